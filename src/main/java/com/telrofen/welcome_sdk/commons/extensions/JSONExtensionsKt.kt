/*
 * Supplies JSONObject and JSONArray helpers that fetch an array or an empty one, map the elements
 * that are not JSON null, and wrap an object as an OkHttp request body, plus private string
 * decoding. toJsonRequestBody gets its media type name from decodeString, which walks its seed one
 * char at a time and calls four methods found by reflection on classes returned by
 * LayoutInfo.resolveClass. Those methods are cached in LayoutInfo.methodCache under fixed integer
 * keys, and three of their names come from decodeMethodName, which reads the methodNameBytes table
 * that initDecoder resets. The array, mapping and body helpers also step the file-level counterA
 * and counterB fields.
 */
@file:JvmName("JSONExtensionsKt")

package com.telrofen.welcome_sdk.commons.extensions

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import java.lang.reflect.Method
import org.json.JSONArray
import org.json.JSONObject

/**
 * Byte table read by decodeMethodName for every name char after the first; it starts empty and
 * initDecoder sets it back to empty.
 */
private var methodNameBytes: ByteArray? = byteArrayOf()
private var methodNameBase = 220
private var decodeCounterA = 0
private var decodeCounterB = 1
private var counterA = 0
private var counterB = 1
/**
 * decodeString XORs each of these three keys with KEY_MASK and folds the results into every output
 * char, so only their low 16 bits affect the result.
 */
private var cipherKeyLong = -3092611259333762310L
private var cipherKeyInt = -351689990
private var cipherKeyChar = '\ua053'

private val KEY_MASK = 0xd514d671eb09a2faUL.toLong()

/**
 * Puts methodNameBytes and methodNameBase back to the same values their declarations give them.
 */
fun initDecoder() {
    methodNameBytes = byteArrayOf()
    methodNameBase = 220
}

// Decodes an obfuscated string with helper methods resolved and cached through reflection.
private fun decodeString(seed: String, key: Char, keyString: String, table: String, offset: Int, out: Array<Any?>) {
    val tableChars = table.toCharArray()
    val keyChars = keyString.toCharArray()
    val i = decodeCounterA + 81
    decodeCounterB = i % 128
    val parity = i % 2
    val seedChars = seed.toCharArray()
    // state holds the loop position and the current char that is read after the reflected calls,
    // and it is passed to three of the four reflected methods.
    val state = PermissionOpenSettingsScreenKt()
    val keyLength = keyChars.size
    val keyCopy = CharArray(keyLength)
    val tableLength = tableChars.size
    val tableCopy = CharArray(tableLength)
    // Working copies, so the writes at keyCopy[second] and tableCopy[second] in each round leave
    // keyChars and tableChars unchanged.
    System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
    System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
    keyCopy[0] = (keyCopy[0].code xor key.code).toChar()
    tableCopy[2] = (tableCopy[2].code + offset).toChar()
    val seedLength = seedChars.size
    val result = CharArray(seedLength)
    // One output char is produced per seed char, so an empty seed leaves result empty.
    state.position = 0
    while (state.position < seedLength) {
        val step = decodeCounterA + 67
        decodeCounterB = step % 128
        val stepParity = step % 2
        val cache: MutableMap<Any?, Any?>
        val first: Int
        val second: Int
        try {
            // Each method is resolved and its name decoded only on a cache miss; after that it is
            // reused from LayoutInfo.methodCache under the same integer key.
            cache = LayoutInfo.methodCache
            var firstMethod = cache[2098027967]
            if (firstMethod == null) {
                val typeKey = (20883 - Color.green(0)).toChar()
                val threadTime = SystemClock.currentThreadTimeMillis()
                // The sign of the thread time (-1, 0 or 1) is added to 1459, so a positive clock
                // passes 1460.
                val type = LayoutInfo.resolveClass(
                    typeKey,
                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1459,
                    android.os.Process.getGidForName("") + 35
                ) as Class<*>
                val zero: Byte = 0
                val nameOut = arrayOfNulls<Any>(1)
                // With start 0 and count 0, decodeMethodName returns a one-char name whose code is
                // seed + 66 and reads nothing from the byte table.
                decodeMethodName(zero, (zero.toInt() or 0x35).toShort(), zero.toInt(), nameOut)
                firstMethod = type.getMethod(nameOut[0] as String, Any::class.java)
                cache[2098027967] = firstMethod
            }
            // first and second come back as Int and are used as indexes into tableCopy and keyCopy
            // later in the round.
            first = (firstMethod as Method).invoke(null, state) as Int
            var secondMethod = cache[445522824]
            if (secondMethod == null) {
                val typeKey = (ExpandableListView.getPackedPositionGroup(0L) + 52231).toChar()
                val typeIndex = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1427
                val cpuTime = android.os.Process.getElapsedCpuTime()
                val type = LayoutInfo.resolveClass(
                    typeKey,
                    typeIndex,
                    (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 32
                ) as Class<*>
                val zero: Byte = 0
                val nameOut = arrayOfNulls<Any>(1)
                decodeMethodName(zero, (zero.toInt() or 0x36).toShort(), zero.toInt(), nameOut)
                secondMethod = type.getMethod(nameOut[0] as String, Any::class.java)
                cache[445522824] = secondMethod
            }
            second = (secondMethod as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps anything the target throws in InvocationTargetException, so
            // rethrowing the cause passes the target's own exception to the caller.
            throw e.cause ?: e
        }
        // Only the first four key chars feed this step, because the index is position modulo 4.
        val mixed = keyCopy[state.position % 4].code * 32718
        val tableChar = tableCopy[first]
        try {
            val args = arrayOfNulls<Any>(3)
            args[2] = tableChar.code
            args[1] = mixed
            args[0] = state
            var thirdMethod = cache[353839383]
            if (thirdMethod == null) {
                val type = LayoutInfo.resolveClass(
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                    96 - View.MeasureSpec.getMode(0),
                    56 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                ) as Class<*>
                val types = arrayOfNulls<Class<*>>(3)
                types[0] = Any::class.java
                types[1] = Int::class.javaPrimitiveType
                types[2] = Int::class.javaPrimitiveType
                thirdMethod = type.getMethod("", *types)
                cache[353839383] = thirdMethod
            }
            (thirdMethod as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val mixed2 = keyCopy[second].code * 32718
        val tableChar2 = tableCopy[first]
        val charValue: Char
        try {
            val args = arrayOfNulls<Any>(2)
            args[1] = tableChar2.code
            args[0] = mixed2
            var fourthMethod = cache[-1751775216]
            if (fourthMethod == null) {
                val type = LayoutInfo.resolveClass(
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                    3238 - ImageFormat.getBitsPerPixel(0),
                    ExpandableListView.getPackedPositionChild(0L) + 31
                ) as Class<*>
                val zero: Byte = 0
                val zero2: Byte = zero
                val nameOut = arrayOfNulls<Any>(1)
                decodeMethodName(zero, zero2.toShort(), zero2.toInt(), nameOut)
                val methodName = nameOut[0] as String
                val types = arrayOfNulls<Class<*>>(2)
                types[0] = Int::class.javaPrimitiveType
                types[1] = Int::class.javaPrimitiveType
                fourthMethod = type.getMethod(methodName, *types)
                cache[-1751775216] = fourthMethod
            }
            charValue = (fourthMethod as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // mixed2 and tableChar2 are read before these writes; the updated chars at index second
        // are then seen by later rounds.
        tableCopy[second] = charValue
        val current = state.current
        keyCopy[second] = current
        val position = state.position
        // Output char is current XOR the seed char XOR the three masked keys, and the final
        // toInt().toChar() keeps only the low 16 bits of that value.
        result[position] = (
            (current.code xor seedChars[position].code).toLong()
                xor (cipherKeyLong xor KEY_MASK)
                xor (cipherKeyInt.toLong() xor KEY_MASK).toInt().toLong()
                xor (cipherKeyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()
            ).toInt().toChar()
        state.position = position + 1
    }
    // The decoded text is returned through out[0], the same one-slot array pattern that
    // decodeMethodName uses.
    out[0] = String(result)
}

// Builds a method name from the byte table.
private fun decodeMethodName(start: Byte, seed: Short, count: Int, out: Array<Any?>) {
    // Name length is 1 - count * 4, so count 0 gives one char and a positive count makes the size
    // negative, which makes ByteArray throw; table reads begin at index 4 - start * 2.
    var index = 3 - start * 2
    val source = methodNameBytes
    var value = seed + 66
    val length = 1 - count * 4
    val bytes = ByteArray(length)
    var position: Int
    // With a null table, the first char is index + length instead of seed + 66.
    if (source == null) {
        value = index + length
        position = 0
    } else {
        position = 0
    }
    while (true) {
        index++
        val next = position + 1
        bytes[position] = value.toByte()
        if (next == length) {
            // Masking with 0xff keeps each char in 0..255 instead of sign-extending negative
            // bytes.
            out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
            return
        }
        val b = source!![index]
        position = next
        // Running sum: each char's code is the previous value plus the next table byte, and the
        // byte is taken as signed.
        value = b + value
    }
}

/** The array under key, or an empty one; see [optJsonArrayOrEmpty]. */
fun JSONObject.toJsonArray(key: String): JSONArray = optJsonArrayOrEmpty(key)

/**
 * Returns the array stored under key, or a new empty JSONArray when the key is missing or holds
 * something that is not an array, so callers can iterate without a null check; the new array is
 * not put into the object.
 */
fun JSONObject.optJsonArrayOrEmpty(key: String): JSONArray {
    var array = optJSONArray(key)
    if (array == null) {
        array = JSONArray()
        val i = counterB + 91
        counterA = i % 128
        val parity = i % 2
    }
    val i = counterA + 35
    counterB = i % 128
    val parity = i % 2
    return array
}

/**
 * Calls block on each element in index order, skips JSONObject.NULL entries, and so can return a
 * list shorter than the array. The cast to T is unchecked, so a wrong T only fails where block
 * uses the element.
 */
fun <T, R> JSONArray.mapNonNull(block: (T) -> R): List<R> {
    val arrayList = ArrayList<R>()
    val length = length()
    var i = 0
    while (i < length) {
        val i1 = counterA + 39
        counterB = i1 % 128
        val i2 = i1 % 2
        if (i2 != 0) {
            val item = get(i)
            if (item != JSONObject.NULL) {
                @Suppress("UNCHECKED_CAST")
                arrayList.add(block.invoke(item as T))
            }
        } else {
            val item = get(i)
            val isNull = item == JSONObject.NULL
            val zero = 0 / 0
            if (!isNull) {
                @Suppress("UNCHECKED_CAST")
                arrayList.add(block.invoke(item as T))
            }
        }
        i++
        val i4 = counterB + 9
        counterA = i4 % 128
        val i5 = i4 % 2
    }
    return arrayList
}

/**
 * Serializes the object with toString and wraps the text in a RequestBody whose media type name
 * comes from decodeString.
 */
fun JSONObject.toJsonRequestBody(): RequestBody {
    val i = counterA + 9
    counterB = i % 128
    val parity = i % 2
    val json = toString()
    val key = (View.MeasureSpec.getSize(0) + 20911).toChar()
    val deadChar = KeyEvent.getDeadChar(0, 0)
    val out = arrayOfNulls<Any>(1)
    decodeString("", key, "", "\u0000\u0000\u0000\u0000", deadChar, out)
    val mediaTypeName = (out[0] as String).intern()
    // toMediaType throws IllegalArgumentException when the decoded text is not a valid media type.
    val mediaType = mediaTypeName.toMediaType()
    val body = json.toRequestBody(mediaType)
    val i2 = counterA + 89
    counterB = i2 % 128
    val parity2 = i2 % 2
    return body
}
