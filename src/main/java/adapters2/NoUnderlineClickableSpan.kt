/*
 * Draws clickable text as bold and without an underline, in R.color.accentol; subclasses supply
 * onClick.
 */
package adapters2

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import androidx.core.content.ContextCompat
import com.zennetra.android_app.R

abstract class NoUnderlineClickableSpan(val context: Context): ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        // super runs first so that the color and underline it sets are overridden below.
        super.updateDrawState(ds)
        ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        ds.color = ContextCompat.getColor(context, R.color.accentol)
        ds.isUnderlineText = false
    }
}
