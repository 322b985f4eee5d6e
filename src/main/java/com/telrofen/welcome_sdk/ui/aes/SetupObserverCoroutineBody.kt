/*
 * Builds strings from character data. decode shifts each input char and maps it through a static
 * method found by reflection and cached in LayoutInfo.methodCache. After each char it calls a
 * second cached method on a shared Approval state, then can rotate and reverse the buffer before
 * writing the string to out[0]. decodeName builds the reflective method names, and resumeError
 * feeds decode values taken from system calls.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

internal object SetupObserverCoroutineBody {
    private var counterA = 0
    private var counterB = 1
    /**
     * Passed as the second argument to the cached per-char transform in decode.
     */
    private const val charKey = 1270198589
    /**
     * Supplies the increments decodeName adds after each output byte; init assigns it.
     */
    private var nameBytes: ByteArray? = null
    private var nameSeed = 0

    init {
        nameBytes = byteArrayOf()
        nameSeed = 23
    }

    fun resumeError(): IllegalStateException {
        val nanos = SystemClock.elapsedRealtimeNanos()
        // The length is 46 plus the sign of the elapsed nanoseconds, so it is 47 once the clock is
        // positive.
        val length = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 46
        // Thread priority runs from -20 to 19, so (priority + 20) shr 6 is 0 and shift is 183.
        val shift = 183 - (android.os.Process.getThreadPriority(0) + 20 shr 6)
        val minVolume = AudioTrack.getMinVolume()
        // getMinVolume returns 0.0f, so rotation is 39.
        val rotation = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 39
        val out = arrayOfNulls<Any>(1)
        decode("", length, shift, false, rotation, out)
        return IllegalStateException((out[0] as String).intern())
    }

    // Shifts each char, maps it through a reflectively loaded transform,
    // then optionally rotates and reverses the result.
    fun decode(encoded: String?, length: Int, shift: Int, reverse: Boolean, rotation: Int, out: Array<Any?>) {
        val entry = counterA + 15
        counterB = entry % 128
        if (entry % 2 == 0) {
            throw NullPointerException()
        }

        // A null encoded leaves source null, and the loop dereferences it with !!. So encoded must
        // be non-null and hold at least length chars whenever length is positive.
        val source: CharArray? = if (encoded != null) {
            val chars = encoded.toCharArray()
            val step = counterB + 113
            counterA = step % 128
            chars
        } else {
            null
        }
        // One Approval instance carries index and current through every pass. The loop never
        // increments index itself, so it ends only when the reflective call made with state
        // changes it.
        val state = Approval()
        var chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            val position = state.index
            state.current = source!![position]
            // For example, shift 183 and char code 10 give code 193; toChar keeps only the low 16
            // bits of larger sums.
            val shifted = (shift + state.current.code).toChar()
            chars[position] = shifted

            // The transform is resolved once through loadClass and decodeName, stored under a
            // fixed cache key, and reused by later chars and calls. It is invoked statically with
            // the shifted code and charKey and must return a Char.
            val charValue = try {
                val cache = LayoutInfo.methodCache
                var method = cache[-1527143316]
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val target = LayoutInfo.loadClass(
                        (41959 - Color.alpha(0)).toChar(),
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2250,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 29
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0 + 1, name)
                    method = target.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    cache[-1527143316] = method
                }
                (method as Method).invoke(null, shifted.code, charKey) as Char
            } catch (e: Throwable) {
                // Reflection wraps thrown errors in InvocationTargetException. Rethrowing the
                // cause surfaces the method's own exception, and other failures are rethrown
                // unchanged.
                throw e.cause ?: e
            }
            chars[position] = charValue

            // The step method shares its cache key with both reverse branches below, so whichever
            // path loads it first serves the others.
            try {
                val cache = LayoutInfo.methodCache
                var method = cache[1424251102]
                if (method == null) {
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    val target = LayoutInfo.loadClass(
                        (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                        486 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
                        29 - Color.red(0)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[1424251102] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Rotates left by rotation places. With ABCDE and rotation 2, the last copy moves CDE to
        // the front and the one before puts AB at the end, giving CDEAB. rotation must not exceed
        // length, or arraycopy throws.
        if (rotation > 0) {
            state.offset = rotation
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - state.offset, state.offset)
            System.arraycopy(copy, state.offset, chars, 0, length - state.offset)
        }

        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val step = counterA + 23
                counterB = step % 128
                if (step % 2 == 0) {
                    reversed[position] = chars[length / position % 1]
                    try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[1424251102]
                        if (method == null) {
                            val target = LayoutInfo.loadClass(
                                View.getDefaultSize(0, 0).toChar(),
                                485 - Gravity.getAbsoluteGravity(0, 0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 29
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1424251102] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // Mirrors the index, so with length 4 the positions 0, 1, 2 and 3 read 3, 2, 1
                    // and 0.
                    reversed[position] = chars[length - position - 1]
                    try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[1424251102]
                        if (method == null) {
                            val target = LayoutInfo.loadClass(
                                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 485,
                                29 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1424251102] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val loopStep = counterA + 41
                counterB = loopStep % 128
            }
            val doneStep = counterA + 101
            counterB = doneStep % 128
            chars = reversed
        }
        // The result is handed back through out[0], and callers cast it to String.
        out[0] = String(chars)
    }

    // Builds a reflective method name from the seed values and nameBytes.
    private fun decodeName(first: Short, second: Short, third: Int, out: Array<Any?>) {
        val bytes = nameBytes
        // With first, second and third all 0, size is 1 and the first byte written is 98.
        var value = third * 3 + 98
        val size = 1 - second * 3
        var position = 3 - first * 4
        val result = ByteArray(size)
        var written = 0
        // With size 1 the loop returns after writing its first byte, before bytes is ever read.
        if (bytes == null) {
            value += position
        }
        // Each pass writes value as one byte, then adds the nameBytes entry at position, which was
        // already incremented. Reads therefore start one past the starting position, and the loop
        // stops once size bytes are written.
        while (true) {
            position++
            val next = written + 1
            result[written] = value.toByte()
            if (next == size) {
                // Masking with 0xff maps each byte to a char from 0 to 255 rather than a
                // sign-extended negative value.
                out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            val current = bytes!![position]
            written = next
            value += current
        }
    }
}
