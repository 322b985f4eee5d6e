/*
 * Logs a Throwable through Timber.e, using a message string built at runtime. invoke hands the
 * error to cancel, which gets the message from decodeString. decodeString runs each character
 * through methods found by reflection and cached in LayoutInfo.methodCache, and decodeBytes builds
 * those methods' names from encodedBytes. The counters hintA/hintB and stateA/stateB are mutable
 * state shared by all calls, and their parity picks branches. Kotlin runs the init blocks in
 * declaration order, so encodedBytes, seed and key are set before any method reads them.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import timber.log.Timber
import java.lang.reflect.Method

/**
 * Implements the function type (Throwable) -> Unit, so the object itself can be passed wherever
 * such a callback is expected.
 */
internal object SetIdTypeErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Example: after init hintB is 1, so step is 104, hintA becomes 104 and, as step is even,
        // flag is 12.
        val step = hintB + 103
        hintA = step % 128
        val flag = if (step % 2 != 0) 19 else 12
        // cancel logs before the parity check, so the error is recorded even when the exception
        // below follows.
        cancel(error)
        // The throw happens only for an odd step; in the traced first call the method returns
        // normally.
        if (flag != 12) {
            throw ArithmeticException("/ by zero")
        }
        hintA = (hintB + 43) % 128
    }

    /**
     * Table that decodeBytes reads from; initBytes fills it together with seed.
     */
    private var encodedBytes: ByteArray? = null
    /**
     * Only the low three bits are used, as the first argument to decodeBytes; 193 and 7 gives 1.
     */
    private var seed: Int = 0

    init {
        initBytes()
    }

    private var key: Long = 0

    init {
        initKey()
    }

    private var stateA: Int = 0
    /**
     * Running counters that decodeString advances modulo 128 on each step; their parity decides
     * which branch runs.
     */
    private var stateB: Int = 1

    private var hintA: Int = 0
    private var hintB: Int = 1

    init {
        // With hintA at 0, step is 1 and hintB becomes 1; an odd step skips the throw.
        val step = hintA + 1
        hintB = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun initKey() {
        key = 8765543560267125034L
    }

    /**
     * Writes its result into ministers[0] rather than returning it; decodedString seeds
     * DecodeState.base and pos tracks the current index.
     */
    private fun decodeString(input: String?, decodedString: Int, ministers: Array<Any?>) {
        val start = stateB + 123
        stateA = start % 128
        val charArray: CharArray?
        if (input != null) {
            val next = stateA + 23
            stateB = next % 128
            // An even counter value throws here before any character is processed.
            if (next % 2 == 0) {
                input.toCharArray()
                throw NullPointerException()
            }
            charArray = input.toCharArray()
        } else {
            charArray = null
        }
        val decodeState = DecodeState()
        decodeState.base = decodedString
        // A null input leaves charArray null, so this !! throws NullPointerException.
        val length = charArray!!.size
        val data1 = LongArray(length)
        decodeState.pos = 0
        // First pass: transform every character through the reflectively loaded method
        while (decodeState.pos < charArray.size) {
            val loopStep = stateA + 97
            stateB = loopStep % 128
            val pos = decodeState.pos
            val secretKey = LayoutInfo.methodCache
            val value = try {
                // A null cache entry triggers the class lookup and getMethod call below, and the
                // result is stored under the same key, so later characters reuse it.
                var transform = secretKey[-1413310844]
                if (transform == null) {
                    val classChar = (KeyEvent.getDeadChar(0, 0) + 58456).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    // The arguments mix constants with sign tests (-1, 0 or 1) on platform return
                    // values.
                    val holder = LayoutInfo.loadClass(
                        classChar,
                        2310 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 56,
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val methodName = arrayOfNulls<Any>(1)
                    // With j equal to 0, decodeBytes builds a one-byte name and never indexes
                    // encodedBytes.
                    decodeBytes(first, second.toInt(), (second - 1).toByte().toInt(), methodName)
                    transform = holder.getMethod(
                        methodName[0] as String,
                        Integer.TYPE,
                        Any::class.java,
                        Any::class.java,
                    )
                    secretKey[-1413310844] = transform
                }
                (transform as Method).invoke(null, charArray[pos].code, decodeState, decodeState) as Long
            } catch (e: Throwable) {
                // Reflection wraps thrown exceptions in InvocationTargetException, so rethrowing
                // the cause surfaces the original exception.
                throw e.cause ?: e
            }
            // Each value is masked with key combined with a fixed constant before storage.
            data1[pos] = value xor (key xor 0x69eac8bf1b30c788L)
            try {
                var advance = secretKey[-1341534857]
                if (advance == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val holder = LayoutInfo.loadClass(
                        ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 46424).toChar(),
                        2279 - TextUtils.indexOf("", '0'),
                        30 - Gravity.getAbsoluteGravity(0, 0),
                    ) as Class<*>
                    // seed and 7 is 1 here, so second becomes 0 and decodeBytes again yields a
                    // single-byte name.
                    val first = (seed and 7).toByte()
                    val second = (first - 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes(first, second.toInt(), (second - 1).toByte().toInt(), methodName)
                    advance = holder.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                    secretKey[-1341534857] = advance
                }
                (advance as Method).invoke(null, decodeState, decodeState)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            stateB = (stateA + 33) % 128
        }
        val data = CharArray(length)
        decodeState.pos = 0
        // Second pass: narrow the transformed values back to characters
        while (true) {
            val pos = decodeState.pos
            if (pos >= charArray.size) {
                // Reached once every position is filled; the finished string is handed back
                // through the out-array.
                ministers[0] = String(data)
                return
            }
            val step = stateB + 83
            stateA = step % 128
            // For an odd step the character is stored and pos advanced, then NullPointerException
            // is thrown.
            if (step % 2 != 0) {
                // Converting Long to Int to Char keeps only the low 16 bits of each stored value.
                data[pos] = data1[pos].toInt().toChar()
                try {
                    val secretKey = LayoutInfo.methodCache
                    var advance = secretKey[-1341534857]
                    if (advance == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val holder = LayoutInfo.loadClass(
                            (46425 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            TextUtils.indexOf("", "", 0) + 2280,
                            TextUtils.getOffsetBefore("", 0) + 30,
                        ) as Class<*>
                        val first = (seed and 7).toByte()
                        val second = (first - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(first, second.toInt(), (second - 1).toByte().toInt(), methodName)
                        advance = holder.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        secretKey[-1341534857] = advance
                    }
                    (advance as Method).invoke(null, decodeState, decodeState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw NullPointerException()
            }
            data[pos] = data1[pos].toInt().toChar()
            try {
                val secretKey = LayoutInfo.methodCache
                var advance = secretKey[-1341534857]
                if (advance == null) {
                    val holder = LayoutInfo.loadClass(
                        ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 46424).toChar(),
                        2280 - (ViewConfiguration.getEdgeSlop() shr 16),
                        Color.blue(0) + 30,
                    ) as Class<*>
                    val first = (seed and 7).toByte()
                    val second = (first - 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes(first, second.toInt(), (second - 1).toByte().toInt(), methodName)
                    advance = holder.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                    secretKey[-1341534857] = advance
                }
                (advance as Method).invoke(null, decodeState, decodeState)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    /**
     * Builds a string of length 1 - 3*j: the first byte is 105 - i, and each later byte adds the
     * next encodedBytes entry to a running sum. Reading starts at index k + 5 because index is
     * incremented before use.
     */
    private fun decodeBytes(i: Byte, j: Int, k: Int, ministers: Array<Any?>) {
        val length = 1 - j * 3
        val decoder = encodedBytes
        var index = k + 4
        var key = 105 - i
        val decodeBuffer = ByteArray(length)
        // When no table is set, the starting byte is shifted by the length.
        if (decoder == null) {
            key += length
        }
        var pos = 0
        while (true) {
            index++
            val next = pos + 1
            decodeBuffer[pos] = key.toByte()
            if (next == length) {
                // ISO_8859_1 maps every byte to exactly one char, so the string length equals the
                // buffer length.
                ministers[0] = decodeBuffer.toString(Charsets.ISO_8859_1)
                return
            }
            key += decoder!![index]
            pos = next
        }
    }

    private fun cancel(error: Throwable): Unit {
        val step = hintA + 41
        hintB = step % 128
        // The doubleTapTimeout value shifted right by 16 is added to a fixed base to form the
        // decodeString seed.
        val messageKey = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 7789
        val message = arrayOfNulls<Any>(1)
        decodeString("", messageKey, message)
        // intern returns the pooled instance of the message before it is passed to Timber together
        // with the error.
        Timber.e(error, (message[0] as String).intern())
        val next = hintA + 63
        hintB = next % 128
        // An even next value throws after logging has already happened.
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return Unit
    }

    private fun initBytes() {
        // Sets the table and seed that decodeBytes and decodeString depend on; the first init
        // block calls this before any other code runs.
        encodedBytes = byteArrayOf()
        seed = 193
    }
}
