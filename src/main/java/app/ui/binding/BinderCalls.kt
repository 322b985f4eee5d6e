/*
 * Turns the extension-style adapters of TickerViewBinder and TextViewBinder into functions that
 * take the view as their first argument. Each wrapper enters the object's scope with with(this),
 * so the member extension becomes callable on the view, and then passes every argument through
 * unchanged, including nulls.
 */
package app.ui.binding

import android.widget.TextView
import com.robinhood.ticker.TickerView
import com.zennetra.android_app.utils.TextViewBinder
import com.zennetra.android_app.utils.TickerViewBinder

// The binding adapters are extension members of their objects. Java bindings call them as statics
// (view first); these let the Kotlin bindings call them in the same form.

fun TickerViewBinder.setupTicker(view: TickerView) = with(this) { view.setupTicker() }

/**
 * A null price is passed straight through, and how it is shown is decided by TickerViewBinder.
 */
fun TickerViewBinder.setTickerPrice(view: TickerView, priceValue: Double?) =
    with(this) { view.setTickerPrice(priceValue) }

fun TextViewBinder.setPriceColor(view: TextView, balanceValue: Double?) =
    with(this) { view.setPriceColor(balanceValue) }

fun TextViewBinder.setPriceText(
    view: TextView,
    priceValue: Double?,
    showDecimals: Boolean?,
    addCurrencySuffixMxn: Boolean?
) = with(this) { view.setPriceText(priceValue, showDecimals, addCurrencySuffixMxn) }

fun TextViewBinder.setPriceUsdText(view: TextView, priceValue: Double?) =
    with(this) { view.setPriceUsdText(priceValue) }

/**
 * showDecimals and addSignOnNegatives share the type Boolean?, so swapping them here would still
 * compile but would change the output.
 */
fun TextViewBinder.setSignedPriceText(
    view: TextView,
    priceValue: Double?,
    showDecimals: Boolean?,
    addSignOnNegatives: Boolean?
) = with(this) { view.setSignedPriceText(priceValue, showDecimals, addSignOnNegatives) }

/**
 * All six values are forwarded in declaration order. The three Boolean? flags could be swapped
 * without any compile error, so their order has to match the adapter's.
 */
fun TextViewBinder.setSignedUsdPrice(
    view: TextView,
    priceValue: Double?,
    showDecimals: Boolean?,
    showSign: Boolean?,
    addSignOnNegatives: Boolean?,
    sizeSignPrice: Float?,
    fontFamilyInter: Boolean?
) = with(this) {
    view.setSignedUsdPrice(priceValue, showDecimals, showSign, addSignOnNegatives, sizeSignPrice, fontFamilyInter)
}
