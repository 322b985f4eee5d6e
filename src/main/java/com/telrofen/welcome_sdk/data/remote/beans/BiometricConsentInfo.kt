/*
 * Holds a consent text and an enabled flag, offers several accessors for them and builds its
 * toString text from strings that decodeString produces at runtime. The companion keeps the
 * counters flowState and flowStep, shared by all instances, and most accessors advance them modulo
 * 128. Several accessors then return or throw depending on whether a new counter value is odd or
 * even, so their results depend on the calls made before them. decodeString runs a 16-round block
 * routine over pairs of ints, finding helper methods by reflection, caching them in
 * LayoutInfo.methodCache and naming them through decodeName.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

class BiometricConsentInfo(private val text: String, private val enabled: Boolean) {

    companion object {
        /**
         * Byte table read by decodeName; initNameTable sets it when the companion is first loaded.
         */
        private var nameBytes: ByteArray? = null

        /**
         * Only its low three bits are used, as the base that decodeName gets for the per-round
         * helper; with 49 set by initNameTable that base is 1.
         */
        private var nameSeed: Int = 0

        /**
         * Counters that decodeString updates while it converts the key; nothing in the shown code
         * reads decodeFlowState back.
         */
        private var decodeFlowState: Int = 0

        private var decodeFlowStep: Int = 1

        /**
         * Shared by every instance, so calling an accessor on one object changes how accessors on
         * other objects behave.
         */
        private var flowState: Int = 0

        private var flowStep: Int = 1

        /**
         * decodeString converts this key one entry at a time with a method found by reflection
         * before it uses it; it must hold at least 18 entries, because the rounds and the final
         * steps index up to 17.
         */
        private var cipherKey: IntArray? = intArrayOf()

        init {
            initNameTable()
        }

        @JvmStatic
        fun initNameTable() {
            nameBytes = byteArrayOf()
            nameSeed = 49
        }

        /**
         * code, checkCode and hash are ignored, and args goes straight to readEnabled, so args[0]
         * must be a BiometricConsentInfo.
         */
        @JvmStatic
        fun dispatchCall(args: Array<Any?>, code: Int, checkCode: Int, hash: Int): Any {
            return readEnabled(args)
        }

        /**
         * From the initial flowStep of 1, step is 32, flowState becomes 32 and next is 133, so the
         * method returns enabled and leaves flowStep at 5.
         */
        private fun readEnabled(args: Array<Any?>): Any {
            val info = args[0] as BiometricConsentInfo
            val step = flowStep + 31
            val state = step % 128
            flowState = state
            val enabled = info.enabled
            val next = state + 101
            flowStep = next % 128
            // Only an odd next returns the flag; an even one throws NullPointerException.
            if (next % 2 != 0) {
                return enabled
            }
            throw NullPointerException()
        }

        /**
         * Decodes an obfuscated string from packed integer blocks and stores it in `out[0]`.
         */
        private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // This first pass converts the key only to learn its size; the converted values are
            // not used after that.
            var sizedKey = cipherKey
            if (sizedKey != null) {
                val step = decodeFlowStep + 119
                decodeFlowState = step % 128
                val keySize = sizedKey.size
                val decoded = IntArray(keySize)
                for (index in 0 until keySize) {
                    val entry = sizedKey[index]
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(entry)
                        val cache = LayoutInfo.methodCache
                        var method: Any? = cache[346812283]
                        // On the first miss the owner class and method name are resolved and then
                        // cached under the same key, so later calls skip the lookup.
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                (TextUtils.indexOf("", '0', 0, 0) + 53943).toChar(),
                                751 - KeyEvent.keyCodeFromString(""),
                                View.combineMeasuredStates(0, 0) + 65
                            ) as Class<*>
                            val base: Byte = 3
                            val count = (base - 3).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(base, count.toShort(), (count - 1).toByte().toShort(), names)
                            method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            cache[346812283] = method
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Rethrows the cause, so the helper's own exception reaches the caller
                        // instead of the reflection wrapper.
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                }
                sizedKey = decoded
            }
            val size = sizedKey!!.size
            val subkeys = IntArray(size)
            // The same conversion runs a second time, and these values are what the subkeys array
            // receives.
            var keySource = cipherKey
            if (keySource != null) {
                val keySize = keySource.size
                val decoded = IntArray(keySize)
                for (index in 0 until keySize) {
                    val step = decodeFlowStep + 107
                    decodeFlowState = step % 128
                    val entry = keySource[index]
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(entry)
                        val cache = LayoutInfo.methodCache
                        var method: Any? = cache[346812283]
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val owner = LayoutInfo.resolveClass(
                                ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 53942).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 751,
                                65 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>
                            val base: Byte = 3
                            val count = (base - 3).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(base, count.toShort(), (count - 1).toByte().toShort(), names)
                            method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            cache[346812283] = method
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                }
                keySource = decoded
            }
            System.arraycopy(keySource!!, 0, subkeys, 0, size)
            state.index = 0
            // The loop ends only when state.index reaches data.size; this body never changes index
            // itself, only the helper called with state at the end of each block can.
            while (state.index < data.size) {
                var position = state.index
                val word = data[position]
                // Each int is split into its high and low 16-bit chars, and the next line's int is
                // split the same way for block[2] and block[3].
                block[0] = (word shr 16).toChar()
                block[1] = word.toChar()
                block[2] = (data[position + 1] shr 16).toChar()
                position++
                block[3] = data[position].toChar()
                // Joining the chars again gives left equal to data[index] and right equal to
                // data[index+1], so data must have an even number of entries.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The same subkeys array goes through reverseKey once before the rounds and once
                // after them, for every block.
                CipherState.reverseKey(subkeys)
                for (round in 0 until 16) {
                    // In each round left is XORed with that round's subkey and passed through
                    // roundFunction, the helper combines the result with state, and then the
                    // halves move: old right to left, helper result to right.
                    state.left = state.left xor subkeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val value: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        val cache = LayoutInfo.methodCache
                        var method: Any? = cache[1128742273]
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                (51699 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 2897,
                                29 - (ViewConfiguration.getTouchSlop() shr 8)
                            ) as Class<*>
                            val base = (nameSeed and 7).toByte()
                            val count = (base - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(base, count.toShort(), (count - 1).toByte().toShort(), names)
                            method = owner.getMethod(
                                names[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            cache[1128742273] = method
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                val left = state.left
                val right = state.right
                // After 16 rounds the halves are swapped and whitened with subkeys 16 and 17.
                val newRight = left xor subkeys[16]
                state.right = newRight
                val newLeft = right xor subkeys[17]
                state.left = newLeft
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                CipherState.reverseKey(subkeys)
                val offset = state.index
                // Each block writes four chars at offset*2, which is why chars holds data.size*2
                // entries.
                chars[offset * 2] = block[0]
                chars[offset * 2 + 1] = block[1]
                chars[offset * 2 + 2] = block[2]
                chars[offset * 2 + 3] = block[3]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    val cache = LayoutInfo.methodCache
                    var method: Any? = cache[-446471101]
                    if (method == null) {
                        val initial = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                        val classOffset = 3147 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = LayoutInfo.resolveClass(
                            initial,
                            classOffset,
                            31 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val base: Byte = 0
                        val count: Byte = base
                        val names = arrayOfNulls<Any>(1)
                        decodeName(base, count.toShort(), (count - 1).toByte().toShort(), names)
                        method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        cache[-446471101] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the result, so length may not be larger than
            // chars.size.
            out[0] = String(chars, 0, length)
        }

        /**
         * Builds a reflective method name from the byte table and stores it in `out[0]`.
         */
        private fun decodeName(base: Byte, count: Short, offset: Short, out: Array<Any?>) {
            val source = nameBytes
            // The name is count*2+1 bytes long; the first byte is the starting value, and each
            // later byte subtracts the next nameBytes entry from the running value.
            var value = 111 - base
            var position = offset + 4
            val size = count * 2 + 1
            val bytes = ByteArray(size)
            // When the table is null, the start is taken from position minus value instead.
            if (source == null) {
                value = -value + position
            }
            var written = 0
            while (true) {
                bytes[written] = value.toByte()
                if (++written == size) {
                    // java.lang.String(bytes, 0) builds each char with a high byte of 0 and the
                    // byte as the low byte.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                value = -source!![position] + value
            }
        }
    }

    fun isEnabled(): Boolean {
        // The extra ints and the identity hash are ignored by dispatchCall, so the result is
        // whatever readEnabled returns for this object.
        return dispatchCall(arrayOf(this), 554317925, -554317925, System.identityHashCode(this)) as Boolean
    }

    /**
     * No parity check: text is always returned, and flowStep ends as (flowState + 111) % 128.
     */
    fun textValue(): String {
        val state = flowState
        flowStep = (state + 47) % 128
        val value = text
        flowStep = (state + 111) % 128
        return value
    }

    override fun equals(other: Any?): Boolean {
        // Even for the same object, true is returned only when flowState + 19 is odd; with
        // flowState 32, step is 51 and the result is true.
        if (this === other) {
            val step = flowState + 19
            flowStep = step % 128
            return step % 2 != 0
        }
        // For another BiometricConsentInfo, equality needs both an equal text and an equal enabled
        // flag.
        if (other !is BiometricConsentInfo) {
            flowStep = (flowState + 83) % 128
            return false
        }
        if (text != other.text) {
            return false
        }
        if (enabled == other.enabled) {
            return true
        }
        flowStep = (flowState + 63) % 128
        return false
    }

    fun text(): String {
        // With an odd flowStep, next is even and step + 103 is even too, so text comes back; for
        // flowStep 5, next is 80 and step is 108. An even flowStep throws NullPointerException.
        var step = flowStep
        val next = step + 75
        flowState = next % 128
        if (next % 2 == 0) {
            val value = text
            step += 103
            flowState = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }
        throw NullPointerException()
    }

    override fun hashCode(): Int {
        val step = flowState + 31
        flowStep = step % 128
        // The hash is text.hashCode() * 31 plus 1 when enabled and 0 when not, matching the fields
        // that equals compares.
        val base = text.hashCode() * 31
        var flag = if (enabled) 1 else 0
        if (flag != 0) {
            flowState = (flowStep + 11) % 128
            flag = 1
        }
        val result = base + flag
        // It returns only when flowStep + 83 is even; with flowState 32 on entry, flowStep becomes
        // 63, next is 146 and the hash is returned.
        val next = flowStep + 83
        flowState = next % 128
        if (next % 2 == 0) {
            return result
        }
        throw NullPointerException()
    }

    override fun toString(): String {
        val value = text
        val flag = enabled
        // The result is a decoded prefix, the text, a decoded separator, the flag and a decoded
        // suffix; 81 is only the starting capacity.
        val builder = StringBuilder(81)
        val prefix = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 36 - (ViewConfiguration.getFadingEdgeLength() shr 16), prefix)
        builder.append(prefix[0] as String)
        builder.append(value)
        val separator = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 23 - View.MeasureSpec.getMode(0), separator)
        builder.append(separator[0] as String)
        builder.append(flag)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(-1469755465, 267362365), 1 - TextUtils.indexOf("", "", 0), suffix)
        builder.append(suffix[0] as String)
        val result = builder.toString()
        // The built string is returned only when flowStep + 119 is even, so an odd flowStep is
        // needed; an even one throws ArithmeticException.
        val step = flowStep + 119
        flowState = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    fun enabledFlag(): Boolean {
        // From the initial flowStep of 1, step is 36, flowState becomes 36 and next is 143, which
        // is odd, so enabled is returned.
        val step = flowStep + 35
        val state = step % 128
        flowState = state
        val value = enabled
        val next = state + 107
        flowStep = next % 128
        if (next % 2 != 0) {
            return value
        }
        throw ArithmeticException("/ by zero")
    }

    /** Whether the user has to give biometric consent before the flow goes on. */
    fun isRequired(): Boolean = enabled

    /** The kind of consent that is asked for. */
    fun getConsentType(): String = text
}
