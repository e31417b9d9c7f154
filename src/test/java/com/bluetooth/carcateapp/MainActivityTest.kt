package com.bluetooth.carcateapp

import android.Manifest
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.bluetooth.carcateapp.adapter.DeviceAdapter
import com.bluetooth.carcateapp.ui.ConnectSuccessActivity
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import pack.BatteryPack

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun list(main: MainActivity) = main.findViewById<ListView>(R.id.list_device)

    private fun row(main: MainActivity, position: Int): View = list(main).let { it.adapter.getView(position, null, it) }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun asksForScanPermissionsThenListsEachFoundPackOnce() {
        val pack = BatteryPack("Pack-A", rssi = -58)
        pack.inRange()
        Host.advance(1)
        pack.inRange() // reported again, later
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(0, list(main).adapter.count)
        assertEquals(
            listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT),
            Host.acceptPermissions(main)
        )
        assertEquals(1, list(main).adapter.count)
        val row = row(main, 0)
        assertEquals("Pack-A", text(row, R.id.txt_name))
        assertEquals(pack.address, text(row, R.id.txt_mac))
        assertEquals("-58db", text(row, R.id.textDB))
    }

    @Test
    fun withNoPackInRangeTheListStaysEmptyAndTheProgressEndsWithTheScan() {
        BatteryPack("Away")
        val main = Host.openScanScreen()
        val progress = main.findViewById<View>(R.id.progressLoading)
        assertEquals(View.VISIBLE, progress.visibility)
        Host.advance(10_000)
        assertEquals(View.GONE, progress.visibility)
        assertEquals(0, list(main).adapter.count)
    }

    @Test
    fun scanTvScansAgain() {
        val pack = BatteryPack("Late")
        val main = Host.openScanScreen()
        Host.advance(10_000)
        assertEquals(0, list(main).adapter.count)
        pack.inRange()
        main.findViewById<View>(R.id.scanTv).performClick()
        Host.idle()
        assertEquals(pack.address, text(row(main, 0), R.id.txt_mac))
    }

    @Test
    fun tappingAPackOpensTheConnectedScreenWhichConnectsToIt() {
        val pack = BatteryPack("Pack-B").apply { inRange() }
        val main = Host.openScanScreen()
        val screen = Host.tapPack(main).get() as ConnectSuccessActivity
        val device = screen.intent.getParcelableExtra<BleDevice>("key_data")!!
        assertEquals(pack.address, device.mac)
        assertTrue(BleManager.getInstance().isConnected(device))
        assertEquals(main.getString(R.string.ConnectionSuccessful), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPackThatRefusesTheConnectionShowsConnectFailAndTheScreenCloses() {
        BatteryPack("Pack-C").apply { inRange(); refuse = true }
        val main = Host.openScanScreen()
        val screen = Host.tapPack(main).get()
        assertEquals(main.getString(R.string.connect_fail), ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun deviceAdapterKeepsOneEntryPerKeyAndClearScanDeviceKeepsConnectedOnes() {
        val connected = BatteryPack("On").apply { inRange() }
        val other = BatteryPack("Off")
        val main = Host.openScanScreen()
        Host.tapPack(main)
        val adapter = DeviceAdapter(main)
        adapter.addDevice(BleDevice(other.device, -70, null, 0))
        adapter.addDevice(BleDevice(connected.device, -60, null, 0))
        adapter.addDevice(BleDevice(other.device, -50, null, 1)) // same key: replaced, moved last
        assertEquals(listOf(connected.address to -60, other.address to -50),
            (0 until adapter.count).map { adapter.getItem(it).mac to adapter.getItem(it).rssi })
        adapter.clearScanDevice()
        assertEquals(listOf(connected.address), (0 until adapter.count).map { adapter.getItem(it).mac })
    }
}
