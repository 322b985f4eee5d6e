/*
 * Parses a JSON response body into a cancel flag plus a BiometricConsentInfo made of a consent
 * text and a consent boolean, and renders that pair as a labelled string. parse reads the body
 * once, then gets each JSON key at run time from decodeKey, which shifts characters, maps them
 * through methods found by reflection and cached in LayoutInfo.methodCache, then rotates and may
 * reverse them. toString gets its labels the same way through decodeText, which reads the
 * companion's encoded arrays. Both decoders return their result in slot 0 of a one-element array
 * passed by the caller. Failures inside reflected calls are rethrown as their underlying cause.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import okhttp3.ResponseBody

import text.StringBuilderAppender

import com.telrofen.welcome_sdk.commons.utils.TextReads
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringBuilderFinisher
import com.telrofen.welcome_sdk.TextDecodeState

import java.lang.reflect.Method

import org.json.JSONObject

/**
 * Holds the parsed cancel flag and consent details; equals and hashCode both use these two fields
 * and nothing else.
 */
class ResponseDeviceFingerprint(
    private val cancel: Boolean,
    val info: BiometricConsentInfo
) {
    companion object {
        /**
         * Values read from textBytes and textShorts, and most uses of textOffsetKey and
         * textLengthKey, are XORed with this Long and then truncated to Int, Byte or Short, so the
         * stored numbers only mean something after that step.
         */
        private const val XOR_KEY = -0x205a47064f314643L

        /**
         * Deltas that decodeTextMethodName adds one by one to a running byte value to build a
         * reflected method name.
         */
        private val textMethodNameData: ByteArray? = byteArrayOf()
        private val textOffsetKey = -1873544649
        /**
         * Source array for decodeText; whether it is null decides if decodeText reads bytes from
         * here or shorts from textShorts.
         */
        private val textBytes: ByteArray? = byteArrayOf()
        private val textShorts: ShortArray? = null
        private val textLengthKey = -1328629360
        private val textDecodeKey = -725317682

        /**
         * Deltas that decodeKeyMethodName adds to a running value to build the reflected method
         * names used by decodeKey.
         */
        private val keyMethodNameData: ByteArray? = byteArrayOf()
        /**
         * Passed with every shifted character to the reflected character-mapping method in
         * decodeKey.
         */
        private val keySeed = 1270198611

        @JvmStatic
        fun fromResponse(body: ResponseBody): ResponseDeviceFingerprint {
            return parse(body)
        }

        @JvmStatic
        fun parse(body: ResponseBody): ResponseDeviceFingerprint {
            // ResponseBody.string() reads and closes the whole body, so a body can be parsed only
            // once; JSONObject throws JSONException if the text is not a JSON object.
            val jsonObject = JSONObject(body.string())
            // Each key gets a fresh one-element array because decodeKey writes its String into
            // slot 0 instead of returning it.
            val cancelKey = arrayOfNulls<Any>(1)
            // The arguments are expressions over platform calls rather than literals; decodeKey
            // uses them as key length, per-character offset, reverse flag (false here) and
            // rotation count.
            decodeKey(
                "",
                TextUtils.getOffsetBefore("", 0) + 7,
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 161,
                false,
                5 - ExpandableListView.getPackedPositionChild(0L),
                cancelKey
            )
            // optBoolean yields false when the key is absent or its value cannot be read as a
            // boolean, so a missing flag reads as not cancelled.
            val cancel = jsonObject.optBoolean((cancelKey[0] as String).intern())
            val consentTextKey = arrayOfNulls<Any>(1)
            decodeKey(
                "",
                13 - TextUtils.indexOf("", '0', 0),
                TextUtils.indexOf("", '0', 0) + 161,
                false,
                TextUtils.lastIndexOf("", '0', 0) + 11,
                consentTextKey
            )
            // The consent text falls back to an empty string through the default passed to
            // TextReads.optString.
            val consentText = TextReads.optString(consentTextKey[0] as String, jsonObject, "")
            val consentFlagKey = arrayOfNulls<Any>(1)
            decodeKey(
                "",
                TextUtils.getCapsMode("", 0, 0) + 20,
                TextUtils.indexOf("", "", 0, 0) + 159,
                false,
                3 - View.resolveSize(0, 0),
                consentFlagKey
            )
            // The consent flag is read with optBoolean, so it is false when absent; only the
            // body's three keys feed the result.
            return ResponseDeviceFingerprint(
                cancel,
                BiometricConsentInfo(
                    consentText,
                    jsonObject.optBoolean((consentFlagKey[0] as String).intern())
                )
            )
        }

        // Decodes an obfuscated text fragment used by toString.
        @JvmStatic
        private fun decodeText(offset: Int, shift: Short, lengthSeed: Int, stateSeed: Int, mask: Byte, out: Array<Any?>) {
            // Carries position, index, previousChar and currentChar between the reflected first
            // step and the loop below, so both share one cursor.
            val state = TextDecodeState()
            val builder = StringBuilder()
            // The length comes from a reflected method called with lengthSeed and textLengthKey;
            // the Method is stored under a fixed cache id so lookup by reflection runs once per
            // process.
            var length = try {
                val cache = LayoutInfo.methodCache
                var method = cache.get(827391089)
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(
                        (13124 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                        AndroidCharacter.getMirror('0').code + 3380,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 46
                    ) as Class<*>
                    method = owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache.put(827391089, method)
                }
                (method as Method).invoke(null, lengthSeed, textLengthKey) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps thrown exceptions in InvocationTargetException; rethrowing
                // the cause gives callers the original exception.
                throw e.cause ?: e
            }
            // A length of -1 means the real length is stored in the encoded arrays, and it also
            // moves the start position forward by one below.
            val usesEncodedLength = length == -1
            if (usesEncodedLength) {
                // Each byte of a copy goes through a reflected transform, but the copy stays in
                // the local bytes and is only tested for null; later reads still index textBytes
                // directly.
                var bytes = textBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (j in bytes.indices) {
                        decoded[j] = try {
                            val cache = LayoutInfo.methodCache
                            var method = cache.get(1227501767)
                            if (method == null) {
                                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val owner = LayoutInfo.resolveClass(
                                    (44463 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 284,
                                    (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 54
                                ) as Class<*>
                                method = owner.getMethod("", Int::class.javaPrimitiveType)
                                cache.put(1227501767, method)
                            }
                            (method as Method).invoke(null, bytes[j].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                // Without a byte array the length is read from textShorts at offset plus the
                // decoded textOffsetKey, then adjusted by the decoded textLengthKey and truncated
                // to Short.
                if (bytes == null) {
                    length = ((textShorts!![offset + (textOffsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (textLengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                } else {
                    // The index is computed by reflection from offset and textOffsetKey, reusing
                    // cache id 827391089, so this call and the length lookup share whichever
                    // Method was stored first.
                    val index = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(827391089)
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                (13123 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                3428 - (android.os.Process.myTid() shr 22),
                                TextUtils.indexOf("", "") + 46
                            ) as Class<*>
                            method = owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache.put(827391089, method)
                        }
                        (method as Method).invoke(null, offset, textOffsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Truncating to Byte limits the stored length to -128..127; the loop below
                    // only runs when the result is positive.
                    length = ((textBytes!![index].toLong() xor XOR_KEY).toInt().toByte()
                        + (textLengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                }
            }
            // A length of zero or less skips decoding, so out receives the builder's empty
            // contents.
            if (length > 0) {
                // Characters are read from start backwards via post-decrement, so the encoded data
                // holds each string in reverse order.
                val start = offset + length - 2 + (textOffsetKey.toLong() xor XOR_KEY).toInt()
                state.position = start + if (usesEncodedLength) 1 else 0
                // The first character comes from a reflected method called with state, stateSeed,
                // textDecodeKey and builder; its name is itself built by decodeTextMethodName.
                val result = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(760354285)
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            (4351 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            879 - ImageFormat.getBitsPerPixel(0),
                            66 - Color.alpha(0)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeTextMethodName(0, 0, 0, nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        cache.put(760354285, method)
                    }
                    (method as Method).invoke(null, state, stateSeed, textDecodeKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.currentChar)
                state.previousChar = state.currentChar
                // This XOR copy is also only tested for null; it decides whether the loop reads
                // textBytes or textShorts.
                var bytes = textBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (j in bytes.indices) {
                        decoded[j] = (bytes[j].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                val usesBytes = bytes != null
                state.index = 1
                // Each character is the previous character's code plus ((encoded value + shift),
                // truncated, XOR mask), so one wrong element shifts every later character; with
                // previous 'A' (65), value 3, shift 0 and mask 0 the result is 'D' (68).
                while (state.index < length) {
                    if (usesBytes) {
                        val value = (textBytes!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                        state.currentChar = (state.previousChar.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (textShorts!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                        state.currentChar = (state.previousChar.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.currentChar)
                    state.previousChar = state.currentChar
                    state.index++
                }
            }
            // The decoded text is handed back through slot 0 of the caller's array.
            out[0] = builder.toString()
        }

        // Builds a reflected method name from textMethodNameData.
        @JvmStatic
        private fun decodeTextMethodName(start: Byte, lengthSeed: Byte, indexSeed: Byte, out: Array<Any?>) {
            // length is 1 minus three times lengthSeed; the first output byte is the starting
            // value, and each later byte adds the delta at the next index of data.
            var index = 3 - indexSeed * 2
            val length = 1 - lengthSeed * 3
            val data = textMethodNameData
            var value = 103 - start * 2
            val result = ByteArray(length)
            var position = 0
            // With no delta array the starting value is offset by the starting index instead.
            if (data == null) {
                value += index
            }
            // Each pass stores the running value as one byte; ISO_8859_1 maps every byte to
            // exactly one char with code 0 to 255.
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                index++
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += data!![index]
                position = next
            }
        }

        // Decodes an obfuscated JSON key.
        @JvmStatic
        private fun decodeKey(`object`: String?, length: Int, mode: Int, paddingMode: Boolean, keyVal: Int, originalBytesMarker: Array<Any?>) {
            // For each index the char is shifted by mode, stored, then replaced by the reflected
            // mapping of the shifted code with keySeed.
            val chars = `object`?.toCharArray()
            val approval = Approval()
            var result = CharArray(length)
            approval.index = 0
            // The loop never increments approval.index itself; the index only changes inside the
            // reflected call that receives approval, so that call is what moves the loop forward.
            while (approval.index < length) {
                val position = approval.index
                approval.currentChar = chars!![position]
                val shifted = (mode + approval.currentChar.code).toChar()
                result[position] = shifted
                result[position] = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(-1527143316)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val owner = LayoutInfo.resolveClass(
                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 41958).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2251,
                            28 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        // Calls with versionDelta 1 and 0 start decodeKeyMethodName from different
                        // values, so they yield different method names for the two reflected
                        // calls.
                        decodeKeyMethodName(0, 1, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache.put(-1527143316, method)
                    }
                    (method as Method).invoke(null, shifted.code, keySeed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    val cache = LayoutInfo.methodCache
                    // This cache id is shared with the reverse loop below, so whichever resolves
                    // first supplies the Method for both.
                    var method = cache.get(1424251102)
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            TextUtils.indexOf("", '0', 0) + 486,
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 29
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeKeyMethodName(0, 0, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache.put(1424251102, method)
                    }
                    (method as Method).invoke(null, approval, approval)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by keyVal, which must not exceed length for the copy ranges to be
            // valid: with "abcde" and rotation 2, temp[0..2) goes to result[3..5) and temp[2..5)
            // to result[0..3), giving "cdeab".
            if (keyVal > 0) {
                approval.rotation = keyVal
                val tempChars = charArrayOf(*CharArray(length))
                System.arraycopy(result, 0, tempChars, 0, length)
                System.arraycopy(tempChars, 0, result, length - approval.rotation, approval.rotation)
                System.arraycopy(
                    tempChars,
                    approval.rotation,
                    result,
                    0,
                    length - approval.rotation
                )
            }
            // Reverses the characters by writing result[length - 1 - i] into position i; the index
            // is again advanced only inside the reflected call.
            if (paddingMode) {
                val tempChars = charArrayOf(*CharArray(length))
                approval.index = 0
                while (approval.index < length) {
                    tempChars[approval.index] =
                        result[(length - approval.index) - 1]
                    try {
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(1424251102)
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 485,
                                TextUtils.indexOf("", '0', 0) + 30
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeKeyMethodName(0, 0, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache.put(1424251102, method)
                        }
                        (method as Method).invoke(null, approval, approval)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = tempChars
            }
            // The finished key is written into slot 0 of the caller's array.
            originalBytesMarker[0] = String(result)
        }

        // Builds a reflected method name from keyMethodNameData.
        @JvmStatic
        private fun decodeKeyMethodName(decodedDataIndex: Int, versionDelta: Short, dataSize: Int, decodedResult: Array<Any?>) {
            // The first byte is versionDelta * 3 + 98 and length is dataSize * 4 + 1; each later
            // byte adds the next delta from keyMethodNameData.
            val bytes = keyMethodNameData
            var value = versionDelta * 3 + 98
            val length = dataSize * 4 + 1
            var index = 4 - decodedDataIndex * 4
            val result = ByteArray(length)
            var currentResultIndex = -1
            val targetDataLength = length - 1
            // With no delta array the starting value is offset by the starting index, and the
            // index moves one place further.
            if (bytes == null) {
                value += index
                index++
            }
            while (true) {
                currentResultIndex++
                result[currentResultIndex] = value.toByte()
                // The method returns once the last slot, length - 1, has been written.
                if (currentResultIndex == targetDataLength) {
                    decodedResult[0] = String(
                        result, Charsets.ISO_8859_1
                    )
                    return
                }
                val delta = bytes!![index]
                index++
                value += delta
            }
        }

    }

    /**
     * Two instances are equal only when both the cancel flag and info are equal, which matches
     * hashCode.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ResponseDeviceFingerprint -> false
        cancel != other.cancel -> false
        info != other.info -> false
        else -> true
    }

    /**
     * The cancel flag counts as 1 or 0 and is weighted by 31 before info's hash is added, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        return 31 * (if (cancel) 1 else 0) + info.hashCode()
    }

    override fun toString(): String {
        // Three decodeText calls supply a label before cancel, a label before info and a closing
        // suffix; 79 is only the builder's starting capacity.
        val builder = StringBuilder(79)
        val complexValue = TypedValue.complexToFloat(0)
        val cancelLabel = arrayOfNulls<Any>(1)
        decodeText(
            Color.alpha(0) - 547177354,
            (View.MeasureSpec.getSize(0) - 120).toShort(),
            -46 - (ViewConfiguration.getTouchSlop() shr 8),
            -1678392865 - (if (complexValue > 0f) 1 else if (complexValue == 0f) 0 else -1),
            Color.alpha(0).toByte(),
            cancelLabel
        )
        // StringBuilderAppender.appendWithBoolean receives the decoded label, the builder and the
        // cancel flag.
        StringBuilderAppender.appendWithBoolean(cancelLabel[0] as String, builder, cancel)
        val infoLabel = arrayOfNulls<Any>(1)
        decodeText(
            Color.argb(0, 0, 0, 0) - 547177320,
            (13 - TextUtils.indexOf("", '0', 0, 0)).toShort(),
            MotionEvent.axisFromString("") - 45,
            -1678392904 - TextUtils.indexOf("", '0', 0, 0),
            (ViewConfiguration.getJumpTapTimeout() shr 16).toByte(),
            infoLabel
        )
        // The interned label is appended, followed by info, which goes in through its own
        // toString.
        val withInfo = builder.append((infoLabel[0] as String).intern()).append(info)
        val suffix = arrayOfNulls<Any>(1)
        decodeText(
            -547177297 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            (-129 - TextUtils.lastIndexOf("", '0', 0)).toShort(),
            -47 - TextUtils.indexOf("", '0', 0, 0),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 1678392906,
            (ViewConfiguration.getTapTimeout() shr 16).toByte(),
            suffix
        )
        // StringBuilderFinisher.appendAndBuild receives the decoded suffix and the builder; its
        // result is the returned string.
        return StringBuilderFinisher.appendAndBuild(suffix[0] as String, withInfo)
    }
}
