/*
 * Pairs a FlowConfigEntity with a DelayedOnboardingEntity and gives the pair value semantics, with
 * equality and hash code taken from both entities. toString builds its text from three pieces that
 * the companion's decode produces at run time: one before the flow config, one between the two
 * entities, and one passed on as a suffix. decode transforms each character through a method found
 * by reflection and cached in LayoutInfo.methodCache, then may rotate and reverse the buffer.
 * decodeName supplies those method names from nameTable. The companion's init block sets nameTable
 * and key before decode can read them.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringUtils2
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Both properties are vals, so a pair's hash code cannot change after construction;
 * delayedOnboarding is private, so outside code reaches it only through equals, hashCode and
 * toString.
 */
class FlowConfigAndDelayedOnboarding(
    val flowConfig: FlowConfigEntity,
    private val delayedOnboarding : DelayedOnboardingEntity
) {
    /**
     * Computes 31 * flowConfig hash + delayedOnboarding hash over the same two fields that equals
     * compares, so equal pairs always hash alike; Int overflow simply wraps.
     */
    override fun hashCode(): Int = flowConfig.hashCode() * 31 + delayedOnboarding.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlowConfigAndDelayedOnboarding) return false

        if (flowConfig != other.flowConfig) return false
        if (delayedOnboarding != other.delayedOnboarding) return false
        return true
    }

    override fun toString(): String {
        // The capacity of 95 only presizes the builder; longer output still grows it.
        val builder = StringBuilder(95)
        val prefix = arrayOfNulls<Any>(1)
        // Each decode call gets arguments computed from platform calls and writes its String into
        // the one-element array, which is read back and cast right after.
        decode("",
            42 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 99,
            false,
            TextUtils.getOffsetAfter("", 0) + 29,
            prefix)
        val withFlowConfig = builder.append((prefix[0] as String).intern()).append(flowConfig)
        val separator = arrayOfNulls<Any>(1)
        decode("",
            TextUtils.indexOf("", "", 0) + 20,
            View.MeasureSpec.getSize(0) + 95,
            false,
            19 - Color.red(0),
            separator)
        val withDelayedOnboarding = withFlowConfig.append((separator[0] as String).intern()).append(delayedOnboarding)
        val suffix = arrayOfNulls<Any>(1)
        decode("",
            (Process.myTid() shr 22) + 1,
            42 - View.MeasureSpec.makeMeasureSpec(0, 0),
            true,
            (KeyEvent.getMaxKeyCode() shr 16) + 1,
            suffix)
        // The third decoded piece is not appended here; it goes to StringUtils2.buildWithSuffix
        // together with the builder, and that call's result is returned.
        return StringUtils2.buildWithSuffix(suffix[0] as String, withDelayedOnboarding)
    }

    companion object {
        private var nameTable: ByteArray? = null
        private var nameSeed = 0
        /**
         * Passed as the second argument to the per-character method in decode.
         */
        private var key = 0

        /**
         * Runs when the companion is first initialized, so nameTable and key are set before any
         * decode call.
         */
        init {
            initNameTable()
            initKey()
        }

        @JvmStatic
        fun initKey() {
            key = 1270198631
        }

        @JvmStatic
        fun initNameTable() {
            nameTable = byteArrayOf()
            nameSeed = 210
        }

        // Decodes an obfuscated string into out[0], resolving the per-character transform reflectively.
        private fun decode(encoded: String?, length: Int, offset: Int, reverse: Boolean, rotation: Int, out: Array<Any?>) {
            val source = encoded?.toCharArray()
            val state = Approval()
            var chars = CharArray(length)
            // state carries the loop index between this code and the reflective calls. Nothing in
            // this loop increments state.index, so the loop ends only if the method invoked with
            // (state, state) advances it.
            state.index = 0
            while (true) {
                val position = state.index
                if (position >= length) break
                state.current = source!![position]
                // Each source character is shifted by offset and stored, then replaced by the
                // cached method's result for the shifted code and key.
                val shifted = (offset + state.current.code).toChar()
                chars[position] = shifted
                val decoded = try {
                    val methodCache = LayoutInfo.methodCache
                    // The cache is keyed by a fixed int. On a miss, the class is resolved, the
                    // name is built by decodeName, and the Method is stored, so later characters
                    // and calls skip resolution.
                    var method: Any? = methodCache[-1527143316]
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val cls = LayoutInfo.resolveClass(
                            (41960 - elapsedRealtimeNanos.sign).toChar(),
                            2251 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            TextUtils.indexOf("", "", 0, 0) + 29) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methodCache.put(-1527143316, method)
                    }
                    (method as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause when there is one, so an exception from the invoked
                    // method surfaces as itself rather than wrapped by Method.invoke.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    val methodCache = LayoutInfo.methodCache
                    // The reverse loop below uses the same cache key, so whichever loop resolves
                    // the method first serves the other.
                    var method: Any? = methodCache[1424251102]
                    if (method == null) {
                        val cls = LayoutInfo.resolveClass(
                            Color.red(0).toChar(),
                            484 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 29) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache.put(1424251102, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates the buffer left by rotation places. With length 5 and rotation 2, copy[0..1]
            // lands at the end and copy[2..4] at the start, so abcde becomes cdeab.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // As in the first loop, the index advances only through the (state, state) call.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (true) {
                    val position = state.index
                    if (position >= length) break
                    reversed[position] = chars[length - position - 1]
                    try {
                        val methodCache = LayoutInfo.methodCache
                        var method: Any? = methodCache[1424251102]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val cls = LayoutInfo.resolveClass(
                                (1 - zoomControlsTimeout.sign).toChar(),
                                484 - KeyEvent.getModifierMetaStateMask().toByte(),
                                30 - SystemClock.uptimeMillis().sign) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            methodCache.put(1424251102, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Builds a reflective method name from the name table into out[0].
        private fun decodeName(first: Byte, second: Byte, third: Short, out: Array<Any?>) {
            val table = nameTable
            // With first = 0 the length is 1, so the loop writes only the starting value, which is
            // derived from third, and returns before reading the table. decodeName(0, 0, 1) and
            // decodeName(0, 0, 0) therefore give different names.
            var value = third * 3 + 98
            var index = second * 4 + 4
            val length = 1 - first * 3
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (table == null) {
                index++
                value = -last + value
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to the char with the same code, so the name keeps
                    // the computed values.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val delta = table!![index]
                index++
                value = -delta + value
            }
        }
    }

}
