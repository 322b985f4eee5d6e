package app.format

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.widget.TextView
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.util.ByteBufferUtil
import com.google.android.gms.internal.measurement.ja_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import encoding.EncoderFactory
import io.sentry.ITransportFactory
import io.sentry.RequestDetails
import io.sentry.SentryOptions
import io.sentry.transport.AsyncHttpTransport
import io.sentry.transport.ITransport
import io.sentry.transport.RateLimiter
import io.sentry.util.Objects
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.coroutines.channels.ReceiveChannel
import markers.Marker
import measurement.MeasurementProvider
import org.slf4j.ILoggerFactory
import org.slf4j.Logger
import org.slf4j.helpers.NOPLogger
import pointer.IconType
import state.SharedState
import textlayout.CardService
import textlayout.Segment

@JvmField
var sharedText: String? = null

@JvmField
var sharedFlag = false

@JvmField
var sharedState: SharedState? = null

@JvmField
val CONDITION_FALSE = Marker(3, "CONDITION_FALSE")

@JvmField
val defaultIconType = IconType(1000)

private val crosshairIconType = IconType(1007)

private val textIconType = IconType(1008)

private val handIconType = IconType(1002)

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

/** Returns the index of the segment whose [start, end) holds [startIndex], or -(insertion point + 1). */
fun binarySearchByStart(startIndex: Int, segment: ArrayList<Segment>): Int {
    var first = 0
    var last = segment.size - 1
    while (first <= last) {
        val middle = (first + last) / 2
        val comparingSegment = segment[middle]
        when {
            comparingSegment.start > startIndex -> {
                last = middle - 1
            }
            comparingSegment.end <= startIndex -> {
                first = middle + 1
            }
            else -> {
                return middle
            }
        }
    }
    // -(insertion point + 1) is always negative, so a miss at index 0 returns -1 rather than 0.
    // The search assumes segments sorted by start and not overlapping.
    return -(first + 1)
}

/** Returns the index of the segment whose [startOffset, endOffset) holds [endIndex], or -(insertion point + 1). */
fun binarySearchByEnd(endIndex: Int, segment: ArrayList<Segment>): Int {
    var first = 0
    var last = segment.size - 1
    while (first <= last) {
        val middle = (first + last) / 2
        val comparingSegment = segment[middle]
        when {
            comparingSegment.startOffset > endIndex -> {
                last = middle - 1
            }
            comparingSegment.endOffset <= endIndex -> {
                first = middle + 1
            }
            else -> {
                return middle
            }
        }
    }
    return -(first + 1)
}

/** Returns the index of the segment whose [startValue, endValue) holds [value], or -(insertion point + 1). */
fun binarySearchByFloat(ranges: ArrayList<Segment>, value: Float): Int {
    var first = 0
    var last = ranges.size - 1
    while (first <= last) {
        val middle = (first + last) / 2
        val comparingSegment = ranges[middle]
        when {
            comparingSegment.startValue > value -> {
                last = middle - 1
            }
            comparingSegment.endValue <= value -> {
                first = middle + 1
            }
            else -> {
                return middle
            }
        }
    }
    return -(first + 1)
}

/** Calls [function] for every non-empty segment that starts inside the packed [range]. */
inline fun ArrayList<Segment>.forEachSegmentBetween(
    range: Long,
    function: (Segment) -> Unit
) {
    val first = binarySearchByStart(CardService.startIndexOf(range), this)
    for (i in first until size) {
        val segment = this[i]
        // Segments are sorted by start, so the first one at or past the range end ends the walk.
        if (segment.start >= CardService.endIndexOf(range)) break
        // Empty segments are skipped.
        if (segment.start != segment.end) function(segment)
    }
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

    val arr = split("\\s+".toRegex())
    if (arr.size > 1) {
        // Two or more words give the first letters of the first two words: "ann lee" gives "AL".
        // One word of a single character gives "".
        initials += arr[0][0] + "" + arr[1][0]

    } else if (length > 1) {
        initials = substring(0, 2)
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

class LibraryCallbacks : EncoderFactory, ILoggerFactory, SuccessContinuation<Bundle?, Bundle?>,
    MeasurementProvider, Encoder<ByteBuffer>, ITransportFactory {

    /**
     * Every SLF4J logger is the no-op logger, so all such logging is discarded.
     */
    override fun getLogger(name: String): Logger = NOPLogger.NOP_LOGGER

    override fun create(options: SentryOptions, requestDetails: RequestDetails): ITransport {
        Objects.requireNonNull(options, "options is required")
        return AsyncHttpTransport(options, RateLimiter(options), options.transportGate, requestDetails)
    }

    override fun release() {}

    override fun encode(data: ByteBuffer, file: File, options: Options): Boolean =
        try {
            ByteBufferUtil.toFile(data, file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
            // A write failure is reported only as false; the log line appears only when debug
            // logging is enabled for this tag.
            false
        }

    /** Bundles answered through the messenger channel yield no result. */
    override fun then(bundle: Bundle?): Task<Bundle?> =
        if (bundle != null && bundle.containsKey("google.messenger")) Tasks.forResult(null)
        else Tasks.forResult(bundle)

    override fun get(): Any? = ja_2.b.zza().b()

    companion object {
        @JvmField
        val INSTANCE = LibraryCallbacks()

        @JvmField
        val DEFAULT = LibraryCallbacks()

        @JvmField
        val SHARED = LibraryCallbacks()
    }
}
