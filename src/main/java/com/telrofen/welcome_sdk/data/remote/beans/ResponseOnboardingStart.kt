/*
 * Holds the response to starting an onboarding session and builds it from an HTTP response body.
 * The companion's parse reads the body once into a JSONObject. For each field it gets the key name
 * from a private decoder, reads that key with a fallback, and passes all eleven values to the
 * primary constructor; map only forwards to parse. toString gets every label the same way, through
 * decodeRunningSum and decodePairs at file level, so no key or label string is kept between calls.
 * The decoders resolve helper methods through ReflectionCache.methods by integer slot and store
 * each Method on first use, so later calls reuse it.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.commons.utils.HashCodeSteps
import okhttp3.ResponseBody
import com.telrofen.welcome_sdk.PairCursor
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.RunningCharState
import com.telrofen.welcome_sdk.ShiftCursor
import com.telrofen.welcome_sdk.StringBuilderUtil
import com.telrofen.welcome_sdk.XorCursor
import com.telrofen.welcome_sdk.data.FlowType
import java.io.IOException
import java.lang.reflect.Method
import org.json.JSONException
import org.json.JSONObject

/**
 * Of the eleven constructor values, id, token, url, flowType and label may be null. The mutable
 * session fields in the body are not constructor parameters, so the generated equals, copy and
 * componentN functions ignore them, and the overridden hashCode and toString read only constructor
 * values.
 */
data class ResponseOnboardingStart(
    val id: String?,
    val token: String?,
    val url: String?,
    val page: Int,
    val limit: Int,
    val total: Int,
    val offset: Int,
    val hasMore: Boolean,
    val flowType: FlowType?,
    val isActive: Boolean,
    val label: String?
) {

    /**
     * Builds a paging-only instance. id, token, url and flowType are null and hasMore is false,
     * whatever total and offset say.
     */
    constructor(page: Int, limit: Int, total: Int, offset: Int, isActive: Boolean, label: String?) :
        this(null, null, null, page, limit, total, offset, false, null, isActive, label)

    /**
     * Folds the constructor fields into a running value in declaration order, multiplying by 31
     * after each addition. A null field or a false flag counts as 0 and true counts as 1. The four
     * Int fields go through HashCodeSteps.hashStep with the running value and 31 instead of an
     * inline add-and-multiply.
     */
    override fun hashCode(): Int {
        // A null id starts the value at 0. A non-null id contributes its hash times 31 before
        // token is added.
        var result = (id?.hashCode() ?: 0) * 31
        result = (result + (token?.hashCode() ?: 0)) * 31
        result = (result + (url?.hashCode() ?: 0)) * 31
        result = HashCodeSteps.hashStep(page, result, 31)
        result = HashCodeSteps.hashStep(limit, result, 31)
        result = HashCodeSteps.hashStep(total, result, 31)
        result = HashCodeSteps.hashStep(offset, result, 31)
        // A flag adds 1 or 0 before the multiply, so hasMore = true after a running value r gives
        // (r + 1) * 31.
        result = (result + (if (hasMore) 1 else 0)) * 31
        result = (result + (flowType?.hashCode() ?: 0)) * 31
        result = (result + (if (isActive) 1 else 0)) * 31
        // There is no final multiply. label's hash, or 0 when it is null, is the last addend.
        return result + (label?.hashCode() ?: 0)
    }

    /**
     * Appends a label before each of the eleven constructor values in declaration order. It then
     * passes a closing text and the builder to StringBuilderUtil.appendAndBuild, whose result is
     * returned. Each label comes from a decoder writing into a one-slot array, and the String cast
     * throws if that slot is left null.
     */
    override fun toString(): String {
        // The 344 is only a starting capacity; the builder grows if the labels and values need
        // more.
        val builder = StringBuilder(344)

        // The clock and coordinate readings are only sign-tested, giving -1, 0 or 1, which shifts
        // the start argument; their size never reaches the label.
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val idLabel = arrayOfNulls<Any>(1)
        // The arguments are, in order, start, shift, lengthSeed, appendSeed and mask of
        // decodeRunningSum, plus the output slot.
        decodeRunningSum(
            345142931 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
            (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1).toShort(),
            (ViewConfiguration.getDoubleTapTimeout() shr 16) - 44,
            TextUtils.lastIndexOf("", '0') + 362756354,
            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 108).toByte(),
            idLabel
        )
        // intern() returns the pooled copy of the label. A null id appends the text null, which is
        // what StringBuilder does for a null reference.
        builder.append((idLabel[0] as String).intern()).append(id)

        val tokenLabel = arrayOfNulls<Any>(1)
        // decodePairs takes the text, the number of result chars to keep and the output slot.
        // Color.alpha(0) is 0, so 14 chars are kept.
        decodePairs("", 14 - Color.alpha(0), tokenLabel)
        builder.append((tokenLabel[0] as String).intern()).append(token)

        val urlLabel = arrayOfNulls<Any>(1)
        // The touch slop shifted right by 8 is 0 for any slop below 256, which keeps 16 chars.
        decodePairs("", 16 - (ViewConfiguration.getWindowTouchSlop() shr 8), urlLabel)
        builder.append((urlLabel[0] as String).intern()).append(url)

        val pageLabel = arrayOfNulls<Any>(1)
        decodePairs("", 19 - TextUtils.getTrimmedLength(""), pageLabel)
        builder.append((pageLabel[0] as String).intern()).append(page)

        // The fraction is only sign-tested, and the resulting -1, 0 or 1 moves lengthSeed.
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val limitLabel = arrayOfNulls<Any>(1)
        decodeRunningSum(
            345142959 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toShort(),
            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) - 51,
            View.MeasureSpec.getSize(0) + 362756315,
            (Color.blue(0) + 76).toByte(),
            limitLabel
        )
        builder.append((limitLabel[0] as String).intern()).append(limit)

        // Only the sign of the scroll friction matters; it adds -1, 0 or 1 to the start argument.
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val totalLabel = arrayOfNulls<Any>(1)
        decodeRunningSum(
            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 345142980,
            View.getDefaultSize(0, 0).toShort(),
            -55 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            362756315 - TextUtils.indexOf("", "", 0),
            ((android.os.Process.myPid() shr 22) - 56).toByte(),
            totalLabel
        )
        builder.append((totalLabel[0] as String).intern()).append(total)

        val offsetLabel = arrayOfNulls<Any>(1)
        // The meta-state mask is narrowed to a Byte before 24 is added, so only its low eight bits
        // affect the kept length.
        decodePairs("", KeyEvent.getModifierMetaStateMask().toByte() + 24, offsetLabel)
        builder.append((offsetLabel[0] as String).intern()).append(offset)

        val minVolume = AudioTrack.getMinVolume()
        val hasMoreLabel = arrayOfNulls<Any>(1)
        decodeRunningSum(
            (ViewConfiguration.getLongPressTimeout() shr 16) + 345142999,
            (android.os.Process.myTid() shr 22).toShort(),
            Color.blue(0) - 54,
            362756315 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
            (-57 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte(),
            hasMoreLabel
        )
        // Boolean values append as the text true or false.
        builder.append((hasMoreLabel[0] as String).intern()).append(hasMore)

        val otherQuartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val flowTypeLabel = arrayOfNulls<Any>(1)
        decodeRunningSum(
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 345143018,
            TextUtils.getTrimmedLength("").toShort(),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 63,
            362756315 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            (-81 - (if (otherQuartSecDegrees > 0.0) 1 else if (otherQuartSecDegrees == 0.0) 0 else -1)).toByte(),
            flowTypeLabel
        )
        // flowType appends through its own toString, or as the text null when it is null.
        builder.append((flowTypeLabel[0] as String).intern()).append(flowType)

        val isActiveLabel = arrayOfNulls<Any>(1)
        // Color.red(0) is 0, so 15 chars are kept.
        decodePairs("", Color.red(0) + 15, isActiveLabel)
        builder.append((isActiveLabel[0] as String).intern()).append(isActive)

        val labelLabel = arrayOfNulls<Any>(1)
        // The thread id shifted right by 22 is 0 for any id below 4194304, which keeps 19 chars.
        decodePairs("", (android.os.Process.myTid() shr 22) + 19, labelLabel)
        builder.append((labelLabel[0] as String).intern()).append(label)

        val closing = arrayOfNulls<Any>(1)
        // combineMeasuredStates(0, 0) is the bitwise OR of two zeros, so one char is kept for the
        // closing text.
        decodePairs("", 1 - View.combineMeasuredStates(0, 0), closing)
        return StringBuilderUtil.appendAndBuild(closing[0] as String, builder)
    }

    /**
     * Implementing ResponseMapper lets code that holds a ResponseMapper<ResponseOnboardingStart>
     * reach parse through map.
     */
    companion object : ResponseMapper<ResponseOnboardingStart> {
        /**
         * This is the step table that keyMethodName adds to its running byte.
         */
        private val keyNameTable: ByteArray? = byteArrayOf()
        /**
         * This is the second int argument of the per-char helper in decodeRotated.
         */
        private val charKey = 1270198742
        /**
         * It is XORed with a fixed long to seed XorCursor.expand, and is also passed unmixed as
         * the third long to the per-char helper in decodeXorStream.
         */
        private val streamKey = -1318201237011525326L

        /**
         * Reads the whole body with string(), which consumes it, so a body can be parsed only
         * once. IOException comes from reading the body. JSONException comes from malformed JSON
         * or a missing id key; every other key falls back to a default.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): ResponseOnboardingStart {
            // with makes the parsed JSONObject the receiver, so the getString, optString, optInt
            // and optBoolean calls below read from it.
            with(JSONObject(body.string())) {
                val idKey = arrayOfNulls<Any>(1)
                decodeRotated(
                    "", 4 - TextUtils.indexOf("", '0'), 285 - View.MeasureSpec.getMode(0), false,
                    -MotionEvent.axisFromString(""), idKey
                )
                // id is the only required key: getString throws JSONException when it is absent.
                val id = getString((idKey[0] as String).intern())

                val minVolume = AudioTrack.getMinVolume()
                val tokenKey = arrayOfNulls<Any>(1)
                decodeRotated(
                    "", (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 11,
                    KeyEvent.keyCodeFromString("") + 281, true,
                    6 - ExpandableListView.getPackedPositionChild(0L), tokenKey
                )
                // optString returns an empty string, not null, when the key is missing, so parse
                // never yields a null token or url even though the type allows it.
                val token = optString((tokenKey[0] as String).intern())

                val urlKey = arrayOfNulls<Any>(1)
                // decodeXorStream passes its length argument to XorCursor.expand rather than using
                // it as an output count.
                decodeXorStream("", View.MeasureSpec.getSize(0), urlKey)
                val url = optString((urlKey[0] as String).intern())

                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val pageKey = arrayOfNulls<Any>(1)
                decodeRotated(
                    "", 16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    280 - (ViewConfiguration.getDoubleTapTimeout() shr 16), true,
                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 10, pageKey
                )
                // page and limit fall back to 25 when the key is absent or its value cannot be
                // read as a number.
                val page = optInt((pageKey[0] as String).intern(), 25)

                val limitKey = arrayOfNulls<Any>(1)
                decodeRotated(
                    "", -16777196 - Color.rgb(0, 0, 0), 279 - android.os.Process.getGidForName(""), true,
                    1 - TextUtils.getOffsetBefore("", 0), limitKey
                )
                val limit = optInt((limitKey[0] as String).intern(), 25)

                val totalKey = arrayOfNulls<Any>(1)
                decodeXorStream("", View.MeasureSpec.makeMeasureSpec(0, 0), totalKey)
                // total and offset fall back to 3 under the same rule.
                val total = optInt((totalKey[0] as String).intern(), 3)

                val offsetKey = arrayOfNulls<Any>(1)
                decodeXorStream("", View.resolveSizeAndState(0, 0, 0), offsetKey)
                val offset = optInt((offsetKey[0] as String).intern(), 3)

                val maxVolume = AudioTrack.getMaxVolume()
                val hasMoreKey = arrayOfNulls<Any>(1)
                decodeRotated(
                    "", 16 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    ExpandableListView.getPackedPositionGroup(0L) + 283, false,
                    Color.rgb(0, 0, 0) + 16777218, hasMoreKey
                )
                // hasMore is false unless the key holds a value optBoolean reads as true.
                val hasMore = optBoolean((hasMoreKey[0] as String).intern(), false)

                val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val flowTypeKey = arrayOfNulls<Any>(1)
                decodeXorStream(
                    "", if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1, flowTypeKey
                )
                // The flow key is decoded first, and a second decoded name serves as the fallback
                // for a missing key.
                val flowTypeName = (flowTypeKey[0] as String).intern()
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val defaultFlowType = arrayOfNulls<Any>(1)
                decodeRotated(
                    "", 4 - View.getDefaultSize(0, 0),
                    254 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1), false,
                    (ViewConfiguration.getTapTimeout() shr 16) + 3, defaultFlowType
                )
                // Because the fallback is a decoded name rather than an empty string,
                // FlowType.fromName receives either the JSON value or that name.
                val flowTypeValue: String = optString(flowTypeName, (defaultFlowType[0] as String).intern())
                // fromName's result type allows null, which is why flowType is nullable here.
                val flowType = FlowType.fromName(flowTypeValue)

                val otherFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val isActiveKey = arrayOfNulls<Any>(1)
                decodeRotated(
                    "", (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 12,
                    View.combineMeasuredStates(0, 0) + 279, false,
                    (if (otherFraction > 0.0f) 1 else if (otherFraction == 0.0f) 0 else -1) + 9, isActiveKey
                )
                // The one-argument optBoolean gives false when the key is absent.
                val isActive = optBoolean((isActiveKey[0] as String).intern())

                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val labelKey = arrayOfNulls<Any>(1)
                decodeXorStream(
                    "",
                    if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1,
                    labelKey
                )
                val label = optString((labelKey[0] as String).intern())

                // Values go to the primary constructor in declaration order. The body's mutable
                // session fields start at their declared defaults.
                return ResponseOnboardingStart(
                    id,
                    token,
                    url,
                    page,
                    limit,
                    total,
                    offset,
                    hasMore,
                    flowType,
                    isActive,
                    label
                )
            }
        }

        /**
         * Exceptions from parse pass through unchanged.
         */
        override fun map(body: ResponseBody): ResponseOnboardingStart = parse(body)

        // Shifts every char through a reflectively resolved function, then optionally rotates and reverses the result.
        private fun decodeRotated(
            text: String?,
            length: Int,
            shift: Int,
            reverse: Boolean,
            rotation: Int,
            out: Array<Any?>
        ) {
            // A null text leaves chars null, so a positive length throws at the first chars!!
            // read. With length 0 the result is an empty string.
            val chars = text?.toCharArray()
            val cursor = ShiftCursor()
            // result has exactly length chars, so text needs at least length chars or the indexed
            // read throws.
            var result = CharArray(length)
            // The loop never advances cursor.index itself. Only the helper at slot 1424251102
            // receives the cursor, so that helper must move index forward for the loop to end.
            cursor.index = 0
            while (true) {
                val index = cursor.index
                if (index >= length) {
                    break
                }
                cursor.current = chars!![index]
                // The raw char is first shifted by shift and wrapped through toChar. For example,
                // 'a' (97) with shift 285 gives char 382.
                val shifted = (shift + cursor.current.code).toChar()
                // This stored value is provisional: the helper's result overwrites the same slot.
                result[index] = shifted
                val methods = ReflectionCache.methods
                val decoded = try {
                    val args = arrayOf<Any?>(shifted.code, charKey)
                    // Slot -1527143316 caches the Method. Class lookup and name building run only
                    // while the slot is empty, and every later char and call reuses the result.
                    var method = methods[-1527143316]
                    if (method == null) {
                        val typeChar = (KeyEvent.getModifierMetaStateMask().toByte() + 41960).toChar()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val cls = ReflectionCache.resolveClass(
                            typeChar,
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 2250,
                            KeyEvent.keyCodeFromString("") + 29
                        ) as Class<*>
                        val nameArgs = arrayOfNulls<Any>(1)
                        keyMethodName(0, -1, 3, nameArgs)
                        method = cls.getMethod(
                            nameArgs[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        // Storing the Method here means later iterations and later calls skip the
                        // class lookup and getMethod.
                        methods[-1527143316] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception, and a failure without
                    // a cause, such as a missing method, is rethrown as it is.
                    throw e.cause ?: e
                }
                // The helper's char, computed from the shifted code and charKey, replaces the
                // provisional value.
                result[index] = decoded
                try {
                    // This is the only call in the loop that receives the cursor, which is why it
                    // must advance cursor.index.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = methods[1424251102]
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass(
                            Color.blue(0).toChar(),
                            485 - Color.green(0),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 29
                        ) as Class<*>
                        val nameArgs = arrayOfNulls<Any>(1)
                        keyMethodName(0, -1, 0, nameArgs)
                        method = cls.getMethod(nameArgs[0] as String, Any::class.java, Any::class.java)
                        methods[1424251102] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places: result becomes copy[rotation until length] followed
            // by copy[0 until rotation]. For length 5 and rotation 2, abcde becomes cdeab. A
            // rotation greater than length makes arraycopy throw.
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation)
            }
            // Reversal runs after rotation, so abcde rotated by 2 and then reversed ends as baedc.
            if (reverse) {
                val reversed = CharArray(length)
                // index is reset to 0 and is again moved only by the slot 1424251102 helper. Each
                // index it visits copies one char from the mirrored position.
                cursor.index = 0
                while (true) {
                    val index = cursor.index
                    if (index >= length) {
                        // result is replaced only when the loop ends, so the reversed array takes
                        // over in one step.
                        result = reversed
                        break
                    }
                    reversed[index] = result[length - index - 1]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        val methods = ReflectionCache.methods
                        var method = methods[1424251102]
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass(
                                (TextUtils.indexOf("", '0') + 1).toChar(),
                                485 - ExpandableListView.getPackedPositionType(0L),
                                View.MeasureSpec.getSize(0) + 29
                            ) as Class<*>
                            val nameArgs = arrayOfNulls<Any>(1)
                            keyMethodName(0, -1, 0, nameArgs)
                            method = cls.getMethod(nameArgs[0] as String, Any::class.java, Any::class.java)
                            methods[1424251102] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The single output slot receives a new String of exactly length chars.
            out[0] = String(result)
        }

        // Decodes an XOR keystream where the first four chars seed the rest.
        private fun decodeXorStream(text: String?, length: Int, out: Array<Any?>) {
            // A null text is passed to XorCursor.expand as null.
            val chars = text?.toCharArray()
            val cursor = XorCursor()
            // expand gets the mixed key, the chars and length, and returns the working array. Its
            // first four chars form the key block.
            val decoded = XorCursor.expand(streamKey xor 0x302514204edeeaaaL, chars, length)
            // Work starts at index 4 because chars 0 to 3 are the key block read through index %
            // 4.
            cursor.index = 4
            while (true) {
                val index = cursor.index
                if (index >= decoded.size) {
                    break
                }
                // offset is the position within the output, index minus 4, and it reaches the
                // helper as the second long.
                cursor.offset = index - 4
                val position = cursor.offset
                // Each char is XORed with the key-block char at index % 4; for example, index 9
                // uses decoded[1].
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                val positionValue = position.toLong()
                val key = streamKey
                val methods = ReflectionCache.methods
                val value = try {
                    val args = arrayOf<Any?>(mixed, positionValue, key)
                    // Slot 691594898 caches the three-long helper after its first lookup.
                    var method = methods[691594898]
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass(
                            (53942 - (android.os.Process.myTid() shr 22)).toChar(),
                            751 - View.MeasureSpec.getMode(0),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 66
                        ) as Class<*>
                        val nameArgs = arrayOfNulls<Any>(1)
                        keyMethodName(0, -1, 18, nameArgs)
                        val longType = Long::class.javaPrimitiveType
                        method = cls.getMethod(nameArgs[0] as String, longType, longType, longType)
                        methods[691594898] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back in place is harmless: writes go only to indices 4 and up, while
                // reads use decoded[index] before it is written and the untouched key block.
                decoded[index] = value
                try {
                    // This is the only call that receives the cursor, so it must advance
                    // cursor.index for the loop to finish.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = methods[-252687825]
                    if (method == null) {
                        val typeChar = Color.argb(0, 0, 0, 0).toChar()
                        val classIndex = 3208 - View.resolveSizeAndState(0, 0, 0)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cls = ReflectionCache.resolveClass(
                            typeChar,
                            classIndex,
                            30 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                        ) as Class<*>
                        val nameArgs = arrayOfNulls<Any>(1)
                        keyMethodName(0, -1, 17, nameArgs)
                        method = cls.getMethod(nameArgs[0] as String, Any::class.java, Any::class.java)
                        methods[-252687825] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The output leaves out the four key chars. expand must return at least four chars, or
            // the String length becomes negative and the constructor throws.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Builds the name of a decoder method from the lookup table.
        private fun keyMethodName(count: Byte, start: Int, seed: Short, out: Array<Any?>) {
            // position starts four past start and is incremented before each table read, so the
            // first step read is table[start + 5].
            var position = start + 4
            // The first byte is seed + 98, and each later byte is the previous value plus the next
            // table step, wrapped to a byte when stored.
            var value = seed + 98
            // Every call in this file passes count 0. That gives size 1, so one byte is written
            // and the function returns before reading the table.
            val size = count * 2 + 1
            val table = keyNameTable
            val bytes = ByteArray(size)
            var index: Int
            // When the table is null, the first byte becomes size + position instead of the
            // seed-based value.
            if (table == null) {
                index = 0
                value = size + position
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                position++
                bytes[index] = value.toByte()
                if (next == size) {
                    // The String(bytes, hibyte) constructor with high byte 0 maps each byte to the
                    // char with the same low eight bits.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = table!![position]
                index = next
                value = step + value
            }
        }

        /** Pass-through for the hidden-value dispatch the repository calls; it calls no target. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? = null
    }


    /** The interview this start response belongs to: its id. */
    val interviewId: String? get() = id

    /** Session fields the repository copies from a start response. */
    var interviewCode: String? = null
    /**
     * Starts false on every instance, including those from parse, and changes only when a caller
     * assigns it.
     */
    var isOptInEnabled: Boolean = false
    /**
     * optInEnabled is a read-only view of isOptInEnabled.
     */
    val optInEnabled: Boolean get() = isOptInEnabled

    /** Position of the current validation step in the flow and whether it is skipped (1) or not (0). */
    var validationIndex: Int = 0
    /**
     * Starts at 0 on every instance, including those from parse.
     */
    var skipValidationPhase: Int = 0
    /**
     * Returns the stored value without changing it, so repeated calls agree until a caller assigns
     * skipValidationPhase.
     */
    fun skipCurrentValidationPhase(): Int = skipValidationPhase

    /** An active session is an enabled one. */
    val isEnabled: Boolean get() = isActive
}

/**
 * Converting from ULong keeps the same 64 bits, so this is a negative Long. decodeRunningSum XORs
 * it with table entries and keys before narrowing.
 */
private val RUNNING_SUM_MASK = 0xdfa5b8f9b0ceb9bduL.toLong()
/**
 * decodePairs XORs this mask with each add key and narrows the result to a Char.
 */
private val PAIR_MASK = 0x8b3dd43dc87da944uL.toLong()

/**
 * This is the step table that methodNameFor adds to its running byte.
 */
private val methodNameTable: ByteArray? = byteArrayOf()
/**
 * It goes with start into the index helper, and its masked value also offsets the start position.
 */
private val indexKey = 1537421523
/**
 * When non-null, decodeRunningSum uses this table instead of encodedShorts.
 */
private val encodedBytes: ByteArray? = byteArrayOf()
/**
 * It is paired with lengthSeed in the first helper call, and its masked value is added when the
 * length comes from a table.
 */
private val lengthKey = -1328629257
/**
 * This is the third argument passed to the append helper in decodeRunningSum.
 */
private val appendKey = 1521385196
/**
 * firstMixKey and secondMixKey are the fourth helper argument in the right and left half-rounds of
 * decodePairs.
 */
private val firstMixKey = '\ufe08'
private val secondAddKey = '\u3544'
/**
 * The two add keys are masked with PAIR_MASK and added to the char shifted left by 4.
 */
private val firstAddKey = '\ubd20'
private val secondMixKey = '\u97dc'
/**
 * This table is read only when encodedBytes is null.
 */
private val encodedShorts: ShortArray? = null

// Decodes a label where each char is the previous one plus a masked table entry.
private fun decodeRunningSum(start: Int, shift: Short, lengthSeed: Int, appendSeed: Int, mask: Byte, out: Array<Any?>) {
    // RunningCharState carries the position, count, current char and previous char between this
    // function and the append helper.
    val state = RunningCharState()
    val builder = StringBuilder()
    val methods = ReflectionCache.methods
    // The helper at slot 827391089 turns lengthSeed and lengthKey into the label length. A result
    // of -1 sends the code to the table path instead.
    var length = try {
        val args = arrayOf<Any?>(lengthSeed, lengthKey)
        var method = methods[827391089]
        if (method == null) {
            val minVolume = AudioTrack.getMinVolume()
            val cls = ReflectionCache.resolveClass(
                (13124 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                android.os.Process.getGidForName("") + 3429,
                46 - Color.blue(0)
            ) as Class<*>
            method = cls.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            methods[827391089] = method
        }
        (method as Method).invoke(null, *args) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    // hasLength is 1 for any length except -1, and XOR with 1 flips it, so lengthMissing is 1
    // exactly when the helper returned -1.
    val hasLength = if (length == -1) 0 else 1
    val lengthMissing = hasLength xor 1
    if (lengthMissing != 0) {
        // Each byte of encodedBytes goes through the one-argument helper at slot 1227501767 into a
        // new array; encodedBytes itself is left unchanged.
        var bytes = encodedBytes
        if (bytes != null) {
            val decoded = ByteArray(bytes.size)
            var index = 0
            while (index < bytes.size) {
                val value = try {
                    val args = arrayOf<Any?>(bytes[index].toInt())
                    var method = methods[1227501767]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            ((KeyEvent.getMaxKeyCode() shr 16) + 44463).toChar(),
                            TextUtils.lastIndexOf("", '0') + 285,
                            54 - TextUtils.indexOf("", '0')
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        methods[1227501767] = method
                    }
                    (method as Method).invoke(null, *args) as Byte
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = value
                index++
            }
            bytes = decoded
        }
        if (bytes != null) {
            // The same helper as for the length, now given start and indexKey, chooses which table
            // entry holds the length.
            val tableIndex = try {
                val args = arrayOf<Any?>(start, indexKey)
                var method = methods[827391089]
                if (method == null) {
                    val cls = ReflectionCache.resolveClass(
                        (ExpandableListView.getPackedPositionType(0L) + 13124).toChar(),
                        TextUtils.indexOf("", '0') + 3429,
                        46 - (KeyEvent.getMaxKeyCode() shr 16)
                    ) as Class<*>
                    method = cls.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    methods[827391089] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The length is the masked entry narrowed to a byte plus the masked lengthKey,
            // narrowed again, so it falls between -128 and 127.
            length = ((encodedBytes!![tableIndex].toLong() xor RUNNING_SUM_MASK).toInt().toByte() +
                (lengthKey.toLong() xor RUNNING_SUM_MASK).toInt()).toByte().toInt()
        } else {
            // Without a byte table, the shorts table supplies the entry at start plus the masked
            // indexKey, giving a length between -32768 and 32767.
            length = ((encodedShorts!![start + (indexKey.toLong() xor RUNNING_SUM_MASK).toInt()].toLong()
                xor RUNNING_SUM_MASK).toInt().toShort() +
                (lengthKey.toLong() xor RUNNING_SUM_MASK).toInt()).toShort().toInt()
        }
    }
    // A length of zero or less skips the loop, so the output slot receives an empty string.
    if (length > 0) {
        // The final term adds 1 only when the length was read from a table. After this, position
        // is decremented once per further char, so entries are read backwards from here.
        state.position = start + length - 2 + (indexKey.toLong() xor RUNNING_SUM_MASK).toInt() +
            ((if (lengthMissing != 0) 0 else 1) xor 1)
        val appended = try {
            // The first char appended is state.current as the helper leaves it. The helper's
            // return value is cast to StringBuilder before that append.
            val args = arrayOf<Any?>(state, appendSeed, appendKey, builder)
            var method = methods[760354285]
            if (method == null) {
                val cls = ReflectionCache.resolveClass(
                    (4351 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                    880 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                    Color.argb(0, 0, 0, 0) + 66
                ) as Class<*>
                val nameArgs = arrayOfNulls<Any>(1)
                // With count 0, methodNameFor builds a one-char name from seed 1.
                methodNameFor(0, 0, 1, nameArgs)
                val name = nameArgs[0] as String
                method = cls.getMethod(
                    name, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                )
                methods[760354285] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        (appended as StringBuilder).append(state.current)
        state.previous = state.current
        var bytes = encodedBytes
        if (bytes != null) {
            val decoded = ByteArray(bytes.size)
            var index = 0
            while (index < bytes.size) {
                decoded[index] = (bytes[index].toLong() xor RUNNING_SUM_MASK).toInt().toByte()
                index++
            }
            bytes = decoded
        }
        // useBytes selects the byte table whenever encodedBytes is non-null and the shorts table
        // otherwise.
        val useBytes = if (bytes != null) 1 else 0
        state.count = 1
        // Each further char is the previous char plus the masked entry plus shift, narrowed and
        // XORed with mask. For example, a previous 'a' (97) with a narrowed sum of 3 and mask 0
        // gives 'd' (100).
        while (state.count < length) {
            if (useBytes != 1) {
                // The short path narrows to 16 bits, so entries plus shift wrap modulo 65536
                // instead of 256.
                val value = (encodedShorts!![state.position--].toLong() xor RUNNING_SUM_MASK).toInt().toShort()
                state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
            } else {
                val value = (encodedBytes!![state.position--].toLong() xor RUNNING_SUM_MASK).toInt().toByte()
                state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
            }
            builder.append(state.current)
            // previous must follow every append, because the next char is built from it.
            state.previous = state.current
            state.count++
        }
    }
    out[0] = builder.toString()
}

// Decodes the text two chars at a time with 16 reflective mixing rounds per pair.
private fun decodePairs(text: String, length: Int, out: Array<Any?>) {
    // Every index the cursor visits needs a char at index + 1, and length must not exceed the text
    // size, or the final String constructor throws.
    val chars = text.toCharArray()
    val cursor = PairCursor()
    // result is as long as the text, but only its first length chars are returned.
    val result = CharArray(chars.size)
    cursor.index = 0
    val pair = CharArray(2)
    while (true) {
        val index = cursor.index
        if (index >= chars.size) {
            // On exit only the first length chars leave. Any decoded chars past that are dropped.
            out[0] = String(result, 0, length)
            return
        }
        pair[0] = chars[index]
        pair[1] = chars[index + 1]
        // sum starts at 58224 for each pair and falls by 40503 after each of the 16 rounds, 648048
        // in total.
        var sum = 58224
        var round = 0
        val methods = ReflectionCache.methods
        // Each round first updates the right char from the left, then updates the left char from
        // the new right.
        while (round < 16) {
            val right = pair[1]
            val left = pair[0]
            // leftMix is (left + sum) XORed with (left shifted left by 4 plus the masked add key).
            // The helper combines it with the right char, leftShift and firstMixKey.
            val leftMix = (left.code + sum) xor
                ((left.code shl 4) + (firstAddKey.code.toLong() xor PAIR_MASK).toInt().toChar().code)
            val leftShift = left.code ushr 5
            val newRight = try {
                val args = arrayOf<Any?>(right.code, leftMix, leftShift, firstMixKey.code)
                // Slot 693029573 serves both half-rounds, so whichever half resolves it first
                // fills it for the other.
                var method = methods[693029573]
                if (method == null) {
                    val cls = ReflectionCache.resolveClass(
                        (31626 - (android.os.Process.myPid() shr 22)).toChar(),
                        -16776530 - Color.rgb(0, 0, 0),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 65
                    ) as Class<*>
                    val nameArgs = arrayOfNulls<Any>(1)
                    methodNameFor(0, 0, 0, nameArgs)
                    val intType = Int::class.javaPrimitiveType
                    method = cls.getMethod(nameArgs[0] as String, intType, intType, intType, intType)
                    methods[693029573] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The new right is stored before the second half because rightMix and rightShift are
            // built from it.
            pair[1] = newRight
            val oldLeft = pair[0]
            val rightMix = (newRight.code + sum) xor
                ((newRight.code shl 4) + (secondAddKey.code.toLong() xor PAIR_MASK).toInt().toChar().code)
            val rightShift = newRight.code ushr 5
            val newLeft = try {
                val args = arrayOf<Any?>(oldLeft.code, rightMix, rightShift, secondMixKey.code)
                var method = methods[693029573]
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val cls = ReflectionCache.resolveClass(
                        (31626 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar(),
                        (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 685,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 65
                    ) as Class<*>
                    val nameArgs = arrayOfNulls<Any>(1)
                    methodNameFor(0, 0, 0, nameArgs)
                    val intType = Int::class.javaPrimitiveType
                    method = cls.getMethod(nameArgs[0] as String, intType, intType, intType, intType)
                    methods[693029573] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            pair[0] = newLeft
            // sum changes only after both halves, so both halves of a round use the same sum.
            sum -= 40503
            round++
        }
        // The pair is written back at the cursor position. The slot 1611344572 helper then
        // receives the cursor and is the only code that can move cursor.index, so the loop ends
        // only after it passes chars.size.
        val pairIndex = cursor.index
        result[pairIndex] = pair[0]
        result[pairIndex + 1] = pair[1]
        try {
            val args = arrayOf<Any?>(cursor, cursor)
            var method = methods[1611344572]
            if (method == null) {
                method = (ReflectionCache.resolveClass(
                    (31652 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                    338 - TextUtils.indexOf("", '0', 0),
                    TextUtils.getTrimmedLength("") + 78
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                methods[1611344572] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}

// Builds the name of a decoder method from the lookup table.
private fun methodNameFor(start: Int, count: Int, seed: Short, out: Array<Any?>) {
    val table = methodNameTable
    // The first byte is 109 minus six times seed; for example, seed 5 would give 79.
    var value = 109 - seed * 6
    // position starts at start × 3 + 4 and rises by one after each table read.
    var position = start * 3 + 4
    // Every call here passes count 0, giving size 1, so the first byte is stored and returned
    // before any table read.
    val size = count * 3 + 1
    val bytes = ByteArray(size)
    val last = size - 1
    var index: Int
    // With a null table the first byte gains last, which is 0 when count is 0, so the value is
    // unchanged.
    if (table == null) {
        position++
        index = 0
        value = last + value
    } else {
        index = 0
    }
    while (true) {
        bytes[index] = value.toByte()
        val next = index + 1
        if (index == last) {
            // High byte 0 maps each byte to the char with the same low eight bits.
            out[0] = java.lang.String(bytes, 0).toString()
            return
        }
        // Each later byte adds the next table step to the previous value, wrapping when stored as
        // a byte.
        val step = table!![position]
        position++
        index = next
        value += step
    }
}
