/*
 * Turns BluetoothGattCallback events into calls on one BleGattManager. Each non-success status
 * becomes a reportError message, while connection, discovery, device-info reads and notifications
 * go to manager.callback. Reaching the connected state cancels the connect timeout and starts
 * service discovery. onConnected is called only from a successful discovery, so a listener always
 * hears of the connection after the services are known.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;

// Overrides the pre-33 callbacks: from API 33 the byte[] variants call them by default.
public final class GattCallback extends BluetoothGattCallback {
    public final BleGattManager manager;

    public GattCallback(BleGattManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // Status is checked before newState, so a failed status closes the manager whatever the
        // new state is. Unlike a clean disconnect, it never calls onDisconnected.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            manager.reportError("Conexi\u00f3n fall\u00f3 (" + status + ")");
            manager.close();
        } else if (newState == BluetoothProfile.STATE_CONNECTED) {
            manager.cancelConnectTimeout();
            // A refused discovery is only reported; the connection is left open.
            if (!gatt.discoverServices()) manager.reportError("discoverServices fall\u00f3");
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            // The manager is closed before the listener hears of the disconnection.
            manager.close();
            manager.callback.onDisconnected();
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        if (status != BluetoothGatt.GATT_SUCCESS) manager.reportError("discoverServices fall\u00f3 (" + status + ")");
        else manager.callback.onConnected();
    }

    @Override
    public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // Successful reads of any other characteristic are dropped without a callback.
        if (status != BluetoothGatt.GATT_SUCCESS) manager.reportError("Lectura fall\u00f3 (" + status + ")");
        else if (BleUuids.DEVICE_INFO_UUID.equals(characteristic.getUuid())) manager.callback.onDeviceInfo(characteristic.getValue());
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (status != BluetoothGatt.GATT_SUCCESS) manager.reportError("Escritura fall\u00f3 (" + status + ")");
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Every change is forwarded with its UUID, with no check of status or service.
        manager.callback.onNotification(characteristic.getUuid(), characteristic.getValue());
    }
}
