/*
 * Holds an immutable record of a Long sequence, a Boolean flag, a String label and a nullable
 * note, plus a marker fixed at 0L. It exposes them through getters, value equality, a hash and a
 * text form. The getters, equals, toString and computeHashCode all read and rewrite the companion
 * counters guardA and guardB. Whether a getter other than getSequence, or equals or toString,
 * returns or throws NullPointerException therefore depends on earlier calls on any instance.
 * toString assembles its text from segments made by decodeString, which shifts each character,
 * passes it through a reflectively resolved method cached in LayoutInfo.methodCache, then rotates
 * and optionally reverses the result; buildString supplies the reflected method names.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.b_2
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringUtils2
import hashing.HashCombiner
import java.lang.reflect.Method

/**
 * Constructor values stay private and are read back only through the getters and the companion's
 * computeHashCode; nothing changes them after construction.
 */
class SelfieScanResultEntity(
    private val sequence: Long,
    private val enabled: Boolean,
    private val label: String,
    private val note: String?,
) {
    /**
     * Not a constructor parameter, so every instance holds 0L: equals never fails on it, and
     * computeHashCode's markerHash is 0 * 31 = 0.
     */
    private val marker: Long = 0L

    fun getMarker(): Long {
        // Returns marker only when guardB + 95 is even, that is when guardB is odd; from the
        // initial guardB of 1 the check is 96, guardA becomes 96 and 0L comes back.
        val check = guardB + 95
        guardA = check % 128
        if (check % 2 == 0) {
            return marker
        }
        throw NullPointerException()
    }

    fun getEnabled(): Boolean {
        // guardB is written twice from the same guardA snapshot, and the second write wins; the
        // flag is returned only when guardA is even, so from guardA = 0 the check is 63 and guardB
        // ends at 63.
        val counter = guardA
        guardB = (counter + 73) % 128
        val value = enabled
        val check = counter + 63
        guardB = check % 128
        if (check % 2 != 0) {
            return value
        }
        throw NullPointerException()
    }

    /**
     * This getter has no parity branch and always returns; from guardB = 1 it sets guardA to 46
     * and guardB to 47.
     */
    fun getSequence(): Long {
        val check = guardB + 45
        val counter = check % 128
        guardA = counter
        val value = sequence
        guardB = (counter + 1) % 128
        return value
    }

    fun getNote(): String? {
        // Returns the note, possibly null, only when guardB is odd; from guardB = 1 the check is
        // 44, and guardA is then set to (1 + 67) % 128 = 68.
        var counter = guardB
        val check = counter + 43
        guardA = check % 128
        if (check % 2 == 0) {
            val value = note
            counter += 67
            guardA = counter % 128
            return value
        }
        throw NullPointerException()
    }

    fun getLabel(): String {
        // Returns label only when guardA is even, because guardA + 59 must be odd; guardA = 0
        // gives check 59 and guardB 59.
        val check = guardA + 59
        guardB = check % 128
        if (check % 2 != 0) {
            return label
        }
        throw NullPointerException()
    }

    /**
     * Proceeds only when guardB is odd, and then guardB + 77 is even, so an identical reference
     * always yields true. Another SelfieScanResultEntity is compared on marker, sequence, enabled,
     * label and note in that order, with false at the first difference. Null or any other type
     * gives false.
     */
    override fun equals(other: Any?): Boolean {
        var counter = guardB
        val check = counter + 63
        var next = check % 128
        guardA = next
        if (check % 2 == 0) {
            if (this === other) {
                counter += 77
                guardA = counter % 128
                return counter % 2 == 0
            }
            if (other is SelfieScanResultEntity) {
                if (marker != other.marker) {
                    return false
                }
                if (sequence != other.sequence) {
                    counter += 115
                    guardA = counter % 128
                    return false
                }
                if (enabled == other.enabled) {
                    if (label != other.label) {
                        guardA = (guardB + 41) % 128
                        return false
                    }
                    // Kotlin != on nullable Strings treats two null notes as equal and a null
                    // against a non-null note as different.
                    if (note != other.note) {
                        return false
                    }
                    guardA = (guardB + 53) % 128
                    return true
                }
                next += 93
                guardB = next % 128
            }
            return false
        }
        throw NullPointerException()
    }

    /**
     * Wraps this in a one-element array for the companion's computeHashCode and casts the returned
     * Any back to Int.
     */
    override fun hashCode(): Int =
        computeHashCode(arrayOf<Any?>(this), -1826790732, 1826790732, System.identityHashCode(this)) as Int

    /**
     * Appends, in order: a decoded segment and the literal 0L (equal to marker), then a segment
     * and sequence, one and enabled, one and label, one and note (a null note appends "null"). The
     * last segment goes with the builder to StringUtils2.appendAndToString.
     */
    override fun toString(): String {
        val sequence = this.sequence
        val enabled = this.enabled
        val label = this.label
        val note = this.note
        val builder = StringBuilder(156)
        // complexToFloat(0) is 0f, so the sign term is 0 and the length is 27; Color.rgb(0, 0, 0)
        // is 0xFF000000 (-16777216), which makes the other two numeric arguments 247 and 23.
        val complexToFloat = TypedValue.complexToFloat(0)
        val prefix = arrayOfNulls<Any>(1)
        decodeString(
            "",
            27 - (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1),
            16777463 + Color.rgb(0, 0, 0),
            true,
            16777239 + Color.rgb(0, 0, 0),
            prefix,
        )
        val withMarker = builder.append((prefix[0] as String).intern()).append(0L)

        val threadTime = SystemClock.currentThreadTimeMillis()
        // Any thread time of 0 or more gives sign term 1 and length 15; elapsedRealtimeNanos is
        // positive, so the rotation is 7.
        val sequenceLength = 16 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
        // Shifting the duration right by 16 adds 0 for any value under 65536, giving shift 237.
        val sequenceShift = (ViewConfiguration.getPressedStateDuration() shr 16) + 237
        val realtimeNanos = SystemClock.elapsedRealtimeNanos()
        val sequenceRotation = (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1) + 6
        val sequencePart = arrayOfNulls<Any>(1)
        decodeString("", sequenceLength, sequenceShift, true, sequenceRotation, sequencePart)
        val withSequence = withMarker.append((sequencePart[0] as String).intern()).append(sequence)

        // Same shift pattern gives length 15; positive CPU time gives shift 243, and
        // getPackedPositionChild(0L) returns -1 for a packed group position, so the rotation is
        // 11.
        val enabledLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 15
        val cpuTime = android.os.Process.getElapsedCpuTime()
        val enabledShift = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 242
        val enabledRotation = ExpandableListView.getPackedPositionChild(0L) + 12
        val enabledPart = arrayOfNulls<Any>(1)
        decodeString("", enabledLength, enabledShift, false, enabledRotation, enabledPart)
        val withEnabled = withSequence.append((enabledPart[0] as String).intern()).append(enabled)

        val pointLength = PointF.length(0f, 0f)
        // PointF.length(0f, 0f) is 0f, giving length 13; resolveSizeAndState(0, 0, 0) returns 0
        // under the UNSPECIFIED mode, giving rotation 12.
        val labelLength = 13 - (if (pointLength > 0f) 1 else if (pointLength == 0f) 0 else -1)
        val labelShift = 240 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val labelRotation = 12 - View.resolveSizeAndState(0, 0, 0)
        val labelPart = arrayOfNulls<Any>(1)
        decodeString("", labelLength, labelShift, true, labelRotation, labelPart)
        val withLabel = withEnabled.append((labelPart[0] as String).intern()).append(label)

        // getMode(0) is UNSPECIFIED (0), so length 8; resolveOpacity returns 0 when both inputs
        // are 0, so shift 235; the shifted tap timeout gives rotation 7.
        val noteLength = 8 - View.MeasureSpec.getMode(0)
        val noteShift = Drawable.resolveOpacity(0, 0) + 235
        val noteRotation = (ViewConfiguration.getTapTimeout() shr 16) + 7
        val notePart = arrayOfNulls<Any>(1)
        decodeString("", noteLength, noteShift, false, noteRotation, notePart)
        val withNote = withLabel.append((notePart[0] as String).intern()).append(note)

        val suffixLength = (ViewConfiguration.getFadingEdgeLength() shr 16) + 1
        val minVolume = AudioTrack.getMinVolume()
        // getMinVolume() is 0f, so shift 190; positive elapsedRealtime makes the rotation 1.
        val suffixShift = 190 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1)
        val realtime = SystemClock.elapsedRealtime()
        val suffixRotation = if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1
        val suffixPart = arrayOfNulls<Any>(1)
        decodeString("", suffixLength, suffixShift, true, suffixRotation, suffixPart)
        val result = StringUtils2.appendAndToString(suffixPart[0] as String, withNote)

        // The built string is returned only when guardA is even, so guardA + 85 is odd; otherwise
        // NullPointerException.
        val check = guardA + 85
        guardB = check % 128
        if (check % 2 != 0) {
            return result
        }
        throw NullPointerException()
    }

    companion object {
        /**
         * Set to an empty array by initTables during companion initialization; buildString reads
         * it only when producing more than one byte.
         */
        private var stringTable: ByteArray? = null
        private var tableKey = 0

        /**
         * Companion initializers run in textual order, so this runs before the counters below;
         * initTables touches only stringTable and tableKey, so the counters still start at 0 and
         * 1.
         */
        init {
            initTables()
        }

        // Counters that drive the parity checks guarding each branch.
        private var counterA = 0
        private var counterB = 1
        private var guardA = 0
        private var guardB = 1
        /**
         * Passed as the second Int argument to the per-character reflected method in decodeString;
         * nothing here changes it.
         */
        private var drawableKey = 1270198771

        // Decodes an obfuscated string into result[0] with reflectively resolved helpers,
        // then rotates and optionally reverses the decoded characters.
        private fun decodeString(s: String?, length: Int, shift: Int, reverse: Boolean, rotation: Int, result: Array<Any?>) {
            counterB = (counterA + 47) % 128
            val chars = s?.toCharArray()
            val approval = Approval()
            // The loop relies on the reflected call at its bottom, which receives approval twice,
            // to advance approval.index; nothing else in the loop changes it.
            var decoded = CharArray(length)
            approval.index = 0
            counterB = (counterA + 123) % 128
            while (approval.index < length) {
                val index = approval.index
                approval.current = chars!![index]
                // Each char is offset by shift, wrapping within 16 bits via toChar, stored, then
                // overwritten by the Char the reflected method returns for that code and
                // drawableKey.
                val shifted = (shift + approval.current.code).toChar()
                decoded[index] = shifted
                val key = drawableKey
                val charValue = try {
                    val args = arrayOf<Any?>(shifted.code, key)
                    val cache = LayoutInfo.methodCache
                    // The Method is looked up once per cache key and reused; the class comes from
                    // LayoutInfo.resolveClass and the name from buildString.
                    var method = cache[-1527143316]
                    if (method == null) {
                        val cls = LayoutInfo.resolveClass(
                            (KeyEvent.getModifierMetaStateMask().toByte() + 41960).toChar(),
                            2250 - TextUtils.indexOf("", '0'),
                            (android.os.Process.myTid() shr 22) + 29,
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildString(0, 0, 1, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[-1527143316] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception, and a Throwable
                    // without a cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                decoded[index] = charValue
                try {
                    val args = arrayOf<Any?>(approval, approval)
                    val cache = LayoutInfo.methodCache
                    var method = cache[1424251102]
                    if (method == null) {
                        val cls = LayoutInfo.resolveClass(
                            (TextUtils.indexOf("", '0') + 1).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 485,
                            28 - TextUtils.indexOf("", '0', 0, 0),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildString(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[1424251102] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: for length 5 and rotation 2, abcde becomes cdeab. A
            // rotation above length makes arraycopy throw.
            if (rotation > 0) {
                counterB = (counterA + 89) % 128
                approval.offset = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - approval.offset, approval.offset)
                System.arraycopy(copy, approval.offset, decoded, 0, length - approval.offset)
            }
            // reversed[i] takes decoded[length - i - 1], so cdeab becomes baedc; this call shares
            // cache key 1424251102 with the one above, so whichever runs first resolves it.
            if (reverse) {
                val reversed = CharArray(length)
                approval.index = 0
                while (approval.index < length) {
                    val index = approval.index
                    counterA = (counterB + 89) % 128
                    reversed[index] = decoded[length - index - 1]
                    try {
                        val args = arrayOf<Any?>(approval, approval)
                        val cache = LayoutInfo.methodCache
                        var method = cache[1424251102]
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0f, 0f)
                            val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val cls = LayoutInfo.resolveClass(
                                (if (complexToFraction > 0f) 1 else if (complexToFraction == 0f) 0 else -1).toChar(),
                                485 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1),
                                (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1) + 29,
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildString(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1424251102] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            // Callers read result[0], cast it to String and intern it.
            result[0] = String(decoded)
        }

        // Builds a short method name from the byte table into result[0].
        private fun buildString(start: Byte, count: Int, seed: Int, result: Array<Any?>) {
            // Starts at table offset 4 - start * 3 and emits count * 3 + 1 bytes, each a running
            // sum of value and successive table deltas. Every caller passes count 0, so size is 1:
            // seed * 3 + 98 is stored and the method returns before reading the table.
            var index = 4 - start * 3
            val size = count * 3 + 1
            val table = stringTable
            var value = seed * 3 + 98
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            // value is reset to index + last only while stringTable is still null; after companion
            // init it holds an empty array, so this branch is skipped.
            if (table == null) {
                value = index + last
                index++
            }
            while (true) {
                // toByte keeps the low 8 bits, and ISO_8859_1 maps each byte to the char with the
                // same code.
                bytes[position] = value.toByte()
                if (position == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![index]
                position++
                value += delta
                index++
            }
        }

        @JvmStatic
        fun initTables() {
            // Also callable directly as @JvmStatic, which resets stringTable and tableKey to these
            // same values.
            stringTable = byteArrayOf()
            tableKey = 90
        }

        @JvmStatic
        fun computeHashCode(args: Array<Any?>, mask: Int, unmask: Int, identityHash: Int): Any {
            // Only args[0] is read, and it must be a SelfieScanResultEntity or the cast throws.
            // Each field is folded in with multiplier 31: sequence through HashCombiner.combine,
            // then enabled as 1 or 0, then label through b_2.a, then the note's hash, or 0 when
            // the note is null.
            val entity = args[0] as SelfieScanResultEntity
            val markerHash = entity.marker.hashCode() * 31
            val sequenceHash = HashCombiner.combine(entity.sequence, markerHash, 31)
            var enabledHash = if (entity.enabled) 1 else 0
            // The counter writes here run only for a true flag and leave enabledHash at 1.
            if (enabledHash != 0) {
                val check = guardA + 31
                val counter = check % 128
                guardB = counter
                guardA = (counter + 85) % 128
                enabledHash = 1
            }
            val combined = (sequenceHash + enabledHash) * 31
            val labelHash = b_2.a(entity.label, combined, 31)
            val note = entity.note
            val result = labelHash + (note?.hashCode() ?: 0)
            guardB = (guardA + 29) % 128
            return result
        }
    }

    // Column names the generated DAO binds: id, created_at, completed, payload, metadata.
    fun getId(): Long = getSequence()

    /**
     * Alias for getMarker, so it returns 0L and carries the same guard check and counter writes.
     */
    fun getCreatedAt(): Long = getMarker()

    /**
     * Alias for getEnabled, with its parity check on guardA.
     */
    fun isCompleted(): Boolean = getEnabled()

    /**
     * Alias for getLabel, with its parity check on guardA.
     */
    fun getPayload(): String = getLabel()

    /**
     * Alias for getNote, with its parity check on guardB.
     */
    fun getMetadata(): String? = getNote()
}
