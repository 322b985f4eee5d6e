/*
 * Logs any Throwable passed to it through Timber at error level, with a message built at call time
 * by decryptString instead of stored as a literal. decryptString runs a 16-round Feistel-style
 * loop over pairs of 32-bit words. Its key array comes from keyWords through a method found by
 * reflection, and its round state lives in the object returned by getAntifraudBus(). Each
 * reflected Method is looked up once and cached in LayoutInfo.isDuplicateParentStateEnabled under
 * an integer key; its name comes from decodeName.
 */
package com.telrofen.welcome_sdk.ui.camera

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.getAntifraudBus
import timber.log.Timber
import kotlin.jvm.internal.Lambda
import java.lang.reflect.Method

/**
 * Implementing Function1<Throwable, Unit> lets this object be passed wherever a (Throwable) ->
 * Unit callback is expected; Lambda(1) records that arity.
 */
internal object CameraSourceErrorHandler : Lambda<Unit>(1), Function1<Throwable, Unit>  {
    // Key words and name bytes used by the string decoding below
    private val keyWords = intArrayOf()
    private val nameBytes = byteArrayOf()

    override fun invoke(p1: Throwable) {
        with(Timber.Forest) {
            // View.getDefaultSize(0, 0) returns its size argument (0) for a zero measure spec, so
            // the message length is 29; intern() returns the pooled instance of the decrypted
            // text.
            e(p1, decryptString(intArrayOf(), 29 - View.getDefaultSize(0, 0)).intern())
        }
    }

    /**
     * Method.invoke wraps the callee's exception in InvocationTargetException, so rethrowing its
     * cause surfaces the real error; a throwable without a cause is rethrown unchanged.
     */
    @Throws(Throwable::class)
    private inline fun <T> reflect(block: () -> T): T = try {
        block.invoke()
    } catch (throwable: Throwable) {
        throw throwable.cause ?: throwable
    }

    /**
     * Resolves a class through LayoutInfo.CipherOutputStream from a char and two ints, then its
     * public method taking one int.
     */
    private inline fun firstMethod(): Method {
        val key = 346812283
        return (LayoutInfo.isDuplicateParentStateEnabled as MutableMap<Any, Any>)
            .getOrPut(key) {
                val minVolume = AudioTrack.getMinVolume()
                (LayoutInfo.CipherOutputStream(
                    (53942 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 751,
                    65 - View.getDefaultSize(0, 0)
                ) as Class<*>).getMethod(decodeName(0, 0, 0), Int::class.java)
            } as Method
    }

    private inline fun secondMethod(): Method {
        // secondMethod uses the same cache key, so after either lookup both functions return
        // whichever Method was stored first.
        val key = 346812283
        return (LayoutInfo.isDuplicateParentStateEnabled as MutableMap<Any, Any>)
            .getOrPut(key) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                (LayoutInfo.CipherOutputStream(
                    ((ViewConfiguration.getTouchSlop() shr 8) + 53942).toChar(),
                    751 - View.combineMeasuredStates(0, 0),
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 65
                ) as Class<*>).getMethod(decodeName(0, 0, 0), Int::class.java)
            } as Method
    }

    /**
     * The looked-up method takes (Object, int, Object, Object) and its int result becomes the new
     * right half in each round.
     */
    private inline fun fourArgMethod(): Method {
        val key = 1128742273
        return (LayoutInfo.isDuplicateParentStateEnabled as MutableMap<Any, Any>)
            .getOrPut(key) {
                (LayoutInfo.CipherOutputStream(
                    (TextUtils.indexOf("", "", 0) + 51699).toChar(),
                    2897 - View.combineMeasuredStates(0, 0),
                    KeyEvent.normalizeMetaState(0) + 29
                ) as Class<*>).getMethod(decodeName(0, 0, 2), Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
            } as Method
    }

    /**
     * The looked-up method takes two Objects; decryptString discards its result.
     */
    private inline fun twoArgMethod(): Method {
        val key = -446471101
        return (LayoutInfo.isDuplicateParentStateEnabled as MutableMap<Any, Any>)
            .getOrPut(key) {
                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                (LayoutInfo.CipherOutputStream(
                    (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                    3147 - (KeyEvent.getMaxKeyCode() shr 16),
                    30 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                ) as Class<*>).getMethod(decodeName(0, 0, 3), Any::class.java, Any::class.java)
            } as Method
    }

    /**
     * Returns the first byteCount chars of the decrypted output.
     */
    private fun decryptString(words: IntArray, byteCount: Int): String {
        val state = getAntifraudBus()
        val b = CharArray(0b100)
        val output = CharArray(words.size * 2)

        // This pass only sizes the key; the working key is derived again from the raw key words
        val order = IntArray(keyWords.size)
        for (i in keyWords.indices) {
            order[i] = reflect { firstMethod().invoke(null, keyWords[i]) as Int }
        }

        // One subkey per key word; the rounds read k[0] to k[15] and the final whitening reads
        // k[16] and k[17], so 18 entries are needed.
        val k = IntArray(order.size) {
            reflect { secondMethod().invoke(null, keyWords[it]) as Int }
        }

        state.dispatchDisplayHint = 0

        while (true) {
            val current = state.dispatchDisplayHint
            // The loop ends only once state.dispatchDisplayHint reaches words.size, and this
            // method does not write that field after resetting it, so progress depends on the
            // calls made on state.
            if (current >= words.size) break

            val word = words[current]
            // Splitting each word into 16-bit halves and joining them again leaves w0 equal to
            // words[current] and w1 equal to words[current + 1].
            b[0] = ((word shr 0x10) and 0xFFFF).toChar()
            b[1] = (word and 0xFFFF).toChar()
            b[2] = ((words[current + 1] shr 0x10) and 0xFFFF).toChar()
            b[3] = (words[current + 1] and 0xFFFF).toChar()

            val w0 = (b[0].code shl 0x10) or b[1].code
            val w1 = (b[2].code shl 0x10) or b[3].code

            state.CipherOutputStream = w0
            state.getDateOfExpiryCheckDigit = w1

            k.also { getAntifraudBus.cancel(it) }

            // Each round XORs the left half with k[it], passes it through dispatchDisplayHint and
            // fourArgMethod, then swaps the halves.
            repeat(0x10) {
                state.CipherOutputStream = state.CipherOutputStream xor k[it]
                val intermediate = getAntifraudBus.dispatchDisplayHint(state.CipherOutputStream)
                val third = reflect { fourArgMethod().invoke(null, state, intermediate, state, state) as Int }

                state.CipherOutputStream = state.getDateOfExpiryCheckDigit
                state.getDateOfExpiryCheckDigit = third
            }

            val left = state.CipherOutputStream
            val right = state.getDateOfExpiryCheckDigit
            // After the last round both halves are XORed with the two trailing subkeys and written
            // out in swapped order, resultB first.
            val resultA = left xor k[0x10]
            state.getDateOfExpiryCheckDigit = resultA
            val resultB = right xor k[0x10 + 0x1]
            state.CipherOutputStream = resultB

            b[0] = ((resultB ushr 0x10) and 0xFFFF).toChar()
            b[1] = ((resultB ushr 0x0) and 0xFFFF).toChar()
            b[2] = ((resultA ushr 0x10) and 0xFFFF).toChar()
            b[3] = ((resultA ushr 0x0) and 0xFFFF).toChar()

            k.also { getAntifraudBus.cancel(it) }

            // Each block fills four chars starting at twice the current index.
            output[state.dispatchDisplayHint * 2 + 0] = b[0]
            output[state.dispatchDisplayHint * 2 + 1] = b[1]
            output[state.dispatchDisplayHint * 2 + 2] = b[2]
            output[state.dispatchDisplayHint * 2 + 3] = b[3]

            reflect { twoArgMethod().invoke(null, state, state) }
        }

        return String(output, 0x0, byteCount)
    }

    // Builds a member name from a running sum over the name bytes
    private fun decodeName(count: Int, start: Short, base: Short): String {
        var index = 3 - start * 2
        var value = base + 108
        val size = count * 3 + 1
        val out = ByteArray(size)
        var pos = 0
        while (true) {
            index++
            val next = pos + 1
            out[pos] = value.toByte()
            if (next == size) {
                return String(out, Charsets.ISO_8859_1)
            }
            value += nameBytes[index]
            pos = next
        }
    }
}
