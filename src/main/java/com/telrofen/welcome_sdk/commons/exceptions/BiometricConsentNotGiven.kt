/*
 * An Exception subclass whose no-argument constructor builds its message by decoding a char array
 * in two-char blocks over 16 rounds each. The companion init block sets the name table and the
 * four key chars on class load, before any constructor can call the decoder. Each half-round, and
 * the state step after each block, calls a static method found by reflection through
 * LayoutInfo.resolveClass and cached in LayoutInfo.methodCache, so reflection runs only until each
 * cache entry is filled. The branchState and branchSeed counters are shared mutable state, stepped
 * modulo 128 while decoding.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.Keep
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

@Keep
class BiometricConsentNotGiven : Exception {

    companion object {
        // 0x8b3dd43dc87da944 as a signed long
        private const val KEY_MASK = -0x74c22bc2378256bcL

        /**
         * Byte differences read by decodeName; initNameTable sets this once from the init block.
         */
        private var nameTable: ByteArray? = null
        private var nameTableSeed = 0
        /**
         * key0 and key2 are xored with KEY_MASK before they enter the round sums, while key1 and
         * key3 go unchanged to the reflected round method.
         */
        private var key0 = '\u0000'
        private var key1 = '\u0000'
        private var key2 = '\u0000'
        private var key3 = '\u0000'
        /**
         * Counters stepped modulo 128; only the parity of branchState + 103 chooses how a block is
         * read.
         */
        private var branchState = 0
        private var branchSeed = 0
        private var initSeed = 0
        private var initState = 0

        /**
         * Runs once when the class loads, so the table and keys are set before defaultMessage or
         * decrypt can run from a constructor.
         */
        init {
            initNameTable()
            branchState = 0
            branchSeed = 1
            initSeed = 0
            initState = 1
            initKeys()
            val step = initSeed + 91
            initState = step % 128
        }

        @JvmStatic
        fun initKeys() {
            key1 = '\ub94c'
            key2 = '\uffca'
            key0 = '\u6163'
            key3 = '\ud6cc'
        }

        @JvmStatic
        fun initNameTable() {
            nameTable = byteArrayOf()
            nameTableSeed = 189
        }

        private fun defaultMessage(): String {
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            // The sign of the packed position (-1, 0 or 1) is subtracted from 107, so the message
            // length is 106, 107 or 108.
            val length = 107 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
            // intern returns the pooled canonical String, so equal messages from repeated
            // no-argument constructions share one instance.
            return decrypt("", length).intern()
        }

        // Decodes the text two chars at a time in 16 rounds; the round function is resolved at runtime
        private fun decrypt(encoded: String, length: Int): String {
            // output holds one char per input char, and the result is cut to its first length
            // chars.
            val entryStep = branchSeed + 39
            branchState = entryStep % 128
            val input = encoded.toCharArray()
            val state = DecoderState()
            val output = CharArray(input.size)
            state.index = 0
            // block[0] is the left half and block[1] the right half; each half-round rewrites one
            // of them from the other.
            val block = CharArray(2)
            while (true) {
                // Nothing in this loop writes state.index except the reflected call at the end of
                // each pass, so the loop ends only once that call moves it to input.size or
                // beyond.
                var position = state.index
                if (position >= input.size) {
                    return String(output, 0, length)
                }
                val blockStep = branchState + 103
                branchSeed = blockStep % 128
                if (blockStep % 2 == 0) {
                    block[1] = input[position]
                    block[1] = input[position % 0]
                } else {
                    // Odd parity reads the pair at position and position + 1; the local increment
                    // does not move state.index.
                    block[0] = input[position]
                    position++
                    block[1] = input[position]
                }
                // sum starts at 58224 and drops by 40503 after each round, giving 58224, 17721 and
                // -22782 for rounds 0 to 2.
                var sum = 58224
                for (round in 0 until 16) {
                    val roundStep = branchSeed + 35
                    branchState = roundStep % 128
                    val right = block[1]
                    val left = block[0]
                    // Left-half mix: (left + sum) xor ((left shl 4) + k), where k is key0 xor
                    // KEY_MASK cut to its low 16 bits by toInt().toChar().
                    val leftMix = (left.code + sum) xor
                            ((left.code shl 4) + (key0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    // The left char shifted right by 5 goes in as its own argument, so the
                    // reflected method combines it with the right half and key1.
                    val leftShift = left.code ushr 5
                    val firstKey = key1
                    val newRight = try {
                        val cache = LayoutInfo.methodCache
                        // Both half-rounds use cache key 693029573, so whichever lookup runs first
                        // fills it and every later round skips reflection.
                        var method = cache[693029573]
                        if (method == null) {
                            val roundClass = LayoutInfo.resolveClass(
                                (31625 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 686,
                                TextUtils.getTrimmedLength("") + 65
                            ) as Class<*>
                            // With all steps 0, decodeName returns a one-byte name and never reads
                            // the name table.
                            val methodName = decodeName(0, 0, 0)
                            method = roundClass.getMethod(
                                methodName,
                                Int::class.java,
                                Int::class.java,
                                Int::class.java,
                                Int::class.java
                            )
                            cache[693029573] = method
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShift, firstKey.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps thrown exceptions in InvocationTargetException;
                        // rethrowing the cause passes on the round method's own exception.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val currentLeft = block[0]
                    // The same mix applied to the new right half with key2; together with key3 it
                    // produces the new left half.
                    val rightMix = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (key2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val secondKey = key3
                    val newLeft = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[693029573]
                        if (method == null) {
                            val roundClass = LayoutInfo.resolveClass(
                                (31626 - TextUtils.getTrimmedLength("")).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 686,
                                (ViewConfiguration.getScrollBarSize() shr 8) + 65
                            ) as Class<*>
                            val methodName = decodeName(0, 0, 0)
                            method = roundClass.getMethod(
                                methodName,
                                Int::class.java,
                                Int::class.java,
                                Int::class.java,
                                Int::class.java
                            )
                            cache[693029573] = method
                        }
                        (method as Method).invoke(null, currentLeft.code, rightMix, rightShift, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                val index = state.index
                // Stores the pair at state.index, read afresh rather than the local position,
                // which the odd branch has already moved.
                output[index] = block[0]
                output[index + 1] = block[1]
                // hands the decoder state to a runtime-resolved method
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[1611344572]
                    if (method == null) {
                        val classKey = ((ViewConfiguration.getLongPressTimeout() shr 16) + 31652).toChar()
                        val classIndex = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 339
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (LayoutInfo.resolveClass(
                            classKey,
                            classIndex,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 78
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        // Kept under its own cache key, apart from the round method.
                        cache[1611344572] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        private fun decodeName(valueStep: Int, tableStep: Int, lengthStep: Int): String {
            // lengthStep sets the length 4 * lengthStep + 1, valueStep the first byte 109 + 4 *
            // valueStep, and tableStep the start index 4 - 4 * tableStep.
            val length = lengthStep * 4 + 1
            var tableIndex = 4 - tableStep * 4
            val table = nameTable
            var value = valueStep * 4 + 109
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            // A null table moves the start index by one and lowers the first byte by last, which
            // is 0 for a one-byte name.
            if (table == null) {
                tableIndex++
                value += -last
            }
            // Each later byte is the previous byte minus the next table byte, so the table holds
            // differences, not characters.
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                val delta = table!![tableIndex]
                tableIndex++
                value += -delta
            }
        }
    }

    /**
     * Runs the decoder on every no-argument construction; only the reflective lookups are cached.
     */
    constructor() : this(defaultMessage())
    constructor(message: String) : super(message)
}
