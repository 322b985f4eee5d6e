/*
 * Holds a pair of strings and exposes them through accessors, value equality, hashing and a
 * labelled text form. Every method updates the shared companion counters stateLow and stateHigh,
 * and the even or odd result picks which branch runs. secondPart reaches the second string
 * indirectly, through dispatch and fetchSecond. toString builds its labels with decryptString,
 * which looks up static helpers by reflection, caches them in LayoutInfo.methodCache, and names
 * them through decodeMethodName from keyBytes, so initKeys must run before either.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecryptState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringUtils2
import java.lang.reflect.Method

/**
 * Both strings are non-null and immutable, so equals and hashCode stay consistent for the life of
 * an instance.
 */
class Document(
    private val first: String,
    private val second: String
) {

    /**
     * The three Int arguments are ignored by dispatch, which only passes the one-element array on
     * to fetchSecond.
     */
    fun secondPart(): String {
        return dispatch(arrayOf(this), 1944259330, -1944259330, System.identityHashCode(this)) as String
    }

    /**
     * With stateLow 0, round is 123, which is odd; reduced becomes 123 + 5 = 128, stateLow resets
     * to 0, 128 is even, and first is returned.
     */
    fun firstPart(): String {
        val round = stateLow + 123
        var reduced = round % 128
        stateHigh = reduced
        if (round % 2 != 0) {
            reduced += 5
            stateLow = reduced % 128
            if (reduced % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return first
        }
        throw NullPointerException()
    }

    /**
     * Equality is structural: same reference, or another Document whose first and second both
     * match; the counter updates along the way do not affect the result.
     */
    override fun equals(other: Any?): Boolean {
        val round = stateLow + 115
        var reduced = round % 128
        stateHigh = reduced
        if (this === other) {
            return true
        }
        // A null or a non-Document falls through to the final false.
        if (other is Document) {
            if (first == other.first) {
                if (second == other.second) {
                    return true
                }
                val mismatch = stateLow + 101
                stateHigh = mismatch % 128
            }
            return false
        }
        reduced += 125
        stateLow = reduced % 128
        return false
    }

    /**
     * Combines both fields as 31 × first.hashCode() + second.hashCode(); for first "a" (97) and
     * second "b" (98) that is 97 × 31 + 98 = 3105, matching equals, which compares the same two
     * fields.
     */
    override fun hashCode(): Int {
        val round = stateHigh + 97
        stateLow = round % 128
        val firstHash = first.hashCode() * 31
        val result = second.hashCode() + firstHash
        val next = stateLow + 121
        stateHigh = next % 128
        return result
    }

    /**
     * Text is assembled as label, first, label, second, then a closing piece joined by
     * StringUtils2.appendAndBuild, whose result is returned.
     */
    override fun toString(): String {
        val builder = StringBuilder(68)
        val head = arrayOfNulls<Any>(1)
        // decryptString writes into a one-slot array, so each label is read back from head[0],
        // middle[0] or tail[0].
        decryptString("", 26833 - KeyEvent.normalizeMetaState(0), head)
        val withFirst = builder.append((head[0] as String).intern()).append(first)
        val middle = arrayOfNulls<Any>(1)
        decryptString("", 17137 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), middle)
        val withSecond = withFirst.append((middle[0] as String).intern()).append(second)
        val tail = arrayOfNulls<Any>(1)
        decryptString("", 65053 - View.MeasureSpec.getSize(0), tail)
        val result = StringUtils2.appendAndBuild(tail[0] as String, withSecond)
        val round = stateLow + 91
        stateHigh = round % 128
        if (round % 2 != 0) {
            return result
        }
        throw NullPointerException()
    }

    companion object {
        /**
         * Set by initKeys and read by decodeMethodName; it must be non-null before any name with
         * more than one byte is built.
         */
        private var keyBytes: ByteArray? = null
        private var keySeed: Int = 0
        private var cipherStateLow: Int = 0
        private var cipherStateHigh: Int = 0
        /**
         * Shared by all instances, so concurrent calls can interleave their updates; each update
         * keeps the value in 0..127 through % 128.
         */
        private var stateLow: Int = 0
        private var stateHigh: Int = 0
        /**
         * Combined with a fixed constant in decryptString to form the mask applied to each decoded
         * value.
         */
        private var keyMask: Long = 0L

        /**
         * initKeys runs first so keyBytes exists before any decode, and only then are the counters
         * reset.
         */
        init {
            initKeys()
            cipherStateLow = 0
            cipherStateHigh = 1
            stateLow = 0
            stateHigh = 1
            keyMask = 1387775169019948594L
        }

        @JvmStatic
        fun dispatch(
            argOne: Array<Any?>,
            argTwo: Int,
            argThree: Int,
            argFour: Int,
        ): Any? {
            return fetchSecond(argOne)
        }

        @JvmStatic
        fun initKeys() {
            keyBytes = ByteArray(0)
            keySeed = 168
        }

        /**
         * Starting from stateHigh 1, round is 106 and stateLow becomes 106; next is 183, odd, so
         * the second string is returned.
         */
        private fun fetchSecond(args: Array<Any?>): Any? {
            val document = args[0] as Document
            val round = stateHigh + 105
            stateLow = round % 128
            val second = document.second
            val next = stateLow + 77
            stateHigh = next % 128
            if (next % 2 != 0) {
                return second
            }
            throw NullPointerException()
        }

        // Decodes an obfuscated string into output[0]; each character is mixed through
        // reflectively resolved steps and the key mask.
        private fun decryptString(string: String?, key: Int, output: Array<Any?>) {
            try {
                val start = cipherStateLow + 43
                cipherStateHigh = start % 128
                // A null input throws here; the outer catch passes it to rethrow.
                val chars = string!!.toCharArray()
                val state = DecryptState()
                state.key = key
                val length = chars.size
                val decrypted = LongArray(length)
                state.index = 0

                // state.index is set to 0 above and not otherwise changed in this method, so the
                // loop moves on only when the second reflective call, which receives state,
                // advances it.
                while (state.index < chars.size) {
                    val round = cipherStateLow + 39
                    cipherStateHigh = round % 128
                    val index = state.index
                    val current = chars[index]
                    val mixed = try {
                        val args = arrayOf<Any?>(current.code, state, state)
                        val cache = LayoutInfo.methodCache
                        // The resolved Method is stored under a fixed key, so class resolution and
                        // name decoding happen only on the first miss.
                        var method = cache[-1413310844]
                        if (method == null) {
                            val typeKey = (58456 - TextUtils.indexOf("", "", 0)).toChar()
                            val typeOffset = TextUtils.indexOf("", "") + 2310
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val type = LayoutInfo.resolveClass(
                                typeKey,
                                typeOffset,
                                elapsedRealtime.compareTo(0L) + 56
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(zero, minusOne, (minusOne + 1).toByte().toShort(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            cache.put(-1413310844, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (throwable: Throwable) {
                        // Method.invoke wraps errors thrown by the target, so the cause, when
                        // present, is thrown instead of the wrapper.
                        throwable.cause?.let { throw it }
                        throw throwable
                    }
                    // Each mixed value is XORed with keyMask XOR the constant, so the same key and
                    // mask always yield the same output.
                    decrypted[index] = mixed xor (keyMask xor 0x69eac8bf1b30c788L)
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val cache = LayoutInfo.methodCache
                        var method = cache[-1341534857]
                        if (method == null) {
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            val typeKey = (46423 - packed.compareTo(0L)).toChar()
                            val typeOffset = Gravity.getAbsoluteGravity(0, 0) + 2280
                            val packedAgain = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = LayoutInfo.resolveClass(
                                typeKey,
                                typeOffset,
                                29 - packedAgain.compareTo(0L)
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(zero, minusOne, (-minusOne).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache.put(-1341534857, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (throwable: Throwable) {
                        throwable.cause?.let { throw it }
                        throw throwable
                    }
                }

                // A second pass turns the stored values into characters, again relying on the
                // cached step method to move state.index forward.
                val final = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    val position = state.index
                    // toInt().toChar() keeps only the low 16 bits of each value.
                    final[position] = decrypted[position].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val cache = LayoutInfo.methodCache
                        var method = cache[-1341534857]
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(
                                (46424 - Color.green(0)).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 2281,
                                29 - TextUtils.lastIndexOf("", '0', 0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(zero, minusOne, (-minusOne).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache.put(-1341534857, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (throwable: Throwable) {
                        throwable.cause?.let { throw it }
                        throw throwable
                    }
                }
                // The result is written only after both passes finish, so output[0] stays unset if
                // any step throws.
                output[0] = String(final)
            } catch (throwable: Throwable) {
                // rethrow itself throws, so this throw only lets the catch block type-check.
                throw rethrow(throwable)
            }
        }

        // Builds a short name from keyBytes into output[0].
        private fun decodeMethodName(
            lengthKey: Byte,
            offsetKey: Byte,
            seed: Short,
            output: Array<Any?>,
        ) {
            // With lengthKey 0, length = 1 − 0 × 2 = 1 and lastIndex = 0, so one byte is written
            // and the loop returns before reading source.
            var offset = offsetKey + 4
            val length = 1 - lengthKey * 2
            var shift = 105 - seed
            val source = keyBytes
            val decoded = ByteArray(length)
            val lastIndex = length - 1

            var pos = 0
            // Only when keyBytes is null is shift replaced by lastIndex − shift; later bytes
            // subtract source values from the running shift.
            if (source == null) {
                shift = lastIndex + -shift
            }
            // Each pass stores the current shift as a byte; the name is returned once pos reaches
            // lastIndex.
            while (true) {
                decoded[pos] = shift.toByte()
                offset++
                if (pos == lastIndex) {
                    output[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                pos++
                shift += -source!![offset]
            }
        }

        /**
         * Declared to return RuntimeException so callers can write throw rethrow(t), yet it throws
         * the original Throwable unchanged.
         */
        private fun rethrow(t: Throwable): RuntimeException {
            throw t
        }

    }
}
