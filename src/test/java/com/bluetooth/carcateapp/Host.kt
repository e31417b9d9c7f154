package com.bluetooth.carcateapp

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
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

    /** Starts the next app activity that [from] asked for (permission prompts aside), or returns null. */
    fun startNext(from: Activity): Activity? {
        var intent = shadowOf(from).nextStartedActivity ?: return null
        while (intent.component == null) intent = shadowOf(from).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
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
