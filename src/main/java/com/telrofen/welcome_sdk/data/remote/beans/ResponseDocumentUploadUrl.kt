/*
 * Maps an HTTP response body holding a JSON object into a ResponseDocumentUploadUrl that carries
 * two URL strings, and gives that value type equality, hashing and a text form. The companion's
 * map reads the body, builds the two JSON key names at run time with decodeKey, and reads each
 * field with optString. toString builds its label text with decodeText rather than from literals.
 * Both builders rebuild characters from static tables and call helpers found by reflection through
 * LayoutInfo.resolveClass, caching each Method in LayoutInfo.methodCache under a fixed integer
 * key. Most methods advance unsynchronized counters in the companion whose parity picks the branch
 * taken, so the companion's static initializer has to seed them before any of this runs.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.b_2
import com.telrofen.welcome_sdk.commons.utils.ToStringParts
import okhttp3.ResponseBody
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.StringUtils2
import java.lang.reflect.Method
import org.json.JSONObject

/**
 * Immutable pair of URLs read from an upload-URL response; equality, hash and text form all use
 * both strings.
 */
class ResponseDocumentUploadUrl(
    uploadUrl: String,
    private val fallbackUrl: String
) {
    /**
     * Backing copy of the constructor argument; the public uploadUrl property reads it through a
     * getter that also moves the shared counters.
     */
    private val storedUploadUrl: String = uploadUrl

    val uploadUrl: String
        get() {
            // Example: with counterB at its seeded 1, step is 76, stateA becomes 76 and counterB
            // becomes 115, so an odd counterB stays odd after each read.
            val step = counterB + 75
            val state = step % 128
            stateA = state
            val value = storedUploadUrl
            counterB = (state + 39) % 128
            return value
        }

    /**
     * Compares by value on both strings, not by identity alone.
     */
    override fun equals(other: Any?): Boolean {
        val step = counterB + 87
        stateA = step % 128
        // counterB stays odd on every path shown here, so adding 87 gives an even step and the
        // comparison branch is the one that runs.
        if (step % 2 == 0) {
            if (this === other) {
                return true
            }
            if (other !is ResponseDocumentUploadUrl) {
                return false
            }
            if (storedUploadUrl != other.storedUploadUrl) {
                val next = counterB + 95
                stateA = next % 128
                return false
            }
            // stateA was just set from an even step, so next is odd and the result is false, as a
            // fallback mismatch should be; counterB stays odd too.
            if (fallbackUrl != other.fallbackUrl) {
                val next = stateA + 77
                counterB = next % 128
                return next % 2 == 0
            }
            return true
        }
        throw NullPointerException()
    }

    override fun hashCode(): Int {
        val step = counterB + 27
        stateA = step % 128
        // Uses the usual 31 * first + second scheme over the same two fields that equals compares,
        // so equal objects hash alike.
        val firstHash = storedUploadUrl.hashCode() * 31
        val result = fallbackUrl.hashCode() + firstHash
        val next = counterB + 109
        stateA = next % 128
        return result
    }

    override fun toString(): String {
        val first = storedUploadUrl
        val second = fallbackUrl
        // The 86 is only the builder's starting capacity; it grows if the text is longer.
        val builder = StringBuilder(86)
        val prefixKey = intArrayOf()
        val prefix = arrayOfNulls<Any>(1)
        // decodeText writes its string into slot 0 of the one-element array, which is why each
        // call is followed by a cast of out[0].
        decodeText(prefixKey, false, "", prefix)
        ToStringParts.append(prefix[0] as String, builder, first)
        val separatorKey = intArrayOf()
        val separator = arrayOfNulls<Any>(1)
        decodeText(separatorKey, true, "", separator)
        ToStringParts.append(separator[0] as String, builder, second)
        val suffixKey = intArrayOf()
        val suffix = arrayOfNulls<Any>(1)
        decodeText(suffixKey, true, "", suffix)
        // The last decoded piece closes the text after both values are appended.
        val text = StringUtils2.appendInterned(suffix[0] as String, builder)
        val step = counterB + 19
        stateA = step % 128
        // With counterB odd, step is even, so the finished text is returned.
        if (step % 2 == 0) {
            return text
        }
        throw NullPointerException()
    }

    /**
     * The companion is the ResponseMapper for this type and owns all the decoding tables and
     * branch counters, which every instance shares.
     */
    companion object : ResponseMapper<ResponseDocumentUploadUrl> {
        // 0xdfa5b8f9b0ceb9bd as a signed long
        private const val KEY_MASK = -0x205a47064f314643L

        /**
         * Byte table that decodeMethodName walks, 4 bytes per seed step.
         */
        private var nameTable: ByteArray? = null
        private var nameTableSeed = 0
        /**
         * Char table that decodeText copies from; decodeText works on a translated copy, so this
         * array is never changed.
         */
        private var charTable: CharArray? = null

        // Branch counters; their parity selects the path taken
        private var decodeCounterA = 0
        /**
         * Written with the sum of decodeCounterA and a constant, and the reverse, so the two keep
         * stepping each other.
         */
        private var decodeCounterB = 0
        private var stateA = 0
        /**
         * Starts at 1, and every path shown adds an even amount (after an odd one), keeping it odd
         * so the getter, equals and toString take their main branches.
         */
        private var counterB = 0

        /**
         * Byte table for decodeMapperMethodName, walked the same way as nameTable but with deltas
         * added.
         */
        private var mapperNameTable: ByteArray? = null
        private var mapperNameTableSeed = 0
        /**
         * Short table for decodeKey, used when keyBytes is null.
         */
        private var keyShorts: ShortArray? = null
        private var keyCounterA = 0
        private var keyCounterB = 0
        /**
         * mapStateA and mapStateB are the parity pair for map and parse.
         */
        private var mapStateA = 0
        private var mapStateB = 0
        /**
         * keyOffset, keyBase and keySeed are stored raw and are XORed with KEY_MASK or passed to
         * reflective helpers where decodeKey uses them.
         */
        private var keyOffset = 0
        private var keyBytes: ByteArray? = null
        private var keyBase = 0
        private var keySeed = 0

        /**
         * Tables are filled before the counters that index through them are used; the order of the
         * two groups matches the order their users rely on.
         */
        init {
            initNameTable()
            decodeCounterA = 0
            decodeCounterB = 1
            stateA = 0
            counterB = 1
            initCharTable()
            // counterB was just set to 1, so step is 92, which is even; the throw is skipped and
            // the mapper tables are set up.
            val step = counterB + 91
            stateA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }

            // Seeds the mapper group: counters 0 and 1, the key table and the three raw key
            // constants.
            initMapperNameTable()
            keyCounterA = 0
            keyCounterB = 1
            mapStateA = 0
            mapStateB = 1
            keyOffset = -876055449
            keyBytes = byteArrayOf()
            keyBase = -1328629376
            keySeed = -150774534
        }

        @JvmStatic
        fun initCharTable() {
            charTable = charArrayOf()
        }

        @JvmStatic
        fun initNameTable() {
            nameTable = byteArrayOf()
            nameTableSeed = 73
        }

        @JvmStatic
        fun initMapperNameTable() {
            mapperNameTable = byteArrayOf()
            mapperNameTableSeed = 164
        }

        /**
         * Example: mapStateB starts at 1, so step is 2 and even, mapStateA becomes 2 and the
         * parsed result is returned.
         */
        override fun map(body: ResponseBody): ResponseDocumentUploadUrl {
            val step = mapStateB + 1
            mapStateA = step % 128
            if (step % 2 == 0) {
                return parse(body)
            }
            parse(body)
            throw NullPointerException()
        }

        /**
         * Runs only from map, which must set mapStateA first, since the closing branch reads it.
         */
        private fun parse(body: ResponseBody): ResponseDocumentUploadUrl {
            // OkHttp's string() reads the whole body, so the body cannot be read again after this.
            val responseBodyText = body.string()
            // JSONObject throws JSONException if the text is not a JSON object, and that exception
            // leaves map uncaught.
            val json = JSONObject(responseBodyText)
            val maxVolume = AudioTrack.getMaxVolume()
            val firstStart = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 2064043483
            val firstDelta = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 65).toShort()
            val firstLookup = -62 - Color.green(0)
            val firstSalt = -1204675799 - (Process.myPid() shr 22)
            val firstMask = (-90 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte()
            val firstKey = arrayOfNulls<Any>(1)
            // Each key name comes from decodeKey with five arguments built from platform calls and
            // constants; the name lands in firstKey[0].
            decodeKey(firstStart, firstDelta, firstLookup, firstSalt, firstMask, firstKey)
            // optString returns a default instead of throwing when the key is missing, so a
            // missing field yields an object rather than an error.
            val uploadUrl = json.optString((firstKey[0] as String).intern())
            val secondStart = (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 2064043470
            val secondDelta = (TextUtils.lastIndexOf("", '0', 0) - 89).toShort()
            val secondLookup = (ViewConfiguration.getTapTimeout() shr 16) - 62
            val secondSalt = -1204675797 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            val secondMask = (6 - View.resolveSizeAndState(0, 0, 0)).toByte()
            val secondKey = arrayOfNulls<Any>(1)
            decodeKey(secondStart, secondDelta, secondLookup, secondSalt, secondMask, secondKey)
            // Same steps as the first field, with its own set of decodeKey arguments.
            val fallbackUrl = json.optString((secondKey[0] as String).intern())
            val result = ResponseDocumentUploadUrl(uploadUrl, fallbackUrl)
            // Example: mapStateA is 2 from map, so step is 121, odd, and the result is returned;
            // mapStateB becomes 121, odd again, so the next map also takes its returning branch.
            val step = mapStateA + 119
            mapStateB = step % 128
            if (step % 2 != 0) {
                return result
            }
            throw NullPointerException()
        }

        // Rebuilds a string from the char table using the given key
        private fun decodeText(key: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
            val entry = decodeCounterA + 103
            decodeCounterB = entry % 128
            // A mask byte equal to 1 picks the first per-char helper below; any other byte picks
            // the second.
            val maskBytes = if (mask != null) (mask as java.lang.String).getBytes("") else null
            val cursor = PreviewView()
            // The key packs four ints: first char index into the table, char count, an amount
            // subtracted later, and a rotation amount.
            val start = key[0]
            val length = key[1]
            val adjust = key[2]
            val rotation = key[3]
            var table = charTable
            // Each table char is passed through a reflective helper into a new array, so charTable
            // itself is left as it was.
            if (table != null) {
                val translated = CharArray(table.size)
                for (index in table.indices) {
                    val source = table[index]
                    val translatedChar = try {
                        val args = arrayOf<Any?>(source.code)
                        val cache = LayoutInfo.methodCache
                        // The Method is resolved once and kept in the shared cache under this key,
                        // so later calls skip the class and method lookup.
                        var method = cache[-1648292243]
                        if (method == null) {
                            method = (LayoutInfo.resolveClass(
                                (TextUtils.getOffsetBefore("", 0) + 3931).toChar(),
                                TextUtils.indexOf("", '0', 0) + 153,
                                56 - View.MeasureSpec.getSize(0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache[-1648292243] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException;
                        // rethrowing its cause surfaces the real one.
                        throw e.cause ?: e
                    }
                    translated[index] = translatedChar
                }
                val step = decodeCounterB + 11
                decodeCounterA = step % 128
                table = translated
            }
            var result = CharArray(length)
            // Copies length chars starting at start; arraycopy throws if start + length runs past
            // the table.
            System.arraycopy(table, start, result, 0, length)
            // Each output char depends on its own input char and on the previous output char, so
            // the chars must be done in order.
            if (maskBytes != null) {
                val masked = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (true) {
                    val position = cursor.index
                    if (position >= length) {
                        result = masked
                        break
                    }
                    val step = decodeCounterA + 25
                    decodeCounterB = step % 128
                    if (maskBytes[position].toInt() == 1) {
                        val current = result[position]
                        val decoded = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            val cache = LayoutInfo.methodCache
                            var method = cache[802804090]
                            if (method == null) {
                                val target = LayoutInfo.resolveClass(
                                    (TextUtils.indexOf("", '0', 0, 0) + 51219).toChar(),
                                    2926 - TextUtils.getTrimmedLength(""),
                                    30 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                                ) as Class<*>
                                val seed: Byte = 0
                                val names = arrayOfNulls<Any>(1)
                                decodeMethodName(seed.toShort(), seed.toInt(), (seed + 1).toByte().toInt(), names)
                                method = target.getMethod(
                                    names[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache[802804090] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = decoded
                    } else {
                        val current = result[position]
                        val decoded = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            val cache = LayoutInfo.methodCache
                            var method = cache[1644169121]
                            if (method == null) {
                                val target = LayoutInfo.resolveClass(
                                    View.resolveSizeAndState(0, 0, 0).toChar(),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 208,
                                    38 - View.combineMeasuredStates(0, 0)
                                ) as Class<*>
                                method = target.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[1644169121] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = decoded
                    }
                    // The next char's helper gets this output char, chaining the values along the
                    // string.
                    previous = masked[cursor.index]
                    // Nothing else in this loop changes cursor.index, so this reflective call on
                    // the cursor is what moves the loop toward length.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        val cache = LayoutInfo.methodCache
                        var method = cache[1436091114]
                        if (method == null) {
                            val target = LayoutInfo.resolveClass(
                                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 43922).toChar(),
                                2821 - TextUtils.lastIndexOf("", '0'),
                                TextUtils.indexOf("", "") + 30
                            ) as Class<*>
                            val seed: Byte = 0
                            val names = arrayOfNulls<Any>(1)
                            decodeMethodName(seed.toShort(), seed.toInt(), seed.toInt(), names)
                            method = target.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            cache[1436091114] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            var position: Int
            // position is reset to 0 on both branches because the reversing loop below starts from
            // it.
            if (rotation > 0) {
                val step = decodeCounterA + 45
                decodeCounterB = step % 128
                val rotated = CharArray(length)
                position = 0
                b_2.d(result, 0, rotated, 0, length, length, rotation, rotated, 0, result, rotation, rotated, rotation, result, 0)
            } else {
                position = 0
            }
            // Writes chars in reverse order, e.g. with length 3 the new array holds result[2],
            // result[1], result[0].
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    cursor.index = position
                    position = cursor.index
                    if (position >= length) {
                        break
                    }
                    val step = decodeCounterA + 83
                    decodeCounterB = step % 128
                    reversed[position] = result[length - position - 1]
                    position++
                }
                result = reversed
            }
            // On the even path each char from the chosen start index is lowered by key[2]; for
            // example code 100 with key[2] = 3 becomes 97.
            if (adjust > 0) {
                val step = decodeCounterB + 109
                decodeCounterA = step % 128
                if (step % 2 != 0) {
                    cursor.index = 1
                } else {
                    cursor.index = 0
                }
                while (true) {
                    var index = cursor.index
                    if (index >= length) {
                        break
                    }
                    val next = decodeCounterB + 35
                    decodeCounterA = next % 128
                    if (next % 2 != 0) {
                        result[index] = (result[index].code / key[3]).toChar()
                        index = index shl 0
                    } else {
                        result[index] = (result[index].code - key[2]).toChar()
                        index++
                    }
                    cursor.index = index
                }
            }
            // Hands the finished string back through slot 0 of out.
            out[0] = String(result)
        }

        /**
         * Builds a string of count * 4 + 1 bytes, starting from base * 51 + 71 and subtracting
         * each table byte in turn from seed * 4 + 4 on.
         */
        private fun decodeMethodName(seed: Short, count: Int, base: Int, out: Array<Any?>) {
            val source = nameTable
            var value = base * 51 + 71
            val size = count * 4 + 1
            // With count 0 the size is 1, so the loop writes one byte and returns before it reads
            // nameTable.
            var position = seed * 4 + 4
            val bytes = ByteArray(size)
            var index = -1
            var last = size - 1
            if (source == null) {
                val tail = last
                last = tail
                var next = position
                next++
                value = position + -tail
                position = next
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // This String constructor takes each byte as the low 8 bits of a char, with
                    // the high byte 0, so each char equals its byte's unsigned value.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Deltas are read forward from the table, and each is subtracted from the running
                // value before the next byte is stored.
                val delta = source!![position]
                position++
                value += -delta
            }
        }

        // Rebuilds a string from the key tables starting at the given index
        private fun decodeKey(start: Int, delta: Short, lookup: Int, salt: Int, mask: Byte, out: Array<Any?>) {
            // The cursor carries position, counter, current and previous across this method and
            // the reflective helper it calls.
            val state = DecodeCursor()
            val builder = StringBuilder()
            val base = keyBase
            // The first count comes from a reflective helper given lookup and keyBase; -1 is the
            // one value that makes the table path run.
            var count = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = base
                args[0] = lookup
                val cache = LayoutInfo.methodCache
                var method = cache[827391089]
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val target = LayoutInfo.resolveClass(
                        (13123 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                        3428 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        46 - ExpandableListView.getPackedPositionType(0L)
                    ) as Class<*>
                    method = target.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[827391089] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Only a count of -1 leads to the table path, and then only when the keyCounterA step
            // is odd.
            val unmapped = if (count == -1) 1 else 0
            val adjusted: Int
            if (unmapped != 0) {
                val step = keyCounterA + 47
                keyCounterB = step % 128
                adjusted = if (step % 2 != 0) 1 else 0
            } else {
                adjusted = 0
            }
            if (adjusted != 0) {
                val step = keyCounterB + 97
                keyCounterA = step % 128
                // Each byte of keyBytes goes through a reflective helper into a new array;
                // keyBytes itself is kept as it was.
                var table = keyBytes
                if (table != null) {
                    val translated = ByteArray(table.size)
                    for (index in 0 until table.size) {
                        val next = keyCounterB + 15
                        keyCounterA = next % 128
                        val source = table[index]
                        val translatedByte = try {
                            val args = arrayOf<Any?>(source.toInt())
                            val cache = LayoutInfo.methodCache
                            var method = cache[1227501767]
                            if (method == null) {
                                val kind = (44462 - TextUtils.indexOf("", '0', 0)).toChar()
                                val position = 284 - TextUtils.getOffsetBefore("", 0)
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (LayoutInfo.resolveClass(
                                    kind,
                                    position,
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 54
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                cache[1227501767] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        translated[index] = translatedByte
                    }
                    table = translated
                }
                if (table != null) {
                    val keyTable = keyBytes
                    val offset = keyOffset
                    // Uses the same cache key, 827391089, as the first count lookup, so whichever
                    // call resolves first fills the entry both use.
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offset
                        args[0] = start
                        val cache = LayoutInfo.methodCache
                        var method = cache[827391089]
                        if (method == null) {
                            val kind = (13124 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val target = LayoutInfo.resolveClass(
                                kind,
                                3428 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                46 - Gravity.getAbsoluteGravity(0, 0)
                            ) as Class<*>
                            method = target.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache[827391089] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table byte and keyBase are each XORed with KEY_MASK; their sum is cut to
                    // a byte, so the count lies between -128 and 127.
                    count = ((keyTable!![index].toLong() xor KEY_MASK).toInt().toByte() +
                            (keyBase.toLong() xor KEY_MASK).toInt()).toByte().toInt()
                } else {
                    // The short path does the same over keyShorts, cut to a short, so the count
                    // lies between -32768 and 32767.
                    count = ((keyShorts!![start + (keyOffset.toLong() xor KEY_MASK).toInt()].toLong() xor KEY_MASK)
                        .toInt().toShort() + (keyBase.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                }
            }
            // With a count of 0 or less nothing is appended, and out gets an empty builder's
            // string.
            if (count > 0) {
                // The read position begins at the far end of the run and moves down, with one
                // extra step when the table path ran.
                state.position = start + count - 2 + (keyOffset.toLong() xor KEY_MASK).toInt() + (if (adjusted != 0) 1 else 0)
                val seed = keySeed
                // The helper gets the cursor, salt, keySeed and the builder; its return value is
                // taken as a StringBuilder and state.current is appended to it.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seed
                    args[1] = salt
                    args[0] = state
                    val cache = LayoutInfo.methodCache
                    var method = cache[760354285]
                    if (method == null) {
                        val kind = ((ViewConfiguration.getEdgeSlop() shr 16) + 4351).toChar()
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        val target = LayoutInfo.resolveClass(
                            kind,
                            881 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                            KeyEvent.normalizeMetaState(0) + 66
                        ) as Class<*>
                        val zero: Byte = 0
                        val names = arrayOfNulls<Any>(1)
                        decodeMapperMethodName(zero.toShort(), zero.toInt(), zero.toInt(), names)
                        method = target.getMethod(
                            names[0] as String,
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
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var table = keyBytes
                if (table != null) {
                    val translated = ByteArray(table.size)
                    for (index in 0 until table.size) {
                        translated[index] = (table[index].toLong() xor KEY_MASK).toInt().toByte()
                    }
                    table = translated
                }
                var index: Int
                val useBytes: Int
                if (table != null) {
                    val step = keyCounterB + 61
                    keyCounterA = step % 128
                    index = 1
                    useBytes = 1
                } else {
                    index = 1
                    useBytes = 0
                }
                // Loops counter from 1 to count - 1, adding one char per step, so count chars are
                // produced in total.
                while (true) {
                    state.counter = index
                    if (state.counter >= count) {
                        break
                    }
                    if (useBytes != 0) {
                        val value = (keyBytes!![state.position--].toLong() xor KEY_MASK).toInt().toByte()
                        // Example: previous char code 100, value + delta cut to a byte gives 5,
                        // mask 0, so the new code is 105; the XOR with mask is applied before the
                        // add.
                        state.current = (state.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (keyShorts!![state.position--].toLong() xor KEY_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    index = state.counter + 1
                }
            }
            // The finished key name goes out through slot 0 for the caller to cast and intern.
            out[0] = builder.toString()
        }

        /**
         * Same scheme as decodeMethodName, but adding deltas, starting from 103 - base * 4, and
         * reading mapperNameTable.
         */
        private fun decodeMapperMethodName(seed: Short, count: Int, base: Int, out: Array<Any?>) {
            var value = 103 - base * 4
            var position = seed * 4 + 4
            val source = mapperNameTable
            // count 0 gives a size of 1, so with all-zero arguments one byte is written and the
            // method returns before it reads the table.
            val size = 1 - count * 2
            val bytes = ByteArray(size)
            var index: Int
            if (source == null) {
                position++
                index = 0
                value = size + value
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // The bytes become chars with a zero high byte, the same as in
                    // decodeMethodName.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = source!![position]
                position++
                index = next
                value = delta + value
            }
        }
    }
}
