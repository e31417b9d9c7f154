package com.bluetooth.carcateapp

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Plays the host's part under Robolectric: the clock, permission prompts and activity starts. */
object Host {

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Answers the app's last permission prompt as a user who accepts it; returns what it granted. */
    fun acceptPermissions(activity: Activity): List<String> {
        val request = shadowOf(activity).lastRequestedPermission ?: return emptyList()
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )
        idle()
        return request.requestedPermissions.toList()
    }

    /** Opens the scan screen and accepts its permission prompt. */
    fun openScanScreen(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { acceptPermissions(it) }

    /** Taps the listed pack at [position] and starts the screen that it opens. */
    fun tapPack(main: MainActivity, position: Int = 0): ActivityController<Activity> {
        val list = main.findViewById<ListView>(R.id.list_device)
        list.adapter.getView(position, null, list).performClick()
        return startNext(main)!!
    }

    /** Starts the next app activity that [from] asked for (permission prompts aside), or returns null. */
    fun startNext(from: Activity): ActivityController<Activity>? {
        var intent = shadowOf(from).nextStartedActivity ?: return null
        while (intent.component == null) intent = shadowOf(from).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().also { idle() }
    }

    /** The texts that the activity shows, in layout order. */
    fun texts(activity: Activity): List<String> =
        texts(activity.window.decorView).filter { it.isNotBlank() }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
