/*
 * Turns an HTTP response body into a list of flag-and-text pairs: it parses the body as JSON,
 * finds an array under a decoded key, and reads a boolean and a string from each element under two
 * more decoded keys. The keys, and the labels that toString prints, are not stored as literals.
 * decodeKey and decodeText rebuild them at run time from the companion's alphabet arrays and
 * seeds. Each character goes through static methods found by reflection on classes returned by
 * LayoutInfo.resolveClass, and those methods are kept in LayoutInfo.methodCache under fixed
 * integer keys. decodeKeyName and decodeTextName supply the method names, and all decoding state
 * sits in the companion, shared by every call and instance.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import okhttp3.ResponseBody

import com.telrofen.welcome_sdk.commons.utils.TextReads
import com.telrofen.welcome_sdk.CharCursor
import com.telrofen.welcome_sdk.IndexCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringUtils2

import java.lang.reflect.Method

import org.json.JSONObject

/**
 * Holds one parsed entry: flag comes from the boolean field of a JSON element and text from its
 * string field. equals, hashCode and toString are written out by hand, so they replace the ones
 * the data class would generate.
 */
data class ResponseFeatureConfig(val flag: Boolean, val text: String) {
    /**
     * Parsing and all decoding helpers live here, so the private state below is shared by every
     * call and every instance.
     */
    companion object {
        /** Pass-through for the hidden-value dispatch; it calls no target and answers false. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? = false

        /** The list of feature configurations in a response body. */
        @JvmStatic
        fun parse(body: ResponseBody): List<ResponseFeatureConfig> = fromResponse(body)

        // State used to decode the strings of toString()
        private var textNameBytes: ByteArray? = byteArrayOf()
        /**
         * Alphabet that decodeText first maps character by character; the mapped copy is then
         * indexed by the encoded input.
         */
        private var textAlphabet: CharArray = charArrayOf()
        /**
         * Passed through a reflectively found int method in decodeText; the result is subtracted
         * from every decoded character.
         */
        private var textKey = -2034609886
        /**
         * Consulted only when useByteInput is false, where it picks the chars of t over the ints
         * of encData.
         */
        private var useCharInput = true
        /**
         * While true, decodeText reads the bytes of userTarget and ignores t and encData.
         */
        private var useByteInput = true

        // State used to decode the JSON keys
        private var keyNameBytes: ByteArray? = byteArrayOf()
        /**
         * decodeKey reads this from the start argument onward; start plus length must stay within
         * its size or the read throws ArrayIndexOutOfBoundsException.
         */
        private var keyAlphabet: CharArray = charArrayOf()
        /**
         * Passed unchanged as the third argument of the combining method in decodeKey, so every
         * decoded key depends on it.
         */
        private var keySeed = -941702423266953333L

        @JvmStatic
        fun fromResponse(body: ResponseBody): List<ResponseFeatureConfig> {
            // body.string() reads and consumes the body, so a body can be parsed only once; text
            // that is not a JSON object makes the JSONObject constructor throw JSONException,
            // which is not caught here.
            val json = JSONObject(body.string())
            // The sign of this packed position, folded to -1, 0 or 1, sets the key length below: a
            // value of 0 gives 8 - 0 = 8 characters, a positive one gives 7.
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val arrayKey = arrayOfNulls<Any>(1)
            // Decodes the name of the array field into arrayKey[0]; start is Color.red(0), which
            // is 0, so reading begins at the first alphabet entry.
            decodeKey(
                Color.red(0),
                8 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                View.MeasureSpec.getSize(0).toChar(),
                arrayKey
            )
            // optJSONArray returns null when the key is absent or holds a non-array, and the elvis
            // turns that into an empty list rather than an error.
            val array = json.optJSONArray((arrayKey[0] as String).intern()) ?: return emptyList()
            val arrayList = ArrayList<ResponseFeatureConfig>()
            val length = array.length()
            var index = 0
            while (index < length) {
                // getJSONObject throws JSONException if an element is not an object, which aborts
                // the whole parse and discards entries already read.
                val jSONObject = array.getJSONObject(index)
                val flagKey = arrayOfNulls<Any>(1)
                // The flag key is decoded again on every pass; none of its arguments depend on
                // index, so each pass yields the same key.
                decodeKey(
                    8 - View.resolveSizeAndState(0, 0, 0),
                    TextUtils.getCapsMode("", 0, 0) + 7,
                    View.getDefaultSize(0, 0).toChar(),
                    flagKey
                )
                // optBoolean yields false when the key is missing or its value cannot be read as a
                // boolean, so absent flags become false.
                val flag = jSONObject.optBoolean((flagKey[0] as String).intern())
                // A packed value of 0 denotes a group, for which getPackedPositionChild returns
                // -1, making the start 14 - (-1) = 15.
                val textStart = 14 - ExpandableListView.getPackedPositionChild(0L)
                // The sign of the process CPU time sets the text key length: a positive time gives
                // 8 - 1 = 7.
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val textField = arrayOfNulls<Any>(1)
                decodeKey(
                    textStart,
                    8 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                    (50085 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                    textField
                )
                // The text key goes to TextReads.optString with the element and the fallback "",
                // without interning; entries are added in array order.
                arrayList.add(
                    ResponseFeatureConfig(
                        flag,
                        TextReads.optString(textField[0] as String, jSONObject, "")
                    )
                )
                index++
            }
            return arrayList
        }

        // Decodes a JSON key; the per-character transforms are resolved reflectively through LayoutInfo
        private fun decodeKey(start: Int, length: Int, seedChar: Char, result: Array<Any?>) {
            // The cursor index is the loop counter, but only the reflective call at the end of
            // each pass advances it; if that call left it unchanged the loop would not end.
            val cursor = IndexCursor()
            val values = LongArray(length)
            cursor.index = 0
            // First pass: each alphabet character is mapped to a long, combined with its position,
            // keySeed and seedChar, and stored in values.
            while (cursor.index < length) {
                val position = cursor.index
                val entry = keyAlphabet[start + position]
                // The cache keeps Method objects across calls, so each class and name is resolved
                // once per key and later calls go straight to invoke.
                val cache = LayoutInfo.methodCache
                val mapped: Long
                try {
                    // On a miss, the class comes from LayoutInfo.resolveClass and the name from
                    // decodeKeyName, then the method is stored under the same key.
                    var method = cache[-764543712]
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val target = LayoutInfo.resolveClass(
                            (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                            2089 - View.combineMeasuredStates(0, 0),
                            30 - TextUtils.getTrimmedLength("")
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyName(0, 3, 0, name)
                        method = target.getMethod(name[0] as String, Int::class.java)
                        cache.put(-764543712, method)
                    }
                    // A null receiver means the method must be static; the char code goes in and
                    // the result is cast to Long, so another return type throws
                    // ClassCastException.
                    mapped = (method as Method).invoke(null, entry.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the target in
                    // InvocationTargetException; rethrowing the cause lets callers see the
                    // target's own exception, while exceptions with no cause, such as a failed
                    // lookup, propagate unchanged.
                    throw e.cause ?: e
                }
                // counter equals position here, since the cursor has not yet been advanced in this
                // pass.
                val counter = cursor.index.toLong()
                val seed = keySeed
                val combined: Long
                try {
                    var method = cache[1338015595]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val maxVolume1 = AudioTrack.getMaxVolume()
                        val target = LayoutInfo.resolveClass(
                            (View.MeasureSpec.getSize(0) + 41959).toChar(),
                            2252 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            30 - (if (maxVolume1 > 0.0f) 1 else if (maxVolume1 == 0.0f) 0 else -1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyName(0, 2, 0, name)
                        method = target.getMethod(
                            name[0] as String,
                            Long::class.java,
                            Long::class.java,
                            Long::class.java,
                            Int::class.java
                        )
                        cache.put(1338015595, method)
                    }
                    // The arguments are the mapped value, the position, keySeed and the code of
                    // seedChar, in the order of the four parameter types looked up above.
                    combined = (method as Method).invoke(null, mapped, counter, seed, seedChar.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = combined
                try {
                    // This key is shared with the advance call in the second loop, so whichever
                    // loop resolves it first serves both, and the other loop's resolveClass
                    // arguments are then never evaluated.
                    var method = cache[-1823624623]
                    if (method == null) {
                        val target = LayoutInfo.resolveClass(
                            (Process.myTid() shr 22).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 2172,
                            78 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyName(0, 0, 0, name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1823624623, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: each stored long is cut to an Int and then to a Char, so only the low
            // 16 bits of each combined value survive.
            val decodedChars = CharArray(length)
            // The reset is needed because the first pass left the index at length.
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                decodedChars[position] = values[position].toInt().toChar()
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[-1823624623]
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val target = LayoutInfo.resolveClass(
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                            2172 - TextUtils.indexOf("", ""),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 79
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyName(0, 0, 0, name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1823624623, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(decodedChars)
        }

        // Decodes the name of a reflectively called method used by decodeKey
        private fun decodeKeyName(offsetFactor: Int, seed: Byte, sizeFactor: Int, result: Array<Any?>) {
            // Output length is sizeFactor * 2 + 1, and every call in decodeKey passes 0. The loop
            // therefore writes the single byte seed + 97 and returns before keyNameBytes is read.
            var value = seed + 97
            val size = sizeFactor * 2 + 1
            var sourceIndex = offsetFactor * 4 + 4
            val source = keyNameBytes
            val output = ByteArray(size)
            val last = size - 1
            var outputIndex: Int
            // When keyNameBytes is null, the start value is reduced by the start index (4 when
            // offsetFactor is 0), and reading would begin one entry later.
            if (source == null) {
                var nextIndex = sourceIndex
                nextIndex++
                outputIndex = 0
                value = -sourceIndex + value
                sourceIndex = nextIndex
            } else {
                outputIndex = 0
            }
            while (true) {
                output[outputIndex] = value.toByte()
                if (outputIndex == last) {
                    // This is the byte-array constructor with a high byte of 0, so each byte b
                    // becomes the char with code b & 0xFF without any charset.
                    result[0] = java.lang.String(output, 0).toString()
                    return
                }
                // Each further byte is the previous value minus the next source byte, a running
                // difference over keyNameBytes.
                val next = source!![sourceIndex]
                outputIndex++
                sourceIndex++
                value = -next + value
            }
        }

        // Decodes a string of toString(); the transforms are resolved reflectively through LayoutInfo
        private fun decodeText(t: String?, userTarget: String?, encData: IntArray?, keyShift: Int, result: Array<Any?>) {
            val bArr: ByteArray? = if (userTarget != null) (userTarget as java.lang.String).getBytes("") else null
            val t2 = t?.toCharArray()
            val extendedTimeRemaining = CharCursor()
            var bArr2 = textAlphabet
            val mappedAlphabet = CharArray(bArr2.size)
            // Every alphabet char is replaced by the Char that a reflectively found int method
            // returns for its code, and all three branches below index this mapped copy.
            for (index in bArr2.indices) {
                val entry = bArr2[index]
                val mappedChar: Char
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[202437794]
                    if (method == null) {
                        val target = LayoutInfo.resolveClass(
                            (Color.argb(0, 0, 0, 0) + 54877).toChar(),
                            Color.alpha(0) + 2550,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 41
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeTextName(0, 0, 1, name)
                        method = target.getMethod(name[0] as String, Int::class.java)
                        cache.put(202437794, method)
                    }
                    mappedChar = (method as Method).invoke(null, entry.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mappedAlphabet[index] = mappedChar
            }
            bArr2 = mappedAlphabet
            val i6: Int
            try {
                val cache = LayoutInfo.methodCache
                var method = cache[-1714181063]
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val target = LayoutInfo.resolveClass(
                        Color.argb(0, 0, 0, 0).toChar(),
                        Color.green(0) + 3105,
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 41
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeTextName(0, 0, 2, name)
                    method = target.getMethod(name[0] as String, Int::class.java)
                    cache.put(-1714181063, method)
                }
                // i6 is computed once per call from textKey and subtracted from every output char.
                i6 = (method as Method).invoke(null, textKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // With useByteInput true the bytes of userTarget are read; otherwise useCharInput
            // picks the chars of t and, failing that, encData. The chosen input is asserted
            // non-null with !!, while the other inputs may be null.
            if (!useByteInput) {
                if (useCharInput) {
                    extendedTimeRemaining.length = t2!!.size
                    val cArr2 = CharArray(extendedTimeRemaining.length)
                    extendedTimeRemaining.index = 0
                    while (extendedTimeRemaining.index < extendedTimeRemaining.length) {
                        val position = extendedTimeRemaining.index
                        // Input is read back to front: with length 4, position 0 reads element 3
                        // and position 3 reads element 0. The char code minus keyShift selects the
                        // alphabet entry.
                        val decryptedChar = bArr2[t2[(extendedTimeRemaining.length -
                                1) - position].code - keyShift].code
                        cArr2[position] = (decryptedChar - i6).toChar()
                        try {
                            val cache = LayoutInfo.methodCache
                            var method = cache[-363288981]
                            if (method == null) {
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val target = LayoutInfo.resolveClass(
                                    ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                    (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 544,
                                    29 - TextUtils.indexOf("", '0', 0, 0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeTextName(0, 0, 0, name)
                                method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache.put(-363288981, method)
                            }
                            (method as Method).invoke(null, extendedTimeRemaining, extendedTimeRemaining)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    result[0] = String(cArr2)
                    return
                }
                // This branch advances position itself rather than through the reflective cursor
                // call, and writes it into the cursor at the top of each pass.
                var position = 0
                extendedTimeRemaining.length = encData!!.size
                val cArr = CharArray(extendedTimeRemaining.length)
                while (true) {
                    extendedTimeRemaining.index = position
                    position = extendedTimeRemaining.index
                    if (position >= extendedTimeRemaining.length) {
                        break
                    }
                    // Same reverse read as the char branch; each int minus keyShift indexes the
                    // mapped alphabet.
                    val decryptedChar = bArr2[encData[(extendedTimeRemaining.length -
                            1) - position] - keyShift].code
                    cArr[position] = (decryptedChar - i6).toChar()
                    position++
                }
                result[0] = String(cArr)
                return
            }
            extendedTimeRemaining.length = bArr!!.size
            val cArr3 = CharArray(extendedTimeRemaining.length)
            extendedTimeRemaining.index = 0
            while (extendedTimeRemaining.index < extendedTimeRemaining.length) {
                val position = extendedTimeRemaining.index
                // Here keyShift is added to the byte rather than subtracted as in the other
                // branches; a byte of 3 with keyShift 127 selects entry 130.
                val parsedInt = bArr[(extendedTimeRemaining.length -
                        1) - position] + keyShift
                cArr3[position] = (bArr2[parsedInt].code - i6).toChar()
                try {
                    val cache = LayoutInfo.methodCache
                    // Shares its cache key with the char branch, so one resolution serves both
                    // branches.
                    var method = cache[-363288981]
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val target = LayoutInfo.resolveClass(
                            (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                            543 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                            TextUtils.lastIndexOf("", '0') + 31
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeTextName(0, 0, 0, name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(-363288981, method)
                    }
                    (method as Method).invoke(null, extendedTimeRemaining, extendedTimeRemaining)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(cArr3)
        }

        // Decodes the name of a reflectively called method used by decodeText
        private fun decodeTextName(sizeFactor: Int, offsetFactor: Int, seed: Int, result: Array<Any?>) {
            // Output length is sizeFactor * 3 + 1, and every caller passes 0, so one byte is
            // written and textNameBytes is never read. That byte is seed + 112, less last (which
            // is 0) when textNameBytes is null.
            val size = sizeFactor * 3 + 1
            val source = textNameBytes
            var value = seed + 112
            var sourceIndex = offsetFactor * 3 + 4
            val output = ByteArray(size)
            // Starts at -1 because the loop increments before writing, so the first write lands at
            // index 0.
            var outputIndex = -1
            val last = size - 1
            if (source == null) {
                sourceIndex++
                outputIndex = -1
                value = -last + value
            }
            while (true) {
                outputIndex++
                output[outputIndex] = value.toByte()
                if (outputIndex == last) {
                    result[0] = java.lang.String(output, 0).toString()
                    return
                }
                val next = source!![sourceIndex]
                sourceIndex++
                value = -next + value
            }
        }
    }

    /**
     * Each label is decoded anew on every call, so printing runs the per-character reflective
     * calls each time even though the Method lookups themselves are cached.
     */
    override fun toString(): String {
        val flag = this.flag
        val text = this.text
        // 62 is only the initial capacity; the builder grows if the parts are longer.
        val builder = StringBuilder(62)
        val first = arrayOfNulls<Any>(1)
        // 127 - Color.red(0) is 127, since the red channel of 0 is 0.
        decodeText(null, "", null, 127 - Color.red(0), first)
        val withFlag = builder.append((first[0] as String).intern()).append(flag)
        val length = PointF.length(0.0f, 0.0f)
        val second = arrayOfNulls<Any>(1)
        // PointF.length(0, 0) is 0, so keyShift is 127 again.
        decodeText(null, "", null, 127 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), second)
        val withText = withFlag.append((second[0] as String).intern()).append(text)
        val third = arrayOfNulls<Any>(1)
        // The touch slop shifted right by 8 is 0 for any slop under 256, keeping keyShift at 127.
        decodeText(null, "", null, 127 - (ViewConfiguration.getTouchSlop() shr 8), third)
        // The third decoded part and the builder holding the first four parts go to
        // StringUtils2.appendAndBuild, whose result is returned as is.
        return StringUtils2.appendAndBuild(third[0] as String, withText)
    }

    /**
     * Equality compares flag, then text, the same fields hashCode uses, so equal instances always
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return when (other) {
            !is ResponseFeatureConfig -> false
            else -> {
                if (flag != other.flag) {
                    false
                } else {
                    if (text == other.text) true else false
                }
            }
        }
    }

    /**
     * flag adds 31 or 0 to text.hashCode(); for flag true and text "a" that gives 31 + 97 = 128.
     */
    override fun hashCode(): Int = (((if (flag) 1 else 0) * 31) + text.hashCode())

    /** The name of the feature this configuration is for. */
    val featureName: String get() = text
}
