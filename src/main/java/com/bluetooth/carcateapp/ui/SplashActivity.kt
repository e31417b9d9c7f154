/*
 * Shows the splash layout with a reset immersion bar, waits three seconds in a coroutine, then
 * opens MainActivity and finishes itself so that Back does not return here.
 */
package com.bluetooth.carcateapp.ui

import android.content.Intent
import com.bluetooth.carcateapp.MainActivity
import com.bluetooth.carcateapp.R
import com.bluetooth.carcateapp.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SplashActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initView() {
        ImmersionBar.with(this)
            .reset() //需要调用reset,不然会把以前的一些参数保存，
            .init()
    }

    override fun initData() {

        launchMain {
            // The 3000 ms delay is suspended on the IO dispatcher; once withContext returns, the
            // code continues in the context that launchMain provides, before starting
            // MainActivity.
            withContext(Dispatchers.IO) {
                delay(3000)
            }
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
        }
    }
}
