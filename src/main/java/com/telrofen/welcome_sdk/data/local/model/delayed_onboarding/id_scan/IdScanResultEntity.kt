/*
 * Holds one ID scan result as eleven constructor values plus a reserved long that is always zero.
 * It exposes them through getters and through a second set of column-named aliases that forward to
 * those getters. Each getter with its own body, and equals, first advances two counters shared in
 * the companion object, and several return their value only when the counter sum has a given
 * parity, throwing otherwise. hashCode, toString and getValidationPhase all pass through one
 * static dispatch method, which picks a branch from the sum of its two selector arguments.
 * toString builds its labels with two string decoders that call helper methods looked up by
 * reflection and cached in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairCursor
import com.telrofen.welcome_sdk.PreviewView
import java.lang.reflect.Method

/**
 * All fields are private vals set once, so equality and hash values cannot change for an instance;
 * only the companion counters change between calls. displayHint and antifraudBus are the only
 * nullable fields.
 */
class IdScanResultEntity(
    private val timestamp: Long,
    private val displayHint: String?,
    private val flag: Boolean,
    private val cancelled: Boolean,
    private val obbDir: String,
    private val validationPhase: String,
    private val observableCount: Int,
    private val drawableState: String,
    private val childIndex: String,
    private val antifraudBus: String?,
    private val approval: String
) {
    /**
     * Never set from the constructor, so it is 0L for every instance. It still takes part in
     * equals, hashCode and toString, and getId returns it.
     */
    private val reserved: Long = 0L

    /**
     * Adds 53 to mixStep, stores the sum modulo 128 in mixState, and returns timestamp only if the
     * unreduced sum is even; an odd sum throws NullPointerException. With the starting mixStep of
     * 1 the sum is 54, so the first call returns. The counters are shared, so the outcome depends
     * on earlier getter calls on any instance.
     */
    fun getTimestamp(): Long {
        val step = mixStep + 53
        mixState = step % 128
        if (step % 2 == 0) {
            return timestamp
        }
        throw NullPointerException()
    }

    /**
     * Reads mixState once and writes mixStep twice, so only the second write, (mixState + 1)
     * modulo 128, survives. There is no parity check, so this returns antifraudBus, possibly null,
     * whatever the counters hold.
     */
    fun getAntifraudBus(): String? {
        val state = mixState
        var step = state + 41
        mixStep = step % 128
        val value = antifraudBus
        step = state + 1
        mixStep = step % 128
        return value
    }

    /**
     * Throws ArithmeticException when mixState + 123 is even and returns flag when it is odd. From
     * the starting mixState of 0 the sum is 123, so the value is returned.
     */
    fun getFlag(): Boolean {
        val step = mixState + 123
        mixStep = step % 128
        val value = flag
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /**
     * Two parity checks, both on the same mixStep: mixStep + 27 must be even and mixStep + 81 must
     * be even. Both hold exactly when mixStep is odd, so in practice only the first check can
     * throw. With mixStep 1 the sums are 28 and 82, and displayHint is returned.
     */
    fun getDisplayHint(): String? {
        var state = mixStep
        val step = state + 27
        mixState = step % 128
        val value = displayHint
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        state += 81
        mixState = state % 128
        if (state % 2 == 0) {
            return value
        }
        throw NullPointerException()
    }

    /**
     * Advances the counters before anything else and throws NullPointerException when mixStep +
     * 119 is odd, so even x.equals(x) depends on counter state; from the starting mixStep of 1 the
     * sum is 120 and the comparison runs. After that, it compares all twelve fields in declaration
     * order, reserved first, and stops at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        val step = mixStep + 119
        mixState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        if (this === other) {
            return true
        }
        if (other !is IdScanResultEntity) {
            return false
        }
        // reserved is 0L on both sides, so this test comes down to timestamp.
        if (reserved != other.reserved || timestamp != other.timestamp) {
            return false
        }
        // Kotlin's == on String? is null-aware, so two null hints count as equal and one null
        // against a value counts as different.
        if (displayHint != other.displayHint) {
            // The counter writes in mismatch branches have no parity check; they only change what
            // later getters on any instance see.
            val next = mixState + 81
            mixStep = next % 128
            return false
        }
        if (flag != other.flag) {
            val next = mixState + 1
            mixStep = next % 128
            return false
        }
        if (cancelled != other.cancelled) {
            return false
        }
        if (obbDir != other.obbDir) {
            return false
        }
        if (validationPhase != other.validationPhase) {
            return false
        }
        if (observableCount != other.observableCount) {
            val next = mixStep + 53
            mixState = next % 128
            return false
        }
        if (drawableState != other.drawableState) {
            return false
        }
        if (childIndex != other.childIndex) {
            val next = mixStep + 67
            mixState = next % 128
            return false
        }
        if (antifraudBus != other.antifraudBus) {
            val next = mixStep + 83
            mixState = next % 128
            return false
        }
        // Must stay in step with computeHashCode, which mixes the same twelve fields, so equal
        // objects get equal hashes.
        return approval == other.approval
    }

    /**
     * Returns reserved when mixState + 75 is odd, that is when mixState is even. The starting
     * value 0 gives 75, so the first call returns 0L.
     */
    fun getReserved(): Long {
        val step = mixState + 75
        mixStep = step % 128
        if (step % 2 != 0) {
            return reserved
        }
        throw NullPointerException()
    }

    /**
     * The first mixStep write is overwritten by the second. It throws when mixState + 49 is even,
     * so the value comes back only while mixState is even; from 0 the sum is 49.
     */
    fun getDrawableState(): String {
        val state = mixState
        var step = state + 95
        mixStep = step % 128
        val value = drawableState
        step = state + 49
        mixStep = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /**
     * Returns when mixStep + 103 is even, that is when mixStep is odd, and then sets mixState to
     * (mixStep + 99) modulo 128. From mixStep 1 the check sum is 104, and mixState becomes 100.
     */
    fun getObservableCount(): Int {
        var state = mixStep
        val step = state + 103
        mixState = step % 128
        if (step % 2 == 0) {
            val value = observableCount
            state += 99
            mixState = state % 128
            return value
        }
        throw NullPointerException()
    }

    /**
     * The selectors -1313687497 and 1313687497 sum to 0, so dispatch falls through to
     * computeHashCode. The identity hash is passed in but cancels out of the selector.
     */
    override fun hashCode(): Int =
        dispatch(arrayOf<Any?>(this), -1313687497, 1313687497, System.identityHashCode(this)) as Int

    /**
     * Has no parity check and leaves mixState at (mixStep + 5) modulo 128, because the second
     * write replaces the first.
     */
    fun getObbDir(): String {
        val state = mixStep
        var step = state + 63
        mixState = step % 128
        val value = obbDir
        step = state + 5
        mixState = step % 128
        return value
    }

    /**
     * The selectors 1851431809 and -1851431808 sum to 1, which routes dispatch to
     * validationPhaseOf.
     */
    fun getValidationPhase(): String =
        dispatch(arrayOf<Any?>(this), 1851431809, -1851431808, System.identityHashCode(this)) as String

    /**
     * Has no parity check, so it never throws on counter state. mixStep ends as ((mixStep + 93)
     * modulo 128 + 49) modulo 128.
     */
    fun getApproval(): String {
        val step = mixStep + 93
        mixState = step % 128
        val value = approval
        val next = mixState + 49
        mixStep = next % 128
        return value
    }

    /**
     * Returns childIndex when mixStep + 87 is even, that is when mixStep is odd, and throws
     * NullPointerException otherwise.
     */
    fun getChildIndex(): String {
        val step = mixStep + 87
        mixState = step % 128
        if (step % 2 == 0) {
            return childIndex
        }
        throw NullPointerException()
    }

    /**
     * The selectors 268559481 and -268559479 sum to 2, which picks the branch of dispatch that
     * builds the labelled field text.
     */
    override fun toString(): String =
        dispatch(arrayOf<Any?>(this), 268559481, -268559479, System.identityHashCode(this)) as String

    /**
     * Returns cancelled when mixState + 123 is odd, that is when mixState is even. It then sets
     * mixState from the reduced value plus 99. From mixState 0 the steps are 123, then 222 modulo
     * 128, which is 94.
     */
    fun isCancelled(): Boolean {
        val step = mixState + 123
        var next = step % 128
        mixStep = next
        if (step % 2 != 0) {
            val value = cancelled
            next += 99
            mixState = next % 128
            return value
        }
        throw NullPointerException()
    }

    // Names the generated DAO binds the columns under.
    fun getId(): Long = getReserved()

    /**
     * Returns the nullable displayHint through its getter, so the same counter checks apply here.
     */
    fun getDocumentType(): String? = getDisplayHint()

    fun isVerified(): Boolean = getFlag()

    /**
     * Returns the cancelled field through isCancelled.
     */
    fun isValid(): Boolean = isCancelled()

    fun getFirstName(): String = getObbDir()

    /**
     * Widens the Int count to Long; every Int fits, so no value changes.
     */
    fun getFileSize(): Long = getObservableCount().toLong()

    fun getPath(): String = getDrawableState()

    fun getHash(): String = getChildIndex()

    fun getMimeType(): String? = getAntifraudBus()

    /**
     * Returns approval through getApproval, which has no parity check.
     */
    fun getErrorMessage(): String = getApproval()

    /**
     * Holds the state that every instance shares: the counters the getters read and write, the
     * byte table and seed used to build reflective method names, the round keys, and the character
     * table decodeChars starts from. Nothing here is guarded by a lock, so counter updates from
     * several threads interleave.
     */
    companion object {
        /** Entry the generated DAO reads column 7 through. */
        @JvmStatic
        fun decodeField(args: Array<Any?>, selectorA: Int, selectorB: Int, identity: Int): Any? =
            dispatch(args, selectorA, selectorB, identity)

        // Delta table that decodeString walks: each output byte after the first is the previous
        // value minus the next entry. A null table makes decodeString use a different starting
        // value.
        private var nameBytes: ByteArray? = null
        // Base value that callers of decodeString mask or offset to form its seed argument.
        // initNameTable sets it.
        private var nameSeed: Int = 0

        // Companion properties initialise in textual order, so this block has to come after
        // nameBytes and nameSeed. If it came before them, their declared defaults would run
        // afterwards and overwrite what initNameTable set.
        init {
            initNameTable()
        }

        // Control-flow counters of the string decoders and of the accessors
        private var decodeState: Int = 0
        private var decodeStep: Int = 1
        // Every update reduces modulo 128, so these stay within 0..127. The worked parity examples
        // in the getters assume the starting values 0 and 1.
        private var mixState: Int = 0
        private var mixStep: Int = 1
        // Keys for decodeWithKey. roundKey0 and roundKey3 go straight to the reflective round
        // method, while roundKey2 and roundKey1 are first combined with a fixed 64-bit constant
        // into each round's added term.
        private val roundKey0: Char = '\u1eaf'
        private val roundKey1: Char = '\ua549'
        private val roundKey2: Char = '\udefc'
        private val roundKey3: Char = '\ued1c'
        // Source characters that decodeChars maps one by one through a reflective method before it
        // slices out offset and length.
        private val cipherTable: CharArray? = charArrayOf()

        // Sets the name table and seed. The companion init calls it, and calling it again restores
        // the same values.
        @JvmStatic
        fun initNameTable() {
            nameBytes = byteArrayOf()
            nameSeed = 46
        }

        // Picks the validation phase getter, toString or hashCode from the selector arguments
        @JvmStatic
        fun dispatch(args: Array<Any?>, selectorA: Int, selectorB: Int, identity: Int): Any? {
            val notSelectorB = selectorB.inv()
            val notIdentity = identity.inv()
            val selector = (selectorA or selectorB).inv() * 933 +
                (((notIdentity or notSelectorB).inv() or (notSelectorB or selectorA).inv()) * 933 +
                    (((selectorA.inv() or notIdentity).inv() or notSelectorB) * -933 +
                        (selectorB * -932 + selectorA * 934)))
            val result: Any?
            if (selector != 1) {
                if (selector != 2) {
                    result = computeHashCode(args)
                } else {
                    // args[0] must be an IdScanResultEntity, or the cast throws
                    // ClassCastException. The fields are then appended in declaration order,
                    // reserved first, each after a label from one of the two decoders.
                    val entity = args[0] as IdScanResultEntity
                    val reserved = entity.reserved
                    val timestamp = entity.timestamp
                    val displayHint = entity.displayHint
                    val flag = entity.flag
                    val cancelled = entity.cancelled
                    val obbDir = entity.obbDir
                    val validationPhase = entity.validationPhase
                    val observableCount = entity.observableCount
                    val drawableState = entity.drawableState
                    val childIndex = entity.childIndex
                    val antifraudBus = entity.antifraudBus
                    val approval = entity.approval
                    // 331 is only the starting capacity; the builder grows if labels and values
                    // run longer.
                    val builder = StringBuilder(331)
                    val part1 = arrayOfNulls<Any>(1)
                    // Each decoder returns its text through a one-slot array. Some labels are
                    // interned and some are not, which does not change the text.
                    decodeWithKey("", 23 - (Process.myTid() shr 22), part1)
                    builder.append((part1[0] as String).intern())
                    builder.append(reserved)
                    val part2 = arrayOfNulls<Any>(1)
                    decodeWithKey("", (Process.myTid() shr 22) + 9, part2)
                    builder.append((part2[0] as String).intern())
                    builder.append(timestamp)
                    val part3 = arrayOfNulls<Any>(1)
                    decodeChars(intArrayOf(), false, "", part3)
                    builder.append(part3[0] as String).append(displayHint)
                    val part4 = arrayOfNulls<Any>(1)
                    decodeChars(intArrayOf(), false, "", part4)
                    builder.append(part4[0] as String).append(flag)
                    val part5 = arrayOfNulls<Any>(1)
                    decodeChars(intArrayOf(), false, "", part5)
                    builder.append(part5[0] as String).append(cancelled)
                    val part6 = arrayOfNulls<Any>(1)
                    decodeChars(intArrayOf(), true, "", part6)
                    builder.append((part6[0] as String).intern())
                    builder.append(obbDir)
                    val part7 = arrayOfNulls<Any>(1)
                    decodeWithKey("", 12 - View.MeasureSpec.getMode(0), part7)
                    builder.append((part7[0] as String).intern())
                    builder.append(validationPhase)
                    val part8 = arrayOfNulls<Any>(1)
                    decodeWithKey("", SystemClock.currentThreadTimeMillis().compareTo(-1L) + 11, part8)
                    builder.append(part8[0] as String).append(observableCount)
                    val part9 = arrayOfNulls<Any>(1)
                    decodeChars(intArrayOf(), false, "", part9)
                    builder.append((part9[0] as String).intern())
                    builder.append(drawableState)
                    val part10 = arrayOfNulls<Any>(1)
                    decodeWithKey("", 13 - TextUtils.getTrimmedLength(""), part10)
                    builder.append(part10[0] as String).append(childIndex)
                    val part11 = arrayOfNulls<Any>(1)
                    decodeChars(intArrayOf(), true, "", part11)
                    // append returns the same builder, so withAntifraudBus and withApproval refer
                    // to that one builder, not to copies.
                    val withAntifraudBus = builder.append((part11[0] as String).intern()).append(antifraudBus)
                    val part12 = arrayOfNulls<Any>(1)
                    decodeWithKey("", 13 - TextUtils.getTrimmedLength(""), part12)
                    val withApproval = withAntifraudBus.append((part12[0] as String).intern()).append(approval)
                    val part13 = arrayOfNulls<Any>(1)
                    decodeWithKey("", (KeyEvent.getMaxKeyCode() shr 16) + 1, part13)
                    result = withApproval.append(part13[0] as String).toString()
                    // This counter update has no parity check. The decoders called above can still
                    // throw on their own counters.
                    val next = mixState + 35
                    mixStep = next % 128
                }
            } else {
                result = validationPhaseOf(args)
            }
            return result
        }

        // Builds a reflective method name from the name table
        private fun decodeString(seed: Short, halfLength: Short, offset: Short, out: Array<Any?>) {
            var index = offset + 4
            val source = nameBytes
            var value = seed + 71
            val length = halfLength * 2 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            // With no table loaded, the start value is replaced by last minus the current index.
            if (source == null) {
                value = last + -index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // ISO-8859-1 maps each byte to the char with the same code, 0 to 255, so the
                    // name has exactly length characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![index]
                position = next
                value += -delta
            }
        }

        // Decodes a string by running 16 reflective cipher rounds over each character pair
        private fun decodeWithKey(encoded: String?, length: Int, out: Array<Any?>) {
            var step = decodeStep + 105
            decodeState = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            // encoded must be non-null; the !! on the next use throws NullPointerException
            // otherwise.
            val chars = encoded?.toCharArray()
            val cursor = PairCursor()
            val decoded = CharArray(chars!!.size)
            cursor.position = 0
            val pair = CharArray(2)
            // No line in this loop changes cursor.position except the reflective cursor call at
            // the end, so the loop relies on that call to move it forward.
            while (cursor.position < chars.size) {
                step = decodeStep + 77
                decodeState = step % 128
                val start = cursor.position
                var round: Int
                // The even branch reads chars[start] and chars[start + 1], so the input length has
                // to be even for the last pair to stay in bounds.
                if (step % 2 == 0) {
                    pair[0] = chars[start]
                    pair[1] = chars[start + 1]
                    round = 0
                } else {
                    pair[1] = chars[start]
                    pair[0] = chars[start % 0]
                    round = 1
                }
                // sum drops by 40503 after each round, so round k uses 58224 - 40503k; the second
                // round uses 17721.
                var sum = 58224
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // Each half-round computes this value from the other half: its code plus sum,
                    // XORed with its code shifted left by 4 plus a key term. It passes that value,
                    // the code shifted right by 5, the half being updated and a round key to the
                    // reflective round method, and the Char result replaces that half.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (roundKey2.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    try {
                        // The method is looked up once per cache key. On a miss, the owner class
                        // is loaded, the name is built with decodeString and the Method is stored.
                        // Both half-rounds use key 693029573, so whichever misses first fills it
                        // for the other.
                        var method = LayoutInfo.methodCache[693029573]
                        if (method == null) {
                            val ownerChar = (TextUtils.indexOf("", "", 0, 0) + 31626).toChar()
                            val classArg = View.combineMeasuredStates(0, 0) + 686
                            val ownerClass = LayoutInfo.loadClass(
                                ownerChar, classArg,
                                SystemClock.elapsedRealtime().compareTo(0L) + 64
                            ) as Class<*>
                            val seed = (nameSeed and 0xf7).toByte()
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeString(seed.toShort(), zero.toShort(), (zero - 1).toByte().toShort(), nameOut)
                            val intType = Int::class.javaPrimitiveType
                            method = ownerClass.getMethod(nameOut[0] as String, intType, intType, intType, intType)
                            LayoutInfo.methodCache[693029573] = method
                        }
                        // Static call with a null receiver and four Int arguments, matching the
                        // getMethod signature above.
                        pair[1] = (method as Method).invoke(null, right.code, mixed, shifted, roundKey0.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; rethrowing the cause passes the original
                        // exception to the caller.
                        throw e.cause ?: e
                    }
                    val newRight = pair[1]
                    val left2 = pair[0]
                    val mixed2 = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (roundKey1.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shifted2 = newRight.code ushr 5
                    try {
                        var method = LayoutInfo.methodCache[693029573]
                        if (method == null) {
                            val ownerChar = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 31626).toChar()
                            val classArg = 685 - Process.getGidForName("")
                            val minVolume = AudioTrack.getMinVolume()
                            val ownerClass = LayoutInfo.loadClass(
                                ownerChar, classArg,
                                65 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            ) as Class<*>
                            val seed = (nameSeed and 0xf7).toByte()
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeString(seed.toShort(), zero.toShort(), (zero - 1).toByte().toShort(), nameOut)
                            val intType = Int::class.javaPrimitiveType
                            method = ownerClass.getMethod(nameOut[0] as String, intType, intType, intType, intType)
                            LayoutInfo.methodCache[693029573] = method
                        }
                        pair[0] = (method as Method).invoke(null, left2.code, mixed2, shifted2, roundKey3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The sum update happens after both halves, so both halves of a round see the
                    // same sum.
                    sum -= 40503
                    round++
                }
                val position = cursor.position
                // The finished pair goes back to the same two positions it was read from.
                decoded[position] = pair[0]
                decoded[position + 1] = pair[1]
                // Cursor step: a static method called with the cursor as both arguments and cached
                // under its own key.
                try {
                    var method = LayoutInfo.methodCache[1611344572]
                    if (method == null) {
                        val ownerChar = (AndroidCharacter.getMirror('0').code + 31604).toChar()
                        method = (LayoutInfo.loadClass(
                            ownerChar,
                            340 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                            ExpandableListView.getPackedPositionChild(0L) + 79
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[1611344572] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                step = decodeState + 101
                decodeStep = step % 128
            }
            // Trims the output to length characters. A length larger than the input size throws
            // IndexOutOfBoundsException.
            out[0] = String(decoded, 0, length)
        }

        // Decodes a string from the shared character table: optional masking, rotation, reversal and shift
        private fun decodeChars(params: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            val flags = if (mask != null) (mask as java.lang.String).getBytes("") else null
            val cursor = PreviewView()
            var index = 0
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = cipherTable
            if (table != null) {
                val step = decodeState + 115
                decodeStep = step % 128
                val size = table.size
                val decoded = CharArray(size)
                if (step % 2 == 0) {
                    index = 1
                }
                while (index < size) {
                    val source = table[index]
                    try {
                        var method = LayoutInfo.methodCache[-1648292243]
                        if (method == null) {
                            method = (LayoutInfo.loadClass(
                                (3931 - TextUtils.indexOf("", "", 0)).toChar(),
                                Process.getGidForName("") + 153,
                                56 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache[-1648292243] = method
                        }
                        // Each table character is replaced by what the cached single-Int method
                        // returns for its code.
                        decoded[index] = (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                table = decoded
            }
            var chars = CharArray(length)
            // Slices length characters starting at offset; offset + length beyond the table throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, length)
            if (flags != null) {
                val masked = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                // Masking is chained: each character is combined with the previous masked output,
                // starting from the zero char, so each result depends on the one before it.
                while (cursor.position < length) {
                    val position = cursor.position
                    val source = chars[position]
                    // flags must be at least length long. A byte of exactly 1 picks this method,
                    // and any other value picks the one in the else branch.
                    if (flags[position].toInt() == 1) {
                        try {
                            var method = LayoutInfo.methodCache[802804090]
                            if (method == null) {
                                val ownerClass = LayoutInfo.loadClass(
                                    (51218 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                    2926 - Color.blue(0),
                                    30 - TextUtils.getOffsetBefore("", 0)
                                ) as Class<*>
                                val seed = (nameSeed + 5).toByte()
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeString(seed.toShort(), zero.toShort(), (zero - 1).toByte().toShort(), nameOut)
                                val intType = Int::class.javaPrimitiveType
                                method = ownerClass.getMethod(nameOut[0] as String, intType, intType)
                                LayoutInfo.methodCache[802804090] = method
                            }
                            masked[position] = (method as Method).invoke(null, source.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        try {
                            var method = LayoutInfo.methodCache[1644169121]
                            if (method == null) {
                                val ownerClass = LayoutInfo.loadClass(
                                    TextUtils.indexOf("", "").toChar(),
                                    KeyEvent.normalizeMetaState(0) + 208,
                                    TextUtils.indexOf("", "", 0) + 38
                                ) as Class<*>
                                val intType = Int::class.javaPrimitiveType
                                method = ownerClass.getMethod("", intType, intType)
                                LayoutInfo.methodCache[1644169121] = method
                            }
                            masked[position] = (method as Method).invoke(null, source.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The value just written becomes the second argument for the next position.
                    previous = masked[cursor.position]
                    // Advances the cursor through a cached reflective call whose name decodeString
                    // builds from seed 0.
                    try {
                        var method = LayoutInfo.methodCache[1436091114]
                        if (method == null) {
                            val ownerClass = LayoutInfo.loadClass(
                                (43922 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                                2822 - View.MeasureSpec.getSize(0),
                                30 - Color.red(0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeString(zero.toShort(), zero.toShort(), (zero - 1).toByte().toShort(), nameOut)
                            method = ownerClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache[1436091114] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val step = decodeState + 113
                    decodeStep = step % 128
                }
                chars = masked
            }
            // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab, because
            // the first 2 characters move to the tail and the rest shift to the front. rotation
            // must not exceed length.
            if (rotation > 0) {
                val step = decodeState + 7
                decodeStep = step % 128
                val rotated = CharArray(length)
                System.arraycopy(chars, 0, rotated, 0, length)
                val tail = length - rotation
                System.arraycopy(rotated, 0, chars, tail, rotation)
                System.arraycopy(rotated, rotation, chars, 0, tail)
            }
            // For position p the even branch takes chars[length - p - 1], so abc becomes cba.
            if (reverse) {
                val step = decodeState + 23
                decodeStep = step % 128
                val reversed = CharArray(length)
                var position = 0
                while (true) {
                    cursor.position = position
                    position = cursor.position
                    if (position >= length) {
                        break
                    }
                    val next = decodeStep + 89
                    decodeState = next % 128
                    if (next % 2 == 0) {
                        reversed[position] = chars[length - position - 1]
                        position++
                        continue
                    }
                    reversed[position] = chars[length - position + 0]
                    position %= 1
                }
                chars = reversed
            }
            // Subtracts params[2] from every character code, so with shift 3 the char d becomes a.
            // Char arithmetic wraps within 16 bits.
            if (shift > 0) {
                var position = 0
                while (true) {
                    cursor.position = position
                    position = cursor.position
                    if (position >= length) {
                        break
                    }
                    chars[position] = chars[position] - params[2]
                    position++
                }
            }
            // The result string always has length characters, after whichever stages ran.
            out[0] = String(chars)
        }

        // Returns validationPhase when mixStep + 73 is even, that is when mixStep is odd; from
        // mixStep 1 the sum is 74. An odd sum throws NullPointerException.
        private fun validationPhaseOf(args: Array<Any?>): Any? {
            val entity = args[0] as IdScanResultEntity
            val step = mixStep + 73
            mixState = step % 128
            val value = entity.validationPhase
            if (step % 2 == 0) {
                return value
            }
            throw NullPointerException()
        }

        // Starts from the hash of reserved. For each further field it adds the field's hash and
        // multiplies by 31, except that approval's hash is added without a final multiply. Null
        // strings count as 0, true as 1 and false as 0, and Int overflow wraps. With reserved 0
        // and timestamp 5, the running value after timestamp is (5 + 0) * 31 = 155.
        private fun computeHashCode(args: Array<Any?>): Any? {
            val entity = args[0] as IdScanResultEntity
            var step = mixStep + 69
            mixState = step % 128
            var result = entity.reserved.hashCode() * 31
            result = (entity.timestamp.hashCode() + result) * 31
            val displayHint = entity.displayHint
            val displayHintHash: Int
            if (displayHint == null) {
                displayHintHash = 0
            } else {
                displayHintHash = displayHint.hashCode()
                val next = mixStep + 91
                mixState = next % 128
            }
            result = (result + displayHintHash) * 31
            // Booleans add 1 or 0, not a Boolean hash code.
            result = (result + (if (entity.flag) 1 else 0)) * 31
            result = (result + (if (entity.cancelled) 1 else 0)) * 31
            result = (entity.obbDir.hashCode() + result) * 31
            result = (entity.validationPhase.hashCode() + result) * 31
            result = (entity.observableCount.hashCode() + result) * 31
            result = (entity.drawableState.hashCode() + result) * 31
            result = (entity.childIndex.hashCode() + result) * 31
            val antifraudBus = entity.antifraudBus
            result = (result + (antifraudBus?.hashCode() ?: 0)) * 31
            result += entity.approval.hashCode()
            step = mixStep + 119
            mixState = step % 128
            // Rereads mixStep after the earlier updates; if mixStep + 119 is odd the computed hash
            // is discarded and NullPointerException is thrown.
            if (step % 2 == 0) {
                return result
            }
            throw NullPointerException()
        }
    }
}
