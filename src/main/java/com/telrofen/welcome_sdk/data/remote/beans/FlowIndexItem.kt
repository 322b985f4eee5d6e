/*
 * Holds a text and a suffix as a value pair. Equality and hashing use both strings. toString
 * places the two strings among three label strings that decode builds at run time. decode gets
 * each character from a static method found by reflection and stores the Method objects in the
 * shared LayoutInfo.isDuplicateParentStateEnabled map under fixed integer keys, so later calls
 * reuse them. buildMethodName forms those method names from methodNameBytes, which the companion
 * init sets through initKeys before any decode call.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringUtils2
import com.telrofen.welcome_sdk.setMaxEms
import java.lang.reflect.Method
import kotlin.math.sign

class FlowIndexItem(
    private val text: String,
    private val suffix: String
) {

    override fun equals(other: Any?): Boolean {
        var i = overlayImagePainter
        lastFlag = (i + 83) % 128
        if (this !== other) {
            if (other !is FlowIndexItem) {
                lastFlag = (i + 107) % 128
                i += 65
                lastFlag = i % 128
                if (i % 2 == 0) {
                    return false
                }
                throw NullPointerException()
            }
            // Strings are compared by content; the suffix is checked only once the texts match.
            if (text == other.text) {
                return suffix == other.suffix
            }
            lastFlag = (overlayImagePainter + 29) % 128
            return false
        }
        i += 111
        lastFlag = i % 128
        return true
    }

    override fun hashCode(): Int {
        lastFlag = (overlayImagePainter + 99) % 128
        // Uses the usual multiply-by-31 combination, so two items with equal text and suffix get
        // equal hash codes, as equals requires.
        val result = text.hashCode() * 31 + suffix.hashCode()
        lastFlag = (overlayImagePainter + 67) % 128
        return result
    }

    override fun toString(): String {
        // 57 is only the starting capacity; the builder grows if the pieces are longer.
        val builder = StringBuilder(57)
        // The seed is 1 minus the thread id shifted right by 22; any thread id below 2^22 shifts
        // to 0, giving seed 1.
        val firstPart = decode("", 1 - (Process.myTid() shr 22))
        builder.append(firstPart.intern()).append(text)
        // elapsedRealtime counts milliseconds since boot, so its sign is 1 once the clock has
        // moved past zero.
        val secondPart = decode("", SystemClock.elapsedRealtime().sign)
        builder.append(secondPart.intern()).append(suffix)
        // Any scroll delay below 65536 shifts to 0 here, so the seed is 1.
        val lastPart = decode("", (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1)
        val result = StringUtils2.appendAndBuild(lastPart, builder)
        lastFlag = (overlayImagePainter + 111) % 128
        return result
    }

    companion object {
        /**
         * Source bytes for buildMethodName, read by index. decode dereferences it with !!, so
         * initKeys must have run first.
         */
        private var methodNameBytes: ByteArray? = null
        private var keySeed = 0
        private var lastFlag = 0
        private var overlayImagePainter = 1
        /**
         * XORed with a fixed constant for setMaxEms.cancel, and passed unchanged as the third
         * argument of every per-character transform.
         */
        private var decodeKey = 0L

        /**
         * Runs once when the class loads, so the keys and counters are set before the first
         * toString or decode call.
         */
        init {
            initKeys()
            lastFlag = 0
            overlayImagePainter = 1
            decodeKey = -8869806212316424595L
        }

        /**
         * Can be called from Java as a static method. It resets only methodNameBytes and keySeed
         * and leaves decodeKey as it is.
         */
        @JvmStatic
        fun initKeys() {
            methodNameBytes = byteArrayOf()
            keySeed = 13
        }

        // Decodes an obfuscated string; each step is resolved reflectively and cached in LayoutInfo.
        private fun decode(encoded: String?, seed: Int): String {
            val chars = encoded?.toCharArray()
            val state = setMaxEms()
            val result = setMaxEms.cancel(decodeKey xor 0x302514204edeeaaaL, chars, seed)
            // Decoding starts at index 4 because the first four characters are the key block; they
            // are read as keys and dropped from the result.
            state.OverlayImagePainter = 4
            while (state.OverlayImagePainter < result.size) {
                val index = state.OverlayImagePainter
                state.CipherOutputStream = index - 4
                // Each character is XORed with the key character at index % 4; for example, index
                // 6 pairs with result[2].
                val mixed = (result[index].code xor result[index % 4].code).toLong()
                val position = (index - 4).toLong()
                val key = decodeKey
                // The map is shared with other classes, so each fixed integer key must stay unique
                // to the method stored under it.
                val cache = LayoutInfo.isDuplicateParentStateEnabled
                val decoded = try {
                    var transform = cache[691594898]
                    if (transform == null) {
                        val ownerChar = (ExpandableListView.getPackedPositionChild(0L) + 53943).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = LayoutInfo.CipherOutputStream(
                            ownerChar,
                            packedPosition.sign + 751,
                            65 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>
                        val nameSeed = (methodNameBytes!![1] + 1).toByte()
                        transform = owner.getMethod(
                            buildMethodName(nameSeed, nameSeed.toShort(), nameSeed),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        cache.put(691594898, transform)
                    }
                    (transform as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps errors from the target in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception to the caller.
                    throw e.cause ?: e
                }
                // The decoded char replaces its slot in place. The four key slots below index 4
                // are never written, so later characters still read the original keys.
                result[index] = decoded
                try {
                    var advance = cache[-252687825]
                    if (advance == null) {
                        val owner = LayoutInfo.CipherOutputStream(
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                            3207 - ExpandableListView.getPackedPositionChild(0L),
                            TextUtils.getCapsMode("", 0, 0) + 31
                        ) as Class<*>
                        val base = methodNameBytes!![1]
                        val negated = (-base).toByte()
                        advance = owner.getMethod(
                            buildMethodName((base + 1).toByte(), negated.toShort(), (negated - 1).toByte()),
                            Any::class.java,
                            Any::class.java
                        )
                        cache.put(-252687825, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four key characters; for example, a 10-character result yields a
            // 6-character string.
            return String(result, 4, result.size - 4)
        }

        // Builds a reflective method name from methodNameBytes.
        private fun buildMethodName(start: Byte, offset: Short, lengthSeed: Byte): String {
            // length is 1 - 2 * lengthSeed; for example, lengthSeed -3 gives a 7-byte name.
            val length = 1 - lengthSeed * 2
            var value = 116 - offset
            val source = methodNameBytes
            // Reading starts at start * 4 + 4, and index advances one byte per output byte.
            var index = start * 4 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                value += last
                index++
            }
            // Each byte is the previous value plus the next source byte, a running sum cut to 8
            // bits by toByte.
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has length chars.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                value = source!![index] + value
                index++
            }
        }
    }

}
