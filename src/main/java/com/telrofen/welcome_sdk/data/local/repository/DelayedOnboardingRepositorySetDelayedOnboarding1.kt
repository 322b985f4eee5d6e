/*
 * Provides a singleton two-argument function that takes two Long timestamps and returns them as a
 * Pair, set up as a Kotlin function reference whose name and signature strings come from the
 * private decode routine. The companion's static init fills the key table and char buffer before
 * building INSTANCE, because the superclass constructor arguments call decode, which reads buffer.
 * decode slices the buffer and may then mix, rotate, reverse and shift it, resolving its
 * per-character helpers through reflection and caching each Method in LayoutInfo.methodCache under
 * a fixed integer key. buildString produces the member names for some of those lookups, and small
 * counters shared across the companion are stepped modulo 128 on each call.
 */
package com.telrofen.welcome_sdk.data.local.repository

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.activity.ArrayCopier

import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView

import kotlin.Pair

import java.lang.reflect.Method

import kotlin.jvm.internal.FunctionReferenceImpl

import kotlin.jvm.functions.Function2

/**
 * Arity 2, Pair's class as owner and flags 0 set this up as a Kotlin function reference; invoke
 * below supplies the behavior, so the decoded name and signature only describe the reference.
 */
internal class DelayedOnboardingRepositorySetDelayedOnboarding1 :
    FunctionReferenceImpl(
        2,
        Pair::class.java,
        run {
            /**
             * Each run block hands decode a one-slot holder and reads back the String it stores in
             * slot 0; intern returns the canonical pooled instance of that String.
             */
            val result = arrayOfNulls<Any>(1)
            decode(intArrayOf(), false, "", result)
            (result[0] as String).intern()
        },
        run {
            val result = arrayOfNulls<Any>(1)
            decode(intArrayOf(), true, null, result)
            (result[0] as String).intern()
        },
        0
    ),
    Function2<Long, Long, Any?> {

    companion object {
        /**
         * Byte table that buildString walks as a running sum; initKeyBytes sets it before any name
         * is built.
         */
        private var keyBytes: ByteArray? = null
        private var keyShift: Int = 0
        /**
         * Source characters for decode; when non-null, every char is passed through a reflected
         * helper before the slice is taken.
         */
        private var buffer: CharArray? = null
        /**
         * Counters shared by the methods here; each update reduces a sum modulo 128, keeping them
         * in 0..127, and some branches test the parity of that sum.
         */
        private var tick = 0
        private var index = 1
        private var tickA = 0
        private var tickB = 1

        @JvmField
        val INSTANCE: DelayedOnboardingRepositorySetDelayedOnboarding1

        /**
         * Order matters: initKeyBytes and initBuffer run before INSTANCE is built, because the
         * superclass arguments call decode, which reads buffer.
         */
        init {
            initKeyBytes()
            initBuffer()
            INSTANCE = DelayedOnboardingRepositorySetDelayedOnboarding1()
            // With tickB at its initial 1, step is 110, so tickA becomes 110 and the even step
            // does not throw.
            val step = tickB + 109
            tickA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initBuffer() {
            buffer = CharArray(0)
        }

        @JvmStatic
        fun initKeyBytes() {
            keyBytes = ByteArray(0)
            keyShift = 37
        }

        /**
         * Wraps the two Longs in a Pair; on the first invoke tickA is 82, so step is 205, tickB
         * becomes 77 and the odd step returns the pair.
         */
        @JvmStatic
        private fun createPair(first: Long, second: Long): Pair<Long, Long> {
            val pair = Pair(first, second)
            val step = tickA + 123
            tickB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return pair
        }

        // Builds a name from the key table, starting at the given seed value.
        private fun buildString(seed: Byte, size: Int, offset: Short, result: Array<Any?>) {
            // The output has 2*size+1 bytes; the first is seed*51+71 and each later one adds the
            // next table byte to the running value, so size 0 yields a single byte without reading
            // the table.
            val length = (2 * size) + 1
            var value = (seed * 51) + 71
            val table = keyBytes
            // tableIndex is bumped before each read, so the first table byte used is the one at
            // offset+5.
            var tableIndex = offset + 4
            val bytes = ByteArray(length)
            var position: Int
            // With no table the start value becomes length+tableIndex instead of the seed-derived
            // value; the loop still indexes table with !!, so any length above 1 requires a
            // non-null table.
            if (table == null) {
                value = length + tableIndex
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                tableIndex += 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to exactly one char, so the String has exactly
                    // length chars.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![tableIndex]
                position = next
                value += delta
            }
        }

        // Decodes a slice of the char buffer, mixing it with the input bytes, rotating,
        // reversing and shifting it as the keys say.
        private fun decode(keys: IntArray, reverse: Boolean, input: String?, result: Array<Any?>) {
            // index starts at 1, so on the first call step is 2, tick becomes 2 and the even step
            // passes the parity check.
            val step = index + 1
            tick = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            // Encoding as ISO_8859_1 gives one byte per input char; a byte equal to 1 later
            // selects the first of the two combiners.
            val inputBytes = input?.toByteArray(Charsets.ISO_8859_1)
            val cursorView = PreviewView()
            // keys needs at least four entries: start and count bound the slice of the buffer,
            // offset is subtracted from every char, and a positive rotation triggers ArrayCopier.
            val start = keys[0]
            val count = keys[1]
            val offset = keys[2]
            val rotation = keys[3]
            var chars = buffer
            // Each buffer char is mapped through a reflected static one-int helper into a fresh
            // array, leaving buffer itself unchanged.
            if (chars != null) {
                val bufferLength = chars.size
                val decodedBuffer = CharArray(bufferLength)
                var position = 0
                while (position < bufferLength) {
                    val current = chars[position]
                    val charValue = try {
                        val args = arrayOf<Any?>(current.code)
                        // The Method is looked up once per cache key and stored in
                        // LayoutInfo.methodCache, so later calls skip resolveClass and getMethod.
                        var cached = LayoutInfo.methodCache.get(-1648292243)
                        if (cached == null) {
                            val owner = LayoutInfo.resolveClass(
                                (3931 - View.MeasureSpec.getSize(0)).toChar(),
                                152 - Color.green(0),
                                56 - View.getDefaultSize(0, 0)
                            ) as Class<*>
                            cached = owner.getMethod("", Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(-1648292243, cached)
                        }
                        (cached as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's own exceptions, so rethrowing the cause
                        // surfaces the original error; failures without a cause are rethrown as
                        // they are.
                        throw e.cause ?: e
                    }
                    decodedBuffer[position] = charValue
                    position++
                }
                chars = decodedBuffer
            }
            var output = CharArray(count)
            // Copies count chars starting at index start; a slice running past the end of the
            // array raises IndexOutOfBoundsException.
            System.arraycopy(chars, start, output, 0, count)
            // Each output char is combined with the previously mixed char, starting from the NUL
            // char at position 0, so every result depends on all the positions before it.
            if (inputBytes != null) {
                val mixed = CharArray(count)
                cursorView.cursor = 0
                var previous = '\u0000'
                while (true) {
                    val position = cursorView.cursor
                    if (position >= count) {
                        output = mixed
                        break
                    }
                    // The input byte at the same position picks which of two reflected two-int
                    // helpers combines the chars, so input must hold at least count bytes.
                    if (inputBytes[position].toInt() == 1) {
                        val current = output[position]
                        mixed[position] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var cached = LayoutInfo.methodCache.get(802804090)
                            if (cached == null) {
                                val owner = LayoutInfo.resolveClass(
                                    (51217 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                    2926 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    (KeyEvent.getMaxKeyCode() shr 16) + 30
                                ) as Class<*>
                                // The helper's method name is produced by buildString from a seed
                                // taken from the low two bits of keyShift.
                                val seed = (keyShift and 3).toByte()
                                val size = (seed - 1).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                buildString(seed, size.toInt(), (size - 1).toByte().toShort(), nameHolder)
                                val name = nameHolder[0] as String
                                cached = owner.getMethod(name, Integer.TYPE, Integer.TYPE)
                                LayoutInfo.methodCache.put(802804090, cached)
                            }
                            (cached as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val current = output[position]
                        mixed[position] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var cached = LayoutInfo.methodCache.get(1644169121)
                            if (cached == null) {
                                val owner = LayoutInfo.resolveClass(
                                    ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                    207 - MotionEvent.axisFromString(""),
                                    TextUtils.lastIndexOf("", '0', 0) + 39
                                ) as Class<*>
                                cached = owner.getMethod("", Integer.TYPE, Integer.TYPE)
                                LayoutInfo.methodCache.put(1644169121, cached)
                            }
                            (cached as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The next combination uses the char just written, chaining each position to
                    // the one before it.
                    previous = mixed[cursorView.cursor]
                    // The cursor moves only through this reflected call, which receives cursorView
                    // in both argument slots; without it position would never change and the loop
                    // would not end.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursorView
                        args[0] = cursorView
                        var cached = LayoutInfo.methodCache.get(1436091114)
                        if (cached == null) {
                            val owner = LayoutInfo.resolveClass(
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 43922).toChar(),
                                2822 - (Process.myTid() shr 22),
                                30 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            ) as Class<*>
                            val seed: Byte = 0
                            val size: Byte = seed
                            val nameHolder = arrayOfNulls<Any>(1)
                            buildString(seed, size.toInt(), (size - 1).toByte().toShort(), nameHolder)
                            cached = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(1436091114, cached)
                        }
                        // Advances the cursor of the view
                        (cached as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Rotation is delegated to ArrayCopier.copyRange, which gets output and a scratch
            // array of length count.
            if (rotation > 0) {
                val rotated = CharArray(count)
                ArrayCopier.copyRange(output, 0, rotated, 0, count, count, rotation, rotated, 0, output, rotation, rotated, rotation, output, 0)
            }
            // Reverses by index: with count 3, "abc" becomes "cba".
            if (reverse) {
                val reversed = CharArray(count)
                cursorView.cursor = 0
                val reverseStep = index + 85
                tick = reverseStep % 128
                while (true) {
                    val position = cursorView.cursor
                    if (position >= count) {
                        break
                    }
                    reversed[position] = output[(count - position) - 1]
                    cursorView.cursor = position + 1
                }
                output = reversed
            }
            // Subtracts keys[2] from each char; with offset 3, 'd' becomes 'a'.
            if (offset > 0) {
                val offsetStep = index + 11
                tick = offsetStep % 128
                var position = 0
                while (true) {
                    cursorView.cursor = position
                    position = cursorView.cursor
                    if (position >= count) {
                        break
                    }
                    val loopStep = tick + 33
                    index = loopStep % 128
                    output[position] = output[position] - keys[2]
                    position++
                }
            }
            // The result goes back through slot 0 of the holder, which is where the constructor
            // arguments read it.
            result[0] = String(output)
        }
    }

    // Kotlin calls this with the reference's two arguments and gets back Pair(startTimestamp,
    // timestamp) from createPair; on the first call tickA becomes 82 and step is 151, which is
    // odd, so the pair is returned.
    override fun invoke(
        startTimestamp: Long,
        timestamp: Long
    ): Pair<Long, Long> {
        tickA = (tickB + 81) % 128
        val pair = createPair(startTimestamp, timestamp)
        val step = tickA + 69
        tickB = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return pair
    }
}
