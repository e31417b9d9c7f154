/*
 * Shows the battery alarm panel. Each time the fragment resumes, it checks that the host
 * ConnectSuccessActivity reports data, clears all nine alarm icons to the normal image, and then
 * marks at most one icon red according to the work-state code in DataInfo.WorkState. The fragment
 * keeps no state of its own, and every refresh reads the shared DataInfo values afresh.
 */
package com.bluetooth.carcateapp.ui.fragment

import com.bluetooth.carcateapp.R
import com.bluetooth.carcateapp.base.BaseFragment
import com.bluetooth.carcateapp.bean.DataInfo
import com.bluetooth.carcateapp.databinding.FragmentTab3AlarmBinding
import com.bluetooth.carcateapp.ui.ConnectSuccessActivity
import com.hi.dhl.binding.viewbind.FragmentViewBinding

class AlarmTab3Fragment : BaseFragment() {
    private val mBinding: FragmentTab3AlarmBinding by FragmentViewBinding(
        FragmentTab3AlarmBinding::class.java, this
    )
    /**
     * Resetting first means only the alarm matching the current code stays red. A code not listed
     * here leaves every icon normal. The two codes C040 and C080 both light the same discharge
     * over-current icon.
     */
    fun showUIData() {
        resetStates()
        when (DataInfo.WorkState) {
            "D004" -> mBinding.iv1High.setBackgroundResource(R.mipmap.icon_baojign_red) // 单体过压

            "E008" -> mBinding.iv2Low.setBackgroundResource(R.mipmap.icon_baojign_red) // 单体欠压

            "C010" -> mBinding.iv3OverCurrentCharging.setBackgroundResource(R.mipmap.icon_baojign_red) // 充电过流

            "C040", "C080" -> mBinding.iv4OverCurrentDischarging.setBackgroundResource(R.mipmap.icon_baojign_red) // 放电过流

            "D200" -> mBinding.iv5LowTempCharging.setBackgroundResource(R.mipmap.icon_baojign_red) // 充电低温 charging

            "E800" -> mBinding.iv6LowTempDischarging.setBackgroundResource(R.mipmap.icon_baojign_red) // 放电低温

            "D100" -> mBinding.iv7HighTempCharging.setBackgroundResource(R.mipmap.icon_baojign_red) // 充电高温

            "E400" -> mBinding.iv8HighTempDischarging.setBackgroundResource(R.mipmap.icon_baojign_red) // 放电高温

            "C020" -> mBinding.iv9ShortCircuit.setBackgroundResource(R.mipmap.icon_baojign_red) // 短路
        }
    }

    private fun resetStates() {
        mBinding.iv1High.setBackgroundResource(R.mipmap.icon_baojing_normal)
        mBinding.iv2Low.setBackgroundResource(R.mipmap.icon_baojing_normal)
        mBinding.iv3OverCurrentCharging.setBackgroundResource(R.mipmap.icon_baojing_normal)
        mBinding.iv4OverCurrentDischarging.setBackgroundResource(R.mipmap.icon_baojing_normal)
        mBinding.iv5LowTempCharging.setBackgroundResource(R.mipmap.icon_baojing_normal)
        mBinding.iv6LowTempDischarging.setBackgroundResource(R.mipmap.icon_baojing_normal)
        mBinding.iv7HighTempCharging.setBackgroundResource(R.mipmap.icon_baojing_normal)
        mBinding.iv8HighTempDischarging.setBackgroundResource(R.mipmap.icon_baojing_normal)
        mBinding.iv9ShortCircuit.setBackgroundResource(R.mipmap.icon_baojing_normal)
    }

    override fun loadData() {
        // The cast assumes this fragment is hosted by ConnectSuccessActivity and throws otherwise.
        // When the activity has no data, the icons keep whatever they last showed.
        if ((activity as ConnectSuccessActivity).isHaveData) {
            showUIData()
        }
    }

    protected override fun getBinding(): FragmentTab3AlarmBinding {
        return mBinding
    }

    /**
     * Refreshes on every resume so the icons follow the latest DataInfo values.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        loadData()
    }
}
