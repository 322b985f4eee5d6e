package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.ImageFormat
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ReflectionLoader
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import java.lang.reflect.Method

/**
 * Per-module workflow settings: the module name, its consent type, and the enabled, mandatory and
 * active flags.
 */
class WorkflowModuleConfiguration(
    private val moduleName: String,
    private val consentType: MachineLearningConsent.ConsentType,
    private val enabled: Boolean,
    private val mandatory: Boolean,
    private val active: Boolean
) {

    /**
     * This state belongs to the class, not to an instance, so every instance and every call reads
     * and updates the same key tables and counters.
     */
    companion object {
        private var configKeyBytes: ByteArray? = null
        private var configCounterA: Int = 0
        private var configCounterB: Int = 0

        private var cipherKeyBytes: ByteArray? = null
        private var counterA: Int = 0
        private var counterB: Int = 0
        private var cipherOffset: Int = 0
        private var tagSeed: Long = 0
        private var tagValue: Int = 0

        /**
         * The result goes to out[0], not a return value. The steps run in a fixed order: map each
         * char, then rotate if shift > 0, then reverse if invert is set.
         */
        private fun transformString(
            shift: Int,
            delta: Int,
            source: String?,
            invert: Boolean,
            length: Int,
            out: Array<Any?>
        ) {
            // A null source fails at the first chars!! read only when length > 0. A length of 0
            // yields an empty string without reading source. Length must not exceed the source
            // length.
            val chars = source?.toCharArray()
            val state = CipherState()
            var result = CharArray(length)
            state.index = 0
            // state.index is advanced by the reflectively resolved method
            while (true) {
                val i = state.index
                if (i >= length) break
                state.current = chars!![i]
                // This shifted value is only an interim entry. It is passed to the resolved
                // method, and that call's return value replaces it below.
                val d = (delta + state.current.code).toChar()
                result[i] = d
                val tag = tagValue
                val mask: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = tag
                    args[0] = d.code
                    val cache = ReflectionLoader.methodCache
                    // The Method is looked up once under this fixed key and then served from
                    // ReflectionLoader.methodCache on later calls and loop turns.
                    var method = cache[-1527143316]
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cls = ReflectionLoader.loadClass(
                            (41958 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 2252,
                            ImageFormat.getBitsPerPixel(0) + 30
                        ) as Class<*>
                        val keyLength = cipherKeyBytes!!.size.toByte()
                        val out1 = arrayOfNulls<Any>(1)
                        decodeString(0, keyLength.toShort(), (keyLength - 4).toByte(), out1)
                        val name = out1[0] as String
                        val argClasses = arrayOfNulls<Class<*>>(2)
                        argClasses[0] = Int::class.javaPrimitiveType
                        argClasses[1] = Int::class.javaPrimitiveType
                        method = cls.getMethod(name, *argClasses)
                        cache[-1527143316] = method
                    }
                    mask = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in a cause, so the underlying exception is
                    // rethrown. A throwable with no cause is rethrown as it is.
                    throw e.cause ?: e
                }
                result[i] = mask
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    val cache = ReflectionLoader.methodCache
                    var method = cache[1424251102]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val cls = ReflectionLoader.loadClass(
                            ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                            486 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 29
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val out1 = arrayOfNulls<Any>(1)
                        // A sep of 0 gives a one-char name, so decodeString never reads
                        // cipherKeyBytes here.
                        decodeString(b.toInt(), b1.toShort(), (b1 - 1).toByte(), out1)
                        method = cls.getMethod(out1[0] as String, Any::class.java, Any::class.java)
                        cache[1424251102] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val tick = counterA + 7
                // Taking the value modulo 128 keeps the counters in 0..127.
                counterB = tick % 128
                val parity = tick % 2
            }

            // This rotates left by shift, with shift in 0..length or arraycopy throws. For
            // example, "abcde" with shift 2 becomes "cdeab".
            if (shift > 0) {
                val tick = counterB + 93
                counterA = tick % 128
                val parity = tick % 2
                state.rotation = shift
                // The rotation reads from a copy because result is overwritten while its old
                // content is still needed.
                val resultCopy = CharArray(length)
                System.arraycopy(result, 0, resultCopy, 0, length)
                val index = state.rotation
                System.arraycopy(resultCopy, 0, result, length - index, index)
                val offset = state.rotation
                System.arraycopy(resultCopy, offset, result, 0, length - offset)
                val tick2 = counterA + 21
                counterB = tick2 % 128
                val parity2 = tick2 % 2
            }

            if (invert) {
                val flipped = CharArray(length)
                state.index = 0
                while (true) {
                    val destIndex = state.index
                    if (destIndex >= length) {
                        result = flipped
                        break
                    }
                    val tick = counterA + 39
                    counterB = tick % 128
                    if (tick % 2 == 0) {
                        flipped[destIndex] = result[(length - destIndex) * 1]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            val cache = ReflectionLoader.methodCache
                            var method = cache[1424251102]
                            if (method == null) {
                                val cls = ReflectionLoader.loadClass(
                                    TextUtils.indexOf("", "", 0, 0).toChar(),
                                    View.resolveSize(0, 0) + 485,
                                    TextUtils.indexOf("", "") + 29
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 1).toByte()
                                val out1 = arrayOfNulls<Any>(1)
                                decodeString(b.toInt(), b1.toShort(), (b1 - 1).toByte(), out1)
                                method = cls.getMethod(out1[0] as String, Any::class.java, Any::class.java)
                                cache[1424251102] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Fills flipped back to front, so "abc" becomes "cba".
                        flipped[destIndex] = result[length - destIndex - 1]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            val cache = ReflectionLoader.methodCache
                            var method = cache[1424251102]
                            if (method == null) {
                                val first = (AndroidCharacter.getMirror('0').code - 48).toChar()
                                val second = 533 - AndroidCharacter.getMirror('0').code
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val cls = ReflectionLoader.loadClass(
                                    first,
                                    second,
                                    29 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 1).toByte()
                                val out1 = arrayOfNulls<Any>(1)
                                decodeString(b.toInt(), b1.toShort(), (b1 - 1).toByte(), out1)
                                method = cls.getMethod(out1[0] as String, Any::class.java, Any::class.java)
                                cache[1424251102] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
            }

            out[0] = String(result)
        }

        // Builds a string from running differences over the key table
        private fun decodeString(
            sep: Int,
            keyOffset: Short,
            keyMultiplier: Byte,
            out: Array<Any?>
        ) {
            // Only the first char comes straight from keyOffset. Each later char subtracts the
            // next key byte from the running value.
            var decoded = keyOffset + 97
            var keyIndex = keyMultiplier * 2 + 4
            // A sep of 0 gives length 1, and a negative sep gives a longer string. A sep of 1 or
            // more gives a negative size, and the ByteArray allocation throws.
            val length = 1 - sep * 2
            val key = cipherKeyBytes
            val decodedArray = ByteArray(length)
            val last = length - 1
            var i = 0

            // With no key table, keyIndex still moves on. Any length above 1 then fails at key!!
            // below.
            if (key == null) {
                decoded += -keyIndex
                keyIndex++
            }

            while (true) {
                decodedArray[i] = decoded.toByte()
                val next = i + 1
                if (i == last) {
                    // Each byte is masked with 0xff, so each char is in 0..255. For example, a
                    // running value of 300 is stored as byte 44 and becomes char 44.
                    out[0] = String(CharArray(length) { (decodedArray[it].toInt() and 0xff).toChar() })
                    return
                }
                decoded += -key!![keyIndex]
                keyIndex++
                i = next
            }
        }
    }
}
