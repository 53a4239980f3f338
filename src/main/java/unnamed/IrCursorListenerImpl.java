/*
 * Implements IrListenerIrCursor with no members and no state of its own.
 */
package unnamed;

import iranon.com.irdb.IrListenerIrCursor;

public final class IrCursorListenerImpl implements IrListenerIrCursor {
    public IrCursorListenerImpl() {
    }
}
