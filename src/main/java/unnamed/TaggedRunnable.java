/*
 * A Runnable that acts on its byte tag. For tag 13 it reports the connection-timeout message and
 * then closes the BleGattManager; every other tag does nothing.
 */
package unnamed;

public final class TaggedRunnable implements Runnable {
    public final BleGattManager manager;
    public final byte tag;

    public TaggedRunnable(BleGattManager manager, byte tag) {
        this.manager = manager;
        this.tag = tag;
    }

    @Override
    public final void run() {
        switch (tag) {
            case 13:
                manager.reportError("Tiempo de conexi\u00f3n agotado");
                manager.close();
                break;
            default:
                break;
        }
    }
}
