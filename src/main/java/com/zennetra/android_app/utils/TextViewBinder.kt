/*
 * Data-binding adapters and plain static helpers that write formatted money, numbers, HTML and
 * coloured labels into TextViews. Most adapters take a nullable value and return without touching
 * the view when it is null, so a reused view keeps its previous text; the colour and visibility
 * helpers write even on null. The formatting and span building come from the formatting and spans
 * packages. This object chooses defaults for omitted attributes, appends currency codes and layers
 * size or colour spans on the result. The plain overloads at the end forward to the extension
 * adapters with fixed or passed-through arguments.
 */
package com.zennetra.android_app.utils

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.zennetra.android_app.R
import formatting.formatMxn
import formatting.formatPrice
import formatting.formatSignedPrice
import formatting.formatUsd
import formatting.toUsd
import formatting.toDefaultNumberFormat
import spans.buildPriceSpannable

object TextViewBinder {

    /**
     * With requireAll false the adapter runs when any one of these attributes is bound; omitted
     * ones arrive as null and fall back to decimals on and no MXN suffix.
     */
    @BindingAdapter(
        value = ["priceValue", "showDecimals", "addCurrencySuffixMxn"],
        requireAll = false
    )
    @JvmStatic
    fun TextView.setPriceText(
        priceValue: Double?,
        showDecimals: Boolean?,
        addCurrencySuffixMxn: Boolean?
    ) {
        priceValue?.let {
            text = it.formatPrice(
                showDecimals ?: true,
                addCurrencySuffixMxn ?: false,
            )
        }
    }

    @BindingAdapter("priceValueMxn")
    @JvmStatic
    fun TextView.setPriceMxnText(priceValue: Double?) {
        priceValue?.let {
            // Decimals are forced on and formatPrice's own suffix is off; the currency code is
            // appended here.
            text = it.formatPrice(
                true,
                false,
            ) + " MXN"
        }
    }

    @BindingAdapter("postCodeMxn")
    @JvmStatic
    fun TextView.setMxnPriceWithSpan(priceValue: Double?) {


        priceValue?.let {
            val priceString = it.formatMxn(
                true,
                false,
            )

            // The span is applied only when formatMxn's output contains " MXN"; otherwise the
            // plain string is shown.
            val containsMXN = priceString.contains(" MXN")
            text = if (containsMXN)
                priceString.buildPriceSpannable(0.5f, false)
            else priceString

        }
    }

    @BindingAdapter("postCodeDollar")
    @JvmStatic
    @SuppressLint("SetTextI18n")
    fun TextView.setUsdPriceWithSpan(priceValue: Double?) {
        priceValue?.let {
            // The string is built from toUsd with a literal "$" prefix and " USD" suffix, then
            // handed to buildPriceSpannable with 0.7f, where the MXN adapter uses 0.5f.
            val priceString = "$" + it.toUsd() + " USD"

            val containsUSD = priceString.contains(" USD")
            text = if (containsUSD)
                priceString.buildPriceSpannable(0.7f, false)
            else "$" + it.toUsd()

        }
    }


    @BindingAdapter("priceValueUsd")
    @JvmStatic
    fun TextView.setPriceUsdText(priceValue: Double?) {
        priceValue?.let {
            text = it.formatPrice(
                true,
                false,
            ) + " USD"
        }
    }


    @BindingAdapter(
        value = ["signedUsdPrice", "signedUsdPriceShowDecimals", "signedUsdPriceShowSign", "signedUsdPriceShowAddSignOnNegatives", "signedUsdPriceSizeSignPrice", "usdFontFamilyInter"],
        requireAll = false
    )
    @JvmStatic
    fun TextView.setSignedUsdPrice(
        priceValue: Double?,
        showDecimals: Boolean?,
        showSign: Boolean?,
        addSignOnNegatives: Boolean?,
        sizeSignPrice: Float?,
        fontFamilyInter: Boolean?
    ) {
        priceValue?.let {
            // Create a custom string for sign handling
            val priceString = if (fontFamilyInter == true) {
                // On this branch showDecimals is not consulted, and a "+" is prefixed only for
                // values of zero or more when showSign is true; for example, 0.0 with showSign
                // gives "+", then usdDecimalFormat's output, then " USD".
                val addPlus = showSign ?: false
                (if (it >= 0.0 && addPlus) "+" else "") + usdDecimalFormat.format(it) + " USD"
            } else it.formatUsd(
                showDecimals ?: true,
                showSign ?: false,
            )


            // Apply spans
            text = if (priceString.contains(" USD"))
                // addSignOnNegatives defaults to false, while sizeSignPrice is passed as given,
                // null included.
                priceString.buildPriceSpannable(0.7f, addSignOnNegatives ?: false, sizeSignPrice)
            else priceString
        }
    }


    @BindingAdapter("priceValueDollar")
    @JvmStatic
    fun TextView.setDollarPriceSpan(priceValue: Double?) {
        priceValue?.let {
            val priceString = it.formatPrice(
                true,
                false,
            )

            val spannable = SpannableString(priceString)

            // Only the first "$" is shrunk to 70%; for a text such as "-$5.00" the index is 1, so
            // the span covers [1, 2). With no "$" the text is set without spans.
            val dollarStart = priceString.indexOf("$")


            if (dollarStart != -1) {
                spannable.setSpan(
                    RelativeSizeSpan(.7f),
                    dollarStart,
                    dollarStart + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            text = spannable
        }
    }

    @BindingAdapter(
        value = ["signedPriceValue", "showDecimals", "addSignOnNegatives"],
        requireAll = false
    )
    @JvmStatic
    fun TextView.setSignedPriceText(
        priceValue: Double?,
        showDecimals: Boolean?,
        addSignOnNegatives: Boolean?,
    ) {
        priceValue?.let {
            // Unlike setPriceText, an omitted showDecimals defaults to false here.
            text = it.formatSignedPrice(
                showDecimals ?: false,
                addSignOnNegatives ?: false,
            )
        }
    }

    @BindingAdapter("balanceValue")
    @JvmStatic
    fun TextView.setPriceColor(
        balanceValue: Double?,
    ) {

        setTextColor(
            ContextCompat.getColor(
                context,
                when {
                    // The colour is set even for null, which gives gray. Zero counts as a gain and
                    // is green, and NaN fails the >= test and falls through to red.
                    balanceValue == null -> R.color.gray_light
                    balanceValue >= 0.0 -> R.color.green
                    else -> R.color.red
                }
            )
        )
    }

    @BindingAdapter(value = ["htmlText"], requireAll = false)
    @JvmStatic
    fun TextView.setHtmlText(htmlText: String?) {
        // FROM_HTML_MODE_LEGACY separates block elements with blank lines, and a null string
        // leaves the text unchanged.
        htmlText?.let { text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    }

    @BindingAdapter(value = ["isAccountActive", "accountNumberText"], requireAll = false)
    @JvmStatic
    fun TextView.setStyledLabel(
        accountState: Boolean?,
        text1: String?,
    ) {
        // A missing isAccountActive counts as active, which paints the label white; an inactive
        // account paints it yellow_light.
        val status = accountState ?: true

        val spannableString = SpannableStringBuilder()
        spannableString.append(context.getString(R.string.account_label, text1) + " ")
        // The span ends at length - 1, which leaves the trailing space uncoloured.
        // EXCLUSIVE_EXCLUSIVE keeps the copy label appended next from taking on the colour.
        spannableString.setSpan(
            ForegroundColorSpan(
                if (status) Color.WHITE else ContextCompat.getColor(context, R.color.yellow_light)
            ),
            0,
            spannableString.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.append(context.getString(R.string.account_copy_label))
        // Without an account number the built text is discarded and the view keeps what it had.
        text1?.let {
            setText(
                spannableString,
                TextView.BufferType.SPANNABLE
            )
        }

    }

    /**
     * With requireAll false, an unbound showMxn arrives as false and an unbound dollarAmount as
     * 0.0, since both are primitive parameters.
     */
    @BindingAdapter(value = ["dollarAmount", "mxnAmount", "showMxn"], requireAll = false)
    @JvmStatic
    fun TextView.setDollarAmount(dollarAmount: Double, mxnAmount: String?, showMxn: Boolean) {
        if (!showMxn) {
            // Two decimals are fixed, so 12.5 becomes "$12.50"; mxnAmount is not read on this
            // branch.
            text = String.format("$%.2f", dollarAmount)
        } else {
            // A null mxnAmount shows "0.0" rather than clearing or hiding the view.
            text = (mxnAmount) ?: "0.0"
        }
    }

    @JvmStatic
    @BindingAdapter("setHideGoneIfBlank")
    fun TextView.setTextOrHideIfBlank(text: String?) {
        // Blank covers null, empty and whitespace-only strings, so "  " also clears the text and
        // calls hide().
        if (text.isNullOrBlank()) {
            this.text = null
            hide()
        } else {
            this.text = text
            show()
        }
    }

    @JvmStatic
    @BindingAdapter("setHideGoneIfNull")
    fun TextView.setTextOrHideIfNull(text: String?) {

        // Only null hides the view; an empty or blank string is shown as it is, unlike in
        // setTextOrHideIfBlank.
        if (text != null) {
            this.text = text
            show()
        } else {
            this.text = null
            hide()
        }
    }


    // Call forms used by the generated bindings. Kotlin callers pass the view as first argument,
    // so the extension adapters above get plain overloads (under another JVM name).

    @JvmStatic
    @JvmName("setPriceTextOf")
    fun setPriceText(view: TextView, priceValue: Double?, showDecimals: Boolean?, addCurrencySuffixMxn: Boolean?) =
        view.setPriceText(priceValue, showDecimals, addCurrencySuffixMxn)

    @JvmStatic
    @JvmName("setPriceUsdTextOf")
    fun setPriceUsdText(view: TextView, priceValue: Double?) = view.setPriceUsdText(priceValue)

    /**
     * All six attributes pass through unchanged, so nulls take the defaults chosen inside the
     * extension adapter.
     */
    @JvmStatic
    @JvmName("setSignedUsdPriceOf")
    fun setSignedUsdPrice(
        view: TextView,
        priceValue: Double?,
        showDecimals: Boolean?,
        showSign: Boolean?,
        addSignOnNegatives: Boolean?,
        sizeSignPrice: Float?,
        fontFamilyInter: Boolean?
    ) = view.setSignedUsdPrice(priceValue, showDecimals, showSign, addSignOnNegatives, sizeSignPrice, fontFamilyInter)

    @JvmStatic
    @JvmName("setSignedPriceTextOf")
    fun setSignedPriceText(view: TextView, priceValue: Double?, showDecimals: Boolean?, addSignOnNegatives: Boolean?) =
        view.setSignedPriceText(priceValue, showDecimals, addSignOnNegatives)

    @JvmStatic
    @JvmName("setPriceColorOf")
    fun setPriceColor(view: TextView, balanceValue: Double?) = view.setPriceColor(balanceValue)

    /** Balance of an account: "$1,234.56"; null leaves the text as it is. */
    @JvmStatic
    fun setAmount(view: TextView, amount: Double?) = view.setPriceText(amount, true, false)

    /** Amount with "$": decimals on unless showDecimals is false, " MXN" only when asked. */
    @JvmStatic
    fun setAmountText(view: TextView, amount: Double?, showDecimals: Boolean?, addCurrencySuffixMxn: Boolean?) =
        view.setPriceText(amount, showDecimals, addCurrencySuffixMxn)

    /** USD amount with its code drawn smaller, as setSignedUsdPrice. */
    @JvmStatic
    fun setAmountText(
        view: TextView,
        amount: Double?,
        showDecimals: Boolean?,
        showSign: Boolean?,
        addSignOnNegatives: Boolean?,
        sizeSignPrice: Float?,
        fontFamilyInter: Boolean?
    ) = view.setSignedUsdPrice(amount, showDecimals, showSign, addSignOnNegatives, sizeSignPrice, fontFamilyInter)

    /** Value of a position in USD. */
    @JvmStatic
    fun setValueText(view: TextView, value: Double?) = view.setUsdPriceWithSpan(value)

    /** Signed price with the "$" drawn smaller (as priceValueDollar); null leaves the text as it is. */
    @JvmStatic
    fun setDollarPriceSpan(view: TextView, priceValue: Double?, showDecimals: Boolean?, showSign: Boolean?) {
        priceValue?.let {
            // An omitted showDecimals defaults to true here but to false in setSignedPriceText,
            // and showSign fills the second formatSignedPrice argument.
            val priceString = it.formatSignedPrice(showDecimals ?: true, showSign ?: false)
            val spannable = SpannableString(priceString)
            val dollarStart = priceString.indexOf("$")
            if (dollarStart != -1) {
                spannable.setSpan(RelativeSizeSpan(.7f), dollarStart, dollarStart + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            view.text = spannable
        }
    }

    /** Green for a rise (or no change), red for a fall, gray without a value. */
    @JvmStatic
    fun setChangeColor(view: TextView, change: Double?) = view.setPriceColor(change)

    /** "$1,234.56" with the "$" drawn smaller. */
    @JvmStatic
    fun setDollarPrice(view: TextView, priceValue: Double?) = view.setDollarPriceSpan(priceValue)

    /** Signed USD price, as setSignedUsdPrice. */
    @JvmStatic
    fun signedPrice(
        view: TextView,
        priceValue: Double?,
        showDecimals: Boolean?,
        showSign: Boolean?,
        addSignOnNegatives: Boolean?,
        sizeSignPrice: Float?,
        fontFamilyInter: Boolean?
    ) = view.setSignedUsdPrice(priceValue, showDecimals, showSign, addSignOnNegatives, sizeSignPrice, fontFamilyInter)

    /** Currency amount in USD, as setSignedUsdPrice. */
    @JvmStatic
    fun formatCurrency(
        view: TextView,
        amount: Double?,
        showDecimals: Boolean?,
        showSign: Boolean?,
        addSignOnNegatives: Boolean?,
        sizeSignPrice: Float?,
        fontFamilyInter: Boolean?
    ) = view.setSignedUsdPrice(amount, showDecimals, showSign, addSignOnNegatives, sizeSignPrice, fontFamilyInter)

    /** Plain number with grouping and two decimals: "1,234.56"; null leaves the text as it is. */
    @JvmStatic
    fun formatDouble(view: TextView, value: Double?) {
        value?.let { view.text = it.toDefaultNumberFormat() }
    }

    /** Amount of a recurrent trade in USD; an expanded row also shows the quantity of shares below it. */
    @JvmStatic
    fun setTradingAmountText(view: TextView, amount: Double, quantityText: String?, expanded: Boolean) {
        // Unlike the Double? adapters, amount is non-null, so the text is always written.
        val amountText = amount.formatUsd(true, false)
        // The second line needs both conditions. A collapsed row, or a null or blank quantity,
        // shows the amount alone, while an expanded row with "2.5 shares" shows the amount and
        // that text on two lines.
        view.text = if (expanded && !quantityText.isNullOrBlank()) amountText + "\n" + quantityText else amountText
    }
}
