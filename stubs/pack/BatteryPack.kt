// Stand-in for the car battery pack (its BMS on Bluetooth LE), played on Robolectric's Bluetooth
// shadows; compiled with the tests. The app reaches it only through android.bluetooth.
package pack

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanResult
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/**
 * A pack in range with a name, an address and an RSSI. It offers the 0000FFF0 service (one
 * characteristic to write and notify) or, with nordic, the 6e40fff0 one, speaks protocol 1 or 2,
 * answers the polls from its readings in notifications of at most 20 bytes, and takes a rename.
 */
class BatteryPack(
    var name: String,
    val address: String = String.format("C8:47:8C:00:00:%02X", ++count),
    var rssi: Int = -60,
    val protocol: Int = 1,
    nordic: Boolean = false
) {
    val cells = IntArray(16) { 3300 }                   // mV
    var chargeCurrent = 0                               // mA
    var dischargeCurrent = 0                            // mA
    val temperatures = intArrayOf(25, 25, 25, 25)       // ℃
    var workState = "F000"
    var cycles = 0
    var soc = 80                                        // %
    var capacity = 100                                  // Ah
    var heating = false
    /** Refuses every connection while set. */
    var refuse = false
    /** Every frame the app wrote, as text. */
    val received = mutableListOf<String>()

    val device: BluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
    private val service: BluetoothGattService
    private val write: BluetoothGattCharacteristic
    private val notify: BluetoothGattCharacteristic
    private var gatt: BluetoothGatt? = null
    private var app: BluetoothGattCallback? = null
    private val main = Handler(Looper.getMainLooper())

    init {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true) // the phone's Bluetooth is on
        shadowOf(device).setName(name)
        val props = BluetoothGattCharacteristic.PROPERTY_WRITE or
            BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE or BluetoothGattCharacteristic.PROPERTY_NOTIFY
        val perms = BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE
        if (nordic) {
            service = BluetoothGattService(uuid("6e40fff0"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
            write = BluetoothGattCharacteristic(uuid("6e40fff2"), props, perms)
            notify = BluetoothGattCharacteristic(uuid("6e40fff1"), props, perms)
            service.addCharacteristic(write)
        } else {
            service = BluetoothGattService(UUID.fromString("0000FFF0-0000-1000-8000-00805F9B34FB"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
            write = BluetoothGattCharacteristic(UUID.fromString("0000FFF6-0000-1000-8000-00805F9B34FB"), props, perms)
            notify = write
        }
        notify.addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), perms))
        service.addCharacteristic(notify)
        shadowOf(device).setGattConnectionInterceptor { connect(it) }
    }

    /** Puts the pack in range of the next scans (again, with the RSSI it has now). */
    fun inRange() {
        shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner)
            .addScanResult(ScanResult(device, null, rssi, SystemClock.elapsedRealtimeNanos()))
    }

    /** Drops the link it holds. */
    fun drop() {
        gatt?.let { shadowOf(it).notifyDisconnection(address) }
    }

    private fun connect(newGatt: BluetoothGatt) {
        val shadow = shadowOf(newGatt)
        val callback = shadow.gattCallback
        if (refuse) {
            main.post { callback.onConnectionStateChange(newGatt, 133, BluetoothProfile.STATE_DISCONNECTED) }
            return
        }
        gatt = newGatt
        app = callback
        shadow.addDiscoverableService(service)
        shadow.allowCharacteristicNotification(notify)
        // Sees what the app writes, and passes every event on to the app.
        shadow.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) =
                callback.onConnectionStateChange(g, status, newState)

            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = callback.onServicesDiscovered(g, status)

            override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) =
                callback.onDescriptorWrite(g, d, status)

            override fun onCharacteristicWrite(g: BluetoothGatt, ch: BluetoothGattCharacteristic, status: Int) {
                val frame = String(ch.value, Charsets.US_ASCII)
                callback.onCharacteristicWrite(g, ch, status)
                main.post { answer(frame) }
            }
        })
        main.post { shadow.notifyConnection(address) }
    }

    private fun answer(request: String) {
        received.add(request)
        when {
            protocol == 1 && request == ":000250000E03~" -> send(protocol1Data())
            protocol == 1 && request == ":001031000E05~" -> send(frame("009031" + "0".repeat(16) + hex(capacity * 5, 4)))
            protocol == 2 && request == ":015150000EFE~" -> send(protocol2Data())
            request.startsWith(":a") && request.endsWith("~") && request.length > 5 -> {
                val newName = request.substring(2, request.length - 3)
                if (request.substring(request.length - 3, request.length - 1) == checksum("a$newName")) {
                    name = newName
                    shadowOf(device).setName(newName)
                }
            }
        }
    }

    /** Fields from index 25 as parsingAgreementTag1 reads them; the frame is 127 characters. */
    fun protocol1Data() = frame(
        "0082" + "0".repeat(20) + cells.joinToString("") { hex(it, 4) } +
            hex(chargeCurrent / 20, 4) + hex(dischargeCurrent / 20, 4) +
            temperatures.joinToString("") { hex(it + 40, 2) } + workState + "0".repeat(6) +
            hex(cycles, 4) + "0".repeat(4) + hex(soc, 2)
    )

    /** Fields from index 25 as parsingAgreementTag2 reads them, heating at 209; 220 characters. */
    fun protocol2Data(): String {
        val current = if (dischargeCurrent > 0) 0x8000000 or dischargeCurrent else chargeCurrent
        val body = "0154" + "0".repeat(20) + cells.joinToString("") { hex(it, 4) } + workState +
            temperatures.joinToString("") { hex(it + 40, 2) } + "0".repeat(4) + hex(current, 8) +
            "0".repeat(8) + hex(cells.sum(), 4) + "0".repeat(6) + hex(cycles, 4) + hex(soc, 2) +
            hex(capacity * 1000, 8)
        return frame(body.padEnd(208, '0') + hex(if (heating) 1 else 0, 8))
    }

    private fun frame(body: String) = ":" + body + checksum(body) + "~"

    /** Sends a frame as a BLE link carries it: in notifications of at most 20 bytes. */
    private fun send(frame: String) {
        val g = gatt ?: return
        frame.chunked(20).forEach { chunk ->
            app?.onCharacteristicChanged(g, notify, chunk.toByteArray(Charsets.US_ASCII))
        }
    }

    companion object {
        private var count = 0
    }

    private fun uuid(head: String) = UUID.fromString("$head-b5a3-f393-e0a9-e50e24dcca9e")

    private fun hex(value: Int, width: Int) = String.format("%0${width}X", value)

    /** The protocol's checksum: the inverted low byte of the characters' sum, in hex. */
    private fun checksum(text: String) = hex(text.sumOf { it.code }.inv() and 0xFF, 2)
}
