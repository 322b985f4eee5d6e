/*
 * Holds one boolean read from an HTTP response body and exposes it through isEnabled and the
 * antifraudFlag property. The companion's parse reads the body as JSON and looks up a key. It
 * compares that key's value against an expected string, and both the key and the expected string
 * are produced at runtime by decryptChars. toString builds its text from two strings produced by
 * decodeString. Both decoders read companion tables filled by the static initializer and call
 * helper methods found by reflection through LayoutInfo.loadClass, caching each Method in
 * LayoutInfo.methodCache under a fixed integer key. Most methods also advance shared counters kept
 * in 0..127 by % 128, and several branch on their parity.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.activity.b_2

import okhttp3.ResponseBody

import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.StringUtils2

import org.json.JSONObject

import java.lang.reflect.Method

/**
 * Immutable holder of the enabled flag; equality and hashing depend only on that flag, and the
 * companion's mutable counters are shared by every instance.
 */
class ResponseAntifraud(
    private val enabled: Boolean
) {

    /**
     * Returns enabled unchanged. Both writes to stateB start from the same snapshot of stateA, so
     * the second overwrites the first: with stateA at 20, stateB becomes 31 and then (20 + 123) %
     * 128 = 15.
     */
    fun isEnabled(): Boolean {
        val local = stateA
        stateB = (local + 11) % 128
        val z = enabled
        stateB = (local + 123) % 128
        return z
    }

    /**
     * Identity gives true, and anything that is not a ResponseAntifraud, null included, gives
     * false. Otherwise only enabled is compared, and the counter writes never affect the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            stateA = (stateB + 11) % 128
            return true
        }
        if (other !is ResponseAntifraud) {
            stateB = (stateA + 111) % 128
            return false
        }
        return this.enabled == other.enabled
    }

    override fun hashCode(): Int {
        // computeHashCode ignores its three Int arguments and passes only the one-element array to
        // hashCodeOf, whose boxed result is cast back to Int here.
        return computeHashCode(arrayOf(this), 235116658, -235116658, System.identityHashCode(this)) as Int
    }

    /**
     * Produces the first decoded piece, then the enabled value, then the second decoded piece,
     * joined by StringUtils2.appendAndBuild. Whether it returns or throws ArithmeticException
     * depends on the parity of stateA + 45, so the outcome hangs on counter state left by earlier
     * calls.
     */
    override fun toString(): String {
        val z = enabled
        // 31 is only an initial capacity; the builder grows if the decoded pieces are longer.
        val builder = StringBuilder(31)
        val first = -1257368932 - View.combineMeasuredStates(0, 0)
        val firstShift = (ViewConfiguration.getScrollBarSize() shr 8).toShort()
        val firstIndex = (ViewConfiguration.getTouchSlop() shr 8) - 73
        val firstKey = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 424732120
        val firstMask = (76 - View.combineMeasuredStates(0, 0)).toByte()
        val os = arrayOfNulls<Any>(1)
        // The five arguments are built from arithmetic on Android framework calls and feed
        // decodeString as base index, shift, helper index, helper key and XOR mask, in that order.
        decodeString(first, firstShift, firstIndex, firstKey, firstMask, os)
        // Interning makes repeated calls share one String instance for the decoded prefix.
        val builder1 = builder.append((os[0] as String).intern()).append(z)
        val second = (ViewConfiguration.getScrollDefaultDelay() shr 16) - 1257368908
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val secondShift = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toShort()
        val secondIndex = ExpandableListView.getPackedPositionGroup(0L) - 97
        val secondKey = 424732079 - TextUtils.indexOf("", "", 0)
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val secondMask = (74 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toByte()
        val os2 = arrayOfNulls<Any>(1)
        decodeString(second, secondShift, secondIndex, secondKey, secondMask, os2)
        val result = StringUtils2.appendAndBuild(os2[0] as String, builder1)
        val next = stateA + 45
        stateB = next % 128
        // stateB is written, but the parity test uses next itself; for example, stateA 0 gives 45,
        // which is odd, so the call returns.
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    companion object {
        // 0xdfa5b8f9b0ceb9bd as a signed long
        private const val XOR_KEY: Long = -0x205a47064f314643L

        /**
         * Additive byte deltas for decodeKeyName; each entry after the first output byte is added
         * to the running value.
         */
        @JvmStatic
        private var stringTable: ByteArray? = null

        @JvmStatic
        private var stringTableLength: Int = 0

        /**
         * Byte source for decodeString; when it is non-null it takes priority over shortTable for
         * both the length lookup and the per-character deltas.
         */
        @JvmStatic
        private var encodedBytes: ByteArray? = null

        /**
         * Passed unchanged to the character helper in decodeString, alongside the decode state and
         * builder.
         */
        @JvmStatic
        private var keyC: Int = 0

        @JvmStatic
        private var keyB: Int = 0

        /**
         * Only ever used after XOR with XOR_KEY, as an offset added to table indexes in
         * decodeString.
         */
        @JvmStatic
        private var keyA: Int = 0

        /**
         * Read by decodeString only when encodedBytes is null, in the same roles that encodedBytes
         * plays otherwise.
         */
        @JvmStatic
        private var shortTable: ShortArray? = null

        /**
         * counterA and counterB are advanced inside decodeString's loops; the parity of some
         * updates chooses start offsets.
         */
        @JvmStatic
        private var counterA: Int = 0

        @JvmStatic
        private var counterB: Int = 0

        /**
         * stateA and stateB are read and written by isEnabled, equals, hashCodeOf, toString,
         * fromResponse and the initializer, so call order changes which parity branches are taken.
         */
        @JvmStatic
        private var stateA: Int = 0

        @JvmStatic
        private var stateB: Int = 0

        /**
         * Subtractive byte deltas for decodeTableKey, indexed from s1 + 5 onward.
         */
        @JvmStatic
        private var companionTable: ByteArray? = null

        @JvmStatic
        private var companionTableLength: Int = 0

        /**
         * Counters touched only by decryptChars and parse, kept in 0..127.
         */
        @JvmStatic
        private var charCounterA: Int = 0

        @JvmStatic
        private var charCounterB: Int = 0

        @JvmStatic
        private var offsetA: Int = 0

        @JvmStatic
        private var offsetB: Int = 0

        /**
         * Source characters for decryptChars; each call copies its slice from here.
         */
        @JvmStatic
        private var charTable: CharArray? = null

        /**
         * The tables and keys are set before the counters are reset, and all of it runs on first
         * access to the companion, before any parse or toString call can read them. With stateA
         * just set to 0, next is 115, which is odd, so no exception is thrown and stateB is left
         * at 115.
         */
        init {
            initStringTable()
            counterA = 0
            counterB = 1
            stateA = 0
            stateB = 1
            initKeys()
            initCompanionTable()
            charCounterA = 0
            charCounterB = 1
            offsetA = 0
            offsetB = 1
            charTable = CharArray(0)
            val next = stateA + 115
            stateB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * first, second and identityHash are unused in the body; only args reaches hashCodeOf.
         */
        @JvmStatic
        fun computeHashCode(args: Array<Any?>, first: Int, second: Int, identityHash: Int): Any {
            return hashCodeOf(args)
        }

        @JvmStatic
        fun initKeys() {
            // The three keys are plain constants here and gain meaning only after the XOR with
            // XOR_KEY in decodeString.
            keyA = -96512807
            encodedBytes = ByteArray(0)
            keyB = -1328629281
            keyC = 1449239495
        }

        @JvmStatic
        fun initStringTable() {
            stringTable = ByteArray(0)
            stringTableLength = 28
        }

        fun initCompanionTable() {
            companionTable = ByteArray(0)
            companionTableLength = 222
        }

        @JvmStatic
        fun fromResponse(responseBody: ResponseBody): ResponseAntifraud {
            val next = stateA + 89
            stateB = next % 128
            if (next % 2 != 0) {
                val antifraud = parse(responseBody)
                stateB = (stateA + 93) % 128
                return antifraud
            }
            parse(responseBody)
            throw NullPointerException()
        }

        @JvmStatic
        fun parse(responseBody: ResponseBody): ResponseAntifraud {
            // Reads the whole body into memory; a body that is not a JSON object makes the
            // JSONObject constructor throw JSONException.
            val bodyString = responseBody.string()
            val jsonObject = JSONObject(bodyString)
            val keyInts = intArrayOf()
            val objArr = arrayOfNulls<Any>(1)
            decryptChars(keyInts, true, "", objArr)
            // optString yields an empty string when the decrypted key is absent, so a missing key
            // never throws here; it is simply compared like any other value.
            val value = jsonObject.optString((objArr[0] as String).intern())
            val expectedInts = intArrayOf()
            val expectedArr = arrayOfNulls<Any>(1)
            decryptChars(expectedInts, false, "", expectedArr)
            // enabled is true only when the field's value equals the decrypted expected string,
            // ignoring letter case; any other value, or an absent key, yields false.
            val optBoolean = value.equals((expectedArr[0] as String).intern(), ignoreCase = true)
            val antifraud = ResponseAntifraud(optBoolean)

            // Advances offsetB only; it has no effect on the returned object.
            offsetB = (offsetA + 15) % 128

            return antifraud
        }

        @JvmStatic
        private fun hashCodeOf(args: Array<Any?>): Any {
            val antifraud = args[0] as ResponseAntifraud
            val previous = stateB
            val next = previous + 111
            stateA = next % 128
            val flag = if (antifraud.enabled) 1 else 0
            if (next % 2 == 0) {
                if (flag == 0) {
                    return flag
                }
            } else {
                throw ArithmeticException("/ by zero")
            }
            stateA = (previous + 31) % 128
            // Overwrites the value set just above, so stateA ends as (previous + 63) % 128.
            stateA = (previous + 63) % 128
            return 1
        }

        // Decodes an obfuscated string into os[0]; helper methods are looked up reflectively and cached.
        @JvmStatic
        private fun decodeString(i: Int, s: Short, i2: Int, i3: Int, b: Byte, os: Array<Any?>) {
            val d = DecodeState()
            val sb = StringBuilder()
            val localKeyB = keyB
            // The helper gets i2 and keyB and returns either a character count or -1. The value -1
            // switches to looking up the count in encodedBytes or shortTable.
            var intValue: Int = try {
                val args = arrayOf<Any?>(i2, localKeyB)
                val map = LayoutInfo.methodCache
                var m = map.get(827391089)
                if (m == null) {
                    val cls = LayoutInfo.loadClass(
                        (TextUtils.getOffsetBefore("", 0) + 13124).toChar(),
                        3428 - Color.green(0),
                        KeyEvent.keyCodeFromString("") + 46
                    ) as Class<*>
                    m = cls.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    // The Method is looked up once and cached under this key; the same key is used
                    // for the second lookup below, so whichever path runs first fills the cache
                    // for both.
                    map.put(827391089, m)
                }
                (m as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflective calls wrap the helper's own exception in InvocationTargetException;
                // rethrowing the cause makes callers see the original exception type.
                throw e.cause ?: e
            }

            val flag: Int
            if (intValue == -1) {
                counterB = (counterA + 53) % 128
                flag = 1
            } else {
                flag = 0
            }

            if (flag != 0) {
                // Each byte goes through a reflective helper into a fresh array; the shared
                // encodedBytes is left untouched, and only the local bs changes.
                var bs = encodedBytes
                if (bs != null) {
                    val length = bs.size
                    val bs2 = ByteArray(length)
                    var i4 = 0
                    while (i4 < length) {
                        counterB = (counterA + 87) % 128
                        val v9 = bs[i4]
                        val byteValue = try {
                            val args = arrayOf<Any?>(v9.toInt())
                            val map = LayoutInfo.methodCache
                            var m = map.get(1227501767)
                            if (m == null) {
                                m = (LayoutInfo.loadClass(
                                    (44463 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                    -16776932 - Color.rgb(0, 0, 0),
                                    View.resolveSize(0, 0) + 55
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                map.put(1227501767, m)
                            }
                            (m as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        bs2[i4] = byteValue
                        i4++
                    }
                    bs = bs2
                }
                if (bs == null) {
                    // The count is narrowed to Short and sign-extended, so any sum above 32767
                    // wraps to a negative value and produces an empty result.
                    intValue = ((shortTable!![i + (keyA.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() +
                            (keyB.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                } else {
                    counterA = (counterB + 31) % 128
                    // Indexes the raw encodedBytes, not the converted bs, at a position computed
                    // by the helper from i and keyA.
                    val table = encodedBytes
                    val localKeyA = keyA
                    val index = try {
                        val args = arrayOf<Any?>(i, localKeyA)
                        val map = LayoutInfo.methodCache
                        var m = map.get(827391089)
                        if (m == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val cls = LayoutInfo.loadClass(
                                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 13124).toChar(),
                                3427 - TextUtils.lastIndexOf("", '0', 0, 0),
                                45 - KeyEvent.getModifierMetaStateMask().toByte()
                            ) as Class<*>
                            m = cls.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            map.put(827391089, m)
                        }
                        (m as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Narrowing to Byte limits the count to -128..127; only a positive count
                    // yields characters.
                    intValue = ((table!![index].toLong() xor XOR_KEY).toInt().toByte() +
                            (keyB.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                }
            }

            if (intValue > 0) {
                // Start index in the table. The -2, together with the reverse reads below, makes
                // the walk run downward from the end of the character run. extra adds 1 only on
                // the table path when counterA + 39 is odd.
                val start = i + intValue - 2 + (keyA.toLong() xor XOR_KEY).toInt()
                val extra: Int
                if (flag != 0) {
                    val next = counterA + 39
                    counterB = next % 128
                    extra = if (next % 2 != 0) 1 else 0
                } else {
                    extra = 0
                }
                d.position = start + extra

                val localKeyC = keyC
                // The helper receives the decode state, i3, keyC and the builder. It sets
                // d.current to the first character and returns the builder, which gets that
                // character appended. Its method name comes from decodeKeyName.
                val result = try {
                    val args = arrayOf<Any?>(d, i3, localKeyC, sb)
                    val map = LayoutInfo.methodCache
                    var m = map.get(760354285)
                    if (m == null) {
                        val cls = LayoutInfo.loadClass(
                            (4350 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            880 - ExpandableListView.getPackedPositionGroup(0L),
                            66 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2 = b1
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeKeyName(b1.toInt(), b2.toShort(), b2.toShort(), nameOut)
                        val name = nameOut[0] as String
                        m = cls.getMethod(
                            name,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        map.put(760354285, m)
                    }
                    (m as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                (result as StringBuilder).append(d.current)
                // Each later character is built as a delta from the one before, so one wrong delta
                // shifts every character after it.
                d.previous = d.current

                // Only the nullness of copy is used afterwards, so useBytes is 1 exactly when
                // encodedBytes is non-null.
                var copy = encodedBytes
                if (copy != null) {
                    val next = counterA + 115
                    counterB = next % 128
                    val length = copy.size
                    val copy2 = ByteArray(length)
                    var i7 = if (next % 2 == 0) 1 else 0
                    while (i7 < length) {
                        counterA = (counterB + 43) % 128
                        copy2[i7] = (copy[i7].toLong() xor XOR_KEY).toInt().toByte()
                        i7++
                    }
                    copy = copy2
                }

                val useBytes: Int
                if (copy != null) {
                    counterB = (counterA + 19) % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }

                d.count = 1
                // Produces intValue characters in all, counting the first one. The post-decrement
                // reads the current slot and then moves one position down. For example, with
                // previous 65, a table byte of 5, s of 2 and b of 1, (5 + 2) xor 1 gives 6, so the
                // next char code is 71.
                while (d.count < intValue) {
                    counterB = (counterA + 103) % 128
                    if (useBytes != 0) {
                        val v15b = (encodedBytes!![d.position--].toLong() xor XOR_KEY).toInt().toByte()
                        d.current = (d.previous + ((v15b + s).toByte().toInt() xor b.toInt())).toChar()
                    } else {
                        val v15s = (shortTable!![d.position--].toLong() xor XOR_KEY).toInt().toShort()
                        d.current = (d.previous + ((v15s + s).toShort().toInt() xor b.toInt())).toChar()
                    }
                    sb.append(d.current)
                    d.previous = d.current
                    d.count++
                }
            }

            // A count of zero or less appends nothing, and os[0] gets an empty string.
            os[0] = sb.toString()
        }

        @JvmStatic
        private fun decodeKeyName(i: Int, s: Short, s2: Short, os: Array<Any?>) {
            val length = s * 2 + 1
            val st5 = stringTable
            var offset = i * 4 + 4
            var currentValue = s2 * 4 + 103
            val dst = ByteArray(length)
            val maxIndex = length - 1

            // With no table, the starting value is raised by maxIndex and the read offset moves
            // forward by one.
            if (st5 == null) {
                offset++
                currentValue += maxIndex
            }

            var idx = 0
            while (true) {
                dst[idx] = currentValue.toByte()

                if (idx == maxIndex) {
                    // Each byte becomes one char with a zero high byte
                    os[0] = String(CharArray(length) { (dst[it].toInt() and 0xFF).toChar() })
                    return
                }

                idx++

                val value = st5!![offset]
                offset++
                currentValue += value
            }
        }

        @JvmStatic
        private fun decryptChars(ints: IntArray, reverse: Boolean, s: String?, os: Array<Any?>) {
            charCounterB = (charCounterA + 59) % 128

            // The bytes of s act as per-position selectors: a byte of 1 picks one helper, and any
            // other value picks another.
            val bs: ByteArray? = if (s != null) {
                (s as java.lang.String).getBytes("")
            } else {
                null
            }

            val dst = PreviewView()
            val start = ints[0]
            val length = ints[1]
            val charShift = ints[2]
            val rotation = ints[3]

            var field = charTable
            if (field != null) {
                var i6 = charCounterA
                val i7 = i6 + 109
                charCounterB = i7 % 128
                val tableLength = field.size
                val decodedTable = CharArray(tableLength)
                // When charCounterA + 109 is even the loop starts at 1, leaving decodedTable[0] as
                // the zero char.
                var i8 = if (i7 % 2 == 0) 1 else 0
                i6 += 71
                charCounterB = i6 % 128
                while (i8 < tableLength) {
                    val c = field[i8]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        val map = LayoutInfo.methodCache
                        var m = map.get(-1648292243)
                        if (m == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            m = (LayoutInfo.loadClass(
                                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 3930).toChar(),
                                TextUtils.getOffsetBefore("", 0) + 152,
                                56 - (android.os.Process.myTid() shr 22)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            map.put(-1648292243, m)
                        }
                        (m as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[i8] = charValue
                    i8++
                }
                field = decodedTable
            }

            var result = CharArray(length)
            // start and length must fit within the table, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(field, start, result, 0, length)

            if (bs != null) {
                val result2 = CharArray(length)
                dst.index = 0
                // Each helper receives the current char and the previously produced output char,
                // so position 0 is combined with the zero char and every later position depends on
                // the output before it.
                var prevChar = '\u0000'
                while (true) {
                    val idx = dst.index
                    if (idx >= length) {
                        result = result2
                        break
                    }
                    var i6 = charCounterB
                    val i7 = i6 + 87
                    charCounterA = i7 % 128
                    if (bs[idx].toInt() == 1) {
                        i6 += 51
                        charCounterA = i6 % 128
                        // On this parity the char is stored and NullPointerException follows, so
                        // decoding completes only when charCounterB + 51 is even.
                        if (i6 % 2 != 0) {
                            val c1 = result[idx]
                            val charValue = try {
                                val args = arrayOf<Any?>(c1.code, prevChar.code)
                                val map = LayoutInfo.methodCache
                                var m = map.get(802804090)
                                if (m == null) {
                                    val cls = LayoutInfo.loadClass(
                                        (KeyEvent.getModifierMetaStateMask().toByte() + 51219).toChar(),
                                        2926 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                        30 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                    ) as Class<*>
                                    val b: Byte = 0
                                    val b1 = (b - 1).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeTableKey(b.toShort(), b1.toShort(), (b1 + 1).toShort(), nameOut)
                                    val name = nameOut[0] as String
                                    m = cls.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    map.put(802804090, m)
                                }
                                (m as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            result2[idx] = charValue
                            throw NullPointerException()
                        }
                        val c1 = result[idx]
                        val charValue = try {
                            val args = arrayOf<Any?>(c1.code, prevChar.code)
                            val map = LayoutInfo.methodCache
                            var m = map.get(802804090)
                            if (m == null) {
                                val cls = LayoutInfo.loadClass(
                                    (View.MeasureSpec.getMode(0) + 51218).toChar(),
                                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 2926,
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 30
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeTableKey(b.toShort(), b1.toShort(), (b1 + 1).toShort(), nameOut)
                                val name = nameOut[0] as String
                                m = cls.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                map.put(802804090, m)
                            }
                            (m as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result2[idx] = charValue
                    } else {
                        val c1 = result[idx]
                        val charValue = try {
                            val args = arrayOf<Any?>(c1.code, prevChar.code)
                            val map = LayoutInfo.methodCache
                            var m = map.get(1644169121)
                            if (m == null) {
                                val cls = LayoutInfo.loadClass(
                                    View.resolveSize(0, 0).toChar(),
                                    Color.green(0) + 208,
                                    (android.os.Process.myPid() shr 22) + 38
                                ) as Class<*>
                                m = cls.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                map.put(1644169121, m)
                            }
                            (m as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result2[idx] = charValue
                    }

                    // Read from the output rather than the input, which keeps the chain tied to
                    // already-transformed characters.
                    prevChar = result2[dst.index]

                    // Advances dst.index
                    try {
                        // The while loop above exits only when dst.index reaches length, so it
                        // depends on this call to move the index forward.
                        val args = arrayOf<Any?>(dst, dst)
                        val map = LayoutInfo.methodCache
                        var m = map.get(1436091114)
                        if (m == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val cls = LayoutInfo.loadClass(
                                (43922 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                                2823 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                29 - android.os.Process.getGidForName("")
                            ) as Class<*>
                            val b: Byte = 1
                            val b1 = (-b).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeTableKey(b.toShort(), b1.toShort(), (b1 + 1).toShort(), nameOut)
                            m = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            map.put(1436091114, m)
                        }
                        (m as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            var counter: Int
            if (rotation > 0) {
                val result2 = CharArray(length)
                counter = 0
                // counter is reset to 0 on both branches so the reversal below starts from the
                // first slot.
                b_2.d(result, 0, result2, 0, length, length, rotation, result2, 0, result, rotation, result2, rotation, result, 0)
            } else {
                counter = 0
            }

            if (reverse) {
                val programString = CharArray(length)
                while (true) {
                    dst.index = counter
                    counter = dst.index
                    if (counter >= length) {
                        break
                    }
                    charCounterB = (charCounterA + 113) % 128
                    // Mirrors the array: for length 3 the output is the input's elements 2, 1 and
                    // 0.
                    programString[counter] = result[length - counter - 1]
                    counter++
                }
                result = programString
            }

            // Subtracts ints[2] from every char code, for example turning code 70 into 67 when the
            // shift is 3; a shift of 0 or less leaves the chars as they are.
            if (charShift > 0) {
                var k = 0
                while (true) {
                    dst.index = k
                    k = dst.index
                    if (k >= length) {
                        break
                    }
                    result[k] = (result[k].code - ints[2]).toChar()
                    k++
                }
            }

            val result3 = String(result)

            charCounterB = (charCounterA + 49) % 128
            os[0] = result3
        }

        @JvmStatic
        private fun decodeTableKey(s: Short, s1: Short, s2: Short, os: Array<Any?>) {
            var now = 122 - s * 51
            var offset = s1 + 4
            val length = 1 - s2 * 3
            val table = companionTable
            val tmp = ByteArray(length)
            val diff = length - 1
            // Without a table, the starting value comes from the offset minus diff instead of 122
            // − 51·s.
            if (table == null) {
                now = offset + -diff
            }
            var i = 0
            while (true) {
                offset++
                tmp[i] = now.toByte()
                if (i == diff) {
                    // Each byte becomes one char with a zero high byte
                    os[0] = String(CharArray(length) { (tmp[it].toInt() and 0xFF).toChar() })
                    return
                }
                i++
                now -= table!![offset]
            }
        }
    }

    /** The antifraud flag the server returned (the enabled value). */
    val antifraudFlag: Boolean
        get() = isEnabled()
}
