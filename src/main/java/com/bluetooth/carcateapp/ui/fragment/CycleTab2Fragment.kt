/*
 * Fills the battery status tab with voltage, current, capacity, charge percentage, temperature in
 * two scales, cycle count with a health label, work state and a time-to-go estimate, all parsed
 * from hex strings held in DataInfo. loadData runs on each resume, caches the host activity and
 * calls showUIData with its agreementTag only when the activity reports data. Tag 1 reads separate
 * charge and discharge currents and takes capacity from the activity. Any other tag reads one
 * signed current, a heating flag and EnergyDesign capacity, and the remaining display is shared.
 */
package com.bluetooth.carcateapp.ui.fragment

import android.view.View
import com.bluetooth.carcateapp.R
import com.bluetooth.carcateapp.base.BaseFragment
import com.bluetooth.carcateapp.bean.DataInfo
import com.bluetooth.carcateapp.databinding.FragmentTab2CycleBinding
import com.bluetooth.carcateapp.ui.ConnectSuccessActivity
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import java.util.Locale

class CycleTab2Fragment : BaseFragment() {
    private val mBinding: FragmentTab2CycleBinding by FragmentViewBinding(
        FragmentTab2CycleBinding::class.java, this
    )
    /**
     * Set only in loadData. The tag 1 branch of showUIData reads it, so showUIData must not run
     * before loadData has.
     */
    private lateinit var connectSuccessActivity: ConnectSuccessActivity
    protected override fun getBinding(): FragmentTab2CycleBinding? {
        return mBinding
    }

    override fun onFragmentResume() {
        loadData()
    }

    override fun loadData() {
        if (getActivity() == null || getActivity()!!.isDestroyed) {
            return
        }
        connectSuccessActivity = activity as ConnectSuccessActivity
        if (connectSuccessActivity.isHaveData) {
            showUIData(connectSuccessActivity.agreementTag)
        }
    }

    fun showUIData(mAgreementTag: Int) {
        // Stops before any hex parsing when CurrC is empty, since toInt or toLong on an empty
        // string would throw.
        if ("" == DataInfo.CurrC) {
            return
        }
        if (getActivity() == null || getActivity()!!.isDestroyed) {
            return
        }
        // 电池容量
        val pEng: Long = DataInfo.pEng.toLong(16)

        // 电池电压
        if (mAgreementTag == 1) {
            var mVcell = 0
            // Pack voltage is the sum of the first 16 Vcell entries in millivolts. For example, 16
            // cells of "D48" (3400) give 54400, shown as "54.40V". Totals of 1000 or less show
            // 0.00V.
            for (i in 0..15) {
                mVcell += DataInfo.Vcell[i].toInt(16)
            }
            if (mVcell > 1000) {
                mBinding.voltageTv.text = String.format(
                    Locale.ENGLISH,
                    "%02.2f",
                    mVcell.toFloat() / 1000
                ) + "V"
            } else {
                mBinding.voltageTv.text = "0.00V"
            }

            // 充电电流
            val mCurrentC = DataInfo.CurrC.toInt(16) / 100.0 * 2
            // 放电电流
            val mCurrentD = DataInfo.CurrD.toInt(16) / 100.0 * 2
            // Each current is its hex value divided by 100 and doubled, so "64" (100) gives 2.0A.
            // Charging current wins when it is at least 0.8. Otherwise, a discharge current of at
            // least 0.8 is shown with a minus sign, and if both are below 0.8 the display shows
            // 0.00A.
            if (mCurrentC < 0.8) {
                if (mCurrentD < 0.8) {
                    mBinding.currentTv.text = "0.00A"
                } else {
                    mBinding.currentTv.text =
                        "-" + String.format(Locale.ENGLISH, "%02.2f", mCurrentD.toFloat()) + "A"
                }
            } else {
                mBinding.currentTv.text =
                    String.format(Locale.ENGLISH, "%02.2f", mCurrentC.toFloat()) + "A"
            }
            mBinding.capacityTv.text = connectSuccessActivity.capacityNow + "Ah"
        } else {
            if ((DataInfo.heating.toLong(16) and 0x01L) == 1L) {
                mBinding.heating.visibility = View.VISIBLE
            } else {
                mBinding.heating.visibility = View.INVISIBLE
            }
            val mCurrentTwo: Long = DataInfo.CurrC.toLong(16)
            // Values of 134217728 (0x8000000) or more are treated as discharge: the sign is shown
            // as "-" and the bits below bit 27 are taken as the magnitude in mA, e.g. 0x80003E8
            // masks to 1000, displayed as "-1.00A".
            if (mCurrentTwo >= 134217728) {
                mBinding.currentTv.text = "-" + String.format(
                    Locale.ENGLISH,
                    "%02.2f",
                    (mCurrentTwo and 134217727L).toFloat() / 1000
                ) + "A"
            } else {
                mBinding.currentTv.text = String.format(
                    Locale.ENGLISH,
                    "%02.2f",
                    mCurrentTwo.toFloat() / 1000
                ) + "A"
            }
            var mVcell = 0
            for (i in 0..15) {
                mVcell += DataInfo.Vcell[i].toInt(16)
            }
            if (mVcell > 1000) {
                mBinding.voltageTv.text = String.format(
                    Locale.ENGLISH,
                    "%02.2f",
                    mVcell.toFloat() / 1000
                ) + "V"
            } else {
                mBinding.voltageTv.text = "0.00V"
            }
            // EnergyDesign is read in thousandths, so "186A0" (100000) shows as "100.0Ah".
            mBinding.capacityTv.text = String.format(
                Locale.ENGLISH,
                "%.1f",
                DataInfo.EnergyDesign.toLong(16) / 1000.0
            ) + "Ah"
        }


        // 电量
        val mPercent = pEng.toInt()
        // pEng, parsed as hex, is used directly as the percentage on tasksView. For example, "32"
        // gives 50.
        if (mPercent == 0) {
            mBinding.tasksView.setProgress(0)
        } else {
            mBinding.tasksView.setProgress(mPercent)
        }


        val mTemperature0 = DataInfo.Temperature[0]
        // The raw temperature carries a +40 offset, so "41" (65) gives 25.0℃ and 25*1.8+32 =
        // 77.0℉. Only the first Temperature entry is shown.
        val celsius: Long = mTemperature0.toLong(16) - 40
        val mTemperatureShe = String.format(
            Locale.ENGLISH,
            "%.1f",
            celsius.toFloat()
        )
        val mTemperatureHua =
            String.format(Locale.ENGLISH, "%.1f", ((celsius * 1.8) + 32).toFloat()) // 摄氏度 * 1.8 + 32

        mBinding.temperatureShe.text = mTemperatureShe + "℃"
        mBinding.temperatureHua.text = mTemperatureHua + "℉"

        setProgress(celsius.toInt())

        val mCycleNum = DataInfo.cycleNum.toInt(16)

        mBinding.cycleCountNumberTV.text = mCycleNum.toString() + " " + getString(R.string.times)
        // Health reads Perfect up to and including 2000 cycles, and good above that.
        if (mCycleNum <= 2000) {
            mBinding.healthTv.setText(R.string.Perfect)
        } else {
            mBinding.healthTv.setText(R.string.good)
        }

        val currC = DataInfo.CurrC.toLong(16)
        val mEnergyDesign =
            String.format(Locale.ENGLISH, "%.1f", DataInfo.EnergyDesign.toLong(16) / 1000.0)
        // Standby and Charging show an infinite time to go, and any unlisted state shows Alarm
        // with 0. Discharging updates the time only when the current carries the discharge bit and
        // rounds to something other than 0.0; otherwise the previous text stays.
        when (DataInfo.WorkState) {
            "F000" -> {
                mBinding.statesTv.setText(R.string.Standby)
                mBinding.tiemToGo.text = "∞"
            }

            "F001" -> {
                mBinding.statesTv.setText(R.string.Charging)
                mBinding.tiemToGo.text = "∞"

            }

            "F002" -> {
                mBinding.statesTv.setText(R.string.Discharging)
                if (currC >= 134217728) {
                    val mCurrentTwo =
                        currC and 134217727L
                    val mCurrentPre = mCurrentTwo.toFloat() / 1000
                    val currentText =
                        String.format(Locale.ENGLISH, "%.1f", mCurrentTwo / 1000.0)
                    if (currentText != "0.0") {
                        // Worked example: EnergyDesign 100000 gives 100.0, and mPercent 50 leaves
                        // 50.0. Current 0x80003E8 gives mCurrentPre 1.0, which divided by 1000 is
                        // 0.001, so 50.0 / 0.001 / 1000 yields "50.0h".
                        mBinding.tiemToGo.text = String.format(
                            Locale.ENGLISH,
                            "%.1f",
                            ((mEnergyDesign.toFloat() * (mPercent / 100.0)) / (mCurrentPre.toDouble() / 1000)) / 1000
                        ) + "h"
                    }
                }
            }

            else -> {
                mBinding.statesTv.setText(R.string.Alarm)
                mBinding.tiemToGo.text = "0"
            }
        }

        // The cycle ring spans 0 to 5000 cycles, so 2500 cycles fills half of it.
        mBinding.cycleCount.setRoundRect(1)
        mBinding.cycleCount.setPercent(5000)
        mBinding.cycleCount.setPercentValue(mCycleNum)
    }

    /**
     * Shifts Celsius back up by 40 and scales by 0.625 (100*0.3125/50) against a maximum of 100.
     * For example, 25℃ gives 65 and a value of 40.625, while -40℃ gives 0.
     */
    private fun setProgress(progress: Int) {
        var progress = progress
        progress += 40
        mBinding.temperSoc.setRoundRect(0)
        mBinding.temperSoc.setPercent(100)
        mBinding.temperSoc.setPercentValue((100 * (0.3125 * (progress.toDouble()) / 50)).toFloat())
    }
}
