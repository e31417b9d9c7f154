/*
 * Connects to the BLE device passed in the intent, subscribes to its notifications and keeps
 * polling it with fixed request frames, then parses the replies into DataInfo and pushes them to
 * whichever page is in view. After each successful connect it picks either the FFF0 service or a
 * fixed fallback service, starts notifications and starts a handler-driven poll chain. In that
 * chain each write schedules the next message code (6, 7 or 8), chosen by the protocol tag seen in
 * earlier replies. Replies arrive as text fragments and are buffered from ':' to '~', then parsed
 * by frame length and leading tag. Four bottom tabs and a three-page ViewPager keep each other in
 * step, and a number-entry dialog gates device renaming and opening Voltage16Activity.
 */
package com.bluetooth.carcateapp.ui

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattService
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.InputType
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.bluetooth.carcateapp.MainActivity
import com.bluetooth.carcateapp.R
import com.bluetooth.carcateapp.base.BaseActivity
import com.bluetooth.carcateapp.bean.DataInfo
import com.bluetooth.carcateapp.comm.Observer
import com.bluetooth.carcateapp.comm.ObserverManager
import com.bluetooth.carcateapp.databinding.ActivityConnectSuccessBinding
import com.bluetooth.carcateapp.databinding.ItemDialogFindAccountBinding
import com.bluetooth.carcateapp.ext.showToast
import com.bluetooth.carcateapp.ui.fragment.AlarmTab3Fragment
import com.bluetooth.carcateapp.ui.fragment.CycleTab2Fragment
import com.bluetooth.carcateapp.ui.fragment.InfoTab4Fragment
import com.bluetooth.carcateapp.utils.CommonHandler
import com.bluetooth.carcateapp.wigdet.CustomDialog
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.utils.HexUtil
import com.gyf.immersionbar.ImmersionBar
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import java.io.UnsupportedEncodingException
import java.util.Locale

/**
 * Listens to its own ViewPager to keep the tabs in step, and implements Observer so that
 * disconnect reports for its device can close it.
 */
class ConnectSuccessActivity : BaseActivity(), ViewPager.OnPageChangeListener, Observer {

    private val binding: ActivityConnectSuccessBinding by ActivityViewBinding(
        ActivityConnectSuccessBinding::class.java,
        this
    )
    /**
     * Stays null until a fragment starting with ':' arrives, so any fragments received before that
     * are dropped. After a frame completes it is not cleared; it is only replaced by the next ':'.
     */
    private var stringBuffer: StringBuffer? = null
    /**
     * Index of the page in view, 0 to 2, matching mFragments. It decides which fragment receives
     * refreshed data.
     */
    private var position = 0
    private var serviceUUId: String? = null
    private var writeUuid: String? = null
    private var notifyUuid: String? = null
    /**
     * Stays 0 until a long reply frame has been seen, then becomes 1 for ":0082" frames or 2 for
     * ":0154" frames. The poll chain reads it to choose its next request.
     */
    var agreementTag = 0
    private var selView: View? = null
    private var bleDevice: BleDevice? = null
    private lateinit var cycleTab2Fragment: CycleTab2Fragment
    private lateinit var alarmTab3Fragment: AlarmTab3Fragment
    private lateinit var infoTab4Fragment: InfoTab4Fragment

    /**
     * One-decimal text derived from the 30-character frame in parsingData.
     */
    var capacityNow = "0.0"
    /**
     * Set once any ":0082" or ":0154" frame has been parsed; nothing here resets it.
     */
    var isHaveData = false
    /**
     * The order here is the pager order: index 0 is the cycle page, 1 is the alarm page and 2 is
     * the info page.
     */
    var mFragments = arrayListOf<Fragment>()

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(binding.view)
            .init()
    }

    override fun initListener() {
        // onClick below handles the four tab ids. The synthetic click on relTwo selects the first
        // page at startup.
        setOnClick(binding.relOne, binding.relTwo, binding.relThree, binding.relFour)
        binding.relTwo.performClick()
        binding.tvBack.setOnClickListener {
            finish()
        }
        binding.editBle.setOnClickListener {
            inputPassWord()
        }
    }

    /**
     * Shows a number-only dialog. The entered code is compared with two fixed values: one opens
     * the rename dialog, the other opens Voltage16Activity. Any other non-empty entry only shows a
     * toast. The dialog closes after any non-empty entry; an empty entry leaves it open.
     */
    private fun inputPassWord() {
        val dialogBinding = ItemDialogFindAccountBinding.inflate(layoutInflater)
        val popupWindow = CustomDialog.Builder.build(this, dialogBinding.root)
            .setOutsideTouchDismiss(true)
            .setLocation(Gravity.CENTER)
            .createPopupWindow()
        dialogBinding.tip.setText(R.string.input_password)
        dialogBinding.tvContent.inputType = InputType.TYPE_CLASS_NUMBER
        dialogBinding.tvSure.setOnClickListener {
            val code = dialogBinding.tvContent.text.toString().trim()
            if (code.isEmpty()) {
                return@setOnClickListener
            }
            if (code.equals("2358", true)) {
                editDeviceName(bleDevice)
            } else if (code.equals("3689", true)) {
                startActivity(Intent(this@ConnectSuccessActivity, Voltage16Activity::class.java))
            } else {
                showToast(getString(R.string.Incorrect_password))
            }
            popupWindow.dismiss()
        }
        dialogBinding.tvCancel.setOnClickListener {
            popupWindow.dismiss()
        }
        popupWindow.show()
    }

    /**
     * Does nothing unless the device is non-null and still connected. It reuses the same dialog
     * layout for the new name, and an empty name keeps the dialog open.
     */
    private fun editDeviceName(device: BleDevice?) {
        if (device == null || !BleManager.getInstance().isConnected(device)) {
            return
        }
        val dialogBinding = ItemDialogFindAccountBinding.inflate(layoutInflater)
        val popupWindow = CustomDialog.Builder.build(this, dialogBinding.root)
            .setLocation(Gravity.CENTER)
            .setOutsideTouchDismiss(true)
            .createPopupWindow()
        dialogBinding.tip.setText(R.string.rename)
        dialogBinding.tvCancel.setOnClickListener {
            popupWindow.dismiss()
        }
        dialogBinding.tvSure.setOnClickListener {
            val name = dialogBinding.tvContent.text.toString().trim()
            if (name.isEmpty()) {
                return@setOnClickListener
            }
            sendEditDeviceName(name, device)
            popupWindow.dismiss()
        }
        popupWindow.show()
    }

    /**
     * The checksum covers the hex name followed by "61".
     */
    private fun sendEditDeviceName(name: String, bleDevice: BleDevice?) {
        // The hex conversion and checksum are computed before the connectivity check, so a
        // disconnected device just returns without writing.
        val nameHex = HexUtil.convertStringToHex(name)
        val check = HexUtil.makeChecksum(nameHex + "61")
        // frame: ':' + 'a' + name + checksum + '~', all hex encoded
        val hex = "3A61$nameHex${check}7E"
        if (!BleManager.getInstance().isConnected(bleDevice)) {
            return
        }
        // Split is false, so the whole frame goes out as one write. On success the app returns to
        // MainActivity through resetApp; on failure only a toast is shown.
        BleManager.getInstance()
            .write(bleDevice,
                serviceUUId,
                writeUuid,
                HexUtil.hexStringToBytes(hex),
                false,
                object : BleWriteCallback() {
                    override fun onWriteSuccess(
                        current: Int,
                        total: Int,
                        justWrite: ByteArray
                    ) {
                        showToast(getString(R.string.修改成功))
                        resetApp()
                    }

                    override fun onWriteFailure(exception: BleException) {
                        showToast(getString(R.string.修改失败))
                    }

                })
    }

    /**
     * Starts MainActivity with a fade transition and finishes this screen. The disconnect and
     * cleanup then happen in onDestroy.
     */
    private fun resetApp() {
        startActivity(Intent(this, MainActivity::class.java))
        overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out)
        finish()
    }

    override fun initData() {
        // Without the device extra the screen closes at once, so every later use of bleDevice here
        // can assume a non-null value.
        bleDevice = intent.getParcelableExtra("key_data")
        if (bleDevice == null) {
            finish()
            return
        }
        DataInfo()
        // The connection is started before the fragments exist. Its callbacks arrive later and
        // reach the fragments only through parsingData and refreshFragment.
        connect(bleDevice!!)
        cycleTab2Fragment = CycleTab2Fragment()
        alarmTab3Fragment = AlarmTab3Fragment()
        infoTab4Fragment = InfoTab4Fragment()
        mFragments.add(cycleTab2Fragment)
        mFragments.add(alarmTab3Fragment)
        mFragments.add(infoTab4Fragment)
        binding.viewpagerMain.adapter = MainViewPagerAdapter(supportFragmentManager)
        binding.viewpagerMain.addOnPageChangeListener(this)
    }

    /**
     * The isSelected guard stops the loop between this method and onPageSelected. Setting the
     * pager item triggers performClick on the same tab, which is already selected and returns here
     * at once.
     */
    override fun onClick(view: View) {
        if (view.isSelected) return
        view.isSelected = true
        if (selView != null) {
            resetLast(selView!!)
        }
        selView = view
        when (view.id) {
            // relOne maps to no page. Selecting it highlights it and then closes the screen.
            R.id.relOne -> {

                binding.relOne.setBackgroundColor(resources.getColor(R.color.C1C1C1C))
                binding.tvOneLine.setTextColor(resources.getColor(R.color.C37BEF0))
                binding.tvOne.setBackgroundResource(R.mipmap.icon1_select)
                finish()
            }
            R.id.relTwo -> {
                position = 0
                binding.viewpagerMain.setCurrentItem(0)
                binding.relTwo.setBackgroundColor(resources.getColor(R.color.C1C1C1C))
                binding.tvTwoLine.setTextColor(resources.getColor(R.color.C37BEF0))
                binding.tvTwo.setBackgroundResource(R.mipmap.icon2_select)

            }
            R.id.relThree -> {
                position = 1
                binding.viewpagerMain.setCurrentItem(1)

                binding.relThree.setBackgroundColor(resources.getColor(R.color.C1C1C1C))
                binding.tvThreeLine.setTextColor(resources.getColor(R.color.C37BEF0))
                binding.tvThree.setBackgroundResource(R.mipmap.icon3_select)

            }
            R.id.relFour -> {
                position = 2
                binding.viewpagerMain.setCurrentItem(2)

                binding.relFour.setBackgroundColor(resources.getColor(R.color.C1C1C1C))
                binding.tvFourLine.setTextColor(resources.getColor(R.color.C37BEF0))
                binding.tvFour.setBackgroundResource(R.mipmap.icon4_select)
            }
        }
    }

    /**
     * All four tabs are repainted to their idle look, but only v loses its selected flag. This
     * works because at most one tab is selected at a time.
     */
    private fun resetLast(v: View) {
        v.isSelected = false
        binding.tvOneLine.setTextColor(resources.getColor(R.color.white))
        binding.tvTwoLine.setTextColor(resources.getColor(R.color.white))
        binding.tvThreeLine.setTextColor(resources.getColor(R.color.white))
        binding.tvFourLine.setTextColor(resources.getColor(R.color.white))
        binding.tvOne.setBackgroundResource(R.mipmap.icon_dianchi1)
        binding.tvTwo.setBackgroundResource(R.mipmap.icon2)
        binding.tvThree.setBackgroundResource(R.mipmap.icon3)
        binding.tvFour.setBackgroundResource(R.mipmap.icon4)
        binding.relOne.setBackgroundColor(Color.TRANSPARENT)
        binding.relTwo.setBackgroundColor(Color.TRANSPARENT)
        binding.relThree.setBackgroundColor(Color.TRANSPARENT)
        binding.relFour.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Swiping pages clicks the matching tab so that its highlight follows. Page 0 maps to relTwo,
     * 1 to relThree and 2 to relFour.
     */
    override fun onPageSelected(position: Int) {
        this.position = position
        when (position) {
            0 -> {
                binding.relTwo.performClick()
            }
            1 -> binding.relThree.performClick()
            2 -> binding.relFour.performClick()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    private fun connect(bleDevice: BleDevice) {
        BleManager.getInstance().connect(bleDevice, object : BleGattCallback() {
            override fun onStartConnect() {
            }

            // A failure before any success closes the screen. Later failures only notify
            // observers; disConnected below finishes this activity when the reported device key
            // matches.
            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                LogUtils.e("onConnectFail==${exception}")
                if (isFirstConnect) {
                    showToast(getString(R.string.connect_fail))
                    finish()
                } else {
                    showToast(getString(R.string.disconnected))
                    ObserverManager.getInstance().notifyObserver(bleDevice)
                }
            }

            override fun onConnectSuccess(
                bleDevice: BleDevice,
                gatt1: BluetoothGatt,
                status: Int
            ) {
                // isFirstConnect is cleared only here, so reconnects skip the toast and do not
                // register this observer a second time.
                if (isFirstConnect) {
                    showToast(getString(R.string.ConnectionSuccessful))
                    ObserverManager.getInstance().addObserver(this@ConnectSuccessActivity)
                    isFirstConnect = false
                }
                val gatt = BleManager.getInstance().getBluetoothGatt(bleDevice)
                val services: List<BluetoothGattService>? = gatt.services
                // serviceUUId is never reset, so after a reconnect a value found earlier is kept
                // even if this scan finds nothing.
                if (services != null && services.size > 0) {
                    for (gattService in services) {
                        val isFff0 =
                            gattService.getUuid().toString()
                                .equals("0000FFF0-0000-1000-8000-00805F9B34FB", true)
                        if (isFff0) {
                            serviceUUId = gattService.getUuid().toString()
                            break
                        }
                    }
                }
                // When no FFF0 service is found, fixed service, write and notify UUIDs are used.
                // With FFF0, a single FFF6 characteristic serves for both notify and write.
                if (serviceUUId == null) {
                    serviceUUId = "6e40fff0-b5a3-f393-e0a9-e50e24dcca9e"
                    writeUuid = "6e40fff2-b5a3-f393-e0a9-e50e24dcca9e"
                    notifyUuid = "6e40fff1-b5a3-f393-e0a9-e50e24dcca9e"
                } else {
                    notifyUuid = "0000FFF6-0000-1000-8000-00805F9B34FB"
                    writeUuid = "0000FFF6-0000-1000-8000-00805F9B34FB"
                }
                // Notifications are set up before polling starts, so the first request's reply can
                // be received. TimerStart also drops any chain still queued from before the link
                // was lost.
                initNotiy()
                TimerStart()
            }

            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                bleDevice: BleDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                LogUtils.e("onDisConnected==${isActiveDisConnected}")
                // A disconnect this app asked for is reported to observers. Any other disconnect
                // triggers a new connect with a fresh callback, which starts polling again once it
                // succeeds.
                if (isActiveDisConnected) {
                    showToast(getString(R.string.disconnected))
                    ObserverManager.getInstance().notifyObserver(bleDevice)
                } else {
                    connect(bleDevice)
                }
            }

        })
    }

    private fun initNotiy() {
        BleManager.getInstance().notify(
            bleDevice,
            serviceUUId,
            notifyUuid,
            object : BleNotifyCallback() {
                override fun onNotifySuccess() {

                }

                override fun onCharacteristicChanged(data: ByteArray) {
                    try {
                        // Each notification is decoded as UTF-8 text; the frames are treated as
                        // ASCII text from here on.
                        val text = String(data, Charsets.UTF_8)
                        parsingData(text)
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }

                }


                override fun onNotifyFailure(exception: BleException) {
                }
            })
    }

    /**
     * Frame length picks the parser. Exactly 30 characters is the capacity reply; other frames go
     * by their first five characters, and unknown tags are ignored. For example, if characters 23
     * to 26 are "01F4", that is 500, and 500 / 10 * 2 gives capacityNow "100.0".
     */
    fun parsingData(content: String?) {
        if (content == null) {
            return
        }
        // a frame starts with ':' and ends with '~', possibly split over several notifications
        if (content.startsWith(":")) {
            stringBuffer = StringBuffer()
        }
        if (stringBuffer == null) return
        stringBuffer?.append(content)
        if (content.contains("~")) {
            val frame = stringBuffer.toString()
            // The 30-character frame updates only EnergyDesign and capacityNow, and it refreshes
            // only the cycle page, and only while that page is shown.
            if (frame.length == 30) {
                val energyHex = frame.substring(23, 27)
                // Non-hex digits make toLongOrNull return null, which drops the frame without
                // changing any stored value.
                val energy = energyHex.toLongOrNull(16) ?: return
                DataInfo.EnergyDesign = energyHex
                capacityNow = String.format(
                    Locale.ENGLISH,
                    "%.1f",
                    (energy.toDouble() / 10.0) * 2.0
                )
                if (position == 0) {
                    cycleTab2Fragment.showUIData(1)
                }
            } else {
                val tag = frame.take(5)
                if (tag == ":0082") {
                    agreementTag = 1
                    parsingAgreementTag1(frame)
                } else if (tag == ":0154") {
                    agreementTag = 2
                    // serviceUUId holds the lowercase UUID.toString() form, hence the
                    // case-insensitive match. Clearing the handler here stops the whole poll chain
                    // for FFF0 devices once such a frame arrives.
                    if (serviceUUId.equals("0000FFF0-0000-1000-8000-00805F9B34FB", true)) {
                        mHandler.removeCallbacksAndMessages(null)
                    }
                    parsingAgreementTag2(frame)
                }
            }
        }
    }

    /**
     * Fields start at offset 25: 16 cell voltages of 4 characters each (up to 89), charge 4,
     * discharge 4, four temperatures of 2 each, state 4, a 6-character skip, cycle count 4, a
     * 4-character skip and pEng 2. The last read ends at 125, so the length check keeps every
     * substring in range.
     */
    private fun parsingAgreementTag1(frame: String) {
        if (frame.length < 125) return
        var index = 25
        for (i in 0 until 16) {
            DataInfo.Vcell[i] = frame.substring(index, index + 4)
            index += 4
        }
        DataInfo.CurrC = frame.substring(index, index + 4)
        index += 4
        DataInfo.CurrD = frame.substring(index, index + 4)
        index += 4
        for (i in 0..3) {
            DataInfo.Temperature[i] = frame.substring(index, index + 2)
            index += 2
        }
        DataInfo.WorkState = frame.substring(index, index + 4)
        index += 4
        // skip unused field
        index += 6
        DataInfo.cycleNum = frame.substring(index, index + 4)
        index += 4
        // skip unused field
        index += 4
        DataInfo.pEng = frame.substring(index, index + 2)
        refreshFragment(1)
    }

    /**
     * From 25, the 16 cells end at 89, then state 4, temperatures 8, a 4-character skip, CurrC 8
     * (up to 113), an 8-character skip, VoltSum 4 (up to 125), a 6-character skip, cycles 4, pEng
     * 2 and EnergyDesign 8, ending at 145. Heating is read at fixed offset 209 to 217, which is
     * why at least 217 characters are required.
     */
    private fun parsingAgreementTag2(frame: String) {
        if (frame.length < 217) return
        var index = 25
        for (i in 0 until 16) {
            DataInfo.Vcell[i] = frame.substring(index, index + 4)
            index += 4
        }
        DataInfo.WorkState = frame.substring(index, index + 4)
        index += 4
        for (i in 0..3) {
            DataInfo.Temperature[i] = frame.substring(index, index + 2)
            index += 2
        }
        // skip unused field
        index += 4
        DataInfo.CurrC = frame.substring(index, index + 8)
        index += 8
        // skip unused field
        index += 8
        DataInfo.VoltSum = frame.substring(index, index + 4)
        index += 4
        // skip unused field
        index += 6
        DataInfo.cycleNum = frame.substring(index, index + 4)
        index += 4
        DataInfo.pEng = frame.substring(index, index + 2)
        index += 2
        DataInfo.EnergyDesign = frame.substring(index, index + 8)
        DataInfo.heating = frame.substring(209, 8 + 209)
        refreshFragment(2)
    }

    /**
     * Only the cycle and alarm pages are pushed updates. Page 2 gets nothing here, though
     * isHaveData is still set.
     */
    private fun refreshFragment(agreementTag: Int) {
        isHaveData = true

        when (position) {
            0 -> {
                cycleTab2Fragment.showUIData(agreementTag)
            }
            1 -> {
                alarmTab3Fragment.showUIData()
            }
        }
    }

    /**
     * Poll step for code 7. With tag 2 it repeats itself every second. Otherwise it hands off to
     * code 6 after 500 ms. The next step is scheduled right after the write is issued, whether or
     * not the write succeeds.
     */
    internal fun initWriteTwo() {
        BleManager.getInstance().write(
            bleDevice,
            serviceUUId,
            writeUuid,
            HexUtil.hexStringToBytes("3A3031353135303030304546457E"),
            false,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {

                }

                override fun onWriteFailure(exception: BleException) {

                }

            }
        )
        // Before any tag is known, 7 and 6 alternate every 500 ms until a tagged reply arrives.
        when (agreementTag) {
            2 -> mHandler.sendEmptyMessageDelayed(7, 1000)
            else -> mHandler.sendEmptyMessageDelayed(6, 500)
        }

    }

    /**
     * Poll step for code 8, which is reached only with tag 1. It sends its request and returns to
     * code 6 after one second.
     */
    internal fun sendRongLiang() {
        BleManager.getInstance().write(
            bleDevice,
            serviceUUId,
            writeUuid,
            HexUtil.hexStringToBytes("3A3030313033313030304530357E"),
            false,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {

                }

                override fun onWriteFailure(exception: BleException) {

                }

            }
        )
        mHandler.sendEmptyMessageDelayed(6, 1000)

    }

    /**
     * Poll step for code 6. With tag 1 the chain becomes 6, 8, 6, 8 and never returns to 7. With
     * any other tag it goes back to 7 after 500 ms.
     */
    internal fun initWriteOne() {
        BleManager.getInstance().write(
            bleDevice,
            serviceUUId,
            writeUuid,
            HexUtil.hexStringToBytes("3A3030303235303030304530337E"),
            false,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {

                }

                override fun onWriteFailure(exception: BleException) {

                }

            }
        )
        when (agreementTag) {
            1 -> mHandler.sendEmptyMessageDelayed(8, 500)
            else -> mHandler.sendEmptyMessageDelayed(7, 500)
        }


    }

    /**
     * Holds the poll chain: each message code maps to one write method, and every method schedules
     * the next message itself. Clearing its messages is the only way this code stops the chain.
     */
    private val mHandler: CommonHandler by lazy(LazyThreadSafetyMode.NONE) {
        CommonHandler(this, Handler.Callback {
            when (it.what) {
                8 -> {
                    sendRongLiang()
                }
                7 -> {
                    initWriteTwo()
                }

                6 -> {
                    initWriteOne()
                }
            }
            return@Callback false
        })
    }

    /**
     * Starts the poll chain with code 7, but only while the link is up. It is called on every
     * successful connect, and drops any chain still queued from before a reconnect.
     */
    fun TimerStart() {
        if (BleManager.getInstance().isConnected(bleDevice)) {
            mHandler.removeCallbacksAndMessages(null)
            mHandler.sendEmptyMessageDelayed(7, 500)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_connect_success
    }

    var isFirstConnect = true
    /**
     * Finishes only for the device this screen was opened with, compared by key. Reports about
     * other devices, or null values, are ignored.
     */
    override fun disConnected(device: BleDevice?) {
        if (device != null && bleDevice != null) {
            if (device.key == bleDevice?.key) {
                finish()
            }
        }
    }

    private fun stopNotiy() {
        BleManager.getInstance().stopNotify(bleDevice, serviceUUId, notifyUuid)
    }

    /**
     * Pending poll messages are removed first so that no write is scheduled during teardown. The
     * link is then closed, notifications stopped, callbacks cleared and the observer removed.
     */
    override fun onDestroy() {
        mHandler.removeCallbacksAndMessages(null)
        if (BleManager.getInstance().isConnected(bleDevice)) {
            BleManager.getInstance().disconnect(bleDevice)
        }
        stopNotiy()
        BleManager.getInstance().clearCharacterCallback(bleDevice)
        ObserverManager.getInstance().deleteObserver(this)
        super.onDestroy()
    }

    /**
     * Serves pages straight from mFragments, so its count and positions follow that list's order.
     */
    inner class MainViewPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }

    }

}
