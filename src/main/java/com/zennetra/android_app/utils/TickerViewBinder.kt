/*
 * Binding adapters and helpers that feed formatted numbers and gain/loss colours to a TickerView,
 * the animated scrolling-text widget. setupTicker holds the one-time setup of font, a digits-only
 * character list and the animation, and it can be reached under three names. setValue combines a
 * signed value and its colour in one call, and the other adapters each set only text or only
 * colour.
 */
package com.zennetra.android_app.utils

import android.view.animation.OvershootInterpolator
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.zennetra.android_app.R
import com.robinhood.ticker.TickerView
import formatting.formatAmount
import formatting.formatSignedPrice

object TickerViewBinder {
    
    @JvmStatic
    @BindingAdapter(value = ["tickerPriceValue"], requireAll = false)
    fun TickerView.setTickerPrice(priceValue: Double?) {
        priceValue?.let {
            text = it.formatAmount(
                true,
                2
            )
        }
    }
    
    @JvmStatic
    @BindingAdapter(
        value = ["tickerSignedPrice", "tickerShowDecimals", "tickerShowSign"],
        requireAll = false
    )
    fun TickerView.setTickerSignedPrice(
        priceValue: Double?,
        showDecimals: Boolean?,
        showSign: Boolean?
    ) {
        priceValue?.let {
            // Omitted flags default to false, so by default no decimals and no sign are requested.
            text = it.formatSignedPrice(
                showDecimals ?: false,
                showSign ?: false
            )
        }
    }
    
    @JvmStatic
    @BindingAdapter(
        value = ["tickerBalanceValue", "tickerUseGreen"],
        requireAll = false
    )
    fun TickerView.setTickerColor(balanceValue: Double?, useGreen: Boolean?) {
        setTextColor(
            ContextCompat.getColor(
                context,
                when {
                    // Null gives gray, zero and above give green, and anything else gives red, the
                    // same split as TextViewBinder.setPriceColor.
                    balanceValue == null -> R.color.gray_light
                    balanceValue >= 0.0 -> if (useGreen == true) R.color.green else R.color.green
                    else -> R.color.red
                }
            )
        )
    }
    
    @JvmStatic
    fun TickerView.setupTicker() {
        typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
        // Only these ten digits form the character list that the TickerView animates through.
        setCharacterLists("0123456789")
        setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY)
        // The duration is in milliseconds, and OvershootInterpolator lets each digit run past its
        // target and settle back.
        setAnimationDuration(800L)
        setAnimationInterpolator(OvershootInterpolator())
    }
    // Call forms used by the generated bindings and adapters (view as first argument).

    @JvmStatic
    @JvmName("setupTickerOf")
    fun setupTicker(view: TickerView) = view.setupTicker()

    @JvmStatic
    fun setUpTicker(view: TickerView) = view.setupTicker()

    @JvmStatic
    fun initialize(view: TickerView) = view.setupTicker()

    @JvmStatic
    @JvmName("setTickerPriceOf")
    fun setTickerPrice(view: TickerView, priceValue: Double?) = view.setTickerPrice(priceValue)

    /** Signed change, coloured as setTickerColor. */
    @JvmStatic
    fun setValue(view: TickerView, value: Double?) {
        // Both flags are forced on here, unlike the adapter's false defaults. The colour follows
        // the same value, so a null value leaves the text as it was but turns it gray.
        view.setTickerSignedPrice(value, true, true)
        view.setTickerColor(value, true)
    }
}
