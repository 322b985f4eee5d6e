/*
 * Timber debug tree that puts an encoded prefix in front of each generated tag and shortens long
 * messages before the standard Timber output. createStackElementTag and log both call the
 * superclass, with tag building or message truncation around that call. Embedded strings are
 * turned into text by decrypt. decrypt calls two cipher routines, found by reflection and cached
 * in LayoutInfo.methodCache, once per character on a CipherState. Two companion counters,
 * hintIndex and cancelCounter, are shared by all instances and updated modulo 128 by the tag, log
 * and truncation methods.
 */
package com.telrofen.welcome_sdk

import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import timber.log.Timber
import java.lang.reflect.Method
import kotlin.math.sign

class IncodeDebugTree : Timber.DebugTree() {

    public override fun createStackElementTag(element: StackTraceElement): String {
        val j = cancelCounter + 117
        hintIndex = j % 128
        if (j % 2 != 0) {
            super.createStackElementTag(element)
            throw NullPointerException()
        }
        // The superclass derives the tag from the calling stack element; a prefix is then added in
        // front of it.
        val superTag = super.createStackElementTag(element)
        val tag: String
        if (superTag != null) {
            val builder = StringBuilder(19)
            // The shift discards the low 16 bits, so any fading-edge length below 65536 gives key
            // 62497.
            val key = 62497 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            builder.append(decrypt("", key))
            builder.append(superTag)
            tag = builder.toString()
        } else {
            // When the superclass returns no tag, the decoded prefix alone becomes the tag.
            // intern() makes repeated results share one String instance.
            val key = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 62497
            tag = decrypt("", key).intern()
            val next = cancelCounter + 97
            hintIndex = next % 128
        }
        val l = hintIndex + 11
        cancelCounter = l % 128
        if (l % 2 == 0) {
            throw NullPointerException()
        }
        return tag
    }

    public override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val i = hintIndex + 39
        cancelCounter = i % 128
        // The message is shortened before it reaches the superclass, so Timber only ever prints
        // the cut-down text.
        super.log(priority, tag, truncateMessage(message), t)
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Long messages are cut down to their first 1000 characters between an encoded prefix and suffix.
    private fun truncateMessage(message: String): String {
        val i = cancelCounter + 25
        hintIndex = i % 128
        // The threshold depends on the counter's parity. With cancelCounter at 1, i is 26, which
        // is even, so the limit is 3000. A 5000-character message is then cut to its first 1000
        // characters.
        val limit = if (i % 2 != 0) 27197 else 3000
        if (message.length > limit) {
            val substring = message.substring(0, 1000)
            val stringBuilder = StringBuilder(38)
            val prefixKey = 13049 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            stringBuilder.append(decrypt("", prefixKey))
            stringBuilder.append(substring)
            val suffixKey = 52300 - TextUtils.indexOf("" as CharSequence, '0', 0, 0)
            stringBuilder.append(decrypt("", suffixKey))
            val result = stringBuilder.toString()
            val j = hintIndex + 91
            cancelCounter = j % 128
            if (j % 2 == 0) {
                throw ArithmeticException()
            }
            return result
        }
        return message
    }

    companion object {
        /**
         * Both counters are always stored modulo 128, so they stay in the range 0 to 127.
         */
        private var hintIndex = 0
        private var cancelCounter = 1

        private const val CIPHER_SEED = -1196577383324384031L
        /**
         * The table is non-null but empty, so decodeName must not read any entry from it.
         */
        private val nameTable: ByteArray? = byteArrayOf()

        // Decodes an embedded string through the reflectively loaded cipher routines.
        private fun decrypt(data: String, key: Int): String {
            // Works in two passes over the same CipherState. The first pass fills values through
            // mix. The second pass turns each value into a character. Each loop ends only when
            // step moves state.index up to chars.size.
            val chars = data.toCharArray()
            val state = CipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                values[index] = mix(chars[index].code, state) xor (CIPHER_SEED xor 0x69eac8bf1b30c788L)
                step(state)
            }
            val result = CharArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                // Converting to Int and then to Char keeps only the low 16 bits of each mixed
                // value.
                result[index] = values[index].toInt().toChar()
                step(state)
            }
            return String(result)
        }

        private fun mix(code: Int, state: CipherState): Long {
            try {
                val cache = LayoutInfo.methodCache
                // The fixed number is the key under which this routine's Method is cached.
                // Reflection lookup therefore happens only on the first call.
                var method = cache[-1413310844]
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val cipherClass = LayoutInfo.resolveClass(
                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 58456).toChar(),
                        globalActionKeyTimeout.sign + 2309,
                        android.os.Process.getGidForName("") + 58
                    ) as Class<*>
                    // Looks up a public method taking an int and two objects. The invoke below
                    // passes a null receiver, so the method must be static.
                    method = cipherClass.getMethod(
                        decodeName(0, 0, 1),
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                    cache[-1413310844] = method
                }
                return (method as Method).invoke(null, code, state, state) as Long
            } catch (e: Throwable) {
                // Reflection wraps the routine's exceptions, so the cause is rethrown to let
                // callers see the original error.
                throw e.cause ?: e
            }
        }

        private fun step(state: CipherState) {
            try {
                val cache = LayoutInfo.methodCache
                // Uses a separate cache key from mix, so the two routines never overwrite each
                // other's entry.
                var method = cache[-1341534857]
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val cipherClass = LayoutInfo.resolveClass(
                        (46424 - TextUtils.indexOf("", "")).toChar(),
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2280,
                        30 - KeyEvent.getDeadChar(0, 0)
                    ) as Class<*>
                    method = cipherClass.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    cache[-1341534857] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the name of a cipher routine from the name table.
        private fun decodeName(seed: Byte, offset: Int, base: Short): String {
            var value = base + 104
            val table = nameTable
            // With seed 0 the length is 1. The loop then returns after writing its first byte and
            // never indexes the table.
            val length = seed * 4 + 1
            var position = offset * 3 + 4
            val bytes = ByteArray(length)
            var count = 0
            if (table == null) {
                value += position++
            }
            while (true) {
                bytes[count] = value.toByte()
                if (++count == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += table!![position]
                position++
            }
        }
    }
}
