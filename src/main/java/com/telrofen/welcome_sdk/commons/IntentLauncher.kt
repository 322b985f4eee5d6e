/*
 * Starts an activity for result from the wrapped Activity. The Intent's action and URI scheme are
 * produced at run time by decodeString, and its URI part is the app's package name. decodeString
 * runs a 16-round cipher over char pairs. Each round's step is a static method looked up by
 * reflection through LayoutInfo and cached in LayoutInfo.methodCache under a fixed int key. The
 * companion's init fills the key chars and byte array, so they are set before any decode runs.
 */
package com.telrofen.welcome_sdk.commons

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Holds one Activity, and each call to launch issues a new startActivityForResult on it.
 */
class IntentLauncher(
    private val activity: Activity
) {

    /**
     * apply runs the block with the activity as receiver and returns that same activity, so
     * callers can chain on it.
     */
    fun launch(): Activity =
        activity.apply {
            // Request code 0 is what the activity's onActivityResult receives back, and
            // Uri.fromParts gets a null fragment.
            startActivityForResult(
                Intent(
                    decodeString("", SystemClock.elapsedRealtime().sign + 44).intern(),
                    Uri.fromParts(
                        decodeString("", KeyEvent.getModifierMetaStateMask().toByte() + 8).intern(),
                        this@IntentLauncher.activity.packageName,
                        null
                    )
                ),
                0
            )
        }

    /** Opens the system settings screen of this app (see [launch]). */
    fun openSettings(): Activity = launch()

    companion object {

        // Read by decodeChars; initBytes sets it to an empty array, so it is non-null after init.
        private var encodedBytes: ByteArray? = null
        // key0 and key2 pass through mixKey before use, while key1 and key3 go straight to the
        // round method.
        private var key0: Char = '\u0000'
        private var key1: Char = '\u0000'
        private var key2: Char = '\u0000'
        private var key3: Char = '\u0000'

        // Runs once when the companion is first used, so keys and bytes are in place before launch
        // calls decodeString.
        init {
            initBytes()
            initChars()
        }

        fun initBytes() {
            encodedBytes = byteArrayOf()
        }

        fun initChars() {
            key1 = '\uc05d'
            key2 = '\u74a8'
            key0 = '\uf96f'
            key3 = '\u636f'
        }

        // Decodes the string two chars at a time with 16 rounds per pair; the round and
        // step methods are resolved reflectively and cached in LayoutInfo.
        private fun decodeString(encoded: String, length: Int): String {
            val chars = encoded.toCharArray()
            val cursor = DecodeCursor()
            val decoded = CharArray(chars.size)
            cursor.index = 0
            val block = CharArray(2)
            try {
                // Pairs are read at index and index + 1, so input of odd length would read past
                // the end.
                while (cursor.index < chars.size) {
                    block[0] = chars[cursor.index]
                    block[1] = chars[cursor.index + 1]
                    // The round constant starts at 58224 and drops by 40503 each round, so it is
                    // 17721 in round two and -589824 after all 16.
                    var sum = 58224
                    for (round in 0 until 16) {
                        val first = block[0]
                        // block[1] is updated from block[0] first, then block[0] from the new
                        // block[1]; swapping the order gives a different result.
                        block[1] = cipherRound(
                            block[1],
                            (first.code + sum) xor ((first.code shl 4) + mixKey(key0)),
                            first.code ushr 5,
                            key1
                        ) {
                            val minVolume = AudioTrack.getMinVolume()
                            LayoutInfo.resolveClass(
                                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 31626).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 686,
                                TextUtils.getTrimmedLength("") + 65
                            ) as Class<*>
                        }
                        val second = block[1]
                        // Shares cache key 693029573 with the call above, so whichever method is
                        // stored first serves both halves.
                        block[0] = cipherRound(
                            block[0],
                            (second.code + sum) xor ((second.code shl 4) + mixKey(key2)),
                            second.code ushr 5,
                            key3
                        ) {
                            LayoutInfo.resolveClass(
                                (ViewConfiguration.getZoomControlsTimeout().sign + 31625).toChar(),
                                (android.os.Process.myTid() shr 22) + 686,
                                65 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>
                        }
                        sum -= 40503
                    }
                    // Each decoded pair goes back to the same positions it was read from.
                    decoded[cursor.index] = block[0]
                    decoded[cursor.index + 1] = block[1]
                    // Advances the cursor to the next pair
                    cachedMethod(1611344572) {
                        (LayoutInfo.resolveClass(
                            (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 31652).toChar(),
                            View.combineMeasuredStates(0, 0) + 339,
                            78 - Color.argb(0, 0, 0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, cursor, cursor)
                }
            } catch (e: Throwable) {
                // Reflective calls wrap errors in InvocationTargetException, so rethrowing the
                // cause surfaces the original exception.
                throw e.cause ?: e
            }
            // length trims the output, so it must not exceed the input length.
            return String(decoded, 0, length)
        }

        private fun cipherRound(
            value: Char,
            mixed: Int,
            shifted: Int,
            key: Char,
            ownerClass: () -> Class<*>
        ): Char =
            cachedMethod(693029573) {
                // Looks up a static method with four Int parameters; invoke passes null as
                // receiver and casts the result to Char.
                ownerClass().getMethod(
                    decodeChars(0, 0, 0),
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java
                )
            }.invoke(null, value.code, mixed, shifted, key.code) as Char

        // The result is narrowed to a Char, so only the low 16 bits of the constant affect the
        // key.
        private fun mixKey(key: Char): Int =
            (key.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code

        // lookup runs only when the key has no entry, and later calls with the same key reuse the
        // stored Method.
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            val cache = LayoutInfo.methodCache
            var method = cache[key]
            if (method == null) {
                method = lookup()
                cache[key] = method
            }
            return method as Method
        }

        private fun decodeChars(sizeArg: Int, indexArg: Short, valueArg: Int): String {
            // With sizeArg 0, as cipherRound passes, destLen is 1, so one byte is written and the
            // loop returns before indexing bytes.
            val destLen = 1 - sizeArg * 3
            var p1 = valueArg * 3 + 109
            var p2 = 4 - indexArg * 3
            val bytes = encodedBytes
            val result = ByteArray(destLen)
            var index = 0
            // When bytes is null, p1 and p2 shift before the first write.
            if (bytes == null) {
                p1 -= p2
                p2++
            }
            while (true) {
                result[index] = p1.toByte()
                index++
                if (index == destLen)
                    // ISO-8859-1 maps each byte to one char of the same value, so the string has
                    // destLen chars.
                    return String(result, Charsets.ISO_8859_1)
                p1 -= bytes!![p2]
                p2++
            }
        }
    }
}
