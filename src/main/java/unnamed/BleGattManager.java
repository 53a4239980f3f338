/*
 * Manages one Bluetooth LE GATT connection: connect opens it over the LE transport and starts a
 * 15-second timeout on the main-thread handler. enableNotifications, readDeviceInfo and
 * writeCharacteristic look up characteristics under BleUuids.SERVICE_UUID and then queue a request
 * with the stack. Failures found by connect and by those three methods go through reportError,
 * which cancels both timers before passing a message to the current GattListener. State lives in
 * public fields: gatt is null whenever no connection is open, and gattCallback receives the
 * stack's responses. Call connect first; the request methods report "GATT no conectado" while gatt
 * is null.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class BleGattManager {
    /**
     * Delay before connectTimeout runs on the main handler, counted from the moment connect opens
     * the GATT client.
     */
    private static final int CONNECT_TIMEOUT_MS = 15_000;

    /**
     * Set by connect and set back to null by close; every request method checks it first.
     */
    public BluetoothGatt gatt;
    /**
     * Receives errors and disconnects; connect replaces it, and close leaves it in place.
     */
    public GattListener callback;

    public TaggedRunnable connectTimeout;

    /**
     * connect resets this to false, and this class never sets it to true.
     */
    public boolean connecting;

    /**
     * Dropped by close together with the pending timeout.
     */
    public Runnable pendingRunnable;

    /**
     * Removed from the handler by cancelPendingTimeout, close and reportError.
     */
    public TimeoutRunnable pendingTimeout;

    public final Context appContext;

    /**
     * Passed to connectGatt, so the stack's results for this connection arrive there.
     */
    public final GattCallback gattCallback = new GattCallback(this);

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BleGattManager(Context context) {
        // Keeps the application context so the manager never holds an Activity for longer than
        // that Activity lives.
        this.appContext = context.getApplicationContext();
    }

    /**
     * Does nothing when no pending timeout is posted, so callers may run it at any time.
     */
    public final void cancelPendingTimeout() {
        if (pendingTimeout != null) {
            mainHandler.removeCallbacks(pendingTimeout);
            pendingTimeout = null;
        }
    }

    public final void cancelConnectTimeout() {
        if (connectTimeout != null) {
            mainHandler.removeCallbacks(connectTimeout);
            connectTimeout = null;
        }
    }


    /**
     * Timers are cancelled before the client is released, so nothing posted earlier runs after the
     * connection is gone.
     */
    public final void close() {
        cancelConnectTimeout();
        cancelPendingTimeout();
        pendingRunnable = null;
        if (gatt != null) {
            // Exceptions from close are swallowed, so gatt is still set to null.
            try {
                gatt.close();
            } catch (Exception ignored) {
            }
            gatt = null;
        }
    }

    public final void connect(BluetoothDevice device, GattListener callback) {
        // Closes first, so an earlier connection and its timers never outlive the new attempt.
        close();
        this.callback = callback;
        this.connecting = false;
        if (device == null) {
            reportError("Dispositivo nulo");
            return;
        }
        try {
            // autoConnect false makes a direct connection attempt, and TRANSPORT_LE forces LE on
            // dual-mode devices.
            gatt = device.connectGatt(appContext, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        } catch (SecurityException e) {
            MiscUtils.logWarning("GATT connect permission", e);
            reportError("Sin permiso Bluetooth");
            return;
        }
        if (gatt == null) {
            reportError("No se pudo abrir GATT");
            return;
        }
        // The timer is started only after a GATT client exists; cancelConnectTimeout, reportError,
        // disconnect or close remove it.
        connectTimeout = new TaggedRunnable(this, (byte) 13);
        mainHandler.postDelayed(connectTimeout, CONNECT_TIMEOUT_MS);
    }

    /**
     * With an open client this only asks the stack to disconnect, and gatt stays set until close.
     * Without a client the listener gets onDisconnected at once.
     */
    public final void disconnect() {
        cancelConnectTimeout();
        if (gatt != null) {
            try {
                gatt.disconnect();
            } catch (SecurityException e) {
                MiscUtils.logWarning("GATT disconnect permission", e);
                close();
            }
        } else if (callback != null) {
            callback.onDisconnected();
        }
    }

    /**
     * Two steps are needed: setCharacteristicNotification enables delivery on this side, and the
     * CCCD write makes the remote start sending.
     */
    public final void enableNotifications(UUID charUuid) {
        if (gatt == null) {
            reportError("GATT no conectado");
            return;
        }
        BluetoothGattCharacteristic ch = findCharacteristic(charUuid);
        if (ch == null) {
            reportError("Caracter\u00edstica notify no encontrada");
            return;
        }
        if (!gatt.setCharacteristicNotification(ch, true)) {
            reportError("setCharacteristicNotification fall\u00f3");
            return;
        }
        BluetoothGattDescriptor cccd = ch.getDescriptor(BleUuids.CCCD_UUID);
        if (cccd == null) {
            reportError("CCCD ausente");
            return;
        }
        // API 33 and later use the writeDescriptor that takes a value and returns a status code.
        // Older versions store the value on the descriptor and return a boolean. Either call only
        // queues the write.
        if (Build.VERSION.SDK_INT >= 33) {
            int st = gatt.writeDescriptor(cccd, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            if (st != BluetoothGatt.GATT_SUCCESS) reportError("writeDescriptor notify fall\u00f3");
        } else {
            cccd.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            if (!gatt.writeDescriptor(cccd)) reportError("writeDescriptor notify fall\u00f3");
        }
    }

    /**
     * Returns null when there is no client, the service was not found or the characteristic is
     * absent; each caller reports null as a missing characteristic.
     */
    public final BluetoothGattCharacteristic findCharacteristic(UUID charUuid) {
        if (gatt == null) return null;
        BluetoothGattService svc = gatt.getService(BleUuids.SERVICE_UUID);
        if (svc == null) return null;
        return svc.getCharacteristic(charUuid);
    }

    /**
     * Both timers are cancelled before the listener is told, so no timer for this attempt runs
     * after the error.
     */
    public final void reportError(String message) {
        cancelConnectTimeout();
        cancelPendingTimeout();
        if (callback != null) callback.onError(message);
    }


    public final void readDeviceInfo() {
        if (gatt == null) {
            reportError("GATT no conectado");
            return;
        }
        BluetoothGattCharacteristic ch = findCharacteristic(BleUuids.DEVICE_INFO_UUID);
        if (ch == null) {
            reportError("Caracter\u00edstica DEVICE_INFO no encontrada");
            return;
        }
        // A false result means the read was not queued; a successful value comes back through the
        // callback.
        if (!gatt.readCharacteristic(ch)) reportError("No se pudo leer DEVICE_INFO");
    }


    public final void writeCharacteristic(UUID charUuid, byte[] data) {
        if (gatt == null) {
            reportError("GATT no conectado");
            return;
        }
        BluetoothGattCharacteristic ch = findCharacteristic(charUuid);
        if (ch == null) {
            reportError("Caracter\u00edstica write no encontrada");
            return;
        }
        // Older versions set WRITE_TYPE_DEFAULT, which is a write with response, before writing.
        if (Build.VERSION.SDK_INT >= 33) {
            int st = GattApi33.writeCharacteristic(gatt, ch, data);
            if (st != BluetoothGatt.GATT_SUCCESS) reportError("writeCharacteristic rechazado");
        } else {
            ch.setValue(data);
            ch.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            if (!gatt.writeCharacteristic(ch)) reportError("writeCharacteristic rechazado");
        }
    }
}
