/*
 * Holds one ID scan result: either the fields parsed from an HTTP response body's JSON object, or
 * a failure that carries a Throwable and a tag. parse reads the body into a JSONObject and gets
 * each key string from the companion's decoders, decodeShifted or decodeMapped. It reads each
 * value with an org.json opt* fallback and passes the values, with a BiometricConsentInfo, to the
 * full constructor. Most accessors, the readers behind dispatch and the decoders advance shared
 * companion counters modulo 128, and a counter's parity picks the branch a call takes, so the path
 * of a call depends on the calls made before it. The decoders reach helper methods by reflection
 * and cache each Method in LayoutInfo.methodCache under a fixed int key; toString builds its
 * labels through the same decoders.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.commons.utils.ToStringParts
import okhttp3.ResponseBody
import com.telrofen.welcome_sdk.commons.utils.TextReads
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.CharCursor
import com.telrofen.welcome_sdk.FeistelState
import com.telrofen.welcome_sdk.IntAppender
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import com.telrofen.welcome_sdk.StringUtils2
import org.json.JSONException
import org.json.JSONObject
import strings.BuilderAppender
import java.io.IOException
import java.lang.reflect.Method

/**
 * Response data of an ID scan.
 */
public class ResponseIdScan {

    /**
     * parse fills every private field here through the full constructor. The failure constructor
     * leaves them at their declared defaults: 0, false or null.
     */
    private var id: Int = 0
    private var index: Int = 0
    private var enabled: Boolean = false
    @JvmField
    public var score: Double = 0.0
    /**
     * label is a val that both constructors set: the parsed value in one, the caller's tag in the
     * failure constructor.
     */
    @JvmField
    public val label: String?
    private var flag: Boolean = false
    private var title: String? = null
    private var level: Int = 0
    private var code: String? = null
    private var path: String? = null
    private var active: Boolean = false
    /**
     * Only the full constructor assigns this lateinit field. On a failure instance any read throws
     * UninitializedPropertyAccessException, and toString catches that case.
     */
    private lateinit var consentInfo: BiometricConsentInfo
    private var verified: Boolean = false
    private var checked: Boolean = false
    /**
     * failure is null for parsed scans and holds the exception for instances built by the failure
     * constructor. The error getter returns it.
     */
    private val failure: Throwable?

    public constructor(
        id: Int,
        index: Int,
        enabled: Boolean,
        score: Double,
        label: String?,
        flag: Boolean,
        title: String?,
        level: Int,
        code: String?,
        path: String?,
        active: Boolean,
        consentInfo: BiometricConsentInfo,
        verified: Boolean,
        checked: Boolean
    ) {
        // Each argument is stored exactly as given, with no checks. parse calls this with values
        // that its opt* reads have already defaulted.
        this.id = id
        this.index = index
        this.enabled = enabled
        this.score = score
        this.label = label
        this.flag = flag
        this.title = title
        this.level = level
        this.code = code
        this.path = path
        this.active = active
        this.consentInfo = consentInfo
        this.verified = verified
        this.checked = checked
        // Setting failure to null marks a successful scan, so error yields null.
        failure = null
    }

    /**
     * Builds a failure result. Only failure and label are set, the other fields keep their
     * declared defaults and consentInfo stays uninitialized. For example, ResponseIdScan(e,
     * tag).getFailReason() returns tag.
     */
    public constructor(e: Throwable, tag: String?) {
        failure = e
        label = tag
    }

    public val isVerified: Boolean
        get() {
            // After the companion init, branchSeed is 0, so step is 107. That is odd, so
            // branchTwin becomes 107 and verified is returned; in general this getter needs an
            // even branchSeed.
            val step = branchSeed + 107
            branchTwin = step % 128
            if (step % 2 != 0) {
                return verified
            }
            throw NullPointerException()
        }

    public val error: Throwable?
        get() {
            // This getter reads branchTwin, which the companion init leaves at 3. step is then 4,
            // which is even, so branchSeed becomes 4, branchTwin becomes (4 + 107) % 128 = 111 and
            // failure is returned.
            val step = branchTwin + 1
            var next = step % 128
            branchSeed = next
            if (step % 2 == 0) {
                val e = failure
                next += 107
                branchTwin = next % 128
                return e
            }
            throw NullPointerException()
        }

    public fun isEnabled(): Boolean {
        // There is no parity check here, so enabled is always returned. branchTwin becomes
        // (branchSeed + 61) % 128 and branchSeed moves 61 further. Starting from branchSeed 0 this
        // gives branchTwin 61 and branchSeed 122.
        val step = branchSeed + 61
        val next = step % 128
        branchTwin = next
        val value = enabled
        val after = next + 61
        branchSeed = after % 128
        return value
    }

    public fun title(): String? {
        // after equals next + 57, and next is branchSeed + 27 reduced mod 128, so after has the
        // parity of branchSeed. Starting from 0, next is 27 and after is 84, which is even, so
        // title is returned and branchSeed becomes 84.
        val step = branchSeed + 27
        val next = step % 128
        branchTwin = next
        val value = title
        val after = next + 57
        branchSeed = after % 128
        if (after % 2 == 0) {
            return value
        }
        throw NullPointerException()
    }

    public fun id(): Int {
        // id is returned when branchSeed + 67 is odd, that is when branchSeed is even. Only
        // branchTwin is written here.
        val step = branchSeed + 67
        branchTwin = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return id
    }

    public fun consentInfo(): BiometricConsentInfo {
        // Starting from branchSeed 0, step 77 is odd, so branchTwin becomes 77 and branchSeed
        // becomes (77 + 15) % 128 = 92. The lateinit field is then read, which throws on a failure
        // instance.
        val step = branchSeed + 77
        var next = step % 128
        branchTwin = next
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val info = consentInfo
        next += 15
        branchSeed = next % 128
        return info
    }

    public fun path(): String? {
        // Both checks depend on branchTwin. step = branchTwin + 31 must be even and branchTwin + 3
        // must be even, so an odd branchTwin passes both. Starting from 3: step is 34, twin is 6,
        // branchSeed ends at 6 and path is returned.
        var twin = branchTwin
        val step = twin + 31
        branchSeed = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val value = path
        twin += 3
        branchSeed = twin % 128
        if (twin % 2 == 0) {
            return value
        }
        throw NullPointerException()
    }

    /**
     * code is read through dispatch, with this instance's identity hash code as the salt. The
     * selector that dispatch computes from the three ints decides which reader runs; isChecked and
     * index use the same route with other constant pairs.
     */
    public fun code(): String? =
        dispatch(arrayOf<Any?>(this), 1957910493, -1957910491, System.identityHashCode(this)) as String?

    public fun level(): Int {
        // level is returned when branchTwin + 31 is even, that is when branchTwin is odd, as it is
        // (3) after the companion init. branchSeed takes step % 128.
        val step = branchTwin + 31
        branchSeed = step % 128
        if (step % 2 == 0) {
            return level
        }
        throw NullPointerException()
    }

    /**
     * dispatch returns Any?, and the cast to Boolean throws ClassCastException if the chosen
     * reader returns a non-Boolean.
     */
    public fun isChecked(): Boolean =
        dispatch(arrayOf<Any?>(this), -736885088, 736885089, System.identityHashCode(this)) as Boolean

    public fun isActive(): Boolean {
        // Both updates start from the same branchSeed snapshot, so the second write to branchTwin
        // replaces the first. Starting from seed 0, branchTwin ends at 95, which is odd, so active
        // is returned.
        val seed = branchSeed
        val step = seed + 89
        branchTwin = step % 128
        val value = active
        val after = seed + 95
        branchTwin = after % 128
        if (after % 2 != 0) {
            return value
        }
        throw NullPointerException()
    }

    /**
     * The Int cast unboxes whatever the selected reader returned.
     */
    public fun index(): Int =
        dispatch(arrayOf<Any?>(this), -380923722, 380923722, System.identityHashCode(this)) as Int

    public fun isFlag(): Boolean {
        // flag is returned when branchTwin is odd, which makes branchTwin + 99 even. For parsed
        // scans, flag defaults to true when its JSON key is absent.
        val step = branchTwin + 99
        branchSeed = step % 128
        if (step % 2 == 0) {
            return flag
        }
        throw NullPointerException()
    }

    /**
     * Builds the text as labels alternating with values. Each label is decoded by decodeKeyed or
     * decodeBlocks into a fresh one-slot array. The values follow in the order id, index, enabled,
     * score, flag, label, title, level, code, path, active, consent info, verified, checked and
     * failure, and a final decoded part is appended through StringUtils2.appendAndBuild.
     */
    override fun toString(): String {
        // Calling consentInfo() instead of reading the field turns the uninitialized failure case
        // into a null entry. The call still advances the branch counters and applies its own
        // parity check.
        val info = try { consentInfo() } catch (e: UninitializedPropertyAccessException) { null }
        // 419 is only the builder's initial capacity; the builder grows if the text is longer.
        val builder = StringBuilder(419)

        // part is replaced by a new array before every decode, so each label is read from a slot
        // that no earlier call filled.
        var part = arrayOfNulls<Any>(1)
        decodeKeyed(
            "", TextUtils.indexOf("", "", 0).toChar(), "", "",
            TextUtils.lastIndexOf("", '0', 0, 0) - 791300322, part
        )
        // The helper appenders get the decoded label, the builder and the value. The builder is
        // what collects the result.
        IntAppender.append(part[0] as String?, builder, id)

        part = arrayOfNulls(1)
        decodeBlocks(intArrayOf(), 7 - Process.getGidForName(""), part)
        // intern() returns the pooled instance of equal text, so the appended characters stay the
        // same.
        builder.append((part[0] as String).intern())
        builder.append(index)

        part = arrayOfNulls(1)
        decodeKeyed(
            "", (SystemClock.uptimeMillis().compareTo(0L) + 20644).toChar(), "", "",
            873202033 - TextUtils.lastIndexOf("", '0'), part
        )
        // Boolean fields go through BuilderAppender, and title and code go through ToStringParts,
        // each with the label in front of the value.
        BuilderAppender.append(part[0] as String?, builder, enabled)

        part = arrayOfNulls(1)
        decodeBlocks(intArrayOf(), 19 - Color.argb(0, 0, 0, 0), part)
        builder.append((part[0] as String).intern())
        builder.append(score)

        part = arrayOfNulls(1)
        decodeBlocks(intArrayOf(), 14 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), part)
        BuilderAppender.append(part[0] as String?, builder, flag)

        part = arrayOfNulls(1)
        decodeBlocks(intArrayOf(), 11 - TextUtils.indexOf("", '0', 0, 0), part)
        builder.append((part[0] as String).intern())
        builder.append(label)

        part = arrayOfNulls(1)
        decodeKeyed(
            "", (View.MeasureSpec.makeMeasureSpec(0, 0) + 39305).toChar(), "", "",
            -1 - ExpandableListView.getPackedPositionChild(0L), part
        )
        ToStringParts.append(part[0] as String, builder, title)

        part = arrayOfNulls(1)
        decodeBlocks(intArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 14, part)
        builder.append((part[0] as String).intern())
        builder.append(level)

        part = arrayOfNulls(1)
        decodeKeyed(
            "", (TextUtils.indexOf("", "") + 12102).toChar(), "", "",
            Process.getGidForName("") + 1105640198, part
        )
        ToStringParts.append(part[0] as String, builder, code)

        part = arrayOfNulls(1)
        decodeBlocks(intArrayOf(), ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 16, part)
        builder.append((part[0] as String).intern())
        builder.append(path)

        part = arrayOfNulls(1)
        decodeKeyed(
            "", (ViewConfiguration.getEdgeSlop() shr 16).toChar(), "", "",
            1831827981 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L), part
        )
        builder.append((part[0] as String).intern())
        builder.append(active)

        val complexToFloat = TypedValue.complexToFloat(0)
        part = arrayOfNulls(1)
        decodeKeyed(
            "", (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(), "", "",
            2056757843 + KeyEvent.getModifierMetaStateMask().toByte(), part
        )
        builder.append((part[0] as String).intern())
        // info is null for failure instances. StringBuilder.append(Object) writes the text null
        // for a null reference.
        builder.append(info)

        part = arrayOfNulls(1)
        decodeKeyed(
            "", ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 9717).toChar(), "", "",
            View.MeasureSpec.makeMeasureSpec(0, 0) + 446905067, part
        )
        BuilderAppender.append(part[0] as String?, builder, verified)

        part = arrayOfNulls(1)
        decodeBlocks(intArrayOf(), View.getDefaultSize(0, 0) + 18, part)
        BuilderAppender.append(part[0] as String?, builder, checked)

        val maxVolume = AudioTrack.getMaxVolume()
        part = arrayOfNulls(1)
        decodeKeyed(
            "", (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(), "", "",
            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1, part
        )
        // failure is appended in the same way: the exception's toString for failure instances,
        // null otherwise.
        val tail = builder.append((part[0] as String).intern()).append(failure)

        part = arrayOfNulls(1)
        decodeKeyed(
            "", (16089 - Color.red(0)).toChar(), "", "",
            201485528 - ((Process.getThreadPriority(0) + 20) shr 6), part
        )
        val text = StringUtils2.appendAndBuild(part[0] as String?, tail)
        // The counter update comes after the text is built and has no effect on it.
        val step = branchTwin + 79
        branchSeed = step % 128
        return text
    }

    /**
     * The companion's state is shared by every instance and every thread. Its init block runs
     * before any decoder or accessor reads that state.
     */
    public companion object {
        /**
         * nameBytes is the byte table that buildName walks; companionBytes is the one that
         * buildLookupName walks.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed: Int = 0
        /**
         * The three xorKey fields are combined with a fixed mask and folded into every char that
         * decodeKeyed produces. None of them changes inside its loop.
         */
        private var xorKeyInt: Int = 0
        private var xorKeyLong: Long = 0L
        private var xorKeyChar: Char = '\u0000'
        /**
         * decodeBlocks turns blockKeys into round keys. It reads roundKeys[16] and roundKeys[17]
         * after its 16 rounds, so the array needs at least 18 entries.
         */
        private var blockKeys: IntArray? = null
        /**
         * Four counter pairs are used: cipher* by decodeKeyed and decodeBlocks, branch* by the
         * accessors, decode* by the string decoders and parse* by parse. Every update is a
         * non-negative sum taken % 128, so each counter stays within 0..127 and only its parity
         * steers branches.
         */
        private var cipherSeed: Int = 0
        private var cipherTwin: Int = 0
        private var branchSeed: Int = 0
        private var branchTwin: Int = 0

        private var companionBytes: ByteArray? = null
        private var companionSeed: Int = 0
        private var decodeSeed: Int = 0
        private var decodeTwin: Int = 0
        private var parseSeed: Int = 0
        private var parseTwin: Int = 0
        /**
         * decodeShifted passes charOffsetKey, with each shifted char, to its helper. decodeMapped
         * turns indexKey, once per call, into the key it subtracts from every table char.
         */
        private var charOffsetKey: Int = 0
        private var indexKey: Int = 0
        /**
         * These flags choose decodeMapped's path. init sets both to true and no other code
         * reassigns them, so the byte path is the one taken.
         */
        private var decodeChars: Boolean = false
        private var decodeBytes: Boolean = false
        /**
         * charTable is mapped through a helper and then indexed by byte + offset in decodeMapped.
         */
        private var charTable: CharArray? = null

        init {
            // Every field that the decoders read is assigned here, before parse, toString or any
            // accessor can run. When this block ends, branchSeed is 0 and branchTwin is 3, the
            // values the accessor examples start from.
            initNameBytes()
            cipherSeed = 0
            cipherTwin = 1
            branchSeed = 0
            branchTwin = 1
            initKeys()
            initCompanionBytes()
            decodeSeed = 0
            decodeTwin = 1
            parseSeed = 0
            parseTwin = 1
            charOffsetKey = 1270198531
            indexKey = -2034610005
            decodeChars = true
            decodeBytes = true
            charTable = charArrayOf()
            // This last counter step moves branchTwin from 1 to 0 + 3 = 3.
            val step = branchSeed + 3
            branchTwin = step % 128
        }

        @JvmStatic
        public fun initKeys() {
            // initKeys is public and @JvmStatic, so a caller can run it again. That replaces the
            // xor keys and blockKeys with the values written here.
            xorKeyLong = -3092611259333762310L
            xorKeyInt = -353182040
            xorKeyChar = '\ua2fa'
            blockKeys = intArrayOf()
        }

        @JvmStatic
        public fun initNameBytes() {
            // buildName indexes this table only when it is asked for more than one byte.
            nameBytes = byteArrayOf()
            nameSeed = 208
        }

        @JvmStatic
        public fun initCompanionBytes() {
            // buildLookupName subtracts successive entries of this table, and decodeShifted reads
            // one entry of it when looking up a helper.
            companionBytes = byteArrayOf()
            companionSeed = 47
        }

        // Routes to one of the field readers; the selector is computed from the three ints.
        @JvmStatic
        public fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            // The selector is a sum of bitwise terms of first, second and salt weighted by ±366
            // and 367, and only its value matters. A selector of 1 runs readChecked, 2 runs
            // readCode and any other value runs readIndex, so an unmatched constant pair still
            // returns the index.
            val inverted = second.inv()
            val selector = ((first or inverted or salt).inv() or (second or first.inv()).inv()) * 366 +
                ((inverted or salt).inv() or first) * -366 +
                (first or second) * -366 +
                second * 367 + first * 367
            return if (selector != 1) {
                if (selector != 2) readIndex(args) else readCode(args)
            } else {
                readChecked(args)
            }
        }

        private fun readIndex(args: Array<Any?>): Any? {
            // args[0] must be a ResponseIdScan, or the cast throws ClassCastException. Despite its
            // name, odd is 1 when step is even; the value is returned when branchSeed + 121 is
            // odd, that is when branchSeed is even.
            val scan = args[0] as ResponseIdScan
            val step = branchSeed + 121
            branchTwin = step % 128
            val odd = if (step % 2 == 0) 1 else 0
            val value = scan.index
            if (odd != 1) {
                return value
            }
            throw NullPointerException()
        }

        private fun readChecked(args: Array<Any?>): Any? {
            // even is 1 when step is even, and checked is returned when even is 0, that is when
            // branchSeed + 35 is odd. branchSeed then moves to next + 43. Starting from 0,
            // branchTwin becomes 35 and branchSeed becomes 78.
            val scan = args[0] as ResponseIdScan
            val step = branchSeed + 35
            var next = step % 128
            branchTwin = next
            val even = if (step % 2 == 0) 1 else 0
            val value = scan.checked
            if (even == 0) {
                next += 43
                branchSeed = next % 128
                return value
            }
            throw NullPointerException()
        }

        private fun readCode(args: Array<Any?>): Any? {
            // code is returned when branchTwin + 113 is even, that is when branchTwin is odd.
            // Starting from branchTwin 3, step is 116 and branchSeed becomes 116.
            val scan = args[0] as ResponseIdScan
            val step = branchTwin + 113
            branchSeed = step % 128
            val odd = if (step % 2 != 0) 1 else 0
            val value = scan.code
            if (odd != 1) {
                return value
            }
            throw NullPointerException()
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        public fun ofBody(body: ResponseBody): ResponseIdScan {
            // This wrapper adds no handling of its own, so IOException and JSONException from
            // parse pass straight through to the caller.
            val step = branchSeed + 55
            branchTwin = step % 128
            val scan = parse(body)
            val after = branchSeed + 35
            branchTwin = after % 128
            return scan
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        public fun parse(body: ResponseBody): ResponseIdScan {
            // ResponseBody.string() reads the whole body into memory and closes it, so the body
            // cannot be read again. A read failure surfaces as IOException, and text that is not a
            // JSON object surfaces as JSONException.
            val json = JSONObject(body.string())

            val minVolume = AudioTrack.getMinVolume()
            // Each key is decoded into a fresh one-slot array and interned before the lookup.
            // decodeShifted takes a length, an offset, a reverse flag and a rotation; decodeMapped
            // takes an offset.
            var key = arrayOfNulls<Any>(1)
            decodeShifted(
                "", Color.blue(0) + 9,
                210 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                false, SystemClock.uptimeMillis().compareTo(0L) + 4, key
            )
            // optInt yields 0 when the key is missing or the value is not numeric, so a missing id
            // or index cannot be told apart from 0.
            val id = json.optInt((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeMapped(null, "", null, TextUtils.indexOf("", '0') + 128, key)
            val index = json.optInt((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeShifted(
                "", Process.getElapsedCpuTime().compareTo(0L) + 13,
                (ViewConfiguration.getLongPressTimeout() shr 16) + 207,
                true, ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 4, key
            )
            // optBoolean without a fallback yields false for a missing key; the same holds for
            // active, verified, checked and the consent flag.
            val enabled = json.optBoolean((key[0] as String).intern())

            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            key = arrayOfNulls(1)
            decodeShifted(
                "", 17 - SystemClock.uptimeMillis().compareTo(0L),
                204 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                false, 14 - Color.green(0), key
            )
            val score = json.optDouble((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeMapped(null, "", null, TextUtils.indexOf("", "") + 127, key)
            // optString falls back to the empty string for a missing key, so label, title, code
            // and path are non-null on parsed scans even though they are typed String?.
            val label = json.optString((key[0] as String).intern())

            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            key = arrayOfNulls(1)
            decodeShifted(
                "", ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 11,
                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 206,
                false, 6 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), key
            )
            // Unlike the other booleans, flag falls back to true, so a response without this key
            // makes shouldSkipBackIdCapture() return true.
            val flag = json.optBoolean((key[0] as String).intern(), true)

            key = arrayOfNulls(1)
            decodeMapped(null, "", null, 127 - Drawable.resolveOpacity(0, 0), key)
            val title = json.optString((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeMapped(null, "", null, TextUtils.getOffsetBefore("", 0) + 127, key)
            val level = json.optInt((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeMapped(null, "", null, 127 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), key)
            val code = json.optString((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeShifted(
                "", 10 - Color.blue(0), 203 - (Process.myTid() shr 22),
                true, 55 - AndroidCharacter.getMirror('0').code, key
            )
            val path = json.optString((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeShifted(
                "", AndroidCharacter.getMirror('0').code - 31,
                SystemClock.uptimeMillis().compareTo(0L) + 200,
                false, 16 - TextUtils.indexOf("", "", 0), key
            )
            val active = json.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeMapped(null, "", null, ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 126, key)
            val verified = json.optBoolean((key[0] as String).intern())

            val fraction2 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            key = arrayOfNulls(1)
            decodeShifted(
                "", 13 - TextUtils.indexOf("", "", 0),
                200 - (if (fraction2 > 0.0f) 1 else if (fraction2 == 0.0f) 0 else -1),
                false, KeyEvent.getDeadChar(0, 0) + 11, key
            )
            val checked = json.optBoolean((key[0] as String).intern())

            key = arrayOfNulls(1)
            decodeMapped(null, "", null, (ViewConfiguration.getJumpTapTimeout() shr 16) + 127, key)
            // The consent text is read through TextReads.optString with the given default rather
            // than json.optString. It is then paired with the consent flag below to build
            // BiometricConsentInfo.
            val consentText = TextReads.optString(key[0] as String?, json, "")

            key = arrayOfNulls(1)
            decodeMapped(null, "", null, (ViewConfiguration.getFadingEdgeLength() shr 16) + 127, key)
            val consentGiven = json.optBoolean((key[0] as String).intern())

            // opt* reads do not throw for missing keys, so the only JSONException parse raises
            // comes from the JSONObject constructor, before any instance exists.
            val biometricConsentInfo = BiometricConsentInfo(consentText, consentGiven)
            val scan = ResponseIdScan(
                id, index, enabled, score, label, flag, title, level, code, path, active,
                biometricConsentInfo, verified, checked
            )
            // parseTwin is written, but the returned scan does not depend on it.
            val step = parseSeed + 113
            parseTwin = step % 128
            return scan
        }

        // Decodes an obfuscated string with a key and a substitution table into result[0].
        private fun decodeKeyed(
            text: String?,
            key: Char,
            keyText: String?,
            tableText: String?,
            shift: Int,
            result: Array<Any?>
        ) {
            // The decode runs only when cipherTwin + 53 is even; from the init value of 1 that sum
            // is 54. keyCopy[0] is then XORed with key, and tableCopy[2] is raised by the low 16
            // bits of shift.
            val entry = cipherTwin + 53
            cipherSeed = entry % 128
            if (entry % 2 == 0) {
                val tableChars = tableText?.toCharArray()
                val keyChars = keyText?.toCharArray()
                val textChars = text?.toCharArray()
                val cursor = PermissionOpenSettingsScreenKt()
                // keyText, tableText and text must be non-null, because the !! operators throw
                // NullPointerException otherwise. tableText needs at least three chars for index
                // 2.
                val keyLength = keyChars!!.size
                val keyCopy = CharArray(keyLength)
                val tableLength = tableChars!!.size
                val tableCopy = CharArray(tableLength)
                System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
                System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
                keyCopy[0] = (keyCopy[0].code xor key.code).toChar()
                tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
                val textLength = textChars!!.size
                val decoded = CharArray(textLength)
                cursor.position = 0
                // cursor carries position and value between this loop and the reflective helpers.
                // position moves forward by one at the end of each pass, and textLength bounds the
                // loop.
                while (cursor.position < textLength) {
                    val step = cipherSeed + 89
                    cipherTwin = step % 128
                    val first: Int = try {
                        // Each helper is looked up once. If a Method is cached under the fixed int
                        // key it is reused; otherwise the class comes from LayoutInfo.loadClass,
                        // the name from buildName, and the result is stored back. The cache is
                        // shared with the other decoders, so a key must always stand for the same
                        // method.
                        val cache = LayoutInfo.methodCache
                        var method = cache[2098027967]
                        if (method == null) {
                            val type = LayoutInfo.loadClass(
                                (20882 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1460,
                                34 - KeyEvent.normalizeMetaState(0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(-1, 0, 1, name)
                            method = type.getMethod(name[0] as String, Any::class.java)
                            cache[2098027967] = method
                        }
                        (method as Method).invoke(null, cursor) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException.
                        // Rethrowing the cause hands callers the original exception, and a
                        // Throwable without a cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                    val second: Int = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[445522824]
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val type = LayoutInfo.loadClass(
                                (52231 - Drawable.resolveOpacity(0, 0)).toChar(),
                                1428 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 33
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(-1, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java)
                            cache[445522824] = method
                        }
                        (method as Method).invoke(null, cursor) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // mixed takes the key char at position % 4, so only the first four slots of
                    // the key copy are cycled. The first helper's result indexes tableCopy and
                    // must lie inside it.
                    val mixed = keyCopy[cursor.position % 4].code * 32718
                    val tableChar = tableCopy[first]
                    try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[353839383]
                        if (method == null) {
                            val type = LayoutInfo.loadClass(
                                (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                                Color.rgb(0, 0, 0) + 16777312,
                                View.resolveSizeAndState(0, 0, 0) + 56
                            ) as Class<*>
                            method = type.getMethod(
                                "", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            cache[353839383] = method
                        }
                        (method as Method).invoke(null, cursor, mixed, tableChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixed2 = keyCopy[second].code * 32718
                    val tableChar2 = tableCopy[first]
                    val next: Char = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[-1751775216]
                        if (method == null) {
                            val type = LayoutInfo.loadClass(
                                TextUtils.getTrimmedLength("").toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 3240,
                                30 - Color.blue(0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(-1, 0, 0x36, name)
                            method = type.getMethod(
                                name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            cache[-1751775216] = method
                        }
                        (method as Method).invoke(null, mixed2, tableChar2.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Each pass writes back into tableCopy and keyCopy at the second helper's
                    // index, so later chars depend on earlier ones and the passes must run in
                    // order.
                    tableCopy[second] = next
                    keyCopy[second] = cursor.value
                    val current = keyCopy[second]
                    val at = cursor.position
                    // mask and the three xorKey fields form one value that is the same for every
                    // pass. Each output char is keyCopy[second] XOR the input char XOR that value,
                    // cut to 16 bits by toInt().toChar().
                    val mask = 0xd514d671eb09a2faUL.toLong()
                    decoded[at] = ((current.code xor textChars[at].code).toLong()
                        xor (xorKeyLong xor mask)
                        xor (xorKeyInt.toLong() xor mask).toInt().toLong()
                        xor (xorKeyChar.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                    cursor.position = at + 1
                }
                val plain = String(decoded)
                // result[0] is set only when cipherTwin + 121 is even at exit.
                val exit = cipherTwin + 121
                cipherSeed = exit % 128
                if (exit % 2 == 0) {
                    result[0] = plain
                    return
                }
                throw NullPointerException()
            }
            throw NullPointerException()
        }

        // Decodes 32-bit blocks with a 16-round Feistel network into result[0].
        private fun decodeBlocks(blocks: IntArray, length: Int, result: Array<Any?>) {
            // Each pair of ints in blocks yields four chars, so out holds blocks.size * 2 chars.
            // An odd blocks.size fails on blocks[at + 1], and a length above out.size makes the
            // String constructor throw IndexOutOfBoundsException.
            val state = FeistelState()
            val quad = CharArray(4)
            val out = CharArray(blocks.size * 2)
            // Each blockKeys entry is passed through the helper cached under 346812283. The
            // resulting keys array only supplies the count used to size roundKeys.
            var keys = blockKeys
            if (keys != null) {
                val twin = cipherTwin
                val first = twin + 125
                cipherSeed = first % 128
                val keyCount = keys.size
                val decodedKeys = IntArray(keyCount)
                val second = twin + 95
                cipherSeed = second % 128
                var k = 0
                while (k < keyCount) {
                    val step = cipherTwin + 57
                    cipherSeed = step % 128
                    if (step % 2 == 0) {
                        val raw = keys[k]
                        val value: Int = try {
                            val cache = LayoutInfo.methodCache
                            var method = cache[346812283]
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val type = LayoutInfo.loadClass(
                                    ((Process.myTid() shr 22) + 53942).toChar(),
                                    ImageFormat.getBitsPerPixel(0) + 752,
                                    65 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildName(-1, 0, 0xc, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[346812283] = method
                            }
                            (method as Method).invoke(null, raw) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedKeys[k] = value
                        k++
                    } else {
                        val raw = keys[k]
                        val value: Int = try {
                            val cache = LayoutInfo.methodCache
                            var method = cache[346812283]
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val packedChild = ExpandableListView.getPackedPositionChild(0L) + 752
                                val threadTime2 = SystemClock.currentThreadTimeMillis()
                                val type = LayoutInfo.loadClass(
                                    (threadTime.compareTo(-1L) + 53941).toChar(),
                                    packedChild,
                                    threadTime2.compareTo(-1L) + 64
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildName(-1, 0, 0xc, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[346812283] = method
                            }
                            (method as Method).invoke(null, raw) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedKeys[k] = value
                        throw ArithmeticException("/ by zero")
                    }
                    val after = cipherTwin + 53
                    cipherSeed = after % 128
                }
                keys = decodedKeys
            }
            // blockKeys must be set, which initKeys does; keys!! throws otherwise. roundKeys gets
            // the same length as keys.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // roundKeys takes its values from a second helper pass over blockKeys, which runs
            // without the parity branches of the first pass.
            var source = blockKeys
            if (source != null) {
                val decodedKeys = IntArray(source.size)
                for (k in source.indices) {
                    val raw = source[k]
                    val value: Int = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[346812283]
                        if (method == null) {
                            val type = LayoutInfo.loadClass(
                                (53942 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                751 - KeyEvent.keyCodeFromString(""),
                                ExpandableListView.getPackedPositionGroup(0L) + 65
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(-1, 0, 0xc, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[346812283] = method
                        }
                        (method as Method).invoke(null, raw) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedKeys[k] = value
                }
                source = decodedKeys
            }
            System.arraycopy(source, 0, roundKeys, 0, keyCount)
            state.position = 0
            // state.position is the index of the current pair's first int. The loop relies on the
            // helper at the end of each pass to move it, because nothing else in the loop writes
            // it.
            while (state.position < blocks.size) {
                var at = state.position
                val step = cipherTwin + 9
                cipherSeed = step % 128
                val word = blocks[at]
                // Each 32-bit word is split into its high and low 16-bit halves and then rejoined.
                // For example, word 0x00010002 gives chars 1 and 2, and left becomes (1 shl 16) +
                // 2.
                quad[0] = (word shr 16).toChar()
                quad[1] = word.toChar()
                quad[2] = (blocks[at + 1] shr 16).toChar()
                at++
                quad[3] = blocks[at].toChar()
                state.left = (quad[0].code shl 16) + quad[1].code
                state.right = (quad[2].code shl 16) + quad[3].code
                // reverseKeys runs once before the rounds and once after the output swap, both
                // times on the same roundKeys array that the next block uses.
                FeistelState.reverseKeys(roundKeys)
                var round = 0
                while (round < 16) {
                    val roundStep = cipherSeed + 81
                    cipherTwin = roundStep % 128
                    if (roundStep % 2 == 0) {
                        state.left = state.left or roundKeys[round]
                        val mixed = FeistelState.feistel(state.left)
                        val next: Int = try {
                            val cache = LayoutInfo.methodCache
                            var method = cache[1128742273]
                            if (method == null) {
                                val type = LayoutInfo.loadClass(
                                    (51699 - Color.red(0)).toChar(),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 2897,
                                    TextUtils.lastIndexOf("", '0', 0) + 30
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildName(-1, 0, 0xa, name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java
                                )
                                cache[1128742273] = method
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = next
                        round += 111
                        continue
                    }
                    // In a round, left is XORed with roundKeys[round], FeistelState.feistel mixes
                    // it, and the helper turns that and state into next. The halves then move on:
                    // the old right becomes left and next becomes right.
                    state.left = state.left xor roundKeys[round]
                    val mixed = FeistelState.feistel(state.left)
                    val next: Int = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[1128742273]
                        if (method == null) {
                            val type = LayoutInfo.loadClass(
                                (51699 - View.MeasureSpec.getMode(0)).toChar(),
                                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 2896,
                                29 - KeyEvent.keyCodeFromString("")
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(-1, 0, 0xa, name)
                            method = type.getMethod(
                                name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                            cache[1128742273] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    round++
                }
                // After 16 rounds the halves swap and are XORed with roundKeys[16] and
                // roundKeys[17]. The new right is left XOR key 16, and the new left is right XOR
                // key 17.
                val left = state.left
                val right = state.right
                val newRight = left xor roundKeys[16]
                state.right = newRight
                val newLeft = right xor roundKeys[17]
                state.left = newLeft
                // ushr takes the high half without sign extension, and toChar keeps the low 16
                // bits for the low half.
                quad[0] = (newLeft ushr 16).toChar()
                quad[1] = newLeft.toChar()
                quad[2] = (newRight ushr 16).toChar()
                quad[3] = newRight.toChar()
                FeistelState.reverseKeys(roundKeys)
                val position = state.position
                // A pair starting at int index p fills chars 2p through 2p + 3, which keeps out
                // aligned with blocks.
                out[position * 2] = quad[0]
                out[position * 2 + 1] = quad[1]
                out[position * 2 + 2] = quad[2]
                out[position * 2 + 3] = quad[3]
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[-446471101]
                    if (method == null) {
                        val type = LayoutInfo.loadClass(
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 3147,
                            31 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(-1, 0, 9, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-446471101] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the text, and result[0] is set only when
            // cipherSeed + 89 is odd.
            val plain = String(out, 0, length)
            val exit = cipherSeed + 89
            cipherTwin = exit % 128
            if (exit % 2 != 0) {
                result[0] = plain
                return
            }
            throw NullPointerException()
        }

        // Builds a reflective method name from nameBytes into result[0].
        private fun buildName(offset: Byte, count: Byte, base: Byte, result: Array<Any?>) {
            // Produces size = count * 4 + 1 bytes. The first byte is 120 - base, and each later
            // byte adds the next nameBytes entry, starting at offset + 5. Every call site passes
            // count 0, so one byte is written and nameBytes is never indexed.
            val size = count * 4 + 1
            var value = 120 - base
            var index = offset + 4
            val bytes = nameBytes
            val out = ByteArray(size)
            val last = size - 1
            var at = 0
            // A null nameBytes replaces the start value with index + last. If more than one byte
            // were requested, bytes!! would then throw.
            if (bytes == null) {
                value = index + last
            }
            while (true) {
                index++
                out[at] = value.toByte()
                if (at == last) {
                    // Each byte becomes one char, as the String(bytes, 0) constructor does.
                    result[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                    return
                }
                at++
                value += bytes!![index]
            }
        }

        // Decodes a shifted, optionally rotated and reversed string into result[0].
        private fun decodeShifted(
            text: String?,
            length: Int,
            offset: Int,
            reverse: Boolean,
            rotation: Int,
            result: Array<Any?>
        ) {
            val source: CharArray?
            if (text != null) {
                // When text is present, the call goes on only if decodeTwin + 29 is even; from the
                // init value of 1 that sum is 30. A null text works only for length 0, because
                // source!! is read once per output char.
                val step = decodeTwin + 29
                decodeSeed = step % 128
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                source = text.toCharArray()
            } else {
                source = null
            }
            // state carries position, current and rotation. The loop relies on the helper cached
            // under 1424251102 to move position, because nothing else in the loop writes it.
            val state = Approval()
            var out = CharArray(length)
            state.position = 0
            while (state.position < length) {
                val at = state.position
                val step = decodeSeed + 41
                decodeTwin = step % 128
                state.current = source!![at]
                // Each char is raised by offset as a 16-bit char; for example, offset 200 and 'A'
                // (65) give char 265. The helper then maps that code with charOffsetKey into the
                // char that is stored.
                val shifted = (offset + state.current.code).toChar()
                out[at] = shifted
                val mapped: Char = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[-1527143316]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val type = LayoutInfo.loadClass(
                            ((ViewConfiguration.getTapTimeout() shr 16) + 41959).toChar(),
                            KeyEvent.keyCodeFromString("") + 2251,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 29
                        ) as Class<*>
                        val b = (-companionBytes!![2]).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildLookupName(0, b.toInt(), (b - 3).toByte(), name)
                        method = type.getMethod(
                            name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        cache[-1527143316] = method
                    }
                    (method as Method).invoke(null, shifted.code, charOffsetKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                out[at] = mapped
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[1424251102]
                    if (method == null) {
                        val friction = ViewConfiguration.getScrollFriction()
                        val type = LayoutInfo.loadClass(
                            (Process.myPid() shr 22).toChar(),
                            (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 484,
                            KeyEvent.getModifierMetaStateMask().toByte() + 30
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildLookupName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[1424251102] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation, so the first rotation chars move to the end; with length 5
            // and rotation 2, abcde becomes cdeab. rotation must not exceed length, or arraycopy
            // throws IndexOutOfBoundsException, and a rotation of 0 or less leaves out unchanged.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(out, 0, copy, 0, length)
                val moved = state.rotation
                System.arraycopy(copy, 0, out, length - moved, moved)
                val kept = state.rotation
                System.arraycopy(copy, kept, out, 0, length - kept)
            }
            // Reversal runs after rotation, so abcde with rotation 2 and reverse set gives baedc.
            // This loop also relies on the helper to move state.position.
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    val at = state.position
                    reversed[at] = out[length - at - 1]
                    try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[1424251102]
                        if (method == null) {
                            val type = LayoutInfo.loadClass(
                                TextUtils.indexOf("", "", 0, 0).toChar(),
                                485 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                29 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildLookupName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1424251102] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val step = decodeTwin + 61
                    decodeSeed = step % 128
                }
                out = reversed
            }
            result[0] = String(out)
        }

        // Decodes a string through the mapped char table into result[0].
        private fun decodeMapped(
            indices: IntArray?,
            text: String?,
            charText: String?,
            offset: Int,
            result: Array<Any?>
        ) {
            val chars: CharArray?
            if (charText == null) {
                chars = null
            } else {
                val step = decodeSeed + 115
                decodeTwin = step % 128
                chars = charText.toCharArray()
            }
            var bytes: ByteArray? = null
            if (text != null) {
                val step = decodeSeed + 83
                decodeTwin = step % 128
                @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                bytes = (text as java.lang.String).getBytes("")
            }
            val cursor = CharCursor()
            var table = charTable
            // When charTable is set, each char is mapped through the helper cached under 202437794
            // into a new array. The companion field itself is left unchanged.
            if (table != null) {
                val step = decodeSeed + 5
                decodeTwin = step % 128
                val mapped = CharArray(table.size)
                for (k in table.indices) {
                    val raw = table[k]
                    mapped[k] = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[202437794]
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val type = LayoutInfo.loadClass(
                                (54876 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                2550 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 40
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildLookupName(0, 0xf, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[202437794] = method
                        }
                        (method as Method).invoke(null, raw.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            // key is derived once per call from indexKey and subtracted from every table char that
            // is looked up.
            val key: Int = try {
                val cache = LayoutInfo.methodCache
                var method = cache[-1714181063]
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val type = LayoutInfo.loadClass(
                        KeyEvent.normalizeMetaState(0).toChar(),
                        TextUtils.indexOf("", '0') + 3106,
                        42 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildLookupName(0, 0x10, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[-1714181063] = method
                }
                (method as Method).invoke(null, indexKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // decodeBytes is true from init and is never reassigned, so the byte path after this
            // block is the one taken.
            if (!decodeBytes) {
                if (decodeChars) {
                    cursor.length = chars!!.size
                    val out = CharArray(cursor.length)
                    cursor.position = 0
                    while (cursor.position < cursor.length) {
                        val at = cursor.position
                        val end = cursor.length - 1
                        val step = decodeSeed + 71
                        decodeTwin = step % 128
                        out[at] = (table!![chars[end - at].code - offset].code - key).toChar()
                        try {
                            val cache = LayoutInfo.methodCache
                            var method = cache[-363288981]
                            if (method == null) {
                                val type = LayoutInfo.loadClass(
                                    TextUtils.getCapsMode("", 0, 0).toChar(),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 543,
                                    30 - View.MeasureSpec.getSize(0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildLookupName(0, 0xe, 0, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache[-363288981] = method
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    result[0] = String(out)
                    return
                }
                cursor.length = indices!!.size
                val out = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    val at = cursor.position
                    val end = cursor.length - 1
                    val step = decodeTwin + 3
                    decodeSeed = step % 128
                    out[at] = (table!![indices[end - at] - offset].code - key).toChar()
                    cursor.position = at + 1
                }
                val plain = String(out)
                val exit = decodeSeed + 29
                decodeTwin = exit % 128
                if (exit % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                result[0] = plain
                return
            }
            // Bytes are read from the end, so out[0] uses the last byte. Each signed byte plus
            // offset indexes the mapped table; for example, offset 100 and byte 5 read table[105],
            // and a negative byte lowers the index. key is then subtracted from that char's code
            // with 16-bit wrap.
            cursor.length = bytes!!.size
            val out = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                val at = cursor.position
                val end = cursor.length - 1
                out[at] = (table!![bytes[end - at] + offset].code - key).toChar()
                // The helper cached under -363288981 is what advances cursor.position; the loop
                // has no other increment.
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[-363288981]
                    if (method == null) {
                        val type = LayoutInfo.loadClass(
                            (-1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar(),
                            543 - View.resolveSizeAndState(0, 0, 0),
                            30 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildLookupName(0, 0xe, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-363288981] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = decodeSeed + 15
                decodeTwin = step % 128
            }
            result[0] = String(out)
        }

        // Builds a reflective method name from companionBytes into result[0].
        private fun buildLookupName(start: Short, base: Int, count: Byte, result: Array<Any?>) {
            // Writes size = 1 - count * 3 bytes, starting at base + 98 and subtracting successive
            // companionBytes entries from index 4 - start * 4 on. With count 0, as most call sites
            // pass, one byte is written and companionBytes is not read. A count of 1 or more makes
            // size negative, so ByteArray throws NegativeArraySizeException.
            var index = 3 - start * 4
            var value = base + 98
            val size = 1 - count * 3
            val bytes = companionBytes
            val out = ByteArray(size)
            var at = 0
            // A null companionBytes lowers the start value by size.
            if (bytes == null) {
                value += -size
            }
            while (true) {
                index++
                out[at] = value.toByte()
                // at is increased before the comparison, so the loop stops right after the byte at
                // index size - 1 is stored.
                if (++at == size) {
                    // Each byte becomes one char, as the String(bytes, 0) constructor does.
                    result[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -bytes!![index]
            }
        }

        // The call sites name the field readers invoke and readMember; both go through dispatch.
        @JvmStatic
        public fun invoke(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? =
            dispatch(args, first, second, salt)

        /**
         * Each reader casts args[0] to ResponseIdScan, so args must start with an instance
         * whichever reader the selector picks.
         */
        @JvmStatic
        public fun readMember(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? =
            dispatch(args, first, second, salt)
    }

    // Scan-result names the ID capture presenter reads, on the fields that carry them.

    /** Shadow measure of the scan; above 1.0 the scan counts as shadowed. */
    @JvmField
    public var shadow: Double = 0.0

    /** Whether the server could classify the ID. */
    public fun isClassified(): Boolean = enabled

    /** Type name of the classified ID. */
    public fun getTypeName(): String? = title

    /** Name of the issuing authority or document. */
    public fun getIssueName(): String? = path

    /** Year the ID was issued. */
    public fun getIssueYear(): Int = level

    /** Why the scan failed, when it did. */
    public fun getFailReason(): String? = label

    /** Classification status text of the scan. */
    public fun getClassificationStatus(): String? = label

    /** Whether the ID has no back side to capture. */
    public fun shouldSkipBackIdCapture(): Boolean = flag

    /** Whether the glare check is skipped for this scan. */
    public fun skipGlareCheck(): Boolean = checked

    /** Sharpness score of the scan. */
    public fun getSharpness(): Double = score

    /** Whether the ID text could be read. */
    public fun isReadable(): Boolean = active

    /**
     * The getters above read their fields directly and leave the counters alone. This one goes
     * through consentInfo(), so it advances branchSeed and branchTwin, returns only on its parity
     * branch and throws UninitializedPropertyAccessException for a failure instance.
     */
    public fun getBiometricConsentInfo(): BiometricConsentInfo = consentInfo()
}
