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
        byte mode = this.mode;
        IrDeviceEdit editor = this.editor;
        switch (mode) {
            case 0:
                EditCompanion value = IrDeviceEdit.companion;
                editor.refreshState();
                break;
            default:
                EditCompanion valueB = IrDeviceEdit.companion;
                editor.refreshState();
                break;
        }
    }
}
