/*
 * An Exception subclass whose no-argument constructor builds its message by decoding chars one at
 * a time. Each char is shifted by a fixed offset and passed with charKey to a reflected static
 * transform, and the finished array is then rotated left and optionally reversed. Reflected
 * methods come from LayoutInfo.resolveClass and are cached in LayoutInfo.methodCache, and a second
 * reflected method steps the Approval state after each char. The companion init sets the name
 * table and charKey on class load, while branchState and branchSeed are counters shared by every
 * call.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.Keep
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

@Keep
class BiometricConsentNotReceived : Exception {

    companion object {
        /**
         * Byte differences for decodeName, set by initNameTable.
         */
        private var nameTable: ByteArray? = null
        private var nameTableSeed = 0
        /**
         * Passed unchanged as the second argument of the reflected transform for every char.
         */
        private var charKey = 0
        private var branchState = 0
        private var branchSeed = 0
        private var initState = 0
        private var initSeed = 0

        /**
         * Runs on class load, before any constructor, so charKey and the table are set when
         * decrypt first runs.
         */
        init {
            initNameTable()
            branchState = 0
            branchSeed = 1
            initState = 0
            initSeed = 1
            initKey()
            val step = initSeed + 77
            initState = step % 128
        }

        @JvmStatic
        fun initKey() {
            charKey = 1270198688
        }

        @JvmStatic
        fun initNameTable() {
            nameTable = byteArrayOf()
            nameTableSeed = 86
        }

        private fun defaultMessage(): String {
            val length = 162 - TextUtils.lastIndexOf("", '0', 0, 0)
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            // The offset is 291 minus the sign of the packed group position, so 290, 291 or 292.
            val offset = 291 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
            // Color.blue keeps the low byte of its argument, which is 0 here, so rotation is 3.
            val rotation = Color.blue(0) + 3
            return decrypt("", length, offset, true, rotation).intern()
        }

        // Shifts each char by the offset and a runtime-resolved transform, then rotates and optionally reverses
        private fun decrypt(encoded: String, length: Int, offset: Int, reverse: Boolean, rotation: Int): String {
            // With branchSeed at its initial 1, entryStep is 6 and even, so the first call goes
            // on; an odd value throws NullPointerException before any decoding.
            val entryStep = branchSeed + 5
            branchState = entryStep % 128
            if (entryStep % 2 != 0) {
                throw NullPointerException()
            }
            val input = encoded.toCharArray()
            val state = Approval()
            // output is sized by length, not by the input, and the loop reads input only at
            // positions below length.
            var output = CharArray(length)
            state.index = 0
            while (true) {
                // Only the reflected state call moves state.index, so the loop depends on it to
                // reach length.
                val position = state.index
                if (position >= length) {
                    break
                }
                val charStep = branchSeed + 45
                branchState = charStep % 128
                state.current = input[position]
                // Adds the offset to the char code; toChar keeps the low 16 bits, so sums above
                // 0xFFFF wrap.
                output[position] = (offset + state.current.code).toChar()
                val shifted = output[position]
                val key = charKey
                val transformed = try {
                    val cache = LayoutInfo.methodCache
                    // Cache key -1527143316 holds the per-char transform; once it is filled, later
                    // chars skip reflection.
                    var method = cache[-1527143316]
                    if (method == null) {
                        val classKey = (TextUtils.indexOf("", '0') + 41960).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val transformClass = LayoutInfo.resolveClass(
                            classKey,
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 2250,
                            Color.alpha(0) + 29
                        ) as Class<*>
                        // A one-byte name starting from 101, so no table entry is read.
                        val methodName = decodeName(1, 0, 0)
                        method = transformClass.getMethod(methodName, Int::class.java, Int::class.java)
                        cache[-1527143316] = method
                    }
                    (method as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause that Method.invoke wraps, so callers see the transform's
                    // own exception.
                    throw e.cause ?: e
                }
                output[position] = transformed
                // hands the decoder state to a runtime-resolved method
                try {
                    val cache = LayoutInfo.methodCache
                    // The reversal loop below uses the same key 1424251102, so it finds this
                    // method already cached.
                    var method = cache[1424251102]
                    if (method == null) {
                        val stateClass = LayoutInfo.resolveClass(
                            TextUtils.indexOf("", "", 0).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 485,
                            29 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>
                        method = stateClass.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                        cache[1424251102] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left: output[i] becomes copy[(i + rotation) mod length], so abcde with
            // rotation 3 becomes deabc. rotation must not exceed length, or arraycopy gets a
            // negative position and throws.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(output, 0, copy, 0, length)
                val tail = state.rotation
                System.arraycopy(copy, 0, output, length - tail, tail)
                val head = state.rotation
                System.arraycopy(copy, head, output, 0, length - head)
                val rotateStep = branchState + 27
                branchSeed = rotateStep % 128
            }
            // Reverses the rotated text, so deabc from the example above ends as cbaed.
            if (reverse) {
                val reverseStep = branchState + 109
                branchSeed = reverseStep % 128
                val reversed = CharArray(length)
                // Resets the shared index; the reflected call after each char advances it again.
                state.index = 0
                while (true) {
                    val position = state.index
                    if (position >= length) {
                        // The reversed array replaces output only once every position is filled.
                        output = reversed
                        break
                    }
                    reversed[position] = output[length - position - 1]
                    try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[1424251102]
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val stateClass = LayoutInfo.resolveClass(
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 485,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 29
                            ) as Class<*>
                            method = stateClass.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                            cache[1424251102] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            return String(output)
        }

        private fun decodeName(valueStep: Int, tableStep: Int, lengthStep: Int): String {
            // The start index is 4 + 2 * tableStep, the first byte 98 + 3 * valueStep and the
            // length 2 * lengthStep + 1, so lengthStep 0 gives just the first byte.
            var tableIndex = tableStep * 2 + 4
            val table = nameTable
            var value = valueStep * 3 + 98
            val length = lengthStep * 2 + 1
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            // A null table negates the first byte and adds last, which is 0 for a one-byte name.
            if (table == null) {
                value = -value + last
                tableIndex++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous byte minus the next table byte.
                value = -table!![tableIndex] + value
                tableIndex++
            }
        }
    }

    /**
     * Decodes afresh on every no-argument construction; only the reflective lookups are cached.
     */
    constructor() : this(defaultMessage())
    constructor(message: String) : super(message)
}
