/*
 * Holds an image string, a confidence and a threshold, and renders them as text whose fixed labels
 * are rebuilt at run time rather than stored as literals. toString asks the companion's
 * decodeString for four labels and interleaves them with the three fields. decodeString slices the
 * keyChars table and passes the characters through methods found by reflection and cached in
 * LayoutInfo.methodCache, then optionally mixes, reverses and shifts them. decodeMethodName
 * rebuilds the reflective method names from encodedNames. The method cache is shared static state,
 * so the first lookup resolves class and method and later calls reuse it.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.activity.b_2
import com.telrofen.welcome_sdk.commons.utils.ToStringParts

import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.StringUtils2

import java.lang.reflect.Method

/**
 * Equality, hashCode and copy come from the three constructor fields; only toString is overridden.
 */
data class VoiceConsentFaceMatchLastFrame(val base64Image: String, val confidence: Float, val threshold: Float) {

    /**
     * Each label is decoded into a fresh one-slot array, which decodeString fills at index 0. The
     * text returned is the result of StringUtils2.appendInterned, not the builder itself.
     */
    override fun toString(): String {
        val copyValueOf: String = base64Image
        val android: Float = confidence
        val basics: Float = threshold
        // 111 is only the starting capacity; the builder grows if the text is longer.
        val stringBuilder: StringBuilder = StringBuilder(111)
        val first = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), false, "", first)
        // ToStringParts.append receives the first label, the builder and the image string, so the
        // image enters the text through that helper rather than through a direct append.
        ToStringParts.append(first[0] as String, stringBuilder, copyValueOf)
        val second = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), true, "", second)
        // intern returns the pooled instance of the decoded label. This label goes before
        // confidence, and the third label goes before threshold.
        stringBuilder.append((second[0] as String).intern())
        stringBuilder.append(android)
        val third = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), false, "", third)
        stringBuilder.append((third[0] as String).intern())
        stringBuilder.append(basics)
        val fourth = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), true, "", fourth)
        val instant: String = StringUtils2.appendInterned(fourth[0] as String, stringBuilder)
        return instant
    }

    companion object {
        /**
         * decodeMethodName reads this byte table as a running sum, starting at index 4 when start
         * is 0.
         */
        private val encodedNames: ByteArray? = byteArrayOf()
        /**
         * decodeString maps and slices this character table; a null table skips the mapping step.
         */
        private val keyChars: CharArray? = charArrayOf()

        // Builds a string from the key table: spec holds offset, length, shift and rotation.
        private fun decodeString(spec: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
            val maskBytes: ByteArray? = mask?.toByteArray(charset(""))
            val state = PreviewView()
            // spec must hold at least four entries: the start offset in the key, the character
            // count, the amount subtracted from each character and the rotation count.
            val offset = spec[0]
            val length = spec[1]
            val shift = spec[2]
            val rotation = spec[3]
            var key = keyChars
            if (key != null) {
                val mapped = CharArray(key.size)
                for (i in key.indices) {
                    mapped[i] = try {
                        // Each reflective method is resolved once through LayoutInfo.resolveClass
                        // and getMethod, stored under a fixed key in the shared cache, and reused
                        // by every later call.
                        var method = LayoutInfo.methodCache[-1648292243]
                        if (method == null) {
                            method = (LayoutInfo.resolveClass(
                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3931).toChar(),
                                152 - ExpandableListView.getPackedPositionGroup(0L),
                                View.resolveSize(0, 0) + 56
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache[-1648292243] = method
                        }
                        (method as Method).invoke(null, key[i].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the target's exception in InvocationTargetException;
                        // rethrowing the cause passes the original failure to the caller.
                        throw e.cause ?: e
                    }
                }
                key = mapped
            }
            var chars = CharArray(length)
            // Copies length characters starting at offset. System.arraycopy throws
            // IndexOutOfBoundsException if offset plus length runs past the end of the key.
            System.arraycopy(key, offset, chars, 0, length)
            if (maskBytes != null) {
                val mixed = CharArray(length)
                // state.index is the loop counter. Nothing else in this loop changes it, so moving
                // to the next position depends on the reflective call that receives state below.
                state.index = 0
                var previous = '\u0000'
                while (true) {
                    val index = state.index
                    if (index >= length) {
                        chars = mixed
                        break
                    }
                    // A mask byte of 1 selects one two-argument transform, and any other byte
                    // selects the second one. Both take the current character and the previous
                    // output character.
                    if (maskBytes[index].toInt() == 1) {
                        val current = chars[index]
                        mixed[index] = try {
                            var method = LayoutInfo.methodCache[802804090]
                            if (method == null) {
                                val classKey = (51217 - TextUtils.indexOf("", '0')).toChar()
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val targetClass = LayoutInfo.resolveClass(
                                    classKey,
                                    2927 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                    View.MeasureSpec.getSize(0) + 30
                                ) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, names)
                                method = targetClass.getMethod(
                                    names[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                LayoutInfo.methodCache[802804090] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val current = chars[index]
                        mixed[index] = try {
                            var method = LayoutInfo.methodCache[1644169121]
                            if (method == null) {
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val targetClass = LayoutInfo.resolveClass(
                                    (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 207,
                                    AndroidCharacter.getMirror('0').code - 10
                                ) as Class<*>
                                method = targetClass.getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                LayoutInfo.methodCache[1644169121] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Carrying the output just written forward means each position's transform
                    // receives the previous position's result.
                    previous = mixed[state.index]
                    try {
                        var method = LayoutInfo.methodCache[1436091114]
                        if (method == null) {
                            val classKey = (43922 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
                            val classId = KeyEvent.getModifierMetaStateMask().toByte() + 2823
                            val maxVolume = AudioTrack.getMaxVolume()
                            val targetClass = LayoutInfo.resolveClass(
                                classKey,
                                classId,
                                31 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 1, names)
                            method = targetClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache[1436091114] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            if (rotation > 0) {
                val rotated = CharArray(length)
                b_2.d(chars, 0, rotated, 0, length, length, rotation, rotated, 0, chars, rotation, rotated, rotation, chars, 0)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (true) {
                    var index = state.index
                    if (index >= length) {
                        break
                    }
                    // Position i takes the character at length - i - 1; with length 3, outputs 0,
                    // 1 and 2 read inputs 2, 1 and 0.
                    reversed[index] = chars[length - index - 1]
                    index++
                    state.index = index
                }
                chars = reversed
            }
            if (shift > 0) {
                var index = 0
                while (true) {
                    state.index = index
                    if (index >= length) {
                        break
                    }
                    // Subtracts spec[2] from each character code, so a shift of 3 turns 'd' into
                    // 'a'. A zero or negative shift leaves the characters unchanged.
                    chars[index] = chars[index] - spec[2]
                    index++
                }
            }
            // The result goes into out[0] rather than being returned, which is how toString reads
            // it.
            out[0] = String(chars)
        }

        // Builds a method name from the encoded byte table.
        private fun decodeMethodName(start: Int, lengthFactor: Int, seed: Short, out: Array<Any?>) {
            // With start 0, reading begins at table index 4. The first output byte is the
            // seed-derived value itself, not a table entry.
            var position = start * 4 + 4
            var value = 122 - seed * 51
            val bytes = encodedNames
            // Output length is 1 - 4 * lengthFactor, so 0 gives one byte and -1 gives five. A
            // positive factor makes the size negative, and ByteArray then throws
            // NegativeArraySizeException.
            val size = 1 - lengthFactor * 4
            val result = ByteArray(size)
            var index = -1
            val last = size - 1
            if (bytes == null) {
                value = last + position
                position++
                index = -1
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff reads each byte as 0 to 255, so a stored -1 becomes char
                    // 255 rather than a negative code.
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each next byte is the previous value plus the next table byte, truncated to 8
                // bits when stored. For example, 10 followed by table bytes 5 and -3 gives 10, 15
                // and 12.
                value += bytes!![position]
                position++
            }
        }
    }
}
