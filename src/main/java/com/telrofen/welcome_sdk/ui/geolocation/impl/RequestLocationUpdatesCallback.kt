/*
 * Bridges Google's location callback to the SDK's own LocationCallback. Every non-null location in
 * a delivered batch is forwarded in order, and each availability change is logged before the base
 * class handles it. The companion decodes its log messages with a 16-round, two-character block
 * routine. Each round's mixing step is delegated to a reflected helper that is cached in
 * LayoutInfo.methodCache by key.
 */
package com.telrofen.welcome_sdk.ui.geolocation.impl

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationResult
import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import java.lang.reflect.Method
import timber.log.Timber

class RequestLocationUpdatesCallback(private val locationCallback: LocationCallback) :
    com.google.android.gms.location.LocationCallback() {
    override fun onLocationAvailability(availability: LocationAvailability) {
        Timber.v(decryptString("", 47).intern(), availability)

        // Calls the base implementation after logging, so the superclass still receives every
        // availability change.
        super.onLocationAvailability(availability)
    }

    override fun onLocationResult(result: LocationResult) {
        Timber.v(decryptString("", 38).intern())
        val allLocations = result.locations
        allLocations.forEach { location ->
            if (location != null) {
                locationCallback.onLocationResult(location)
            }
        }
    }

    companion object {
        /**
         * Only the low 16 bits of the shift-key XOR with this mask are used in each round.
         */
        private const val KEY_MASK = -0x74c22bc2378256bcL

        private val methodNameBytes = byteArrayOf()
        private val firstRoundKey = '\u3266'
        private val secondShiftKey = '\ud1d7'
        private val firstShiftKey = '\u4512'
        private val secondRoundKey = '\u96f6'

        // Builds the name of a reflectively resolved cipher method.
        private fun decodeMethodName(first: Int, second: Int, third: Int): String {
            // With second = 0 the length is 1, so only the starting value first * 3 + 109 is
            // emitted and no source byte is read.
            val length = second * 2 + 1
            var position = third * 3 + 4
            val source = methodNameBytes
            var value = first * 3 + 109
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val next = source[position]
                position++
                value = -next + value
                index++
            }
        }

        // Resolves (and caches) a cipher method and invokes it, unwrapping reflection failures.
        private fun invokeHidden(
            key: Int,
            classId: Char,
            classOffset: Int,
            classLength: Int,
            name: String,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            try {
                var method = LayoutInfo.methodCache[key]
                if (method == null) {
                    method = (LayoutInfo.loadHiddenClass(classId, classOffset, classLength) as Class<*>)
                        .getMethod(name, *parameterTypes)
                    LayoutInfo.methodCache[key] = method
                }
                // Invoked statically with a null receiver; the caught exception's cause is
                // rethrown so callers see the helper's own failure instead of the reflection
                // wrapper.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated log message, two characters per block over 16 rounds.
        private fun decryptString(encrypted: String, length: Int): String {
            val input = encrypted.toCharArray()
            val state = BlockCipherState()
            val result = CharArray(input.size)
            state.index = 0
            val block = CharArray(2)
            val intTypes = arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
            while (state.index < input.size) {
                block[0] = input[state.index]
                // Characters are consumed in pairs, so an input of odd length would read past the
                // end here.
                block[1] = input[state.index + 1]
                // The round constant starts at 58224 and falls by 40503 each round: 58224, 17721,
                // -22782, and so on.
                var sum = 58224
                for (round in 0 until 16) {
                    val left = block[0]
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + ((firstShiftKey.code.toLong() xor KEY_MASK).toInt() and 0xFFFF))
                    // The right half is replaced using the left half's mix, its ushr 5 and
                    // firstRoundKey; the new right half then feeds the mix for the left half.
                    block[1] = invokeHidden(
                        693029573, 31626.toChar(), 686, 65, decodeMethodName(0, 0, 0), intTypes,
                        arrayOf(block[1].code, mixedLeft, left.code ushr 5, firstRoundKey.code)
                    ) as Char
                    val right = block[1]
                    val mixedRight = (right.code + sum) xor
                        ((right.code shl 4) + ((secondShiftKey.code.toLong() xor KEY_MASK).toInt() and 0xFFFF))
                    block[0] = invokeHidden(
                        693029573, 31626.toChar(), 686, 65, decodeMethodName(0, 0, 0), intTypes,
                        arrayOf(block[0].code, mixedRight, right.code ushr 5, secondRoundKey.code)
                    ) as Char
                    sum -= 40503
                }
                result[state.index] = block[0]
                result[state.index + 1] = block[1]
                // Only this call can move state.index, so the loop ends only if it advances the
                // index past the pair just written.
                invokeHidden(
                    1611344572, 31652.toChar(), 339, 78, "",
                    arrayOf(Any::class.java, Any::class.java), arrayOf(state, state)
                )
            }
            // Only the first length characters are returned, which lets the output be shorter than
            // the even-length block buffer; length must not exceed the input size.
            return String(result, 0, length)
        }
    }
}
