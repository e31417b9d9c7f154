/*
 * Displays sixteen cell voltages taken from DataInfo.Vcell when the screen starts. initView ties
 * the status bar spacing to the binding's view and wires the back button. initData then calls
 * setValue, which parses each entry as a hexadecimal count of thousandths of a volt and writes it
 * as volts with two decimals.
 */
package com.bluetooth.carcateapp.ui

import com.bluetooth.carcateapp.R
import com.bluetooth.carcateapp.base.BaseActivity
import com.bluetooth.carcateapp.bean.DataInfo
import com.bluetooth.carcateapp.databinding.ActivityVoltage16Binding
import com.gyf.immersionbar.ImmersionBar
import com.hi.dhl.binding.viewbind.ActivityViewBinding

class Voltage16Activity : BaseActivity() {
    private val mBinding by ActivityViewBinding(ActivityVoltage16Binding::class.java, this)
    override fun getLayoutId(): Int {
        return R.layout.activity_voltage16

    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mBinding.view)
            .init()
        mBinding.tvBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // Values are read only once here, so later changes to DataInfo.Vcell do not update the
        // screen unless setValue runs again.
        setValue()
    }

    private fun setValue() {
        // Vcell needs at least 16 entries, each a hex string; toLong(16) throws
        // NumberFormatException on an empty or non-hex entry. For example, "0CE4" is 3300, and
        // 3300 / 1000 = 3.3 V.
        val v0 = DataInfo.Vcell[0].toLong(16).toDouble() / 1000
        val v1 = DataInfo.Vcell[1].toLong(16).toDouble() / 1000
        val v2 = DataInfo.Vcell[2].toLong(16).toDouble() / 1000
        val v3 = DataInfo.Vcell[3].toLong(16).toDouble() / 1000
        val v4 = DataInfo.Vcell[4].toLong(16).toDouble() / 1000
        val v5 = DataInfo.Vcell[5].toLong(16).toDouble() / 1000
        val v6 = DataInfo.Vcell[6].toLong(16).toDouble() / 1000
        val v7 = DataInfo.Vcell[7].toLong(16).toDouble() / 1000
        val v8 = DataInfo.Vcell[8].toLong(16).toDouble() / 1000
        val v9 = DataInfo.Vcell[9].toLong(16).toDouble() / 1000
        val v10 = DataInfo.Vcell[10].toLong(16).toDouble() / 1000
        val v11 = DataInfo.Vcell[11].toLong(16).toDouble() / 1000
        val v12 = DataInfo.Vcell[12].toLong(16).toDouble() / 1000
        val v13 = DataInfo.Vcell[13].toLong(16).toDouble() / 1000
        val v14 = DataInfo.Vcell[14].toLong(16).toDouble() / 1000
        val v15 = DataInfo.Vcell[15].toLong(16).toDouble() / 1000

        // The %.2f format rounds to two decimals in the default locale, so 3.3 shows as "3.30V";
        // tvCell1 shows index 0, so each label number is one more than its index.
        mBinding.tvCell1.text = "${String.format("%.2f", v0)}V"
        mBinding.tvCell2.text = "${String.format("%.2f", v1)}V"
        mBinding.tvCell3.text = "${String.format("%.2f", v2)}V"
        mBinding.tvCell4.text = "${String.format("%.2f", v3)}V"
        mBinding.tvCell5.text = "${String.format("%.2f", v4)}V"
        mBinding.tvCell6.text = "${String.format("%.2f", v5)}V"
        mBinding.tvCell7.text = "${String.format("%.2f", v6)}V"
        mBinding.tvCell8.text = "${String.format("%.2f", v7)}V"
        mBinding.tvCell9.text = "${String.format("%.2f", v8)}V"
        mBinding.tvCell10.text = "${String.format("%.2f", v9)}V"
        mBinding.tvCell11.text = "${String.format("%.2f", v10)}V"
        mBinding.tvCell12.text = "${String.format("%.2f", v11)}V"
        mBinding.tvCell13.text = "${String.format("%.2f", v12)}V"
        mBinding.tvCell14.text = "${String.format("%.2f", v13)}V"
        mBinding.tvCell15.text = "${String.format("%.2f", v14)}V"
        mBinding.tvCell16.text = "${String.format("%.2f", v15)}V"
    }
}
