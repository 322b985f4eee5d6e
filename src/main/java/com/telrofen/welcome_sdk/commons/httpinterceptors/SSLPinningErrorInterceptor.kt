/*
 * An OkHttp interceptor that reacts to SSL pinning failure state kept in NetworkUtils. When
 * NetworkUtils asks for the callback together with an error, it notifies the registered
 * SSLPinningFailedListener and marks the callback as triggered. It then returns a locally built
 * 495 response without calling chain.proceed. When only the callback is due, it notifies the
 * listener and then forwards the request; otherwise it just forwards it. The body and status
 * message of the local response come from transformChars, whose lengths and rotation amounts are
 * derived from device values. Companion counters, stepped modulo 128, decide by their parity which
 * path intercept takes.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils
import com.telrofen.welcome_sdk.listeners.SSLPinningFailedListener
import java.lang.reflect.Method

/**
 * Instances hold no state of their own; every counter, cache and table lives in the companion and
 * is shared by all instances.
 */
class SSLPinningErrorInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // cancelCounter starts at 1, so the first call computes 56, stores it in checkDigitCounter
        // and, being even, takes the listener path.
        val step = cancelCounter + 55
        checkDigitCounter = step % 128
        if (step % 2 == 0) {

            val sslPinningFailedListener: SSLPinningFailedListener? =
                IncodeWelcome.getInstance().getSSLPinningFailedListener()

            // If the callback will be triggered, then there is no need to perform the SSL Pinning request
            if (NetworkUtils.hasToTriggerCallbackAndProceedWithError()) {
                sslPinningFailedListener?.onSSLPinningFailed()
                // Set after notifying; the listener call is null-safe, so this flag is recorded
                // even when no listener is registered.
                NetworkUtils.isSSLPinningFailedCallbackTriggered = true

                // The response is built locally with code 495 and HTTP/2, and chain.proceed is
                // never called on this path, so no network request goes out.
                val builder = Response.Builder().code(495)
                    .protocol(Protocol.HTTP_2)

                val scrollFriction = ViewConfiguration.getScrollFriction()
                // A positive scroll friction gives 3 - 1 = 2 characters; zero gives 3 and a
                // negative value gives 4.
                val bodyStartSlot = 3 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                // elapsedRealtimeNanos counts from boot and is positive on a running device, so
                // this yields 162.
                val bodyLength = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 161
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                // complexToFraction of data 0 returns 0, so the sign term is 0 and the rotation
                // amount is 2.
                val bodyDelta = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 2
                val bodyOut = arrayOfNulls<Any>(1)
                transformChars("", bodyStartSlot, bodyLength, false, bodyDelta, bodyOut)
                // transformChars always stores a String in out[0], so the cast holds; intern
                // returns the pooled instance.
                val bodyText = (bodyOut[0] as String).intern()
                builder.body(bodyText.toResponseBody(null))

                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                // Any thread time above -1 gives 22 - 1 = 21 characters.
                val messageStartSlot = 22 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                // Only the low byte of the modifier meta-state mask survives toByte(), and that
                // signed byte is added to 131.
                val messageLength = KeyEvent.getModifierMetaStateMask().toByte() + 131
                // resolveSizeAndState(0, 0, 0) resolves an UNSPECIFIED spec of size 0 to 0, giving
                // a rotation of 15.
                val messageDelta = 15 - View.resolveSizeAndState(0, 0, 0)
                val messageOut = arrayOfNulls<Any>(1)
                // reverse is true here, so the message characters are reversed after they are
                // rotated.
                transformChars("", messageStartSlot, messageLength, true, messageDelta, messageOut)
                val errorMessage = (messageOut[0] as String).intern()
                builder.message(errorMessage)

                // Response.Builder.build() rejects a missing request, protocol or message, or a
                // negative code, so all four are set before build.
                builder.request(chain.request())

                val response = builder.build()
                // Moves the shared counter so the next call sees a new parity: from 56 this stores
                // 65, and the next call computes 120.
                val next = checkDigitCounter + 9
                cancelCounter = next % 128
                return response
            } else {
                // Reached when no local failure response is wanted; this check only decides
                // whether the listener hears about the failure before forwarding.
                if (NetworkUtils.hasToTriggerCallback()){
                    // From checkDigitCounter 56 this gives 181 and stores 53; 181 is odd, so the
                    // listener is notified.
                    val next = checkDigitCounter + 125
                    cancelCounter = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }

                    // The request goes on, but the listener still has to be notified
                    sslPinningFailedListener?.onSSLPinningFailed()
                    NetworkUtils.isSSLPinningFailedCallbackTriggered = true

                }
                // Both outcomes of this branch forward the unchanged request to the next
                // interceptor.
                return chain.proceed(chain.request())
            }
        }
        // Counter-guarded branch that always fails
        IncodeWelcome.getInstance().getSSLPinningFailedListener()
        NetworkUtils.hasToTriggerCallbackAndProceedWithError()
        throw NullPointerException()
    }

    companion object {
        /**
         * Together with checkDigitCounter it is stepped by fixed amounts and kept in 0..127; its
         * parity selects the branch in intercept.
         */
        private var cancelCounter: Int = 1

        private var checkDigitCounter: Int = 0

        /**
         * Passed as the second int argument to the reflected per-character helper and never
         * reassigned here.
         */
        private var painterSeed: Int = 1270198592

        /**
         * callIndex and callStep are stepped modulo 128 inside transformChars but never feed into
         * its output.
         */
        private var callIndex: Int = 0

        // Builds a short string from the byte table and writes it to out[0]
        private fun buildString(shift: Short, startSlot: Short, length: Byte, out: Array<Any?>) {
            // With startSlot 0 the array holds one byte and last is 0.
            val size = 1 - startSlot * 3
            val source = stringBytes
            // length 1 gives 101 and length 0 gives 98; this value becomes the first byte.
            val first = length * 3 + 98
            var position = 4 - shift * 3
            val bytes = ByteArray(size)
            val last = size - 1
            run {
                var delta: Int
                var written: Int
                var cursor: Int
                // stringBytes is set to an empty array in the companion's init, so the non-null
                // branch runs and returns right after the first byte whenever size is 1.
                if (source == null) {
                    delta = first
                    written = 0
                    cursor = position
                } else {
                    val slot = 0
                    bytes[slot] = first.toByte()
                    written = slot + 1
                    if (slot == last) {
                        return@run
                    }
                    delta = source[position].toInt()
                    cursor = position
                    position = first
                }
                while (true) {
                    cursor++
                    val slot = written
                    // Each further byte is the previous value minus the next table entry, so the
                    // table holds successive differences.
                    position += -delta
                    bytes[slot] = position.toByte()
                    written = slot + 1
                    if (slot == last) {
                        break
                    }
                    delta = source!![cursor].toInt()
                }
            }
            // ISO-8859-1 maps each byte to one char with the same code, so the string length
            // equals size.
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }

        private var callStep: Int = 1

        /**
         * Assigned in initStringData while the companion initialises, before any companion method
         * can read it.
         */
        private var stringBytes: ByteArray? = null

        // Decodes the given characters through reflective helpers and writes the result to out[0]
        private fun transformChars(
            data: String?,
            startSlot: Int,
            length: Int,
            reverse: Boolean,
            delta: Int,
            out: Array<Any?>
        ) {
            val first = callIndex + 33
            var counter = first % 128
            callStep = counter
            val chars: CharArray?
            if (data == null) {
                chars = null
            } else {
                counter += 121
                callIndex = counter % 128
                chars = data.toCharArray()
            }
            val approval = Approval()
            // startSlot fixes the output length; the loop reads startSlot chars from data, so data
            // must be non-null and at least that long when startSlot is above 0.
            var result = CharArray(startSlot)
            // OverlayImagePainter serves as the loop index, and nothing in this method increments
            // it, so the loop advances only through the reflected helper that receives approval.
            approval.OverlayImagePainter = 0
            val second = callStep + 1
            callIndex = second % 128
            while (true) {
                val index = approval.OverlayImagePainter
                if (index >= startSlot) {
                    break
                }
                val step = callStep + 91
                callIndex = step % 128
                approval.cancel = chars!![index]
                // Each char is first shifted by length: with length 162, a code of 10 becomes 172.
                val c = (length + approval.cancel.code).toChar()
                result[index] = c
                val cache = LayoutInfo.isDuplicateParentStateEnabled
                val charValue: Char
                try {
                    // Methods are cached in the shared LayoutInfo map under fixed int keys, so
                    // each reflective lookup runs once and later calls reuse the cached Method.
                    var method = cache[-1527143316]
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val cls = LayoutInfo.CipherOutputStream(
                            (41959 - TextUtils.getTrimmedLength("")).toChar(),
                            2251 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 28
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        buildString(0, 0, 1, nameOut)
                        method = cls.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[-1527143316] = method
                    }
                    // Invoked statically with the shifted code and painterSeed; its Char result
                    // replaces the shifted value in result.
                    charValue = (method as Method).invoke(null, c.code, painterSeed) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                    // cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                result[index] = charValue
                try {
                    var method = cache[1424251102]
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val cls = LayoutInfo.CipherOutputStream(
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 484,
                            Color.blue(0) + 29
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        buildString(0, 0, 0, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[1424251102] = method
                    }
                    (method as Method).invoke(null, approval, approval)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation by delta: with startSlot 5 and delta 2, abcde becomes cdeab. delta
            // must not exceed startSlot, or arraycopy gets a negative length and throws.
            if (delta > 0) {
                approval.CipherOutputStream = delta
                val copy = CharArray(startSlot)
                System.arraycopy(result, 0, copy, 0, startSlot)
                val tail = approval.CipherOutputStream
                System.arraycopy(copy, 0, result, startSlot - tail, tail)
                val head = approval.CipherOutputStream
                System.arraycopy(copy, head, result, 0, startSlot - head)
            }
            // Reversal follows rotation, so cdeab becomes baedc.
            if (reverse) {
                val reversed = CharArray(startSlot)
                approval.OverlayImagePainter = 0
                while (true) {
                    val index = approval.OverlayImagePainter
                    if (index >= startSlot) {
                        result = reversed
                        break
                    }
                    val step = callStep + 81
                    callIndex = step % 128
                    // Fills mirrored positions; the index again advances only through the same
                    // cached helper used above.
                    reversed[index] = result[startSlot - index - 1]
                    try {
                        val cache = LayoutInfo.isDuplicateParentStateEnabled
                        var method = cache[1424251102]
                        if (method == null) {
                            val cls = LayoutInfo.CipherOutputStream(
                                (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 485,
                                Color.argb(0, 0, 0, 0) + 29
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            buildString(0, 0, 0, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache[1424251102] = method
                        }
                        (method as Method).invoke(null, approval, approval)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            out[0] = String(result)
        }

        private var stringKey: Int = 0

        /**
         * Runs during companion initialisation, before buildString can read stringBytes.
         */
        init {
            initStringData()
        }

        private fun initStringData() {
            // 0 / 64 is 0, so stringBytes becomes an empty, non-null array.
            stringBytes = ByteArray(0 / (32 * 2))
            stringKey = 9
        }

    }

}
