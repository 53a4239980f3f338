/*
 * Fixed UUIDs: a service, its device-info characteristic, and the standard Bluetooth descriptor
 * used to switch notifications on.
 */
package unnamed;

import java.util.UUID;

public abstract class BleUuids {
    public static final UUID SERVICE_UUID = UUID.fromString("8d5a0001-3c6e-4b1f-9f2a-6a1d2c7e0b01");
    public static final UUID DEVICE_INFO_UUID = UUID.fromString("8d5a0002-3c6e-4b1f-9f2a-6a1d2c7e0b01");
    public static final UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
}
