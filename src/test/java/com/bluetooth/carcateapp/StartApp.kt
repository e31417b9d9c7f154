package com.bluetooth.carcateapp

import android.app.Activity
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pack.BatteryPack

/**
 * The start command (README): launches the app as a phone's launcher does, with one pack stand-in
 * in range, and prints what each screen shows. Its name keeps it out of the test command.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        BatteryPack("BMS-Pack").inRange()
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        var controller = Robolectric.buildActivity(type, launch).setup()
        var screen: Activity = controller.get()
        show(screen)
        // The splash waits three real seconds on Dispatchers.IO.
        val deadline = System.currentTimeMillis() + 10_000
        while (screen !is MainActivity && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            Host.advance(100)
            Host.startNext(screen)?.let {
                if (screen.isFinishing) {
                    controller.pause().stop().destroy()
                    println("(${screen.javaClass.simpleName} finished)")
                }
                controller = it
                screen = it.get()
                show(screen)
            }
        }
        Host.acceptPermissions(screen).forEach { println("(granted $it)") }
        Host.advance(10_000) // the scan's time
        show(screen)
    }

    private fun show(screen: Activity) {
        println("== ${screen.javaClass.simpleName}")
        Host.texts(screen).forEach { println("   $it") }
    }
}
