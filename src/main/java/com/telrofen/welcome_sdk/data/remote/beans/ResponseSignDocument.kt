/*
 * Parses a response body as JSON and reads one boolean into a ResponseSignDocument, with both the
 * JSON key and the text of toString produced at run time by two parallel decoders. Each decoder
 * reads offset, length, delta and shift from params, maps its character table through a
 * reflectively loaded method, and copies a slice. It then optionally passes the slice through a
 * per-character step chained on the previous output, and optionally reverses it and subtracts
 * delta. Loaded methods are kept in LayoutInfo.methodCache under integer keys shared by both
 * decoders, so a method loaded by one is reused by the other.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import androidx.activity.b_2
import builders.BuilderAppender
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.StringUtils2
import java.io.IOException
import java.lang.reflect.Method
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds only the boolean read by map; toString is its only other member.
 */
class ResponseSignDocument(val result: Boolean) {

    /**
     * Implementing ResponseMapper on the companion lets the class name itself be passed wherever a
     * ResponseMapper of this type is expected.
     */
    companion object : ResponseMapper<ResponseSignDocument> {
        // Encoded tables behind the strings of toString
        private var textChars = charArrayOf()
        private val textNameBytes = byteArrayOf()

        // Encoded tables behind the strings of map
        private val keyChars = charArrayOf()
        private val keyNameBytes = byteArrayOf()

        /**
         * Runs when the companion is first initialized, so textChars is assigned before any
         * decodeText call reads it.
         */
        init {
            initTextChars()
        }

        /**
         * JvmStatic exposes this as a static method to Java callers; any decodeText call after it
         * reads the newly assigned table.
         */
        @JvmStatic
        fun initTextChars() {
            textChars = charArrayOf()
        }

        @Throws(JSONException::class, IOException::class)
        override fun map(response: ResponseBody): ResponseSignDocument {
            // ResponseBody.string reads the whole body and can be consumed only once, so the body
            // must not be read elsewhere before or after this call.
            val m = JSONObject(response.string())

            // The key is decoded again on every call; getBoolean throws JSONException when the key
            // is missing or its value is not a boolean or the strings true or false.
            val value = m.getBoolean(decodeKey(intArrayOf(), false, "").intern())
            return ResponseSignDocument(value)
        }

        // Looks up a decoding method in the shared reflection cache and invokes it statically;
        // a reflective failure is rethrown as its cause when it has one
        @Suppress("UNCHECKED_CAST")
        private fun invokeCached(key: Int, load: () -> Method, vararg args: Any?): Any? {
            try {
                val cache = LayoutInfo.methodCache as MutableMap<Any?, Any?>
                // The key is boxed to Integer for lookup; on a miss load runs and its Method is
                // stored, so later calls with the same key skip the lambda.
                var method = cache[key]
                if (method == null) {
                    method = load()
                    cache[key] = method
                }
                // A null receiver means the target method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so rethrowing the cause surfaces the target's own
                // exception.
                throw e.cause ?: e
            }
        }

        // Decodes a string from the toString character table
        private fun decodeText(params: IntArray, reverse: Boolean, mask: String?): String {
            // ISO_8859_1 gives one byte per character, so flags[position] lines up with
            // chars[position] and the mask must be at least length long.
            val flags = mask?.toByteArray(Charsets.ISO_8859_1)
            // The index field of counter serves as the loop variable for every pass below.
            val counter = PreviewView()
            val offset = params[0]
            val length = params[1]
            val delta = params[2]
            val shift = params[3]
            val source = textChars
            val table = CharArray(source.size)
            // Every table entry is passed by its code to the method cached under key -1648292243,
            // and the result is cast back to Char.
            for (i in source.indices) {
                table[i] = invokeCached(-1648292243, {
                    (LayoutInfo.resolveClass(3931.toChar(), 152, 56) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                }, source[i].code) as Char
            }
            var chars = CharArray(length)
            // Throws IndexOutOfBoundsException unless offset plus length fits within the table.
            System.arraycopy(table, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                counter.index = 0
                var previous = '\u0000'
                while (counter.index < length) {
                    val position = counter.index
                    // A flag of 1 selects one two-argument method and any other flag selects
                    // another; both get the current char and the previous decoded char, starting
                    // from code 0, so each output depends on the one before it.
                    decoded[position] = if (flags[position].toInt() == 1) {
                        invokeCached(802804090, {
                            (LayoutInfo.resolveClass(51218.toChar(), 2926, 30) as Class<*>)
                                .getMethod(textMethodName(0, 0, 1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, chars[position].code, previous.code) as Char
                    } else {
                        invokeCached(1644169121, {
                            (LayoutInfo.resolveClass(0.toChar(), 208, 38) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, chars[position].code, previous.code) as Char
                    }
                    previous = decoded[counter.index]
                    // Advances the counter
                    invokeCached(1436091114, {
                        (LayoutInfo.resolveClass(43922.toChar(), 2822, 30) as Class<*>)
                            .getMethod(textMethodName(0, 0, 0), Any::class.java, Any::class.java)
                    }, counter, counter)
                }
                chars = decoded
            }
            if (shift > 0) {
                val rotated = CharArray(length)
                b_2.d(chars, 0, rotated, 0, length, length, shift, rotated, 0, chars, shift, rotated, shift, chars, 0)
            }
            // Mirrors the slice, so with length 3 the chars abc become cba.
            if (reverse) {
                val reversed = CharArray(length)
                counter.index = 0
                while (counter.index < length) {
                    reversed[counter.index] = chars[length - counter.index - 1]
                    counter.index++
                }
                chars = reversed
            }
            // Lowers every char code by delta, so with delta 3 the char d becomes a.
            if (delta > 0) {
                counter.index = 0
                while (counter.index < length) {
                    chars[counter.index] = chars[counter.index] - delta
                    counter.index++
                }
            }
            return String(chars)
        }

        // Builds the name of a decoding method for decodeText
        private fun textMethodName(start: Int, half: Int, seed: Int): String {
            // With half 0 the name is one byte and the loop returns before reading textNameBytes;
            // otherwise each later byte adds the table entry at position, which starts at start
            // times 2 plus 4.
            val size = half * 2 + 1
            val bytes = textNameBytes
            // With seed 0 the first byte is 71 and with seed 1 it is 122, which are the only seeds
            // used above.
            var value = seed * 51 + 71
            var position = start * 2 + 4
            val name = ByteArray(size)
            val last = size - 1
            var i = 0
            while (true) {
                name[i] = value.toByte()
                if (i == last) {
                    // ISO_8859_1 maps each byte to the char with the same code, so the name is
                    // exactly the computed values.
                    return String(name, Charsets.ISO_8859_1)
                }
                value += bytes[position]
                position++
                i++
            }
        }

        // Decodes a string from the map character table
        private fun decodeKey(params: IntArray, reverse: Boolean, mask: String?): String {
            val flags = mask?.toByteArray(Charsets.ISO_8859_1)
            val counter = PreviewView()
            val offset = params[0]
            val length = params[1]
            val delta = params[2]
            val shift = params[3]
            val source = keyChars
            val table = CharArray(source.size)
            for (i in source.indices) {
                table[i] = invokeCached(-1648292243, {
                    (LayoutInfo.resolveClass(3931.toChar(), 152, 56) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                }, source[i].code) as Char
            }
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                counter.index = 0
                var previous = '\u0000'
                while (counter.index < length) {
                    val position = counter.index
                    decoded[position] = if (flags[position].toInt() == 1) {
                        invokeCached(802804090, {
                            (LayoutInfo.resolveClass(51218.toChar(), 2926, 30) as Class<*>)
                                .getMethod(keyMethodName(0, 1, -1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, chars[position].code, previous.code) as Char
                    } else {
                        invokeCached(1644169121, {
                            (LayoutInfo.resolveClass(0.toChar(), 208, 38) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, chars[position].code, previous.code) as Char
                    }
                    previous = decoded[counter.index]
                    // Advances the counter
                    invokeCached(1436091114, {
                        (LayoutInfo.resolveClass(43922.toChar(), 2822, 30) as Class<*>)
                            .getMethod(keyMethodName(0, 0, -1), Any::class.java, Any::class.java)
                    }, counter, counter)
                }
                chars = decoded
            }
            if (shift > 0) {
                val rotated = CharArray(length)
                b_2.d(chars, 0, rotated, 0, length, length, shift, rotated, 0, chars, shift, rotated, shift, chars, 0)
            }
            if (reverse) {
                val reversed = CharArray(length)
                counter.index = 0
                while (counter.index < length) {
                    reversed[counter.index] = chars[length - counter.index - 1]
                    counter.index++
                }
                chars = reversed
            }
            if (delta > 0) {
                counter.index = 0
                while (counter.index < length) {
                    chars[counter.index] = chars[counter.index] - delta
                    counter.index++
                }
            }
            return String(chars)
        }

        // Builds the name of a decoding method for decodeKey
        private fun keyMethodName(start: Int, seed: Int, offset: Int): String {
            // Start 0 gives a one-byte name; a negative start lengthens it by two bytes per step.
            val size = 1 - start * 2
            val bytes = keyNameBytes
            // Position is incremented before each read, so with offset -1 the first table entry
            // used is keyNameBytes[4].
            var position = offset + 4
            // Calls above use seed 1 and seed 0, giving a single byte of 122 or 71 with no table
            // read.
            var value = seed * 51 + 71
            val name = ByteArray(size)
            var i = 0
            while (true) {
                val next = i + 1
                name[i] = value.toByte()
                if (next == size) {
                    return String(name, Charsets.ISO_8859_1)
                }
                position++
                value += -bytes[position]
                i = next
            }
        }
    }

    override fun toString(): String {
        val value = result
        // 35 is only the initial capacity; the builder grows if the decoded texts are longer.
        val builder = StringBuilder(35)
        // The first decoded text and the boolean go to BuilderAppender.appendBoolean together with
        // the builder.
        BuilderAppender.appendBoolean(decodeText(intArrayOf(), false, ""), builder, value)
        // The second decoded text differs from the first call only by the reverse flag.
        return StringUtils2.appendAndBuild(decodeText(intArrayOf(), true, ""), builder)
    }
}
