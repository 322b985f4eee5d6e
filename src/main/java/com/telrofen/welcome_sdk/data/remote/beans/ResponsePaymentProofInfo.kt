/*
 * Holds thirteen nullable string values read from a JSON response body, and hands them out through
 * getters, alias readers and a numeric dispatcher. fromResponse reads the body text once, builds a
 * JSONObject and fills each constructor slot with optString under a key produced at call time by
 * decodeField or decodeIndexed. toString puts labels from decodeText and decodeKeyedText between
 * the values. The decoders share reflected helper methods kept in LayoutInfo.methodCache under
 * fixed integer keys, so each helper is resolved on first use and reused after that.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.b_2
import com.telrofen.welcome_sdk.commons.utils.ToStringParts
import okhttp3.ResponseBody
import com.telrofen.welcome_sdk.CharCipherState
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.KeyedCharState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.StringUtils2
import java.lang.reflect.Method
import org.json.JSONObject

/**
 * The thirteen values are read-only and never change after construction. Their constructor order
 * is the order fromResponse passes them in and the order hashCode folds them in, so any reordering
 * must be made in all three places together.
 */
class ResponsePaymentProofInfo(
    private val firstValue: String?,
    private val secondValue: String?,
    private val thirdValue: String?,
    private val fourthValue: String?,
    private val fifthValue: String?,
    private val sixthValue: String?,
    private val seventhValue: String?,
    private val eighthValue: String?,
    private val ninthValue: String?,
    private val tenthValue: String?,
    private val eleventhValue: String?,
    private val twelfthValue: String?,
    private val thirteenthValue: String?
) {

    /**
     * Returns the value as stored. Through fromResponse a missing JSON key yields an empty string,
     * because optString returns that instead of null, so null appears only when the constructor is
     * called directly.
     */
    fun getFirstValue(): String? {
        return firstValue
    }

    fun getSecondValue(): String? {
        return secondValue
    }

    fun getThirdValue(): String? {
        return thirdValue
    }

    fun getFourthValue(): String? {
        return fourthValue
    }

    fun getFifthValue(): String? {
        return fifthValue
    }

    fun getSixthValue(): String? {
        return sixthValue
    }

    fun getSeventhValue(): String? {
        return seventhValue
    }

    fun getEighthValue(): String? {
        return eighthValue
    }

    fun getNinthValue(): String? {
        return ninthValue
    }

    fun getTenthValue(): String? {
        return tenthValue
    }

    fun getEleventhValue(): String? {
        return eleventhValue
    }

    fun getTwelfthValue(): String? {
        return twelfthValue
    }

    fun getThirteenthValue(): String? {
        return thirteenthValue
    }

    /**
     * Equality is by value over all thirteen fields, which keeps it consistent with hashCode.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }

        // The class is final, as Kotlin classes are by default, so this check admits only
        // ResponsePaymentProofInfo itself.
        if (obj !is ResponsePaymentProofInfo) {
            return false
        }

        // Kotlin's == is null-safe here: two null fields compare equal, and a null and a non-null
        // field compare unequal.
        return firstValue == obj.firstValue &&
            secondValue == obj.secondValue &&
            thirdValue == obj.thirdValue &&
            fourthValue == obj.fourthValue &&
            fifthValue == obj.fifthValue &&
            sixthValue == obj.sixthValue &&
            seventhValue == obj.seventhValue &&
            eighthValue == obj.eighthValue &&
            ninthValue == obj.ninthValue &&
            tenthValue == obj.tenthValue &&
            eleventhValue == obj.eleventhValue &&
            twelfthValue == obj.twelfthValue &&
            thirteenthValue == obj.thirteenthValue
    }

    /**
     * Folds the fields in constructor order with multiplier 31, and a null counts as 0. When all
     * fields are null the result is 0. When only thirteenthValue is set, with hash h, every
     * earlier step yields 0 and the result is exactly h. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = firstValue?.hashCode() ?: 0
        result = 31 * result + (secondValue?.hashCode() ?: 0)
        result = 31 * result + (thirdValue?.hashCode() ?: 0)
        result = 31 * result + (fourthValue?.hashCode() ?: 0)
        result = 31 * result + (fifthValue?.hashCode() ?: 0)
        result = 31 * result + (sixthValue?.hashCode() ?: 0)
        result = 31 * result + (seventhValue?.hashCode() ?: 0)
        result = 31 * result + (eighthValue?.hashCode() ?: 0)
        result = 31 * result + (ninthValue?.hashCode() ?: 0)
        result = 31 * result + (tenthValue?.hashCode() ?: 0)
        result = 31 * result + (eleventhValue?.hashCode() ?: 0)
        result = 31 * result + (twelfthValue?.hashCode() ?: 0)
        result = 31 * result + (thirteenthValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // 418 is only the builder's starting capacity, and the builder grows past it if the values
        // are longer.
        val builder = StringBuilder(418)
        // Each label is decoded afresh on every toString call. The keys for decodeKeyedText are
        // constants combined with the results of platform calls, so they are computed at call time
        // rather than stored.
        ToStringParts.append(decodeText(intArrayOf(), true, ""), builder, firstValue)
        ToStringParts.append(decodeText(intArrayOf(), true, ""), builder, secondValue)
        ToStringParts.append(decodeText(intArrayOf(), false, ""), builder, thirdValue)
        // On the steps that append directly, the label is appended first and the value straight
        // after it. A null value is appended by StringBuilder as the text "null".
        builder.append(decodeText(intArrayOf(), true, "").intern())
        builder.append(fourthValue)
        ToStringParts.append(decodeKeyedText("", KeyEvent.normalizeMetaState(0) + 31267), builder, fifthValue)
        builder.append(decodeText(intArrayOf(), false, "").intern())
        builder.append(sixthValue)
        ToStringParts.append(decodeKeyedText("", 10193 - KeyEvent.getDeadChar(0, 0)), builder, seventhValue)
        builder.append(decodeText(intArrayOf(), true, "").intern())
        builder.append(eighthValue)
        builder.append(decodeKeyedText("", 26880 - compareToZero(ViewConfiguration.getZoomControlsTimeout())).intern())
        builder.append(ninthValue)
        ToStringParts.append(decodeKeyedText("", compareToZero(AudioTrack.getMinVolume()) + 26557), builder, tenthValue)
        // This is the one label built with a null mask, so decodeText skips its masking pass here.
        ToStringParts.append(decodeText(intArrayOf(), true, null), builder, eleventhValue)
        ToStringParts.append(decodeText(intArrayOf(), false, ""), builder, twelfthValue)
        val completed = builder.append(decodeText(intArrayOf(), false, "").intern()).append(thirteenthValue)
        // The result of StringUtils2.finish is cast to String, and the cast throws
        // ClassCastException if it returns anything else.
        return StringUtils2.finish(decodeKeyedText("", View.MeasureSpec.getSize(0) + 45259), completed) as String
    }

    // Readers under the names the result mapper calls, in the constructor's order.
    fun component1(): String? = firstValue

    fun component2(): String? = secondValue

    /**
     * The component readers cover positions 1, 2, 5, 6, 9 and 12. The named readers cover 4, 7, 8,
     * 10 and 13. The third and eleventh values have no reader here and are reached only through
     * dispatch.
     */
    fun getMagicCutEnabled(): String? = fourthValue

    fun component5(): String? = fifthValue

    fun component6(): String? = sixthValue

    fun shouldUseVocalGuide(): String? = seventhValue

    fun getAuthenticityMode(): String? = eighthValue

    fun component9(): String? = ninthValue

    fun getSkipSplash(): String? = tenthValue

    fun component12(): String? = twelfthValue

    fun getBatchMode(): String? = thirteenthValue

    companion object {
        /**
         * Reader chosen by first + second for the result mapper, which passes the values in the
         * response's order: 2 reads the third value, 1 the eleventh; args[0] is the response.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? {
            // A non-ResponsePaymentProofInfo in args[0] fails this cast with ClassCastException,
            // and an empty args array fails with an index error.
            val response = args[0] as ResponsePaymentProofInfo
            // Only the sum of first and second matters. For example, first 0 with second 2 and
            // first 3 with second -1 both reach the third value. Any sum other than 1 or 2 throws
            // IllegalArgumentException.
            return when (val id = first + second) {
                1 -> response.eleventhValue
                2 -> response.thirdValue
                else -> throw IllegalArgumentException("No reader for id $id")
            }
        }

        /**
         * nameBytes supplies the step deltas for decodeMethodName. nameSeed is masked with a
         * different byte at each call site to give each helper name its own start value.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 59
        /**
         * sourceChars is the table decodeText maps char by char and then copies its slice from. A
         * null table skips the mapping step.
         */
        private val sourceChars: CharArray? = charArrayOf()
        /**
         * textKey enters decodeKeyedText only after an xor with a fixed constant, so the mask
         * applied to every char is the same on every call.
         */
        private val textKey = -2558359674609010842L

        /**
         * fieldNameBytes supplies the step deltas for decodeFieldMethodName, and its size also
         * seeds the name of the helper decodeField resolves.
         */
        private val fieldNameBytes: ByteArray? = byteArrayOf()
        /**
         * fieldKey is used twice: xor'd with a constant as the seed for KeyedCharState.expand, and
         * raw as the third argument to the per-char helper.
         */
        private val fieldKey = -5341306222578972964L
        /**
         * indexSeed is passed to a helper once per decodeIndexed call, and the helper's result is
         * subtracted from every output char.
         */
        private val indexSeed = -2034609685
        /**
         * These two flags choose the input decodeIndexed reads. It uses the mask bytes when
         * useByteMask is set. Otherwise it uses the index array when useCharSource is clear, and
         * the text in all remaining cases.
         */
        private val useCharSource = true
        private val useByteMask = true
        /**
         * indexChars is the table decodeIndexed maps char by char before reading from it.
         */
        private val indexChars: CharArray? = charArrayOf()

        @JvmStatic
        fun fromResponse(response: ResponseBody): ResponsePaymentProofInfo {
            // ResponseBody.string() reads the whole body and closes it, so a body can be parsed
            // only once. Malformed JSON makes the JSONObject constructor throw JSONException.
            val jsonObject = JSONObject(response.string())

            // Kotlin evaluates the arguments left to right, so the keys are decoded in constructor
            // order. Each key is interned, and a missing key gives an empty string, never null.
            return ResponsePaymentProofInfo(
                jsonObject.optString(decodeField("", ViewConfiguration.getMaximumFlingVelocity() shr 16).intern()),
                jsonObject.optString(
                    decodeIndexed(null, "", null, 126 - compareToZero(ExpandableListView.getPackedPositionForChild(0, 0))).intern()
                ),
                jsonObject.optString(decodeIndexed(null, "", null, View.combineMeasuredStates(0, 0) + 127).intern()),
                jsonObject.optString(decodeField("", View.combineMeasuredStates(0, 0)).intern()),
                jsonObject.optString(decodeField("", -1 - TextUtils.indexOf("", '0', 0, 0)).intern()),
                jsonObject.optString(decodeField("", android.os.Process.myPid() shr 22).intern()),
                jsonObject.optString(decodeField("", ViewConfiguration.getScrollDefaultDelay() shr 16).intern()),
                jsonObject.optString(decodeField("", compareToZero(PointF.length(0.0f, 0.0f))).intern()),
                jsonObject.optString(decodeField("", View.MeasureSpec.getSize(0)).intern()),
                jsonObject.optString(
                    decodeIndexed(null, "", null, 127 - compareToZero(TypedValue.complexToFloat(0))).intern()
                ),
                jsonObject.optString(decodeField("", Color.red(0)).intern()),
                jsonObject.optString(decodeField("", AndroidCharacter.getMirror('0').code - 48).intern()),
                jsonObject.optString(decodeField("", Color.alpha(0)).intern())
            )
        }

        /** The response parse, under the name the response dispatch calls it by. */
        @JvmStatic
        fun parseResponse(response: ResponseBody): ResponsePaymentProofInfo = fromResponse(response)

        // Looks up a reflected method in the shared cache, resolving and storing it on first use.
        private fun cachedMethod(key: Int, resolve: () -> Method): Method {
            // The cache is shared by all the decoders in this class. Two call sites that use the
            // same key share one Method, which is whichever resolved first.
            val cache = LayoutInfo.methodCache
            var method = cache[key]
            // resolve runs only when the key has no entry yet. From then on the lambda's class and
            // name arguments are no longer evaluated for that key.
            if (method == null) {
                method = resolve()
                cache[key] = method
            }
            return method as Method
        }

        // Runs a reflective call and rethrows the underlying cause of a failure when there is one.
        private inline fun <T> unwrapCause(block: () -> T): T {
            // Method.invoke wraps a failure thrown inside the helper in InvocationTargetException.
            // Rethrowing the cause surfaces the helper's own exception to the caller.
            try {
                return block()
            } catch (e: Throwable) {
                // When the throwable has no cause, such as an IllegalAccessException from invoke
                // itself, it is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Sign of a Long: -5 gives -1, 0 gives 0, and 7 gives 1.
         */
        private fun compareToZero(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        /**
         * For a Float, NaN fails both comparisons and so gives -1, the same as a negative value.
         */
        private fun compareToZero(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Builds a string whose chars are the bytes with a zero high byte.
        private fun latin1String(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        /**
         * Builds count * 2 + 1 bytes. The first byte is 122 - seed, and each later byte adds the
         * next delta from nameBytes, starting at index 4 - shift * 3.
         */
        private fun decodeMethodName(seed: Int, shift: Int, count: Int): String {
            val size = count * 2 + 1
            val source = nameBytes
            var index = 4 - shift * 3
            var value = 122 - seed
            val out = ByteArray(size)
            val last = size - 1
            // Without a table, the start value moves up by last and the read index moves on by
            // one.
            if (source == null) {
                value += last
                index++
            }
            var position = 0
            // Every call in this file passes count 0. Then size is 1, and the loop returns after
            // writing the start value without ever reading nameBytes.
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return latin1String(out)
                }
                val delta = source!![index]
                position++
                value += delta
                index++
            }
        }

        // Decodes text from the source table using offset, length, shift and rotation taken from the layout.
        private fun decodeText(layout: IntArray, reverse: Boolean, mask: String?): String {
            // A null mask leaves maskBytes null, which turns off the masking pass below.
            val maskBytes = if (mask != null) (mask as java.lang.String).getBytes("") else null
            val cursor = PreviewView()
            // The layout must hold at least four ints, read as offset, length, shift and rotation
            // in that order.
            val offset = layout[0]
            val length = layout[1]
            val shift = layout[2]
            val rotation = layout[3]
            var chars = sourceChars
            // Each table char goes through one reflected helper into a new array. sourceChars
            // itself is never modified, so every call starts from the same table.
            if (chars != null) {
                val source = chars
                val mapped = CharArray(source.size)
                var i = 0
                while (i < source.size) {
                    val current = source[i]
                    mapped[i] = unwrapCause {
                        val method = cachedMethod(-1648292243) {
                            (LayoutInfo.loadClass(
                                (TextUtils.indexOf("", "", 0) + 3931).toChar(),
                                153 - compareToZero(ViewConfiguration.getZoomControlsTimeout()),
                                56 - (android.os.Process.myTid() shr 22)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        }
                        method.invoke(null, current.code) as Char
                    }
                    i++
                }
                chars = mapped
            }
            var result = CharArray(length)
            // Copies chars offset through offset + length - 1. For example, offset 2 with length 3
            // takes indices 2, 3 and 4. If the range passes the table's end, arraycopy throws.
            System.arraycopy(chars, offset, result, 0, length)
            if (maskBytes != null) {
                val masked = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = result[position]
                    if (maskBytes[position].toInt() == 1) {
                        masked[position] = unwrapCause {
                            val method = cachedMethod(802804090) {
                                (LayoutInfo.loadClass(
                                    (51217 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                    2926 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    30 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                                ) as Class<*>).getMethod(
                                    decodeMethodName(0, 0, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            }
                            method.invoke(null, current.code, previous.code) as Char
                        }
                    } else {
                        masked[position] = unwrapCause {
                            val method = cachedMethod(1644169121) {
                                (LayoutInfo.loadClass(
                                    (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                    compareToZero(android.os.Process.getElapsedCpuTime()) + 207,
                                    KeyEvent.keyCodeFromString("") + 38
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }
                            method.invoke(null, current.code, previous.code) as Char
                        }
                    }
                    // Each output char feeds into the next one, so changing one position alters
                    // every char after it.
                    previous = masked[cursor.index]
                    // Inside this loop cursor.index changes only through this helper call, so the
                    // loop ends only if the helper moves the cursor forward.
                    unwrapCause {
                        val method = cachedMethod(1436091114) {
                            (LayoutInfo.loadClass(
                                (TextUtils.lastIndexOf("", '0') + 43923).toChar(),
                                2822 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                Color.red(0) + 30
                            ) as Class<*>).getMethod(
                                decodeMethodName((nameSeed and 0xf7).toByte().toInt(), 0, 0),
                                Any::class.java,
                                Any::class.java
                            )
                        }
                        method.invoke(null, cursor, cursor)
                    }
                }
                result = masked
            }
            if (rotation > 0) {
                val rotated = CharArray(length)
                b_2.d(result, 0, rotated, 0, length, length, rotation, rotated, 0, result, rotation, rotated, rotation, result, 0)
            }
            // Reverses the slice in place of the original, so "abc" becomes "cba". The cursor is
            // left equal to length when the loop ends.
            if (reverse) {
                val reversed = CharArray(length)
                var i = 0
                while (true) {
                    cursor.index = i
                    if (i >= length) {
                        break
                    }
                    reversed[i] = result[length - i - 1]
                    i++
                }
                result = reversed
            }
            // Subtracts layout[2] from each char code. For example, code 100 with shift 3 becomes
            // code 97.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    result[position] = (result[position].code - layout[2]).toChar()
                    cursor.index = position + 1
                }
            }
            return String(result)
        }

        // Decodes text whose chars are mixed with a key through reflected helpers.
        private fun decodeKeyedText(text: String?, key: Int): String {
            // A null text fails at the !! below with NullPointerException.
            val chars = text?.toCharArray()
            // The state carries the key and the read position, and both helpers receive it as an
            // argument.
            val state = CharCipherState()
            state.key = key
            val length = chars!!.size
            val values = LongArray(length)
            state.index = 0
            // Neither loop moves state.index itself, so each loop ends only if the second helper
            // advances the state.
            while (state.index < chars.size) {
                val position = state.index
                val current = chars[position]
                val mixed = unwrapCause {
                    val method = cachedMethod(-1413310844) {
                        (LayoutInfo.loadClass(
                            (View.resolveSize(0, 0) + 58456).toChar(),
                            2358 - AndroidCharacter.getMirror('0').code,
                            56 - TextUtils.indexOf("", '0')
                        ) as Class<*>).getMethod(
                            decodeMethodName((nameSeed and 0x55).toByte().toInt(), 0, 0),
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                    }
                    method.invoke(null, current.code, state, state) as Long
                }
                // Each mixed Long is xor'd with the same fixed mask derived from textKey.
                values[position] = mixed xor (textKey xor 0x69eac8bf1b30c788L)
                unwrapCause {
                    val method = cachedMethod(-1341534857) {
                        (LayoutInfo.loadClass(
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 46424).toChar(),
                            2280 - TextUtils.indexOf("", ""),
                            30 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>).getMethod(
                            decodeMethodName((nameSeed and 0x56).toByte().toInt(), 0, 0),
                            Any::class.java,
                            Any::class.java
                        )
                    }
                    method.invoke(null, state, state)
                }
            }
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                // toInt().toChar() keeps the low 16 bits of each value, so 0x12345 becomes char
                // 0x2345.
                decoded[position] = values[position].toInt().toChar()
                unwrapCause {
                    // This uses the same cache key as the helper in the first loop, so the Method
                    // resolved there is reused and this lambda runs only if this loop resolves
                    // first.
                    val method = cachedMethod(-1341534857) {
                        (LayoutInfo.loadClass(
                            (46424 - TextUtils.indexOf("", "")).toChar(),
                            compareToZero(ExpandableListView.getPackedPositionForChild(0, 0)) + 2281,
                            AndroidCharacter.getMirror('0').code - 18
                        ) as Class<*>).getMethod(
                            decodeMethodName((nameSeed and 0x56).toByte().toInt(), 0, 0),
                            Any::class.java,
                            Any::class.java
                        )
                    }
                    method.invoke(null, state, state)
                }
            }
            return String(decoded)
        }

        /**
         * Mirrors decodeMethodName, except that the start value is seed + 112 and each delta is
         * subtracted. With count 0 the result is only the start value. A positive count reads 2 *
         * count deltas from index 4 - shift * 4 onward.
         */
        private fun decodeFieldMethodName(shift: Int, seed: Int, count: Int): String {
            val source = fieldNameBytes
            var value = seed + 112
            val size = count * 2 + 1
            var index = 4 - shift * 4
            val out = ByteArray(size)
            // Without a table, the start value drops by the current index and the read index moves
            // on by one.
            if (source == null) {
                value -= index
                index++
            }
            var position = 0
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == size) {
                    return latin1String(out)
                }
                val delta = source!![index]
                index++
                position = next
                value -= delta
            }
        }

        // Decodes a field key; the first four chars of the expanded buffer act as the running key.
        private fun decodeField(text: String?, key: Int): String {
            val chars = text?.toCharArray()
            val state = KeyedCharState()
            // The expanded buffer holds four key chars at positions 0 to 3, followed by the
            // payload.
            val decoded = KeyedCharState.expand(fieldKey xor 0x302514204edeeaaaL, chars, key)
            // Decoding starts at position 4, so positions 0 to 3 are never overwritten and stay a
            // fixed rolling key for the whole call.
            state.index = 4
            while (true) {
                val position = state.index
                if (position >= decoded.size) {
                    // The returned string drops the four key chars, so a 9-char buffer yields 5
                    // chars.
                    return String(decoded, 4, decoded.size - 4)
                }
                val offset = position - 4
                state.offset = offset
                // The key char repeats every four positions: positions 4 and 8 use char 0, and
                // position 5 uses char 1.
                val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
                val offsetValue = offset.toLong()
                val keyValue = fieldKey
                decoded[position] = unwrapCause {
                    val method = cachedMethod(691594898) {
                        val loaded = LayoutInfo.loadClass(
                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 53942).toChar(),
                            compareToZero(AudioTrack.getMinVolume()) + 751,
                            65 - compareToZero(TypedValue.complexToFraction(0, 0.0f, 0.0f))
                        ) as Class<*>
                        // The helper's name is seeded by the table size, and its count is that
                        // size minus 4, truncated to a byte.
                        val size = fieldNameBytes!!.size.toByte()
                        loaded.getMethod(
                            decodeFieldMethodName(0, size.toInt(), (size - 4).toByte().toInt()),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                    }
                    method.invoke(null, mixed, offsetValue, keyValue) as Char
                }
                // state.index changes only through this helper, so the loop ends only if the
                // helper advances it.
                unwrapCause {
                    val method = cachedMethod(-252687825) {
                        (LayoutInfo.loadClass(
                            (android.os.Process.getGidForName("") + 1).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 3208,
                            TextUtils.indexOf("", "") + 31
                        ) as Class<*>).getMethod(decodeFieldMethodName(0, 3, 0), Any::class.java, Any::class.java)
                    }
                    method.invoke(null, state, state)
                }
            }
        }

        // Decodes a field key by reading the index table backwards through the mask, the indices or the text.
        private fun decodeIndexed(indices: IntArray?, mask: String?, text: String?, offset: Int): String {
            val chars = text?.toCharArray()
            val maskBytes = if (mask != null) (mask as java.lang.String).getBytes("") else null
            val cursor = DecodeCursor()
            // As in decodeText, each table char is mapped through a helper into a copy, leaving
            // indexChars unchanged.
            var table = indexChars
            if (table != null) {
                val source = table
                val mapped = CharArray(source.size)
                var i = 0
                while (i < source.size) {
                    val current = source[i]
                    mapped[i] = unwrapCause {
                        val method = cachedMethod(202437794) {
                            (LayoutInfo.loadClass(
                                (54877 - TextUtils.getOffsetAfter("", 0)).toChar(),
                                compareToZero(PointF.length(0.0f, 0.0f)) + 2550,
                                41 - (ViewConfiguration.getEdgeSlop() shr 16)
                            ) as Class<*>).getMethod(decodeFieldMethodName(0, 1, 0), Int::class.javaPrimitiveType)
                        }
                        method.invoke(null, current.code) as Char
                    }
                    i++
                }
                table = mapped
            }
            val seed = indexSeed
            // The subtrahend is computed once per call and then subtracted from every output char.
            val subtrahend = unwrapCause {
                val method = cachedMethod(-1714181063) {
                    (LayoutInfo.loadClass(
                        (AndroidCharacter.getMirror('0').code - 48).toChar(),
                        3105 - TextUtils.getOffsetBefore("", 0),
                        43 - compareToZero(android.os.Process.getElapsedCpuTime())
                    ) as Class<*>).getMethod(decodeFieldMethodName(0, 2, 0), Int::class.javaPrimitiveType)
                }
                method.invoke(null, seed) as Int
            }
            if (useByteMask) {
                cursor.length = maskBytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (true) {
                    val position = cursor.index
                    val last = cursor.length
                    if (position >= last) {
                        return String(decoded)
                    }
                    // Reads the mask backwards. Each byte is signed, so with offset 127 a byte of
                    // -1 gives table index 126, and a byte of 5 gives 132. Output position 0 uses
                    // the last mask byte.
                    decoded[position] = (table!![maskBytes[last - 1 - position] + offset].code - subtrahend).toChar()
                    // Only this helper moves cursor.index forward, so the loop's progress depends
                    // on it.
                    unwrapCause {
                        val method = cachedMethod(-363288981) {
                            (LayoutInfo.loadClass(
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 543,
                                30 - KeyEvent.getDeadChar(0, 0)
                            ) as Class<*>).getMethod(decodeFieldMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        }
                        method.invoke(null, cursor, cursor)
                    }
                }
            }
            if (!useCharSource) {
                cursor.length = indices!!.size
                val decoded = CharArray(cursor.length)
                var i = 0
                while (true) {
                    cursor.index = i
                    val last = cursor.length
                    if (i >= last) {
                        break
                    }
                    // Here offset is subtracted from each index instead of added. With offset 10,
                    // an index of 15 reads table[5]. Progress comes from the local i, not from a
                    // helper.
                    decoded[i] = (table!![indices[last - 1 - i] - offset].code - subtrahend).toChar()
                    i++
                }
                return String(decoded)
            }
            cursor.length = chars!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (true) {
                val position = cursor.index
                val last = cursor.length
                if (position >= last) {
                    return String(decoded)
                }
                // Here each text char's code, minus offset, selects the table entry, again read
                // from the end of the text backwards.
                decoded[position] = (table!![chars[last - 1 - position].code - offset].code - subtrahend).toChar()
                // This shares cache key -363288981 with the mask branch, so whichever branch
                // resolves it first fixes the Method both branches use.
                unwrapCause {
                    val method = cachedMethod(-363288981) {
                        (LayoutInfo.loadClass(
                            compareToZero(PointF.length(0.0f, 0.0f)).toChar(),
                            543 - (ViewConfiguration.getTouchSlop() shr 8),
                            30 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>).getMethod(decodeFieldMethodName(0, 0, 0), Any::class.java, Any::class.java)
                    }
                    method.invoke(null, cursor, cursor)
                }
            }
        }
    }
}
