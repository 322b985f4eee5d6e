/*
 * Turns epoch-millisecond times and calendar dates into text with SimpleDateFormat in Locale.US,
 * but no format pattern or time-zone id appears as a literal: each public formatter first rebuilds
 * them through decodeString or decodeChars. Those decoders read the tables and masked keys that
 * init installs through initKeyTable and initKeys. For per-element work they call helper methods
 * that ReflectionCache resolves by reflection and keeps in its methodCache under fixed integer
 * ids, and decodeKeyBytes supplies some of those method names. Results come back through
 * one-element out arrays. The stateA–stateD counters are shared mutable fields that most methods
 * update, but no formatted value is computed from them.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.DecodeRange
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

@Suppress("HardCodedStringLiteral", "DefaultDateFormatter")
object DateUtils {
    // Mask applied to the stored keys and table values (0xdfa5b8f9b0ceb9bd).
    private const val XOR_KEY = -0x205A47064F314643L

    /**
     * Byte deltas that decodeKeyBytes adds to build helper-method names; initKeyTable sets it to
     * an empty array.
     */
    private var keyTable: ByteArray? = null
    /**
     * Mode passed to decodeKeyBytes when the range-advancing helper (cache id -363288981) is first
     * resolved; initKeyTable sets it to 9.
     */
    private var keyIndex: Int = 0
    /**
     * When non-null, decodeString reads lengths and characters from this byte table; when null, it
     * uses shortTable instead.
     */
    private var byteTable: ByteArray? = null
    /**
     * Passed unchanged to the helper that produces the first character of each decodeString
     * result.
     */
    private var cancelKey = 0
    /**
     * Stored masked: decodeString xors it with XOR_KEY before adding it to a length, but passes it
     * raw to the length helper.
     */
    private var hintKey = 0
    /**
     * Stored masked; once xored with XOR_KEY, it shifts the table positions that decodeString
     * starts reading from.
     */
    private var expiryKey = 0
    /**
     * Together with useIntMode, selects which input decodeChars reads: the prefix characters when
     * only this flag is set.
     */
    private var useCharMode = false
    /**
     * When set, decodeChars reads the mask string's bytes, whatever useCharMode holds; initKeys
     * sets both flags.
     */
    private var useIntMode = false
    /**
     * Lookup table for decodeChars; each element is passed through a reflective helper before it
     * is indexed.
     */
    private var charTable: CharArray? = null
    /**
     * Passed to a reflective helper whose Int result is subtracted from every character
     * decodeChars produces.
     */
    private var idKey = 0
    /**
     * Source of lengths and characters for decodeString when byteTable is null; its elements are
     * unmasked with XOR_KEY.
     */
    private var shortTable: ShortArray? = null

    /**
     * Counters kept in 0..127, each one reassigned from another plus a constant; for example
     * stateC = 0 makes init set stateD to 29.
     */
    private var stateA = 0
    private var stateB = 1
    private var stateC = 0
    private var stateD = 1

    private var instance: DateUtils? = null

    /**
     * Runs on first access to the object, so the tables and keys exist before any formatter calls
     * a decoder.
     */
    init {
        initKeyTable()
        initKeys()
        instance = this
        val counter = stateC + 29
        stateD = counter % 128
        if (counter % 2 == 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val quotient = 58 / 0
        }
    }

    /**
     * Decodes a pattern and a time-zone id, then formats the Long in args[0] in that zone rather
     * than the device's.
     */
    @JvmStatic
    fun formatDateWithTimeZone(args: Array<Any?>, code: Int, check: Int, time: Int): Any {
        // args must hold a Number at index 0, or the cast or index fails before any decoding
        // happens.
        val date = (args[0] as Number).toLong()
        val patternOut = arrayOfNulls<Any>(1)
        // The platform calls return fixed values for these inputs, so the arguments are constant:
        // Color.argb(0, 0, 0, 0) is 0 (length key -68), and axisFromString("") is -1 (seed
        // 1518983542).
        decodeString(
            -1450404263 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            KeyEvent.normalizeMetaState(0).toShort(),
            Color.argb(0, 0, 0, 0) - 68,
            1518983541 - MotionEvent.axisFromString(""),
            (KeyEvent.normalizeMetaState(0) + 117).toByte(),
            patternOut
        )
        val pattern = (patternOut[0] as String).intern()
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val zoneOut = arrayOfNulls<Any>(1)
        // The offset is 126 plus the sign of the elapsed CPU time, so it is 127 once the process
        // has used any CPU time.
        decodeChars(
            null,
            "",
            null,
            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 126,
            zoneOut
        )
        // TimeZone.getTimeZone falls back to GMT for an id it does not recognize, so an unexpected
        // decode gives GMT output instead of an error.
        val formatted = createFormatter(pattern, (zoneOut[0] as String).intern()).format(Date(date))
        stateD = (stateC + 115) % 128
        return formatted
    }

    /**
     * Lowercases with Locale.ROOT, so case mapping (for example the Turkish dotted i) does not
     * depend on the device locale.
     */
    @JvmStatic
    fun formatDateLower(date: Long): String {
        val patternOut = arrayOfNulls<Any>(1)
        // getDeadChar(0, 0) and resolveOpacity(0, 0) both return 0 here, giving offset -1450404270
        // and seed 1518983525.
        decodeString(
            KeyEvent.getDeadChar(0, 0) - 1450404270,
            TextUtils.indexOf("", "").toShort(),
            TextUtils.getCapsMode("", 0, 0) - 68,
            Drawable.resolveOpacity(0, 0) + 1518983525,
            (TextUtils.indexOf("", "") - 58).toByte(),
            patternOut
        )
        val formatted = createFormatter((patternOut[0] as String).intern()).format(Date(date))
        val lower = formatted.lowercase(Locale.ROOT)
        stateD = (stateC + 119) % 128
        return lower
    }

    /**
     * Gets a length from a helper (or from the table if it returns -1) and a first character from
     * another helper. Each later character is the previous one plus ((table value + shift) xor
     * mask), read while moving backwards through the table; a length of 0 or less yields an empty
     * string.
     */
    private fun decodeString(offset: Int, shift: Short, lengthKey: Int, seed: Int, mask: Byte, out: Array<Any?>) {
        val cursor = DecodeCursor()
        val builder = StringBuilder()
        val hint = hintKey
        // Each helper is resolved once and stored in methodCache under its id, so later calls skip
        // resolveClass and getMethod.
        var length = try {
            val cache = ReflectionCache.methodCache
            var method = cache[827391089]
            if (method == null) {
                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                val type = ReflectionCache.resolveClass(
                    (13124 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                    Color.green(0) + 3428,
                    45 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                ) as Class<*>
                method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                cache[827391089] = method
            }
            (method as Method).invoke(null, lengthKey, hint) as Int
        } catch (e: Throwable) {
            // Unwraps the exception raised inside an invoked method, so callers see the original
            // exception and not the reflection wrapper.
            throw e.cause ?: e
        }
        val negative: Int
        // A result of -1 means the length is stored in the table; the flag also moves the start
        // index by one.
        if (length == -1) {
            stateA = (stateB + 103) % 128
            negative = 1
        } else {
            negative = 0
        }
        if (negative != 0) {
            // The translated copy only decides the branch below; the read in the else branch uses
            // byteTable as stored.
            var bytes = byteTable
            if (bytes != null) {
                stateB = (stateA + 53) % 128
                val size = bytes.size
                val decoded = ByteArray(size)
                stateA = (stateB + 105) % 128
                for (index in 0 until size) {
                    stateA = (stateB + 13) % 128
                    val value = bytes[index]
                    val result = try {
                        val cache = ReflectionCache.methodCache
                        var method = cache[1227501767]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                ((ViewConfiguration.getEdgeSlop() shr 16) + 44463).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 285,
                                54 - TextUtils.lastIndexOf("", '0')
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache[1227501767] = method
                        }
                        (method as Method).invoke(null, value.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = result
                }
                bytes = decoded
            }
            // Short-table length: the element at offset plus unmasked expiryKey, unmasked, plus
            // unmasked hintKey, cut to 16 bits.
            if (bytes == null) {
                length = ((shortTable!![offset + (expiryKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                    .toInt().toShort() + (hintKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
            } else {
                stateB = (stateA + 65) % 128
                val source = byteTable
                val expiry = expiryKey
                // The table position comes from the same helper as the length, called with offset
                // and the raw expiryKey.
                val position = try {
                    val cache = ReflectionCache.methodCache
                    var method = cache[827391089]
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(
                            (13124 - KeyEvent.normalizeMetaState(0)).toChar(),
                            3428 - KeyEvent.normalizeMetaState(0),
                            46 - View.MeasureSpec.getSize(0)
                        ) as Class<*>
                        method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[827391089] = method
                    }
                    (method as Method).invoke(null, offset, expiry) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The sum is cut to a byte, so the length lies in -128..127, and anything not
                // positive produces an empty string.
                length = ((source!![position].toLong() xor XOR_KEY).toInt().toByte() +
                    (hintKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            }
        }
        if (length > 0) {
            stateB = (stateA + 47) % 128
            // For example, offset 10, length 4, unmasked expiry 0 and a table-read length start
            // reading at index 13.
            cursor.index = offset + length - 2 + (expiryKey.toLong() xor XOR_KEY).toInt() + (if (negative != 0) 1 else 0)
            val cancel = cancelKey
            // The helper receives the cursor, seed and cancelKey; the code uses its return value
            // as a StringBuilder, then appends cursor.current.
            val appended = try {
                val cache = ReflectionCache.methodCache
                var method = cache[760354285]
                if (method == null) {
                    val type = ReflectionCache.resolveClass(
                        (4351 - View.MeasureSpec.getMode(0)).toChar(),
                        880 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        65 - android.os.Process.getGidForName("")
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeKeyBytes(0, 0, 0, nameOut)
                    method = type.getMethod(
                        nameOut[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    cache[760354285] = method
                }
                (method as Method).invoke(null, cursor, seed, cancel, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(cursor.current)
            // Each following character is an offset from the previous one, so the chain has to
            // start from the helper's character.
            cursor.previous = cursor.current
            // Only the nullness of this xored copy matters: it picks byteTable or shortTable for
            // the loop.
            var bytes = byteTable
            if (bytes != null) {
                val size = bytes.size
                val decoded = ByteArray(size)
                for (index in 0 until size) {
                    decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                }
                bytes = decoded
            }
            val useBytes: Int
            if (bytes != null) {
                stateA = (stateB + 27) % 128
                useBytes = 1
            } else {
                useBytes = 0
            }
            // Steps run from 1 to length - 1, so with the first character the result has exactly
            // length characters; for example, length 3 gives 3.
            var step = 1
            while (true) {
                cursor.step = step
                if (cursor.step >= length) {
                    break
                }
                if (useBytes != 0) {
                    // The post-decrement means characters come from descending table positions.
                    val value = (byteTable!![cursor.index--].toLong() xor XOR_KEY).toInt().toByte()
                    // Worked case: previous 'a' (97), value + shift = 3 and mask 0 give 97 + 3 =
                    // 100, 'd'.
                    cursor.current = (cursor.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = (shortTable!![cursor.index--].toLong() xor XOR_KEY).toInt().toShort()
                    cursor.current = (cursor.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(cursor.current)
                cursor.previous = cursor.current
                step = cursor.step + 1
            }
        }
        out[0] = builder.toString()
    }

    /**
     * Output position p takes input element length-1-p, so the input is read reversed. The
     * element, moved by offset, indexes the translated charTable, and shiftValue is subtracted.
     * Which input is read depends on useIntMode and useCharMode.
     */
    private fun decodeChars(indices: IntArray?, mask: String?, prefix: String?, offset: Int, out: Array<Any?>) {
        stateA = (stateB + 107) % 128
        val prefixChars = prefix?.toCharArray()
        var maskBytes: ByteArray? = null
        if (mask != null) {
            stateB = (stateA + 59) % 128
            // ISO-8859-1 encodes each character up to U+00FF as one byte; Kotlin bytes are signed,
            // so 0x90 becomes -112, and with offset 127 it indexes 15.
            maskBytes = mask.toByteArray(Charsets.ISO_8859_1)
            stateB = (stateA + 91) % 128
        }
        val range = DecodeRange()
        var table = charTable
        // Copies and translates charTable element by element through the helper cached as
        // 202437794; the field itself is not modified.
        if (table != null) {
            val counter = stateB + 33
            stateA = counter % 128
            val size = table.size
            val decoded = CharArray(size)
            var index = if (counter % 2 != 0) 1 else 0
            while (index < size) {
                stateB = (stateA + 77) % 128
                val value = table[index]
                val result = try {
                    val cache = ReflectionCache.methodCache
                    var method = cache[202437794]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val type = ReflectionCache.resolveClass(
                            (TextUtils.getOffsetAfter("", 0) + 54877).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 2550,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 41
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeKeyBytes(0, 0, 10, nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        cache[202437794] = method
                    }
                    (method as Method).invoke(null, value.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = result
                index++
            }
            table = decoded
        }
        val id = idKey
        // One value for the whole string, derived from idKey and subtracted from every output
        // character.
        val shiftValue = try {
            val cache = ReflectionCache.methodCache
            var method = cache[-1714181063]
            if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val type = ReflectionCache.resolveClass(
                    (AndroidCharacter.getMirror('0').code - 48).toChar(),
                    3105 - View.MeasureSpec.getSize(0),
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 41
                ) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeKeyBytes(0, 0, 11, nameOut)
                method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                cache[-1714181063] = method
            }
            (method as Method).invoke(null, id) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Mask bytes (added to offset) when useIntMode is set, otherwise prefix characters or
        // indices (offset subtracted).
        if (!useIntMode) {
            if (useCharMode) {
                range.length = prefixChars!!.size
                val chars = CharArray(range.length)
                range.position = 0
                while (true) {
                    val position = range.position
                    var end = range.length
                    if (position >= end) {
                        out[0] = String(chars)
                        return
                    }
                    stateB = (stateA + 105) % 128
                    end--
                    chars[position] = (table!![prefixChars[end - position].code - offset].code - shiftValue).toChar()
                    // This loop never increments range.position itself; it relies on the helper,
                    // which receives the range, to advance it.
                    try {
                        val cache = ReflectionCache.methodCache
                        var method = cache[-363288981]
                        if (method == null) {
                            val type = ReflectionCache.resolveClass(
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 544,
                                30 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeKeyBytes(0, 0, keyIndex.toByte().toInt(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache[-363288981] = method
                        }
                        (method as Method).invoke(null, range, range)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Unlike the other two branches, this one advances range.position directly.
            range.length = indices!!.size
            val chars = CharArray(range.length)
            range.position = 0
            while (true) {
                var position = range.position
                var end = range.length
                if (position >= end) {
                    out[0] = String(chars)
                    return
                }
                end--
                chars[position] = (table!![indices[end - position] - offset].code - shiftValue).toChar()
                position++
                range.position = position
            }
        }
        // Mask branch: the element is added to offset, and the helper must advance range.position
        // as in the prefix branch.
        range.length = maskBytes!!.size
        val chars = CharArray(range.length)
        range.position = 0
        while (true) {
            val position = range.position
            var end = range.length
            if (position >= end) {
                out[0] = String(chars)
                return
            }
            end--
            chars[position] = (table!![maskBytes[end - position] + offset].code - shiftValue).toChar()
            try {
                val cache = ReflectionCache.methodCache
                var method = cache[-363288981]
                if (method == null) {
                    val type = ReflectionCache.resolveClass(
                        (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                        543 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        30 - Color.alpha(0)
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeKeyBytes(0, 0, keyIndex.toByte().toInt(), nameOut)
                    method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    cache[-363288981] = method
                }
                (method as Method).invoke(null, range, range)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    /**
     * Builds a string of seed*2+1 characters, one per byte; the first byte is mode+103 and each
     * later one adds a keyTable delta. With seed 0, as in every call shown, the loop stops after
     * one byte: mode 10 gives character code 113.
     */
    private fun decodeKeyBytes(seed: Byte, length: Short, mode: Int, out: Array<Any?>) {
        // With length 0 the keyTable read position starts at 3.
        var position = 3 - length * 3
        val size = seed * 2 + 1
        var value = mode + 103
        val table = keyTable
        val bytes = ByteArray(size)
        val last = size - 1
        var index = 0
        // Without a key table, the first value is last + position instead; for a one-character
        // result that is 0 + 3.
        if (table == null) {
            value = last + position
        }
        while (true) {
            bytes[index] = value.toByte()
            position++
            if (index == last) {
                // Each byte becomes one char with a zero high byte.
                out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                return
            }
            index++
            value = table!![position] + value
        }
    }

    /**
     * GregorianCalendar months are zero-based (0 is January); the calendar and formatter both use
     * the device's default time zone.
     */
    @JvmStatic
    fun formatGregorian(year: Int, month: Int, day: Int): String {
        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
        val patternOut = arrayOfNulls<Any>(1)
        decodeString(
            View.resolveSizeAndState(0, 0, 0) - 1450404263,
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort(),
            -68 - TextUtils.indexOf("", ""),
            1518983542 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            (116 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toByte(),
            patternOut
        )
        val formatted = createFormatter((patternOut[0] as String).intern())
            .format(GregorianCalendar(year, month, day).time)
        val counter = stateC + 75
        stateD = counter % 128
        if (counter % 2 != 0) {
            return formatted
        }
        throw NullPointerException()
    }

    /**
     * Formats in the device's default time zone, because createFormatter sets no zone.
     */
    @JvmStatic
    fun formatDate(date: Long): String {
        val patternOut = arrayOfNulls<Any>(1)
        decodeString(
            -1450404277 - android.os.Process.getGidForName(""),
            (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort(),
            (ViewConfiguration.getLongPressTimeout() shr 16) - 68,
            (ViewConfiguration.getTapTimeout() shr 16) + 1518983498,
            (-85 - ExpandableListView.getPackedPositionChild(0L)).toByte(),
            patternOut
        )
        val formatted = createFormatter((patternOut[0] as String).intern()).format(Date(date))
        stateC = (stateD + 51) % 128
        return formatted
    }

    /**
     * The decoded pattern must produce only digits (an optional leading sign aside), or toInt
     * throws NumberFormatException.
     */
    @JvmStatic
    fun parseDateInt(date: Long): Int {
        val patternOut = arrayOfNulls<Any>(1)
        // Mask mode: each mask byte is added to the offset, which is 127 because
        // resolveSizeAndState(0, 0, 0) returns 0.
        decodeChars(null, "\u0084\u0084\u0084\u0084", null, View.resolveSizeAndState(0, 0, 0) + 127, patternOut)
        val formatted = createFormatter((patternOut[0] as String).intern()).format(Date(date))
        val value = formatted.toInt()
        val counter = stateC + 21
        stateD = counter % 128
        if (counter % 2 != 0) {
            return value
        }
        throw NullPointerException()
    }

    /**
     * Called from init before initKeys; decodeKeyBytes reads keyTable and keyIndex.
     */
    @JvmStatic
    fun initKeyTable() {
        keyTable = ByteArray(0)
        keyIndex = 9
    }

    /**
     * Wraps the date in the one-element array that formatDateWithTimeZone reads, so the result
     * uses the decoded zone.
     */
    @JvmStatic
    fun formatDateString(date: Long): String {
        return formatDateWithTimeZone(arrayOf<Any?>(date), -30605874, 30605874, System.currentTimeMillis().toInt()) as String
    }

    /**
     * Sets the zone after construction, replacing the default zone that SimpleDateFormat starts
     * with.
     */
    private fun createFormatter(pattern: String, timeZoneId: String): SimpleDateFormat {
        stateC = (stateD + 103) % 128
        val formatter = createFormatter(pattern)
        formatter.timeZone = TimeZone.getTimeZone(timeZoneId)
        stateC = (stateD + 123) % 128
        return formatter
    }

    /**
     * Locale.US keeps digits and month and day names the same on every device.
     */
    private fun createFormatter(pattern: String): SimpleDateFormat {
        val formatter = SimpleDateFormat(pattern, Locale.US)
        stateD = (stateC + 69) % 128
        return formatter
    }

    /**
     * expiryKey and hintKey are stored masked and xored with XOR_KEY by decodeString; setting both
     * flags makes decodeChars read its mask string.
     */
    @JvmStatic
    fun initKeys() {
        expiryKey = -423768055
        byteTable = ByteArray(0)
        hintKey = -1328629250
        cancelKey = 364420798
        idKey = -2034609784
        useCharMode = true
        useIntMode = true
        charTable = CharArray(0)
    }

    /** Time of day of date, as hours and minutes in the device's locale and time zone. */
    @JvmStatic
    fun formatTime(date: Long): String =
        java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT).format(Date(date))

    /**
     * By-number entry of the date formatting: EKYCActivity formats the birth date through it
     * (number 0, the date in args[0], a String back), which is [formatDateWithTimeZone].
     */
    @JvmStatic
    fun dispatch(args: Array<out Any?>, code: Int, check: Int, time: Int): Any =
        formatDateWithTimeZone(arrayOf(*args), code, check, time)
}
