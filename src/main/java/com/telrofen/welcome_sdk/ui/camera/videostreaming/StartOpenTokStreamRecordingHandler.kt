/*
 * Logs a Throwable at error level with Timber, using a message that decodeText rebuilds at call
 * time. decodeText gets the message length, the first character and a per-entry byte transform
 * from static helper methods. Each helper is loaded through LayoutInfo.loadClass, found by
 * reflection and kept in LayoutInfo.methodCache under an integer key, so the reflective lookup
 * runs only on the first call. The remaining characters are read backwards from an encoded table.
 * Each one is chained onto the character before it. The companion's init must set nameData and the
 * keys before INSTANCE exists, because decodeText and decodeName read them. invokeState and
 * invokeTick are shared by every call and are stepped modulo 128.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import timber.log.Timber
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Used as a shared one-argument callback through INSTANCE. The generic invoke casts its argument
 * to Throwable, so passing any other type throws ClassCastException.
 */
internal class StartOpenTokStreamRecordingHandler : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The two counters are stepped alternately on entry and exit. Because of the modulo, each
        // stays in 0..127 while it is non-negative.
        val entryTick = invokeState + 25
        invokeTick = entryTick % 128
        val entryParity = entryTick % 2
        invoke(p1 as Throwable)
        // Returns Unit, which satisfies the Function1 return type, since the typed overload
        // returns nothing.
        val result = Unit
        val exitTick = invokeTick + 123
        invokeState = exitTick % 128
        if ((if (exitTick % 2 != 0) 1 else 0) != 1) {
            return result
        }
        val trap = 88 / 0
        return result
    }

    /**
     * Builds the five decodeText arguments from platform constants shifted right, then logs the
     * throwable together with the decoded message.
     */
    fun invoke(e: Throwable) {
        val entryTick = invokeTick + 71
        invokeState = entryTick % 128
        val entryParity = entryTick % 2
        val logger = Timber.Forest
        val start = -16421797 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val shift = (-93 - (ViewConfiguration.getEdgeSlop() shr 16)).toShort()
        val maxVolume = AudioTrack.getMaxVolume()
        // The sign of the maximum volume becomes -1, 0 or 1 before subtracting 68. A positive
        // volume gives 1 - 68 = -67.
        val lengthSeed = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 68
        val seed = -1126925588 - TextUtils.indexOf("", "", 0, 0)
        val mask = ((ViewConfiguration.getDoubleTapTimeout() shr 16) - 2).toByte()
        // The decoded text is interned before it is logged. Timber's e(Throwable, String) records
        // both the message and the stack trace.
        logger.e(e, decodeText(start, shift, lengthSeed, seed, mask).intern())
        val exitTick = invokeState + 125
        invokeTick = exitTick % 128
        val exitParity = exitTick % 2
    }

    companion object {
        // 0xdfa5b8f9b0ceb9bd as a signed long; xor mask of the encoded data
        private const val XOR_KEY = -0x205a47064f314643L

        /**
         * Encoded bytes that decodeName walks when it builds a name longer than one byte.
         */
        private var nameData: ByteArray? = null
        private var nameSeed = 0
        private var offsetKey = 0
        /**
         * The offset, length and seed keys are either passed to the helpers unchanged or XORed
         * with XOR_KEY before use.
         */
        private var lengthKey = 0
        private var seedKey = 0
        /**
         * Main encoded table for decodeText. When it is null, the short table below is read
         * instead.
         */
        private var byteData: ByteArray? = null
        private var shortData: ShortArray? = null
        /**
         * Counters that decodeText steps as it runs. One of them decides whether the length
         * fallback path runs.
         */
        private var decodeState = 0
        private var decodeTick = 0
        private var invokeState = 0
        private var invokeTick = 0

        /**
         * Single shared instance, created only after the companion's keys and name data are set.
         */
        @JvmField
        val INSTANCE: StartOpenTokStreamRecordingHandler

        /**
         * Order matters here: the data and keys are assigned before INSTANCE is built, so any call
         * made through INSTANCE sees them already set.
         */
        init {
            initNameData()
            decodeState = 0
            decodeTick = 1
            invokeState = 0
            invokeTick = 1
            initKeys()
            INSTANCE = StartOpenTokStreamRecordingHandler()
            val tick = invokeState + 51
            invokeTick = tick % 128
            if ((if (tick % 2 == 0) 11 else 80) != 80) {
                val trap = 79 / 0
            }
        }

        @JvmStatic
        fun initKeys() {
            offsetKey = -1338758632
            byteData = byteArrayOf()
            lengthKey = -1328629249
            seedKey = -203080476
        }

        @JvmStatic
        fun initNameData() {
            nameData = byteArrayOf()
            nameSeed = 58
        }

        /**
         * Builds a byte string of lengthSeed * 4 + 1 bytes. The first byte is 103 - valueSeed * 2,
         * and each later byte is the previous value minus the next nameData entry. With all seeds
         * 0 the size is 1, so the loop stores the start value and returns without reading
         * nameData.
         */
        @JvmStatic
        private fun decodeName(valueSeed: Short, indexSeed: Short, lengthSeed: Short, out: Array<Any?>) {
            val size = lengthSeed * 4 + 1
            var index = indexSeed * 4 + 4
            var value = 103 - valueSeed * 2
            val data = nameData
            val bytes = ByteArray(size)
            var position = 0
            // Without name data the start value becomes size minus value. In that case, any size
            // above 1 reaches data!! and throws.
            if (data == null) {
                index++
                value = -value + size
            }
            while (true) {
                bytes[position] = value.toByte()
                if (++position == size) {
                    // each byte becomes one char in 0..255
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = data!![index]
                index++
                value = -next + value
            }
        }

        @JvmStatic
        private fun decodeText(start: Int, shift: Short, lengthSeed: Int, seed: Int, mask: Byte): String {
            val cursor = DecodeCursor()
            val builder = StringBuilder()
            val currentLengthKey = lengthKey
            // reflective helpers are resolved once and kept in a shared cache
            var length = try {
                val cache = LayoutInfo.methodCache
                var method = cache[827391089]
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val cls = LayoutInfo.loadClass(
                        ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 13123).toChar(),
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 3427,
                        46 - Color.alpha(0)
                    ) as Class<*>
                    method = cls.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[827391089] = method
                }
                (method as Method).invoke(null, lengthSeed, currentLengthKey) as Int
            } catch (e: Throwable) {
                // Reflection wraps the helper's own exceptions in InvocationTargetException, so
                // the cause is rethrown to surface the real error.
                throw e.cause ?: e
            }
            val lengthMissing: Int
            // The fallback is taken only when the helper reports -1 and this counter step is even.
            if (length == -1) {
                val tick = decodeTick + 45
                decodeState = tick % 128
                lengthMissing = if (tick % 2 == 0) 1 else 0
            } else {
                lengthMissing = 0
            }
            if (lengthMissing != 0) {
                // Each table byte is passed through a cached one-argument helper into a new array.
                // byteData itself is left unchanged.
                var data = byteData
                if (data != null) {
                    val size = data.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val raw = data[index]
                        val decodedByte = try {
                            val cache = LayoutInfo.methodCache
                            var method = cache[1227501767]
                            if (method == null) {
                                val classChar = (44462 - TextUtils.indexOf("", '0')).toChar()
                                val classOffset = Color.blue(0) + 284
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                method = (LayoutInfo.loadClass(
                                    classChar,
                                    classOffset,
                                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 54
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                cache[1227501767] = method
                            }
                            (method as Method).invoke(null, raw.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedByte
                    }
                    data = decoded
                }
                if (data != null) {
                    val encoded = byteData
                    val currentOffsetKey = offsetKey
                    // A helper combines start and offsetKey into the position of the length entry
                    // in the table.
                    val index = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[827391089]
                        if (method == null) {
                            val cls = LayoutInfo.loadClass(
                                (13124 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                                3427 - TextUtils.indexOf("", '0', 0),
                                46 - (Process.myTid() shr 22)
                            ) as Class<*>
                            method = cls.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache[827391089] = method
                        }
                        (method as Method).invoke(null, start, currentOffsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the XORed table byte plus the XORed lengthKey, truncated to a
                    // byte, so this path gives a value in -128..127.
                    length = ((encoded!![index].toLong() xor XOR_KEY).toInt().toByte() +
                        (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((shortData!![start + (offsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() +
                        (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips decoding, and the result is an empty string.
            if (length > 0) {
                // The cursor starts at the far end of the run and later reads move downwards. For
                // example, start 10 and length 4 with a zero offset term give index 12, or 13 on
                // the fallback path.
                cursor.index = start + length - 2 + (offsetKey.toLong() xor XOR_KEY).toInt() + (if (lengthMissing != 0) 1 else 0)
                val currentSeedKey = seedKey
                // This helper fills cursor.current with the first character and returns the
                // builder, which receives that character next.
                val appended = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[760354285]
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(
                            (KeyEvent.getModifierMetaStateMask().toByte() + 4352).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 881,
                            66 - TextUtils.getOffsetAfter("", 0)
                        ) as Class<*>
                        val nameValue: Byte = 0
                        val nameIndex: Byte = nameValue
                        val nameOut = arrayOfNulls<Any>(1)
                        // With all-zero seeds decodeName returns a one-byte name without touching
                        // nameData.
                        decodeName(nameValue.toShort(), nameIndex.toShort(), nameIndex.toShort(), nameOut)
                        val name = nameOut[0] as String
                        method = cls.getMethod(
                            name,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        cache[760354285] = method
                    }
                    (method as Method).invoke(null, cursor, seed, currentSeedKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(cursor.current)
                // Storing the first character as previous lets each later character be derived
                // from the one before it.
                cursor.previous = cursor.current
                var data = byteData
                if (data != null) {
                    val size = data.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        var tick = decodeTick
                        val step = tick + 39
                        decodeState = step % 128
                        if (step % 2 != 0) {
                            decoded[index] = (data[index].toLong() and XOR_KEY).toInt().toByte()
                            index += 0
                        } else {
                            decoded[index] = (data[index].toLong() xor XOR_KEY).toInt().toByte()
                            index++
                        }
                        tick += 63
                        decodeState = tick % 128
                        val parity = tick % 2
                    }
                    data = decoded
                }
                // Chooses once whether the loop reads the byte table or the short table.
                val hasBytes = data != null
                // The count starts at 1 because the first character is already in the builder.
                // Length 3 runs with counts 1 and 2, giving 3 characters in all.
                cursor.count = 1
                while (cursor.count < length) {
                    if (hasBytes) {
                        val tick = decodeState + 91
                        decodeTick = tick % 128
                        val parity = tick % 2
                        // Post-decrement: the current entry is read and the cursor then steps back
                        // one.
                        val encoded = (byteData!![cursor.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // For example, a previous code of 100, an entry of 2, a shift of 3 and a
                        // mask of 0 give character code 105.
                        cursor.current = (cursor.previous.code + ((encoded + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val encoded = (shortData!![cursor.index--].toLong() xor XOR_KEY).toInt().toShort()
                        cursor.current = (cursor.previous.code + ((encoded + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.count++
                }
            }
            return builder.toString()
        }
    }
}
