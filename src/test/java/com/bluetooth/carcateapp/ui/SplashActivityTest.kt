/*
 * Checks that SplashActivity, once built and set up, starts MainActivity no sooner than three
 * seconds later and finishes itself. The loop polls for up to ten seconds, sleeping 100 ms and
 * then running whatever the main looper has queued on each pass. peekNextStartedActivity leaves
 * the recorded start in place, so the later nextStartedActivity call can still read and consume
 * it.
 */
package com.bluetooth.carcateapp.ui

import android.os.Looper
import com.bluetooth.carcateapp.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun opensMainActivityAfterThreeSecondsAndFinishes() {
        val start = System.currentTimeMillis()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The delay runs on Dispatchers.IO, so these are real seconds.
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(System.currentTimeMillis() - start >= 3000)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }
}
