/*
 * Models one country as four strings (ISO code, name, native name, dial code) and builds lists of
 * them from a JSON array. The JSON keys and the toString labels are not written as literals. They
 * are produced at runtime by decryptTrace and decryptString. Their arithmetic steps run through
 * methods loaded with LayoutInfo.loadClass and stored in LayoutInfo.methodCache under fixed
 * integer ids. decodeBytes and decodeChars build the names of those methods from the companion's
 * delta tables. equals and hashCode cover all four fields, so two instances are equal only when
 * every string matches.
 */
package com.telrofen.welcome_sdk.data.local

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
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

import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.TraceHolder

import java.lang.reflect.Method

import timber.log.Timber

import org.json.JSONArray

/**
 * Immutable holder; dialCode is private, so outside code sees it only through toString, equals and
 * hashCode.
 */
class CountryIso2(
    val code: String,
    val name: String,
    val nativeName: String,
    private val dialCode: String,
) {
    /**
     * Holds the tables, keys and seeds shared by every decoding helper, plus the JSON factory that
     * uses them.
     */
    companion object {
        // 0xdfa5b8f9b0ceb9bd as a signed long
        private const val TRACE_MASK = -0x205a47064f314643L

        /**
         * Delta table for decodeBytes: each entry read is added to the running byte value to form
         * the next character.
         */
        private val charNameDeltas: ByteArray? = byteArrayOf()
        /**
         * XORed with a constant to form the IndexHolder.decode key, and passed unchanged as the
         * third argument to the per-character method in decryptString.
         */
        private val charKey: Long = -6482187755859611367L

        /**
         * Delta table for decodeChars, used the same way charNameDeltas is used by decodeBytes.
         */
        private val traceNameDeltas: ByteArray? = byteArrayOf()
        /**
         * Passed as all three arguments of decodeChars; with 0, size gives length 0*2+1 = 1, so
         * one byte is produced.
         */
        private val methodNameSeed = 0
        /**
         * Read only on the short path of decryptTrace, which is taken when traceBytes is null.
         */
        private val traceShorts: ShortArray? = null
        /**
         * Non-null, so decryptTrace takes the byte-table path for both the length lookup and the
         * character loop.
         */
        private val traceBytes: ByteArray? = byteArrayOf()
        /**
         * Added to positions in decryptTrace after XOR with TRACE_MASK, and passed raw to the
         * index method.
         */
        private val traceOffset = -838803381
        private val traceKey = -1328629348
        private val traceSeed = -190341199

        /**
         * Reads each array element as a JSONObject and takes four string fields, whose keys are
         * rebuilt on every iteration. Any exception (a non-object element, a missing key, a
         * reflective failure) ends the loop, is logged and is not rethrown. The list parsed so far
         * is returned, so a failure at index 3 yields the first three countries, and an empty
         * array yields an empty list.
         */
        fun fromJsonArray(array: JSONArray): List<CountryIso2> {
            val countries = mutableListOf<CountryIso2>()
            try {
                for (i in 0 until array.length()) {
                    val countryJson = array.getJSONObject(i)

                    // The sign of this float becomes the mask byte through the three-way
                    // comparison below (1, 0 or -1).
                    val minVolume = AudioTrack.getMinVolume()
                    val codeKey = arrayOfNulls<Any>(1)
                    // Results come back through a one-element array used as an out parameter;
                    // decryptTrace writes slot 0.
                    decryptTrace(
                        -2127452662 - (ViewConfiguration.getTouchSlop() shr 8),
                        ((ViewConfiguration.getEdgeSlop() shr 16) - 63).toShort(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) - 29,
                        -1147741609 - Color.blue(0),
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toByte(),
                        codeKey
                    )
                    // The cast assumes decryptTrace always stores a String in slot 0, which its
                    // last line does; getString throws if the key is absent, ending the loop.
                    val countryCode = countryJson.getString((codeKey[0] as String).intern())

                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val nameKey = arrayOfNulls<Any>(1)
                    // Same pattern as the code key, with different starting arguments, so a
                    // different key string is produced.
                    decryptTrace(
                        KeyEvent.getDeadChar(0, 0) - 2127452659,
                        (-1 - TextUtils.lastIndexOf("", '0')).toShort(),
                        -29 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                        -1147741598 - Color.blue(0),
                        KeyEvent.keyCodeFromString("").toByte(),
                        nameKey
                    )
                    val countryName = countryJson.getString((nameKey[0] as String).intern())

                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val nativeNameKey = arrayOfNulls<Any>(1)
                    // Arguments mix platform getters with constants; only the resulting ints and
                    // bytes reach decryptTrace.
                    decryptTrace(
                        -2127452656 - View.MeasureSpec.getMode(0),
                        (-52 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toShort(),
                        -29 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        -1147741606 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toByte(),
                        nativeNameKey
                    )
                    val countryNativeName = countryJson.getString((nativeNameKey[0] as String).intern())

                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val otherMinVolume = AudioTrack.getMinVolume()
                    val dialCodeKey = arrayOfNulls<Any>(1)
                    // Each of the four comparisons here reduces a long or float to -1, 0 or 1
                    // before it is combined with the constant.
                    decryptTrace(
                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 2127452654,
                        ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 124).toShort(),
                        -27 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        -1147741596 - (if (otherMinVolume > 0.0f) 1 else if (otherMinVolume == 0.0f) 0 else -1),
                        (MotionEvent.axisFromString("") + 1).toByte(),
                        dialCodeKey
                    )
                    val countryDialCode = countryJson.getString((dialCodeKey[0] as String).intern())

                    // Argument order must match the primary constructor: code, name, native name,
                    // dial code.
                    countries.add(
                        CountryIso2(
                            countryCode,
                            countryName,
                            countryNativeName,
                            countryDialCode
                        )
                    )
                }
            } catch (e: Exception) {
                // Logged only; callers cannot tell a partial list from a complete one.
                Timber.e(e)
            }
            return countries
        }

        // Decodes a string whose helper methods are looked up by reflection and cached in LayoutInfo.methodCache.
        private fun decryptString(source: String?, count: Int, result: Array<Any?>) {
            // A null source gives a null char array to IndexHolder.decode. The first four decoded
            // chars act as a rolling key and are dropped from the result. The loop never
            // increments holder.index itself, so it ends only if the second reflective call
            // advances it.
            val chars = source?.toCharArray()
            val holder = IndexHolder()
            val decoded = IndexHolder.decode(charKey xor 0x302514204edeeaaaL, chars, count)
            // Starts past the four key characters.
            holder.index = 4
            while (holder.index < decoded.size) {
                val index = holder.index
                holder.position = index - 4
                // Each character is XORed with one of the four key chars, chosen by index % 4; for
                // example, index 6 uses decoded[2].
                val value = (decoded[index].code xor decoded[index % 4].code).toLong()
                val position = (index - 4).toLong()
                val key = charKey
                decoded[index] = try {
                    // Looks up the method by a fixed id; on a miss it loads the class, builds the
                    // method name and caches the result, so reflection runs once per id.
                    var method = LayoutInfo.methodCache.get(691594898)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val minVolume = AudioTrack.getMinVolume()
                        val type = LayoutInfo.loadClass(
                            (53990 - AndroidCharacter.getMirror('0').code).toChar(),
                            751 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            65 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        // With i = 0, decodeBytes produces a one-character method name without
                        // reading its delta table.
                        decodeBytes(0, 0, 0, methodName)
                        method = type.getMethod(
                            methodName[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(691594898, method)
                    }
                    (method as Method).invoke(null, value, position, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original error, and errors with no cause
                    // are rethrown as they are.
                    throw e.cause ?: e
                }
                try {
                    var method = LayoutInfo.methodCache.get(-252687825)
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = LayoutInfo.loadClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            Drawable.resolveOpacity(0, 0) + 3208,
                            30 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(0, 1, 0, methodName)
                        method = type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-252687825, method)
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four key chars; if fewer than four chars were decoded, the count is
            // negative and the String constructor throws.
            result[0] = String(decoded, 4, decoded.size - 4)
        }

        private fun decryptTrace(
            start: Int,
            adjust: Short,
            lengthSeed: Int,
            tableSeed: Int,
            mask: Byte,
            result: Array<Any?>,
        ) {
            // trace carries position, count and the current and previous characters across steps,
            // and builder collects the output.
            val trace = TraceHolder()
            val builder = StringBuilder()
            val key = traceKey
            // Length comes from the cached two-int method applied to lengthSeed and traceKey; -1
            // signals that the length must be read from a table instead.
            var count = try {
                var method = LayoutInfo.methodCache.get(827391089)
                if (method == null) {
                    val type = LayoutInfo.loadClass(
                        (Gravity.getAbsoluteGravity(0, 0) + 13124).toChar(),
                        3428 - (ViewConfiguration.getScrollBarSize() shr 8),
                        46 - (ViewConfiguration.getEdgeSlop() shr 16)
                    ) as Class<*>
                    method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(827391089, method)
                }
                (method as Method).invoke(null, lengthSeed, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable = count == -1

            if (fromTable) {
                // Each byte goes through the cached one-int method; the only thing used afterwards
                // is whether the table exists, which picks the length source.
                var bytes = traceBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (j in bytes.indices) {
                        decoded[j] = try {
                            var method = LayoutInfo.methodCache.get(1227501767)
                            if (method == null) {
                                method = (LayoutInfo.loadClass(
                                    (44463 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                    284 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    54 - TextUtils.indexOf("", '0', 0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache.put(1227501767, method)
                            }
                            (method as Method).invoke(null, bytes[j].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                count = if (bytes != null) {
                    val table = traceBytes
                    val offset = traceOffset
                    val tableIndex = try {
                        // Same id as the first lookup, so the method cached there is reused here
                        // and the class is loaded at most once.
                        var method = LayoutInfo.methodCache.get(827391089)
                        if (method == null) {
                            val type = LayoutInfo.loadClass(
                                (13124 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 3429,
                                45 - MotionEvent.axisFromString("")
                            ) as Class<*>
                            method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(827391089, method)
                        }
                        (method as Method).invoke(null, start, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((table!![tableIndex].toLong() xor TRACE_MASK).toInt().toByte() +
                            (traceKey.toLong() xor TRACE_MASK).toInt()).toByte().toInt()
                } else {
                    ((traceShorts!![start + (traceOffset.toLong() xor TRACE_MASK).toInt()].toLong() xor TRACE_MASK)
                        .toInt().toShort() + (traceKey.toLong() xor TRACE_MASK).toInt()).toShort().toInt()
                }
            }

            // A count of zero or less skips decoding, leaving builder empty so the result is an
            // empty string.
            if (count > 0) {
                // Starts reading at start + count - 2 plus the unmasked offset, one further when
                // the length came from the table; later reads step downward with position--.
                trace.position = start + count - 2 + (traceOffset.toLong() xor TRACE_MASK).toInt() +
                        if (fromTable) 1 else 0
                val seed = traceSeed
                // The first character comes from the reflective method, which gets the trace
                // state, tableSeed, traceSeed and the builder; its return is treated as that
                // builder before trace.current is appended.
                val output = try {
                    var method = LayoutInfo.methodCache.get(760354285)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val minVolume = AudioTrack.getMinVolume()
                        val type = LayoutInfo.loadClass(
                            (4352 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                            880 - KeyEvent.keyCodeFromString(""),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 66
                        ) as Class<*>
                        val nameSeed = methodNameSeed.toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeChars(nameSeed.toInt(), nameSeed, nameSeed, methodName)
                        method = type.getMethod(
                            methodName[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        LayoutInfo.methodCache.put(760354285, method)
                    }
                    (method as Method).invoke(null, trace, tableSeed, seed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (output as StringBuilder).append(trace.current)
                // Stored so the next step adds its delta to this character.
                trace.previous = trace.current

                var bytes = traceBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (j in bytes.indices) {
                        decoded[j] = (bytes[j].toLong() xor TRACE_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = bytes != null

                // Starts at 1 because the first character is already appended.
                trace.count = 1
                while (trace.count < count) {
                    if (useBytes) {
                        val value = (traceBytes!![trace.position--].toLong() xor TRACE_MASK).toInt().toByte()
                        // Each character is the previous one plus ((entry + adjust) truncated to a
                        // byte) XOR mask; for example, previous 97 with entry 2, adjust 0 and mask
                        // 0 gives 99.
                        trace.current = (trace.previous.code + ((value + adjust).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (traceShorts!![trace.position--].toLong() xor TRACE_MASK).toInt().toShort()
                        // Same step on the short table, truncating to a short instead of a byte.
                        trace.current = (trace.previous.code + ((value + adjust).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(trace.current)
                    trace.previous = trace.current
                    trace.count = trace.count + 1
                }
            }
            // Always writes a String, so callers can cast slot 0 without a null check.
            result[0] = builder.toString()
        }

        private fun decodeBytes(i: Int, offset: Byte, start: Int, result: Array<Any?>) {
            // Produces i*2+1 bytes. The first byte is 116 - offset, and each later byte adds the
            // next delta read from index start*3+4 onward. With a null table, the first value
            // becomes last + index and reading starts one slot later.
            var value = 116 - offset
            val length = i * 2 + 1
            var index = start * 3 + 4
            val table = charNameDeltas
            val data = ByteArray(length)
            val last = length - 1

            var pos = 0
            // The null-table branch changes only the starting value and index; the loop still
            // reads the table when more than one byte is needed.
            if (table == null) {
                value = last + index
                index++
            }

            while (true) {
                data[pos] = value.toByte()
                if (pos == last) {
                    // ISO-8859-1 maps each byte to one char, so a negative byte becomes a char
                    // from 128 to 255 rather than failing.
                    result[0] = String(data, Charsets.ISO_8859_1)
                    return
                }
                value += table!![index]
                index++
                pos++
            }
        }

        private fun decodeChars(start: Int, base: Byte, size: Byte, result: Array<Any?>) {
            // Same scheme as decodeBytes: length size*2+1, first value base*3+103, deltas read
            // from index 4 - start*2; all-zero arguments return before the table is read.
            var value = base * 3 + 103
            val length = size * 2 + 1
            val table = traceNameDeltas
            var index = 4 - start * 2
            val data = ByteArray(length)

            var pos = 0
            if (table == null) {
                value = length + index
                index++
            }

            while (true) {
                val next = pos + 1
                data[pos] = value.toByte()
                if (next == length) {
                    result[0] = String(data, Charsets.ISO_8859_1)
                    return
                }
                value += table!![index]
                index++
                pos = next
            }
        }
    }

    /**
     * Compares every field, including the private dialCode, which keeps it consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CountryIso2) {
            return false
        }
        if (code != other.code) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (nativeName != other.nativeName) {
            return false
        }
        return dialCode == other.dialCode
    }

    override fun hashCode(): Int {
        // Folds fields in order as ((code*31 + name)*31 + nativeName)*31 + dialCode, so swapping
        // two field values usually changes the hash.
        var result = code.hashCode() * 31
        result = (name.hashCode() + result) * 31
        result = (nativeName.hashCode() + result) * 31
        result = dialCode.hashCode() + result
        return result
    }

    override fun toString(): String {
        // 110 is only the initial capacity; the builder grows if the labels and values are longer.
        val builder = StringBuilder(110)

        val codeLabel = arrayOfNulls<Any>(1)
        // Every label is decoded from an empty source, so only the count argument differs between
        // calls.
        decryptString("", View.resolveSize(0, 0) + 1, codeLabel)
        builder.append((codeLabel[0] as String).intern()).append(code)

        val threadTime = SystemClock.currentThreadTimeMillis()
        val nameLabel = arrayOfNulls<Any>(1)
        // Reduces the thread CPU time to -1, 0 or 1 by comparing it against -1 rather than 0.
        decryptString("", if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1, nameLabel)
        builder.append((nameLabel[0] as String).intern()).append(name)

        val nativeNameLabel = arrayOfNulls<Any>(1)
        decryptString("", (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1, nativeNameLabel)
        builder.append((nativeNameLabel[0] as String).intern()).append(nativeName)

        val dialCodeLabel = arrayOfNulls<Any>(1)
        decryptString("", -ExpandableListView.getPackedPositionChild(0L), dialCodeLabel)
        builder.append((dialCodeLabel[0] as String).intern()).append(dialCode)

        val suffix = arrayOfNulls<Any>(1)
        decryptString("", 1 - Color.alpha(0), suffix)
        // The closing text is appended last; it is not interned, unlike the four labels.
        builder.append(suffix[0] as String)
        return builder.toString()
    }
}
