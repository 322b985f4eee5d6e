/*
 * A singleton callback that takes a Throwable, logs it through Timber at error level with a
 * message built at runtime, then returns or throws depending on counter parity. The message comes
 * from decodeString, which rebuilds chars from an int array with a 16-round loop. That loop's key
 * schedule is taken from keys, each element passed through a method found by reflection whose
 * one-letter name buildStringKey builds from stringKeyBytes. Reflected Method objects are cached
 * in LayoutInfo.methodCache under fixed integer ids. The counters are shared mutable state stepped
 * modulo 128 on every call, with no synchronization.
 */
package com.telrofen.welcome_sdk

import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import timber.log.Timber
import java.lang.reflect.Method

object CompleteOrUpdateIdScan : (Throwable) -> Unit {
    private var keyTag = 0
    /**
     * Byte source for buildStringKey; each later name byte subtracts the next entry, but
     * single-byte names never read it.
     */
    private var stringKeyBytes: ByteArray? = null
    /**
     * Raw key words; decodeString reads this field afresh in both conversion passes, so replacing
     * it changes the next decode.
     */
    private var keys: IntArray? = null
    /**
     * The two counter pairs are kept in 0..127 by every % 128 update, and the parity of their sums
     * picks branches in invoke and decodeString.
     */
    private var callCounter: Int = 0
    private var callCounterNext: Int = 1
    private var cipherCounter: Int = 0
    private var cipherCounterNext: Int = 1

    /**
     * Runs once on first access: string key, then keys, then counters, so the first invoke already
     * sees all three set.
     */
    init {
        initStringKey()
        resetKeys()
        // callCounter is still 0 here, so callCounterNext starts at 5.
        callCounterNext = (callCounter + 5) % 128
    }

    /**
     * Replaces keys with a fresh empty array.
     */
    @JvmStatic
    fun resetKeys() {
        keys = intArrayOf()
    }

    /**
     * Empties the byte source and sets keyTag; init calls it before resetKeys.
     */
    @JvmStatic
    fun initStringKey() {
        stringKeyBytes = byteArrayOf()
        keyTag = 85
    }

    override fun invoke(error: Throwable) {
        val step = callCounterNext + 71
        callCounter = step % 128
        val branch = if (step % 2 != 0) 95 else 34
        // Logging comes before the branch test, so both outcomes log the error first.
        logError(error)
        if (branch == 34) {
            callCounter = (callCounterNext + 93) % 128
            return
        }
        // Reached only when step is odd, after the error was already logged.
        throw NullPointerException()
    }

    // Decodes a message packed as pairs of 32-bit words into [out] (first element).
    @JvmStatic
    private fun decodeString(encoded: IntArray, messageLength: Int, out: Array<Any?>) {
        val state = BlockCipherState()
        val block = CharArray(4)
        val decoded = CharArray(encoded.size * 2)
        // Snapshot of keys; if it is null the conversion is skipped and the !! below throws
        // NullPointerException.
        var firstKeys = keys
        if (firstKeys != null) {
            cipherCounterNext = (cipherCounter + 63) % 128
            val size = firstKeys.size
            val converted = IntArray(size)
            var index = 0
            while (index < size) {
                val step = cipherCounterNext + 97
                cipherCounter = step % 128
                // Both branches share cache id 346812283, so whichever misses first stores the
                // Method the other then reuses.
                if (step % 2 != 0) {
                    val key = firstKeys[index]
                    converted[index] = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(346812283)
                        if (method == null) {
                            // Resolution and name building run only on a cache miss; the three
                            // arguments come from platform static calls.
                            val type = LayoutInfo.resolveClass(
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 53942).toChar(),
                                751 - View.resolveSizeAndState(0, 0, 0),
                                KeyEvent.normalizeMetaState(0) + 65
                            ) as Class<*>
                            val zero: Short = 0
                            val name = arrayOfNulls<Any>(1)
                            buildStringKey(zero, zero, (zero + 3).toShort(), name)
                            // The name is one byte from buildStringKey with third = 3, and the
                            // method must take a single primitive int.
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache.put(346812283, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (t: Throwable) {
                        // Method.invoke wraps the target's exceptions in
                        // InvocationTargetException; rethrowing the cause lets callers see the
                        // original exception.
                        val cause = t.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw t
                    }
                    index %= 0
                    continue
                }
                val key = firstKeys[index]
                converted[index] = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(346812283)
                    if (method == null) {
                        val symbol = ((KeyEvent.getMaxKeyCode() shr 16) + 53942).toChar()
                        val complex = TypedValue.complexToFloat(0)
                        val type = LayoutInfo.resolveClass(
                            symbol,
                            (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 751,
                            View.getDefaultSize(0, 0) + 65
                        ) as Class<*>
                        val zero: Short = 0
                        val name = arrayOfNulls<Any>(1)
                        buildStringKey(zero, zero, (zero + 3).toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache.put(346812283, method)
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (t: Throwable) {
                    val cause = t.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw t
                }
                index++
            }
            firstKeys = converted
        }
        // Only the size of the first conversion is used: it fixes the schedule length.
        val length = firstKeys!!.size
        val keySchedule = IntArray(length)
        // Reads keys again, not the first pass's output, so the schedule comes from this second
        // conversion.
        var secondKeys = keys
        if (secondKeys != null) {
            val size = secondKeys.size
            val converted = IntArray(size)
            var index = 0
            while (index < size) {
                val step = cipherCounterNext + 55
                cipherCounter = step % 128
                if (step % 2 == 0) {
                    val key = secondKeys[index]
                    converted[index] = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(346812283)
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(
                                (View.getDefaultSize(0, 0) + 53942).toChar(),
                                ExpandableListView.getPackedPositionGroup(0L) + 751,
                                65 - KeyEvent.keyCodeFromString("")
                            ) as Class<*>
                            val zero: Short = 0
                            val name = arrayOfNulls<Any>(1)
                            buildStringKey(zero, zero, (zero + 3).toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache.put(346812283, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (t: Throwable) {
                        val cause = t.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw t
                    }
                    index++
                } else {
                    val key = secondKeys[index]
                    converted[index] = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(346812283)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val uptime = SystemClock.uptimeMillis()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val type = LayoutInfo.resolveClass(
                                ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 53942).toChar(),
                                (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 750,
                                65 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                            ) as Class<*>
                            val zero: Short = 0
                            val name = arrayOfNulls<Any>(1)
                            buildStringKey(zero, zero, (zero + 3).toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache.put(346812283, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (t: Throwable) {
                        val cause = t.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw t
                    }
                    index = index shl 1
                }
            }
            cipherCounterNext = (cipherCounter + 99) % 128
            secondKeys = converted
        }
        // Both converted arrays have keys.size elements, so copying length words fills keySchedule
        // exactly.
        System.arraycopy(secondKeys, 0, keySchedule, 0, length)
        state.position = 0
        // Ends only when state.position reaches encoded.size; nothing in this method increments
        // position itself.
        while (true) {
            val position = state.position
            if (position >= encoded.size) {
                out[0] = String(decoded, 0, messageLength)
                return
            }
            val word = encoded[position]
            block[0] = (word shr 16).toChar()
            block[1] = word.toChar()
            block[2] = (encoded[position + 1] shr 16).toChar()
            block[3] = encoded[position + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            BlockCipherState.prepareKeys(keySchedule)
            // Each round XORs left with schedule entry roundIndex, mixes it with
            // BlockCipherState.round, combines it through the reflected method, then swaps the
            // halves.
            for (roundIndex in 0 until 16) {
                state.left = state.left xor keySchedule[roundIndex]
                val mixed = BlockCipherState.round(state.left)
                val roundValue = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(1128742273)
                    if (method == null) {
                        val symbol = (51699 - KeyEvent.normalizeMetaState(0)).toChar()
                        val offset = 2897 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = LayoutInfo.resolveClass(
                            symbol,
                            offset,
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 28
                        ) as Class<*>
                        val zero: Short = 0
                        val name = arrayOfNulls<Any>(1)
                        buildStringKey(zero, zero, (zero + 1).toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        cache.put(1128742273, method)
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (t: Throwable) {
                    val cause = t.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw t
                }
                state.left = state.right
                state.right = roundValue
            }
            val left = state.left
            val right = state.right
            // After the rounds the halves are swapped and XORed with entries 16 and 17, so the
            // schedule needs at least 18 words.
            val newRight = left xor keySchedule[16]
            state.right = newRight
            val newLeft = right xor keySchedule[17]
            state.left = newLeft
            // ushr gives a logical shift, so the top char of a negative word keeps its high bits
            // without sign extension.
            block[0] = (newLeft ushr 16).toChar()
            block[1] = newLeft.toChar()
            block[2] = (newRight ushr 16).toChar()
            block[3] = newRight.toChar()
            BlockCipherState.prepareKeys(keySchedule)
            val offset = state.position
            // A block writes four chars from index 2 * position, so blocks only avoid overlap if
            // position advances by 2 per block.
            decoded[offset * 2] = block[0]
            decoded[(offset * 2) + 1] = block[1]
            decoded[(offset * 2) + 2] = block[2]
            decoded[(offset * 2) + 3] = block[3]
            try {
                val cache = LayoutInfo.methodCache
                var method = cache.get(-446471101)
                if (method == null) {
                    val type = LayoutInfo.resolveClass(
                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                        (KeyEvent.getMaxKeyCode() shr 16) + 3147,
                        30 - TextUtils.lastIndexOf("", '0', 0, 0)
                    ) as Class<*>
                    val zero: Short = 0
                    val name = arrayOfNulls<Any>(1)
                    buildStringKey(zero, zero, zero, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache.put(-446471101, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (t: Throwable) {
                val cause = t.cause
                if (cause != null) {
                    throw cause
                }
                throw t
            }
            cipherCounter = (cipherCounterNext + 83) % 128
        }
    }

    // Builds a member name from the key bytes into [out] (first element).
    @JvmStatic
    private fun buildStringKey(first: Short, second: Short, third: Short, out: Array<Any?>) {
        // With second = 0 the index starts at 3 and is incremented before each read, so the first
        // byte read is source[4].
        var keyIndex = 3 - second * 3
        val source = stringKeyBytes
        // The first byte is 111 minus third, and every later byte subtracts the next source entry.
        var value = 111 - third
        // Every caller passes first = 0, so size is 1, last is 0, and the loop returns after one
        // byte without touching source.
        val size = 1 - first * 2
        val bytes = ByteArray(size)
        val last = size - 1
        var index = 0
        // With a null source the start value shifts by -last, which is 0 for single-byte names.
        if (source == null) {
            value = -last + value
        }
        while (true) {
            bytes[index] = value.toByte()
            keyIndex++
            if (index == last) {
                // ISO_8859_1 maps each byte to the char with the same unsigned code, so negative
                // bytes become chars 128..255.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            index++
            value = -source!![keyIndex] + value
        }
    }

    @JvmStatic
    private fun logError(e: Throwable) {
        // Called from invoke after callCounter was set, so both updates here derive from that
        // fresh value.
        callCounterNext = (callCounter + 79) % 128
        val sink: Timber.Tree = Timber.Forest
        val encoded = IntArray(0)
        val cpuTime = android.os.Process.getElapsedCpuTime()
        // The length depends on the sign of elapsed CPU time: a positive time gives 51 - 1 = 50,
        // zero gives 51, a negative one 52.
        val messageLength = 51 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
        val out = arrayOfNulls<Any>(1)
        decodeString(encoded, messageLength, out)
        // Timber.Forest sends the error and its message to every planted tree, and intern returns
        // the canonical instance of the string.
        sink.e(e, (out[0] as String).intern())
        callCounterNext = (callCounter + 117) % 128
    }
}
