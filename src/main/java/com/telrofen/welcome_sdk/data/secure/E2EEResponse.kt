/*
 * Parses a JSON response into a public key and a text label, and gives the resulting value type
 * equality, hashing and printing. create reads a Base64 field from the JSON and wraps its bytes in
 * an X.509 spec. KeyFactory then turns that spec into a PublicKey. The field names and the
 * algorithm name are built at run time by decodeString, and the text pieces in toString are built
 * by decodeText. Both decoders produce each character through methods found by reflection and kept
 * in LayoutInfo.methodCache, and the names of those methods come from buildString and buildName.
 */
package com.telrofen.welcome_sdk.data.secure

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.MatchEngine
import com.telrofen.welcome_sdk.StringUtils2
import java.lang.reflect.Method
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds a public key together with its label; two instances are equal only when both the key and
 * the label are equal.
 */
class E2EEResponse(val publicKey: PublicKey, val label: String) {
    companion object {
        /**
         * Supplies the per-byte deltas for buildString; it is read only when more than one byte is
         * built.
         */
        private var dataBytes: ByteArray? = byteArrayOf()
        /**
         * Only its low three bits are used, as the starting value and the negated index that
         * decodeString passes to buildString.
         */
        private var dataOffset = 49
        /**
         * Supplies the per-byte increments for buildName; it is read only when more than one byte
         * is built.
         */
        private var nameBytes: ByteArray? = byteArrayOf()

        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class, JSONException::class)
        fun create(json: String): E2EEResponse {
            val root = JSONObject(json)
            // The field name given to optString comes from decodeString, and intern() returns the
            // pooled instance of that name.
            val keyBytes = Base64.decode(
                root.optString(arrayOfNulls<Any>(1).also {
                    decodeString("", ExpandableListView.getPackedPositionGroup(0L), it)
                }.let {
                    (it[0] as String).intern()
                }), Base64.DEFAULT
            )
            val keySpec = X509EncodedKeySpec(keyBytes)

            // The algorithm name is decoded the same way with a different key; a name KeyFactory
            // does not know throws NoSuchAlgorithmException.
            val publicKey = KeyFactory.getInstance(arrayOfNulls<Any>(1).also {
                decodeString("", 1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L), it)
            }.let {
                (it[0] as String).intern()
            }).generatePublic(keySpec)

            // Color.argb(0, 0, 0, 0) is 0, so the label's field name is decoded with key 0;
            // optString returns an empty string rather than null when the field is absent.
            val label = Color.argb(0, 0, 0, 0).let {
                root.optString(arrayOfNulls<Any>(1).also { out ->
                    decodeString("", it, out)
                }.let { out ->
                    (out[0] as String).intern()
                })
            } ?: ""

            return E2EEResponse(publicKey, label)
        }

        /**
         * Passed unchanged as the second argument of the per-character method in decodeText.
         */
        private val seed = 1270198576
        /**
         * Used twice: XOR-ed with a constant to seed MatchEngine.transform, and passed as the
         * third argument of the per-character method.
         */
        private val decodeKey = -102855488335808146L

        // Decodes an obfuscated literal with the MatchEngine cipher; the result is left in out[0].
        private fun decodeString(obfuscated: String?, key: Int, out: Array<Any?>) {
            val chars = obfuscated?.toCharArray()
            val decoder = MatchEngine()
            // The first four transformed characters act as a repeating key, and only the
            // characters after them reach the output.
            val decoded = MatchEngine.transform(decodeKey xor 0x302514204edeeaaaL, chars, key)
            decoder.index = 4

            // The loop never advances decoder.index itself; it ends only because the step method
            // invoked below changes it.
            while (decoder.index < decoded.size) {
                val position = decoder.index
                decoder.shift = position - 4
                // Each character is XOR-ed with key slot position % 4, so position 9 pairs with
                // slot 1; shift starts at 0 for the first output character.
                val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
                val shift = decoder.shift.toLong()
                val methodCache = LayoutInfo.methodCache
                try {
                    // The reflective lookup runs once per cache key, and every later iteration and
                    // call reuses the Method stored in LayoutInfo.methodCache.
                    var charMethod = methodCache[691594898]
                    if (charMethod == null) {
                        val owner = LayoutInfo.resolveClass(
                            (53941 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            751 - KeyEvent.getDeadChar(0, 0), 65 - Color.alpha(0)
                        ) as Class<*>
                        // dataOffset 49 and 7 gives 1, so nameIndex is -1 and length is 0, and
                        // buildString emits a one-byte name.
                        val nameStart = (dataOffset and 7).toByte()
                        val nameIndex = (-nameStart).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildString(nameStart.toShort(), nameIndex.toInt(), (nameIndex + 1).toShort(), name)
                        charMethod = owner.getMethod(
                            name[0] as String, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                        )
                        methodCache[691594898] = charMethod
                    }
                    decoded[position] = (charMethod as Method).invoke(null, mixed, shift, decodeKey) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, and rethrowing
                    // the cause hands the original exception to callers.
                    throw e.cause ?: e
                }
                try {
                    var stepMethod = methodCache[-252687825]
                    if (stepMethod == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val owner = LayoutInfo.resolveClass(
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            TextUtils.indexOf("", "") + 3208, TextUtils.getOffsetBefore("", 0) + 31
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // The arguments (0, -1, 0) also give a one-byte name, so dataBytes is
                        // never indexed.
                        buildString(0, -1, 0, name)
                        stepMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[-252687825] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, decoder, decoder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key characters at the front of the array.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * Builds a Latin-1 string of length * 2 + 1 bytes. The first byte is byte1 + 115, and each
         * later byte subtracts the next dataBytes entry, reading from index byte2 + 5 onward. With
         * length 0 the loop writes one byte and stops before any read.
         */
        private fun buildString(byte1: Short, byte2: Int, length: Short, out: Array<Any?>) {
            var b1 = byte1 + 115
            var offset = byte2 + 4
            val size = (length * 2) + 1
            val dataTemp = dataBytes
            val result = ByteArray(size)
            val last = size - 1
            var index = 0

            if (dataTemp == null) {
                b1 += -last
            }

            while (true) {
                result[index] = b1.toByte()
                offset++

                if (index == last) break

                index++
                b1 += -dataTemp!![offset]
            }

            // ISO-8859-1 maps each byte to exactly one char, so no byte value is dropped or
            // merged.
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        // Decodes an obfuscated literal by shifting, rotating and optionally reversing its characters; the result is left in out[0].
        private fun decodeText(
            obfuscated: String?,
            length: Int,
            charOffset: Int,
            reverse: Boolean,
            rotation: Int,
            out: Array<Any?>
        ) {
            val chars = obfuscated?.toCharArray()
            val state = Approval()
            var result = CharArray(length)
            state.index = 0

            // Each character is first shifted by charOffset and then replaced by what the
            // reflective method returns for that code and seed; state.index moves only through the
            // step call.
            while (state.index < length) {
                val position = state.index
                state.current = chars!![position]
                val shifted = (charOffset + state.current.code).toChar()
                result[position] = shifted
                val methodCache = LayoutInfo.methodCache
                try {
                    var charMethod = methodCache[-1527143316]
                    if (charMethod == null) {
                        val owner = LayoutInfo.resolveClass(
                            (Drawable.resolveOpacity(0, 0) + 41959).toChar(),
                            2251 - (ViewConfiguration.getTouchSlop() shr 8), TextUtils.getOffsetBefore("", 0) + 29
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(1, 0, 0, name)
                        charMethod = owner.getMethod(
                            name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        methodCache[-1527143316] = charMethod
                    }
                    result[position] = (charMethod as Method).invoke(null, shifted.code, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    var stepMethod = methodCache[1424251102]
                    if (stepMethod == null) {
                        val owner = LayoutInfo.resolveClass(
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                            485 - Color.argb(0, 0, 0, 0), 29 - View.combineMeasuredStates(0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, 0, 0, name)
                        stepMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[1424251102] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates the result left by rotation places, so with length 5 and rotation 2, abcde
            // becomes cdeab. Both copies read from a snapshot, which keeps the overlapping moves
            // consistent. A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }

            // Reversal runs after rotation, so cdeab from the rotation step becomes baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val methodCache = LayoutInfo.methodCache
                        // Shares cache key 1424251102 with the step method in the first loop, so
                        // whichever loop runs first resolves it.
                        var stepMethod = methodCache[1424251102]
                        if (stepMethod == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val owner = LayoutInfo.resolveClass(
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 484,
                                29 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, name)
                            stepMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            methodCache[1424251102] = stepMethod
                        }
                        (stepMethod as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }

            out[0] = String(result)
        }

        /**
         * Builds a Latin-1 string of 1 - length * 3 bytes. It starts at start * 3 + 98, and each
         * later byte adds the nameBytes entry from index index * 3 + 4 onward. With length 0 it
         * returns a single byte and never reads nameBytes.
         */
        private fun buildName(start: Int, index: Int, length: Byte, out: Array<Any?>) {
            val size = 1 - length * 3
            var position = index * 3 + 4
            var value = start * 3 + 98
            val source = nameBytes
            val bytes = ByteArray(size)
            var written = 0

            if (source == null) {
                val previous = position
                position++
                value = size + previous
            }

            while (true) {
                bytes[written] = value.toByte()
                if (++written == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source!![position]
                position++
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is E2EEResponse) return false
        if (publicKey != other.publicKey) return false
        if (label != other.label) return false
        return true
    }

    /**
     * Combines the two hashes with the usual multiplier 31, so it stays consistent with equals on
     * publicKey and label.
     */
    override fun hashCode(): Int {
        val result = publicKey.hashCode()
        return result * 31 + label.hashCode()
    }

    /**
     * Appends a decoded prefix, the key, a second decoded piece and the label.
     * StringUtils2.appendToString then combines the decoded closing text with the builder. The
     * value 68 is only the initial capacity.
     */
    override fun toString(): String {
        val builder = StringBuilder(68)
        builder.append(arrayOfNulls<Any>(1).also {
            decodeText(
                "", (ViewConfiguration.getDoubleTapTimeout() shr 16) + 23, MotionEvent.axisFromString("") + 180,
                false, (ViewConfiguration.getPressedStateDuration() shr 16) + 11, it
            )
        }.let {
            (it[0] as String).intern()
        }).append(publicKey).append(arrayOfNulls<Any>(1).also {
            // Unlike the prefix, this piece is reversed after its rotation.
            decodeText(
                "", (android.os.Process.myPid() shr 22) + 12, 176 - TextUtils.indexOf("", ""),
                true, (ViewConfiguration.getPressedStateDuration() shr 16) + 2, it
            )
        }.let {
            (it[0] as String).intern()
        }).append(label)
        val closing = arrayOfNulls<Any>(1).also {
            decodeText(
                "", 1 - View.getDefaultSize(0, 0), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 127,
                true, 1 - View.MeasureSpec.getMode(0), it
            )
        }
        return StringUtils2.appendToString(closing[0] as String, builder)
    }
}
