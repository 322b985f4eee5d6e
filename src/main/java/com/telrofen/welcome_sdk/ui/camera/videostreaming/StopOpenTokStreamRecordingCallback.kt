/*
 * A singleton callback that takes a possibly null ResponseSuccess, reads its success flag and
 * writes a Timber debug line made of a decoded text prefix followed by that flag. The prefix comes
 * from decodeString, which runs pairs of characters through 16 mixing rounds. Each round calls a
 * static method found by reflection and cached in the shared
 * LayoutInfo.isDuplicateParentStateEnabled map. buildString supplies that method's name from
 * lookupBytes, so initLookup and initChars must run before any decode, which the init block
 * ensures.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.isLayoutRequested
import timber.log.Timber
import java.lang.reflect.Method

internal object StopOpenTokStreamRecordingCallback : (ResponseSuccess?) -> Unit {
    /**
     * Set to an empty, non-null array by initLookup, so buildString skips its null fallback and
     * reads from this table only when asked for more than one byte.
     */
    private var lookupBytes: ByteArray? = null
    private var lookupOffset: Int = 0
    /**
     * The round keys are passed as the fourth argument of the reflective call, while the two mix
     * keys feed the shifted-half term of each mix.
     */
    private var firstRoundKey: Char = '\u0000'
    private var secondRoundKey: Char = '\u0000'
    private var firstMixKey: Char = '\u0000'
    private var secondMixKey: Char = '\u0000'
    /**
     * Each counter is kept modulo 128, and the parity of a derived sum decides whether init or
     * decodeString throws.
     */
    private var decodeCounter: Int = 0
    private var decodeCounterNext: Int = 0
    private var invokeCounter: Int = 0
    private var invokeCounterNext: Int = 0

    init {
        initLookup()
        decodeCounter = 0
        decodeCounterNext = 1
        invokeCounter = 0
        invokeCounterNext = 1
        initChars()
        // With invokeCounter at 0, next is 29, which is odd, so the NullPointerException is not
        // thrown.
        val next = invokeCounter + 29
        invokeCounterNext = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun initChars() {
        firstRoundKey = '\u1c36'
        secondMixKey = '\u2497'
        firstMixKey = '\udc7a'
        secondRoundKey = '\ube1e'
    }

    // Decodes character pairs through 16 rounds of reflectively resolved mixing and stores the result in argsOut[0].
    private fun decodeString(loadStringVal: String, length: Int, argsOut: Array<Any?>) {
        // With decodeCounter at 0, next is 107, which is odd, so the ArithmeticException branch is
        // skipped.
        val next = decodeCounter + 107
        decodeCounterNext = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val strChars = loadStringVal.toCharArray()
        val context = isLayoutRequested()
        val buffer = CharArray(strChars.size)
        context.cancel = 0
        val localBytes = CharArray(2)
        // context.cancel indexes the current pair, so the loop ends only once the reflective call
        // at the bottom moves it past the last character.
        while (context.cancel < strChars.size) {
            localBytes[0] = strChars[context.cancel]
            localBytes[1] = strChars[context.cancel + 1]
            // As an Int, the round counter goes from 58224 to 17721 to -22782 and keeps dropping
            // by 40503 each round.
            var counter = 58224
            for (transformIndex in 0 until 16) {
                val second = localBytes[1]
                val first = localBytes[0]
                // Only the low 16 bits of the Long xor survive toInt().toChar(), so the key term
                // is always a char-sized value added to the half shifted left by 4.
                val firstMix = (first.code + counter) xor ((first.code shl 4) +
                        (firstMixKey.code.toLong() xor 0x8B3DD43DC87DA944uL.toLong()).toInt().toChar().code)
                val firstShift = first.code ushr 5
                val lookupCache = LayoutInfo.isDuplicateParentStateEnabled
                val newSecond = try {
                    val args = arrayOf<Any?>(second.code, firstMix, firstShift, firstRoundKey.code)
                    // Both halves look up the same cache key, so the first reflective resolution
                    // is reused by the other half and by every later call.
                    var method = lookupCache[693029573]
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val cipherClass = LayoutInfo.CipherOutputStream(
                            ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 31625).toChar(),
                            686 - TextUtils.indexOf("", ""),
                            TextUtils.getOffsetAfter("", 0) + 65
                        ) as Class<*>
                        val nameParts = arrayOfNulls<Any>(1)
                        buildString(0, 0.toByte(), 0.toShort(), nameParts)
                        val intType = Int::class.javaPrimitiveType
                        method = cipherClass.getMethod(nameParts[0] as String, intType, intType, intType, intType)
                        lookupCache[693029573] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                    // cause gives callers the original exception.
                    throw e.cause ?: e
                }
                // The second half is replaced before the first half's mix is computed, so the next
                // step works on the updated value.
                localBytes[1] = newSecond
                val firstAgain = localBytes[0]
                val secondMix = (newSecond.code + counter) xor ((newSecond.code shl 4) +
                        (secondMixKey.code.toLong() xor 0x8B3DD43DC87DA944uL.toLong()).toInt().toChar().code)
                val secondShift = newSecond.code ushr 5
                val newFirst = try {
                    val args = arrayOf<Any?>(firstAgain.code, secondMix, secondShift, secondRoundKey.code)
                    var method = lookupCache[693029573]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val cipherClass = LayoutInfo.CipherOutputStream(
                            (TextUtils.lastIndexOf("", '0', 0) + 31627).toChar(),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 686,
                            (ViewConfiguration.getEdgeSlop() shr 16) + 65
                        ) as Class<*>
                        val nameParts = arrayOfNulls<Any>(1)
                        buildString(0, 0.toByte(), 0.toShort(), nameParts)
                        val intType = Int::class.javaPrimitiveType
                        method = cipherClass.getMethod(nameParts[0] as String, intType, intType, intType, intType)
                        lookupCache[693029573] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                localBytes[0] = newFirst
                counter -= 40503
            }
            // The mixed pair is written back at the same positions it was read from.
            buffer[context.cancel] = localBytes[0]
            buffer[context.cancel + 1] = localBytes[1]
            // The reflectively resolved method advances context.cancel to the next pair.
            try {
                val args = arrayOf<Any?>(context, context)
                val lookupCache = LayoutInfo.isDuplicateParentStateEnabled
                var method = lookupCache[1611344572]
                if (method == null) {
                    method = (LayoutInfo.CipherOutputStream(
                        (View.getDefaultSize(0, 0) + 31652).toChar(),
                        MotionEvent.axisFromString("") + 340,
                        TextUtils.indexOf("", "") + 78
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    lookupCache[1611344572] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decodeCounter = (decodeCounterNext + 45) % 128
        }
        // Only the first length characters of the buffer become the result string.
        argsOut[0] = String(buffer, 0, length)
    }

    // Builds a method name from lookupBytes and stores it in outParts[0].
    private fun buildString(valueSeed: Int, lengthSeed: Byte, indexSeed: Short, outParts: Array<Any?>) {
        // With all seeds zero, skipCounter is 3, valueCursor is 109 and size is 1, so one byte is
        // written and the method returns before reading lookupBytes.
        var skipCounter = 3 - indexSeed * 2
        var valueCursor = 109 - valueSeed * 4
        val localLookup = lookupBytes
        val size = lengthSeed * 4 + 1
        val localBytes = ByteArray(size)
        var index = -1
        val lastIndex = size - 1
        // Without a table, the first byte is taken from lastIndex plus skipCounter instead of the
        // fixed start value.
        if (localLookup == null) {
            valueCursor = lastIndex + skipCounter
            index = -1
        }
        while (true) {
            index++
            localBytes[index] = valueCursor.toByte()
            skipCounter++
            if (index == lastIndex) {
                // This String constructor takes a high byte of 0, so each char equals its unsigned
                // source byte.
                outParts[0] = java.lang.String(localBytes, 0).toString()
                return
            }
            // Each later byte is the running sum of table entries, starting at the position that
            // follows the incremented skipCounter.
            valueCursor += localLookup!![skipCounter]
        }
    }

    private fun initLookup() {
        lookupBytes = byteArrayOf()
        lookupOffset = 73
    }

    /**
     * A null response logs the word null in place of the flag, because StringBuilder.append turns
     * a null Boolean into that text.
     */
    override fun invoke(response: ResponseSuccess?) {
        val isSuccess: Boolean?
        if (response != null) {
            invokeCounterNext = (invokeCounter + 75) % 128
            isSuccess = response.isSuccess()
            invokeCounterNext = (invokeCounter + 3) % 128
        } else {
            isSuccess = null
        }
        val builder = StringBuilder(35)
        val complexToFloat = TypedValue.complexToFloat(0)
        // TypedValue.complexToFloat(0) returns 0.0, so the sign term is 0 and the decoded length
        // is 19.
        val length = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 19
        val parts = arrayOfNulls<Any>(1)
        decodeString("", length, parts)
        // The decoded prefix is interned before being joined with the flag and sent to Timber.d.
        Timber.d(builder.append((parts[0] as String).intern()).append(isSuccess).toString())
    }
}
