package com.bluetooth.carcateapp.wigdet

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window

/**
 * A dialog around the view handed to Builder.build.
 */
class CustomDialog(context: Context, view: View) : Dialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(view)
    }

    fun setOutsideTouchDismiss(dismiss: Boolean): CustomDialog {
        setCanceledOnTouchOutside(dismiss)
        return this
    }

    fun setLocation(gravity: Int): CustomDialog {
        window?.setGravity(gravity)
        return this
    }

    fun createPopupWindow(): Dialog = this

    object Builder {
        fun build(context: Context, view: View) = CustomDialog(context, view)
    }
}
