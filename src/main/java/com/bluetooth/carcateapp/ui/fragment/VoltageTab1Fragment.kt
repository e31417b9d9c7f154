/*
 * Fills the battery overview tab from the hex strings held in DataInfo, showing voltage, capacity,
 * health, work state and charge level. loadData first sets fixed values on the gauges, then fills
 * the fields only once the hosting ConnectSuccessActivity reports that data exists. The activity
 * can also call showUIData directly when new data arrives.
 */
package com.bluetooth.carcateapp.ui.fragment

import com.bluetooth.carcateapp.R
import com.bluetooth.carcateapp.base.BaseFragment
import com.bluetooth.carcateapp.bean.DataInfo
import com.bluetooth.carcateapp.databinding.FragmentTab1VoltageBinding
import com.bluetooth.carcateapp.ui.ConnectSuccessActivity
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import java.util.Locale

class VoltageTab1Fragment : BaseFragment() {

    private val mBinding: FragmentTab1VoltageBinding by FragmentViewBinding<FragmentTab1VoltageBinding>(this)

    /**
     * The gauge is reset to 57 before the CurrC check, so it shows 57 until data with a non-empty
     * CurrC arrives.
     */
    fun showUIData(mAgreementTag: Int) {

        mBinding.tasksView.setProgress(57)
        if (DataInfo.CurrC == "")
            return

        // pEng is parsed as base 16, so "64" gives 100; a string that is not hex throws
        // NumberFormatException.
        val soc = DataInfo.pEng.toLong(16)
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        val activity = activity as ConnectSuccessActivity
        if (mAgreementTag==1) {
            // With tag 1 the voltage is the sum of the first 16 Vcell hex values divided by 1000;
            // 16 cells of "0CE4" (3300) give "52.80V". Vcell must hold at least 16 entries.
            var voltageSum = 0
            (0..15).forEach { i->
                voltageSum+=DataInfo.Vcell[i].toInt(16)
            }
            // Locale.ENGLISH keeps a dot as the decimal separator whatever the device language.
            mBinding.voltageTv.text = "${String.format(Locale.ENGLISH, "%.2f", voltageSum.toDouble() / 1000)}V"

            mBinding.capacityTv.text = "${activity.capacityNow}Ah"
        }else{
            mBinding.voltageTv.text = "${String.format(Locale.ENGLISH, "%.2f", DataInfo.VoltSum.toLong(16).toDouble() / 1000)}V"
            mBinding.capacityTv.text = "${String.format(Locale.ENGLISH, "%.1f", DataInfo.EnergyDesign.toLong(16).toDouble() / 1000)}Ah"
        }

        //健康度以循环次数为标准，不超过2000次为完好，否则为良好
        if (DataInfo.cycleNum.toInt(16) <=2000) {
            mBinding.healthTv.setText(R.string.Perfect)
        }else {
            mBinding.healthTv.setText(R.string.good)
        }

        // Only these three codes map to named states; any other value, including an empty string,
        // shows Alarm.
        when(DataInfo.WorkState){
            "F000"-> mBinding.statesTv.setText(R.string.Standby)
            "F001"->mBinding.statesTv.setText(R.string.Charging)
            "F002"->mBinding.statesTv.setText(R.string.Discharging)
            else -> mBinding.statesTv.setText(R.string.Alarm)
        }
        val percent = soc.toInt()
        if (percent == 0) {
            mBinding.tasksView.setProgress(0)
        } else {
            mBinding.tasksView.setProgress(percent)
        }
    }

    override fun getBinding(): FragmentTab1VoltageBinding {
        return mBinding
    }

    override fun loadData() {
        mBinding.tasksView.setProgress(57)

        // The cycle gauge gets fixed values here and is never updated from DataInfo.
        mBinding.cycleCount.setRoundRect(1)
        mBinding.cycleCount.setPercent(5000)
        mBinding.cycleCount.setPercentValue(6267f)
        setProgress(-10)
        val activity =  activity as ConnectSuccessActivity
        if (activity.isHaveData)
            showUIData(activity.agreementTag)

    }

    /**
     * Maps an offset value to the temperature gauge; -10 gives (30 × 0.3125 / 50) × 100 = 18.75 on
     * a scale of 100.
     */
    private fun setProgress(progress: Int) {
        val current_progress = (progress + 40).toDouble()
        val max_progress = 50.0
        mBinding.temperSoc.setRoundRect(0)
        mBinding.temperSoc.setPercent(100)
        mBinding.temperSoc.setPercentValue((current_progress * 0.3125 / max_progress * 100).toFloat())
    }
}
