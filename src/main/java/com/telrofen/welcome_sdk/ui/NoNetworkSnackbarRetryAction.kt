/*
 * Logs a string that is rebuilt at runtime instead of held as a literal: invoke hands decode its
 * inputs and an offset, and decode remaps a character table, gets a key and walks the source
 * backwards. Each helper decode needs is found by reflection through LayoutInfo.loadClass and is
 * first looked up in LayoutInfo.methodCache under a fixed integer id, then stored there after a
 * miss. methodName builds the names of those reflected methods from methodNameBytes. The
 * decodeFromBytes and decodeFromChars fields choose which input decode reads, and with both true
 * the byte path is taken.
 */
package com.telrofen.welcome_sdk.ui

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import kotlin.jvm.functions.Function0
import java.lang.reflect.Method
import timber.log.Timber

internal object NoNetworkSnackbarRetryAction : Function0<Unit> {
    /**
     * Read by methodName only when the requested name is longer than one byte; a null array
     * changes only the first byte.
     */
    private var methodNameBytes: ByteArray? = byteArrayOf()

    /**
     * Input to the reflected method whose result decode subtracts from every table character.
     */
    private var tableKey: Int = -2034610035

    /**
     * Checked after decodeFromBytes, so it has an effect only when decodeFromBytes is false.
     */
    private var decodeFromChars: Boolean = true

    private var decodeFromBytes: Boolean = true

    /**
     * decode indexes into this table; when it is non-null, decode remaps a copy, so this field
     * keeps its contents.
     */
    private var charTable: CharArray? = charArrayOf()

    override fun invoke() {
        // Only the second argument is non-null, which matches the byte path that decode takes
        // while decodeFromBytes is true; intern returns the pooled instance of the result.
        Timber.d(decode(null, "", null, 127 - TextUtils.getCapsMode("", 0, 0)).intern())
    }

    // Decodes a protected string: the character table is remapped and the source read backwards,
    // shifted by the offset and a key resolved at runtime.
    private fun decode(chars: String?, bytes: String?, ints: IntArray?, offset: Int): String {
        // ISO_8859_1 turns each char below 256 into one byte, so byte positions line up with char
        // positions.
        val byteData = bytes?.toByteArray(Charsets.ISO_8859_1)
        val charData = chars?.toCharArray()
        val cursor = DecodeCursor()
        var table = charTable
        // Each table character's code is passed to a reflected method, and the Char it returns
        // fills the same slot in a new array.
        if (table != null) {
            val mapped = CharArray(table.size)
            for (k in table.indices) {
                val mappedChar: Char
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(202437794)
                    if (method == null) {
                        val owner = LayoutInfo.loadClass(
                            (Gravity.getAbsoluteGravity(0, 0) + 54877).toChar(),
                            2550 - KeyEvent.keyCodeFromString(""),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 41
                        ) as Class<*>
                        method = owner.getMethod(methodName(-1, 0, 1), Int::class.java)
                        cache.put(202437794, method)
                    }
                    mappedChar = (method as Method).invoke(null, table[k].code) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so the reflected method's own exception is
                    // thrown, or rethrows the throwable itself when it has no cause.
                    throw e.cause ?: e
                }
                mapped[k] = mappedChar
            }
            table = mapped
        }

        val key: Int
        try {
            val cache = LayoutInfo.methodCache
            var method = cache.get(-1714181063)
            if (method == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                val owner = LayoutInfo.loadClass(
                    (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 3104,
                    42 - Color.green(0)
                ) as Class<*>
                method = owner.getMethod(methodName(-1, 0, 0), Int::class.java)
                cache.put(-1714181063, method)
            }
            key = (method as Method).invoke(null, tableKey) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        if (decodeFromBytes) {
            val data = byteData!!
            cursor.length = data.size
            val out = CharArray(data.size)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val index = cursor.index
                // Output is the input reversed: for length 3, index 0 reads data[2]. Kotlin bytes
                // are signed, so values of 128 and above go negative before the offset is added.
                out[index] = (table!![data[cursor.length - 1 - index] + offset].code - key).toChar()
                // Advances the cursor
                try {
                    // Nothing else in this loop changes cursor.index, so the loop ends only if
                    // this reflected call moves it toward cursor.length.
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(-363288981)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val owner = LayoutInfo.loadClass(
                            View.getDefaultSize(0, 0).toChar(),
                            543 - Color.alpha(0),
                            31 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                        ) as Class<*>
                        method = owner.getMethod(methodName(-1, 0, 2), Any::class.java, Any::class.java)
                        cache.put(-363288981, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(out)
        }

        if (decodeFromChars) {
            val data = charData!!
            cursor.length = data.size
            val out = CharArray(data.size)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val index = cursor.index
                // Unlike the byte path, this path subtracts the offset from the character code.
                out[index] = (table!![data[cursor.length - 1 - index].code - offset].code - key).toChar()
                // Advances the cursor
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(-363288981)
                    if (method == null) {
                        val owner = LayoutInfo.loadClass(
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            Drawable.resolveOpacity(0, 0) + 543,
                            30 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>
                        method = owner.getMethod(methodName(-1, 0, 2), Any::class.java, Any::class.java)
                        cache.put(-363288981, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(out)
        }

        // This path is reached only when both flags are false, and ints must then be non-null.
        val data = ints!!
        cursor.length = data.size
        val out = CharArray(data.size)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            val index = cursor.index
            // Here the cursor is advanced directly instead of through a reflected call.
            out[index] = (table!![data[cursor.length - 1 - index] - offset].code - key).toChar()
            cursor.index = index + 1
        }
        return String(out)
    }

    // Builds the name of a reflectively resolved method
    private fun methodName(start: Int, lengthHalf: Int, seed: Int): String {
        // With lengthHalf 0 the name is one byte long. The shown calls all pass start -1 and
        // lengthHalf 0, so seeds 0, 1 and 2 return the single bytes 114, 113 and 112, and source
        // is never read.
        val length = 1 - lengthHalf * 2
        val source = methodNameBytes
        var value = 114 - seed
        var position = start + 4
        val out = ByteArray(length)
        val last = length - 1
        var i = 0
        // With a null source, length 1 and seed 0, value becomes 0 - 114 = -114, and the 0xFF mask
        // later turns it into char 142.
        if (source == null) {
            value = last - value
        }
        while (true) {
            out[i] = value.toByte()
            if (i == last) {
                // Masking with 0xFF maps each signed byte to a char from 0 to 255.
                return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
            }
            // position starts at start + 4 and is incremented before each read, so with start -1
            // the first byte read is source[4].
            position++
            i++
            value -= source!![position]
        }
    }
}
