/*
 * Parses a JSON response body into a list of EKYBResultCheck items. fromBody reads the whole body,
 * finds an array under a key that decode builds at run time, and converts each element with
 * EKYBResultCheck.dispatchDisplayHint. decode maps its input (chars, bytes or int codes) through a
 * character table, applies shift and an offset from a reflective call, and walks the input from
 * its end, so output order is reversed. Reflected methods are cached in
 * LayoutInfo.isDuplicateParentStateEnabled under fixed keys, and buildMethodName forms their names
 * from methodNameBytes, which initKeys sets during the companion init.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.extensions.dispatchDisplayHint
import com.telrofen.welcome_sdk.setChildrenDrawingCacheEnabled
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * items keeps the parsed checks in the order of the JSON array; checks returns the same list.
 */
class ResponseEKYB(val items: List<EKYBResultCheck>) {

    companion object {
        private var methodNameBytes: ByteArray? = null
        private var keySeed = 0
        /**
         * Passed to a reflected method; the Int it returns is subtracted from every output char.
         */
        private var shiftKey = -2034609845
        /**
         * byteMode selects the byte input. When it is false, charMode chooses chars over int
         * codes. Both start true, so decode reads byteSource.
         */
        private var charMode = true
        private var byteMode = true
        /**
         * When not null, each entry first goes through a reflected Int-to-Char method. decode uses
         * that mapped copy as its table and leaves this field unchanged.
         */
        private var alphabet: CharArray? = charArrayOf()

        init {
            initKeys()
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parseBody(body: ResponseBody): ResponseEKYB {
            // Static entry point for Java callers; it delegates to fromBody.
            return Companion.fromBody(body)
        }

        @Throws(IOException::class, JSONException::class)
        fun fromBody(body: ResponseBody): ResponseEKYB {
            // body.string() reads the whole body into memory and can consume a body only once.
            // Malformed JSON throws JSONException.
            val root = JSONObject(body.string())
            // The seed is 128 minus the sign of elapsedRealtimeNanos, so it is 127 once the clock
            // is positive. It arrives in decode as shift.
            val key = decode(null, "", null, 128 - SystemClock.elapsedRealtimeNanos().sign).intern()
            val array = root.dispatchDisplayHint(key)
            // An empty array yields an empty list. Each element must be a JSON object, or
            // getJSONObject throws JSONException.
            return ResponseEKYB(items = (0 until array.length()).map { index ->
                array.getJSONObject(index)
            }.map { jsonObject ->
                EKYBResultCheck.dispatchDisplayHint(jsonObject)
            })
        }

        @JvmStatic
        fun initKeys() {
            methodNameBytes = byteArrayOf()
            keySeed = 59
        }

        // Decodes an obfuscated string; each step is resolved reflectively and cached in LayoutInfo.
        private fun decode(charSource: String?, byteSource: String?, codes: IntArray?, shift: Int): String {
            // ISO_8859_1 gives one byte per char, but Kotlin bytes are signed, so chars above 127
            // become negative before shift is added.
            val bytes = byteSource?.toByteArray(Charsets.ISO_8859_1)
            val chars = charSource?.toCharArray()
            val state = setChildrenDrawingCacheEnabled()
            val cache = LayoutInfo.isDuplicateParentStateEnabled
            var table = alphabet
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    mapped[index] = try {
                        var method = cache[202437794]
                        if (method == null) {
                            val owner = LayoutInfo.CipherOutputStream(
                                (-16722339 - Color.rgb(0, 0, 0)).toChar(),
                                2550 - View.getDefaultSize(0, 0),
                                41 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            ) as Class<*>
                            method = owner.getMethod(buildMethodName(0, 0, 1), Int::class.javaPrimitiveType)
                            cache.put(202437794, method)
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the local reference is replaced; the next decode call maps alphabet again.
                table = mapped
            }
            // The offset is computed on each call from shiftKey and subtracted from every output
            // char on all three paths.
            val offset = try {
                var method = cache[-1714181063]
                if (method == null) {
                    val owner = LayoutInfo.CipherOutputStream(
                        KeyEvent.normalizeMetaState(0).toChar(),
                        (ViewConfiguration.getEdgeSlop() shr 16) + 3105,
                        42 - TextUtils.indexOf("", "", 0)
                    ) as Class<*>
                    method = owner.getMethod(buildMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                    cache.put(-1714181063, method)
                }
                (method as Method).invoke(null, shiftKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!byteMode) {
                if (charMode) {
                    state.dispatchDisplayHint = chars!!.size
                    val result = CharArray(state.dispatchDisplayHint)
                    state.OverlayImagePainter = 0
                    while (state.OverlayImagePainter < state.dispatchDisplayHint) {
                        val position = state.OverlayImagePainter
                        val last = state.dispatchDisplayHint - 1
                        // The input is read from its end, so position 0 takes chars[last]. The
                        // char code minus shift indexes the table; for example, with shift 2, code
                        // 67 reads table[65].
                        result[position] = (table!![chars[last - position].code - shift].code - offset).toChar()
                        try {
                            var advance = cache[-363288981]
                            if (advance == null) {
                                val owner = LayoutInfo.CipherOutputStream(
                                    TextUtils.getOffsetBefore("", 0).toChar(),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 543,
                                    30 - Color.argb(0, 0, 0, 0)
                                ) as Class<*>
                                advance = owner.getMethod(buildMethodName(0, 0, 2), Any::class.java, Any::class.java)
                                cache.put(-363288981, advance)
                            }
                            (advance as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    return String(result)
                }
                // Unlike the other two paths, this loop advances its own counter instead of
                // calling the reflected advance method.
                state.dispatchDisplayHint = codes!!.size
                val result = CharArray(state.dispatchDisplayHint)
                var position = 0
                while (true) {
                    state.OverlayImagePainter = position
                    // The counter passes through state.OverlayImagePainter, so state holds the
                    // index last checked when the loop exits.
                    position = state.OverlayImagePainter
                    if (position >= state.dispatchDisplayHint) {
                        break
                    }
                    val last = state.dispatchDisplayHint - 1
                    result[position] = (table!![codes[last - position] - shift].code - offset).toChar()
                    position++
                }
                return String(result)
            }
            state.dispatchDisplayHint = bytes!!.size
            val result = CharArray(state.dispatchDisplayHint)
            state.OverlayImagePainter = 0
            while (state.OverlayImagePainter < state.dispatchDisplayHint) {
                val position = state.OverlayImagePainter
                val last = state.dispatchDisplayHint - 1
                // The byte path adds shift instead of subtracting it; for example, byte -1 with
                // shift 127 reads table[126].
                result[position] = (table!![bytes[last - position] + shift].code - offset).toChar()
                try {
                    // Uses the same cache key as the char path's advance method, so whichever path
                    // runs first stores the method for both.
                    var advance = cache[-363288981]
                    if (advance == null) {
                        val ownerChar = (Process.myPid() shr 22).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cpuTime = Process.getElapsedCpuTime()
                        val owner = LayoutInfo.CipherOutputStream(
                            ownerChar,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 543,
                            cpuTime.sign + 29
                        ) as Class<*>
                        advance = owner.getMethod(buildMethodName(0, 0, 2), Any::class.java, Any::class.java)
                        cache.put(-363288981, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        // Builds a reflective method name from methodNameBytes.
        private fun buildMethodName(start: Int, lengthSeed: Short, offset: Byte): String {
            // index is incremented before each read, so the first source byte read is at 4 - 4 *
            // start.
            var index = 3 - start * 4
            var value = 114 - offset
            // length is 1 - 3 * lengthSeed. Every call here passes lengthSeed 0, so each name is
            // the single byte 114 - offset, returned before any source byte is read.
            val length = 1 - lengthSeed * 3
            val source = methodNameBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                value += index
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Longer names are a running sum: each byte adds the next source byte to the
                // previous value, cut to 8 bits.
                value += source!![index]
                position++
            }
        }
    }

    /** The checks of the answer, as the eKYB screen publishes them. */
    val checks: List<EKYBResultCheck>
        get() = items
}
