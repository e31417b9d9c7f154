/*
 * Hosts a fragment whose binding is exposed through getBinding and whose loadData hook does
 * nothing, so the layout shows only its static content.
 */
package com.bluetooth.carcateapp.ui.fragment

import com.bluetooth.carcateapp.base.BaseFragment
import com.bluetooth.carcateapp.databinding.FragmentTab4InfoBinding
import com.hi.dhl.binding.viewbind.FragmentViewBinding

class InfoTab4Fragment:BaseFragment() {

    private val mBinding by FragmentViewBinding<FragmentTab4InfoBinding>(this)

    override fun getBinding(): FragmentTab4InfoBinding {
        return mBinding
    }

    override fun loadData() {

    }
}
