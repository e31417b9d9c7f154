// Stand-in for the com.hi-dhl binding library (not served by any registry), written for this project.
package com.hi.dhl.binding.viewbind

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Inflates the fragment's binding when it has no view, and keeps it while its root is the
 * fragment's view: a pager destroys and remakes the views of pages it no longer shows.
 */
class FragmentViewBinding<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { if (it.root === fragment.view) return it }
        val inflate = bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        @Suppress("UNCHECKED_CAST")
        return (inflate.invoke(null, fragment.layoutInflater, null, false) as T).also { binding = it }
    }
}

inline fun <reified T : ViewBinding> FragmentViewBinding(fragment: Fragment) =
    FragmentViewBinding(T::class.java, fragment)
