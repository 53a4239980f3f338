/*
 * Writes a characteristic through the three-argument BluetoothGatt call added in API 33, using the
 * default acknowledged write type, and returns its status code.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public abstract class GattApi33 {
    public static int writeCharacteristic(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] data) {
        return gatt.writeCharacteristic(characteristic, data, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }
}
