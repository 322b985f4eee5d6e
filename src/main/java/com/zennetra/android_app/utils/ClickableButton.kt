/*
 * A clickable text span that runs the given action on click; if the action is null, a click does
 * nothing.
 */
package com.zennetra.android_app.utils

import adapters2.NoUnderlineClickableSpan
import android.content.Context
import android.view.View

class ClickableButton(context: Context, private val clickAction: (() -> Unit)?) :
    NoUnderlineClickableSpan(context) {
    override fun onClick(widget: View) {
        clickAction?.invoke()
    }
}
