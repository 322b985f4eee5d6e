/*
 * Receives capture candidates from a flow, writes a debug log line, then forwards each emitted
 * value to the view model's capture result holder. The log text is assembled at runtime by a
 * companion decoder that reads a character array and turns each character into a Long through two
 * helper methods. A third helper advances a shared loop index. Each helper is found by reflection
 * on a class loaded through LayoutInfo and cached in LayoutInfo.methodCache under a fixed integer
 * key, so the lookup runs only on a cache miss. Helper names are built by lookupName from a byte
 * table.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.LayoutInfo
import timber.log.Timber
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector

/**
 * Bound to one candidate and one view model. The logged candidate is the constructor's, while the
 * one forwarded on each emit is the emitted value.
 */
internal class BetterCaptureJob(
    private val candidate: DocumentAnalysisEvent.CaptureCandidate,
    private val model: IdCaptureViewModel
) : FlowCollector<DocumentAnalysisEvent.CaptureCandidate> {
    override suspend fun emit(value: DocumentAnalysisEvent.CaptureCandidate) {
        // Start offset, character count and key for decode are derived from platform queries
        // rather than written as literals.
        val offset = TextUtils.getOffsetAfter("", 0)
        val length = 45 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // The key is 1 minus the sign of the timeout: a positive timeout gives 0, zero gives 1 and
        // a negative one gives 2.
        val key = (1 - if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1).toChar()
        // The decoded text is interned to its pooled copy and then concatenated with the
        // candidate's string form.
        Timber.d(decode(offset, length, key).intern() + candidate)

        // Runs after logging, so an exception thrown while building the log message stops this
        // update from happening.
        model.captureResultHolder.updateAutoCaptureResultConditionally(value)
    }

    private companion object {
        /**
         * Passed unchanged to the second helper, together with the per-call key character.
         */
        private const val DECODE_KEY = 6892914405084433541L
        private val encodedChars: CharArray = charArrayOf()
        private val lookupTable: ByteArray? = byteArrayOf()

        /**
         * Decodes a string from [encodedChars] using helper methods that are looked up
         * reflectively and cached in [LayoutInfo.methodCache].
         */
        private fun decode(offset: Int, length: Int, key: Char): String {
            // The loop index lives in this state object and is advanced only by a reflective
            // helper. Each loop ends only if that helper moves state.index up to length.
            val state = DecoderState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                // offset + length must stay within encodedChars, or this read throws
                // ArrayIndexOutOfBoundsException.
                val encoded = encodedChars[offset + index]
                val methodCache = LayoutInfo.methodCache

                val charValue: Long
                try {
                    // On a cache miss, loads the owning class, resolves a static method taking an
                    // Int, and stores it so later characters reuse it.
                    var method = methodCache[-764543712]
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val owner = LayoutInfo.loadClass(
                            (1 - if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2089,
                            TextUtils.getOffsetAfter("", 0) + 30
                        ) as Class<*>
                        method = owner.getMethod(lookupName(-1, 0, 0), Int::class.java)
                        methodCache[-764543712] = method
                    }
                    // Invoked with a null receiver, so the method must be static. Its result is
                    // cast to Long.
                    charValue = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Rethrows the underlying cause, so callers see the helper's own exception
                    // rather than the reflection wrapper.
                    throw e.cause ?: e
                }

                val position = state.index.toLong()
                val decoded: Long
                try {
                    var method = methodCache[1338015595]
                    if (method == null) {
                        val owner = LayoutInfo.loadClass(
                            (41959 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                            2251 - TextUtils.indexOf("", "", 0, 0),
                            29 - Color.red(0)
                        ) as Class<*>
                        method = owner.getMethod(
                            lookupName(-1, 0, 1),
                            Long::class.java,
                            Long::class.java,
                            Long::class.java,
                            Int::class.java
                        )
                        methodCache[1338015595] = method
                    }
                    // Combines the first value, the character position, DECODE_KEY and the key
                    // code into the stored Long.
                    decoded = (method as Method).invoke(null, charValue, position, DECODE_KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded

                // Advances state.index
                try {
                    var method = methodCache[-1823624623]
                    if (method == null) {
                        val deadChar = KeyEvent.getDeadChar(0, 0).toChar()
                        val classId = (Process.myTid() shr 22) + 2172
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        // The class-load arguments are again computed from platform calls, and the
                        // result is cached under the same key as in the second loop.
                        val owner = LayoutInfo.loadClass(
                            deadChar,
                            classId,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 79
                        ) as Class<*>
                        method = owner.getMethod(lookupName(-1, 0, 3), Any::class.java, Any::class.java)
                        methodCache[-1823624623] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The second pass narrows each Long to Int and then to Char, so any bits above the low
            // 16 are dropped.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                chars[index] = values[index].toInt().toChar()

                // Advances state.index
                try {
                    val methodCache = LayoutInfo.methodCache
                    // Uses the same cache key as the first loop, so the method resolved there is
                    // normally reused here.
                    var method = methodCache[-1823624623]
                    if (method == null) {
                        val owner = LayoutInfo.loadClass(
                            View.getDefaultSize(0, 0).toChar(),
                            2220 - AndroidCharacter.getMirror('0').code,
                            79 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        ) as Class<*>
                        method = owner.getMethod(lookupName(-1, 0, 3), Any::class.java, Any::class.java)
                        methodCache[-1823624623] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        /** Builds a reflective method name from [lookupTable]. */
        private fun lookupName(start: Short, count: Int, shift: Byte): String {
            // The first output byte is 100 - shift. Each later byte adds the next table entry,
            // starting at index start + 5.
            var value = 100 - shift
            var position = start + 4
            val table = lookupTable
            // Yields count * 3 + 1 bytes; for example, count 2 gives 7 and count 0 gives a single
            // character.
            val length = count * 3 + 1
            val out = ByteArray(length)
            var written = -1
            val last = length - 1
            if (table == null) {
                // A null table replaces the starting value with position + last.
                value = position + last
            }
            while (true) {
                written++
                out[written] = value.toByte()
                if (written == last) {
                    // Masking with 0xff maps each byte to a character code from 0 to 255 without
                    // sign extension.
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                position++
                value += table!![position]
            }
        }
    }
}
