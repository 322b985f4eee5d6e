/*
 * Renders a fixed text line inside a row through z5_2.b, using the stored size, line height,
 * weight and family, and skips when the composer allows. The companion holds a character transform
 * that decodeString applies in stages: map every char of encodedChars, copy a slice, optionally
 * chain each char with the previous output, optionally reverse, then subtract a shift. Each
 * stage's helper method is found by reflection once and kept in LayoutInfo.methodCache under a
 * fixed integer id. decodeLookup builds short ISO-8859-1 strings from decodeKey that serve as some
 * of those reflective method names.
 */
package com.telrofen.welcome_sdk.ui.composables.incode_ui

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.activity.b_2

import androidx.compose.foundation.layout.RowScope

import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView

import androidx.compose.ui.text.TextStyle

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import p0.z5_2

import androidx.compose.runtime.Composer

import androidx.compose.ui.text.style.TextDecoration

import java.lang.reflect.Method

internal class IncodeSnackbarContent(
    private val text: String,
    private val sizeValue: Long,
    private val lineHeightValue: Long,
     private val fontWeights: FontWeight,
     private val fontFamilyHolder: FontFamily,
) :
    (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skip the text when nothing changed and the composer may skip
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Only the stored text, two size values, weight and family vary; every other argument is a
        // zero, null or false default, and the trailing integers go to z5_2.b unchanged.
        z5_2.b(
            text, null, sizeValue, lineHeightValue, null, fontWeights, fontFamilyHolder, 0L, null, null, 0L, 0,
            false, 0, 0, null,
            TextStyle(0L, null, null, 0L, TextDecoration.c, 0L, 16773119),
            composer, 0, 1572864, 65426,
        )
    }
    companion object {
        private const val keySeed: Int = 221
        /**
         * Read by decodeLookup; the companion init sets it to an empty array, so it is non-null
         * once the class is loaded.
         */
        private var decodeKey: ByteArray? = null
        /**
         * Source array for decodeString; it starts empty, so the per-char mapping loop runs zero
         * times until it is filled.
         */
        private var encodedChars: CharArray? = charArrayOf()

        /**
         * Runs when the companion is first loaded, before any decodeLookup call can read
         * decodeKey.
         */
        init {
            initDecodeKey()
        }

        fun initDecodeKey() {
            decodeKey = ByteArray(0)
        }

        // Reflective methods are cached in LayoutInfo.methodCache under fixed ids
        private fun decodeString(spec: IntArray, reverse: Boolean, key: String?, out: Array<Any?>) {
            // ISO-8859-1 gives one byte per char, so keyBytes[position] lines up with each output
            // position; the key must be at least length chars long or indexing fails.
            var keyBytes: ByteArray? = null
            if (key != null) {
                keyBytes = key.toByteArray(Charsets.ISO_8859_1)
            }
            // Its index field is the loop counter for the chaining and reverse loops; in the
            // chaining loop nothing but the reflective call at its end can move index forward.
            val cursor = PreviewView()
            // spec is read as offset, length, shift, rotation, so it needs at least four entries.
            val offset = spec[0]
            val length = spec[1]
            val shift = spec[2]
            val rotation = spec[3]
            var source = encodedChars
            if (source != null) {
                val size = source.size
                val decoded = CharArray(size)
                // The whole source array is mapped before slicing, so every char goes through the
                // one-int reflective method, not just the copied range.
                for (index in 0 until size) {
                    val value = source[index]
                    decoded[index] = try {
                        // First use resolves the class and method and stores them; later calls
                        // reuse the cached Method.
                        var method = LayoutInfo.methodCache[-1648292243]
                        if (method == null) {
                            val realtime = SystemClock.elapsedRealtime()
                            method = (LayoutInfo.resolveClass(
                                ((if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1) + 3930).toChar(),
                                152 - View.MeasureSpec.getMode(0),
                                View.MeasureSpec.getMode(0) + 56,
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache[-1648292243] = method
                        }
                        (method as Method).invoke(null, value.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exception, so rethrowing the cause
                        // surfaces the real error.
                        throw e.cause ?: e
                    }
                }
                source = decoded
            }
            var chars = CharArray(length)
            // offset plus length must fit inside the mapped array, otherwise arraycopy throws an
            // index exception.
            System.arraycopy(source, offset, chars, 0, length)
            // With a key, each output char depends on the current char and the previous output
            // char, so positions must be processed in order starting from char 0.
            if (keyBytes != null) {
                val mixed = CharArray(length)
                cursor.index = 0
                var previous = 0.toChar()
                while (true) {
                    val position = cursor.index
                    if (position >= length) break
                    val current = chars[position]
                    // A key byte of exactly 1 picks the method cached under 802804090; any other
                    // value picks the one under 1644169121.
                    if (keyBytes[position].toInt() == 1) {
                        mixed[position] = try {
                            var method = LayoutInfo.methodCache[802804090]
                            if (method == null) {
                                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val owner = LayoutInfo.resolveClass(
                                    (51219 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar(),
                                    2926 - Gravity.getAbsoluteGravity(0, 0),
                                    30 - AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 },
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                // A count of 0 makes decodeLookup produce a one-byte name.
                                decodeLookup(0, 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                LayoutInfo.methodCache[802804090] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        mixed[position] = try {
                            var method = LayoutInfo.methodCache[1644169121]
                            if (method == null) {
                                val owner = LayoutInfo.resolveClass(
                                    View.resolveSize(0, 0).toChar(),
                                    ExpandableListView.getPackedPositionForGroup(0)
                                        .let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 208,
                                    38 - TextUtils.getCapsMode("", 0, 0),
                                ) as Class<*>
                                method = owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache[1644169121] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Taken before the cursor advances, so the next position chains off this
                    // output.
                    previous = mixed[cursor.index]
                    try {
                        var method = LayoutInfo.methodCache[1436091114]
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 43922).toChar(),
                                2822 - Gravity.getAbsoluteGravity(0, 0),
                                30 - TextUtils.getCapsMode("", 0, 0),
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeLookup(0, 0, 1, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache[1436091114] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            if (rotation > 0) {
                val rotated = CharArray(length)
                b_2.d(chars, 0, rotated, 0, length, length, rotation, rotated, 0, chars, rotation, rotated, rotation, chars, 0)
            }
            // Mirrors the slice: with length 3, positions 0, 1, 2 take chars 2, 1, 0.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (true) {
                    val position = cursor.index
                    if (position >= length) break
                    reversed[position] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Lowers every char code by spec[2]; a shift of 3 turns code 100 into 97.
            if (shift > 0) {
                for (position in 0 until length) {
                    chars[position] = (chars[position].code.minus(spec[2])).toChar()
                }
            }
            // The single-slot array carries the result back to the caller.
            out[0] = String(chars)
        }

        /**
         * Produces count * 3 + 1 bytes: the first is the starting value (122 when base is 0, 71
         * when base is 1), and each later byte subtracts decodeKey[keyIndex] from the running
         * value, with keyIndex starting at 4 - start * 4.
         */
        private fun decodeLookup(count: Short, start: Short, base: Byte, out: Array<Any?>) {
            val key = decodeKey
            var value = 122 - base * 51
            var keyIndex = 4 - start * 4
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (key == null) {
                value = keyIndex + -value
                keyIndex++
            }
            while (true) {
                bytes[position] = value.toByte()
                // With count 0, last is 0, so the first byte is written and the string returned
                // before the key is ever indexed.
                if (position == last) {
                    os(out, bytes)
                    return
                }
                position++
                value += -key!![keyIndex]
                keyIndex++
            }
        }

        /**
         * ISO-8859-1 maps each byte to exactly one char, keeping the string length equal to the
         * byte count.
         */
        private fun os(out: Array<Any?>, bytes: ByteArray) {
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }
    }
}
