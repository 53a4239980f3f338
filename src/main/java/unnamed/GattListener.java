/*
 * Listener for the connection life cycle, device-info reads, notifications and error messages.
 */
package unnamed;

import java.util.UUID;

public interface GattListener {
    void onConnected();

    void onDisconnected();

    void onDeviceInfo(byte[] value);

    void onNotification(UUID uuid, byte[] value);

    void onError(String message);
}
