/*
 * Keeps mutable top-level values and icon type constants, three binary searches over a sorted
 * Segment list that each compare a different coordinate pair, a range iterator built on the
 * start-index search, and one class that implements several library callbacks. Each search returns
 * either the index of the segment covering the probe or a negative encoded insertion point, and
 * forEachSegmentBetween decodes that result to choose where its linear scan begins.
 * LibraryCallbacks serves as a no-op logger factory, a Sentry transport factory, a Glide
 * ByteBuffer file encoder, a Bundle continuation and a measurement getter.
 */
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


/** Returns the index of the segment whose [start, end) holds [startIndex], or -(insertion point + 1). */
fun binarySearchByStart(startIndex: Int, segment: ArrayList<Segment>): Int {
    // The search assumes segments are sorted by start and do not overlap. For example, with [0,5),
    // [5,9), [12,20) and startIndex 10, the first probe at index 1 has end 9 <= 10, so first
    // becomes 2. The next probe at index 2 has start 12 > 10, so last becomes 1. The loop then
    // stops and the result is -3, which encodes insertion point 2.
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
    // Adding 1 keeps a miss at insertion point 0 negative, so it cannot be confused with a hit at
    // index 0. An empty list returns -1.
    return -(first + 1)
}

/** Returns the index of the segment whose [startOffset, endOffset) holds [endIndex], or -(insertion point + 1). */
fun binarySearchByEnd(endIndex: Int, segment: ArrayList<Segment>): Int {
    // This mirrors binarySearchByStart but tests the offset fields, so the list must be sorted by
    // startOffset.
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
    // A NaN value fails both comparisons, so it matches whichever segment is probed first.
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
    val found = binarySearchByStart(CardService.startIndexOf(range), this)
    // On a hit, the scan starts at the segment that contains the range start, so a segment that
    // begins before the range but overlaps it is visited too.
    val first = if (found < 0) -(found + 1) else found
    for (i in first until size) {
        val segment = this[i]
        // Breaking here relies on ascending start order: once one segment starts at or past the
        // range end, no later segment can qualify.
        if (segment.start >= CardService.endIndexOf(range)) break
        // Zero-length segments are skipped and never passed to function.
        if (segment.start != segment.end) function(segment)
    }
}


class LibraryCallbacks : EncoderFactory, ILoggerFactory, SuccessContinuation<Bundle?, Bundle?>,
    MeasurementProvider, Encoder<ByteBuffer>, ITransportFactory {

    /**
     * Every name gets the same shared no-op logger, so anything logged through this factory is
     * discarded.
     */
    override fun getLogger(name: String): Logger = NOPLogger.NOP_LOGGER

    override fun create(options: SentryOptions, requestDetails: RequestDetails): ITransport {
        // This rejects null options before the rate limiter and transport are built from them.
        Objects.requireNonNull(options, "options is required")
        return AsyncHttpTransport(options, RateLimiter(options), options.transportGate, requestDetails)
    }

    /**
     * Release has nothing to free, because this factory keeps no state.
     */
    override fun release() {}

    /**
     * An IOException is reported as false instead of being thrown, and it is logged only when the
     * tag is enabled at DEBUG level.
     */
    override fun encode(data: ByteBuffer, file: File, options: Options): Boolean =
        try {
            ByteBufferUtil.toFile(data, file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
            false
        }

    /** Bundles answered through the messenger channel yield no result. */
    override fun then(bundle: Bundle?): Task<Bundle?> =
        if (bundle != null && bundle.containsKey("google.messenger")) Tasks.forResult(null)
        else Tasks.forResult(bundle)

    override fun get(): Any? = ja_2.b.zza().b()

    /**
     * These are three distinct objects. The class has no fields, so they behave the same, but a
     * reference comparison between them is false.
     */
    companion object {
        @JvmField
        val INSTANCE = LibraryCallbacks()

        @JvmField
        val DEFAULT = LibraryCallbacks()

        @JvmField
        val SHARED = LibraryCallbacks()
    }
}
