/*
 * Runs up to four device-environment checks (emulator, hook, virtual environment, root) and throws
 * DeviceEnvironmentException for the first one that reports a positive result. The exception
 * message is rebuilt at runtime by decodeMessage. The first three checks load a class through
 * LayoutInfo.loadClass and look up a public static method whose name comes from decodeName. They
 * store that Method in LayoutInfo.methodCache under a fixed int key and interpret its int result.
 * Root status comes from a flow returned by DeviceUtils.isDeviceRooted. The companion holds key
 * tables and small counters shared by every instance, and its init block fills them before any
 * decoding runs.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringDecodeState
import com.telrofen.welcome_sdk.commons.exceptions.DeviceEnvironmentException
import timber.log.Timber
import java.lang.reflect.Method
import kotlinx.coroutines.flow.firstOrNull

/**
 * config decides which checks are skipped, and context is passed to each detection call and to the
 * root probe.
 */
class DeviceEnvironmentChecker (private val config: IncodeWelcome.InternalConfig, private val context: Context) {
    /**
     * Checks run in a fixed order: emulator, hook, virtual environment, root. Each condition tests
     * its config flag first with &&, so a disabled check's detector is never called. The function
     * returns normally only when no enabled check is positive, and it suspends only while
     * collecting the root flow.
     */
    @Throws(DeviceEnvironmentException::class)
    suspend fun checkIfDeviceEnvironmentIsSafe() {
        if (!config.isEmulatorDetectionDisabled && isEmulatorDetected()) {
            // Each throwing branch builds five decodeMessage arguments from fixed constants
            // combined with Android helper calls, then reads the text from out[0]. The String cast
            // relies on decodeMessage storing a String there, which it does whenever it returns
            // without throwing.
            val keyIndex = 1439152250 - View.MeasureSpec.getMode(0)
            val elapsedCpuTime = Process.getElapsedCpuTime()
            // The nested if yields the sign of elapsedCpuTime as -1, 0 or 1, so shift is 1 minus
            // that sign: 0 for a positive time, 1 for zero, 2 for a negative one.
            val shift = (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toShort()
            val lengthKey = -27 - View.MeasureSpec.makeMeasureSpec(0, 0)
            val seed = 1171613529 - View.resolveSize(0, 0)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val mask = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) - 98).toByte()
            val out = arrayOfNulls<Any>(1)
            decodeMessage(keyIndex, shift, lengthKey, seed, mask, out)
            // intern() returns the pooled instance of the decoded text, which then becomes the
            // exception message.
            throw DeviceEnvironmentException((out[0] as String).intern())
        }

        if (!config.isHookDetectionDisabled && isHookDetected()) {
            val keyIndex = ExpandableListView.getPackedPositionGroup(0L) + 1439152317
            val shift = (TextUtils.lastIndexOf("", '0', 0) + 1).toShort()
            val lengthKey = TextUtils.indexOf("", "") - 27
            val seed = 1171613531 - ImageFormat.getBitsPerPixel(0)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val mask = (48 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toByte()
            val out = arrayOfNulls<Any>(1)
            decodeMessage(keyIndex, shift, lengthKey, seed, mask, out)
            throw DeviceEnvironmentException((out[0] as String).intern())
        }

        if (!config.isVirtualEnvironmentDetectionDisabled && isVirtualEnvironmentDetected()) {
            val keyIndex = 1439152442 - KeyEvent.normalizeMetaState(0)
            val shift = Color.green(0).toShort()
            val threadTime = SystemClock.currentThreadTimeMillis()
            val lengthKey = -26 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
            val seed = 1171613546 - ExpandableListView.getPackedPositionType(0L)
            val mask = (32 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte()
            val out = arrayOfNulls<Any>(1)
            decodeMessage(keyIndex, shift, lengthKey, seed, mask, out)
            throw DeviceEnvironmentException((out[0] as String).intern())
        }

        // firstOrNull suspends for the flow's first value. An empty flow gives null, which the ==
        // true test treats as not rooted, so only an emitted true throws.
        if (!config.isRootDetectionDisabled && DeviceUtils.isDeviceRooted(context).firstOrNull() == true) {
            val keyIndex = KeyEvent.getModifierMetaStateMask().toByte() + 1439152541
            val shift = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toShort()
            val lengthKey = TextUtils.indexOf("", '0', 0) - 26
            val seed = 1154836326 - Color.rgb(0, 0, 0)
            val mask = (49 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte()
            val out = arrayOfNulls<Any>(1)
            decodeMessage(keyIndex, shift, lengthKey, seed, mask, out)
            throw DeviceEnvironmentException((out[0] as String).intern())
        }
    }

    // The check is resolved and invoked reflectively; its result is encoded in an int.
    private fun isEmulatorDetected(): Boolean {
        // stateB + 57 is written back to stateA modulo 128, and its parity picks the branch. For
        // example, with stateB = 1 the sum is 58, which is even, so the second branch runs.
        val next = stateB + 57
        stateA = next % 128
        return try {
            // The odd branch passes 2 as the last argument and counts any non-zero result as
            // detected. The even branch passes 4 and counts any result other than 1.
            if (next % 2 != 0) {
                val cache = LayoutInfo.methodCache
                // Both branches share cache key -192890620, so whichever branch runs first
                // resolves the Method and later calls reuse it.
                var method = cache[-192890620]
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val type = LayoutInfo.loadClass(
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 484,
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 29
                    ) as Class<*>
                    val table = encodedBytesA!!
                    val nameOut = arrayOfNulls<Any>(1)
                    // The name bases are read from fixed positions of encodedBytesA itself, and
                    // getMethod needs a public method taking (Context, int, int).
                    decodeName((-table[45]).toByte().toInt(), table[7].toInt(), table[32].toInt(), nameOut)
                    method = type.getMethod(
                        nameOut[0] as String, Context::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    cache[-192890620] = method
                }
                ((method as Method).invoke(null, context, 1, 2) as Int) != 0
            } else {
                val cache = LayoutInfo.methodCache
                var method = cache[-192890620]
                if (method == null) {
                    val type = LayoutInfo.loadClass(
                        (Process.myTid() shr 22).toChar(),
                        485 - TextUtils.indexOf("", "", 0),
                        TextUtils.indexOf("", '0') + 30
                    ) as Class<*>
                    val table = encodedBytesA!!
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName((-table[45]).toByte().toInt(), table[7].toInt(), table[32].toInt(), nameOut)
                    method = type.getMethod(
                        nameOut[0] as String, Context::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    cache[-192890620] = method
                }
                ((method as Method).invoke(null, context, 1, 4) as Int) != 1
            }
        } catch (exception: Throwable) {
            // Method.invoke wraps exceptions thrown by the target, so the cause is unwrapped. Only
            // a VerifyError is logged and treated as not detected. Every other throwable is
            // rethrown out of checkIfDeviceEnvironmentIsSafe.
            val cause = exception.cause ?: exception
            if (cause !is VerifyError) throw cause
            Timber.e(cause)
            false
        }
    }

    /**
     * Resolves a public static (Context, int) method under cache key 1132496333 and calls it with
     * 1. Any result other than 1 counts as detected. A VerifyError returns false straight from the
     * catch block, skipping the result test.
     */
    private fun isHookDetected(): Boolean {
        val result = try {
            val cache = LayoutInfo.methodCache
            var method = cache[1132496333]
            if (method == null) {
                val type = LayoutInfo.loadClass(
                    TextUtils.indexOf("", "").toChar(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 514,
                    29 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                ) as Class<*>
                val table = encodedBytesA!!
                val nameOut = arrayOfNulls<Any>(1)
                decodeName((-table[17]).toByte().toInt(), table[12].toInt(), table[6].toInt(), nameOut)
                method = type.getMethod(nameOut[0] as String, Context::class.java, Int::class.javaPrimitiveType)
                cache[1132496333] = method
            }
            (method as Method).invoke(null, context, 1) as Int
        } catch (exception: Throwable) {
            val cause = exception.cause ?: exception
            if (cause !is VerifyError) throw cause
            Timber.e(cause)
            return false
        }
        if (result != 1) {
            // Only a positive detection advances stateA, deriving it from stateB.
            stateA = (stateB + 11) % 128
            return true
        }
        return false
    }

    /**
     * Follows the same pattern as isHookDetected, with cache key -1858617264 and name bases read
     * from encodedBytesA positions 46 and 11, with 11 used twice.
     */
    private fun isVirtualEnvironmentDetected(): Boolean {
        val result = try {
            val cache = LayoutInfo.methodCache
            var method = cache[-1858617264]
            if (method == null) {
                val type = LayoutInfo.loadClass(
                    (20883 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 1460,
                    34 - TextUtils.getCapsMode("", 0, 0)
                ) as Class<*>
                val table = encodedBytesA!!
                val nameOut = arrayOfNulls<Any>(1)
                decodeName(table[46].toInt(), table[11].toInt(), table[11].toInt(), nameOut)
                method = type.getMethod(nameOut[0] as String, Context::class.java, Int::class.javaPrimitiveType)
                cache[-1858617264] = method
            }
            (method as Method).invoke(null, context, 1) as Int
        } catch (exception: Throwable) {
            val cause = exception.cause ?: exception
            if (cause !is VerifyError) throw cause
            Timber.e(cause)
            return false
        }
        if (result != 1) {
            // A positive result sets stateB, which changes the parity of stateB + 57 and so the
            // branch isEmulatorDetected takes on its next call.
            stateB = (stateA + 53) % 128
            return true
        }
        return false
    }

    companion object {
        /**
         * Every key and table entry used in decodeMessage is XORed with this 64-bit constant and
         * then narrowed with toInt. Only its low 32 bits matter, and after a further toShort or
         * toByte only its low 16 or 8 bits.
         */
        private const val sneakyKey = -0x205a47064f314643L
        private var encodedShorts: ShortArray? = null
        private var encodedKeyBytes: ByteArray? = null
        private var keyA: Int = 0
        private var keyB: Int = 0
        private var keyC: Int = 0
        /**
         * After init, counterA, counterB, stateA and stateB are only assigned (non-negative sum) %
         * 128, so they always stay in 0..127.
         */
        private var counterA: Int = 0
        private var counterB: Int = 0
        private var stateA: Int = 0
        private var stateB: Int = 0

        /**
         * keyA and keyB are XORed with sneakyKey before decodeMessage uses them. keyC is passed
         * unchanged as the second int argument of the character-producing reflective call.
         */
        @JvmStatic
        fun initKeys() {
            keyA = 452394555
            encodedKeyBytes = byteArrayOf()
            keyB = -1328629337
            keyC = 182722897
        }
        private var encodedBytesD: ByteArray? = null
        private var encodedOffsetD: Int = 0

        /**
         * Supplies the table that decodeSymbol reads its deltas from.
         */
        @JvmStatic
        fun initEncodedD() {
            encodedBytesD = byteArrayOf()
            encodedOffsetD = 16
        }
        private var encodedBytesA: ByteArray? = null
        private var encodedOffsetA: Int = 0

        /**
         * Supplies the table that decodeName reads its deltas from, and the table the detectors
         * take decodeName's base arguments from.
         */
        @JvmStatic
        fun initEncodedA() {
            encodedBytesA = byteArrayOf()
            encodedOffsetA = 87
        }

        /**
         * Runs once, when the companion is first used. The tables must be set before any detector
         * or decoder reads them through !!. The last line leaves stateA at (1 + 109) % 128 = 110.
         */
        init {
            initEncodedD()
            counterA = 0
            counterB = 1
            initEncodedA()
            stateA = 0
            stateB = 1
            initKeys()
            stateA = (stateB + 109) % 128
        }

        // Builds a string from the deltas stored in encodedBytesA.
        @Suppress("warnings")
        private fun decodeName(indexBase: Int, valueBase: Int, lengthBase: Int, out: Array<Any?>) {
            val table = encodedBytesA
            // The first byte is 103 - 12 * valueBase, and the output length is 25 - lengthBase.
            // For example, lengthBase 22 gives a 3-byte name.
            var value = 103 - valueBase * 12
            var index = indexBase + 4
            val length = 25 - lengthBase
            val result = ByteArray(length)
            var position = 0
            // Without a table only the first byte is adjusted. Any name longer than one byte still
            // reaches table!! and needs the table.
            if (table == null) {
                value = index + -value - 1
            }
            while (true) {
                val next = position + 1
                // index is advanced before the read, so the first delta comes from indexBase + 5.
                // Each later byte is the previous one minus the delta minus 1, so 100 with delta 3
                // gives 96.
                index++
                result[position] = value.toByte()
                if (next == length) {
                    // value.toByte() keeps the low 8 bits, and ISO-8859-1 maps each byte to one
                    // char, so the string has exactly length characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![index]
                position = next
                value = value + -delta - 1
            }
        }

        // Builds a string from the deltas stored in encodedBytesD.
        @Suppress("warnings")
        private fun decodeSymbol(lengthBase: Byte, indexBase: Byte, valueBase: Int, out: Array<Any?>) {
            // The first byte is 3 * valueBase + 103, and the length 2 * lengthBase + 1 is odd for
            // any non-negative lengthBase. Deltas are read from 2 * indexBase + 4 onward.
            var value = valueBase * 3 + 103
            val table = encodedBytesD
            var index = indexBase * 2 + 4
            val length = lengthBase * 2 + 1
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            // Without a table, index and value are adjusted, but any length above 1 still reaches
            // table!! and needs the table.
            if (table == null) {
                index++
                value = last + -value
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Unlike decodeName, the entry is read before index advances, and each step
                // subtracts only the delta, so 100 with delta 3 gives 97. With lengthBase 2 the
                // loop writes 5 bytes and reads 4 deltas.
                val delta = table!![index]
                position++
                index++
                value += -delta
            }
        }

        // Decodes a message from the key tables, walking them backwards from the computed start index.
        @Suppress("warnings")
        private fun decodeMessage(keyIndex: Int, shift: Short, lengthKey: Int, seed: Int, mask: Byte, out: Array<Any?>) {
            val state = StringDecodeState()
            val builder = StringBuilder()
            // The first reflective call maps lengthKey and keyB to the message length. A result of
            // -1 instead reads the length from the key tables and sets fromKeyTable to 1, which
            // later moves the start index up by one.
            var length = try {
                val cache = LayoutInfo.methodCache
                var method = cache[827391089]
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val type = LayoutInfo.loadClass(
                        (13124 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                        3428 - TextUtils.indexOf("", ""),
                        TextUtils.getOffsetBefore("", 0) + 46
                    ) as Class<*>
                    method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[827391089] = method
                }
                (method as Method).invoke(null, lengthKey, keyB) as Int
            } catch (exception: Throwable) {
                // Reflective failures are rethrown as their unwrapped cause, so
                // checkIfDeviceEnvironmentIsSafe propagates them instead of a
                // DeviceEnvironmentException.
                throw exception.cause ?: exception
            }
            val fromKeyTable = if (length == -1) 1 else 0
            if (fromKeyTable != 0) {
                var keyBytes = encodedKeyBytes
                if (keyBytes != null) {
                    val size = keyBytes.size
                    val decoded = ByteArray(size)
                    // Each byte of encodedKeyBytes is passed through a reflective (int) -> Byte
                    // method into a new array, leaving the stored table unchanged.
                    for (index in 0 until size) {
                        val value = keyBytes[index]
                        val byteValue = try {
                            val cache = LayoutInfo.methodCache
                            var method = cache[1227501767]
                            if (method == null) {
                                val c = (View.MeasureSpec.makeMeasureSpec(0, 0) + 44463).toChar()
                                val classKey = 284 - (ViewConfiguration.getTouchSlop() shr 8)
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (LayoutInfo.loadClass(
                                    c, classKey,
                                    56 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                cache[1227501767] = method
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (exception: Throwable) {
                            throw exception.cause ?: exception
                        }
                        decoded[index] = byteValue
                    }
                    keyBytes = decoded
                }
                // With a byte table, a reflective call on keyIndex and keyA picks the offset. The
                // length is then the table byte plus the decoded keyB, wrapped to a signed byte in
                // -128..127. Without a byte table, encodedShorts supplies a 16-bit length in the
                // same way.
                if (keyBytes != null) {
                    val staticKeyBytes = encodedKeyBytes
                    val offset = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[827391089]
                        if (method == null) {
                            val c = (TextUtils.lastIndexOf("", '0', 0) + 13125).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = LayoutInfo.loadClass(
                                c,
                                3429 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 46
                            ) as Class<*>
                            method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache[827391089] = method
                        }
                        (method as Method).invoke(null, keyIndex, keyA) as Int
                    } catch (exception: Throwable) {
                        throw exception.cause ?: exception
                    }
                    // Example of the wrap: a decoded byte of 120 plus a key part of 10 gives 130,
                    // which toByte turns into -126. The length > 0 test then skips decoding.
                    length = ((staticKeyBytes!![offset].toLong() xor sneakyKey).toInt().toByte() +
                            (keyB.toLong() xor sneakyKey).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![keyIndex + (keyA.toLong() xor sneakyKey).toInt()].toLong() xor sneakyKey)
                        .toInt().toShort() + (keyB.toLong() xor sneakyKey).toInt()).toShort().toInt()
                    counterB = (counterA + 67) % 128
                }
            }
            // Only a positive length produces text. Otherwise nothing is appended before out[0] is
            // set.
            if (length > 0) {
                counterB = (counterA + 45) % 128
                // The loop reads with a post-decrement, so it walks the table downward from this
                // start. With base = keyIndex + decoded keyA + fromKeyTable, the entries run from
                // base + length - 2 down to base. For example, length 4 reads three entries.
                state.index = keyIndex + length - 2 + (keyA.toLong() xor sneakyKey).toInt() + fromKeyTable
                val keySeed = keyC
                // The first character comes from a reflective call that takes state, seed, keyC
                // and the builder, with a method name built by decodeSymbol. Its result must be
                // the StringBuilder, and state.currentChar is then appended to it.
                val target = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[760354285]
                    if (method == null) {
                        val c = (KeyEvent.normalizeMetaState(0) + 4351).toChar()
                        val classKey = TextUtils.getCapsMode("", 0, 0) + 880
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val type = LayoutInfo.loadClass(
                            c, classKey,
                            67 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeSymbol(zero, zero, zero.toInt(), nameOut)
                        method = type.getMethod(
                            nameOut[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        cache[760354285] = method
                    }
                    (method as Method).invoke(null, state, seed, keySeed, builder)
                } catch (exception: Throwable) {
                    throw exception.cause ?: exception
                }
                (target as StringBuilder).append(state.currentChar)
                state.previousChar = state.currentChar
                var keyBytes = encodedKeyBytes
                if (keyBytes != null) {
                    val next = counterA + 61
                    counterB = next % 128
                    val size = keyBytes.size
                    val decoded = ByteArray(size)
                    var index = if (next % 2 == 0) 1 else 0
                    while (index < size) {
                        decoded[index] = (keyBytes[index].toLong() xor sneakyKey).toInt().toByte()
                        index++
                    }
                    keyBytes = decoded
                }
                // useKeyBytes picks the source: 8-bit entries from encodedKeyBytes when that table
                // is set, 16-bit entries from encodedShorts otherwise.
                val useKeyBytes = keyBytes != null
                state.count = 1
                counterA = (counterB + 23) % 128
                // count starts at 1 because the first character is already appended, so length - 1
                // more follow. Each is the previous character plus (entry + shift) narrowed to the
                // entry's width and XORed with mask. For example, 'A' (65) with entry 3, shift 0
                // and mask 1 gives 3 xor 1 = 2, so the next character is 'C'.
                while (state.count < length) {
                    if (!useKeyBytes) {
                        val value = (encodedShorts!![state.index--].toLong() xor sneakyKey).toInt().toShort()
                        state.currentChar = (state.previousChar.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedKeyBytes!![state.index--].toLong() xor sneakyKey).toInt().toByte()
                        // toByte wraps the sum to a signed 8-bit value, so entry 127 plus shift 1
                        // becomes -128 before the XOR. mask.toInt() is sign-extended as well.
                        state.currentChar = (state.previousChar.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.currentChar)
                    state.previousChar = state.currentChar
                    state.count++
                }
            }
            // out[0] is set on every path that does not throw, which the String casts in
            // checkIfDeviceEnvironmentIsSafe depend on.
            out[0] = builder.toString()
        }
    }
}
