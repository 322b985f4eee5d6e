/*
 * Wraps an optional pair of a success response and a document-scan response together with an
 * optional throwable, and gives value-style equality, hashing and text output over those two
 * fields. equals and hashCode both read only the pair and the error, so equal wrappers hash alike.
 * toString builds its labels from strings that decodeString produces at run time through
 * reflectively resolved helper methods, cached in a shared lookup table. The companion object's
 * static initializer prepares the byte source, the key mask and four counters. Most methods read
 * and rewrite those counters, so calls made in any method shift the parity checks seen by the
 * others.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringUtils2
import com.telrofen.welcome_sdk.getModuleTypeName
import java.lang.reflect.Method

/**
 * Both values are nullable and are stored as given; a success wrapper normally carries the pair
 * and a failure wrapper the throwable.
 */
class WrappedResponseDocumentScan constructor(
    private val dispatchDisplayHint: Pair<ResponseSuccess, IResponseDocumentScan>?,
    private val error: Throwable?
) {

    // Bit 1 of defaults drops the pair, bit 2 drops the error
    constructor(
        dispatchDisplayHint: Pair<ResponseSuccess, IResponseDocumentScan>?,
        error: Throwable?,
        defaults: Int
    ) : this(
        if ((defaults and 1) != 0) null else dispatchDisplayHint,
        if ((defaults and 2) != 0) null else error
    )

    /**
     * Mask 3 has both bits set (3 and 1 = 1, 3 and 2 = 2), so both fields become null.
     */
    constructor() : this(null, null, 3)

    /**
     * Returns the stored pair and records (stateD + 51) % 128 in stateC; with stateD at 85 as the
     * static initializer leaves it, the sum is 136, stateC becomes 8, and the even sum returns the
     * pair.
     */
    fun CipherOutputStream(): Pair<ResponseSuccess, IResponseDocumentScan>? {
        val i = stateD + 51
        stateC = i % 128
        if (i % 2 == 0) {
            return dispatchDisplayHint
        }
        throw NullPointerException()
    }

    /**
     * Returns the stored throwable; with stateD at 85 the checked sum is 85 + 63 = 148, which is
     * even, so the error is returned and stateC ends at 20.
     */
    fun cancel(): Throwable? {
        var i = stateD
        val i1 = i + 101
        stateC = i1 % 128
        val e: Throwable?
        if (i1 % 2 != 0) {
            e = error
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 31 / 0
        } else {
            e = error
        }
        i += 63
        stateC = i % 128
        if (i % 2 == 0) {
            return e
        }
        throw NullPointerException()
    }

    /**
     * Checks identity first, then type, then compares the pair and the error with ==, which calls
     * equals on non-null values; only the error-mismatch path writes stateD, shifting later parity
     * checks in the other methods.
     */
    override fun equals(other: Any?): Boolean {
        var i = stateD
        val i1 = i + 115
        stateC = i1 % 128
        if (this === other) {
            i += 99
            stateC = i % 128
            return true
        }
        if (other !is WrappedResponseDocumentScan) {
            return false
        }
        if (dispatchDisplayHint != other.dispatchDisplayHint) {
            return false
        }
        if (error != other.error) {
            val i3 = stateC + 57
            stateD = i3 % 128
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The companion helper computes 31 * pairHash + errorHash from the same two fields equals
        // compares; two all-null wrappers both hash to 0.
        return CipherOutputStream(arrayOf(this), -1213901918, 1213901918, System.identityHashCode(this)) as Int
    }

    override fun toString(): String {
        val dispatchDisplayHint = this.dispatchDisplayHint
        val e = error
        // 86 is only the initial capacity; the builder grows if the pair or error text is longer.
        val builder = StringBuilder(86)
        val os = arrayOfNulls<Any>(1)
        // Each decoded label's seed is a fixed offset adjusted by a platform call on zero input,
        // so the same label is produced on each call.
        decodeString("", Color.blue(0) + 59651, os)
        val builder1 = builder.append((os[0] as String).intern()).append(dispatchDisplayHint)
        val os1 = arrayOfNulls<Any>(1)
        decodeString("", 43801 - View.resolveSizeAndState(0, 0, 0), os1)
        val builder2 = builder1.append((os1[0] as String).intern()).append(e)
        val os2 = arrayOfNulls<Any>(1)
        decodeString("", 42432 - ExpandableListView.getPackedPositionChild(0L), os2)
        val s = StringUtils2.appendToString(os2[0] as String, builder2)
        val i4 = stateD + 7
        stateC = i4 % 128
        if (i4 % 2 == 0) {
            return s
        }
        throw NullPointerException()
    }

    companion object {
        /**
         * Byte source read by decodeBytes; set to an empty array by initCipherBytes.
         */
        private var cipherBytes: ByteArray? = null
        /**
         * Only its low three bits are read, to derive the arguments passed to decodeBytes.
         */
        private var cipherSeed = 0
        /**
         * XOR mask applied to every value the first helper returns in decodeString; set by
         * getDateOfExpiryCheckDigit.
         */
        private var keyLong: Long = 0
        /**
         * stateA through stateD are counters kept in 0..127 by the % 128 writes throughout the
         * class.
         */
        private var stateA = 0
        private var stateB = 0
        private var stateC = 0
        private var stateD = 0

        init {
            cipherSeed = 0
            // Runs before anything calls decodeBytes, so cipherBytes is non-null by the first
            // decode.
            initCipherBytes()
            stateA = 0
            stateB = 1
            stateC = 0
            stateD = 1
            getDateOfExpiryCheckDigit()
            val i = stateC + 85
            // With stateC at 0 this leaves stateD at 85.
            stateD = i % 128
        }

        // Decodes an obfuscated string through reflectively resolved helpers; the result goes to os[0]
        @JvmStatic
        private fun decodeString(s: String?, i: Int, os: Array<Any?>) {
            var i1 = stateA
            val i2 = i1 + 13
            stateB = i2 % 128
            val chars: CharArray?
            if (s != null) {
                i1 += 21
                stateB = i1 % 128
                if (i1 % 2 != 0) {
                    chars = s.toCharArray()
                } else {
                    chars = s.toCharArray()
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val trap = 88 / 0
                }
            } else {
                chars = null
            }
            // A null s reaches this !! and throws NullPointerException.
            val cs = chars!!
            val name = getModuleTypeName()
            name.CipherOutputStream = i
            val length = cs.size
            val ls = LongArray(length)
            name.dispatchDisplayHint = 0
            // Nothing in this loop increments the index directly; it advances only if the second
            // reflectively invoked method changes name.dispatchDisplayHint.
            while (name.dispatchDisplayHint < cs.size) {
                val index = name.dispatchDisplayHint
                val c = cs[index]
                // Methods are looked up once per integer key and stored, so later calls skip
                // getMethod and decodeBytes.
                val cache = LayoutInfo.isDuplicateParentStateEnabled
                val longValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = name
                    args[1] = name
                    args[0] = c.code
                    var method = cache.get(-1413310844)
                    if (method == null) {
                        val helperClass = LayoutInfo.CipherOutputStream(
                            (58456 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                            2310 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            57 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(b.toShort(), b1, b1.toShort(), nameOut)
                        method = helperClass.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        cache.put(-1413310844, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Unwraps the exception thrown inside the invoked helper so callers see it
                    // directly; an exception with no cause is rethrown as is.
                    throw e.cause ?: e
                }
                // Each helper result is masked with keyLong combined with a fixed constant before
                // being stored per character.
                ls[index] = longValue xor (keyLong xor 0x69eac8bf1b30c788L)
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = name
                    args[0] = name
                    var method = cache.get(-1341534857)
                    if (method == null) {
                        val helperClass = LayoutInfo.CipherOutputStream(
                            (46424 - Color.blue(0)).toChar(),
                            2279 - KeyEvent.getModifierMetaStateMask().toByte(),
                            30 - TextUtils.getTrimmedLength("")
                        ) as Class<*>
                        val b = (cipherSeed and 7).toByte()
                        // Yields b1 = b - 1, which decodeBytes turns into a result length of 1 - 4
                        // * b1.
                        val b1 = (b - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(b.toShort(), b1, b1.toShort(), nameOut)
                        method = helperClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1341534857, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i4 = stateA + 11
                stateB = i4 % 128
            }
            val cs1 = CharArray(length)
            name.dispatchDisplayHint = 0
            while (true) {
                val index = name.dispatchDisplayHint
                // Once the index reaches the input length, the collected chars become the output
                // string.
                if (index >= cs.size) {
                    val s1 = String(cs1)
                    val i4 = stateB + 117
                    stateA = i4 % 128
                    if (i4 % 2 == 0) {
                        os[0] = s1
                        return
                    }
                    throw NullPointerException()
                }
                // toInt().toChar() keeps only the low 16 bits of each masked long.
                cs1[index] = ls[index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = name
                    args[0] = name
                    val cache = LayoutInfo.isDuplicateParentStateEnabled
                    // Uses the same key as the first pass, so both passes share one resolved
                    // helper.
                    var method = cache.get(-1341534857)
                    if (method == null) {
                        val helperClass = LayoutInfo.CipherOutputStream(
                            ((android.os.Process.myTid() shr 22) + 46424).toChar(),
                            Color.red(0) + 2280,
                            29 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>
                        val b = (cipherSeed and 7).toByte()
                        val b1 = (b - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(b.toShort(), b1, b1.toShort(), nameOut)
                        method = helperClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1341534857, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Builds a short string from cipherBytes; each byte maps to the char with the same unsigned value
        private fun decodeBytes(s: Short, b: Byte, s1: Short, os: Array<Any?>) {
            // Reads bytes from cipherBytes starting just after this index, subtracting each from
            // the running value to produce the next output byte.
            var index = 3 - s1 * 2
            var value = 105 - s
            // b must be zero or negative: b = 0 gives one byte, while a positive b gives a
            // negative size and the array allocation throws.
            val size = 1 - b * 4
            val source = cipherBytes
            val result = ByteArray(size)
            var position = -1
            val last = size - 1
            // With no source only a one-byte result can be built; any longer request reaches
            // source!! and throws.
            if (source == null) {
                position = -1
                value = -last + index
            }
            while (true) {
                position++
                result[position] = value.toByte()
                index++
                if (position == last) {
                    os[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // An empty cipherBytes makes any request for more than one byte throw
                // ArrayIndexOutOfBoundsException here.
                value = -source!![index] + value
            }
        }

        @JvmStatic
        fun getDateOfExpiryCheckDigit() {
            // Must run before decodeString masks any value, which the static initializer
            // guarantees.
            keyLong = -1734836782904407143L
        }

        @JvmStatic
        fun initCipherBytes() {
            cipherBytes = byteArrayOf()
            cipherSeed = 169
        }

        /**
         * Reads the wrapper from os[0]; a null field contributes 0, so a pair hashing to 7 with no
         * error gives 7 * 31 + 0 = 217.
         */
        @JvmStatic
        fun CipherOutputStream(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any {
            val scan = os[0] as WrappedResponseDocumentScan
            val dispatchDisplayHint = scan.dispatchDisplayHint
            val hashCode: Int
            if (dispatchDisplayHint != null) {
                hashCode = dispatchDisplayHint.hashCode()
                val i4 = stateD + 69
                stateC = i4 % 128
            } else {
                val i4 = stateD + 65
                stateC = i4 % 128
                hashCode = 0
            }
            val e = scan.error
            return hashCode * 31 + (e?.hashCode() ?: 0)
        }
    }
}
