/*
 * Turns screen-recorder lifecycle callbacks into log lines and, for errors, into a reported event.
 * Each callback builds its log text at runtime by passing a key derived from a system query to
 * decode, appends the screen record module and writes the result through Timber. decode runs the
 * characters through StringCipher and then through two static methods that are resolved by
 * reflection via LayoutInfo and cached in its methodCache. The companion's init fills the cipher
 * key and the method-name table on class load, before any callback can use decode, and each
 * callback then updates the shared companion counters.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.hbisoft.hbrecorder.HBRecorderListener
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringCipher
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import timber.log.Timber
import kotlin.Pair
import java.lang.reflect.Method

/**
 * Listener handed to the recorder; it keeps the repository for error events and an optional module
 * that is only appended to log text, so a null module shows up as "null".
 */
internal class IncodeHBRecorderListener(
    private val repository: IncodeWelcomeRepository,
    private val screenRecordModule: ScreenRecordModule?
) : HBRecorderListener {

    override fun HBRecorderOnStart() {
        val log = Timber.Forest
        val module = screenRecordModule
        val builder = StringBuilder(43)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // The sign of the elapsed time minus one: any positive clock value gives 1 - 1 = 0, and
        // only a zero reading would give -1.
        val key = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1
        val text = arrayOfNulls<Any>(1)
        decode("", key, text)
        log.d(builder.append((text[0] as String).intern()).append(module).toString())
        // Starting from callGuardNext = 1 this gives step 76, so callGuard becomes 76.
        val step = callGuardNext + 75
        callGuard = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun HBRecorderOnPause() {
        val log = Timber.Forest
        val module = screenRecordModule
        val builder = StringBuilder(43)
        // Shifting right by 16 yields 0 for any jump-tap timeout below 65536 ms.
        val key = ViewConfiguration.getJumpTapTimeout() shr 16
        val text = arrayOfNulls<Any>(1)
        decode("", key, text)
        log.d(builder.append((text[0] as String).intern()).append(module).toString())
        val step = callGuardNext + 89
        callGuard = step % 128
    }

    override fun HBRecorderOnResume() {
        // Delegates to the companion with itself as args[0], which is the only argument that
        // method reads.
        logResumed(arrayOf<Any>(this), -1571791963, 1571791963, System.identityHashCode(this))
    }

    override fun HBRecorderOnComplete() {
        val log = Timber.Forest
        val module = screenRecordModule
        val builder = StringBuilder(46)
        val uptimeMillis = SystemClock.uptimeMillis()
        // Same sign-minus-one rule as the start callback, here applied to uptime.
        val key = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1
        val text = arrayOfNulls<Any>(1)
        decode("", key, text)
        log.d(builder.append((text[0] as String).intern()).append(module).toString())
        val step = callGuard + 55
        callGuardNext = step % 128
        if (step % 2 == 0) {
            val quotient = 64 / 0
        }
    }

    /**
     * Builds one error line from three decoded pieces interleaved with the code, the message and
     * the module, then reports the failure.
     */
    override fun HBRecorderOnError(errorCode: Int, message: String) {
        val log = Timber.Forest
        val module = screenRecordModule
        val builder = StringBuilder(90)
        val firstKey = TextUtils.getOffsetAfter("", 0)
        val firstText = arrayOfNulls<Any>(1)
        decode("", firstKey, firstText)
        val withCode = builder.append((firstText[0] as String).intern()).append(errorCode)
        val length = PointF.length(0.0f, 0.0f)
        // PointF.length(0, 0) is the hypotenuse of a zero vector, 0.0, so this key is 0.
        val secondKey = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
        val secondText = arrayOfNulls<Any>(1)
        decode("", secondKey, secondText)
        val withMessage = withCode.append((secondText[0] as String).intern()).append(message)
        // For any touch slop below 256 px the shift leaves 0.
        val thirdKey = ViewConfiguration.getWindowTouchSlop() shr 8
        val thirdText = arrayOfNulls<Any>(1)
        decode("", thirdKey, thirdText)
        log.e(withMessage.append((thirdText[0] as String).intern()).append(module).toString())
        // Tags the event with the repository's current screen name so the error can be tied to the
        // screen that was being recorded.
        EventUtils.sendEvent(
            repository,
            Event.VIDEO_RECORDING_ERROR,
            null,
            mapOf(
                Pair(EventValues.SCREEN_NAME.value, repository.currentScreenName.name),
                Pair(EventValues.ERROR_MESSAGE.value, message)
            )
        )
        val step = callGuard + 97
        callGuardNext = step % 128
    }

    companion object {
        /**
         * Byte table that decodeMethodName reads from; it only reaches into it when asked for a
         * name longer than one byte.
         */
        private var methodNameBytes: ByteArray? = null
        private var methodNameSeed = 0
        /**
         * Set once in init and read by decode twice: XORed for the unscramble call and passed
         * unchanged to every reflective step.
         */
        private var cipherKey = 0L

        // Counter arithmetic of the protection layer; the counters keep a fixed parity,
        // so the throwing branches never run.
        private var decodeGuard = 0
        private var decodeGuardNext = 0
        private var callGuard = 0
        private var callGuardNext = 0

        /**
         * The table must be set before the cipher key, and both before any decode call; the
         * counters reset to 0 and 1 here, and step = 1 + 7 = 8 leaves callGuard at 8.
         */
        init {
            initMethodNameTable()
            decodeGuard = 0
            decodeGuardNext = 1
            callGuard = 0
            callGuardNext = 1
            initCipherKey()
            val step = callGuardNext + 7
            callGuard = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initCipherKey() {
            cipherKey = 2789019654338200772L
        }

        @JvmStatic
        fun initMethodNameTable() {
            methodNameBytes = byteArrayOf()
            methodNameSeed = 150
        }

        @JvmStatic
        fun logResumed(args: Array<Any>, first: Int, second: Int, identityHash: Int): Any? {
            // args[0] must be an IncodeHBRecorderListener, or the cast throws ClassCastException.
            val listener = args[0] as IncodeHBRecorderListener
            val log = Timber.Forest
            val module = listener.screenRecordModule
            val builder = StringBuilder(44)
            val length = PointF.length(0.0f, 0.0f)
            val key = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
            val text = arrayOfNulls<Any>(1)
            decode("", key, text)
            log.d(builder.append((text[0] as String).intern()).append(module).toString())
            val step = callGuardNext + 3
            callGuard = step % 128
            return null
        }

        // Decrypts an obfuscated string literal into out[0]; the per-character step is resolved by reflection.
        private fun decode(encoded: String?, key: Int, out: Array<Any?>) {
            // Counter bookkeeping only; it does not affect the decoded text.
            val start = decodeGuardNext + 115
            var next = start % 128
            decodeGuard = next
            val chars: CharArray?
            if (encoded != null) {
                next += 121
                decodeGuardNext = next % 128
                chars = encoded.toCharArray()
                val after = decodeGuard + 101
                decodeGuardNext = after % 128
            } else {
                chars = null
            }
            val state = StringCipher()
            val decoded = StringCipher.unscramble(cipherKey xor 0x302514204EDEEAAAL, chars, key)
            state.position = 4
            // The first four decoded chars act as a repeating salt and are never rewritten; every
            // later char is transformed in place.
            while (state.position < decoded.size) {
                val position = state.position
                state.offset = position - 4
                // Each char is XORed with one of the four salt chars, picked by position % 4; for
                // example position 5 mixes with decoded[1].
                val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
                val offset = (position - 4).toLong()
                val currentKey = cipherKey
                val methodCache = LayoutInfo.methodCache
                try {
                    val stepArgs = arrayOf<Any?>(mixed, offset, currentKey)
                    // The method is looked up only on the first pass and reused afterwards from
                    // methodCache under this fixed key.
                    var method = methodCache[691594898]
                    if (method == null) {
                        val cipherClass = LayoutInfo.resolveClass(
                            (53942 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 751,
                            TextUtils.getCapsMode("", 0, 0) + 65
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // With all-zero arguments decodeMethodName yields a one-byte name built
                        // from 116 alone.
                        decodeMethodName(zero.toShort(), zero.toInt(), zero, name)
                        val longType = Long::class.javaPrimitiveType
                        method = cipherClass.getMethod(name[0] as String, longType, longType, longType)
                        methodCache[691594898] = method
                    }
                    // The reflected method is called as static with (mixed, offset, cipherKey) and
                    // must return a Char, or the cast fails.
                    decoded[position] = (method as Method).invoke(null, *stepArgs) as Char
                } catch (e: Throwable) {
                    // Rethrows the target's own exception instead of the reflective wrapper, or
                    // the wrapper itself when it has no cause.
                    throw e.cause ?: e
                }
                try {
                    // Nothing else in this loop changes state.position, so the loop only ends if
                    // this call moves it forward.
                    val advanceArgs = arrayOf<Any?>(state, state)
                    var method = methodCache[-252687825]
                    if (method == null) {
                        val cipherClass = LayoutInfo.resolveClass(
                            (-1 - android.os.Process.getGidForName("")).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 3208,
                            31 - View.combineMeasuredStates(0, 0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // shift 1 makes the single name byte 115, distinct from the first lookup.
                        decodeMethodName(zero.toShort(), one.toInt(), (one - 1).toByte(), name)
                        method = cipherClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[-252687825] = method
                    }
                    (method as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four salt chars, so the unscrambled array needs at least four chars or the
            // String constructor throws.
            val result = String(decoded, 4, decoded.size - 4)
            val end = decodeGuardNext + 111
            decodeGuard = end % 128
            out[0] = result
        }

        // Builds a reflective method name from the byte table into out[0].
        private fun decodeMethodName(start: Short, shift: Int, lengthFactor: Byte, out: Array<Any?>) {
            // With start 0 and lengthFactor 0 this gives length 1 and index 4, so the loop returns
            // after writing one byte and never reads data.
            var current = 116 - shift
            val length = 1 - lengthFactor * 2
            val data = methodNameBytes
            var index = 4 - start * 4
            val result = ByteArray(length)
            var position = -1
            val last = length - 1
            // A missing table only shifts the starting values; for lengths above one, data!! would
            // then throw.
            if (data == null) {
                current += last
                index++
                position = -1
            }
            while (true) {
                position++
                result[position] = current.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each following byte is the running sum of the previous byte and the next table
                // entry.
                current = data!![index] + current
                index++
            }
        }
    }
}
