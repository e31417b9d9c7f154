// Stand-in for the com.hi-dhl binding library (not served by any registry), written for this project.
package com.hi.dhl.binding.viewbind

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Binds the views that the activity has set as its content, on first use. */
class ActivityViewBinding<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val activity: Activity
) : ReadOnlyProperty<Activity, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        binding?.let { return it }
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        @Suppress("UNCHECKED_CAST")
        return (bindingClass.getMethod("bind", View::class.java).invoke(null, content) as T)
            .also { binding = it }
    }
}
