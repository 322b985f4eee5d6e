package com.zennetra.android_app.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class EditTextBackEvent(context: Context, attrs: AttributeSet) :
    AppCompatEditText(context, attrs) {

    // The callback is not stored: setting it has no effect and reading it yields null.
    var onImeBackCallback: OnImeBackCallback?
        get() = null
        set(value) {}

    /**
     * Every key, back included, gets the base class result, so key handling is unchanged.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            event.action
        }
        return super.onKeyPreIme(keyCode, event)
    }


    interface OnImeBackCallback
}
