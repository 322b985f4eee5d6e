/*
 * Receives the result of an upload made through the mobile-intelligence SDK and passes it on to an
 * RxJava CompletableObserver. On success, handleResponse decodes a message, tells
 * SardineRiskSdkWrapper that events were uploaded and then completes the observer. On error, the
 * exception is logged through Timber with a decoded message and then forwarded to the observer.
 * decodeString builds text by calling cipher steps that it looks up by reflection and caches in
 * LayoutInfo.methodCache, and decodeBytes supplies the names of those methods. All of the decode
 * state lives in the companion, so it is shared by every instance.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.ImageFormat
import android.graphics.PointF
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.sardine.ai.mdisdk.MobileIntelligence
import io.reactivex.CompletableObserver
import java.lang.reflect.Method

/**
 * Each callback call ends by signalling the listener: onComplete through handleResponse, or
 * onError with the same exception that was received.
 */
internal class UploadCallback(
    private val wrapper: SardineRiskSdkWrapper,
    private val listener: CompletableObserver
) : MobileIntelligence.Callback<MobileIntelligence.SubmitResponse> {

    /**
     * Class-level state is shared by every instance and every thread that uses this callback. The
     * counters are reduced modulo 128, so they stay in 0..127.
     */
    companion object {
        private var encodedBytes: ByteArray? = null
        private var encodedSeed: Int = 0
        private var decodeState: Int = 0
        private var decodeStep: Int = 0
        private var flowState: Int = 0
        private var flowStep: Int = 0
        private var decodeKey: Long = 0L

        /**
         * Runs once when the class is loaded, so encodedBytes and decodeKey are set before any
         * decode call can read them.
         */
        init {
            initEncodedBytes()
            decodeState = 0
            decodeStep = 1
            flowState = 0
            flowStep = 1
            decodeKey = 8487791552986158556L
        }

        @JvmStatic
        fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
            encodedSeed = 110
        }

        // Decodes an obfuscated string; each cipher step is a method resolved reflectively through LayoutInfo.
        private fun decodeString(encoded: String?, key: Int, out: Array<Any?>) {
            val step = decodeStep
            val next = step + 103
            decodeState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val chars: CharArray?
            if (encoded != null) {
                decodeState = (step + 61) % 128
                chars = encoded.toCharArray()
            } else {
                chars = null
            }
            // A null input gives a null array here, so `!!` throws NullPointerException before any
            // decoding starts.
            val source = chars!!
            val state = CipherState()
            state.key = key
            val length = source.size
            val values = LongArray(length)
            state.index = 0
            var failure: Throwable? = null
            // Only a failed reflective call leaves this loop by break. A successful decode returns
            // from inside the second pass.
            decoding@ while (true) {
                val index = state.index
                // Once every input char has a transformed value, a second pass turns the values
                // into chars and writes the finished String into out[0].
                if (index >= source.size) {
                    val result = CharArray(length)
                    state.index = 0
                    // This pass also depends on the reflective step to advance state.index,
                    // because nothing in this method moves it after the reset.
                    while (true) {
                        val position = state.index
                        if (position >= source.size) {
                            out[0] = String(result)
                            return
                        }
                        // Converting the Long through Int to Char keeps only its low 16 bits.
                        result[position] = values[position].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            val methodCache = LayoutInfo.methodCache
                            // The Method is looked up by an integer key, so the class resolution
                            // and name decoding below run only on a cache miss. Later calls reuse
                            // the cached Method.
                            var method = methodCache.get(-1341534857)
                            if (method == null) {
                                val fraction = TypedValue.complexToFloat(0)
                                // The three arguments to resolveClass are built from platform
                                // calls on zero or empty inputs, combined with constants.
                                val cls = LayoutInfo.resolveClass(
                                    (ImageFormat.getBitsPerPixel(0) + 46425).toChar(),
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 2280,
                                    View.resolveSize(0, 0) + 30
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeBytes(first.toShort(), second.toShort(), second.toShort(), nameOut)
                                // This asks for a public method with two Object parameters. It is
                                // invoked with a null receiver, so it must be static.
                                method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                methodCache.put(-1341534857, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (t: Throwable) {
                            failure = t
                            break@decoding
                        }
                    }
                }
                // The parity of this shared counter decides whether the current char's value is
                // mixed by XOR or by multiplication.
                val turn = decodeState + 37
                decodeStep = turn % 128
                if (turn % 2 != 0) {
                    val symbol = source[index]
                    // The per-char step takes the char code plus the state object, which is passed
                    // twice, and returns a Long. Any exception is recorded and ends decoding.
                    val transformed: Long = try {
                        val args = arrayOf<Any?>(symbol.code, state, state)
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache.get(-1413310844)
                        if (method == null) {
                            val size = PointF.length(0.0f, 0.0f)
                            val cls = LayoutInfo.resolveClass(
                                (View.MeasureSpec.getSize(0) + 58456).toChar(),
                                TextUtils.indexOf("", '0') + 2311,
                                (if (size > 0.0f) 1 else if (size == 0.0f) 0 else -1) + 57
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            // Here second is 1 while the other lookup passes 0, so the two cached
                            // methods get different names.
                            decodeBytes(first.toShort(), second.toShort(), (second - 1).toShort(), nameOut)
                            method = cls.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            methodCache.put(-1413310844, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (t: Throwable) {
                        failure = t
                        break@decoding
                    }
                    // The transformed value is XOR-ed with decodeKey, which is first XOR-ed with a
                    // fixed constant.
                    values[index] = transformed xor (decodeKey xor 0x69eac8bf1b30c788L)
                    // The advance step is called after each char. The loop relies on it to move
                    // state.index forward, because nothing else in this method changes it after it
                    // is reset.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache.get(-1341534857)
                        if (method == null) {
                            val cls = LayoutInfo.resolveClass(
                                (46423 - android.os.Process.getGidForName("")).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 2280,
                                TextUtils.getOffsetBefore("", 0) + 30
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(first.toShort(), second.toShort(), second.toShort(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            methodCache.put(-1341534857, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        failure = t
                        break@decoding
                    }
                } else {
                    val symbol = source[index]
                    val transformed: Long = try {
                        val args = arrayOf<Any?>(symbol.code, state, state)
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache.get(-1413310844)
                        if (method == null) {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val cls = LayoutInfo.resolveClass(
                                (58456 - (android.os.Process.myPid() shr 22)).toChar(),
                                TextUtils.getTrimmedLength("") + 2310,
                                (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 56
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(first.toShort(), second.toShort(), (second - 1).toShort(), nameOut)
                            method = cls.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            methodCache.put(-1413310844, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (t: Throwable) {
                        failure = t
                        break@decoding
                    }
                    // In this branch the value is multiplied by decodeKey reduced modulo a fixed
                    // constant. A Long overflow wraps silently.
                    values[index] = (decodeKey % 7632133241653217160L) * transformed
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache.get(-1341534857)
                        if (method == null) {
                            val cls = LayoutInfo.resolveClass(
                                (KeyEvent.getDeadChar(0, 0) + 46424).toChar(),
                                2280 - TextUtils.getCapsMode("", 0, 0),
                                TextUtils.indexOf("", '0', 0) + 31
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(first.toShort(), second.toShort(), second.toShort(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            methodCache.put(-1341534857, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        failure = t
                        break@decoding
                    }
                }
            }
            // failure is non-null here, because each break sets it first and the successful path
            // returns earlier.
            val error = failure!!
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Rethrowing the cause shows the underlying exception when there is one.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        // Builds a short string from the encoded byte table; each byte becomes one char (high byte 0).
        private fun decodeBytes(first: Short, second: Short, third: Short, out: Array<Any?>) {
            // The output length is 1 - 2*third. Every call shown passes third = 0, so size is 1
            // and last is 0. The loop therefore stores one byte and returns before source is ever
            // read.
            val size = 1 - third * 2
            var position = 3 - first * 3
            // The first byte is second + 104, truncated to a byte, so second is what sets the
            // single output char in the calls shown.
            var value = second + 104
            val source = encodedBytes
            val bytes = ByteArray(size)
            val last = size - 1
            val start: Int
            if (source == null) {
                value += last
                start = 0
            } else {
                start = 0
            }
            var index = start
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value = source!![position] + value
            }
        }
    }

    /**
     * Both branches compute key 45191: TextUtils.getTrimmedLength("") is 0, so 0 + 45191 and 45191
     * ushr 0 give the same result.
     */
    private fun handleResponse(response: MobileIntelligence.SubmitResponse) {
        val next = flowStep + 3
        flowState = next % 128
        val decoded: Any?
        if (next % 2 == 0) {
            val key = TextUtils.getTrimmedLength("") + 45191
            val out = arrayOfNulls<Any>(1)
            decodeString("", key, out)
            decoded = out[0]
        } else {
            val key = 45191 ushr TextUtils.getTrimmedLength("")
            val out = arrayOfNulls<Any>(1)
            decodeString("", key, out)
            decoded = out[0]
        }
        val message = decoded as String
        // The wrapper is notified before the observer completes, so its upload bookkeeping is done
        // by the time downstream subscribers react.
        SardineRiskSdkWrapper.onEventsUploaded()
        listener.onComplete()
        flowStep = (flowState + 65) % 128
    }

    /**
     * Logs first and then forwards e unchanged. The observer's onError is therefore the last step,
     * after the log entry is written.
     */
    override fun onError(e: Exception) {
        flowState = (flowStep + 77) % 128
        val logger = timber.log.Timber.Forest
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // complexToFraction with a zero base and zero pbase yields 0, so the sign term is 0 and
        // the key is 51307.
        val key = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 51307
        val out = arrayOfNulls<Any>(1)
        decodeString("", key, out)
        // The decoded message is interned before it is passed to Timber as the message for the
        // logged exception.
        logger.e(e, (out[0] as String).intern())
        listener.onError(e)
        val next = flowState + 107
        flowStep = next % 128
        if (next % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    /**
     * All of the success handling happens in handleResponse. This method only steps the shared
     * counters around that call.
     */
    override fun onSuccess(response: MobileIntelligence.SubmitResponse) {
        val next = flowState + 3
        flowStep = next % 128
        val even = next % 2 == 0
        handleResponse(response)
        if (!even) {
            flowStep = (flowState + 113) % 128
            return
        }
        throw NullPointerException()
    }
}
