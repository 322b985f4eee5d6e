/*
 * Logs errors from the config download through Timber, with a message string built at runtime by
 * decrypt from int blocks and the keys array. decrypt converts the keys through static methods
 * found by reflection, and LayoutInfo.methodCache keeps them under fixed integer ids. It then runs
 * a 16-round block routine over CipherState. decodeName supplies the method names from nameData.
 * Object-level counters change on every call and pick between branches.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda

internal object ErrorLogHandler : Lambda<Unit>(1), (Throwable) -> Unit {

    private var nameData: ByteArray? = null
    private var nameSeed = 0
    private var keys: IntArray? = null
    private var decryptCounter = 0
    private var decryptSeed = 0
    private var logCounter = 0
    private var logSeed = 0

    /**
     * initData and initKeys must set nameData and keys before any call reaches decrypt; the last
     * step sets logSeed to 0 + 111 = 111.
     */
    init {
        initData()
        decryptCounter = 0
        decryptSeed = 1
        logCounter = 0
        logSeed = 1
        initKeys()
        val step = logCounter + 111
        logSeed = step % 128
    }

    fun initData() {
        nameData = byteArrayOf()
        nameSeed = 176
    }

    fun initKeys() {
        keys = intArrayOf()
    }

    /**
     * With logSeed at 111 from init, step is 162 and logCounter becomes 34. After logging, the
     * even branch stores 105 + 13 = 118 and returns without throwing.
     */
    override fun invoke(error: Throwable) {
        val step = logSeed + 51
        logCounter = step % 128
        logError(error)
        if (step % 2 == 0) {
            val next = logSeed + 13
            logCounter = next % 128
            return
        }
        throw NullPointerException()
    }

    /**
     * On that first call step is 34 + 71 = 105, which is odd, so the else branch runs;
     * MeasureSpec.getMode(0) is 0, giving a length of 47.
     */
    private fun logError(error: Throwable) {
        val step = logCounter + 71
        logSeed = step % 128
        if (step % 2 == 0) {
            val length = 105 shl View.MeasureSpec.getMode(0)
            timber.log.Timber.e(error, decrypt(intArrayOf(), length).intern())
        } else {
            val length = View.MeasureSpec.getMode(0) + 47
            timber.log.Timber.e(error, decrypt(intArrayOf(), length).intern())
        }
    }

    // Decodes an obfuscated string from the given blocks with a 16-round Feistel cipher.
    private fun decrypt(blocks: IntArray, length: Int): String {
        // keys needs at least 18 entries, since the rounds read schedule[0] to schedule[15] and
        // the final step reads schedule[16] and schedule[17]; schedule has as many slots as keys.
        val state = CipherState()
        val block = CharArray(4)
        val output = CharArray(blocks.size * 2)
        // Each key goes through a static one-int method found by reflection, and the Method is
        // stored in LayoutInfo.methodCache under 346812283 so that later keys and calls reuse it.
        var sizedKeys = keys
        if (sizedKeys != null) {
            val count = sizedKeys.size
            val converted = IntArray(count)
            for (position in 0 until count) {
                val key = sizedKeys[position]
                val value = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[346812283]
                    if (method == null) {
                        val owner = LayoutInfo.loadClass(
                            (Color.red(0) + 53942).toChar(),
                            (android.os.Process.myTid() shr 22) + 751,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 65
                        ) as Class<*>
                        val nameLength: Byte = 3
                        val nameOffset = (nameLength - 3).toByte()
                        method = owner.getMethod(
                            decodeName(nameLength, nameOffset.toInt(), nameOffset.toInt()),
                            Int::class.javaPrimitiveType
                        )
                        cache[346812283] = method
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a target's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the original error; a lookup failure with
                    // no cause is rethrown as is.
                    throw e.cause ?: e
                }
                converted[position] = value
            }
            sizedKeys = converted
        }
        // Only the size of the first converted array is used; the schedule values come from the
        // second pass below, which converts keys again through the same cached method.
        val count = sizedKeys!!.size
        val schedule = IntArray(count)
        var roundKeys = keys
        if (roundKeys != null) {
            val roundCount = roundKeys.size
            val converted = IntArray(roundCount)
            var position = 0
            while (position < roundCount) {
                val key = roundKeys[position]
                val value = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[346812283]
                    if (method == null) {
                        val marker = (53942 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                        val index = TextUtils.lastIndexOf("", '0', 0, 0) + 752
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val owner = LayoutInfo.loadClass(
                            marker, index,
                            66 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        ) as Class<*>
                        val nameLength: Byte = 3
                        val nameOffset = (nameLength - 3).toByte()
                        method = owner.getMethod(
                            decodeName(nameLength, nameOffset.toInt(), nameOffset.toInt()),
                            Int::class.javaPrimitiveType
                        )
                        cache[346812283] = method
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                converted[position] = value
                position++
                val step = decryptSeed + 63
                decryptCounter = step % 128
            }
            roundKeys = converted
        }
        // schedule receives the converted keys, with count from the first pass setting how many
        // are copied.
        System.arraycopy(roundKeys!!, 0, schedule, 0, count)
        state.index = 0
        val start = decryptSeed + 93
        decryptCounter = start % 128
        // Nothing in this loop writes state.index except possibly the reflected call at its end,
        // which receives state, so progress through blocks depends on that call.
        while (state.index < blocks.size) {
            val step = decryptCounter + 37
            decryptSeed = step % 128
            var position = state.index
            // Each step reads two ints as four 16-bit chars, the high and low halves of each; for
            // example 0x12345678 yields 0x1234 then 0x5678.
            val first = blocks[position]
            block[0] = (first shr 16).toChar()
            block[1] = first.toChar()
            block[2] = (blocks[position + 1] shr 16).toChar()
            position++
            block[3] = blocks[position].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            CipherState.swapKeys(schedule)
            // Each round XORs left with its round key and mixes it through roundFunction. A cached
            // reflective method taking state combines the result, and the halves then shift so
            // that the new value goes right.
            for (round in 0 until 16) {
                state.left = state.left xor schedule[round]
                val mixed = CipherState.roundFunction(state.left)
                val next = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[1128742273]
                    if (method == null) {
                        val owner = LayoutInfo.loadClass(
                            (Color.red(0) + 51699).toChar(),
                            (android.os.Process.myTid() shr 22) + 2897,
                            android.os.Process.getGidForName("") + 30
                        ) as Class<*>
                        val nameLength: Byte = 1
                        val nameOffset = (nameLength - 1).toByte()
                        method = owner.getMethod(
                            decodeName(nameLength, nameOffset.toInt(), nameOffset.toInt()),
                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                        cache[1128742273] = method
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = next
            }
            val left = state.left
            val right = state.right
            // After 16 rounds the halves are crossed and XORed with schedule[16] and schedule[17].
            val newRight = left xor schedule[16]
            state.right = newRight
            val newLeft = right xor schedule[17]
            state.left = newLeft
            block[0] = (newLeft ushr 16).toChar()
            block[1] = newLeft.toChar()
            block[2] = (newRight ushr 16).toChar()
            block[3] = newRight.toChar()
            CipherState.swapKeys(schedule)
            // Output is written at state.index * 2, so the index counts ints and each int yields
            // two chars.
            val offset = state.index
            output[offset * 2] = block[0]
            output[offset * 2 + 1] = block[1]
            output[offset * 2 + 2] = block[2]
            output[offset * 2 + 3] = block[3]
            try {
                val cache = LayoutInfo.methodCache
                var method = cache[-446471101]
                if (method == null) {
                    val marker = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                    val index = 3147 - View.combineMeasuredStates(0, 0)
                    val distance = PointF.length(0.0f, 0.0f)
                    val owner = LayoutInfo.loadClass(
                        marker, index,
                        31 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1)
                    ) as Class<*>
                    val nameLength: Byte = 0
                    val nameOffset = nameLength
                    method = owner.getMethod(
                        decodeName(nameLength, nameOffset.toInt(), nameOffset.toInt()),
                        Any::class.java, Any::class.java
                    )
                    cache[-446471101] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars are returned, so chars beyond length in the last block are
        // dropped.
        return String(output, 0, length)
    }

    /**
     * Builds bytes as a running difference. The first byte is 111 minus seed, and each later byte
     * subtracts nameData[offset] from the previous one, with offset starting at offsetIndex * 4 +
     * 4.
     */
    private fun decodeName(seed: Byte, lengthIndex: Int, offsetIndex: Int): String {
        var offset = offsetIndex * 4 + 4
        // Every call in decrypt passes lengthIndex 0, so size is 1, last is 0 and the loop never
        // runs, leaving nameData unread.
        val size = lengthIndex * 3 + 1
        val data = nameData
        var current = 111 - seed
        val result = ByteArray(size)
        val last = size - 1
        if (data == null) {
            current = -current + offset
            offset++
        }
        var position = 0
        result[position] = current.toByte()
        while (position != last) {
            val next = data!![offset]
            offset++
            current = -next + current
            position++
            result[position] = current.toByte()
        }
        // each byte becomes one char with a zero high byte
        return String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
    }
}
