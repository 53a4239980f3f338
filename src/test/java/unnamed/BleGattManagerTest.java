/*
 * Drives BleGattManager against Robolectric's ShadowBluetoothGatt. The test class is its own
 * GattListener and records each callback as a string in events, so each test asserts the complete
 * order of events.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

@RunWith(RobolectricTestRunner.class)
public class BleGattManagerTest implements GattListener {
    /**
     * Random UUIDs for the write and notify characteristics; only the device-info one has a fixed
     * UUID.
     */
    static final UUID WRITE = UUID.randomUUID(), NOTIFY = UUID.randomUUID();

    final List<String> events = new ArrayList<>();
    /**
     * JUnit builds a fresh instance per test, so each test gets a new manager, event list and
     * empty service.
     */
    final BleGattManager manager = new BleGattManager(RuntimeEnvironment.getApplication());
    final BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
    /**
     * Service type 0 is a primary service.
     */
    final BluetoothGattService service = new BluetoothGattService(BleUuids.SERVICE_UUID, 0);

    public void onConnected() { events.add("connected"); }
    public void onDisconnected() { events.add("disconnected"); }
    /**
     * Values are decoded with the platform charset, so "IR-1" appears as "info IR-1".
     */
    public void onDeviceInfo(byte[] value) { events.add("info " + new String(value)); }
    public void onNotification(UUID uuid, byte[] value) { events.add(uuid + " " + new String(value)); }
    public void onError(String message) { events.add(message); }

    /**
     * The service is registered before the simulated connection because the connected callback
     * starts discovery at once.
     */
    ShadowBluetoothGatt connect() {
        manager.connect(device, this);
        ShadowBluetoothGatt gatt = shadowOf(manager.gatt);
        gatt.addDiscoverableService(service);
        gatt.notifyConnection(device.getAddress());
        return gatt;
    }

    /**
     * Advances the main looper's clock, so delayed posts such as the connect timeout run.
     */
    void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void talksToTheDeviceAndDisconnects() {
        // Property 2 is read, 8 is write and 16 is notify, with no permissions.
        BluetoothGattCharacteristic info = new BluetoothGattCharacteristic(BleUuids.DEVICE_INFO_UUID, 2, 0);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE, 8, 0);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY, 16, 0);
        info.setValue("IR-1");
        // Gives the notify characteristic the notification descriptor, so enableNotifications has
        // a descriptor to write ENABLE_NOTIFICATION_VALUE to. The assertion below checks those are
        // the last bytes written.
        notify.addDescriptor(new BluetoothGattDescriptor(BleUuids.CCCD_UUID, 0));
        for (BluetoothGattCharacteristic c : List.of(info, write, notify)) service.addCharacteristic(c);
        ShadowBluetoothGatt gatt = connect();
        // Lets the shadow accept setCharacteristicNotification for this characteristic.
        gatt.allowCharacteristicNotification(notify);

        manager.readDeviceInfo();
        manager.enableNotifications(NOTIFY);
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, gatt.getLatestWrittenBytes());
        manager.writeCharacteristic(WRITE, new byte[] {1, 2});
        assertArrayEquals(new byte[] {1, 2}, gatt.getLatestWrittenBytes());
        notify.setValue("ok");
        // Calls the API 33 form directly. It reaches the legacy override, which reads
        // notify.getValue(), so the value is set first.
        gatt.getGattCallback().onCharacteristicChanged(manager.gatt, notify, notify.getValue());
        manager.disconnect();
        // Twenty seconds runs past the connect timeout, which fires within 16 seconds in
        // reportsErrors. No timeout message appears here because connecting cancelled it.
        idle(20);
        // The read result follows "connected", and the notification comes before "disconnected".
        assertEquals(List.of("connected", "info IR-1", NOTIFY + " ok", "disconnected"), events);
        assertTrue(gatt.isClosed());
    }

    @Test
    public void reportsErrors() {
        // A null device is refused with "Dispositivo nulo".
        manager.connect(null, this);
        // A write before any connection reports "GATT no conectado".
        manager.writeCharacteristic(WRITE, new byte[] {1});
        // Connects without the shadow ever announcing a connection, so only the timeout can end
        // this attempt.
        manager.connect(device, this);
        ShadowBluetoothGatt gatt = shadowOf(manager.gatt);
        // Within 16 seconds the timeout reports its message and closes the gatt.
        idle(16);
        assertTrue(gatt.isClosed());
        // This service has no characteristics, so once connected both the read and the
        // notification setup report that nothing was found.
        connect();
        manager.readDeviceInfo();
        manager.enableNotifications(NOTIFY);
        assertEquals(List.of("Dispositivo nulo", "GATT no conectado", "Tiempo de conexi\u00f3n agotado", "connected",
                "Caracter\u00edstica DEVICE_INFO no encontrada", "Caracter\u00edstica notify no encontrada"), events);
    }
}
