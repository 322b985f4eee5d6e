package app.format

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.coroutines.channels.ReceiveChannel

// The app's own text helpers of this package, kept apart from the library callbacks in
// StringUtilsKt.kt so that they build on their own.

fun String.capitalize(): String {
    val sb = StringBuilder()
    var i = 0
    var tcNext = false
    for (c in this) {
        when {
            // The first character is uppercased unless it is a space; after that, only characters
            // following a space character are.
            i == 0 && Character.isSpaceChar(c).not() -> sb.append(c.uppercaseChar())
            Character.isSpaceChar(c) -> {
                tcNext = true
                sb.append(c)
            }
            tcNext -> {
                tcNext = false
                sb.append(c.uppercaseChar())
            }
            else -> sb.append(c)
        }
        i++
    }
    return sb.toString()
}

fun String.toTitleCase(): String {
    val titleCase = StringBuilder()
    var nextTitleCase = true
    for (c in toCharArray()) {
        var char = c
        if (Character.isSpaceChar(char)) {
            nextTitleCase = true
        } else if (nextTitleCase) {
            // toTitleCase differs from uppercasing for digraph characters, which get their
            // title-case form.
            char = Character.toTitleCase(char)
            nextTitleCase = false
        }
        titleCase.append(char)
    }
    return titleCase.toString()
}

fun String.digitsOnly(): String {
    // Without UNICODE_CHARACTER_CLASS, \d matches only ASCII 0-9, so other digits are removed too.
    val pattern = Pattern.compile("[^\\d]")

    val matcher = pattern.matcher(this)

    return matcher.replaceAll("")
}

fun checkArgument(message: String, expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException(message)
    }
}

fun Any?.checkNotNull() {
    if (this == null) {
        throw NullPointerException("Argument must not be null")
    }
}

/** Joins the list by index; with [limit] >= 0 at most that many elements are written, then [truncated]. */
fun <T> List<T>.joinToString(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "...",
    transform: ((T) -> CharSequence)? = null
): String = buildString {
    append(prefix)
    var count = 0
    for (i in this@joinToString.indices) {
        val element = this@joinToString[i]
        // The separator is written before the limit check, so a cut list ends in the separator and
        // then the truncated text: [a, b, c] with limit 2 gives "a, b, ...".
        if (++count > 1) append(separator)
        if (limit >= 0 && count > limit) break
        when {
            transform != null -> append(transform(element))
            element == null || element is CharSequence -> append(element as CharSequence?)
            element is Char -> append(element)
            else -> append(element.toString())
        }
    }
    // count passes limit only when the loop above broke early, so the truncated text never follows
    // a complete list.
    if (limit >= 0 && count > limit) append(truncated)
    append(postfix)
}

fun TextView.setTextWithIcon(str: String, icon: Drawable) {
    val ssb = SpannableStringBuilder(str)
    val placeHolder = " ".repeat(8)
    ssb.append(placeHolder)
    val index = ssb.length - placeHolder.length
    // ImageSpan draws the drawable within its bounds, so they are set to its intrinsic size first.
    icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
    ssb.setSpan(ImageSpan(icon, ImageSpan.ALIGN_BASELINE), index, ssb.length, 0)
    text = ssb
}

/** Puts [spaceCount] spaces after every group of four characters. */
fun String.formatGroupedDigits(spaceCount: Int): String {
    var spaces = ""
    for (i in 1..spaceCount) spaces += " "
    val replacement = "$0$spaces"
    // The (?!$) lookahead keeps a final group of four from getting trailing spaces: "12345678"
    // with spaceCount 1 gives "1234 5678".
    return replace(".{4}(?!$)".toRegex(), replacement).trim { it <= ' ' }
}

fun formatAsPairs(string: String): String {
    val pairSize = 2
    val replacement = "$0/"
    return string.replace(".{$pairSize}(?!$)".toRegex(), replacement)
}

/** Fills each 'X' of [mask] with the next digit of this string; stops once the digits run out. */
fun String.applyNumericMask(mask: String): String {
    var mask: String = mask
    var directive = this
    // Only ASCII digits are kept, so "12ab34" with mask "XX-XX" gives "12-34"; no digits give "".
    directive = directive.replace("[^0-9]".toRegex(), "")
    var builder = ""
    var i = 0
    var j = 0
    val L: Int = mask.length
    while (j < L) {
        val type = mask[j]
        // Once the digits run out, later mask literals are dropped too: "123" with mask "XX-XX"
        // gives "12-3", not "12-3-".
        if (i <= directive.lastIndex) {
            when (type) {
                'X' -> {
                    builder += directive[i]
                    i++
                }
                else -> {
                    builder += type
                }
            }
        }
        j++
    }
    mask = builder
    return mask
}

fun String.initials(): String {
    var initials = ""

    val arr = trim().split("\\s+".toRegex())
    if (arr.size > 1) {
        // Two or more words give the first letters of the first two words: "ann lee" gives "AL".
        // One word of a single character gives "".
        initials += arr[0][0] + "" + arr[1][0]

    } else if (arr[0].length > 1) {
        initials = arr[0].substring(0, 2)
    }

    return initials.uppercase()
}

/**
 * Characters up to ' ' are trimmed, so whitespace-only and null strings count as blank.
 */
inline fun String?.isNotBlank() = !TextUtils.isEmpty(this?.trim { it <= ' ' })

fun Any.javaClassNameWithHexHash(): String {
    val javaClassName = with(javaClass) {
        // Anonymous classes have an empty simple name, so the full name is used for them.
        if (isAnonymousClass) name else simpleName
    }
    val hash = System.identityHashCode(this).let { waHash ->
        String.format("%07x", waHash)
    }
    return "$javaClassName@$hash"
}

inline fun String.addPlusPrefix() =
    if (!startsWith(prefix = "+")) "+" + this else this

fun ReceiveChannel<*>.closeChannelWithCause(cause: Throwable?) {
    val skip = cause?.let {
        // cancel takes a CancellationException, so any other cause is wrapped with the original
        // kept as its cause. A null cause cancels with none.
        it as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed")
            .apply { initCause(it) }
    }
    cancel(skip)
}

fun String.buildPriceSpannable(
    sizeInSp: Float,
    withSign: Boolean = false,
    sizeFromSignInSp: Float? = null
) = SpannableStringBuilder().apply {
    var prefix = ""
    val priceSpan = RelativeSizeSpan(sizeInSp)
    if (!withSign) {
        append(this@buildPriceSpannable)
        // The price size starts at the first space, so text before it keeps the normal size.
        setSpan(priceSpan, this@buildPriceSpannable.indexOf(' '), this@buildPriceSpannable.length, 33)
    } else {
        val tempPrice = this@buildPriceSpannable.replace("$", "").replace("+", "").replace("-", "")

        var symbol = ' '

        if (this@buildPriceSpannable.contains("+")) {
            symbol = if (tempPrice.contains("U")) 'U' else 'M'
            prefix = "+ "
        }
        // Checked after the plus sign, so a string holding both gets the "- " prefix.
        if (this@buildPriceSpannable.contains("-")) {
            symbol = if (tempPrice.contains("U")) 'U' else 'M'
            prefix = "- "
        }

        append(prefix)
        val signSizeSpan = RelativeSizeSpan(sizeFromSignInSp ?: sizeInSp)
        append("$")
        // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, so the size applies to the "$" alone.
        setSpan(signSizeSpan, this.length - 1, this.length, 17)
        append(tempPrice)
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE; the price size runs from the first 'U' or 'M' to
        // the end.
        setSpan(priceSpan, toString().indexOf(symbol), this.length, 33)
    }
}

/** Turns "yyyyMMdd" into "dd/MM/yyyy"; returns the input unchanged when it is too short. */
fun String.reformatDate(): String {
    var result = this
    try {
        // Input shorter than eight characters makes substring throw; the catch then returns the
        // input unchanged. Characters past the eighth are ignored.
        var n = substring(startIndex = 4, endIndex = 6)
        val d = substring(startIndex = 6, endIndex = 8)
        val y = substring(startIndex = 0, endIndex = 4)
        result = "$d/$n/$y"
    } catch (e: Exception) {

    }

    return result
}
