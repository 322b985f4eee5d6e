/*
 * Builds a bound, zero-argument function reference that calls askForPermissions on a
 * VideoRecordingFragment receiver. The reference's name and signature strings come from
 * decodeString when the reference is constructed. decodeString walks its input a pair of chars at
 * a time and runs sixteen rounds per pair. In each round, applyRound mixes one half with the other
 * through a static method found by reflection, and advance moves a shared DecoderState index
 * between pairs. Both reflective lookups are cached in LayoutInfo.methodCache under fixed keys.
 * The name of the round method is built by decodeMethodName.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [VideoRecordingFragment.askForPermissions].
 * Its name and signature are kept encoded and decoded when the reference is created.
 */
private class AskForPermissionsReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        VideoRecordingFragment::class.java,
        decodeString("", 17).intern(),
        decodeString("", 20).intern(),
        0
    ), () -> Any? {
    /**
     * Casts the stored receiver, so a reference created with any receiver other than a
     * VideoRecordingFragment throws ClassCastException when invoked.
     */
    override fun invoke() {
        (receiver as VideoRecordingFragment).askForPermissions()
    }

    private companion object {
        // Key material for the two halves of each decoding round.
        private const val FIRST_ROUND_KEY = '\ubec9'
        private const val FIRST_ROUND_ARG = '\u565d'
        private const val SECOND_ROUND_KEY = '\u1e84'
        private const val SECOND_ROUND_ARG = '\u9ca8'
        /**
         * Used only by mask, which XORs each key char with this value.
         */
        private val ROUND_KEY_MASK = 0x8b3dd43dc87da944uL.toLong()

        // Encoded data for the name of the reflective round function.
        private val methodNameData = byteArrayOf()

        /**
         * Writes each decoded pair into a new array at the same positions it was read from and
         * returns only the first length chars. Each step reads the char at the current index and
         * the one after it, so the index must never land on the last char.
         */
        private fun decodeString(encoded: String, length: Int): String {
            val chars = encoded.toCharArray()
            val state = DecoderState()
            val decoded = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < chars.size) {
                val start = state.index
                pair[0] = chars[start]
                pair[1] = chars[start + 1]
                var sum = 58224
                // Each round first updates the second char from the first, then updates the first
                // from the new second, so the two applyRound calls cannot swap places.
                for (round in 0 until 16) {
                    val left = pair[0].code
                    pair[1] = applyRound(
                        pair[1].code,
                        (left + sum) xor ((left shl 4) + mask(FIRST_ROUND_KEY)),
                        left ushr 5,
                        FIRST_ROUND_ARG.code
                    )
                    val right = pair[1].code
                    pair[0] = applyRound(
                        pair[0].code,
                        (right + sum) xor ((right shl 4) + mask(SECOND_ROUND_KEY)),
                        right ushr 5,
                        SECOND_ROUND_ARG.code
                    )
                    sum -= 40503
                }
                decoded[start] = pair[0]
                decoded[start + 1] = pair[1]
                advance(state)
            }
            return String(decoded, 0, length)
        }

        /**
         * Converting through toChar keeps only the low 16 bits of the XOR, so the result always
         * lies in 0..65535.
         */
        private fun mask(key: Char): Int =
            (key.code.toLong() xor ROUND_KEY_MASK).toInt().toChar().code

        /**
         * Looks up the four-int static method on the first call and stores it in the shared cache,
         * so later rounds skip the lookup; the call result must be a Char or the cast throws.
         */
        private fun applyRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                val cache = LayoutInfo.methodCache
                var method = cache[693029573]
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(31626.toChar(), 686, 65) as Class<*>
                    method = owner.getMethod(
                        decodeMethodName(0, 0, 0),
                        Int::class.java,
                        Int::class.java,
                        Int::class.java,
                        Int::class.java
                    )
                    cache[693029573] = method
                }
                // A null receiver is passed because the method is invoked as static.
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the called method in
                // InvocationTargetException, so rethrowing the cause surfaces the original error;
                // errors without a cause are rethrown as they are.
                throw e.cause ?: e
            }
        }

        // Moves the decoder state on to the next pair of characters.
        private fun advance(state: DecoderState) {
            try {
                val cache = LayoutInfo.methodCache
                var method = cache[1611344572]
                if (method == null) {
                    method = (LayoutInfo.resolveClass(31652.toChar(), 339, 78) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    cache[1611344572] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Produces length * 3 + 1 bytes, starting from 109 - seed * 4 and subtracting successive
         * methodNameData entries read from index 4 - offset * 2. With the call's length of 0, only
         * the first byte is written and the data array is never read.
         */
        private fun decodeMethodName(length: Short, offset: Byte, seed: Int): String {
            val data = methodNameData
            var value = 109 - seed * 4
            var position = 4 - offset * 2
            val size = length * 3 + 1
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == size - 1) {
                    // Each byte becomes one char with a zero high byte.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value -= data[position]
                position++
            }
        }
    }
}
