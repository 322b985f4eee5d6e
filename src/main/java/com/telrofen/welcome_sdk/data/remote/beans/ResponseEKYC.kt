/*
 * Parses a response body into a ResponseEKYC holding the EKYCResultCheck entries read from one
 * JSON array. The array's key is not a literal: decodeStringParts builds it at runtime by shifting
 * each character, passing it through a reflectively loaded transform, then optionally rotating and
 * reversing the result. Reflective methods come from ClassRegistry and are kept in its shared
 * methodCache through cachedMethod, so later calls with the same cache key reuse the stored
 * method. decodeMethodName builds the method names for those lookups from methodNameTable.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ClassRegistry
import com.telrofen.welcome_sdk.commons.extensions.mapObjects
import com.telrofen.welcome_sdk.commons.extensions.optJsonArray
import okhttp3.ResponseBody
import java.lang.reflect.Method
import org.json.JSONObject

/**
 * Holds the result checks produced by parse; the list is fixed at construction.
 */
class ResponseEKYC(
    val ResponseEKYCResultCheck: List<EKYCResultCheck>
) {
    companion object {
        // Key handed to the runtime character transform of the string decoder
        private const val CHAR_KEY = 1270198688

        // Seed bytes from which the names of the decoder's runtime methods are built
        private val methodNameTable = byteArrayOf()

        @JvmStatic
        fun parse(responseBody: ResponseBody): ResponseEKYC {
            // Reading the body as one string consumes it, so the body cannot be read again, and
            // text that is not a JSON object makes the JSONObject constructor throw.
            val jsonObject = JSONObject(responseBody.string())
            // The length, offset and rotation arguments come from platform query results at call
            // time rather than from constants.
            val resultsKey: String = decodeStringParts(
                "",
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 3,
                307 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                false,
                TextUtils.getCapsMode("", 0, 0) + 3
            )
            // Each object in the array becomes an EKYCResultCheck through its companion parse.
            val results = jsonObject.optJsonArray(resultsKey).mapObjects(EKYCResultCheck.Companion::parse)
            return ResponseEKYC(results)
        }

        private fun decodeStringParts(
            encoded: String?,
            length: Int,
            offset: Int,
            reverse: Boolean,
            rotation: Int
        ): String {
            val source = encoded?.toCharArray()
            val state = CipherState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                state.current = source!![position]
                // For example, with offset 2 the character code 97 becomes 99 before the transform
                // runs.
                val shifted = (offset + state.current.code).toChar()
                decoded[position] = shifted
                // The shifted character is stored first and then overwritten by whatever the
                // transform returns for it and CHAR_KEY.
                decoded[position] = try {
                    // The integer is only the slot in methodCache, and the lambda runs only when
                    // that slot is empty.
                    val transform = cachedMethod(-1527143316) {
                        val owner = ClassRegistry.loadClass(
                            (41959 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            Drawable.resolveOpacity(0, 0) + 2251,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 29
                        ) as Class<*>
                        owner.getMethod(
                            decodeMethodName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    }
                    transform.invoke(null, shifted.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown inside the invoked method in
                    // InvocationTargetException, so rethrowing the cause gives callers the
                    // original exception.
                    throw e.cause ?: e
                }
                // The runtime-loaded step advances state.index
                try {
                    val step = cachedMethod(1424251102) {
                        val owner = ClassRegistry.loadClass(
                            KeyEvent.normalizeMetaState(0).toChar(),
                            485 - (ViewConfiguration.getScrollBarSize() shr 8),
                            29 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>
                        owner.getMethod(decodeMethodName(0, 0, 1), Any::class.java, Any::class.java)
                    }
                    // Nothing else in this loop changes state.index, so the loop ends only through
                    // this call.
                    step.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotate the decoded characters left by the given amount
            if (rotation > 0) {
                state.rotation = rotation
                // A separate copy is needed because moving the two pieces within one array would
                // overwrite characters the second move still needs.
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                // For length 5, rotation 2 and "abcde", this line puts "ab" at positions 3 and 4
                // and the next line puts "cde" at 0 to 2, giving "cdeab"; a rotation larger than
                // length makes arraycopy throw.
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    // Position 0 takes the last character, so "cdeab" becomes "baedc".
                    reversed[position] = decoded[length - position - 1]
                    try {
                        val step = cachedMethod(1424251102) {
                            val owner = ClassRegistry.loadClass(
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                485 - TextUtils.getTrimmedLength(""),
                                AndroidCharacter.getMirror('0').code - 19
                            ) as Class<*>
                            owner.getMethod(decodeMethodName(0, 0, 1), Any::class.java, Any::class.java)
                        }
                        // As in the first loop, only this call moves state.index forward.
                        step.invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            return String(decoded)
        }

        // Looks a reflective method up in the shared cache, resolving and storing it on a miss
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = ClassRegistry.methodCache[key] as Method?
            if (method == null) {
                method = lookup()
                ClassRegistry.methodCache[key] = method
            }
            return method
        }

        /**
         * The name has 1 - lengthSeed * 3 bytes; its first byte is 101 - valueSeed * 3, and each
         * later byte subtracts the next methodNameTable entry, starting at 4 - tableOffset * 2.
         */
        private fun decodeMethodName(tableOffset: Int, lengthSeed: Int, valueSeed: Byte): String {
            var position = 4 - tableOffset * 2
            val size = 1 - lengthSeed * 3
            var value = 101 - valueSeed * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                // The check comes before the table read, so the table is read size - 1 times; with
                // lengthSeed 0 the size is 1 and the loop stops without touching methodNameTable.
                if (index == last) {
                    break
                }
                index++
                value -= methodNameTable[position]
                position++
            }
            // Each byte becomes one character with a zero high byte
            return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
        }
    }
}
