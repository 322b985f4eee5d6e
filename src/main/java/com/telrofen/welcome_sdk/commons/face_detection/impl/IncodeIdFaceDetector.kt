/*
 * Wraps the optional ID face detector kit from a RecogManager behind IFaceDetector. It runs
 * detection at a fixed 0.95 threshold and logs elapsed time, face count and the first face. The
 * log message texts are rebuilt at runtime by decodeString from a static character table. Its
 * helper methods are resolved reflectively through LayoutInfo and kept in LayoutInfo.methodCache
 * under integer keys. Static counters in the companion are shared by every instance, and the
 * counter decodeCounterA decides how each rebuild indexes the table.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.Keep
import com.telrofen.recogkitandroid.Face
import com.telrofen.recogkitandroid.IdFaceDetectorKit
import com.telrofen.recogkitandroid.RecogKitInvalidInputException
import com.telrofen.recogkitandroid.RecogKitProcessException
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.IFaceDetector
import timber.log.Timber
import java.lang.reflect.Method

/**
 * Class to detect faces on ID images using [IdFaceDetectorKit].
 *
 * @property idFaceDetectorKit [IdFaceDetectorKit] instance provided by the [RecogManager], may be null
 */
@Keep
class IncodeIdFaceDetector(manager: RecogManager):
    IFaceDetector {
    /**
     * Shared by all instances; its init runs before any instance init, so the tables and counters
     * are set before the constructor first calls decodeString.
     */
    companion object {
        /**
         * face detection threshold
         */
        const val INCODE_FACE_DETECTOR_THRESHOLD: Float = 0.95f

        /**
         * Byte deltas that decodeLookupName adds after the first byte of a name; initLookupKeyData
         * assigns it during companion init.
         */
        private var lookupKeyData: ByteArray? = null
        private var lookupKeySeed = 0
        /**
         * Passed unchanged as the third long argument of the mixing helper for every character
         * decoded.
         */
        private var decodeKey = 0L
        /**
         * Source table that decodeString indexes starting at its offset argument; assigned by
         * initDecodeTable.
         */
        private var encodedChars: CharArray? = null
        /**
         * decodeString computes decodeCounterA + 89, stores it mod 128 in decodeCounterB, and uses
         * its parity to pick the branch. decodeCounterA is then rewritten from decodeCounterB, so
         * each rebuild affects the next one.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * Advanced by detect and isOperational; no returned value depends on them.
         */
        private var stateCounterA = 0
        private var stateCounterB = 1

        /**
         * Lookup data is set first, then the counters are reset, then the character table is set.
         * With stateCounterA at 0, the last line leaves stateCounterB at 7.
         */
        init {
            initLookupKeyData()
            decodeCounterA = 0
            decodeCounterB = 1
            stateCounterA = 0
            stateCounterB = 1
            initDecodeTable()
            stateCounterB = (stateCounterA + 7) % 128
        }

        @JvmStatic
        fun initDecodeTable() {
            encodedChars = charArrayOf()
            decodeKey = 2673036598743351360L
        }

        @JvmStatic
        fun initLookupKeyData() {
            lookupKeyData = byteArrayOf()
            lookupKeySeed = 142
        }

        /**
         * Decodes an encoded string from [encodedChars], resolving the decoding steps through
         * reflectively looked-up methods cached in [LayoutInfo.methodCache]. The result is put in `out[0]`.
         */
        private fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // The cursor is advanced only by the helper cached under -1823624623, which is invoked
            // with the cursor as both arguments. Both loops rely on that call to move position
            // forward; without it they would not terminate.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val position = cursor.position
                // Trace of the first call after load: decodeCounterA is 0, so step is 89, which is
                // odd, and the else branch is taken. The first loop never changes decodeCounterA,
                // so every character of one string takes the same branch. At the end
                // decodeCounterA becomes (89 + 63) % 128 = 24, so the next call's step is 113,
                // which is also odd.
                val step = decodeCounterA + 89
                decodeCounterB = step % 128
                if (step % 2 == 0) {
                    // The even branch indexes with offset shifted right by position, not offset
                    // plus position.
                    val encoded = encodedChars!![offset shr position]
                    val cache = LayoutInfo.methodCache
                    val expanded = try {
                        // On a cache miss, the owner class is resolved from three
                        // framework-derived arguments, and the method name comes from
                        // decodeLookupName. The method is cached so that later characters skip the
                        // reflection.
                        var method = cache[-764543712]
                        if (method == null) {
                            val gravity = Gravity.getAbsoluteGravity(0, 0).toChar()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val owner = LayoutInfo.resolveClass(
                                gravity,
                                packedPositionForGroup.compareTo(0L) + 2089,
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 30
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeLookupName(-1, 0, 3, name)
                            // The method takes one int and is invoked with a null receiver, so it
                            // must be static on the resolved class.
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-764543712] = method
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps the reflection wrapper, so callers see the
                        // helper's own exception; a failure that has no cause is rethrown
                        // unchanged.
                        throw e.cause ?: e
                    }
                    // Combines the expanded value with the current cursor position, decodeKey and
                    // the caller's key character into one long.
                    val mixed = try {
                        var method = cache[1338015595]
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                (41959 - TextUtils.getTrimmedLength("")).toChar(),
                                2251 - (ViewConfiguration.getTapTimeout() shr 16),
                                View.MeasureSpec.getMode(0) + 29
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeLookupName(-1, 0, 2, name)
                            val longType = Long::class.javaPrimitiveType
                            method = owner.getMethod(name[0] as String, longType, longType, longType, Int::class.javaPrimitiveType)
                            cache[1338015595] = method
                        }
                        (method as Method).invoke(null, expanded, cursor.position.toLong(), decodeKey, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Stored at the position captured before the advance call, because the helper
                    // below moves the cursor.
                    values[position] = mixed
                    try {
                        var method = cache[-1823624623]
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                2172 - (ViewConfiguration.getScrollBarSize() shr 8),
                                -16777137 - Color.rgb(0, 0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeLookupName(-1, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-1823624623] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // Odd branch: reads the character at offset + position, one per step.
                    val encoded = encodedChars!![offset + position]
                    val cache = LayoutInfo.methodCache
                    val expanded = try {
                        var method = cache[-764543712]
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                Color.blue(0).toChar(),
                                2089 - Gravity.getAbsoluteGravity(0, 0),
                                30 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeLookupName(-1, 0, 3, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-764543712] = method
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixed = try {
                        var method = cache[1338015595]
                        if (method == null) {
                            // The same cache key is filled here using different framework
                            // expressions. Whichever branch misses first fills the cache, and both
                            // branches reuse that entry afterwards.
                            val classKey = (41959 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                            val classOffset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2251
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val owner = LayoutInfo.resolveClass(
                                classKey,
                                classOffset,
                                30 - zoomControlsTimeout.compareTo(0L)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeLookupName(-1, 0, 2, name)
                            val longType = Long::class.javaPrimitiveType
                            method = owner.getMethod(name[0] as String, longType, longType, longType, Int::class.javaPrimitiveType)
                            cache[1338015595] = method
                        }
                        (method as Method).invoke(null, expanded, cursor.position.toLong(), decodeKey, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = mixed
                    try {
                        var method = cache[-1823624623]
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val frictionSign = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
                            val owner = LayoutInfo.resolveClass(
                                (1 - frictionSign).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2172,
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 79
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeLookupName(-1, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-1823624623] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Second pass narrows each long to a char through toInt, keeping the low 16 bits, and
            // advances the cursor with the same cached helper.
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val position = cursor.position
                // Both writes derive decodeCounterA from decodeCounterB, so the counter left after
                // the loop depends only on decodeCounterB.
                decodeCounterA = (decodeCounterB + 7) % 128
                chars[position] = values[position].toInt().toChar()
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[-1823624623]
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            Drawable.resolveOpacity(0, 0).toChar(),
                            View.resolveSize(0, 0) + 2172,
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 79
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupName(-1, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1823624623] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeCounterA = (decodeCounterB + 5) % 128
            }
            val result = String(chars)
            decodeCounterA = (decodeCounterB + 63) % 128
            // Callers pass a one-element array and read the string back from slot 0.
            out[0] = result
        }

        /**
         * Decodes a lookup name from [lookupKeyData] and puts it in `out[0]`.
         */
        private fun decodeLookupName(start: Int, countSeed: Short, valueSeed: Short, out: Array<Any?>) {
            // The name length is 1 - countSeed * 3, and the first byte is valueSeed + 97. Every
            // shown call passes countSeed 0, giving one byte and returning before data is read. If
            // data were null, the first byte would also have start + 4 added.
            val data = lookupKeyData
            var index = start + 4
            val size = 1 - countSeed * 3
            var value = valueSeed + 97
            val bytes = ByteArray(size)
            val last = size - 1
            if (data == null) {
                value = index + value
            }
            var i = 0
            while (true) {
                // Only the low 8 bits of value are kept in each byte.
                bytes[i] = value.toByte()
                index++
                if (i == last) {
                    // each byte becomes a char with a zero high byte
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Later bytes add consecutive deltas from data, starting at index start + 5, to
                // the running value.
                value += data!![index]
                i++
            }
        }
    }

    /**
     * Each construction writes one rebuilt debug message to the log; this also advances the shared
     * decode counters.
     */
    init {
        val message = arrayOfNulls<Any>(1)
        decodeString(
            ViewConfiguration.getScrollBarFadeDuration() shr 16,
            Color.red(0) + 29,
            (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 26414).toChar(),
            message
        )
        // The rebuilt text is interned so that repeated constructions log the same pooled string
        // instance.
        Timber.d((message[0] as String).intern())
    }

    /**
     * Taken once from the manager. When it is null, detect returns an empty list and isOperational
     * returns false.
     */
    private val idFaceDetectorKit: IdFaceDetectorKit? = manager.idFaceDetectorKit

    /**
     * Times the kit call with wall-clock milliseconds and always returns a non-null list. The
     * caller gets an empty list when the kit is absent, returns null, or fails with one of the two
     * caught exceptions.
     */
    override fun detect(bitmap: Bitmap): ArrayList<Face> {
        val timeStart = System.currentTimeMillis()
        var faces = ArrayList<Face>()
        try {
            // With a null kit the safe call yields null, so faces keeps its empty initial list.
            val detected = idFaceDetectorKit?.detect(bitmap, INCODE_FACE_DETECTOR_THRESHOLD)
            if (idFaceDetectorKit != null) {
                stateCounterB = (stateCounterA + 55) % 128
            }
            faces = detected ?: faces
        } catch (e: RecogKitInvalidInputException) {
            Timber.e(e)
        } catch (e: RecogKitProcessException) {
            Timber.e(e)
        }
        val timeStop = System.currentTimeMillis()
        val message = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getTouchSlop() shr 8) + 29,
            44 - Color.blue(0),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
            message
        )
        // Format arguments are elapsed milliseconds followed by the face count, so the rebuilt
        // text must hold two placeholders in that order.
        Timber.d((message[0] as String).intern(), timeStop - timeStart, faces.size)
        // Only the first face is logged, and only when at least one was found, so faces[0] cannot
        // go out of range.
        if (faces.size > 0) {
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val fractionSign = if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1
            val length = View.MeasureSpec.getMode(0) + 14
            val maxVolume = AudioTrack.getMaxVolume()
            val volumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
            val firstMessage = arrayOfNulls<Any>(1)
            decodeString(fractionSign + 73, length, (volumeSign + 22616).toChar(), firstMessage)
            Timber.d((firstMessage[0] as String).intern(), faces[0])
        }
        stateCounterB = (stateCounterA + 69) % 128
        return faces
    }

    /**
     * Returns true exactly when the manager supplied a kit; the counter updates do not change the
     * result.
     */
    override fun isOperational(): Boolean {
        val state = (stateCounterA + 69) % 128
        stateCounterB = state
        if (idFaceDetectorKit != null) {
            stateCounterA = (state + 41) % 128
        }
        return idFaceDetectorKit != null
    }
}
