/*
 * Holds the outcome of an RFC validation call (a validity flag, a name, two surnames and an error
 * id) and builds it from an OkHttp ResponseBody. fromResponseBody reads the body into a JSONObject
 * and, for each field, gets the JSON key from decodeKey, using a per-field offset, length and key
 * char over the shared encodedChars table. decodeKey and decodeText run their per-char steps
 * through static methods found by reflection. Each method is located with LayoutInfo.resolveClass,
 * named by decodeKeyName or decodeName, and cached in LayoutInfo.methodCache under a fixed integer
 * id. The companion's tick/tock counters are mutable state shared by every instance and most
 * methods, and nothing here synchronizes access to them or to the method cache.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.b_2
import okhttp3.ResponseBody
import com.telrofen.welcome_sdk.commons.utils.TextReads
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairIndex
import com.telrofen.welcome_sdk.StepIndex
import com.telrofen.welcome_sdk.StringUtils2
import java.io.IOException
import java.lang.reflect.Method
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps all five values private and exposes only the flag through isValidResponse(), while equals,
 * hashCode and toString cover every field; instances are normally produced by the companion's
 * parse path, not built by hand.
 */
class ResponseValidateRfc(
    private val isValidResponse: Boolean,
    private val name: String,
    private val firstSurname: String,
    private val secondSurname: String,
    private val errorId: Int
) {

    /**
     * Packs this instance into a one-element array for dispatchIsValidResponse, which casts
     * args[0] back and returns its isValidResponse field; the Boolean cast relies on that method
     * returning the boxed flag.
     */
    fun isValidResponse(): Boolean =
        dispatchIsValidResponse(
            arrayOf<Any?>(this),
            -1107411545,
            1107411545,
            System.identityHashCode(this)
        ) as Boolean

    /**
     * Compares fields in declaration order and returns false at the first mismatch, so two
     * responses are equal only when the flag, both surnames, the name and errorId all match; a
     * reference to the same object returns true before any field is read.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ResponseValidateRfc) {
            // Only the shared counters change on this path; the answer is already decided by the
            // type check.
            val step = flowTock + 55
            flowTick = step % 128
            return false
        }
        if (isValidResponse != other.isValidResponse) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (firstSurname != other.firstSurname) {
            return false
        }
        if (secondSurname != other.secondSurname) {
            return false
        }
        if (errorId != other.errorId) {
            val step = flowTick + 73
            flowTock = step % 128
            return false
        }
        val step = flowTock + 83
        flowTick = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return true
    }

    /**
     * Combines fields in the usual multiply-by-31 way: the flag gives 1 or 0, scaled by 31 to form
     * the seed, so a valid response starts from 31 and an invalid one from 0.
     */
    override fun hashCode(): Int {
        var counter = flowTock
        val next = counter + 1
        flowTick = next % 128
        // The branch below only moves the counters and sets flag back to 1, so flag stays 1 for
        // true and 0 for false.
        var flag = if (isValidResponse) 1 else 0
        if (flag != 0) {
            counter += 69
            flowTick = counter % 128
            flag = 1
        }
        val seed = flag * 31
        // Each string is passed to b_2.a together with the running value and 31, and the result is
        // threaded into the next call, so the field order here fixes the hash.
        val withName = b_2.a(name, seed, 31)
        val withFirstSurname = b_2.a(firstSurname, withName, 31)
        val withSecondSurname = b_2.a(secondSurname, withFirstSurname, 31)
        // Int.hashCode() returns the value itself, so errorId is added unchanged to the
        // accumulated string hash.
        return errorId.hashCode() + withSecondSurname
    }

    /**
     * Builds the text as label, value pairs in field order, where each label comes from decodeText
     * through a one-element out array and is interned before it is appended.
     */
    override fun toString(): String {
        val flag = isValidResponse
        val nameValue = name
        val firstSurnameValue = firstSurname
        val secondSurnameValue = secondSurname
        val errorIdValue = errorId
        // 137 is only the builder's starting capacity; longer text makes it grow.
        val builder = StringBuilder(137)
        val flagLabel = arrayOfNulls<Any>(1)
        // For any fading edge length below 65536 the right shift by 16 yields 0, so the requested
        // label length is 29.
        decodeText("", 29 - (ViewConfiguration.getFadingEdgeLength() shr 16), flagLabel)
        val withFlag = builder.append((flagLabel[0] as String).intern()).append(flag)
        val nameLabel = arrayOfNulls<Any>(1)
        // The same shift trick yields 0 for any tap timeout below 65536, so this label length is
        // 9.
        decodeText("", (ViewConfiguration.getTapTimeout() shr 16) + 9, nameLabel)
        val withName = withFlag.append((nameLabel[0] as String).intern()).append(nameValue)
        val firstSurnameLabel = arrayOfNulls<Any>(1)
        decodeText("", (ViewConfiguration.getEdgeSlop() shr 16) + 10, firstSurnameLabel)
        val withFirstSurname = withName.append((firstSurnameLabel[0] as String).intern()).append(firstSurnameValue)
        val secondSurnameLabel = arrayOfNulls<Any>(1)
        // getDefaultSize(0, 0) returns the size argument under the zero (unspecified) measure
        // spec, so this length is 10.
        decodeText("", View.getDefaultSize(0, 0) + 10, secondSurnameLabel)
        val withSecondSurname =
            withFirstSurname.append((secondSurnameLabel[0] as String).intern()).append(secondSurnameValue)
        val errorIdLabel = arrayOfNulls<Any>(1)
        // Shifting the thread id right by 22 is 0 for ids below 4194304, giving a label length of
        // 14.
        decodeText("", (android.os.Process.myTid() shr 22) + 14, errorIdLabel)
        val withErrorId = withSecondSurname.append((errorIdLabel[0] as String).intern()).append(errorIdValue)
        val elapsed = SystemClock.elapsedRealtime()
        // tailLength is the sign of the uptime: 1 for any positive reading, 0 at exactly zero and
        // -1 if negative.
        val tailLength = if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1
        val tail = arrayOfNulls<Any>(1)
        decodeText("", tailLength, tail)
        // The decoded tail and the builder holding all five pairs go to
        // StringUtils2.appendAndBuild, whose result is the returned text.
        val text = StringUtils2.appendAndBuild(tail[0] as String, withErrorId)
        val step = flowTick + 3
        flowTock = step % 128
        return text
    }

    /**
     * Shared tables, keys, counters and constants for every instance; the init block fills them
     * once when the class is first loaded.
     */
    companion object {
        /**
         * Byte table read by decodeName as successive deltas, starting at a cursor derived from
         * its first argument.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        /**
         * The four key chars set by initKeys: the two mix keys feed the shift-and-add terms in
         * decodeText, and the two shift keys go as the fourth argument of its reflective step.
         */
        private var rightMixKey = '\u0000'
        private var leftShiftKey = '\u0000'
        private var leftMixKey = '\u0000'
        private var rightShiftKey = '\u0000'
        private var textTick = 0
        private var textTock = 0
        /**
         * flowTick and flowTock start at 0 and 1, and each later write stores a non-negative sum
         * modulo 128, so they stay in 0..127.
         */
        private var flowTick = 0
        private var flowTock = 0

        /**
         * Byte table read by decodeKeyName; index 1 is also read directly to derive arguments for
         * one of decodeKey's method-name lookups.
         */
        private var keyNameBytes: ByteArray? = null
        private var keyNameSeed = 0
        private var keyTick = 0
        private var keyTock = 0
        private var parseTick = 0
        private var parseTock = 0
        /**
         * Char table that decodeKey reads by offset and position; fromResponseBody's per-field
         * offsets select slices of it.
         */
        private var encodedChars = CharArray(0)
        /**
         * Passed unchanged as the third argument of decodeKey's four-argument reflective step.
         */
        private var mixKey = 0L

        /**
         * Order matters: the tables and keys must be in place before any decode runs, and
         * keyNameSeed is first set to 0, then to 31 by initKeyNameBytes, so 31 is its final value.
         */
        init {
            initNameBytes()
            textTick = 0
            textTock = 1
            flowTick = 0
            flowTock = 1
            initKeys()
            keyNameSeed = 0
            initKeyNameBytes()
            keyTick = 0
            keyTock = 1
            parseTick = 0
            parseTock = 1
            encodedChars = charArrayOf()
            mixKey = 6348437357038959847L
            // With flowTock at 1 the step is 90, which is even, so the branch below is not taken
            // while the class loads.
            val step = flowTock + 89
            flowTick = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Assigns the four key chars used by decodeText; it is called from init, so the keys are
         * set before the first decode.
         */
        @JvmStatic
        fun initKeys() {
            leftShiftKey = '\ua3fd'
            rightMixKey = '\u637d'
            leftMixKey = '\u3544'
            rightShiftKey = '\u65b9'
        }

        /**
         * Resets the delta table for decodeName and sets its seed; it runs first in init.
         */
        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 86
        }

        // Decodes the first [length] chars of [encoded], two chars per block over sixteen rounds.
        private fun decodeText(encoded: String?, length: Int, out: Array<Any?>) {
            // A null input leaves source null, and the `!!` below then throws NullPointerException
            // before any decoding.
            val source: CharArray?
            if (encoded == null) {
                source = null
            } else {
                val step = textTock + 19
                textTick = step % 128
                if (step % 2 != 0) {
                    encoded.toCharArray()
                    throw NullPointerException()
                }
                source = encoded.toCharArray()
            }
            val chars = source!!
            // index.position is the block cursor; the loop itself never advances it, and it relies
            // on the reflective call at the end of each block to move it forward.
            val index = PairIndex()
            val result = CharArray(chars.size)
            index.position = 0
            val block = CharArray(2)
            val start = textTock + 85
            textTick = start % 128
            while (index.position < chars.size) {
                var position = index.position
                // Each pass reads chars at position and position + 1, so if position is the last
                // index the second read throws ArrayIndexOutOfBoundsException.
                block[0] = chars[position]
                position++
                block[1] = chars[position]
                val blockStep = textTick + 5
                textTock = blockStep % 128
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds in Int
                // arithmetic, e.g. 17721 after round one and -22782 after round two.
                var sum = 58224
                for (round in 0 until 16) {
                    val roundStep = textTock + 21
                    textTick = roundStep % 128
                    val right = block[1]
                    val left = block[0]
                    // leftMix is (left + sum) XOR ((left shl 4) + k), where k is leftMixKey XORed
                    // with the long constant and cut to its low 16 bits by the Int-to-Char
                    // conversion.
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) +
                            (leftMixKey.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    // Unsigned shift by 5 maps any char code 0..65535 to 0..2047.
                    val leftShift = left.code ushr 5
                    val newRight = try {
                        // The method is resolved once and kept in LayoutInfo.methodCache under
                        // 693029573; later rounds and later calls reuse the cached Method.
                        val cache = LayoutInfo.methodCache
                        var method = cache[693029573]
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(
                                ((ViewConfiguration.getTouchSlop() shr 8) + 31626).toChar(),
                                685 - ImageFormat.getBitsPerPixel(0),
                                65 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            ) as Class<*>
                            val zero: Byte = 0
                            val methodName = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero.toShort(), zero.toShort(), methodName)
                            val intType = Int::class.javaPrimitiveType
                            // Looks up a public method taking four ints; it is invoked with a null
                            // receiver, so it must be static on the resolved class.
                            method = type.getMethod(methodName[0] as String, intType, intType, intType, intType)
                            cache[693029573] = method
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShift, leftShiftKey.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a failure of the called method in
                        // InvocationTargetException, so its cause is rethrown in its place; other
                        // failures are rethrown as they are.
                        throw e.cause ?: e
                    }
                    // The right half is replaced before the left half is computed, and the left
                    // update below reads newRight, so swapping these steps would change every
                    // output char.
                    block[1] = newRight
                    val leftAgain = block[0]
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) +
                            (rightMixKey.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val newLeft = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[693029573]
                        // This is the same cache slot as the first lookup, so whichever half
                        // resolves it first fills it and the other reuses it; both expect the same
                        // four-int signature.
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(
                                ((KeyEvent.getMaxKeyCode() shr 16) + 31626).toChar(),
                                686 - Drawable.resolveOpacity(0, 0),
                                64 - android.os.Process.getGidForName("")
                            ) as Class<*>
                            val zero: Byte = 0
                            val methodName = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero.toShort(), zero.toShort(), methodName)
                            val intType = Int::class.javaPrimitiveType
                            method = type.getMethod(methodName[0] as String, intType, intType, intType, intType)
                            cache[693029573] = method
                        }
                        (method as Method).invoke(null, leftAgain.code, rightMix, rightShift, rightShiftKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    // sum changes only after both halves are updated, so both halves of one round
                    // use the same sum value.
                    sum -= 40503
                }
                // The finished pair goes back to the same two positions it came from, so output
                // char i corresponds to input char i.
                val blockStart = index.position
                result[blockStart] = block[0]
                result[blockStart + 1] = block[1]
                try {
                    // This two-Object method, cached under 1611344572, receives the PairIndex
                    // twice and is what moves position to the next block.
                    val cache = LayoutInfo.methodCache
                    var method = cache[1611344572]
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val floatValue = TypedValue.complexToFloat(0)
                        method = (LayoutInfo.resolveClass(
                            ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 31652).toChar(),
                            339 - (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1),
                            78 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[1611344572] = method
                    }
                    (method as Method).invoke(null, index, index)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept; a length that is negative or larger than the
            // input makes the String constructor throw.
            out[0] = String(result, 0, length)
        }

        /**
         * Produces a method name by running sums: the first byte is 109 - 3 * second, and each
         * later byte adds the next nameBytes entry starting at cursor 4 - 2 * first; the length is
         * 1 - 4 * third.
         */
        private fun decodeName(first: Short, second: Short, third: Short, out: Array<Any?>) {
            var value = 109 - second * 3
            val table = nameBytes
            val size = 1 - third * 4
            var cursor = 4 - first * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            // Only without a table does the start value shift by the cursor, and the cursor
            // advance by one before the loop.
            if (table == null) {
                var next = cursor
                next++
                index = 0
                value = cursor + value
                cursor = next
            } else {
                index = 0
            }
            while (true) {
                // toByte keeps the low 8 bits of the running sum, so the sums wrap modulo 256.
                bytes[index] = value.toByte()
                // With the all-zero arguments decodeText passes, size is 1, so the loop stores one
                // byte and returns here before reading the table.
                if (index == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val delta = table!![cursor]
                cursor++
                value = delta + value
            }
        }

        /**
         * Casts args[0] to ResponseValidateRfc, so a different type in that slot fails with
         * ClassCastException; between the counter updates it returns the instance's flag, boxed.
         */
        @JvmStatic
        fun dispatchIsValidResponse(args: Array<Any?>, first: Int, second: Int, identityHash: Int): Any {
            val response = args[0] as ResponseValidateRfc
            val step = flowTick + 65
            val tock = step % 128
            flowTock = tock
            val flag = response.isValidResponse
            val next = tock + 113
            flowTick = next % 128
            return flag
        }

        /** The response parse, under the name the response dispatch calls it by. */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parseResponse(body: ResponseBody): ResponseValidateRfc = parse(body)

        /**
         * Runs fromResponseBody between two counter updates; IOException and JSONException from
         * reading or parsing the body reach the caller unchanged.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): ResponseValidateRfc {
            val before = flowTock + 39
            flowTick = before % 128
            val response = fromResponseBody(body)
            val after = flowTock + 31
            flowTick = after % 128
            return response
        }

        // Decodes [length] chars of the stored table, starting at [offset], with [key].
        private fun decodeKey(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // First pass: for each position one reflective call turns a table char into a Long, a
            // second one combines that Long with the position, mixKey and key, and a third, which
            // receives the StepIndex twice, advances position.
            val index = StepIndex()
            val values = LongArray(length)
            index.position = 0
            while (index.position < length) {
                val position = index.position
                val step = keyTick + 125
                keyTock = step % 128
                // The branch depends on the parity of keyTick + 125; both branches perform the
                // same three calls and differ in how they index encodedChars and in the values
                // given to resolveClass.
                if (step % 2 == 0) {
                    val encodedChar = encodedChars[offset % position]
                    val mixed = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[-764543712]
                        if (method == null) {
                            val friction = ViewConfiguration.getScrollFriction()
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            val type = LayoutInfo.resolveClass(
                                ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) - 1).toChar(),
                                2090 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                                View.MeasureSpec.getMode(0) + 30
                            ) as Class<*>
                            val zero: Byte = 0
                            val methodName = arrayOfNulls<Any>(1)
                            decodeKeyName(zero.toInt(), zero.toInt(), zero.toShort(), methodName)
                            // Cached under -764543712: a static method taking one int, called with
                            // the char's code and returning a Long.
                            method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            cache[-764543712] = method
                        }
                        (method as Method).invoke(null, encodedChar.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val counter = index.position.toLong()
                    val storedKey = mixKey
                    val decoded = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[1338015595]
                        if (method == null) {
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            val type = LayoutInfo.resolveClass(
                                ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 41958).toChar(),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 2251,
                                29 - Color.red(0)
                            ) as Class<*>
                            // firstArg is the low bit of keyNameSeed and secondArg is one less, so
                            // the pair is (0, -1) or (1, 0).
                            val firstArg = (keyNameSeed and 1).toByte()
                            val secondArg = (firstArg - 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeKeyName(firstArg.toInt(), secondArg.toInt(), secondArg.toShort(), methodName)
                            val longType = Long::class.javaPrimitiveType
                            // Cached under 1338015595: a static method taking three longs and an
                            // int, called as (mixed value, position, mixKey, key code).
                            method = type.getMethod(
                                methodName[0] as String,
                                longType,
                                longType,
                                longType,
                                Int::class.javaPrimitiveType
                            )
                            cache[1338015595] = method
                        }
                        (method as Method).invoke(null, mixed, counter, storedKey, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // values is indexed by position, so the result for table char offset +
                    // position is stored at position.
                    values[position] = decoded
                    try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[-1823624623]
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(
                                Drawable.resolveOpacity(0, 0).toChar(),
                                2172 - TextUtils.getTrimmedLength(""),
                                79 - (ViewConfiguration.getTapTimeout() shr 16)
                            ) as Class<*>
                            // These arguments come from keyNameBytes[1]: its negation and that
                            // value minus 3, both cut to a byte.
                            val firstArg = (-keyNameBytes!![1]).toByte()
                            val secondArg = (firstArg - 3).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeKeyName(firstArg.toInt(), secondArg.toInt(), secondArg.toShort(), methodName)
                            method = type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            cache[-1823624623] = method
                        }
                        (method as Method).invoke(null, index, index)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // This branch reads the table at offset + position; fromResponseBody passes
                    // offsets that put each field's slice right after the previous one.
                    val encodedChar = encodedChars[offset + position]
                    val mixed = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[-764543712]
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val type = LayoutInfo.resolveClass(
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 2088,
                                30 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                            ) as Class<*>
                            val zero: Byte = 0
                            val methodName = arrayOfNulls<Any>(1)
                            decodeKeyName(zero.toInt(), zero.toInt(), zero.toShort(), methodName)
                            method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            cache[-764543712] = method
                        }
                        (method as Method).invoke(null, encodedChar.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val counter = index.position.toLong()
                    val storedKey = mixKey
                    val decoded = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[1338015595]
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(
                                (TextUtils.indexOf("", "", 0, 0) + 41959).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 2251,
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 29
                            ) as Class<*>
                            val firstArg = (keyNameSeed and 1).toByte()
                            val secondArg = (firstArg - 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeKeyName(firstArg.toInt(), secondArg.toInt(), secondArg.toShort(), methodName)
                            val longType = Long::class.javaPrimitiveType
                            method = type.getMethod(
                                methodName[0] as String,
                                longType,
                                longType,
                                longType,
                                Int::class.javaPrimitiveType
                            )
                            cache[1338015595] = method
                        }
                        (method as Method).invoke(null, mixed, counter, storedKey, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = decoded
                    try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[-1823624623]
                        if (method == null) {
                            val firstChar = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            val type = LayoutInfo.resolveClass(
                                firstChar,
                                2173 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 79
                            ) as Class<*>
                            val firstArg = (-keyNameBytes!![1]).toByte()
                            val secondArg = (firstArg - 3).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeKeyName(firstArg.toInt(), secondArg.toInt(), secondArg.toShort(), methodName)
                            method = type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            cache[-1823624623] = method
                        }
                        (method as Method).invoke(null, index, index)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Second pass: converts the Longs into chars and resets the StepIndex so the same
            // reflective advance can walk it again.
            val chars = CharArray(length)
            index.position = 0
            while (true) {
                val position = index.position
                if (position >= length) {
                    out[0] = String(chars)
                    return
                }
                val step = keyTick + 83
                keyTock = step % 128
                if (step % 2 != 0) {
                    // toInt().toChar() keeps only the low 16 bits, e.g. a decoded 0x10041 becomes
                    // char 0x0041.
                    chars[position] = values[position].toInt().toChar()
                    try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[-1823624623]
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 2172,
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 79
                            ) as Class<*>
                            val firstArg = (-keyNameBytes!![1]).toByte()
                            val secondArg = (firstArg - 3).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeKeyName(firstArg.toInt(), secondArg.toInt(), secondArg.toShort(), methodName)
                            method = type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            cache[-1823624623] = method
                        }
                        (method as Method).invoke(null, index, index)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    chars[position] = values[position].toInt().toChar()
                    try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[-1823624623]
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(
                                TextUtils.getCapsMode("", 0, 0).toChar(),
                                2172 - Color.argb(0, 0, 0, 0),
                                TextUtils.indexOf("", "", 0) + 79
                            ) as Class<*>
                            val firstArg = (-keyNameBytes!![1]).toByte()
                            val secondArg = (firstArg - 3).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeKeyName(firstArg.toInt(), secondArg.toInt(), secondArg.toShort(), methodName)
                            method = type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            cache[-1823624623] = method
                        }
                        (method as Method).invoke(null, index, index)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw ArithmeticException("/ by zero")
                }
            }
        }

        /**
         * Same running-sum scheme as decodeName: the start byte is 100 - first, the length is 4 *
         * second + 1 (second 0 gives 1 byte, second 2 gives 9), and the cursor starts at 3 - 2 *
         * third.
         */
        private fun decodeKeyName(first: Int, second: Int, third: Short, out: Array<Any?>) {
            var value = 100 - first
            val size = second * 4 + 1
            val table = keyNameBytes
            var cursor = 3 - third * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                value += cursor
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // The cursor moves before each store, so the first table entry added is at start
                // cursor + 1, e.g. index 4 when third is 0.
                cursor++
                bytes[index] = value.toByte()
                // After the last byte each one becomes a char in 0..255 through the mask, and the
                // result goes to out[0].
                if (index == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += table!![cursor]
            }
        }

        /**
         * Reads the whole body as text, which OkHttp also closes, so the body cannot be read
         * again; malformed JSON makes the JSONObject constructor throw JSONException.
         */
        @Throws(IOException::class, JSONException::class)
        fun fromResponseBody(body: ResponseBody): ResponseValidateRfc {
            val text = body.string()
            val json = JSONObject(text)
            // PointF.length(0, 0) is 0, so its sign gives offset 0; resolveSize(0, 0) returns 0
            // under the zero measure spec, so the key spans 8 table chars at 0..7.
            val pointLength = PointF.length(0.0f, 0.0f)
            val flagOffset = if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1
            val flagLength = View.resolveSize(0, 0) + 8
            val flagKey = (Color.green(0) + 14357).toChar()
            val flagName = arrayOfNulls<Any>(1)
            decodeKey(flagOffset, flagLength, flagKey, flagName)
            // A missing or non-boolean value makes optBoolean return false, so a response without
            // the flag reads as invalid.
            val isValid = json.optBoolean((flagName[0] as String).intern())
            // '0' has no mirror char, so getMirror returns it unchanged (code 48) and the offset
            // is 8; with a length of 6 the name key covers table chars 8..13.
            val nameOffset = AndroidCharacter.getMirror('0').code - 40
            val nameLength = 6 - TextUtils.getOffsetBefore("", 0)
            val nameKey = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 3934).toChar()
            val nameKeyName = arrayOfNulls<Any>(1)
            decodeKey(nameOffset, nameLength, nameKey, nameKeyName)
            // The string fields go through TextReads.optString with the key, the JSON object and
            // an explicit fallback argument.
            val nameValue = TextReads.optString(nameKeyName[0] as String, json, "")
            // getOffsetAfter("", 0) and the packed position for group 0 are both 0, so this key
            // starts at 14 with length 7, covering 14..20.
            val firstOffset = TextUtils.getOffsetAfter("", 0) + 14
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val firstLength = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 7
            val firstKey = (2615 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
            val firstKeyName = arrayOfNulls<Any>(1)
            decodeKey(firstOffset, firstLength, firstKey, firstKeyName)
            val firstSurnameValue = TextReads.optString(firstKeyName[0] as String, json, "")
            // A process id below 4194304 shifts to 0, giving offset 21 and length 7, so chars
            // 21..27.
            val secondOffset = 21 - (android.os.Process.myPid() shr 22)
            val secondLength = TextUtils.getTrimmedLength("") + 7
            val secondKey = (Color.alpha(0) + 22840).toChar()
            val secondKeyName = arrayOfNulls<Any>(1)
            decodeKey(secondOffset, secondLength, secondKey, secondKeyName)
            val secondSurnameValue = TextReads.optString(secondKeyName[0] as String, json, "")
            // For platform values below 65536 each shift yields 0, so the error key starts at 28,
            // has length 11 and uses key char code 0.
            val errorOffset = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 28
            val errorLength = (ViewConfiguration.getPressedStateDuration() shr 16) + 11
            val errorKey = (ViewConfiguration.getTapTimeout() shr 16).toChar()
            val errorKeyName = arrayOfNulls<Any>(1)
            decodeKey(errorOffset, errorLength, errorKey, errorKeyName)
            // optInt returns 0 when the key is absent or its value can't be read as a number.
            val errorIdValue = json.optInt((errorKeyName[0] as String).intern())
            // The constructor order is flag, name, first surname, second surname, error id, the
            // same order the keys are decoded in.
            val response = ResponseValidateRfc(isValid, nameValue, firstSurnameValue, secondSurnameValue, errorIdValue)
            val step = parseTick + 109
            parseTock = step % 128
            return response
        }

        /**
         * Runs last among init's table setup, so its seed of 31 replaces the 0 written just before
         * it.
         */
        fun initKeyNameBytes() {
            keyNameBytes = byteArrayOf()
            keyNameSeed = 31
        }
    }
}
