/*
 * A clickable text span that runs a required action and sets its own text color and underline.
 */
package com.zennetra.android_app.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkSpan(
    val onClickAction: () -> Unit,
    val textColor: Int?,
    val underlined: Boolean,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Cancels queued input events such as a pending long press, so only the click action
        // fires.
        widget.cancelPendingInputEvents()
        onClickAction.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the default link color and underline. The next lines then override them,
        // and a null textColor keeps the link color.
        super.updateDrawState(ds)
        textColor?.let { ds.color = it }
        ds.isUnderlineText = underlined
    }
}
