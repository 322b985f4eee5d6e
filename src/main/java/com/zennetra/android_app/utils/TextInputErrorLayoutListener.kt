/*
 * On every layout pass, gives the second child of a text input layout 8 pixels of top padding and
 * zero on the other sides, when that child exists.
 */
package com.zennetra.android_app.utils

import android.view.ViewTreeObserver
import com.google.android.material.textfield.TextInputLayout

class TextInputErrorLayoutListener(private val inputLayout: TextInputLayout) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (inputLayout.childCount > 1) {
            inputLayout.getChildAt(1)?.setPadding(0, 8, 0, 0)
        }
    }

}
