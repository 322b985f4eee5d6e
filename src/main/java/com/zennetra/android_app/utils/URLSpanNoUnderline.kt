/*
 * Keeps a URL span's link colour and click handling but turns off its underline.
 */
package com.zennetra.android_app.utils

import android.text.TextPaint
import android.text.style.URLSpan

class URLSpanNoUnderline(url: String) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
