package com.zennetra.android_app.utils

import android.graphics.Typeface
import android.util.TypedValue
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import com.robinhood.ticker.TickerView
import com.zennetra.android_app.R
import formatting.formatPrice
import formatting.formatSignedPrice
import formatting.formatUsd
import spans.buildPriceSpannable
import kotlin.math.abs

/**
 * Text setters the generated bindings call for their text views.
 */
object TextViewAdapters {

    /** Sets the text only when it differs, so the cursor and the text watchers stay put. */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        val old = view.text
        if (text === old || (text == null && old.isEmpty())) return
        if (text != null && text.toString() == old.toString()) return
        view.text = text
    }

    /** "$1,234.56"; with showSign a positive amount gets a "+"; a null amount leaves the text. */
    @JvmStatic
    fun setAmount(view: TextView, amount: Double?, showDecimals: Boolean?, showSign: Boolean?) {
        amount ?: return
        view.text = amount.formatSignedPrice(showDecimals ?: true, showSign ?: false)
    }

    /**
     * Amount with its currency code, the code drawn smaller. usd picks " USD" over " MXN"; with
     * colored the text turns green for zero and above and red below; signSize shrinks the "$".
     */
    @JvmStatic
    fun setCurrencyAmount(
        view: TextView,
        amount: Double?,
        showSign: Boolean?,
        colored: Boolean?,
        usd: Boolean,
        showDecimals: Boolean?,
        signSize: Float?,
    ) {
        amount ?: return
        val text = if (usd) amount.formatUsd(showDecimals ?: true, showSign ?: false)
        else (if (showSign == true && amount > 0) "+" else "") + amount.formatPrice(showDecimals ?: true, true)
        view.text = text.buildPriceSpannable(0.7f, false, signSize)
        if (colored == true) {
            view.setTextColor(ContextCompat.getColor(view.context, if (amount >= 0.0) R.color.green else R.color.red))
        }
    }
}

/**
 * Price setters the generated bindings call for their text views.
 */
object PriceBindingAdapters {

    /**
     * "$1,234.56"; suffixMxn adds " MXN", showSign a "+" on positives and colored the green/red
     * colour; a null price leaves the text.
     */
    @JvmStatic
    fun setPriceText(
        view: TextView,
        price: Double?,
        showDecimals: Boolean?,
        suffixMxn: Boolean?,
        showSign: Boolean?,
        colored: Boolean?,
        currencySize: Float?,
    ) {
        price ?: return
        val text = (if (showSign == true && price > 0) "+" else "") + price.formatPrice(showDecimals ?: true, suffixMxn ?: false)
        view.text = if (currencySize != null && suffixMxn == true) text.buildPriceSpannable(currencySize, false) else text
        if (colored == true) {
            view.setTextColor(ContextCompat.getColor(view.context, if (price >= 0.0) R.color.green else R.color.red))
        }
    }

    /** The value as a price with decimals: "$1,234.56". */
    @JvmStatic
    fun setValueText(view: TextView, value: Double) {
        view.text = value.formatPrice(true, false)
    }
}

/**
 * Setters the generated bindings call for the ticker views that show live prices.
 */
object TickerUtils {

    /** Shows the value as a price; showSign adds a "+" on positives, percent shows it as "1.25%". */
    @JvmStatic
    fun setTickerValue(ticker: TickerView, value: Double?, showSign: Boolean, percent: Boolean) {
        value ?: return
        ticker.text = if (percent) {
            (if (showSign && value > 0) "+" else "") + String.format(java.util.Locale.ENGLISH, "%.2f%%", value)
        } else {
            value.formatSignedPrice(true, showSign)
        }
    }

    /** Green for zero and above, red below, gray without a value (or when neutral). */
    @JvmStatic
    fun setTickerTrend(ticker: TickerView, value: Double?, neutral: Boolean?) {
        val color = when {
            value == null || neutral == true -> R.color.gray_light
            value >= 0.0 -> R.color.green
            else -> R.color.red
        }
        ticker.textColor = ContextCompat.getColor(ticker.context, color)
    }

    /** A soft blink that repeats while the ticker waits for its next price. */
    @JvmStatic
    fun provideRepeatingAnimation(ticker: TickerView) {
        val blink = AlphaAnimation(1f, 0.6f).apply {
            duration = 600L
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
        ticker.startAnimation(blink)
    }
}

/**
 * Text helpers for screens whose texts are set and resized at run time.
 */
object TextViewUtils {

    private val savedSizes = java.util.WeakHashMap<TextView, Float>()

    /** Html text, block elements apart as in the legacy mode. */
    @JvmStatic
    fun setHtmlText(view: TextView, html: String?) {
        view.text = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /** Remembers the text size the view has now, so resetTextView can bring it back. */
    @JvmStatic
    fun saveTextSize(view: TextView) {
        savedSizes[view] = view.textSize
    }

    /** Brings back the size saved by saveTextSize and turns automatic sizing off. */
    @JvmStatic
    fun resetTextView(view: TextView) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(view, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
        savedSizes[view]?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
    }

    /** Same as resetTextView, and the normal (not bold) style. */
    @JvmStatic
    fun resetTextAppearance(view: TextView) {
        resetTextView(view)
        view.setTypeface(Typeface.create(view.typeface, Typeface.NORMAL), Typeface.NORMAL)
    }

    /** Lets the text shrink, down to 8 sp, to fit its view. */
    @JvmStatic
    fun autoSizeText(view: TextView) {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            view, 8, abs(view.textSize / view.resources.displayMetrics.scaledDensity).toInt().coerceAtLeast(9), 1,
            TypedValue.COMPLEX_UNIT_SP
        )
    }

    /** Feedback style: bold text that shrinks to fit. */
    @JvmStatic
    fun applyStyle(view: TextView) {
        view.setTypeface(view.typeface, Typeface.BOLD)
        autoSizeText(view)
    }
}
