/*
 * Produces a debug log line when invoked as a one-argument function. It derives integer, short and
 * byte arguments from constants offset by platform values, passes them to decode, and logs the
 * resulting text with suffix through Timber. decode rebuilds text from shared companion tables
 * (encodedBytes or encodedShorts), whose entries and keys are unmasked by XOR with XOR_KEY. It
 * calls helper methods by reflection, looking each one up only on a cache miss and storing it
 * under a fixed key in LayoutInfo.methodCache. Characters come out one at a time through a
 * DecodeCursor, each derived from the one before, so they must be built in order.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.InternStringUtils
import com.telrofen.welcome_sdk.LayoutInfo
import timber.log.Timber
import io.reactivex.disposables.Disposable
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Implements Function1 so it can be passed where a function of a Disposable is expected; suffix is
 * passed along to each log message it produces.
 */
internal class StartOpenTokStreamRecording(private val suffix: String) : Lambda<Unit>(1), Function1<Disposable, Unit> {

    override fun invoke(callback: Disposable) {
        val sink = Timber.Forest
        val builder = StringBuilder(42)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val index = -868207942 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val shift = (-101 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toShort()
        // Each seed is a constant shifted by the sign (-1, 0 or 1) or the high bits of a platform
        // value; for example, a maximum drawing cache size below 2^24 makes shr 24 yield 0, so
        // lengthSeed is -95.
        val lengthSeed = -95 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val readerSeed = TextUtils.lastIndexOf("", '0', 0, 0) - 793504301
        val minVolume = AudioTrack.getMinVolume()
        val mask = (-35 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toByte()
        // decode hands its text back through this one-slot array rather than a return value.
        val out = arrayOfNulls<Any>(1)
        decode(index, shift, lengthSeed, readerSeed, mask, out)
        // concat receives the decoded text, an empty StringBuilder of capacity 42 and suffix;
        // Timber emits the debug line only if a tree is planted.
        sink.d(InternStringUtils.concat(out[0] as String, builder, suffix))
        val counter = invokeTick + 19
        invokeTock = counter % 128
    }

    companion object {
        /**
         * Mask applied to table entries and stored keys before use; only the low 8, 16 or 32 bits
         * survive the following toByte, toShort or toInt.
         */
        private val XOR_KEY: Long = 0xdfa5b8f9b0ceb9bdUL.toLong()
        private var nameData: ByteArray? = byteArrayOf()
        private var nameSeed: Int = 193
        /**
         * decode reads lengths and characters from this array only when encodedBytes is null; the
         * null checks choose between the two tables.
         */
        private var encodedShorts: ShortArray? = null
        private var decodeTick: Int = 0
        private var decodeTock: Int = 1
        private var invokeTick: Int = 0
        private var invokeTock: Int = 1
        /**
         * Where these keys serve as array offsets, they are first XORed with XOR_KEY; the
         * reflected calls receive them raw.
         */
        private var indexKey: Int = -2089716485
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var lengthKey: Int = -1328629308
        private var readerKey: Int = -1618652356

        /**
         * Rebuilds an obfuscated string from the encoded tables and stores it in [out].
         */
        private fun decode(index: Int, shift: Short, lengthSeed: Int, readerSeed: Int, mask: Byte, out: Array<Any?>) {
            // The cursor carries the read position, the current and previous characters and a
            // count, shared between the reflected reader call and the loop below.
            val cursor = DecodeCursor()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            // The length comes first from a reflected two-int method cached under 827391089; a
            // result of -1 means the length must be read from the tables instead.
            var length: Int = try {
                val cache = LayoutInfo.methodCache
                var method = cache[827391089]
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val owner = LayoutInfo.resolveClass(
                        (13124 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 3428,
                        TextUtils.indexOf("", "") + 46
                    ) as Class<*>
                    method = owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[827391089] = method
                }
                (method as Method).invoke(null, lengthSeed, lengthKeyValue) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException; rethrowing
                // its cause surfaces the original error, and a throwable without a cause is
                // rethrown as is.
                throw e.cause ?: e
            }
            val fromBytes = length == -1
            if (fromBytes) {
                var bytes = encodedBytes
                if (bytes != null) {
                    // Each byte passes through a reflected one-int method; the mapped copy only
                    // decides the branch below, while later reads still index encodedBytes.
                    val decoded = ByteArray(bytes.size)
                    for (n in bytes.indices) {
                        val value = bytes[n]
                        decoded[n] = try {
                            val cache = LayoutInfo.methodCache
                            var method = cache[1227501767]
                            if (method == null) {
                                method = (LayoutInfo.resolveClass(
                                    (44463 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                    ExpandableListView.getPackedPositionType(0L) + 284,
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 56
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                cache[1227501767] = method
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val counter = decodeTick + 11
                    decodeTock = counter % 128
                    val source = encodedBytes
                    val indexKeyValue = indexKey
                    // Reuses cache key 827391089, so whichever lookup runs first fills it and the
                    // other path reuses that Method.
                    val position = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[827391089]
                        if (method == null) {
                            val first = (TextUtils.indexOf("", "") + 13124).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val owner = LayoutInfo.resolveClass(
                                first,
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 3427,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 46
                            ) as Class<*>
                            method = owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache[827391089] = method
                        }
                        (method as Method).invoke(null, index, indexKeyValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the unmasked table byte plus the unmasked lengthKey, wrapped
                    // back into a byte, so it lies in -128..127; zero or less yields an empty
                    // string.
                    length = ((source!![position].toLong() xor XOR_KEY).toInt().toByte() +
                            (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Short-table variant: the element index is offset by the unmasked indexKey,
                    // and the sum wraps into -32768..32767.
                    length = ((encodedShorts!![index + (indexKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() +
                            (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Reading starts at the far end of the run and moves down; with index plus
                // unmasked indexKey equal to 10 and length 4, short tables start at 12 and read
                // 12, 11, 10, while byte tables start one slot later.
                val start = index + length - 2 + (indexKey.toLong() xor XOR_KEY).toInt()
                val extra: Int
                if (fromBytes) {
                    val counter = decodeTock + 63
                    decodeTick = counter % 128
                    extra = 1
                } else {
                    extra = 0
                }
                cursor.index = start + extra
                val readerKeyValue = readerKey
                // A reflected four-argument method, named through decodeName and cached under
                // 760354285, receives the cursor, readerSeed, the raw readerKey and builder; its
                // return is cast to StringBuilder and cursor.current is appended as the first
                // character.
                val result = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[760354285]
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val owner = LayoutInfo.resolveClass(
                            ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 4351).toChar(),
                            880 - View.MeasureSpec.getSize(0),
                            66 - (android.os.Process.myTid() shr 22)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        // With all arguments zero, decodeName builds a one-character name and
                        // returns before reading nameData.
                        decodeName(0, 0, 0, nameOut)
                        val name = nameOut[0] as String
                        method = owner.getMethod(
                            name,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        cache[760354285] = method
                    }
                    (method as Method).invoke(null, cursor, readerSeed, readerKeyValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(cursor.current)
                // Every later character is computed relative to previous, so previous must be set
                // before the loop starts.
                cursor.previous = cursor.current
                // A second remapped copy serves only to decide useBytes; the loop itself reads
                // encodedBytes directly.
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (n in bytes.indices) {
                        val counter = decodeTick + 101
                        decodeTock = counter % 128
                        if (counter % 2 == 0) {
                            decoded[n] = (bytes[n].toLong() % -2331253849541658179L).toInt().toByte()
                        } else {
                            decoded[n] = (bytes[n].toLong() xor XOR_KEY).toInt().toByte()
                        }
                    }
                    bytes = decoded
                }
                val useBytes: Boolean
                if (bytes != null) {
                    val counter = decodeTock + 9
                    decodeTick = counter % 128
                    useBytes = true
                } else {
                    useBytes = false
                }
                // count starts at 1 because one character is already appended, so the loop adds
                // length-1 more; with length 1 it adds none.
                cursor.count = 1
                while (cursor.count < length) {
                    if (useBytes) {
                        // The post-decrement reads the current slot and then steps back one,
                        // consuming the run from high index to low.
                        val value = (encodedBytes!![cursor.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // Each character is the previous code plus a masked delta: previous 65
                        // with a delta of 2 after truncation and XOR with mask gives 67. Adding
                        // shift before toByte wraps, so 120 plus 20 becomes -116.
                        cursor.current = (cursor.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![cursor.index--].toLong() xor XOR_KEY).toInt().toShort()
                        cursor.current = (cursor.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                        val counter = decodeTock + 5
                        decodeTick = counter % 128
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.count++
                }
            }
            // When length is zero or less, nothing is appended to builder and out receives an
            // empty string.
            out[0] = builder.toString()
        }

        /**
         * Builds a method name from [nameData], each byte taken as a character with a zero high byte.
         */
        private fun decodeName(first: Byte, count: Int, second: Byte, out: Array<Any?>) {
            val data = nameData
            // The arguments set the start position, the first value and the size, which is 1 -
            // 3*count: count 0 gives one character, and a positive count gives a negative size
            // that ByteArray rejects with an exception.
            var position = 3 - second * 4
            var value = 103 - first * 4
            val size = 1 - count * 3
            val result = ByteArray(size)
            val last = size - 1
            var written = 0
            // With no data, the first value is recomputed as last minus position instead of coming
            // from first.
            if (data == null) {
                value = last + -position
            }
            // Each pass stores the current value and stops once the last slot is written;
            // otherwise it advances position and subtracts the next data byte, so each character
            // is the previous one minus a table step.
            while (true) {
                position++
                result[written] = value.toByte()
                val next = written + 1
                if (written == last) {
                    // Masking with 0xff maps each signed byte to a char in 0..255; byte -1, for
                    // example, becomes char 255.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = data!![position]
                written = next
                value += -step
            }
        }
    }
}
