package com.bluetooth.carcateapp.ui

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bluetooth.carcateapp.Host
import com.bluetooth.carcateapp.MainActivity
import com.bluetooth.carcateapp.R
import com.bluetooth.carcateapp.bean.DataInfo
import com.bluetooth.carcateapp.wigdet.CompletedView
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pack.BatteryPack

@RunWith(RobolectricTestRunner::class)
class ConnectSuccessActivityTest {

    private val one = ":000250000E03~"
    private val two = ":015150000EFE~"
    private val capacity = ":001031000E05~"

    /** Opens the screen as MainActivity opens it, for the pack. */
    private fun open(pack: BatteryPack): ActivityController<Activity> {
        pack.inRange()
        val main = Host.openScanScreen()
        val list = main.findViewById<ListView>(R.id.list_device)
        return Host.tapPack(main, (0 until list.adapter.count).first { (list.adapter.getItem(it) as BleDevice).mac == pack.address })
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.cycleTab() = listOf(
        R.id.voltageTv, R.id.currentTv, R.id.capacityTv, R.id.temperatureShe, R.id.temperatureHua,
        R.id.cycleCountNumberTV, R.id.healthTv, R.id.statesTv, R.id.tiemToGo
    ).map { text(it) }

    private fun Activity.charge() =
        CompletedView::class.java.getDeclaredField("progress").apply { isAccessible = true }
            .get(findViewById(R.id.tasks_view))

    private fun Activity.icon(id: Int) = shadowOf(findViewById<View>(id).background).createdFromResId

    private fun dialogInput(code: String?, button: Int = R.id.tvSure) {
        val dialog = ShadowDialog.getLatestDialog()
        code?.let { dialog.findViewById<EditText>(R.id.tvContent).setText(it) }
        dialog.findViewById<View>(button).performClick()
        Host.idle()
    }

    @Test
    fun showsLiveDataOfAProtocol1Pack() {
        val pack = BatteryPack("P1", protocol = 1).apply {
            chargeCurrent = 5000; dischargeCurrent = 3000; cycles = 150; workState = "F001"; soc = 80
        }
        val screen = open(pack).get() as ConnectSuccessActivity
        Host.advance(2500)
        assertEquals(1, screen.agreementTag)
        assertEquals(listOf("52.80V", "5.00A", "100.0Ah", "25.0℃", "77.0℉", "150 times", "Perfect", "Charging", "∞"),
            screen.cycleTab())
        assertEquals(80, screen.charge())

        pack.apply { chargeCurrent = 700; dischargeCurrent = 700; cycles = 2001; workState = "F000" }
        Host.advance(1500)
        assertEquals(listOf("0.00A", "Good", "Standby", "∞"), screen.cycleTab().slice(listOf(1, 6, 7, 8)))

        pack.apply { chargeCurrent = 0; dischargeCurrent = 3000; workState = "D004" }
        Host.advance(1500)
        assertEquals(listOf("-3.00A", "Alarm", "0"), screen.cycleTab().slice(listOf(1, 7, 8)))
    }

    @Test
    fun showsLiveDataOfAProtocol2Pack() {
        val pack = BatteryPack("P2", protocol = 2, nordic = true).apply {
            dischargeCurrent = 1000; heating = true; workState = "F002"; cycles = 3000; temperatures[0] = 0
        }
        val screen = open(pack).get() as ConnectSuccessActivity
        Host.advance(1000)
        assertEquals(2, screen.agreementTag)
        assertEquals(listOf("52.80V", "-1.00A", "100.0Ah", "0.0℃", "32.0℉", "3000 times", "Good", "Discharging", "80.0h"),
            screen.cycleTab())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.heating).visibility)

        pack.apply { dischargeCurrent = 0; chargeCurrent = 2500; heating = false; workState = "F001" }
        Host.advance(1000)
        assertEquals(listOf("2.50A", "Charging"), screen.cycleTab().slice(listOf(1, 7)))
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.heating).visibility)
    }

    @Test
    fun alarmTabMarksThePacksAlarmRed() {
        val pack = BatteryPack("P3").apply { workState = "D004" }
        val screen = open(pack).get()
        Host.advance(1500) // data arrives while the cycle tab is shown
        screen.findViewById<View>(R.id.relThree).performClick()
        Host.idle()
        val icons = listOf(R.id.iv1High, R.id.iv2Low, R.id.iv3OverCurrentCharging, R.id.iv4OverCurrentDischarging,
            R.id.iv5LowTempCharging, R.id.iv6LowTempDischarging, R.id.iv7HighTempCharging,
            R.id.iv8HighTempDischarging, R.id.iv9ShortCircuit)
        val red = R.mipmap.icon_baojign_red
        val normal = R.mipmap.icon_baojing_normal
        assertEquals(listOf(red) + List(8) { normal }, icons.map { screen.icon(it) })

        pack.workState = "C020"
        Host.advance(1500)
        assertEquals(List(8) { normal } + red, icons.map { screen.icon(it) })
    }

    @Test
    fun tabBarShowsAndHighlightsPagesAndClosesTheScreen() {
        val screen = open(BatteryPack("P4")).get()
        val pager = screen.findViewById<ViewPager>(R.id.viewpager_main)
        val lines = listOf(R.id.tvOneLine, R.id.tvTwoLine, R.id.tvThreeLine, R.id.tvFourLine)
        val tabs = listOf(R.id.relOne, R.id.relTwo, R.id.relThree, R.id.relFour)
        val blue = screen.getColor(R.color.C37BEF0)
        val white = screen.getColor(R.color.white)
        fun highlighted() = lines.indices.filter {
            screen.findViewById<TextView>(lines[it]).currentTextColor == blue &&
                (screen.findViewById<View>(tabs[it]).background as? ColorDrawable)?.color == screen.getColor(R.color.C1C1C1C)
        }
        assertEquals(0 to listOf(1), pager.currentItem to highlighted())
        for (page in 0..2) {
            screen.findViewById<View>(tabs[page + 1]).performClick()
            Host.idle()
            assertEquals(page to listOf(page + 1), pager.currentItem to highlighted())
            assertEquals(3, lines.count { screen.findViewById<TextView>(it).currentTextColor == white })
        }
        pager.currentItem = 1 // a swipe
        Host.idle()
        assertEquals(listOf(2), highlighted())
        screen.findViewById<View>(R.id.relOne).performClick()
        assertTrue(screen.isFinishing)

        val other = open(BatteryPack("P5")).get()
        other.findViewById<View>(R.id.tvBack).performClick()
        assertTrue(other.isFinishing)
    }

    @Test
    fun codeDialogOpensCellVoltagesOrRefusesAWrongCode() {
        val pack = BatteryPack("P6").apply { cells[15] = 3456 }
        val screen = open(pack).get()
        Host.advance(1500)
        val editBle = screen.findViewById<View>(R.id.editBle)
        editBle.performClick()
        dialogInput("")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        dialogInput("1234")
        assertEquals(screen.getString(R.string.Incorrect_password), ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        editBle.performClick()
        dialogInput(null, R.id.tvCancel)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        editBle.performClick()
        dialogInput("3689")
        val cells = Host.startNext(screen)!!.get() as Voltage16Activity
        assertEquals("3.30V", cells.text(R.id.tvCell1))
        assertEquals("3.46V", cells.text(R.id.tvCell16))
    }

    @Test
    fun renameSendsTheNewNameToThePackAndReturnsToTheScanScreen() {
        val pack = BatteryPack("Old")
        val screen = open(pack).get()
        screen.findViewById<View>(R.id.editBle).performClick()
        dialogInput("2358")
        val rename = ShadowDialog.getLatestDialog()
        assertEquals(screen.getString(R.string.rename), rename.findViewById<TextView>(R.id.tip).text.toString())
        dialogInput("")
        assertTrue(rename.isShowing)
        dialogInput("Renamed")
        assertEquals("Renamed", pack.name)
        assertEquals(screen.getString(R.string.修改成功), ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
        val main = Host.startNext(screen)!!.get()
        assertTrue(main is MainActivity)
        assertTrue("Renamed" in Host.texts(main))
    }

    @Test
    fun aDroppedLinkReconnectsAndAFailedReconnectClosesTheScreen() {
        val pack = BatteryPack("P7")
        val screen = open(pack).get()
        Host.advance(1500)
        pack.drop()
        Host.idle()
        pack.cells[0] = 3400
        Host.advance(3000)
        assertEquals("52.90V", screen.text(R.id.voltageTv))
        assertEquals(1, ShadowToast.shownToastCount())
        val polls = pack.received.size
        Host.advance(3000)
        assertEquals(polls + 4, pack.received.size) // one poll chain: one and capacity every 1.5 s

        pack.refuse = true
        pack.drop()
        Host.idle()
        assertEquals(screen.getString(R.string.disconnected), ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun leavingTheScreenStopsThePollsAndDisconnects() {
        val pack = BatteryPack("P8")
        val controller = open(pack)
        val device = controller.get().intent.getParcelableExtra<BleDevice>("key_data")
        Host.advance(1000)
        controller.pause().stop().destroy()
        val polls = pack.received.size
        Host.advance(5000)
        assertEquals(polls, pack.received.size)
        assertFalse(BleManager.getInstance().isConnected(device))
    }

    @Test
    fun parsingDataReassemblesAFrameFromItsChunks() {
        val pack = BatteryPack("P9").apply { cells[0] = 3456 }
        val screen = open(pack).get() as ConnectSuccessActivity
        val frame = pack.protocol1Data()
        screen.parsingData("0D80~") // before any ':'
        screen.parsingData(frame.take(40)) // a frame cut short
        frame.chunked(20).dropLast(1).forEach { screen.parsingData(it) }
        assertFalse(screen.isHaveData)
        screen.parsingData(frame.chunked(20).last())
        assertTrue(screen.isHaveData)
        assertEquals("0D80", DataInfo.Vcell[0])
    }

    @Test
    fun pollChainFollowsTheProtocolThePackSpeaks() {
        fun polls(pack: BatteryPack, millis: Long): List<String> {
            open(pack)
            Host.advance(millis)
            return pack.received
        }
        assertEquals(listOf(two, one, two, one), polls(BatteryPack("None", protocol = 0), 2000))
        assertEquals(listOf(two, one, two, one, capacity, one, capacity, one), polls(BatteryPack("P1", protocol = 1), 5000))
        assertEquals(listOf(two, one, two, two, two), polls(BatteryPack("P2", protocol = 2, nordic = true), 3500))
        assertEquals(listOf(two), polls(BatteryPack("P2-FFF0", protocol = 2), 3500))
    }

    @Test
    fun framesTooShortOrNotHexChangeNothing() {
        val screen = open(BatteryPack("P10", protocol = 0)).get() as ConnectSuccessActivity
        screen.parsingData(":0082" + "0D80".repeat(29) + "~")
        screen.parsingData(":0154" + "0D80".repeat(52) + "~")
        screen.parsingData(":" + "0".repeat(22) + "ZZZZ" + "00~")
        assertEquals(listOf("0", "0.0", false), listOf(DataInfo.Vcell[0], screen.capacityNow, screen.isHaveData))
    }
}
