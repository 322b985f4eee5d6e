package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.telrofen.welcome_sdk.R

object StringUtils {
    /**
     * The text with each occurrence of highlightedSubstring in bold and in the given colour.
     */
    @JvmStatic
    @JvmOverloads
    fun getSpannableStringWithHighlightedSection(
        text: String,
        highlightedSubstring: String,
        context: Context,
        @ColorRes highlightColor: Int = R.color.onboard_sdk_brand_accentPrimary,
    ): SpannableString {
        val spannable = SpannableString(text)
        if (highlightedSubstring.isEmpty()) return spannable
        val color = ContextCompat.getColor(context, highlightColor)
        var start = text.indexOf(highlightedSubstring)
        while (start >= 0) {
            val end = start + highlightedSubstring.length
            spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(highlightedSubstring, end)
        }
        return spannable
    }

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()

    @JvmStatic
    fun isNotBlank(text: CharSequence?): Boolean = !isBlank(text)

    /** The URL with exactly one slash at its end, as Retrofit wants its base URL. */
    @JvmStatic
    fun addTrailingSlash(url: String): String = if (url.endsWith("/")) url else "$url/"

    /** The phone number with only its digits and a leading plus. */
    @JvmStatic
    fun sanitizePhoneNumber(phone: String?): String {
        if (phone == null) return ""
        val digits = phone.filter { it.isDigit() }
        return if (phone.trim().startsWith("+")) "+$digits" else digits
    }

    /** A CPF (Brazilian tax id) without its dots and dash: digits only. */
    @JvmStatic
    fun removeSpecialCharactersFromCPF(cpf: String?): String = cpf?.filter { it.isDigit() } ?: ""

    /** The non-blank entries joined with the separator, or null when none is left. */
    @JvmStatic
    fun joinNonBlankStringArray(values: Array<String?>, separator: String?): String? {
        val parts = values.filterNotNull().filter { it.isNotBlank() }
        return if (parts.isEmpty()) null else parts.joinToString(separator ?: "")
    }

    @JvmStatic
    fun fromHtml(html: String?): Spanned = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)
}

fun String.getSpannableStringWithHighlightedSection(
    highlightedSubstring: String,
    context: Context,
    @ColorRes highlightColor: Int = R.color.onboard_sdk_brand_accentPrimary,
): SpannableString = StringUtils.getSpannableStringWithHighlightedSection(this, highlightedSubstring, context, highlightColor)
