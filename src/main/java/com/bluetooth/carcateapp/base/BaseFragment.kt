package com.bluetooth.carcateapp.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A pager page: its view is getBinding()'s root, loadData runs once the view exists, and
 * onFragmentResume runs each time the page becomes the one shown.
 */
abstract class BaseFragment : Fragment() {

    protected abstract fun getBinding(): ViewBinding?

    abstract fun loadData()

    open fun onFragmentResume() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = getBinding()?.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) onFragmentResume()
    }

    // FragmentPagerAdapter(fm) marks the page that is shown through the user-visible hint.
    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) onFragmentResume()
    }
}
