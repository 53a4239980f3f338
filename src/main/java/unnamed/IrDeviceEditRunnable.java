/*
 * Runnable that calls refreshState on the given IrDeviceEdit when it runs. Mode 0 and every other
 * mode value lead to the same call.
 */
package unnamed;

import com.irkeys.ui.device.IrDeviceEdit;

public final class IrDeviceEditRunnable implements Runnable {
    public final byte mode;
    public final IrDeviceEdit editor;

    public IrDeviceEditRunnable(IrDeviceEdit editor, byte mode) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                editor.refreshState();
                break;
            default:
                editor.refreshState();
                break;
        }
    }
}
