/*
 * Composes a button through ComposeSurface.button and carries a string decoder for names looked up
 * by reflection. The generic three-argument invoke casts its arguments and hands them to the typed
 * invoke, which builds the button's click handler from the view model and screen content. Both
 * invokes and decode advance shared static counters modulo 128, and in the generic invoke their
 * parity decides between returning Unit and throwing. decode and decodeName read static tables and
 * keys set by the companion's init, and each reflective method they find is stored in
 * LayoutInfo.methodCache under a fixed int key, so the lookup runs once per key.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import components.ComposeSurface
import kotlin.jvm.internal.Lambda
import layout.ContentScope
import runtime.Composer
import screen.ScreenContent
import java.lang.reflect.Method

/**
 * Holds the view model and screen content only to pass them into the button's click handler on
 * each invocation; the arity of 3 matches the scope, composer and int arguments.
 */
internal class SearchableTextFieldLambda(
    private val viewModel: FormsCountrySelectorViewModel,
    private val screenContent: ScreenContent
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Called with untyped arguments; a cast fails with ClassCastException if p1 is not a
     * ContentScope, p2 not a Composer or p3 not a Number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Parity counters; an odd step ends in an exception instead of returning.
        val step = invokeStep + 1
        invokeCursor = step % 128
        // Worked case on the first call: invokeStep is 1 from init, so step is 2, invokeCursor
        // becomes 2 and even is 1.
        val even = if (step % 2 != 0) 0 else 1
        // The typed call runs before the parity test, so the button is composed on both paths; it
        // also rewrites invokeStep, which is read again below.
        invoke(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
        if (even != 0) {
            val result = Unit
            // Continuing the first-call trace: the typed invoke set invokeStep to (2 + 89) % 128 =
            // 91, so next is 146, invokeCursor becomes 18, and since 146 is even Unit is returned.
            val next = invokeStep + 55
            invokeCursor = next % 128
            if (next % 2 == 0) {
                return result
            }
            val quotient = 57 / 0
            return result
        }
        throw NullPointerException()
    }

    /**
     * Composes one button; i is not read here, and a new click handler instance holding viewModel
     * and screenContent is made on every call.
     */
    fun invoke(columnScope: ContentScope, composer: Composer, i: Int) {
        // lambda_2 from the shared singletons supplies the button content, and the composer and
        // the two trailing ints are passed straight through.
        ComposeSurface.button(
            `FormsCountrySelectorScreenKt$SearchableTextField$1$1$5$1$1$1`(viewModel, screenContent),
            null,
            false,
            null,
            null,
            `ComposableSingletons$FormsCountrySelectorScreenKt`.lambda_2,
            composer,
            196608,
            30
        )
        // Advances invokeStep from invokeCursor so the generic invoke's parity test sees the
        // updated counter.
        val next = invokeCursor + 89
        invokeStep = next % 128
        val parity = next % 2
    }

    /**
     * Static state shared by every instance: the counters used by both invokes and decode, plus
     * the tables and keys that decode and decodeName read.
     */
    companion object {
        /** XOR mask applied to every encoded value (0xdfa5b8f9b0ceb9bd). */
        private const val XOR_MASK = -0x205a47064f314643L

        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        /**
         * Table of 16-bit entries; decode reads it only when encodedBytes is null.
         */
        private var encodedShorts: ShortArray? = null
        private var decodeCursor = 0
        private var decodeStep = 0
        private var invokeCursor = 0
        private var invokeStep = 0
        /**
         * decode XORs offsetKey and lengthKey with XOR_MASK before adding them to positions and
         * lengths, while charKey is passed unchanged to the reflective first-character call.
         */
        private var offsetKey = 0
        private var encodedBytes: ByteArray? = null
        private var lengthKey = 0
        private var charKey = 0

        /**
         * Runs once when the companion is first used, so the tables and keys are set before decode
         * or decodeName can read them.
         */
        init {
            initStatics()
            decodeCursor = 0
            decodeStep = 1
            invokeCursor = 0
            invokeStep = 1
            offsetKey = 1811630053
            encodedBytes = byteArrayOf()
            lengthKey = -890883300
            charKey = -1984201581
        }

        /**
         * JvmStatic lets Java callers use it as a static method on the class; here init calls it
         * before setting the other fields.
         */
        @JvmStatic
        fun initStatics() {
            nameBytes = byteArrayOf()
            nameSeed = 96
        }

        /** Rebuilds an encoded string from the static tables and stores it in out[0]. */
        private fun decode(offset: Int, addend: Short, lengthSeed: Int, builderSeed: Int, mask: Byte, out: Array<Any?>) {
            // Gets the string length through a reflective call, optionally reads a length stored
            // in a table, then rebuilds the characters by walking a table backwards, each char
            // derived from the one before it. state carries the read index, count and the current
            // and previous chars across the reflective first-character call and the loop.
            val state = DecoderState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            // The length comes from a reflective static method given lengthSeed and the lengthKey
            // value; a result of -1 switches to reading the length from a table.
            var length: Int = try {
                val args = arrayOf<Any?>(lengthSeed, lengthKeyValue)
                val cache = LayoutInfo.methodCache
                // Misses only on the first use of this key; the class is found through
                // LayoutInfo.resolveClass from three values computed with platform calls.
                var method = cache[827391089]
                if (method == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val type = LayoutInfo.resolveClass(
                        ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 13124).toChar(),
                        MotionEvent.axisFromString("") + 3429,
                        46 - (ViewConfiguration.getTapTimeout() shr 16)
                    ) as Class<*>
                    method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[827391089] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException; rethrowing the cause surfaces the target's own
                // exception, or the throwable itself when there is no cause.
                throw e.cause ?: e
            }
            val prefixed: Int
            if (length == -1) {
                val step = decodeCursor + 79
                decodeStep = step % 128
                val parity = step % 2
                prefixed = 1
            } else {
                prefixed = 0
            }
            // prefixed is also added to the start index further down, moving the first read one
            // entry higher when the length came from a table.
            if (prefixed != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    // Each byte is passed through a single-int reflective method and written to a
                    // new array, leaving encodedBytes itself unchanged.
                    while (index < size) {
                        val step = decodeCursor + 93
                        decodeStep = step % 128
                        // Both branches use the same cached method under key 1227501767 and differ
                        // in how the class-lookup arguments are computed.
                        if (step % 2 == 0) {
                            val raw = bytes[index]
                            val value = try {
                                val args = arrayOf<Any?>(raw.toInt())
                                val cache = LayoutInfo.methodCache
                                var method = cache[1227501767]
                                if (method == null) {
                                    val first = (44462 - TextUtils.indexOf("", '0', 0)).toChar()
                                    val threadTime = SystemClock.currentThreadTimeMillis()
                                    method = (LayoutInfo.resolveClass(
                                        first,
                                        285 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                        54 - MotionEvent.axisFromString("")
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    cache[1227501767] = method
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = value
                            index = index shr 0
                            continue
                        }
                        val raw = bytes[index]
                        val value = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            val cache = LayoutInfo.methodCache
                            var method = cache[1227501767]
                            if (method == null) {
                                val first = (44463 - Color.argb(0, 0, 0, 0)).toChar()
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                method = (LayoutInfo.resolveClass(
                                    first,
                                    285 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                    55 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                cache[1227501767] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                        index++
                    }
                    bytes = decoded
                }
                if (bytes == null) {
                    // Short-table case: the entry at offset plus the unmasked offsetKey is
                    // unmasked, then the unmasked lengthKey is added with 16-bit wraparound.
                    length = ((encodedShorts!![offset + (offsetKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                } else {
                    // Byte-table case: the position comes from the same two-int reflective method
                    // used for the length, applied to offset and offsetKey, and the entry there is
                    // unmasked and shifted by lengthKey with 8-bit wraparound.
                    val source = encodedBytes
                    val offsetKeyValue = offsetKey
                    val position: Int = try {
                        val args = arrayOf<Any?>(offset, offsetKeyValue)
                        val cache = LayoutInfo.methodCache
                        var method = cache[827391089]
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(
                                (TextUtils.indexOf("", '0', 0, 0) + 13125).toChar(),
                                Color.blue(0) + 3428,
                                45 - TextUtils.indexOf("", '0', 0, 0)
                            ) as Class<*>
                            method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache[827391089] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((source!![position].toLong() xor XOR_MASK).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                    val step = decodeStep + 17
                    decodeCursor = step % 128
                    val parity = step % 2
                }
            }
            // A zero or negative length skips all reading, so no characters are appended before
            // out[0] is set.
            if (length > 0) {
                // Example: with offset 10, length 4, an unmasked offsetKey term k and prefixed 1,
                // reading starts at 13 + k, and the loop reads 13 + k, 12 + k and 11 + k for the
                // three chars after the first.
                state.index = offset + length - 2 + (offsetKey.toLong() xor XOR_MASK).toInt() + (if (prefixed != 0) 1 else 0)
                val charKeyValue = charKey
                // The first character comes from a reflective four-argument method given state,
                // builderSeed, charKey and builder; its result is cast to StringBuilder and
                // state.current is appended to it.
                val result = try {
                    val args = arrayOf<Any?>(state, builderSeed, charKeyValue, builder)
                    val cache = LayoutInfo.methodCache
                    var method = cache[760354285]
                    if (method == null) {
                        val first = (4351 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = LayoutInfo.resolveClass(
                            first,
                            (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 879,
                            65 - TextUtils.indexOf("", '0')
                        ) as Class<*>
                        val zero = 0.toByte()
                        val zeroCopy = zero
                        val nameOut = arrayOfNulls<Any>(1)
                        // decodeName with all-zero arguments yields a one-char method name,
                        // resolved only on a cache miss.
                        decodeName(zero.toShort(), zeroCopy.toInt(), zeroCopy.toInt(), nameOut)
                        val name = nameOut[0] as String
                        method = type.getMethod(
                            name,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        cache[760354285] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // Masking a byte with a Long and truncating back keeps only the mask's low eight
                // bits.
                var unmasked = encodedBytes
                if (unmasked != null) {
                    val size = unmasked.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (unmasked[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    unmasked = decoded
                }
                // fromBytes records only whether the byte table exists; the loop below unmasks
                // each entry as it reads it.
                val fromBytes = unmasked != null
                state.count = 1
                // Example: previous 'A' (65), an unmasked entry 3, addend 2 and mask 0 give 65 +
                // (5 xor 0) = 70, so current becomes 'F' and then serves as previous for the next
                // char.
                while (state.count < length) {
                    val step = decodeStep + 39
                    decodeCursor = step % 128
                    val parity = step % 2
                    // Byte entries wrap the sum with addend at 8 bits and short entries at 16 bits
                    // before the XOR with mask; state.index moves down one per character.
                    if (fromBytes) {
                        val value = (encodedBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + addend).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + addend).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out is a one-slot array used as an output parameter; the caller reads the string
            // from out[0].
            out[0] = builder.toString()
        }

        /** Builds a reflective method name from nameBytes and stores it in out[0]. */
        private fun decodeName(s: Short, i: Int, i1: Int, os: Array<Any?>) {
            // With s, i and i1 all zero, index starts at 4 and length is 1.
            var index = i * 3 + 4
            var value = s * 3 + 103
            // length falls by 3 for each unit of i1, so only an i1 of 0 gives a positive size.
            val length = 1 - i1 * 3
            val array = nameBytes
            val bArr = ByteArray(length)
            var i2 = 0
            // When nameBytes is null, value is shifted by the start index and reading starts one
            // entry later.
            if (array == null) {
                value += index++
            }
            // Each pass stores the low byte of value, then adds the next nameBytes entry to value;
            // a length of 1 returns after the first store without reading nameBytes.
            while (true) {
                val i5 = i2 + 1
                bArr[i2] = value.toByte()
                if (i5 == length) {
                    // Each byte becomes one char with a zero high byte.
                    os[0] = String(CharArray(length) { (bArr[it].toInt() and 0xff).toChar() })
                    return
                }
                val current = array!![index]
                index++
                value = current + value
                i2 = i5
            }
        }
    }
}
