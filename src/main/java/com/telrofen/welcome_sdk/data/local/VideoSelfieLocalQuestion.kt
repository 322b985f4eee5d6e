/*
 * A parcelable value holds two strings, with equality and hashing defined over both of them. Its
 * parcel form is primaryText then secondaryText, read back in that order by the nested Creator.
 * Most methods advance shared static counters modulo 128, and the parity of those counters picks
 * which branch a call takes, so earlier calls affect later ones. toString builds its text from
 * three pieces that decryptString produces by running each character through methods found by
 * reflection and cached in LayoutInfo.methodCache. The companion init block fills encodedBytes and
 * seed before CREATOR is created, and decryptString depends on both.
 */
package com.telrofen.welcome_sdk.data.local

import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.CharScrambler
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringUtils2

import java.lang.reflect.Method

/**
 * Holds two non-null strings fixed at construction; both equals and the odd-parity hash path
 * compare or combine exactly these two fields.
 */
class VideoSelfieLocalQuestion(private val primaryText: String, private val secondaryText: String) : Parcelable {

    fun getPrimaryText(): String {
        // hintB is read once and both updates are derived from it; for example, with hintB at 11
        // after class init, hintA becomes 8 and then 74, and the returned text is unaffected.
        val current = hintB
        val step = current + 125
        hintA = step % 128
        val text = primaryText
        val nextStep = current + 63
        hintA = nextStep % 128
        return text
    }

    public override fun equals(other: Any?): Boolean {
        val step = hintB + 11
        hintA = step % 128
        // The branch depends on the parity of hintB + 11; right after class init hintB is 11, so
        // step is 22 and the identity check runs.
        if (step % 2 == 0) {
            if (this === other) {
                return true
            }
        } else {
            throw ArithmeticException("/ by zero")
        }
        // Two questions are equal only when both primaryText and secondaryText match, compared in
        // that order; a match on primaryText alone still returns false.
        if (other !is VideoSelfieLocalQuestion) {
            return false
        }
        if (primaryText != other.primaryText) {
            val nextStep = hintA + 27
            hintB = nextStep % 128
            return false
        }
        if (secondaryText != other.secondaryText) {
            return false
        }
        val nextStep = hintA + 19
        hintB = nextStep % 128
        return true
    }

    public override fun hashCode(): Int {
        // invokeHashCode passes only the one-element array on to computeHash, which reads this
        // from index 0.
        return invokeHashCode(arrayOf<Any?>(this), 1616664424, -1616664424, System.identityHashCode(this)) as Int
    }

    public override fun toString(): String {
        val first = primaryText
        val second = secondaryText
        val builder = StringBuilder(76)
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        // Only the sign of the packed position matters; negated, it becomes the variant (-1, 0 or
        // 1) that selects how decryptString decodes the prefix.
        val prefixVariant = -(if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
        val prefix = arrayOfNulls<Any>(1)
        // decryptString returns its result by writing it into prefix[0], and intern then returns
        // the canonical instance of that string.
        decryptString("", prefixVariant, prefix)
        val withFirst = builder.append((prefix[0] as String).intern()).append(first)
        // getTrimmedLength of the empty string is 0, so the separator variant is always 1.
        val separatorVariant = 1 - TextUtils.getTrimmedLength("")
        val separator = arrayOfNulls<Any>(1)
        decryptString("", separatorVariant, separator)
        val withSecond = withFirst.append((separator[0] as String).intern()).append(second)
        val uptime = SystemClock.uptimeMillis()
        // A positive uptime gives a variant of 1, and only a zero or negative uptime gives 0 or
        // -1.
        val suffixVariant = if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1
        val suffix = arrayOfNulls<Any>(1)
        decryptString("", suffixVariant, suffix)
        val result = StringUtils2.appendInterned(suffix[0] as String, withSecond)
        val step = hintB + 113
        hintA = step % 128
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val step = hintB + 41
        hintA = step % 128
        // The write order must match readFromParcel, which reads primaryText first and
        // secondaryText second.
        dest.writeString(primaryText)
        dest.writeString(secondaryText)
        val nextStep = hintB + 13
        hintA = nextStep % 128
    }

    public override fun describeContents(): Int {
        val step = hintB + 71
        hintA = step % 128
        val nextStep = hintA + 101
        hintB = nextStep % 128
        // The odd-parity path returns 0, meaning the parcel holds no special objects such as file
        // descriptors.
        if (nextStep % 2 != 0) {
            return 0
        }
        throw NullPointerException()
    }

    /**
     * The Creator keeps its own counters, creatorHintA and creatorHintB, separate from the outer
     * class's counters.
     */
    class Creator : Parcelable.Creator<VideoSelfieLocalQuestion> {

        override fun createFromParcel(`in`: Parcel): VideoSelfieLocalQuestion {
            val step = creatorHintA + 93
            creatorHintB = step % 128
            val question = readFromParcel(`in`)
            val nextStep = creatorHintA + 95
            creatorHintB = nextStep % 128
            if (nextStep % 2 != 0) {
                return question
            }
            throw ArithmeticException("/ by zero")
        }

        override fun newArray(i: Int): Array<VideoSelfieLocalQuestion?> {
            val step = creatorHintB + 111
            creatorHintA = step % 128
            if (step % 2 == 0) {
                val questions = newQuestionArray(i)
                val nextStep = creatorHintA + 79
                creatorHintB = nextStep % 128
                return questions
            }
            newQuestionArray(i)
            throw NullPointerException()
        }

        companion object {
            private var creatorHintB = 1
            private var creatorHintA = 0

            private fun readFromParcel(`in`: Parcel): VideoSelfieLocalQuestion {
                // A null string at either position in the parcel makes the !! operator throw
                // NullPointerException.
                val question = VideoSelfieLocalQuestion(`in`.readString()!!, `in`.readString()!!)
                val step = creatorHintA + 77
                creatorHintB = step % 128
                if (step % 2 != 0) {
                    return question
                }
                throw ArithmeticException("/ by zero")
            }

            private fun newQuestionArray(i: Int): Array<VideoSelfieLocalQuestion?> {
                val step = creatorHintA + 47
                creatorHintB = step % 128
                // The new array is filled with nulls and has length i; a negative i throws
                // NegativeArraySizeException.
                val questions = arrayOfNulls<VideoSelfieLocalQuestion>(i)
                val nextStep = creatorHintB + 81
                creatorHintA = nextStep % 128
                return questions
            }
        }
    }

    companion object {
        /**
         * Set by initBytes and read by decodeMethodName and decryptString through
         * encodedBytes!![3].
         */
        private var encodedBytes: ByteArray? = null

        private var byteSeed = 0

        /**
         * Set by initSeed and XORed with a constant before it is passed to CharScrambler.scramble;
         * it is also passed to each per-character helper.
         */
        private var seed = 0L

        // Counters advanced on every call; their parity selects the branch taken.
        private var counterA = 0
        private var counterB = 0
        /**
         * These counters are static, so they are shared by every instance and every thread.
         */
        private var hintA = 0
        private var hintB = 0

        @JvmField
        val CREATOR: Parcelable.Creator<VideoSelfieLocalQuestion>

        init {
            // encodedBytes and seed are filled before CREATOR exists, so decoding never sees them
            // unset.
            initBytes()
            counterA = 0
            counterB = 1
            hintA = 0
            hintB = 1
            initSeed()
            CREATOR = Creator()
            // This last step sets hintB to 11, which is the starting value of the parity branches
            // above.
            val step = hintA + 11
            hintB = step % 128
        }

        @JvmStatic
        fun invokeHashCode(args: Array<Any?>, tag: Int, negatedTag: Int, identityHash: Int): Any? {
            return computeHash(args)
        }

        // Decodes a scrambled literal into out[0] through reflectively resolved helpers.
        private fun decryptString(encoded: String?, variant: Int, out: Array<Any?>) {
            val step = counterA + 25
            counterB = step % 128
            // A null encoded value passes a null source array on to scramble.
            val source = encoded?.toCharArray()
            val state = CharScrambler()
            val chars = CharScrambler.scramble(seed xor 0x302514204edeeaaaL, source, variant)
            // The first four chars act as a key: each later char at index i is XORed with chars[i
            // % 4], for example index 5 with chars[1] at position 1, and the result drops those
            // four.
            state.index = 4
            while (state.index < chars.size) {
                val loopStep = counterA + 49
                counterB = loopStep % 128
                val index = state.index
                val relative = index - 4
                state.offset = relative
                val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                val position = relative.toLong()
                val currentSeed = seed
                val methodCache = LayoutInfo.methodCache
                val decoded = try {
                    val args = arrayOf<Any?>(mixed, position, currentSeed)
                    // Each helper method is resolved once under a fixed cache key and then reused
                    // on later passes.
                    var method = methodCache[691594898]
                    if (method == null) {
                        val cls = LayoutInfo.resolveClass(
                            (53942 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 751,
                            64 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        val b = encodedBytes!![3]
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName((b - 1).toByte().toShort(), (-b).toByte().toShort(), b.toInt(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE
                        )
                        methodCache[691594898] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // The reflective call wraps the helper's exception, so its cause is rethrown
                    // to keep the helper's own exception type.
                    throw e.cause ?: e
                }
                chars[index] = decoded
                // The loop body never increments state.index itself, so progress through chars
                // depends on this second helper call.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = methodCache[-252687825]
                    if (method == null) {
                        val classSeed = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                        val classIndex = 3208 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val cls = LayoutInfo.resolveClass(
                            classSeed,
                            classIndex,
                            32 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                        ) as Class<*>
                        val b = encodedBytes!![3]
                        val negated = (-b).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName((b - 1).toByte().toShort(), negated.toShort(), (negated + 1).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[-252687825] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded text is everything after the four key chars.
            val result = String(chars, 4, chars.size - 4)
            val endStep = counterB + 45
            counterA = endStep % 128
            out[0] = result
        }

        private fun decodeMethodName(lengthSeed: Short, indexSeed: Short, valueSeed: Int, out: Array<Any?>) {
            // The length comes from lengthSeed; for example, lengthSeed -3 gives 1 + 6 = 7 bytes.
            val length = 1 - lengthSeed * 2
            val source = encodedBytes
            var value = valueSeed + 115
            var index = indexSeed + 4
            val decoded = ByteArray(length)
            var position = 0
            // With no source array, the starting value is also reduced by the starting index.
            if (source == null) {
                value = -index + value
            }
            // The first byte is the starting value, and each later byte subtracts the source byte
            // at the next index from the running value; index starts at indexSeed + 4 and is
            // incremented before each read, so the first read is at indexSeed + 5.
            while (true) {
                val next = position + 1
                decoded[position] = value.toByte()
                index++
                if (next == length) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(length) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = source!![index]
                position = next
                value = -b + value
            }
        }

        private fun computeHash(args: Array<Any?>): Any {
            val question = args[0] as VideoSelfieLocalQuestion
            val step = hintA + 77
            hintB = step % 128
            val hash: Int
            // On odd parity the hash is 31 times primaryText's hash plus secondaryText's hash; for
            // example, "a" and "b" give 97 * 31 + 98 = 3105.
            if (step % 2 != 0) {
                val firstHash = question.primaryText.hashCode() * 31
                hash = question.secondaryText.hashCode() + firstHash
            } else {
                hash = (question.primaryText.hashCode() ushr 125) / question.secondaryText.hashCode()
            }
            // The second parity check uses hintA + 123, with hintA unchanged since the first
            // check.
            val nextStep = hintA + 123
            hintB = nextStep % 128
            if (nextStep % 2 != 0) {
                return hash
            }
            throw NullPointerException()
        }

        @JvmStatic
        fun initSeed() {
            // Called from the companion init block after initBytes and before CREATOR is created.
            seed = -7768988598774984723L
        }

        @JvmStatic
        fun initBytes() {
            // Runs first in the companion init block, so encodedBytes is set before any decoding.
            encodedBytes = byteArrayOf()
            byteSeed = 69
        }
    }
}
