/*
 * Creates a modal loading dialog that can't be dismissed by tapping outside or pressing back. Its
 * text view exists only after onCreate, so setMessage works only once the dialog has been shown.
 */
package com.bluetooth.carcateapp.wigdet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.bluetooth.carcateapp.R

class WaitingDialog(context: Context) : Dialog(context, R.style.common_dialog) {
    private lateinit var textView: TextView
    
    /**
     * Calling this before show throws, because textView is still uninitialised.
     */
    fun setMessage(message: String): WaitingDialog {
        textView.text = message
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        textView = findViewById(R.id.tv_text)
    }
}
