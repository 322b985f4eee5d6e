/*
 * Holds four string fields read from a JSON response body, with value equality, hashing and a
 * labelled text form. fromResponseBody reads the body, parses it with JSONObject and takes each
 * field by a key built by decodeKey. toString joins the fields with labels built by decodeString.
 * Both decoders find helper methods by reflection through LayoutInfo.loadClass, keep each Method
 * in LayoutInfo.methodCache under a fixed integer id so the lookup runs once per id, and build the
 * method names with decodeCharMethodName or decodeKeyMethodName from the companion's byte arrays.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import okhttp3.ResponseBody
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.KeyedDecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import java.io.IOException
import java.lang.reflect.Method
import org.json.JSONException
import org.json.JSONObject

/**
 * All four fields are non-null Strings, so equals and hashCode call their methods without null
 * checks.
 */
class ResponseCreateSession(
        val first: String,
        val second: String,
        val third: String,
        val fourth: String
) {

    /**
     * Checks identity first, then type, then compares the fields in declaration order and stops at
     * the first one that differs.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else {
            if (other !is ResponseCreateSession) {
                return false
            }
            // The cast and the later !! cannot fail, because the is check above has already ruled
            // out null and other types.
            val responseCreateSession = other as ResponseCreateSession?
            if (first != responseCreateSession!!.first) {
                return false
            }
            if (second != responseCreateSession.second) {
                return false
            }
            if (third != responseCreateSession.third) {
                return false
            }
            return fourth == responseCreateSession.fourth
        }

    }

    /**
     * Folds the four field hashes with base 31 in declaration order, over the same fields equals
     * compares, so equal objects hash alike. For example, if first hashes to 1 and the others to
     * 0, the result is 31*31*31 = 29791. Overflow wraps silently.
     */
    override fun hashCode(): Int {
        return (((first.hashCode() * 31 + second.hashCode()) * 31 + third.hashCode()) * 31 + fourth.hashCode())
    }

    override fun toString(): String {
        // 140 is only an initial capacity; the builder grows if the fields are longer.
        val builder = StringBuilder(140)
        // Each label comes from decodeString with the byte path and its own offset; intern returns
        // the pooled instance of that text.
        builder.append(decodeString(null, "", null, KeyEvent.getDeadChar(0, 0) + 127).intern()).append(first)
        builder.append(decodeString(null, "", null, 127 - KeyEvent.keyCodeFromString("")).intern()).append(second)
        builder.append(decodeString(null, "", null, (ViewConfiguration.getLongPressTimeout() shr 16) + 127).intern()).append(third)
        builder.append(decodeString(null, "", null, 128 - java.lang.Long.signum(android.os.Process.getElapsedCpuTime())).intern()).append(fourth)
        // The closing label is appended without intern, and the builder's content becomes the
        // result.
        return builder.append(decodeString(null, "", null, 128 - java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()))).toString()
    }

    companion object {
        /**
         * Source bytes that decodeCharMethodName steps through after the first char of a name.
         */
        private val charNameBytes: ByteArray? = byteArrayOf()
        /**
         * Only the low three bits are used: 105 and 7 gives 1, so decodeString passes seed 1 and
         * next 0.
         */
        private const val charNameSeed: Int = 105
        private val charTable: CharArray? = charArrayOf()
        /**
         * Being a constant true, this makes decodeString take its byte branch and return from it.
         */
        private const val useByteInput: Boolean = true
        private const val useCharInput: Boolean = true
        /**
         * Passed through a reflected helper to get the key that decodeString subtracts from each
         * table char.
         */
        private const val charKey: Int = -2034610021

        /**
         * Source bytes that decodeKeyMethodName adds up after the first char of a name.
         */
        private val keyNameBytes: ByteArray? = byteArrayOf()
        /**
         * XORed with a fixed constant to seed KeyedDecodeCursor.prepare, and also passed whole to
         * the per-char helper.
         */
        private const val keyMask: Long = 1939762452411958443L

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponseBody(responseBody: ResponseBody): ResponseCreateSession {
            // OkHttp's string() reads the whole body and closes it, so the body cannot be read
            // again afterwards.
            val string = responseBody.string()
            // Malformed JSON throws JSONException here, which the method declares and passes to
            // the caller.
            val `object` = JSONObject(string)
            // optString gives an empty string for a missing key instead of throwing, so absent
            // fields do not fail the parse.
            val first = `object`.optString(decodeKey("", 1 - Color.green(0)).intern())
            val second = `object`.optString(decodeKey("", (android.os.Process.myTid() shr 22) + 1).intern())
            val third = `object`.optString(decodeKey("", 1 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern())
            val fourth = `object`.optString(decodeKey("", Color.alpha(0) + 1).intern())
            return ResponseCreateSession(first, second, third, fourth)
        }

        // Decodes a string read back to front from bytes, chars or ints, through the mapped char table
        private fun decodeString(chars: String?, bytes: String?, ints: IntArray?, offset: Int): String {
            // The text is turned into bytes through getBytes with a named charset; the bytes feed
            // the byte branch below.
            val byteInput = if (bytes != null) (bytes as java.lang.String).getBytes("") else null
            val charInput = chars?.toCharArray()
            val cursor = DecodeCursor()
            // Each char of charTable goes through a reflected one-int helper into a fresh array.
            // The mapping is redone on every call, and charTable itself is never changed.
            var table = charTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    mapped[i] = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(202437794)
                        if (method == null) {
                            val type = LayoutInfo.loadClass((54877 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                    2550 - Gravity.getAbsoluteGravity(0, 0), TextUtils.getOffsetBefore("", 0) + 41) as Class<*>
                            // With charNameSeed 105, seed is 1 and next is 0, so the method name
                            // has length 1 - 2*0 = 1.
                            val seed = (charNameSeed and 7).toByte()
                            val next = (seed - 1).toByte()
                            method = type.getMethod(decodeCharMethodName(seed.toShort(), next.toShort(), next.toInt()), Int::class.javaPrimitiveType)
                            cache.put(202437794, method)
                        }
                        (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's exception in InvocationTargetException;
                        // rethrowing the cause makes callers see the helper's own exception.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            // The key comes from a second reflected helper applied to charKey and is cached under
            // its own id.
            val key = try {
                val cache = LayoutInfo.methodCache
                var method = cache.get(-1714181063)
                if (method == null) {
                    val type = LayoutInfo.loadClass(TextUtils.indexOf("", "", 0, 0).toChar(),
                            3105 - View.resolveSize(0, 0), TextUtils.lastIndexOf("", '0', 0, 0) + 43) as Class<*>
                    method = type.getMethod(decodeCharMethodName(2, 0, 0), Int::class.javaPrimitiveType)
                    cache.put(-1714181063, method)
                }
                (method as Method).invoke(null, charKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Fills the output front to back while reading the input back to front. With three
            // bytes, out[0] takes byte 2 and out[2] takes byte 0. Each byte plus offset indexes
            // the mapped table, and key is subtracted from the char found there.
            if (useByteInput) {
                cursor.length = byteInput!!.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val index = cursor.index
                    // An index outside the table throws ArrayIndexOutOfBoundsException, so offset
                    // must bring every byte into range.
                    out[index] = (table!![byteInput[cursor.length - 1 - index] + offset].code - key).toChar()
                    // The reflected helper gets the cursor twice and must advance cursor.index;
                    // the loop has no other step and would not end otherwise.
                    try {
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(-363288981)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = LayoutInfo.loadClass(TextUtils.getOffsetBefore("", 0).toChar(),
                                    543 - Color.red(0), 31 - java.lang.Long.signum(zoomControlsTimeout)) as Class<*>
                            method = type.getMethod(decodeCharMethodName(0, 0, 0), Any::class.java, Any::class.java)
                            cache.put(-363288981, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            }
            if (useCharInput) {
                cursor.length = charInput!!.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val index = cursor.index
                    // Unlike the byte branch, this branch subtracts offset from the char code.
                    out[index] = (table!![charInput[cursor.length - 1 - index].code - offset].code - key).toChar()
                    try {
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(-363288981)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = LayoutInfo.loadClass(KeyEvent.normalizeMetaState(0).toChar(),
                                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 542,
                                    31 - java.lang.Long.signum(zoomControlsTimeout)) as Class<*>
                            method = type.getMethod(decodeCharMethodName(0, 0, 0), Any::class.java, Any::class.java)
                            cache.put(-363288981, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            }
            // This branch steps the cursor itself instead of calling a helper.
            cursor.length = ints!!.size
            val out = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val index = cursor.index
                out[index] = (table!![ints[cursor.length - 1 - index] - offset].code - key).toChar()
                cursor.index = index + 1
            }
            return String(out)
        }

        // Builds the name of a reflectively looked up decoding method
        private fun decodeCharMethodName(valueSeed: Short, lengthSeed: Short, positionSeed: Int): String {
            // Name length is 1 - 2*lengthSeed. The first char is valueSeed + 112, and reading
            // starts at position 4 - 3*positionSeed.
            val length = 1 - lengthSeed * 2
            var value = valueSeed + 112
            var position = 4 - positionSeed * 3
            val source = charNameBytes
            val out = ByteArray(length)
            val last = length - 1
            // With no source array, the start value is negated and moved by the position, and the
            // position advances by one.
            if (source == null) {
                value = -value + position
                position++
            }
            var i = 0
            // Each later char is the previous value minus the next source byte. Masking with 0xff
            // maps each stored byte to a char from 0 to 255.
            while (true) {
                out[i] = value.toByte()
                if (i == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                // When length is 1, the method returns before this line, so the source array is
                // read only for longer names.
                val b = source!![position]
                i++
                position++
                value = -b + value
            }
        }

        // Decodes a JSON key, keeping the chars after the first four
        private fun decodeKey(chars: String?, count: Int): String {
            // prepare builds the working buffer from the masked key, the input chars and count.
            // Its first four chars are the key block, so decoding starts at index 4.
            val input = chars?.toCharArray()
            val cursor = KeyedDecodeCursor()
            val buffer = KeyedDecodeCursor.prepare(keyMask xor 0x302514204edeeaaaL, input, count)
            cursor.index = 4
            while (cursor.index < buffer.size) {
                val index = cursor.index
                cursor.offset = index - 4
                // Each char is XORed with one of the first four chars, chosen cyclically: index 6
                // uses buffer[2].
                val mixed = (buffer[index].code xor buffer[index % 4].code).toLong()
                // Position counted from the first decoded char, so index 4 gives 0.
                val position = cursor.offset.toLong()
                val cache = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(691594898)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = LayoutInfo.loadClass(((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 53942).toChar(),
                                751 - Drawable.resolveOpacity(0, 0), 65 - View.getDefaultSize(0, 0)) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        method = type.getMethod(decodeKeyMethodName(0, 0, 1), longType, longType, longType)
                        cache.put(691594898, method)
                    }
                    // The reflected three-long helper takes the mixed value, the position and
                    // keyMask, and its char replaces the buffer entry in place.
                    buffer[index] = (method as Method).invoke(null, mixed, position, keyMask) as Char
                    // Returns the cache map so the next step can look up the cursor helper without
                    // fetching it again.
                    cache
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    var method = cache.get(-252687825)
                    if (method == null) {
                        val type = LayoutInfo.loadClass(TextUtils.getOffsetAfter("", 0).toChar(),
                                3208 - ExpandableListView.getPackedPositionType(0L),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 31) as Class<*>
                        method = type.getMethod(decodeKeyMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        cache.put(-252687825, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four-char key block and returns only the decoded chars.
            return String(buffer, 4, buffer.size - 4)
        }

        // Builds the name of a reflectively looked up key decoding method
        private fun decodeKeyMethodName(positionSeed: Short, lengthSeed: Int, valueSeed: Short): String {
            // Works like decodeCharMethodName with different constants: start value valueSeed +
            // 115, length 1 - 3*lengthSeed, position 4 - 2*positionSeed. Each next char adds a
            // source byte instead of subtracting it.
            var value = valueSeed + 115
            val source = keyNameBytes
            val length = 1 - lengthSeed * 3
            var position = 4 - positionSeed * 2
            val out = ByteArray(length)
            // i starts at -1 because the loop increments it before each write.
            var i = -1
            val last = length - 1
            // With no source array, the value is moved by the position and the position advances
            // by one.
            if (source == null) {
                val next = position + 1
                value = position + value
                position = next
            }
            while (true) {
                i++
                out[i] = value.toByte()
                if (i == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                // Throws if the source array is null and the name needs more than one char.
                val b = source!![position]
                position++
                value += b
            }
        }

        /** Parses a create-session answer, under the name the background adapters call. */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun getDateOfExpiryCheckDigit(responseBody: ResponseBody): ResponseCreateSession =
            fromResponseBody(responseBody)
    }
}
