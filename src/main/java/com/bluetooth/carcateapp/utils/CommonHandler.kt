/*
 * Creates a Handler that registers itself as an observer of the given lifecycle owner. On
 * ON_DESTROY it drops every pending message and callback, unregisters itself and clears its
 * reference to the owner.
 */
package com.bluetooth.carcateapp.utils

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class CommonHandler(lifecycleOwner: LifecycleOwner, callback: Callback) :
    Handler(callback), LifecycleObserver {
    private var mLifecycleOwner: LifecycleOwner? = null
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // A null token makes removeCallbacksAndMessages clear every queued entry, so nothing runs
        // after the owner is destroyed.
        removeCallbacksAndMessages(null)
        if (mLifecycleOwner != null) {
            val lifecycle = mLifecycleOwner!!.lifecycle
            lifecycle.removeObserver(this)
        }
        mLifecycleOwner = null
    }

    init {
        mLifecycleOwner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(this)
    }
}
