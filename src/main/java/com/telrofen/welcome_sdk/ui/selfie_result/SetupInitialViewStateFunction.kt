/*
 * Wraps a bound call to FaceMatchContract.View.updateViews as a one-argument function object, so a
 * ViewState passed to invoke goes straight to the bound receiver. The reference name and signature
 * given to FunctionReferenceImpl are produced by decodeString during construction. decodeString
 * rebuilds characters through static methods that are looked up by reflection and cached in
 * LayoutInfo.methodCache. Shared companion counters are stepped modulo 128 on every call, and some
 * branches throw depending on their parity. The companion init must run first, because
 * decodeString reads stringKey and decodeMethodName reads decodeBytes.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CharDecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import kotlin.Unit
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * The superclass receives an arity of 1, the bound receiver, View as the owner, a decoded name and
 * a decoded signature, and flags 0. Both decodeString calls run while the instance is constructed,
 * after the companion's init has set stringKey.
 */
internal class SetupInitialViewStateFunction(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        FaceMatchContract.View::class.java,
        decodeString("", ViewConfiguration.getWindowTouchSlop() shr 8).intern(),
        decodeString("", Drawable.resolveOpacity(0, 0)).intern(),
        0,
    ),
    Function1<Any?, Any?> {
    /**
     * Untyped entry point: p1 must be a ViewState, or the cast throws ClassCastException.
     * invokeState is written only in the companion init, so step is always 1 + 41 = 42. That makes
     * even true, and Unit is returned instead of the ArithmeticException.
     */
    override fun invoke(p1: Any?): Any? {
        val step = invokeState + 41
        invokeParity = step % 128
        val even = step % 2 == 0
        invoke(p1 as FaceMatchContract.ViewState)
        val unit = Unit
        if (!even) {
            throw ArithmeticException("/ by zero")
        }
        return unit
    }

    /**
     * A receiver that is not a View fails the cast before updateViews runs. Because invokeState
     * stays at 1, next is 8, which is even, so the method returns normally.
     */
    fun invoke(state: FaceMatchContract.ViewState) {
        val step = invokeState + 79
        invokeParity = step % 128
        (receiver as FaceMatchContract.View).updateViews(state)
        val next = invokeState + 7
        invokeParity = next % 128
        if (next % 2 == 0) {
            return
        }
        throw NullPointerException()
    }

    companion object {
        /**
         * Byte source for decodeMethodName. initDecodeBytes sets it to an empty array.
         */
        private var decodeBytes: ByteArray? = null

        private var decodeBytesSeed = 0

        /**
         * decodeState, decodeParity, invokeState and invokeParity are counters kept modulo 128 and
         * shared by all calls on this class.
         */
        private var decodeState = 0

        private var decodeParity = 0

        private var invokeParity = 0

        private var invokeState = 0

        /**
         * decodeString XORs this with a constant to seed CharDecodeState.prepare, and it also
         * passes the unmodified value as the third argument of each per-character call.
         */
        private var stringKey = 0L

        init {
            initDecodeBytes()
            decodeState = 0
            decodeParity = 1
            invokeParity = 0
            invokeState = 1
            stringKey = -7614815038455231052L
        }

        /**
         * prepare builds the working array from chars and seed. Its first four characters act as a
         * prefix that keys the rest, and they are left out of the returned string.
         */
        private fun decodeString(s: String?, seed: Int): String {
            val step = decodeState + 37
            var next = step % 128
            decodeParity = next
            val chars: CharArray?
            if (s != null) {
                next += 23
                decodeState = next % 128
                chars = s.toCharArray()
            } else {
                chars = null
            }
            val state = CharDecodeState()
            val data = CharDecodeState.prepare(stringKey xor 0x302514204edeeaaaL, chars, seed)
            state.index = 4
            // Each character from index 4 on is XORed with one of the four prefix characters,
            // chosen by index % 4; for example, index 9 mixes with data[1]. The offset is index -
            // 4, so the first output character gets offset 0.
            while (state.index < data.size) {
                val index = state.index
                val offset = index - 4
                state.offset = offset
                val mixed = (data[index].code xor data[index % 4].code).toLong()
                val key = stringKey
                // Each character is mapped by a method resolved once by reflection and cached
                try {
                    val methodCache = LayoutInfo.methodCache
                    // The Method is looked up only when the shared cache has nothing under this
                    // key, so later characters skip the reflective lookup.
                    var method = methodCache[691594898]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val owner = LayoutInfo.resolveClass(
                            ((if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 53941).toChar(),
                            751 - View.resolveSizeAndState(0, 0, 0),
                            65 - ((Process.getThreadPriority(0) + 20) shr 6),
                        ) as Class<*>
                        val zero: Byte = 0
                        val longType = Long::class.javaPrimitiveType
                        method = owner.getMethod(
                            decodeMethodName(zero.toShort(), zero.toInt(), (zero + 1).toByte().toShort()),
                            longType,
                            longType,
                            longType,
                        )
                        methodCache[691594898] = method
                    }
                    data[index] = (method as Method).invoke(null, mixed, offset.toLong(), key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown inside the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception. A throwable with no cause, such as NoSuchMethodException from
                    // getMethod, is rethrown as it is.
                    throw e.cause ?: e
                }
                // Advances the cursor of the decode state
                try {
                    // Nothing else in the loop changes state.index, so the while loop ends only if
                    // this call moves the index forward.
                    val methodCache = LayoutInfo.methodCache
                    var method = methodCache[-252687825]
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            Color.alpha(0).toChar(),
                            3208 - TextUtils.indexOf("", "", 0, 0),
                            ImageFormat.getBitsPerPixel(0) + 32,
                        ) as Class<*>
                        val zero: Byte = 0
                        method = owner.getMethod(
                            decodeMethodName(zero.toShort(), zero.toInt(), zero.toShort()),
                            Any::class.java,
                            Any::class.java,
                        )
                        methodCache[-252687825] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four-character prefix, so the result has data.size - 4 characters.
            val result = String(data, 4, data.size - 4)
            val last = decodeState + 101
            decodeParity = last % 128
            return result
        }

        /**
         * The output length is 1 - second * 4, and the first byte is third + 115. Both callers
         * pass second as 0, so the length is 1 and the name is that single byte, returned before
         * decodeBytes is ever indexed. Any further bytes would come from subtracting successive
         * decodeBytes entries from the running value.
         */
        private fun decodeMethodName(first: Short, second: Int, third: Short): String {
            var position = 4 - first * 4
            val bytes = decodeBytes
            val start = third + 115
            var value = 1 - second * 4
            val out = ByteArray(value)
            val size = value
            var written: Int
            var delta: Int
            if (bytes == null) {
                delta = start
                written = 0
            } else {
                out[0] = start.toByte()
                written = 1
                if (written == size) {
                    return asciiString(out)
                }
                delta = bytes[position].toInt()
                value = start
            }
            while (true) {
                position++
                value -= delta
                out[written] = value.toByte()
                written++
                if (written == size) {
                    break
                }
                delta = bytes!![position].toInt()
            }
            return asciiString(out)
        }

        // Same result as the String(byte[], 0) constructor: each byte becomes one char
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        /**
         * This is also called from the companion init, so decodeBytes is non-null before
         * decodeMethodName first runs.
         */
        @JvmStatic
        fun initDecodeBytes() {
            decodeBytes = byteArrayOf()
            decodeBytesSeed = 81
        }
    }
}
