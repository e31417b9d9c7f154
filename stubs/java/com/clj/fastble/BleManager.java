// Stand-in for the FastBle library, written for this project.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Scans, connects, enables notifications and writes over android.bluetooth. Every callback to the
 * app is posted to the main thread, in the order the events happened.
 */
public class BleManager {

    private static final long SCAN_TIME = 10000;
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int CODE_GATT = 101;
    private static final int CODE_OTHER = 102;

    private static final BleManager INSTANCE = new BleManager();

    private Context context;
    private BluetoothAdapter bluetoothAdapter;
    private Handler handler;
    private volatile Scan scan;

    /** mac -> connection whose services were discovered and that has not disconnected yet. */
    private final Map<String, Connection> connected = new ConcurrentHashMap<>();
    /** (mac, characteristic uuid) -> callback. */
    private final Map<String, BleNotifyCallback> notifyCallbacks = new ConcurrentHashMap<>();
    private final Map<String, PendingWrite> writeCallbacks = new ConcurrentHashMap<>();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    private BleManager() {
    }

    public void init(Application application) {
        context = application;
        BluetoothManager manager =
                (BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = manager == null ? null : manager.getAdapter();
    }

    // ---------------------------------------------------------------- scan

    public void scan(final BleScanCallback callback) {
        if (scan != null) {
            cancelScan();
        }
        BluetoothLeScanner scanner = bluetoothAdapter != null && bluetoothAdapter.isEnabled()
                ? bluetoothAdapter.getBluetoothLeScanner() : null;
        if (scanner == null) {
            post(() -> callback.onScanStarted(false));
            return;
        }
        Scan newScan = new Scan(callback, scanner);
        scan = newScan;
        post(() -> callback.onScanStarted(true));
        mainHandler().postDelayed(newScan, SCAN_TIME);
        scanner.startScan(newScan);
    }

    public void cancelScan() {
        Scan current = scan;
        if (current == null) {
            return;
        }
        scan = null;
        mainHandler().removeCallbacks(current);
        current.scanner.stopScan(current);
        final List<BleDevice> result;
        synchronized (current.found) {
            result = new ArrayList<>(current.found.values());
        }
        post(() -> current.callback.onScanFinished(result));
    }

    private final class Scan extends ScanCallback implements Runnable {
        final BleScanCallback callback;
        final BluetoothLeScanner scanner;
        /** One entry per device key, holding the latest data. */
        final Map<String, BleDevice> found = new LinkedHashMap<>();

        Scan(BleScanCallback callback, BluetoothLeScanner scanner) {
            this.callback = callback;
            this.scanner = scanner;
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if (scan != this || result.getDevice() == null) {
                return;
            }
            byte[] record = result.getScanRecord() == null ? null : result.getScanRecord().getBytes();
            final BleDevice device = new BleDevice(result.getDevice(), result.getRssi(), record,
                    result.getTimestampNanos());
            synchronized (found) {
                found.put(device.getKey(), device);
            }
            // FastBle calls onScanning only the first time it sees a device in a scan. This stub
            // calls it for every advertisement, repeats included.
            post(() -> callback.onScanning(device));
        }

        /** Scan time is over. */
        @Override
        public void run() {
            if (scan == this) {
                cancelScan();
            }
        }
    }

    // ---------------------------------------------------------------- connection

    public BluetoothGatt connect(final BleDevice bleDevice, final BleGattCallback callback) {
        if (bleDevice == null || bleDevice.getDevice() == null) {
            return null;
        }
        // This stub sets no connect time limit and waits for the gatt callbacks. FastBle reports
        // onConnectFail once its connect timeout passes, which is 10 seconds by default.
        post(callback::onStartConnect);
        Connection connection = new Connection(bleDevice, callback);
        BluetoothDevice device = bleDevice.getDevice();
        BluetoothGatt gatt;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            gatt = device.connectGatt(context, false, connection, BluetoothDevice.TRANSPORT_LE);
        } else {
            gatt = device.connectGatt(context, false, connection);
        }
        if (gatt == null) {
            connection.fail(CODE_OTHER, "connectGatt returned null");
        }
        return gatt;
    }

    public boolean isConnected(BleDevice bleDevice) {
        return connection(bleDevice) != null;
    }

    public BluetoothGatt getBluetoothGatt(BleDevice bleDevice) {
        Connection connection = connection(bleDevice);
        return connection == null ? null : connection.gatt;
    }

    public void disconnect(BleDevice bleDevice) {
        Connection connection = connection(bleDevice);
        if (connection != null) {
            connection.active = true;
            connection.gatt.disconnect();
        }
    }

    private Connection connection(BleDevice bleDevice) {
        String mac = bleDevice == null ? null : bleDevice.getMac();
        return mac == null ? null : connected.get(mac);
    }

    /** Gatt callback of one connection attempt. */
    private final class Connection extends BluetoothGattCallback {
        final BleDevice device;
        final String mac;
        final BleGattCallback callback;
        volatile BluetoothGatt gatt;
        /** Services discovered, connection reported to the app. */
        volatile boolean success;
        /** The app called disconnect(). */
        volatile boolean active;
        /** Failure or disconnection already reported. */
        volatile boolean done;

        Connection(BleDevice device, BleGattCallback callback) {
            this.device = device;
            this.mac = device.getMac();
            this.callback = callback;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                if (!g.discoverServices()) {
                    g.disconnect();
                    closed(g, status);
                }
            } else if (status != BluetoothGatt.GATT_SUCCESS
                    || newState == BluetoothProfile.STATE_DISCONNECTED) {
                closed(g, status);
            }
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt g, final int status) {
            if (done || success) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                gatt = g;
                success = true;
                connected.put(mac, this);
                post(() -> callback.onConnectSuccess(device, g, status));
            } else {
                g.disconnect();
                closed(g, status);
            }
        }

        private void closed(final BluetoothGatt g, final int status) {
            if (done) {
                return;
            }
            g.close();
            if (!success) {
                fail(CODE_GATT, "connect failed, gatt status " + status);
                return;
            }
            done = true;
            connected.remove(mac, this);
            final boolean isActive = active;
            post(() -> callback.onDisConnected(isActive, device, g, status));
        }

        void fail(int code, String description) {
            if (done) {
                return;
            }
            done = true;
            final BleException exception = new BleException(code, description);
            post(() -> callback.onConnectFail(device, exception));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor,
                                      int status) {
            String key = key(mac, descriptor.getCharacteristic().getUuid());
            final BleNotifyCallback notifyCallback = notifyCallbacks.get(key);
            if (notifyCallback == null) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                post(notifyCallback::onNotifySuccess);
            } else {
                notifyCallbacks.remove(key, notifyCallback);
                notifyFailure(notifyCallback, CODE_GATT, "descriptor write failed, gatt status " + status);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch) {
            changed(ch, ch.getValue());
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch,
                                            byte[] value) {
            changed(ch, value);
        }

        private void changed(BluetoothGattCharacteristic ch, byte[] value) {
            final BleNotifyCallback notifyCallback = notifyCallbacks.get(key(mac, ch.getUuid()));
            if (notifyCallback == null || value == null) {
                return;
            }
            final byte[] copy = value.clone();
            post(() -> notifyCallback.onCharacteristicChanged(copy));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic ch,
                                          int status) {
            final PendingWrite pending = writeCallbacks.remove(key(mac, ch.getUuid()));
            if (pending == null) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // FastBle with split true sends data longer than 20 bytes in 20-byte packets by
                // default, and calls onWriteSuccess once per packet with the packet number and the
                // packet count. This stub calls it once with 1 and 1 and the whole array.
                post(() -> pending.callback.onWriteSuccess(1, 1, pending.data));
            } else {
                writeFailure(pending.callback, CODE_GATT, "write failed, gatt status " + status);
            }
        }
    }

    // ---------------------------------------------------------------- notify

    public void notify(BleDevice bleDevice, String uuid_service, String uuid_notify,
                       BleNotifyCallback callback) {
        Connection connection = connection(bleDevice);
        BluetoothGattCharacteristic ch = characteristic(connection, uuid_service, uuid_notify);
        if (ch == null) {
            notifyFailure(callback, CODE_OTHER, "device not connected or characteristic not found");
            return;
        }
        BluetoothGatt gatt = connection.gatt;
        String key = key(connection.mac, ch.getUuid());
        notifyCallbacks.put(key, callback);
        BluetoothGattDescriptor descriptor = ch.getDescriptor(CLIENT_CONFIG);
        boolean ok = gatt.setCharacteristicNotification(ch, true);
        if (ok && descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            ok = gatt.writeDescriptor(descriptor);
        }
        if (!ok) {
            notifyCallbacks.remove(key, callback);
            notifyFailure(callback, CODE_OTHER, "could not enable notification");
        } else if (descriptor == null) {
            post(callback::onNotifySuccess);
        }
        // else onDescriptorWrite reports the result
    }

    public boolean stopNotify(BleDevice bleDevice, String uuid_service, String uuid_notify) {
        UUID uuid = uuid(uuid_notify);
        if (bleDevice == null || bleDevice.getMac() == null || uuid == null) {
            return false;
        }
        notifyCallbacks.remove(key(bleDevice.getMac(), uuid));
        Connection connection = connection(bleDevice);
        BluetoothGattCharacteristic ch = characteristic(connection, uuid_service, uuid_notify);
        if (ch == null) {
            return false;
        }
        return connection.gatt.setCharacteristicNotification(ch, false);
    }

    private void notifyFailure(final BleNotifyCallback callback, int code, String description) {
        if (callback == null) {
            return;
        }
        final BleException exception = new BleException(code, description);
        post(() -> callback.onNotifyFailure(exception));
    }

    // ---------------------------------------------------------------- write

    /** Writes data in one piece; split is ignored. */
    public void write(BleDevice bleDevice, String uuid_service, String uuid_write, byte[] data,
                      boolean split, BleWriteCallback callback) {
        if (data == null || data.length == 0) {
            writeFailure(callback, CODE_OTHER, "no data");
            return;
        }
        Connection connection = connection(bleDevice);
        BluetoothGattCharacteristic ch = characteristic(connection, uuid_service, uuid_write);
        if (ch == null) {
            writeFailure(callback, CODE_OTHER, "device not connected or characteristic not found");
            return;
        }
        String key = key(connection.mac, ch.getUuid());
        PendingWrite pending = null;
        if (callback == null) {
            writeCallbacks.remove(key);
        } else {
            pending = new PendingWrite(callback, data);
            writeCallbacks.put(key, pending);
        }
        ch.setValue(data);
        // This stub never times a write out. FastBle reports onWriteFailure when the peripheral
        // does not confirm the write within its operate timeout.
        if (!connection.gatt.writeCharacteristic(ch)) {
            if (pending != null) {
                writeCallbacks.remove(key, pending);
            }
            writeFailure(callback, CODE_OTHER, "write not started");
        }
    }

    private void writeFailure(final BleWriteCallback callback, int code, String description) {
        if (callback == null) {
            return;
        }
        final BleException exception = new BleException(code, description);
        post(() -> callback.onWriteFailure(exception));
    }

    private static final class PendingWrite {
        final BleWriteCallback callback;
        final byte[] data;

        PendingWrite(BleWriteCallback callback, byte[] data) {
            this.callback = callback;
            this.data = data;
        }
    }

    /** Forgets the notify and write callbacks of the device. */
    public void clearCharacterCallback(BleDevice bleDevice) {
        if (bleDevice == null || bleDevice.getMac() == null) {
            return;
        }
        String prefix = bleDevice.getMac() + "|";
        removeKeys(notifyCallbacks, prefix);
        removeKeys(writeCallbacks, prefix);
    }

    // ---------------------------------------------------------------- helpers

    private static void removeKeys(Map<String, ?> map, String prefix) {
        for (Iterator<String> it = map.keySet().iterator(); it.hasNext(); ) {
            if (it.next().startsWith(prefix)) {
                it.remove();
            }
        }
    }

    private static String key(String mac, UUID characteristic) {
        return mac + "|" + characteristic;
    }

    private static UUID uuid(String text) {
        return text == null ? null : UUID.fromString(text);
    }

    /** The characteristic of a connected device, or null if anything is missing. */
    private static BluetoothGattCharacteristic characteristic(Connection connection,
                                                             String uuid_service,
                                                             String uuid_characteristic) {
        UUID serviceUuid = uuid(uuid_service);
        UUID characteristicUuid = uuid(uuid_characteristic);
        if (connection == null || serviceUuid == null || characteristicUuid == null) {
            return null;
        }
        BluetoothGattService service = connection.gatt.getService(serviceUuid);
        return service == null ? null : service.getCharacteristic(characteristicUuid);
    }

    private Handler mainHandler() {
        Handler h = handler;
        if (h == null || h.getLooper() != Looper.getMainLooper()) {
            h = new Handler(Looper.getMainLooper());
            handler = h;
        }
        return h;
    }

    /** Always posts, even on the main thread, so callbacks keep their order. */
    private void post(Runnable runnable) {
        mainHandler().post(runnable);
    }
}
