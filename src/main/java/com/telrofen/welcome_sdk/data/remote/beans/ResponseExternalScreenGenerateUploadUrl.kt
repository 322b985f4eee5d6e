/*
 * Holds one string read from a JSON response body and hands it back through cancel(), equals,
 * hashCode and toString. Parsing runs through dispatchDisplayHint into cancel(ResponseBody), which
 * reads the whole body, gets the JSON key from decodeKey and wraps the optString result.
 * decodeString, decodeKey and the two name builders turn the companion's tables and key fields
 * into text, and they resolve helpers by reflection through the method cache shared in LayoutInfo.
 * The counter pairs in the companion are process-wide state that most calls on any instance step
 * modulo 128. The static init must set the tables and keys before any decode runs.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringUtils2
import com.telrofen.welcome_sdk.isLayoutRequested
import com.telrofen.welcome_sdk.printStackTrace
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

/**
 * The wrapped value is set once in the constructor and then only read, by cancel(), hashCode,
 * toString and the equality path.
 */
class ResponseExternalScreenGenerateUploadUrl(private val value: String) {

    companion object {
        /**
         * decodeString XORs this into table entries and into its length and index keys before
         * using them.
         */
        private const val STRING_MASK = -0x205a47064f314643L
        /**
         * decodeKey XORs this into the two shift keys before each round uses them.
         */
        private const val KEY_MASK = -0x74c22bc2378256bcL

        /**
         * decodeMethodName adds these per-step deltas one by one to build a helper name.
         */
        private var methodNameTable: ByteArray? = null
        private var methodNameSeed = 0
        private var charIndexKey = 0
        /**
         * The character table for decodeString. When it is non-null, decodeString reads it
         * backwards from a computed start index.
         */
        private var encodedBytes: ByteArray? = null
        private var charStepKey = 0
        private var lengthKey = 0
        /**
         * decodeString reads this in place of encodedBytes when that table is null.
         */
        private var encodedShorts: ShortArray? = null
        /**
         * Each counter pair is stepped by adding a constant to one field and storing the sum
         * modulo 128 in the other, so for non-negative input the values stay in 0..127.
         */
        private var decodeCounter = 0
        private var decodeCounterMirror = 0
        private var callCounter = 0
        private var callCounterMirror = 0

        /**
         * decodeKeyMethodName subtracts these deltas one by one to build a helper name.
         */
        private var keyNameTable: ByteArray? = null
        private var keyNameSeed = 0
        private var keyDecodeCounter = 0
        private var keyDecodeCounterMirror = 0
        private var keyCallCounter = 0
        private var keyCallCounterMirror = 0
        /**
         * The key fields for decodeKey's rounds. The shift keys are XORed with KEY_MASK first,
         * while the tail keys go to the helper unchanged.
         */
        private var firstTailKey = '\u0000'
        private var secondShiftKey = '\u0000'
        private var firstShiftKey = '\u0000'
        private var secondTailKey = '\u0000'

        /**
         * Order matters here. The tables and keys are set before any parse or toString can decode.
         * The counters start at zero with their mirrors at one. The final step gives
         * callCounterMirror = (0 + 11) % 128 = 11, which is the first value dispatchDisplayHint
         * reads.
         */
        init {
            initMethodNameTable()
            decodeCounter = 0
            decodeCounterMirror = 1
            callCounter = 0
            callCounterMirror = 1
            OverlayImagePainter()
            initKeyNameTable()
            keyDecodeCounter = 0
            keyDecodeCounterMirror = 1
            keyCallCounter = 0
            keyCallCounterMirror = 1
            firstTailKey = '\uba4f'
            secondShiftKey = '\uce33'
            firstShiftKey = '\u8602'
            secondTailKey = '\u13e8'
            val counter = callCounter + 11
            callCounterMirror = counter % 128
            if (counter % 2 == 0) {
                val trap = 3 / 0
            }
        }

        /**
         * Sets the keys decodeString uses and makes encodedBytes an empty table. Calling it again
         * later puts these same values back.
         */
        @JvmStatic
        fun OverlayImagePainter() {
            charIndexKey = -1279539117
            encodedBytes = byteArrayOf()
            lengthKey = -1328629334
            charStepKey = 1184623792
        }

        /**
         * Resets the table and seed that decodeMethodName reads.
         */
        @JvmStatic
        fun initMethodNameTable() {
            methodNameTable = byteArrayOf()
            methodNameSeed = 113
        }

        /**
         * Resets the table and seed that decodeKeyMethodName reads.
         */
        fun initKeyNameTable() {
            keyNameTable = byteArrayOf()
            keyNameSeed = 21
        }

        /**
         * The parsing entry point. It steps the call counters around cancel(body) and returns the
         * wrapper that call builds. With counters fresh from init, entryCounter is 11 + 51 = 62
         * and exitCounter is 11 + 39 = 50, so callCounter ends at 50 and the final return is
         * taken.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun dispatchDisplayHint(body: ResponseBody): ResponseExternalScreenGenerateUploadUrl {
            val entryCounter = callCounterMirror + 51
            callCounter = entryCounter % 128

            val url = cancel(body)
            val exitCounter = callCounterMirror + 39
            callCounter = exitCounter % 128
            if (exitCounter % 2 != 0) {
                val trap = 64 / 0
                return url
            }
            return url
        }

        /** The response parse, under the name the response dispatch calls it by. */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parseResponse(body: ResponseBody): ResponseExternalScreenGenerateUploadUrl = dispatchDisplayHint(body)

        /**
         * body.string() consumes the whole OkHttp body, so the ResponseBody cannot be read again
         * afterwards. Malformed JSON raises JSONException from the JSONObject constructor.
         */
        @Throws(IOException::class, JSONException::class)
        fun cancel(body: ResponseBody): ResponseExternalScreenGenerateUploadUrl {
            val cancel = body.string()
            val json = JSONObject(cancel)
            // Shifting the fading edge length right by 16 gives zero for any length under 65536,
            // so the key length is 3.
            val keyLength = 3 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val keyHolder = arrayOfNulls<Any>(1)
            decodeKey("", keyLength, keyHolder)
            // optString returns an empty string when the key is absent, so a response without the
            // field still yields a wrapper instead of an error.
            val optString = json.optString((keyHolder[0] as String).intern())

            val url = ResponseExternalScreenGenerateUploadUrl(optString)
            val counter = keyCallCounter + 113
            keyCallCounterMirror = counter % 128
            return url
        }

        /**
         * equals calls this dispatcher. It hands the two-element args array on to compareUrls,
         * which decides the result.
         */
        @JvmStatic
        fun cancel(args: Array<Any?>, salt: Int, negatedSalt: Int, identityHash: Int): Any {
            return compareUrls(args)
        }

        /**
         * Expects args[0] to be this wrapper and args[1] the object under test. The cast on
         * args[0] throws ClassCastException for anything else.
         */
        private fun compareUrls(args: Array<Any?>): Any {
            val url = args[0] as ResponseExternalScreenGenerateUploadUrl
            val other = args[1]
            if (url !== other) {
                // A null argument fails this is-check as well, so null and objects of any other
                // class compare unequal.
                if (other !is ResponseExternalScreenGenerateUploadUrl) {
                    val counter = callCounter + 109
                    callCounterMirror = counter % 128
                    return false
                }
                if (url.value != other.value) {
                    val counter = callCounterMirror + 103
                    callCounter = counter % 128
                    return counter % 2 != 0
                }
                // Distinct instances holding the same string are equal, which agrees with hashCode
                // because it hashes only value.
                return true
            }
            val counter = callCounterMirror + 83
            callCounter = counter % 128
            if (counter % 2 == 0) {
                return true
            }
            throw NullPointerException()
        }

        // Rebuilds an obfuscated string from the encoded tables through reflective helpers.
        private fun decodeString(
            offset: Int,
            shift: Short,
            lengthSeed: Int,
            stepSeed: Int,
            mask: Byte,
            out: Array<Any?>
        ) {
            // trace carries the running state of the decode. CipherOutputStream is the table read
            // index, cancel is the newest character, OverlayImagePainter is the one before it, and
            // dispatchDisplayHint is the loop position.
            val trace = printStackTrace()
            val builder = StringBuilder()
            // A reflected two-int helper returns the length when given lengthSeed and lengthKey. A
            // result of -1 means the length must be read from the encoded table instead.
            var length = try {
                val args = arrayOf<Any?>(lengthSeed, lengthKey)
                // LayoutInfo.isDuplicateParentStateEnabled is a shared cache keyed by int IDs.
                // Each helper is looked up with getMethod only on its first miss and is reused
                // after that.
                val cache = LayoutInfo.isDuplicateParentStateEnabled
                var method = cache[827391089]
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val owner = LayoutInfo.CipherOutputStream(
                        (packedPosition.compareTo(0L) + 13125).toChar(),
                        TextUtils.getTrimmedLength("") + 3428,
                        45 - TextUtils.lastIndexOf("", '0')
                    ) as Class<*>
                    method = owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[827391089] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the helper, so their cause is rethrown to
                // surface the helper's own error. A throwable without a cause is rethrown as is.
                throw e.cause ?: e
            }

            val readsBytes = length == -1
            if (readsBytes) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    // decoded is a local copy filled through a reflected one-byte helper. It
                    // replaces the local bytes only and never replaces encodedBytes.
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val counter = decodeCounter + 97
                        decodeCounterMirror = counter % 128
                        if (counter % 2 != 0) {
                            val byteValue = try {
                                val args = arrayOf<Any?>(bytes[index].toInt())
                                val cache = LayoutInfo.isDuplicateParentStateEnabled
                                var method = cache[1227501767]
                                if (method == null) {
                                    val ownerChar = (44463 - TextUtils.indexOf("", "", 0, 0)).toChar()
                                    val ownerIndex = Color.blue(0) + 284
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val volumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                                    method = (LayoutInfo.CipherOutputStream(ownerChar, ownerIndex, volumeSign + 54)
                                            as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    cache[1227501767] = method
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = byteValue
                            index++
                            continue
                        }
                        val byteValue = try {
                            val args = arrayOf<Any?>(bytes[index].toInt())
                            val cache = LayoutInfo.isDuplicateParentStateEnabled
                            var method = cache[1227501767]
                            if (method == null) {
                                method = (LayoutInfo.CipherOutputStream(
                                    ((KeyEvent.getMaxKeyCode() shr 16) + 44463).toChar(),
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 284,
                                    KeyEvent.keyCodeFromString("") + 55
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                cache[1227501767] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = byteValue
                        index = index shr 1
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = encodedBytes
                    // The start index into the table comes from the same two-int helper as the
                    // length, this time fed offset and charIndexKey.
                    val tableIndex = try {
                        val args = arrayOf<Any?>(offset, charIndexKey)
                        val cache = LayoutInfo.isDuplicateParentStateEnabled
                        var method = cache[827391089]
                        if (method == null) {
                            val owner = LayoutInfo.CipherOutputStream(
                                (13124 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                3428 - TextUtils.indexOf("", "", 0),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 46
                            ) as Class<*>
                            method = owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache[827391089] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the table byte at that index plus the masked lengthKey,
                    // narrowed to a byte. It therefore falls in -128..127.
                    length = ((table!![tableIndex].toLong() xor STRING_MASK).toInt().toByte() +
                            (lengthKey.toLong() xor STRING_MASK).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the length is read from encodedShorts at offset plus
                    // the masked charIndexKey and narrowed to a short.
                    length = ((encodedShorts!![offset + (charIndexKey.toLong() xor STRING_MASK).toInt()].toLong()
                            xor STRING_MASK).toInt().toShort() +
                            (lengthKey.toLong() xor STRING_MASK).toInt()).toShort().toInt()
                }
            }

            // A length of zero or below skips all decoding, and the method returns an empty
            // string.
            if (length > 0) {
                // The read index starts at the end of the run and walks backwards, and byte tables
                // start one entry later. For example, offset 10, length 5 and a masked key of 0
                // give a byte-table start of 10 + 5 - 2 + 0 + 1 = 14.
                val start = offset + length - 2 + (charIndexKey.toLong() xor STRING_MASK).toInt()
                val extra: Int
                if (readsBytes) {
                    val counter = decodeCounter + 87
                    decodeCounterMirror = counter % 128
                    extra = 1
                } else {
                    extra = 0
                }
                trace.CipherOutputStream = start + extra
                // The reflected helper receives trace, stepSeed, charStepKey and the builder.
                // trace.cancel is appended to the StringBuilder it returns as the first character
                // and then becomes the previous character for the loop.
                val appended = try {
                    val args = arrayOf<Any?>(trace, stepSeed, charStepKey, builder)
                    val cache = LayoutInfo.isDuplicateParentStateEnabled
                    var method = cache[760354285]
                    if (method == null) {
                        val owner = LayoutInfo.CipherOutputStream(
                            (TextUtils.indexOf("", '0') + 4352).toChar(),
                            880 - (android.os.Process.myPid() shr 22),
                            Color.blue(0) + 66
                        ) as Class<*>
                        // With start -1 and both seed and count 0, decodeMethodName builds a
                        // one-byte name from 103 alone and never reads the table.
                        val firstByte: Byte = -1
                        val secondByte = (firstByte + 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeMethodName(firstByte, secondByte.toShort(), secondByte, nameHolder)
                        val name = nameHolder[0] as String
                        method = owner.getMethod(
                            name,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        cache[760354285] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(trace.cancel)
                trace.OverlayImagePainter = trace.cancel

                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val counter = decodeCounter + 19
                        decodeCounterMirror = counter % 128
                        if (counter % 2 == 0) {
                            decoded[index] = (bytes[index].toLong() and STRING_MASK).toInt().toByte()
                            index = index ushr 1
                            continue
                        }
                        decoded[index] = (bytes[index].toLong() xor STRING_MASK).toInt().toByte()
                        index++
                    }
                    bytes = decoded
                }
                // useBytes chooses which table the whole loop reads, but the loop reads
                // encodedBytes or encodedShorts directly, not the local copy.
                val useBytes = bytes != null
                // Position 0 came from the helper, so this loop produces characters 1 through
                // length - 1.
                trace.dispatchDisplayHint = 1
                while (trace.dispatchDisplayHint < length) {
                    if (useBytes) {
                        val encoded = (encodedBytes!![trace.CipherOutputStream--].toLong() xor STRING_MASK)
                            .toInt().toByte()
                        // Each character is the previous one plus the masked table entry after
                        // adding shift, narrowing and XOR with mask, so the entries hold
                        // differences rather than characters. For example, a previous 'a' (97) and
                        // a narrowed value of 1 with mask 0 give 98, which is 'b'.
                        trace.cancel = (trace.OverlayImagePainter.code +
                                ((encoded + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val encoded = (encodedShorts!![trace.CipherOutputStream--].toLong() xor STRING_MASK)
                            .toInt().toShort()
                        trace.cancel = (trace.OverlayImagePainter.code +
                                ((encoded + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(trace.cancel)
                    trace.OverlayImagePainter = trace.cancel
                    trace.dispatchDisplayHint++
                }
            }
            val result = builder.toString()
            val counter = decodeCounterMirror + 57
            decodeCounter = counter % 128
            // The text is returned through out[0], the same holder style every decoder here uses.
            out[0] = result
        }

        // Builds the name of a reflectively called helper from the method name table.
        private fun decodeMethodName(start: Byte, seed: Short, count: Byte, out: Array<Any?>) {
            // current starts at 103 - 2 * seed, and each following byte adds the next table entry,
            // read from index start + 5 onward. The name is count * 4 + 1 bytes long.
            var current = 103 - seed * 2
            val size = count * 4 + 1
            val table = methodNameTable
            var tableIndex = start + 4
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            // A one-byte name never reads the table, so a null table only changes the starting
            // byte to tableIndex + last.
            if (table == null) {
                current = tableIndex + last
            }
            while (true) {
                tableIndex++
                result[index] = current.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same code in 0..255, so
                    // negative bytes become chars 128..255.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![tableIndex]
                index++
                current = step + current
            }
        }

        // Decodes an obfuscated JSON key two characters at a time in sixteen rounds.
        private fun decodeKey(encoded: String, resultLength: Int, out: Array<Any?>) {
            // Characters are handled in pairs, so the input must have even length, because
            // position + 1 is read without a bound check.
            val chars = encoded.toCharArray()
            // state.cancel is the pair position. Only the reflected helper called after each pair
            // moves it, so the loop relies on that call to end.
            val state = isLayoutRequested()
            val result = CharArray(chars.size)
            state.cancel = 0
            val pair = CharArray(2)
            while (state.cancel < chars.size) {
                val position = state.cancel
                pair[0] = chars[position]
                pair[1] = chars[position + 1]
                // sum starts at 58224 and drops by 40503 in each of the 16 rounds, giving 17721
                // after round one and -22782 after round two, in plain Int arithmetic.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundCounter = keyDecodeCounter + 97
                    keyDecodeCounterMirror = roundCounter % 128
                    val second = pair[1]
                    val first = pair[0]
                    // firstMix XORs first plus sum with first shifted left by 4 plus the masked
                    // firstShiftKey. The helper then combines it with second, first shifted right
                    // by 5 and firstTailKey, and its result replaces the second character.
                    val firstMix = (first.code + sum) xor
                            ((first.code shl 4) + (firstShiftKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val firstTail = first.code ushr 5
                    val firstTailValue = firstTailKey
                    val cache = LayoutInfo.isDuplicateParentStateEnabled
                    val mixedSecond = try {
                        val args = arrayOf<Any?>(second.code, firstMix, firstTail, firstTailValue.code)
                        // Both halves of a round share cache ID 693029573, so whichever half
                        // misses first does the lookup for both.
                        var method = cache[693029573]
                        if (method == null) {
                            val owner = LayoutInfo.CipherOutputStream(
                                (31674 - AndroidCharacter.getMirror('0').code).toChar(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 687,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 66
                            ) as Class<*>
                            // With all-zero arguments, decodeKeyMethodName returns a one-byte name
                            // from 109 and never reads the table.
                            val zero: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeKeyMethodName(zero.toShort(), zero.toInt(), zero.toInt(), nameHolder)
                            val name = nameHolder[0] as String
                            val intType = Int::class.javaPrimitiveType
                            method = owner.getMethod(name, intType, intType, intType, intType)
                            cache[693029573] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = mixedSecond
                    // The second half mirrors the first with the roles swapped. It uses the
                    // updated second character and secondShiftKey and secondTailKey, and its
                    // result replaces the first character.
                    val firstAgain = pair[0]
                    val secondMix = (mixedSecond.code + sum) xor
                            ((mixedSecond.code shl 4) + (secondShiftKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val secondTail = mixedSecond.code ushr 5
                    val secondTailValue = secondTailKey
                    val mixedFirst = try {
                        val args = arrayOf<Any?>(firstAgain.code, secondMix, secondTail, secondTailValue.code)
                        var method = cache[693029573]
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val owner = LayoutInfo.CipherOutputStream(
                                (packedPosition.compareTo(0L) + 31627).toChar(),
                                686 - TextUtils.getCapsMode("", 0, 0),
                                65 - TextUtils.getTrimmedLength("")
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeKeyMethodName(zero.toShort(), zero.toInt(), zero.toInt(), nameHolder)
                            val name = nameHolder[0] as String
                            val intType = Int::class.javaPrimitiveType
                            method = owner.getMethod(name, intType, intType, intType, intType)
                            cache[693029573] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = mixedFirst
                    sum -= 40503
                    round++
                    val exitCounter = keyDecodeCounter + 41
                    keyDecodeCounterMirror = exitCounter % 128
                }
                // After the 16 rounds, the pair is written back at the same two positions it was
                // read from.
                val target = state.cancel
                result[target] = pair[0]
                result[target + 1] = pair[1]
                try {
                    // This helper receives state twice and is the step that advances state.cancel
                    // to the next pair.
                    val args = arrayOf<Any?>(state, state)
                    val cache = LayoutInfo.isDuplicateParentStateEnabled
                    var method = cache[1611344572]
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        method = (LayoutInfo.CipherOutputStream(
                            (threadTime.compareTo(-1L) + 31651).toChar(),
                            340 - cpuTime.compareTo(0L),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 79
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[1611344572] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is cut to resultLength characters. A length beyond the decoded text makes
            // the String constructor throw StringIndexOutOfBoundsException.
            out[0] = String(result, 0, resultLength)
        }

        // Builds the name of the helper used by the key decoder from the key name table.
        private fun decodeKeyMethodName(count: Short, seed: Int, start: Int, out: Array<Any?>) {
            // The name is 1 - 4 * count bytes long and starts at 109 - 2 * seed. Each later byte
            // subtracts the next table entry, reading from index 4 - 2 * start, so count 0 gives a
            // single byte.
            var tableIndex = 4 - start * 2
            val size = 1 - count * 4
            val table = keyNameTable
            var current = 109 - seed * 2
            val result = ByteArray(size)
            var index = 0
            // A one-byte name is written before any table read, so a null table here only changes
            // that byte to size - tableIndex.
            if (table == null) {
                current = size + -tableIndex
                tableIndex++
            }
            while (true) {
                result[index] = current.toByte()
                if (++index == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                current += -table!![tableIndex]
                tableIndex++
            }
        }
    }

    /**
     * Hashes only value, matching the equality path that compares value. It also steps the shared
     * counters on the way.
     */
    override fun hashCode(): Int {
        val entryCounter = callCounter + 23
        callCounterMirror = entryCounter % 128
        val hashCode = value.hashCode()
        val exitCounter = callCounter + 3
        callCounterMirror = exitCounter % 128
        if (exitCounter % 2 != 0) {
            return hashCode
        }
        throw NullPointerException()
    }

    /**
     * Returns the wrapped string exactly as optString produced it at parse time, and steps the
     * shared call counters around the read.
     */
    fun cancel(): String {
        val counter = callCounter
        val entryCounter = counter + 3
        callCounterMirror = entryCounter % 128
        val url = value
        val exitCounter = counter + 21
        callCounterMirror = exitCounter % 128
        if (exitCounter % 2 != 0) {
            return url
        }
        val trap = 70 / 0
        return url
    }

    /**
     * Builds a decoded prefix, then the value, then a decoded suffix. The capacity of 61 only
     * pre-sizes the builder and does not limit its length.
     */
    override fun toString(): String {
        val url = value
        val builder = StringBuilder(61)
        // Each decodeString argument is a constant adjusted by a platform call.
        // normalizeMetaState(0) returns 0, so prefixOffset is -58028526, and getMinVolume returns
        // 0.0f, so prefixShift is 0.
        val prefixOffset = -58028526 - KeyEvent.normalizeMetaState(0)
        val minVolume = AudioTrack.getMinVolume()
        val prefixShift = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toShort()
        val prefixLengthSeed = -24 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val prefixStepSeed = 162179909 - View.MeasureSpec.getMode(0)
        val prefixMask = (42 - android.os.Process.getGidForName("")).toByte()
        val prefixHolder = arrayOfNulls<Any>(1)
        decodeString(prefixOffset, prefixShift, prefixLengthSeed, prefixStepSeed, prefixMask, prefixHolder)
        val withValue = builder.append((prefixHolder[0] as String).intern()).append(url)

        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val suffixOffset = packedPosition.compareTo(0L) - 58028481
        val suffixShift = TextUtils.getTrimmedLength("").toShort()
        val packedPositionAgain = ExpandableListView.getPackedPositionForChild(0, 0)
        val suffixLengthSeed = packedPositionAgain.compareTo(0L) - 23
        val suffixStepSeed = 162179868 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val uptimeMillis = SystemClock.uptimeMillis()
        val suffixMask = (70 - uptimeMillis.compareTo(0L)).toByte()
        val suffixHolder = arrayOfNulls<Any>(1)
        decodeString(suffixOffset, suffixShift, suffixLengthSeed, suffixStepSeed, suffixMask, suffixHolder)

        // The suffix and the builder already holding the prefix and value go to
        // StringUtils2.appendInterned, and its result is what toString returns.
        val result = StringUtils2.appendInterned(suffixHolder[0] as String, withValue)
        val counter = callCounter + 13
        callCounterMirror = counter % 128
        if (counter % 2 != 0) {
            return result
        }
        val trap = 19 / 0
        return result
    }

    /**
     * Packs this and other into the array compareUrls reads. The order matters, because this must
     * come first for the cast there to succeed.
     */
    override fun equals(other: Any?): Boolean {
        return cancel(arrayOf<Any?>(this, other), 445419264, -445419264, System.identityHashCode(this)) as Boolean
    }
}
