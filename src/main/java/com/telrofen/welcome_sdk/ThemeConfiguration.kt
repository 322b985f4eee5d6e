/*
 * Converts a ThemeConfiguration to and from a JSON object whose keys are built at run time by two
 * string decoders instead of being written as literals. Reading looks up every key with optInt,
 * falls back to -1, and feeds the values to ThemeConfiguration.Builder. Writing puts every
 * configuration field under a key derived the same way. Both decoders turn table characters into
 * output through methods looked up by reflection and stored in ReflectionCache.methods under fixed
 * integer ids, so each lookup runs once per id. Module-level counters are stepped modulo 128 as
 * the functions run.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.b_2
import timber.log.Timber
import java.lang.reflect.Method
import org.json.JSONException
import org.json.JSONObject

/**
 * Source bytes for decodeMethodName. reflectedMethodName takes its seed from the entry at index 3,
 * and decodeMethodName reads later entries by offset, so both calls need enough entries to index.
 */
private var methodNameBytes: ByteArray? = byteArrayOf()
private var methodNameSeed = 153

// Parity counters: the even ones only ever hold even values, the odd ones odd values.
private var decodeEvenCounter = 0
/**
 * Every write to these four counters takes a remainder modulo 128, so each stays within 0..127
 * from its starting value.
 */
private var decodeOddCounter = 1
private var themeEvenCounter = 0
private var themeOddCounter = 1

/**
 * Read only by decodeCharTable. When non-null, every element is first mapped through a reflected
 * one-argument method into a fresh array, and only then is the requested slice copied, so this
 * array itself is never modified.
 */
private var charTable: CharArray? = charArrayOf()
/**
 * Indexed by decodeKeyedTable at offset plus position, so offset + length must not exceed its size
 * or an ArrayIndexOutOfBoundsException is thrown.
 */
private var keyedCharTable: CharArray = charArrayOf()
/**
 * Passed unchanged as the third argument to the reflected four-argument mixing method for every
 * character that decodeKeyedTable produces.
 */
private var tableKey: Long = 3736510535131097780L

/**
 * Sets methodNameBytes and methodNameSeed back to the same values their declarations give them.
 */
fun initDecoderData() {
    methodNameBytes = byteArrayOf()
    methodNameSeed = 153
}

// Sign as -1, 0 or 1.
private fun signum(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

// Sign as -1, 0 or 1; NaN counts as negative.
private fun signum(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

// Sign as -1, 0 or 1; NaN counts as negative.
private fun signum(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

/**
 * The seed is the byte at index 3 minus one, kept as a byte. It is passed to decodeMethodName as
 * both the length seed and the offset seed, and the flags are ORed only into the value seed. The
 * callers' flags 0, 0x16, 0x17, 0x19 and 0x33 therefore change only the starting value, not the
 * length or the table position. For example, with a seed of 0x03 and flags 0x10, the value seed is
 * 0x13.
 */
private fun reflectedMethodName(flags: Int): String {
    val seed = (methodNameBytes!![3] - 1).toByte()
    val out = arrayOfNulls<Any>(1)
    // The toByte() after the OR keeps the result in -128..127 before it is widened back to Int for
    // decodeMethodName.
    decodeMethodName(seed.toInt(), seed.toInt(), (seed.toInt() or flags).toByte().toInt(), out)
    return out[0] as String
}

// Decodes a string from [charTable]: params holds start, length, shift and rotation.
private fun decodeCharTable(params: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
    var maskSource: Any? = mask
    // The step taken here always updates decodeOddCounter, and the mask branch moves
    // decodeEvenCounter on by a further 83.
    val step = decodeEvenCounter + 35
    var nextStep = step % 128
    decodeOddCounter = nextStep
    if (mask != null) {
        nextStep += 83
        decodeEvenCounter = nextStep % 128
        maskSource = mask.toByteArray(charset(""))
    }
    val maskBytes = maskSource as ByteArray?
    val state = CharDecodeState()
    var index = 0
    val start = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]
    // When charTable is set, every element is converted through the method cached under id
    // -1648292243. The converted copy, not the table itself, is what the slice below reads.
    var chars = charTable
    if (chars != null) {
        val count = chars.size
        val converted = CharArray(count)
        while (index < count) {
            val current = chars[index]
            val charValue = try {
                val args = arrayOf<Any?>(current.code)
                val cache = ReflectionCache.methods
                var method = cache.get(-1648292243)
                if (method == null) {
                    // The three class-lookup arguments are built from platform calls combined with
                    // constants. The built Class is cached only indirectly, through the Method
                    // stored under the id.
                    val loaderChar = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 3931).toChar()
                    val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionCache.loadClass(loaderChar, 152 - signum(quartSec),
                            Gravity.getAbsoluteGravity(0, 0) + 56) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    cache.put(-1648292243, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions from the invoked method in
                // InvocationTargetException. Rethrowing the cause lets callers see the original
                // exception, and the wrapper itself is rethrown when it has no cause.
                throw e.cause ?: e
            }
            converted[index] = charValue
            index++
        }
        chars = converted
    }
    // Copies length characters starting at start. start + length must stay within the converted
    // array, or System.arraycopy throws IndexOutOfBoundsException.
    var result = CharArray(length)
    System.arraycopy(chars, start, result, 0, length)
    if (maskBytes != null) {
        decodeEvenCounter = (decodeOddCounter + 95) % 128
        val decoded = CharArray(length)
        var previous = '\u0000'
        state.position = 0
        while (true) {
            val position = state.position
            if (position >= length) {
                result = decoded
                break
            }
            var oddStep = decodeOddCounter
            val parityStep = oddStep + 31
            decodeEvenCounter = parityStep % 128
            // The counter's parity decides which mask byte selects this branch. For example, with
            // decodeOddCounter 4, parityStep is 35, which is odd, so a mask byte of 0 takes this
            // branch and any other byte goes to the else branch.
            if (if (parityStep % 2 == 0) maskBytes[position] == 1.toByte() else maskBytes[position] == 0.toByte()) {
                oddStep++
                decodeEvenCounter = oddStep % 128
                if (oddStep % 2 != 0) {
                    val current = result[position]
                    val charValue = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        val cache = ReflectionCache.methods
                        var method = cache.get(802804090)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                ((ViewConfiguration.getEdgeSlop() shr 16) + 51218).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 2926,
                                30 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>
                            method = type.getMethod(reflectedMethodName(0),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache.put(802804090, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = charValue
                    throw NullPointerException()
                }
                // This uses the same cache id 802804090 as the lookup above, with different class
                // arguments. Whichever path runs first stores the Method, and the other path's
                // lookup is then skipped.
                val current = result[position]
                val charValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = previous.code
                    args[0] = current.code
                    val cache = ReflectionCache.methods
                    var method = cache.get(802804090)
                    if (method == null) {
                        val loaderChar = (51218 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
                        val loaderIndex = KeyEvent.normalizeMetaState(0) + 2926
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(loaderChar, loaderIndex, signum(fraction) + 30) as Class<*>
                        method = type.getMethod(reflectedMethodName(0),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache.put(802804090, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = charValue
            } else {
                val current = result[position]
                val charValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = previous.code
                    args[0] = current.code
                    val cache = ReflectionCache.methods
                    var method = cache.get(1644169121)
                    if (method == null) {
                        val loaderChar = TextUtils.getOffsetAfter("", 0).toChar()
                        val loaderIndex = Color.argb(0, 0, 0, 0) + 208
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = ReflectionCache.loadClass(loaderChar, loaderIndex,
                            39 - signum(zoomControlsTimeout)) as Class<*>
                        method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache.put(1644169121, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = charValue
            }
            // Carries the character just decoded forward as the second argument for the next
            // position.
            previous = decoded[state.position]
            // The loop has no increment of its own. It ends only because the method cached under
            // 1436091114, given the state object as both arguments, moves state.position forward
            // until it reaches length.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                val cache = ReflectionCache.methods
                var method = cache.get(1436091114)
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val type = ReflectionCache.loadClass(
                        (signum(zoomControlsTimeout) + 43921).toChar(),
                        (ViewConfiguration.getEdgeSlop() shr 16) + 2822,
                        30 - TextUtils.getOffsetAfter("", 0)
                    ) as Class<*>
                    method = type.getMethod(reflectedMethodName(0x33), Any::class.java, Any::class.java)
                    cache.put(1436091114, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
    // A positive rotation leads to one of two rearrangements, chosen by the parity of
    // decodeEvenCounter + 21. Both write through a fresh array of the same length.
    if (rotation > 0) {
        val rotationStep = decodeEvenCounter + 21
        decodeOddCounter = rotationStep % 128
        if (rotationStep % 2 != 0) {
            val rotated = CharArray(length)
            b_2.d(result, 0, rotated, 0, length, length, rotation, rotated, 0, result, rotation, rotated, rotation, result, 0)
        } else {
            val rotated = CharArray(length)
            System.arraycopy(result, 1, rotated, 0, length)
            System.arraycopy(rotated, 1, result, length shl rotation, rotation)
            System.arraycopy(rotated, rotation, result, 1, length * rotation)
        }
    }
    // Builds a mirrored copy. With length 3, output positions 0, 1 and 2 take result[2], result[1]
    // and result[0]. The position is reset first because the mask pass leaves it at length.
    if (reverse) {
        val reversed = CharArray(length)
        state.position = 0
        decodeEvenCounter = (decodeOddCounter + 115) % 128
        while (true) {
            var position = state.position
            if (position >= length) {
                break
            }
            reversed[position] = result[length - position - 1]
            position++
            state.position = position
        }
        result = reversed
    }
    if (shift > 0) {
        decodeEvenCounter = (decodeOddCounter + 121) % 128
        var position = 0
        while (true) {
            // state.position is kept equal to the local counter on every pass, so the state
            // reflects how far the shift has gone.
            state.position = position
            position = state.position
            if (position >= length) {
                break
            }
            result[position] = (result[position].code - params[2]).toChar()
            position++
        }
    }
    // The result goes back through slot 0 of out, and charTableKey reads and casts it from there.
    out[0] = String(result)
}

// Decodes a string from [keyedCharTable] starting at offset, using [tableKey] and the given key.
private fun decodeKeyedTable(offset: Int, length: Int, key: Char, out: Array<Any?>) {
    // Works in two passes. The first maps each table character to a Long and then mixes it with
    // its position, tableKey and key. The second narrows each mixed value to a character. In both
    // passes the position advances only through the reflected method cached under id -1823624623.
    val state = KeyedDecodeState()
    // Holds one mixed value per output character. A length of 0 fails the first position check at
    // once, and the result is an empty String.
    val values = LongArray(length)
    state.position = 0
    while (true) {
        val position = state.position
        if (position >= length) {
            val chars = CharArray(length)
            state.position = 0
            decodeOddCounter = (decodeEvenCounter + 49) % 128
            while (true) {
                val current = state.position
                if (current < length) {
                    decodeOddCounter = (decodeEvenCounter + 43) % 128
                    // toInt() then toChar() keeps only the low 16 bits of the mixed value. For
                    // example, 0x10041 becomes 'A' (0x0041).
                    chars[current] = values[current].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        val cache = ReflectionCache.methods
                        var method = cache.get(-1823624623)
                        if (method == null) {
                            val loaderChar = KeyEvent.keyCodeFromString("").toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val type = ReflectionCache.loadClass(loaderChar, 2173 - signum(uptimeMillis),
                                79 - TextUtils.getOffsetBefore("", 0)) as Class<*>
                            method = type.getMethod(reflectedMethodName(0x19), Any::class.java, Any::class.java)
                            cache.put(-1823624623, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodeEvenCounter = (decodeOddCounter + 121) % 128
                    // The continue re-reads state.position, so this loop ends only if the
                    // reflected call above has moved the position forward.
                    continue
                }
                val decoded = String(chars)
                decodeEvenCounter = (decodeOddCounter + 117) % 128
                out[0] = decoded
                return
            }
        }
        // The offset shifts where decoding starts in keyedCharTable. The same table serves every
        // key, and each key has its own offset and length.
        val encoded = keyedCharTable[offset + position]
        val value = try {
            val args = arrayOf<Any?>(encoded.code)
            val cache = ReflectionCache.methods
            var method = cache.get(-764543712)
            if (method == null) {
                val loaderChar = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val type = ReflectionCache.loadClass(loaderChar, signum(packedPositionForGroup) + 2089,
                    30 - Color.green(0)) as Class<*>
                method = type.getMethod(reflectedMethodName(0x16), Int::class.javaPrimitiveType)
                cache.put(-764543712, method)
            }
            (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Converted to Long because the mixing method is looked up with primitive long parameters
        // for its first three arguments. The key character goes in as its Int code.
        val index = state.position.toLong()
        val key1 = tableKey
        val mixed = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = key.code
            args[2] = key1
            args[1] = index
            args[0] = value
            val cache = ReflectionCache.methods
            var method = cache.get(1338015595)
            if (method == null) {
                val type = ReflectionCache.loadClass(
                    (ExpandableListView.getPackedPositionChild(0L) + 41960).toChar(),
                    2251 - (Process.myTid() shr 22),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 29
                ) as Class<*>
                val longType = Long::class.javaPrimitiveType
                method = type.getMethod(reflectedMethodName(0x17), longType, longType, longType,
                    Int::class.javaPrimitiveType)
                cache.put(1338015595, method)
            }
            (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The stored value is only narrowed to a character in the second pass, after every
        // position has been mixed.
        values[position] = mixed
        try {
            val args = arrayOfNulls<Any>(2)
            args[1] = state
            args[0] = state
            val cache = ReflectionCache.methods
            var method = cache.get(-1823624623)
            if (method == null) {
                // This lookup uses the same id as the one in the second pass but builds different
                // class arguments. Whichever runs first caches the Method, and the other's lookup
                // is skipped.
                val type = ReflectionCache.loadClass(View.MeasureSpec.getSize(0).toChar(),
                    View.MeasureSpec.getMode(0) + 2172, TextUtils.indexOf("", "") + 79) as Class<*>
                method = type.getMethod(reflectedMethodName(0x19), Any::class.java, Any::class.java)
                cache.put(-1823624623, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}

// Decodes a method name from [methodNameBytes].
private fun decodeMethodName(lengthSeed: Int, offsetSeed: Int, valueSeed: Int, out: Array<Any?>) {
    var offset = offsetSeed * 3 + 4
    var value = 122 - valueSeed
    val length = 1 - lengthSeed * 3
    val source = methodNameBytes
    val bytes = ByteArray(length)
    val last = length - 1
    var index: Int
    // With no source, the starting value is lowered by the offset and the offset moves up by one.
    // A one-byte name returns before the source is ever read.
    if (source == null) {
        var next = offset
        next++
        index = 0
        value = -offset + value
        offset = next
    } else {
        index = 0
    }
    while (true) {
        bytes[index] = value.toByte()
        val next = index + 1
        if (index == last) {
            // ISO_8859_1 maps each byte to the character with the same unsigned value, so negative
            // bytes become characters 128 to 255.
            out[0] = String(bytes, Charsets.ISO_8859_1)
            return
        }
        val current = source!![offset]
        offset++
        index = next
        // The subtraction is done in Int. The toByte() at the next store keeps only the low 8
        // bits, so a running value of 300 is stored as 44.
        value = -current + value
    }
}

/**
 * Runs decodeCharTable and interns the result, so equal decoded keys share one String instance.
 */
private fun charTableKey(params: IntArray, reverse: Boolean, mask: String?): String {
    val out = arrayOfNulls<Any>(1)
    decodeCharTable(params, reverse, mask, out)
    return (out[0] as String).intern()
}

/**
 * Runs decodeKeyedTable with the given offset, length and key character, and interns the decoded
 * string.
 */
private fun keyedTableKey(offset: Int, length: Int, key: Char): String {
    val out = arrayOfNulls<Any>(1)
    decodeKeyedTable(offset, length, key, out)
    return (out[0] as String).intern()
}

/**
 * The JvmName sets the name Java callers see, while Kotlin callers use themeConfigurationFromJson.
 * Null input and malformed JSON both produce a configuration from an unmodified Builder instead of
 * an exception.
 */
@JvmName("getDateOfExpiryCheckDigit")
fun themeConfigurationFromJson(jsonString: String?): ThemeConfiguration {
    val step = themeOddCounter + 111
    themeEvenCounter = step % 128
    if (step % 2 != 0) {
        throw NullPointerException()
    }
    // The let block runs only for non-null input. The return inside the try leaves the function
    // with the built configuration, skipping the elvis branch below.
    return jsonString?.let {
        try {
            // The JSONObject constructor throws JSONException for text that is not a JSON object,
            // and the catch below turns that into the default configuration.
            val json = JSONObject(jsonString)
            // Each setter receives optInt for its derived key, which yields -1 when the key is
            // absent or its value cannot be read as an int. Missing entries therefore reach the
            // Builder as -1 rather than being skipped.
            return ThemeConfiguration.Builder()
                .setCustomTheme(json.optInt(charTableKey(intArrayOf(), true, ""), -1))
                .setHeadline1Style(json.optInt(keyedTableKey(signum(SystemClock.uptimeMillis()) - 1,
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 14,
                    (TextUtils.indexOf("", '0', 0) + 32549).toChar()), -1))
                .setHeadline2Style(json.optInt(charTableKey(intArrayOf(), true, ""), -1))
                .setHeadline3Style(json.optInt(charTableKey(intArrayOf(), false, ""), -1))
                .setHeadline4Style(json.optInt(keyedTableKey(ExpandableListView.getPackedPositionChild(0L) + 15,
                    14 - Color.alpha(0),
                    (46781 - TextUtils.getOffsetAfter("", 0)).toChar()), -1))
                .setBodyBigStyle(json.optInt(charTableKey(intArrayOf(), true, ""), -1))
                .setBodyLeadStyle(json.optInt(keyedTableKey(28 - TextUtils.getTrimmedLength(""),
                    14 - signum(ViewConfiguration.getGlobalActionKeyTimeout()),
                    (signum(SystemClock.elapsedRealtimeNanos()) - 1).toChar()), -1))
                .setBodyQuoteStyle(json.optInt(charTableKey(intArrayOf(), false, ""), -1))
                .setBodyLongTextStyle(json.optInt(keyedTableKey(signum(AudioTrack.getMaxVolume()) + 40,
                    18 - signum(SystemClock.elapsedRealtimeNanos()),
                    signum(ExpandableListView.getPackedPositionForGroup(0)).toChar()), -1))
                .setLabelBigStyle(json.optInt(keyedTableKey(57 - TextUtils.indexOf("", '0', 0, 0),
                    (Process.myTid() shr 22) + 13,
                    (Color.rgb(0, 0, 0) + 16839374).toChar()), -1))
                .setLabelSmallStyle(json.optInt(keyedTableKey(TextUtils.getOffsetAfter("", 0) + 71,
                    ExpandableListView.getPackedPositionGroup(0L) + 15,
                    ExpandableListView.getPackedPositionType(0L).toChar()), -1))
                .setBottomSheetItemStyle(json.optInt(charTableKey(intArrayOf(), true, null), -1))
                .setScanFeedbackTextBigStyle(json.optInt(keyedTableKey((ViewConfiguration.getFadingEdgeLength() shr 16) + 86,
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 24,
                    (TextUtils.indexOf("", "", 0) + 42102).toChar()), -1))
                .setScanFeedbackTextSmallStyle(json.optInt(keyedTableKey((Process.myTid() shr 22) + 110,
                    74 - AndroidCharacter.getMirror('0').code,
                    (ViewConfiguration.getPressedStateDuration() shr 16).toChar()), -1))
                .setManualCaptureInstructionsTextStyle(json.optInt(charTableKey(intArrayOf(), false, ""), -1))
                .setInputSpecialStyle(json.optInt(charTableKey(intArrayOf(), false, ""), -1))
                .setInputBigStyle(json.optInt(keyedTableKey(KeyEvent.getDeadChar(0, 0) + 136,
                    TextUtils.indexOf("", "", 0, 0) + 13,
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()), -1))
                .setInputSmallStyle(json.optInt(charTableKey(intArrayOf(), true, ""), -1))
                .setInputEditTextStyle(json.optInt(charTableKey(intArrayOf(), false, ""), -1))
                .setInputEditTextErrorStyle(json.optInt(keyedTableKey(420 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    22 - TextUtils.indexOf("", '0'),
                    ((Process.myPid() shr 22) + 29685).toChar()), -1))
                .setInputSpinnerStyle(json.optInt(charTableKey(intArrayOf(), false, ""), -1))
                .setSpinnerStyle(json.optInt(keyedTableKey(TextUtils.getTrimmedLength("") + 171,
                    signum(ExpandableListView.getPackedPositionForGroup(0)) + 12,
                    (KeyEvent.getMaxKeyCode() shr 16).toChar()), -1))
                .setButtonPrimaryBigStyle(json.optInt(keyedTableKey(183 - Color.alpha(0),
                    22 - signum(ViewConfiguration.getZoomControlsTimeout()),
                    (17668 - signum(Process.getElapsedCpuTime())).toChar()), -1))
                .setButtonPrimaryBigAltStyle(json.optInt(keyedTableKey(TextUtils.lastIndexOf("", '0', 0) + 205,
                    TextUtils.indexOf("", '0', 0) + 25,
                    Color.green(0).toChar()), -1))
                .setButtonPrimaryMediumStyle(json.optInt(keyedTableKey(227 - ExpandableListView.getPackedPositionChild(0L),
                    signum(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 24,
                    (56241 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()), -1))
                .setButtonPrimarySmallStyle(json.optInt(charTableKey(intArrayOf(), true, ""), -1))
                .setButtonSecondaryBigStyle(json.optInt(keyedTableKey(251 - KeyEvent.getModifierMetaStateMask().toByte(),
                    23 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 38026).toChar()), -1))
                .setButtonSecondaryMediumStyle(json.optInt(charTableKey(intArrayOf(), false, ""), -1))
                .setButtonSecondarySmallStyle(json.optInt(keyedTableKey(275 - View.MeasureSpec.getMode(0),
                    25 - ((Process.getThreadPriority(0) + 20) shr 6),
                    (signum(SystemClock.elapsedRealtimeNanos()) - 1).toChar()), -1))
                .setButtonTextBigStyle(json.optInt(keyedTableKey(TextUtils.indexOf("", "", 0) + 300,
                    18 - TextUtils.indexOf("", "", 0, 0),
                    (16804 - View.combineMeasuredStates(0, 0)).toChar()), -1))
                .setButtonTextMediumStyle(json.optInt(keyedTableKey(signum(ViewConfiguration.getScrollFriction()) + 317,
                    21 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    (17291 - signum(ViewConfiguration.getZoomControlsTimeout())).toChar()), -1))
                .setButtonTextSmallStyle(json.optInt(charTableKey(intArrayOf(), true, ""), -1))
                .setButtonNeedHelpStyle(json.optInt(charTableKey(intArrayOf(), false, ""), -1))
                .setButtonNeedHelpManualCaptureStyle(json.optInt(charTableKey(intArrayOf(), false, ""), -1))
                .setDividerStyle(json.optInt(keyedTableKey(View.combineMeasuredStates(0, 0) + 339,
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 12,
                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()), -1))
                .setCountdownAnimationBackgroundStyle(json.optInt(keyedTableKey(
                    SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 } + 350,
                    signum(AudioTrack.getMinVolume()) + 33,
                    (signum(Process.getElapsedCpuTime()) + 26591).toChar()), -1))
                .setCountdownAnimationTextStyle(json.optInt(keyedTableKey(TextUtils.lastIndexOf("", '0') + 385,
                    27 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()), -1))
                .setLogo(json.optInt(keyedTableKey(410 - TextUtils.lastIndexOf("", '0'),
                    signum(AudioTrack.getMinVolume()) + 9,
                    (49670 - MotionEvent.axisFromString("")).toChar()), -1))
                .build()
        } catch (e: JSONException) {
            // Parsing errors are logged through Timber and absorbed. The caller gets the Builder's
            // default configuration.
            Timber.e(e)
            ThemeConfiguration.Builder().build()
        }
    } ?: ThemeConfiguration.Builder().build().also {
        // Only the null-input path steps themeEvenCounter here. Parsed and malformed inputs return
        // before reaching this block.
        themeEvenCounter = (themeOddCounter + 25) % 128
    }
}

/**
 * Writes every configuration field under a key derived like the ones the reader uses. The key
 * arguments here are written out separately from those in themeConfigurationFromJson, so a field
 * reads back only if both functions produce the same key string for it.
 */
@JvmName("serialize")
fun themeConfigurationToJson(configuration: ThemeConfiguration): String? {
    val json = try {
        JSONObject().apply {
            // JSONObject.put replaces any earlier value stored under the same key, so two fields
            // that resolve to one key keep only the later field's value.
            put(charTableKey(intArrayOf(), true, ""), configuration.customTheme)
            put(keyedTableKey(Color.red(0), 15 - signum(SystemClock.uptimeMillis()),
                (32547 - ExpandableListView.getPackedPositionChild(0L)).toChar()), configuration.headline1Style)
            put(charTableKey(intArrayOf(), true, ""), configuration.headline2Style)
            put(charTableKey(intArrayOf(), false, ""), configuration.headline3Style)
            put(keyedTableKey((ViewConfiguration.getScrollDefaultDelay() shr 16) + 14,
                signum(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 14,
                (View.resolveSizeAndState(0, 0, 0) + 46781).toChar()), configuration.headline4Style)
            put(charTableKey(intArrayOf(), true, ""), configuration.bodyBigStyle)
            put(keyedTableKey(28 - Gravity.getAbsoluteGravity(0, 0), Color.green(0) + 13,
                TextUtils.getOffsetBefore("", 0).toChar()), configuration.bodyLeadStyle)
            put(charTableKey(intArrayOf(), false, ""), configuration.bodyQuoteStyle)
            put(keyedTableKey(40 - TextUtils.lastIndexOf("", '0', 0), TextUtils.getCapsMode("", 0, 0) + 17,
                (ViewConfiguration.getEdgeSlop() shr 16).toChar()), configuration.bodyLongTextStyle)
            put(keyedTableKey(View.MeasureSpec.makeMeasureSpec(0, 0) + 58,
                14 - signum(SystemClock.elapsedRealtime()),
                (62159 - signum(Process.getElapsedCpuTime())).toChar()), configuration.labelBigStyle)
            put(keyedTableKey(71 - View.getDefaultSize(0, 0),
                signum(ViewConfiguration.getScrollFriction()) + 14,
                (-1 - MotionEvent.axisFromString("")).toChar()), configuration.labelSmallStyle)
            // A null mask skips the mask's byte conversion and the whole mask-driven pass in
            // decodeCharTable.
            put(charTableKey(intArrayOf(), true, null), configuration.bottomSheetItemStyle)
            put(keyedTableKey(Process.getGidForName("") + 87,
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 24,
                (42102 - TextUtils.indexOf("", "", 0)).toChar()), configuration.scanFeedbackTextBigStyle)
            put(keyedTableKey(Color.rgb(0, 0, 0) + 16777326, 25 - TextUtils.indexOf("", '0', 0, 0),
                (ViewConfiguration.getScrollBarSize() shr 8).toChar()), configuration.scanFeedbackTextSmallStyle)
            put(charTableKey(intArrayOf(), false, ""), configuration.manualCaptureInstructionsTextStyle)
            put(charTableKey(intArrayOf(), false, ""), configuration.inputSpecialStyle)
            put(keyedTableKey(135 - TextUtils.indexOf("", '0'),
                14 - signum(ViewConfiguration.getZoomControlsTimeout()),
                ExpandableListView.getPackedPositionType(0L).toChar()), configuration.inputBigStyle)
            put(charTableKey(intArrayOf(), true, ""), configuration.inputSmallStyle)
            put(charTableKey(intArrayOf(), false, ""), configuration.inputEditTextStyle)
            put(keyedTableKey(ExpandableListView.getPackedPositionType(0L) + 149,
                ExpandableListView.getPackedPositionType(0L) + 22,
                (23246 - signum(ExpandableListView.getPackedPositionForChild(0, 0))).toChar()),
                configuration.inputEditTextErrorStyle)
            put(charTableKey(intArrayOf(), false, ""), configuration.inputSpinnerStyle)
            put(keyedTableKey(Color.green(0) + 171, (ViewConfiguration.getKeyRepeatDelay() shr 16) + 12,
                (TextUtils.lastIndexOf("", '0') + 1).toChar()), configuration.spinnerStyle)
            put(keyedTableKey((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 183,
                TextUtils.indexOf("", "", 0) + 21,
                (View.MeasureSpec.getMode(0) + 17667).toChar()), configuration.buttonPrimaryBigStyle)
            put(keyedTableKey(204 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                TextUtils.indexOf("", "", 0, 0) + 24,
                View.getDefaultSize(0, 0).toChar()), configuration.buttonPrimaryBigAltStyle)
            put(keyedTableKey(228 - (ViewConfiguration.getPressedStateDuration() shr 16),
                25 - signum(SystemClock.uptimeMillis()),
                (56242 - signum(ViewConfiguration.getGlobalActionKeyTimeout())).toChar()),
                configuration.buttonPrimaryMediumStyle)
            put(charTableKey(intArrayOf(), true, ""), configuration.buttonPrimarySmallStyle)
            put(keyedTableKey(252 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                22 - TextUtils.indexOf("", '0', 0, 0),
                (38026 - View.MeasureSpec.getMode(0)).toChar()), configuration.buttonSecondaryBigStyle)
            put(charTableKey(intArrayOf(), false, ""), configuration.buttonSecondaryMediumStyle)
            put(keyedTableKey((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 275,
                25 - TextUtils.indexOf("", "", 0),
                View.MeasureSpec.makeMeasureSpec(0, 0).toChar()), configuration.buttonSecondarySmallStyle)
            put(keyedTableKey(299 - MotionEvent.axisFromString(""), View.resolveSize(0, 0) + 18,
                (16804 - Color.alpha(0)).toChar()), configuration.buttonTextBigStyle)
            put(keyedTableKey(signum(TypedValue.complexToFloat(0)) + 318,
                View.MeasureSpec.makeMeasureSpec(0, 0) + 21,
                (ExpandableListView.getPackedPositionType(0L) + 17290).toChar()), configuration.buttonTextMediumStyle)
            put(charTableKey(intArrayOf(), true, ""), configuration.buttonTextSmallStyle)
            put(charTableKey(intArrayOf(), false, ""), configuration.buttonNeedHelpStyle)
            put(charTableKey(intArrayOf(), false, ""), configuration.buttonNeedHelpManualCaptureStyle)
            put(keyedTableKey(Color.alpha(0) + 339, TextUtils.lastIndexOf("", '0', 0, 0) + 13,
                Drawable.resolveOpacity(0, 0).toChar()), configuration.dividerStyle)
            put(keyedTableKey((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 351,
                33 - signum(TypedValue.complexToFraction(0, 0.0f, 0.0f)),
                (26592 - (Process.myPid() shr 22)).toChar()), configuration.countdownAnimationBackgroundStyle)
            put(keyedTableKey(KeyEvent.keyCodeFromString("") + 384, 26 - ImageFormat.getBitsPerPixel(0),
                (ViewConfiguration.getLongPressTimeout() shr 16).toChar()), configuration.countdownAnimationTextStyle)
            put(keyedTableKey(411 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                9 - ExpandableListView.getPackedPositionGroup(0L),
                (Color.green(0) + 49671).toChar()), configuration.logo)
        }.toString()
    } catch (e: JSONException) {
        // On a JSONException the function returns null and skips the counter step below, so
        // callers must handle a null result.
        Timber.e(e)
        return null
    }
    // Steps themeOddCounter only on the success path, after the whole object has been written.
    val step = themeEvenCounter + 37
    themeOddCounter = step % 128
    return json
}
