/*
 * Models the outcome of a network call as one of three states: Success holding a value, Error
 * holding an exception, or the Loading singleton. Each nested type keeps its own companion
 * counters, which advance modulo 128 on most member calls, and the parity of those counters
 * decides branches, some of which throw. Both toString methods build their text around
 * runtime-produced strings from a private decodeString. decodeString resolves helper methods by
 * reflection through LayoutInfo.loadClass, caches them in LayoutInfo.methodCache, and invokes them
 * once per character. Companion init runs initTables, and for Error also initXorKey, before any
 * decoding can happen.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharBlockCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.SeededCursor
import com.telrofen.welcome_sdk.StringUtils2
import java.lang.reflect.Method

/**
 * Generic wrapper for potential success or failure from a network call.
 */
sealed class NetworkCallState<out T> {
    /**
     * Wraps a successful payload of type T; equals, hashCode and toString all work from the
     * private result field.
     */
    class Success<out T>(private val result: T) : NetworkCallState<T>() {

        /**
         * Returns the stored result after advancing the shared counters by 31 and 57, each reduced
         * modulo 128. The parity of next + 57 picks the branch: with next at its starting value 1,
         * the sum is 58, which is even, so the result is returned.
         */
        val data: T
            get() {
                val current = next
                val i = current + 31
                slot = i % 128
                val result = this.result
                val i2 = current + 57
                slot = i2 % 128
                if (i2 % 2 != 0) {
                    throw NullPointerException()
                }
                return result
            }

        /**
         * The first parity check uses next + 41. With next at 1 this gives 42, which is even, so
         * execution continues and slot becomes 42. An identical reference then sets next to (42 +
         * 53) % 128 = 95 and returns true.
         */
        override fun equals(other: Any?): Boolean {
            val i = next + 41
            var i1 = i % 128
            slot = i1
            if (i % 2 != 0) {
                throw ArithmeticException("/ by zero")
            } else if (this === other) {
                i1 += 53
                next = i1 % 128
                return true
            }
            // For a non-Success argument, the return value is the parity of the updated counter.
            // From slot 42 the counter becomes 69, which is odd, so the call returns false.
            if (other !is NetworkCallState.Success<*>) {
                i1 += 27
                next = i1 % 128
                return i1 % 2 == 0
            }
            // Kotlin's != on the results calls equals and handles null on either side, so two
            // Success values holding null pass this check.
            if (result != other.result) {
                return false
            }
            val i3 = next + 97
            slot = i3 % 128
            if (i3 % 2 == 0) {
                return true
            }
            throw NullPointerException()
        }

        /**
         * A non-null result hashes as result.hashCode(). The counter update in that branch does
         * not change the returned value.
         */
        override fun hashCode(): Int {
            val cancel1 = result
            if (cancel1 != null) {
                val hashCode = cancel1.hashCode()
                val i = next + 107
                slot = i % 128
                i % 2
                return hashCode
            } else {
                val i = slot + 119
                next = i % 128
                // A null result gives 1 when slot + 119 is even and 0 when it is odd, because the
                // parity bit is flipped by xor 1.
                return (if (i % 2 == 0) 0 else 1) xor 1
            }
        }

        /**
         * Builds the text as a decoded prefix, then the result, then a decoded suffix. Each
         * decoded piece is written by decodeString into a one-element array.
         */
        override fun toString(): String {
            val cancel1 = result
            val sb = StringBuilder(30)
            val i = TextUtils.getCapsMode("", 0, 0) + 1
            val os = arrayOfNulls<Any>(1)
            decodeString("", i, os)
            val value = sb.append((os[0] as String).intern()).append(cancel1)
            // Color.green(0) extracts the green channel of 0, which is 0, so this seed is 1.
            val i1 = 1 - Color.green(0)
            val os1 = arrayOfNulls<Any>(1)
            decodeString("", i1, os1)
            // The suffix and the builder holding the prefix and result are passed to
            // StringUtils2.appendAndBuild, whose return value becomes the final string.
            val that = StringUtils2.appendAndBuild(os1[0] as String, value)
            val i2 = next + 43
            slot = i2 % 128
            i2 % 2
            return that
        }

        /**
         * These fields live in the companion, so every Success instance reads and writes the same
         * counters and the same tables.
         */
        companion object {
            private var encodedBytes: ByteArray? = null
            private var keyBase = 0
            private var pendingIndex: Int = 0
            private var nextIndex: Int = 1
            private var slot: Int = 0
            private var next: Int = 1
            /**
             * This key is not used directly. decodeString combines it with a second constant
             * before handing it to CharBlockCursor.prepare.
             */
            private var xorKey: Long = -2718932300315435013L

            /**
             * Running initTables here makes encodedBytes a non-null empty array before
             * decodeString or decodeBytes can be reached.
             */
            init {
                initTables()
            }

            /**
             * Decodes an encoded string through reflectively resolved helpers and stores it in os[0].
             */
            private fun decodeString(s: String?, i: Int, os: Array<Any?>) {
                // The parity of pendingIndex + 87 selects the decoding path. From the starting
                // value 0 the sum is 87, which is odd, so the loop runs. An even sum falls through
                // to the throw at the end of the method.
                val i1 = pendingIndex + 87
                nextIndex = i1 % 128
                if (i1 % 2 != 0) {
                    val cs: CharArray? = if (s != null) {
                        val chars = s.toCharArray()
                        val i2 = nextIndex + 47
                        pendingIndex = i2 % 128
                        chars
                    } else {
                        null
                    }
                    val ems = CharBlockCursor()
                    // Decoding starts at index 4, and the output string skips the first four
                    // characters of the prepared array. Those four characters act as a header that
                    // is reused below as xor material.
                    val cs1: CharArray = CharBlockCursor.prepare(xorKey xor 0x302514204edeeaaaL, cs, i)
                    ems.index = 4
                    while (true) {
                        val i2 = ems.index
                        if (i2 >= cs1.size) {
                            os[0] = String(cs1, 4, cs1.size - 4)
                            return
                        }
                        val i3 = nextIndex + 15
                        pendingIndex = i3 % 128
                        val i5 = i2 - 4
                        ems.offset = i5
                        // Each character is xored with one of the four header characters, chosen
                        // by position modulo 4. For example, index 6 is combined with cs1[2].
                        val l = (cs1[i2].code xor cs1[i2 % 4].code).toLong()
                        val l1 = i5.toLong()
                        val l2 = xorKey
                        val charValue = try {
                            // The helper is looked up by a fixed integer key. It is resolved
                            // through LayoutInfo.loadClass and a name from decodeBytes only on the
                            // first miss, and every later call reuses the cached Method.
                            val cache = LayoutInfo.methodCache
                            var method = cache[691594898]
                            if (method == null) {
                                val owner = LayoutInfo.loadClass(
                                    (53942 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                    751 - KeyEvent.keyCodeFromString(""),
                                    65 - (ViewConfiguration.getLongPressTimeout() shr 16)
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val nameOut = arrayOfNulls<Any>(1)
                                // With s equal to 0, decodeBytes produces a name exactly one byte
                                // long.
                                decodeBytes(b.toShort(), b1, (b1 - 1).toShort(), nameOut)
                                method = owner.getMethod(
                                    nameOut[0] as String,
                                    Long::class.java,
                                    Long::class.java,
                                    Long::class.java
                                )
                                cache.put(691594898, method)
                            }
                            (method as Method).invoke(null, l, l1, l2) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps a helper's exception in InvocationTargetException.
                            // Rethrowing the cause lets callers see the helper's own exception.
                            throw e.cause ?: e
                        }
                        // The decoded character replaces the encoded one in place. In this method
                        // ems.index is assigned only at setup, so the second helper must advance
                        // it, or the loop never reaches cs1.size.
                        cs1[i2] = charValue
                        try {
                            val cache = LayoutInfo.methodCache
                            var method = cache[-252687825]
                            if (method == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val owner = LayoutInfo.loadClass(
                                    ((if (elapsedRealtimeNanos < 0L) -1
                                    else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar(),
                                    3208 - ExpandableListView.getPackedPositionType(0L),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 31
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = (b + 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeBytes(b.toShort(), b1, (-b1).toShort(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                cache.put(-252687825, method)
                            }
                            (method as Method).invoke(null, ems, ems)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // Reached only when the parity check at the top finds an even sum.
                throw NullPointerException()
            }

            /**
             * Output length is 1 - 3 * s, so s = 0 gives a single byte. The first byte starts from
             * 116 - b, plus s1 + 4 when no table is loaded. Each further byte adds the table entry
             * at the running index, so a one-byte result returns before the table is ever read.
             */
            private fun decodeBytes(s: Short, b: Byte, s1: Short, os: Array<Any?>) {
                val i = 1 - s * 3
                var i1 = 116 - b
                var i2 = s1 + 4
                val bs = encodedBytes
                val bs1 = ByteArray(i)
                var i3 = -1
                val i4 = i - 1
                if (bs == null) {
                    i1 += i2
                    i3 = -1
                }
                while (true) {
                    i3++
                    bs1[i3] = i1.toByte()
                    i2++
                    if (i3 == i4) {
                        // ISO-8859-1 maps each byte to the character with the same code, giving a
                        // one-to-one conversion.
                        os[0] = String(bs1, Charsets.ISO_8859_1)
                        return
                    }
                    i1 += bs!![i2]
                }
            }

            /**
             * Resets the shared byte table to an empty array and sets keyBase. It is also public
             * and static for Java callers, so calling it again replaces the current tables.
             */
            @JvmStatic
            fun initTables() {
                encodedBytes = ByteArray(0)
                keyBase = 242
            }
        }
    }

    /**
     * Wraps a failed call's exception. Loading and Error are both typed as
     * NetworkCallState<Nothing>, so either can stand in for any result type.
     */
    class Error(private val error: Exception) : NetworkCallState<Nothing>() {

        /**
         * The parity of tokenNext + 71 decides whether the stored exception is returned. From the
         * starting value 1 the sum is 72, which is even, so it is returned and tokenNext moves on
         * by 17.
         */
        val exception: Exception
            get() {
                val i = tokenNext + 71
                var i1 = i % 128
                tokenSlot = i1
                if (i % 2 != 0) {
                    throw NullPointerException()
                }
                val error = this.error
                i1 += 17
                tokenNext = i1 % 128
                return error
            }

        /**
         * Equality is reference identity first, then equality of the wrapped exceptions. The
         * counter updates do not affect the result.
         */
        override fun equals(other: Any?): Boolean {
            val i = tokenSlot + 71
            var i1 = i % 128
            tokenNext = i1
            i % 2
            if (this === other) return true
            if (other is NetworkCallState.Error) {
                return error == other.error
            }
            i1 += 75
            tokenSlot = i1 % 128
            return false
        }

        /**
         * Delegates to the wrapped exception's hashCode, so Error values that are equal under
         * equals hash alike whenever their exceptions do.
         */
        override fun hashCode(): Int {
            val i = tokenSlot + 81
            tokenNext = i % 128
            i % 2
            val hashCode = error.hashCode()
            val i2 = tokenSlot + 89
            tokenNext = i2 % 128
            return hashCode
        }

        override fun toString(): String {
            val error = this.error
            val builder = StringBuilder(33)
            val i = ExpandableListView.getPackedPositionChild(0L) + 3188
            val os = arrayOfNulls<Any>(1)
            decodeString("", i, os)
            val builder1 = builder.append((os[0] as String).intern()).append(error)
            // The timeout is reduced to its sign (-1, 0 or 1) before being added to the base. The
            // seed therefore depends only on whether the configured value is negative, zero or
            // positive.
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val i1 = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 15726
            val os1 = arrayOfNulls<Any>(1)
            decodeString("", i1, os1)
            val s = StringUtils2.appendAndBuild(os1[0] as String, builder1)
            val i2 = tokenSlot + 19
            tokenNext = i2 % 128
            // The parity of tokenSlot + 19 decides whether the built string is returned or an
            // exception is thrown.
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            return s
        }

        /**
         * Counters and tables shared by all Error instances, separate from the ones in Success.
         */
        companion object {
            private var keyBase = 0
            private var encodedBytes: ByteArray? = null
            private var xorKey: Long = 0L
            private var pendingIndex: Int = 0
            private var nextIndex: Int = 1
            private var tokenSlot: Int = 0
            private var tokenNext: Int = 1

            /**
             * Tables and the key are set before the parity check, so both are in place even if the
             * check throws. From tokenSlot 0 the sum is 53, which is odd, so no exception is
             * thrown.
             */
            init {
                initTables()
                initXorKey()
                val i = tokenSlot + 53
                tokenNext = i % 128
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
            }

            @JvmStatic
            fun initXorKey() {
                xorKey = 3084642108290625309L
            }

            /**
             * Decodes an encoded string through reflectively resolved helpers and stores it in os[0].
             */
            private fun decodeString(s: String?, i: Int, os: Array<Any?>) {
                // Decodes in two passes over the input. The first pass turns each character into a
                // long through a reflective helper and xors it with a derived key. The second pass
                // narrows each long back to a character.
                var i2 = (pendingIndex + 65) % 128
                nextIndex = i2
                val cs: CharArray? = if (s != null) {
                    i2 += 9
                    pendingIndex = i2 % 128
                    s.toCharArray()
                } else {
                    null
                }
                // The cursor carries both the seed and the current index. Each helper call
                // receives the cursor and can read or change it.
                val name = SeededCursor()
                name.seed = i
                // The !! requires a non-null input. Both callers in this class pass a non-null
                // string.
                val length = cs!!.size
                val ls = LongArray(length)
                name.index = 0
                // In this method name.index is assigned only before each loop, so the helper
                // resolved under key -1341534857 must advance it for either loop to end.
                while (name.index < cs.size) {
                    val index = name.index
                    val c = cs[index]
                    val longValue = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[-1413310844]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val owner = LayoutInfo.loadClass(
                                (58456 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2310,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 57
                            ) as Class<*>
                            // keyBase is set to 2 by initTables, so this byte is 0 and decodeBytes
                            // returns a one-byte name.
                            val b = (keyBase - 2).toByte()
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(b.toShort(), b1.toInt(), b1.toShort(), nameOut)
                            method = owner.getMethod(
                                nameOut[0] as String,
                                Int::class.java,
                                Any::class.java,
                                Any::class.java
                            )
                            cache.put(-1413310844, method)
                        }
                        (method as Method).invoke(null, c.code, name, name) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The helper's long is xored with xorKey combined with a second constant, and
                    // the result is kept for the second pass.
                    ls[index] = longValue xor (xorKey xor 0x69eac8bf1b30c788L)
                    try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[-1341534857]
                        if (method == null) {
                            val owner = LayoutInfo.loadClass(
                                (46424 - Color.alpha(0)).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 2280,
                                30 - View.getDefaultSize(0, 0)
                            ) as Class<*>
                            val b = (keyBase - 2).toByte()
                            val b1 = encodedBytes!![2]
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(b.toShort(), b.toInt(), b1.toShort(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache.put(-1341534857, method)
                        }
                        (method as Method).invoke(null, name, name)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val i4 = nextIndex + 79
                    pendingIndex = i4 % 128
                }
                val cs1 = CharArray(length)
                name.index = 0
                while (name.index < cs.size) {
                    val index = name.index
                    // toInt keeps the low 32 bits of the long and toChar then keeps the low 16,
                    // which become the output character.
                    cs1[index] = ls[index].toInt().toChar()
                    try {
                        val cache = LayoutInfo.methodCache
                        // This reuses the same cache key as the first pass, so the advancing
                        // helper is resolved at most once and then shared by both loops.
                        var method = cache[-1341534857]
                        if (method == null) {
                            val owner = LayoutInfo.loadClass(
                                (Color.red(0) + 46424).toChar(),
                                Color.green(0) + 2280,
                                30 - Drawable.resolveOpacity(0, 0)
                            ) as Class<*>
                            val b = (keyBase - 2).toByte()
                            val b1 = encodedBytes!![2]
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(b.toShort(), b.toInt(), b1.toShort(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache.put(-1341534857, method)
                        }
                        (method as Method).invoke(null, name, name)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                os[0] = String(cs1)
            }

            /**
             * Output length is 1 - 3 * s, and the first byte starts from 105 - s1. Each later byte
             * adds the table entry at a running index that starts at 4 - 2 * i, with an extra step
             * when the table is null.
             */
            private fun decodeBytes(s: Short, i: Int, s1: Short, os: Array<Any?>) {
                val bs = encodedBytes
                val i1 = 1 - s * 3
                var i2 = 4 - i * 2
                var i3 = 105 - s1
                val bs1 = ByteArray(i1)
                var k = 0
                if (bs == null) {
                    i3 = i2 + i3
                    i2++
                }
                while (true) {
                    val i5 = k + 1
                    bs1[k] = i3.toByte()
                    if (i5 == i1) {
                        os[0] = String(bs1, Charsets.ISO_8859_1)
                        return
                    }
                    val i4 = i2 + 1
                    i3 += bs!![i2]
                    k = i5
                    i2 = i4
                }
            }

            @JvmStatic
            fun initTables() {
                encodedBytes = ByteArray(0)
                keyBase = 2
            }
        }
    }

    /**
     * Stateless singleton for an in-progress call; it carries no payload, and its counters change
     * only once, in init.
     */
    object Loading : NetworkCallState<Nothing>() {
        private var next: Int = 1
        private var slot: Int = 0

        init {
            val i = next + 81
            slot = i % 128
        }
    }
}
