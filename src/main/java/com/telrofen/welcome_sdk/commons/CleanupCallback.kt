/*
 * Logs a Throwable through Timber as an error, using a message string built by an in-object
 * decoder. The decoder walks a char array in two-char blocks through 16 rounds, and each round
 * updates both halves through a four-int static method found by reflection and cached in
 * LayoutInfo.methodCache. After each block a second cached reflective method is called with the
 * DecodeCursor. Each call steps the counters, kept mod 128, and their parity selects which branch
 * runs. init must call initNameBytes and initKeys before decode or buildName can read their state.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import timber.log.Timber
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal object CleanupCallback : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Table that buildName reads deltas from; initNameBytes sets it, and buildName takes a
     * different start path when it is null.
     */
    private var nameBytes: ByteArray? = null
    private var nameSeed: Int = 0
    /**
     * The four keys are assigned only by initKeys; decode uses the right pair to update the second
     * char of a block and the left pair to update the first.
     */
    private var leftRoundKey: Char = '\u0000'
    private var rightMixKey: Char = '\u0000'
    private var rightRoundKey: Char = '\u0000'
    private var leftMixKey: Char = '\u0000'
    /**
     * Each pair is kept in 0..127 by the % 128 updates, and the parity of the unreduced sum
     * decides branches.
     */
    private var decodeCounter: Int = 0
    private var decodeCounterNext: Int = 0
    private var invokeCounter: Int = 0
    private var invokeCounterBase: Int = 0

    init {
        initNameBytes()
        decodeCounter = 0
        decodeCounterNext = 1
        invokeCounter = 0
        invokeCounterBase = 1
        initKeys()
        val mycounter = invokeCounterBase + 9
        invokeCounter = mycounter % 128
        mycounter % 2
    }

    /**
     * With invokeCounterBase left at 1, 1 + 77 = 78 is even, so branch becomes 72 and the call
     * returns Unit; an odd sum would log and then throw.
     */
    override fun invoke(p1: Any?): Any? {
        val mycounter = invokeCounterBase + 77
        invokeCounter = mycounter % 128
        val branch = if (mycounter % 2 != 0) 27 else 72
        // Logging happens before the branch is checked, so the error is logged on both paths.
        logFailure(p1 as Throwable?)
        if (branch == 72) {
            val result = Unit
            val mycounter2 = invokeCounterBase + 91
            invokeCounter = mycounter2 % 128
            mycounter2 % 2
            return result
        }
        Unit
        throw NullPointerException()
    }

    /**
     * With invokeCounterBase at 1, 1 + 57 = 58 is even, so the else path runs.
     */
    private fun logFailure(error: Throwable?) {
        val mycounter = invokeCounterBase + 57
        invokeCounter = mycounter % 128
        if (mycounter % 2 != 0) {
            val logger = Timber.Forest
            // Color.alpha takes the top 8 bits, so alpha(1) is 0 and length is 0.
            val length = Color.alpha(1) * 120
            val message = arrayOfNulls<Any>(1)
            decode("", length, message)
            // This path also passes a one-element null vararg array as format arguments.
            logger.e(error, (message[0] as String).intern(), *arrayOfNulls<Any>(1))
        } else {
            val logger = Timber.Forest
            // alpha(0) is 0, so length here is 24.
            val length = 24 - Color.alpha(0)
            val message = arrayOfNulls<Any>(1)
            decode("", length, message)
            logger.e(error, (message[0] as String).intern())
        }
    }

    fun initKeys() {
        rightRoundKey = '\ufc4a'
        leftMixKey = '\u45eb'
        rightMixKey = '\uabb5'
        leftRoundKey = '\u87ef'
    }

    // Decodes the string two chars at a time in 16 rounds; each half is mixed
    // through a method looked up by reflection and cached in LayoutInfo.
    private fun decode(encoded: String?, length: Int, out: Array<Any?>) {
        // From decodeCounter 0, 0 + 77 = 77 is odd, so the first call takes the decoding path; an
        // even sum throws instead.
        val mycounter = decodeCounter + 77
        decodeCounterNext = mycounter % 128
        if (mycounter % 2 != 0) {
            val chars: CharArray?
            if (encoded != null) {
                chars = encoded.toCharArray()
                val mycounter2 = decodeCounterNext + 95
                decodeCounter = mycounter2 % 128
                mycounter2 % 2
            } else {
                chars = null
            }
            // A null input fails here, because chars stays null on that path.
            val source = chars!!
            val cursor = DecodeCursor()
            val result = CharArray(source.size)
            cursor.position = 0
            val block = CharArray(2)
            // Nothing in this loop changes cursor.position except the reflective call after each
            // block, so the loop depends on that call to advance it.
            while (cursor.position < source.size) {
                var index = cursor.position
                block[0] = source[index]
                index++
                block[1] = source[index]
                // sum starts at 58224 and drops by 40503 per round, so after round one it is
                // 17721; it is an Int and may go negative.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val mycounter3 = decodeCounterNext + 41
                    decodeCounter = mycounter3 % 128
                    mycounter3 % 2
                    val right = block[1]
                    val left = block[0]
                    // The key is XORed with a 64-bit mask, but toInt().toChar() keeps only the low
                    // 16 bits.
                    val rightMix = (left.code + sum) xor
                            ((left.code shl 4) + (rightMixKey.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val rightShift = left.code ushr 5
                    val rightKey = rightRoundKey
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = rightKey.code
                        args[2] = rightShift
                        args[1] = rightMix
                        args[0] = right.code
                        // Both halves use the same cache key, so whichever half misses first does
                        // the lookup and the other reuses that Method.
                        val cache = LayoutInfo.methodCache
                        var method = cache[693029573]
                        if (method == null) {
                            // The three arguments come from platform calls that normally return
                            // fixed values, so the same class is requested each time.
                            val owner = LayoutInfo.resolveClass(
                                (31626 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                734 - AndroidCharacter.getMirror('0').code,
                                65 - Gravity.getAbsoluteGravity(0, 0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            // Called with count 0, so buildName makes a one-byte name without
                            // reading the table.
                            buildName(zero, minusOne.toShort(), (minusOne + 1).toByte(), nameOut)
                            val name = nameOut[0] as String
                            val intType = Int::class.java
                            method = owner.getMethod(name, intType, intType, intType, intType)
                            cache[693029573] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (error: Throwable) {
                        // Reflection wraps the target's exception, so the cause is rethrown to
                        // surface the original error.
                        throw error.cause ?: error
                    }
                    // The new second char is stored before the first half is computed, because the
                    // left update is derived from it.
                    block[1] = newRight
                    val leftValue = block[0]
                    val leftMix = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (leftMixKey.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val leftShift = newRight.code ushr 5
                    val leftKey = leftRoundKey
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = leftKey.code
                        args[2] = leftShift
                        args[1] = leftMix
                        args[0] = leftValue.code
                        val cache = LayoutInfo.methodCache
                        var method = cache[693029573]
                        if (method == null) {
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            // The sign of a positive elapsed time is 1, which gives the same owner
                            // char as the first half.
                            val ownerChar = ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 31625).toChar()
                            val ownerOffset = 686 - View.resolveSizeAndState(0, 0, 0)
                            val uptime = SystemClock.uptimeMillis()
                            val owner = LayoutInfo.resolveClass(
                                ownerChar,
                                ownerOffset,
                                66 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(zero, minusOne.toShort(), (minusOne + 1).toByte(), nameOut)
                            val name = nameOut[0] as String
                            val intType = Int::class.java
                            method = owner.getMethod(name, intType, intType, intType, intType)
                            cache[693029573] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    block[0] = newLeft
                    // Round order matters: each round must see the sum left by the previous one.
                    sum -= 40503
                    round++
                }
                val position = cursor.position
                // Output is written at the block's start position, two chars per block.
                result[position] = block[0]
                result[position + 1] = block[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    val cache = LayoutInfo.methodCache
                    // A separate cache key holds the per-block method, which takes the cursor
                    // twice as Object arguments.
                    var method = cache[1611344572]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (LayoutInfo.resolveClass(
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 31651).toChar(),
                            AndroidCharacter.getMirror('0').code + 291,
                            View.MeasureSpec.getSize(0) + 78
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[1611344572] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
            }
            // Only the first length chars of the decoded buffer become the result, so length must
            // not exceed the buffer size.
            out[0] = String(result, 0, length)
            return
        }
        throw NullPointerException()
    }

    // Builds a method name from the name byte table, one byte per char.
    private fun buildName(seed: Byte, offset: Short, count: Byte, out: Array<Any?>) {
        // count 0 gives length 1; index starts at offset + 4, which is 3 for offset -1.
        val length = count * 3 + 1
        var index = offset + 4
        val table = nameBytes
        // seed 0 makes the first byte 109, written before any table entry is read.
        var value = seed * 2 + 109
        val bytes = ByteArray(length)
        var position: Int
        // The null case resets value from index and length, and the later table!! would then throw
        // if more than one byte were needed.
        if (table == null) {
            position = 0
            value = -index + length
        } else {
            position = 0
        }
        while (true) {
            val next = position + 1
            bytes[position] = value.toByte()
            if (next == length) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            // Each further byte equals the previous value minus the next table entry.
            index++
            val delta = table!![index]
            position = next
            value = -delta + value
        }
    }

    fun initNameBytes() {
        nameBytes = byteArrayOf()
        nameSeed = 112
    }
}
