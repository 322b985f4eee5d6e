/*
 * Logs the outcome of a request as a callback that receives a nullable ResponseSuccess and writes
 * one debug line through Timber. The line is a text prefix followed by the response's isSuccess
 * flag, or "null" when no response arrived. decode builds the prefix from the companion's key and
 * table fields, resolving helper methods by reflection through LayoutInfo and caching them in
 * LayoutInfo.methodCache under fixed integer keys. The companion init must run initTables and
 * initKeys before INSTANCE is handed out, because decode reads those fields. Several counters are
 * shared across calls and are kept in 0..127 with % 128, and their parity steers some of decode's
 * branches.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import kotlin.jvm.internal.Lambda
import timber.log.Timber
import java.lang.reflect.Method

/**
 * A Lambda of arity 1 that also implements the function type, so the single INSTANCE can be passed
 * wherever a (ResponseSuccess?) -> Unit callback is expected.
 */
internal class StartOpenTokStreamRecording2 : Lambda<Unit>(
    1
), (ResponseSuccess?) -> Unit {

    override fun invoke(success: ResponseSuccess?) {
        // In the shown code invokeCounter is set only once, to 0 in init, so this stores 0 + 13 =
        // 13 % 128 = 13.
        val start = invokeCounter + 13
        invokeRemainder = start % 128
        val logger = Timber.Forest
        // Stays null when the response is null, and StringBuilder.append then writes the text
        // "null" after the prefix.
        val valueOf: Boolean?
        if (success != null) {
            valueOf = success.isSuccess
            val next = invokeCounter + 119
            invokeRemainder = next % 128
        } else {
            valueOf = null
        }
        val stringBuilder = StringBuilder(35)
        // Each sign expression of the form (x > 0 ? 1 : x == 0 ? 0 : -1) turns a float or long
        // into -1, 0 or 1 before it is added to a constant argument.
        val maxVolume = AudioTrack.getMaxVolume()
        val decoded = arrayOfNulls<Any>(1)
        decode(
            -955031440 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
            (ViewConfiguration.getWindowTouchSlop() shr 8).toShort(),
            Color.blue(0) - 86,
            1055971871 - TextUtils.getCapsMode("", 0, 0),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toByte(),
            decoded
        )
        // decode leaves its result in decoded[0], so the cast to String relies on decode filling
        // that slot whenever it returns normally.
        logger.d(stringBuilder.append((decoded[0] as String).intern()).append(valueOf).toString())
        val end = invokeCounter + 113
        invokeRemainder = end % 128
    }

    companion object {
        private var encodedBytes: ByteArray? = null
        private var encodedLength = 0
        private var encodedData: ByteArray? = null
        private var lengthKey: Int = 0
        private var seedKey: Int = 0
        private var indexKey: Int = 0
        private var encodedShorts: ShortArray? = null
        private var lastIndex = 0
        private var counter = 0
        private var invokeCounter: Int = 0
        private var invokeRemainder = 0
        /**
         * A mask that is XORed with keys and table entries. Only its low bits survive the later
         * toInt, toByte or toShort truncations.
         */
        private val DIGITS = -0x205a47064f314643L

        /**
         * Assigned in init only after the tables and keys are set, so any caller holding INSTANCE
         * sees the fields decode needs.
         */
        @JvmField
        val INSTANCE: StartOpenTokStreamRecording2

        init {
            initTables()
            lastIndex = 0
            counter = 1
            invokeCounter = 0
            invokeRemainder = 1
            initKeys()
            INSTANCE = StartOpenTokStreamRecording2()
            invokeRemainder = (invokeCounter + 125) % 128
        }

        @JvmStatic
        fun initKeys() {
            // These fixed keys are combined with DIGITS or passed to reflective helpers inside
            // decode, so changing any one of them changes every decoded prefix.
            indexKey = -2011027924
            encodedData = byteArrayOf()
            lengthKey = -1328629292
            seedKey = 1908514702
        }

        @JvmStatic
        fun initTables() {
            encodedBytes = byteArrayOf()
            encodedLength = 30
        }

        // Decodes an obfuscated string into out[0], resolving helper methods reflectively through LayoutInfo.
        private fun decode(
            start: Int,
            offset: Short,
            lengthSeed: Int,
            seed: Int,
            mask: Byte,
            out: Array<Any?>
        ) {
            try {
                val trace = DecoderState()
                val stringBuilder = StringBuilder()
                val cache = LayoutInfo.methodCache
                // Lookup-or-resolve pattern: the method is taken from the shared cache by key, and
                // only on a miss is it resolved through LayoutInfo.resolveClass and getMethod and
                // then stored back. This saves a reflective lookup on later calls.
                var lengthMethod: Any? = cache[827391089]
                if (lengthMethod == null) {
                    val type = LayoutInfo.resolveClass(
                        (13124 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 3428,
                        TextUtils.getOffsetAfter("", 0) + 46
                    ) as Class<*>
                    lengthMethod = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[827391089] = lengthMethod
                }
                var length = (lengthMethod as Method).invoke(null, lengthSeed, lengthKey) as Int
                // A helper result of -1 tells decode to take the length from the tables instead.
                // The flag is also added to trace.index at the start position.
                val fromTable = if (length == -1) 1 else 0
                if (fromTable != 0) {
                    var cipherOutputStream = encodedData
                    if (cipherOutputStream != null) {
                        val size = cipherOutputStream.size
                        val converted = ByteArray(size)
                        for (i in 0 until size) {
                            var byteMethod: Any? = cache[1227501767]
                            if (byteMethod == null) {
                                val c = (44463 - TextUtils.indexOf("", "", 0)).toChar()
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                byteMethod = (LayoutInfo.resolveClass(
                                    c,
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 284,
                                    55 - (ViewConfiguration.getScrollBarSize() shr 8)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                cache[1227501767] = byteMethod
                            }
                            // Each byte is passed through a one-int reflective helper. The
                            // converted copy replaces only the local variable, and the encodedData
                            // field is left unchanged.
                            converted[i] = (byteMethod as Method).invoke(null, cipherOutputStream[i].toInt()) as Byte
                        }
                        val step = lastIndex + 25
                        counter = step % 128
                        cipherOutputStream = converted
                    }
                    if (cipherOutputStream != null) {
                        val table = encodedData
                        // This branch reuses cache key 827391089, so whichever branch resolves it
                        // first supplies the method for both.
                        var indexMethod: Any? = cache[827391089]
                        if (indexMethod == null) {
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val type = LayoutInfo.resolveClass(
                                ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 13124).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 3428,
                                TextUtils.getCapsMode("", 0, 0) + 46
                            ) as Class<*>
                            indexMethod = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache[827391089] = indexMethod
                        }
                        val index = (indexMethod as Method).invoke(null, start, indexKey) as Int
                        // The sum is truncated to a byte, so a length read from the table ranges
                        // from -128 to 127, and only positive values reach the loop below.
                        length = ((table!![index].toLong() xor DIGITS).toInt().toByte() +
                                (lengthKey.toLong() xor DIGITS).toInt()).toByte().toInt()
                    } else {
                        // This branch reads encodedShorts instead of encodedData and truncates the
                        // sum to a short.
                        length = ((encodedShorts!![start + (indexKey.toLong() xor DIGITS).toInt()].toLong() xor DIGITS)
                            .toInt().toShort() + (lengthKey.toLong() xor DIGITS).toInt()).toShort().toInt()
                    }
                }
                if (length > 0) {
                    val step = counter + 101
                    lastIndex = step % 128
                    // The parity of the updated counter picks one of two formulas for the starting
                    // read position. For example, counter 0 gives step 101, which is odd, so the
                    // shift form is used.
                    val position = if (step % 2 != 0) {
                        (start + length + 2) shl (indexKey + DIGITS).toInt()
                    } else {
                        start + length - 2 + (indexKey.toLong() xor DIGITS).toInt()
                    }
                    trace.index = position + fromTable
                    var appendMethod: Any? = cache[760354285]
                    if (appendMethod == null) {
                        val c = (4351 - KeyEvent.keyCodeFromString("")).toChar()
                        val classIndex = KeyEvent.getModifierMetaStateMask().toByte() + 881
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = LayoutInfo.resolveClass(
                            c,
                            classIndex,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 66
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, zero, zero, name)
                        appendMethod = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        cache[760354285] = appendMethod
                    }
                    // The reflective call receives trace, seed, seedKey and the builder, and it
                    // sets trace.current. That first character is appended here and becomes the
                    // base for the delta chain below.
                    val appended = (appendMethod as Method).invoke(null, trace, seed, seedKey, stringBuilder)
                    (appended as StringBuilder).append(trace.current)
                    trace.previous = trace.current
                    var cipherOutputStream = encodedData
                    if (cipherOutputStream != null) {
                        val outer = lastIndex + 31
                        counter = outer % 128
                        val size = cipherOutputStream.size
                        val converted = ByteArray(size)
                        var i = 0
                        while (i < size) {
                            val inner = lastIndex + 97
                            counter = inner % 128
                            if (inner % 2 == 0) {
                                converted[i] = (cipherOutputStream[i] - DIGITS).toByte()
                                i--
                                continue
                            }
                            // Keeps the low byte of each entry XORed with the mask.
                            converted[i] = (cipherOutputStream[i].toLong() xor DIGITS).toByte()
                            i++
                        }
                        cipherOutputStream = converted
                    }
                    val fromData: Int
                    // fromData chooses whether the loop reads encodedData bytes or encodedShorts
                    // values.
                    if (cipherOutputStream != null) {
                        fromData = 1
                    } else {
                        val step2 = counter + 19
                        lastIndex = step2 % 128
                        fromData = 0
                    }
                    // count starts at 1 because the first character was already appended after the
                    // reflective call.
                    trace.count = 1
                    while (trace.count < length) {
                        val step3 = lastIndex + 41
                        counter = step3 % 128
                        if (fromData != 0) {
                            // Entries are read backwards because of the post-decrement. Each
                            // character is the previous character's code plus ((value + offset),
                            // truncated, XORed with mask). For example, previous code 100, a
                            // truncated sum of 5 and mask 0 give code 105.
                            val value = (encodedData!![trace.index--].toLong() xor DIGITS).toByte()
                            trace.current = (trace.previous.code + ((value + offset).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = (encodedShorts!![trace.index--].toLong() xor DIGITS).toShort()
                            trace.current = (trace.previous.code + ((value + offset).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        stringBuilder.append(trace.current)
                        trace.previous = trace.current
                        trace.count++
                    }
                }
                // When length is 0 or negative the builder was never filled, so out[0] receives an
                // empty string.
                out[0] = stringBuilder.toString()
            } catch (th: Throwable) {
                // Method.invoke wraps failures from the invoked method in
                // InvocationTargetException. Rethrowing the cause surfaces the original error, and
                // a throwable with no cause is rethrown unchanged.
                val th2 = th.cause
                if (th2 != null) {
                    throw th2
                }
                throw th
            }
        }

        // Builds the name of a reflectively looked-up method from encodedBytes into out[0].
        private fun decodeName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            // Output length is second * 3 + 1, so second = 0 yields a one-byte name and returns on
            // the first pass without reading the table. The first table read is at index 3 - first
            // * 4 + 1 because index is incremented before each read.
            var index = 3 - first * 4
            val table = encodedBytes
            val size = second * 3 + 1
            var value = third * 2 + 103
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            // With no table only the starting value is adjusted, and the table is not read at all
            // when size is 1.
            if (table == null) {
                value = last + value
            }
            while (true) {
                index++
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // The deprecated String(bytes, hibyte) constructor with hibyte 0 maps each
                    // byte b to the character (b and 0xFF).
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val current = table!![index]
                position = next
                // Each following byte is a running sum: the current table entry is added to the
                // previous output value, and the result is truncated to a byte when stored.
                value = current + value
            }
        }
    }
}
