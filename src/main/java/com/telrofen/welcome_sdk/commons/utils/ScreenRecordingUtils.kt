/*
 * Builds the system intent that asks the user to allow screen capture, and reports whether that
 * permission was granted from the result stored on IncodeWelcome. screenCaptureIntent first calls
 * decrypt to produce a system-service name, then asks the MediaProjectionManager it returns for
 * the intent. decrypt walks its source one character at a time, calling static methods that are
 * looked up by reflection and cached in LayoutInfo.methodCache. A PermissionOpenSettingsScreenKt
 * instance passes the position and current character between those calls. decodeName produces the
 * method names used for three of those lookups.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionConfig
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import java.lang.reflect.Method
import kotlin.math.sign

internal object ScreenRecordingUtils {
    /**
     * These three keys are each combined with XOR_MASK and folded into every output character.
     */
    private const val STRING_KEY_LONG = -14258087452371747L
    private const val STRING_KEY_INT = -351689990
    private const val STRING_KEY_CHAR = '\ua2fa'
    private const val METHOD_NAME_SEED = 191
    private val XOR_MASK = 0xd514d671eb09a2faUL.toLong()
    private val methodNameTable = byteArrayOf()

    @JvmStatic
    fun isRecordingPermissionGranted(): Boolean {
        // When no recording result is stored, the null resultCode never equals RESULT_OK, so this
        // returns false.
        return IncodeWelcome.recordingPermissionData?.resultCode == Activity.RESULT_OK
    }

    @JvmStatic
    fun screenCaptureIntent(context: Context): Intent? {
        val uptimeMillis = SystemClock.uptimeMillis()
        val seed = (63341 - uptimeMillis.sign).toChar()
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        // A child packed position has its top bit set and is therefore negative, so its sign is -1
        // and shift becomes -1 - (-1) = 0.
        val shift = -1 - packedPosition.sign
        val serviceName = arrayOfNulls<Any>(1)
        decrypt("", seed, "", "", shift, serviceName)
        // If the system has no service under that name, this returns null instead of throwing.
        val mediaProjectionManager =
            context.getSystemService((serviceName[0] as String).intern()) as MediaProjectionManager?
        if (mediaProjectionManager == null) return null
        // From API 34, the config restricts the consent dialog to capturing the default display.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val mediaProjectionConfig = MediaProjectionConfig.createConfigForDefaultDisplay()
            mediaProjectionManager.createScreenCaptureIntent(mediaProjectionConfig)
        } else {
            mediaProjectionManager.createScreenCaptureIntent()
        }
    }

    // Decodes an obfuscated string into out[0], using reflectively resolved helper methods.
    private fun decrypt(source: String, seed: Char, key: String, table: String, tableShift: Int, out: Array<Any?>) {
        // The key and table are copied, so the in-place edits below never touch the caller's
        // strings.
        val tableChars = table.toCharArray()
        val keyChars = key.toCharArray()
        val sourceChars = source.toCharArray()
        val state = PermissionOpenSettingsScreenKt()
        val keyLength = keyChars.size
        val keyCopy = CharArray(keyLength)
        val tableLength = tableChars.size
        val tableCopy = CharArray(tableLength)
        System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
        System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
        // Only the first key character is perturbed by the seed, and only the third table
        // character is shifted by tableShift.
        keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
        tableCopy[2] = (tableCopy[2].code + tableShift).toChar()
        val length = sourceChars.size
        val result = CharArray(length)
        // The helpers read and advance state.position, so it must start at 0 before the loop.
        state.position = 0
        while (state.position < length) {
            val cache = LayoutInfo.methodCache
            val first = try {
                // Each helper is resolved once under its integer key, then reused from the shared
                // cache on later characters and later calls.
                var method = cache[2098027967]
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(
                        (20883 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                        1459 - android.os.Process.getGidForName(""),
                        TextUtils.lastIndexOf("", '0', 0) + 35
                    ) as Class<*>
                    val valueOffset = (METHOD_NAME_SEED and 1).toByte()
                    val indexOffset = (valueOffset - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(valueOffset.toShort(), indexOffset.toShort(), indexOffset, name)
                    method = owner.getMethod(name[0] as String, Any::class.java)
                    cache[2098027967] = method
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target, so the cause is rethrown to
                // surface the helper's own error.
                throw e.cause ?: e
            }
            val second = try {
                var method = cache[445522824]
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 52231).toChar(),
                        TextUtils.getOffsetAfter("", 0) + 1427,
                        (ViewConfiguration.getEdgeSlop() shr 16) + 33
                    ) as Class<*>
                    val valueOffset: Byte = 0
                    val indexOffset: Byte = valueOffset
                    val name = arrayOfNulls<Any>(1)
                    decodeName(valueOffset.toShort(), indexOffset.toShort(), indexOffset, name)
                    method = owner.getMethod(name[0] as String, Any::class.java)
                    cache[445522824] = method
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Indexing with position % 4 requires the key to have at least four characters once
            // position reaches 3.
            val mixedKey = keyCopy[state.position % 4].code * 32718
            val tableChar = tableCopy[first]
            try {
                var method = cache[353839383]
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        KeyEvent.getDeadChar(0, 0) + 96,
                        56 - TextUtils.getOffsetBefore("", 0)
                    ) as Class<*>
                    method = owner.getMethod(
                        "",
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    cache[353839383] = method
                }
                (method as Method).invoke(null, state, mixedKey, tableChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // first indexes tableCopy and second indexes both keyCopy and tableCopy, so both must
            // lie within those arrays.
            val secondMixedKey = keyCopy[second].code * 32718
            val secondTableChar = tableCopy[first]
            val nextChar = try {
                var method = cache[-1751775216]
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                        3239 - (ViewConfiguration.getScrollBarSize() shr 8),
                        30 - KeyEvent.normalizeMetaState(0)
                    ) as Class<*>
                    val valueOffset = (METHOD_NAME_SEED and 0x76).toByte()
                    val indexOffset: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(valueOffset.toShort(), indexOffset.toShort(), indexOffset, name)
                    method = owner.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    cache[-1751775216] = method
                }
                (method as Method).invoke(null, secondMixedKey, secondTableChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Writing back into the table and key makes each later character depend on every
            // earlier one.
            tableCopy[second] = nextChar
            keyCopy[second] = state.currentChar
            val current = keyCopy[second]
            val position = state.position
            // The result at each position is the updated key character XOR the source character
            // XOR the three masked constants, truncated to a 16-bit char.
            result[position] = (current.code.toLong() xor
                    sourceChars[position].code.toLong() xor
                    (STRING_KEY_LONG xor XOR_MASK) xor
                    (STRING_KEY_INT.toLong() xor XOR_MASK).toInt().toLong() xor
                    (STRING_KEY_CHAR.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
            // Advancing from position, not from whatever state.position now holds, keeps the loop
            // moving forward one character per pass.
            state.position = position + 1
        }
        out[0] = String(result)
    }

    // Builds a reflective method name from the name table into out[0].
    private fun decodeName(valueOffset: Short, indexOffset: Short, lengthOffset: Byte, out: Array<Any?>) {
        // Every caller passes lengthOffset 0, so size is 1 and the loop emits a single byte of
        // value 120 - valueOffset without reading the table (for example, valueOffset 1 gives byte
        // value 119).
        var index = 4 - indexOffset * 2
        var value = 120 - valueOffset
        val table = methodNameTable
        val size = 1 - lengthOffset * 3
        val bytes = ByteArray(size)
        var position = 0
        while (true) {
            bytes[position++] = value.toByte()
            if (position == size) {
                // ISO_8859_1 maps each byte to the char with the same code, so the name comes out
                // byte for byte.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            // For longer names, each byte is the previous value plus the next table entry, so the
            // table holds differences between bytes, not the bytes themselves.
            value += table[index]
            index++
        }
    }

    /** True when the user allowed the screen to be recorded; the name the recording screen uses. */
    @JvmStatic
    fun isScreenRecordingPermitted(): Boolean = isRecordingPermissionGranted()
}
