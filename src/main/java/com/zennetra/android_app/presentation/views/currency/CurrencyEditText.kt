package com.zennetra.android_app.presentation.views.currency

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Amount field: what is typed is shown as a price with the currency symbol in front and "," between
 * thousands, e.g. "1234.5" shows as "$1,234.5". cleanDoubleValue gives the amount as a number.
 */
class CurrencyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var currencySymbol = "$"
    private val grouping = DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
    private var formatting = false

    /** The typed amount without symbol or separators; 0 when nothing (or nothing valid) is typed. */
    val cleanDoubleValue: Double
        get() = cleanText(text?.toString().orEmpty()).toDoubleOrNull() ?: 0.0

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (formatting || s == null) return
                formatting = true
                val formatted = format(cleanText(s.toString()))
                if (formatted != s.toString()) {
                    setText(formatted)
                    setSelection(formatted.length)
                }
                formatting = false
            }
        })
    }

    /** Sets the symbol shown in front of the amount and formats the current text with it. */
    fun setCurrency(symbol: String) {
        val value = cleanText(text?.toString().orEmpty())
        currencySymbol = symbol
        formatting = true
        setText(format(value))
        formatting = false
    }

    /** Digits and at most one decimal point with two decimals. */
    private fun cleanText(text: String): String {
        val digits = StringBuilder()
        var seenPoint = false
        var decimals = 0
        for (ch in text) {
            when {
                ch.isDigit() && (!seenPoint || decimals < 2) -> {
                    digits.append(ch)
                    if (seenPoint) decimals++
                }
                ch == '.' && !seenPoint -> {
                    seenPoint = true
                    digits.append(ch)
                }
            }
        }
        return digits.toString()
    }

    private fun format(clean: String): String {
        if (clean.isEmpty()) return ""
        val point = clean.indexOf('.')
        val whole = if (point >= 0) clean.substring(0, point) else clean
        val wholeText = if (whole.isEmpty()) "0" else grouping.format(BigDecimal(whole))
        return currencySymbol + wholeText + if (point >= 0) clean.substring(point) else ""
    }

    /** With false only whole amounts can be typed: the keyboard offers no decimal point. */
    fun setDecimals(allowed: Boolean) {
        inputType = if (allowed) {
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        } else {
            InputType.TYPE_CLASS_NUMBER
        }
    }
}
