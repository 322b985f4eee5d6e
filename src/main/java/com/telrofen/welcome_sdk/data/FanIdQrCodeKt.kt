/*
 * Turns a FanIdQrCode into a map of seven string keys, one per field, by decoding each key at
 * runtime from packed tables held in file-level state. toMap calls decodeText once per key.
 * decodeText gets helper methods by reflection, caches them in LayoutInfo.methodCache under fixed
 * integer keys, and builds the text one character at a time from tableBytes or cipherShorts.
 * decodeChunk produces the name of one of those helper methods from cipherBytes. The counters
 * stepA, stepB and callDepth are shared mutable state updated modulo 128 on each call, and their
 * parity picks between code paths, so concurrent callers can change each other's path.
 */
@file:JvmName("FanIdQrCodeKt")

package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

// Same bits as 0xdfa5b8f9b0ceb9bd.
private const val XOR_KEY: Long = -0x205a47064f314643L

private var cipherBytes: ByteArray? = byteArrayOf()
private var keySeed: Int = 206
private var cipherShorts: ShortArray? = null
private var stepA: Int = 0
private var stepB: Int = 1
private var callDepth: Int = 0
private var callDepthB: Int = 1
private var tableMarker: Int = 1890937299
private var tableBytes: ByteArray? = byteArrayOf()
private var tableSeed: Int = -1328629250
private var tableOffset: Int = 1458096862

/**
 * Restores cipherBytes and keySeed to the same values their declarations give them.
 */
fun initStatics() {
    cipherBytes = byteArrayOf()
    keySeed = 206
}

// Builds the name of a reflectively looked-up method from cipherBytes.
private fun decodeChunk(offsetSeed: Short, lengthSeed: Int, valueSeed: Int, out: Array<Any?>) {
    // The first output byte is derived from valueSeed, and each later byte is the previous one
    // plus the next byte of source, so bytes accumulate as running sums.
    var value = 103 - valueSeed * 2
    val size = lengthSeed * 4 + 1
    val source = cipherBytes
    var cursor = 4 - offsetSeed * 4
    val result = ByteArray(size)
    val last = size - 1
    var index: Int
    // When source is null, only the starting value and cursor change; the loop then reads source
    // only after the first byte, so a null source is reached only when more than one byte is
    // requested.
    if (source == null) {
        index = 0
        val next = cursor + 1
        value = cursor + last
        cursor = next
    } else {
        index = 0
    }
    while (true) {
        result[index] = value.toByte()
        // With lengthSeed 0, size is 1 and last is 0, so the loop returns after writing one byte
        // and never reads source.
        if (index == last) {
            // This String constructor uses 0 as the high byte of every char, so each output char
            // is its byte read as an unsigned value from 0 to 255.
            out[0] = java.lang.String(result, 0).toString()
            return
        }
        index++
        val step = source!![cursor]
        cursor++
        value += step
    }
}

// Decodes one string from the packed tables; the helpers it calls are looked up
// reflectively and cached in LayoutInfo.methodCache.
private fun decodeText(start: Int, shift: Short, lengthSeed: Int, seed: Int, mask: Byte, out: Array<Any?>) {
    // trace carries position, count, current and previous character between this function and the
    // reflective helper that produces the first character.
    val trace = DecodeState()
    val builder = StringBuilder()
    val cancelValue = tableSeed
    // The length is first asked of a reflective helper taking (lengthSeed, tableSeed); any
    // exception thrown inside it is unwrapped to its cause, so callers see the helper's own
    // exception rather than InvocationTargetException.
    var length: Int = try {
        val args = arrayOfNulls<Any>(2)
        args[1] = cancelValue
        args[0] = lengthSeed
        val cache = LayoutInfo.methodCache
        var method = cache.get(827391089)
        if (method == null) {
            val c = (13124 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
            val pointLength = PointF.length(0.0f, 0.0f)
            val owner = LayoutInfo.resolveClass(
                c,
                3428 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                Drawable.resolveOpacity(0, 0) + 46
            ) as Class<*>
            method = owner.getMethod("", Int::class.java, Int::class.java)
            cache.put(827391089, method)
        }
        (method as Method).invoke(null, *args) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    // A length of -1 means the real length must be read from the tables below instead.
    val fromTable = if (length == -1) 1 else 0
    if (fromTable != 0) {
        var bytes = tableBytes
        if (bytes != null) {
            val size = bytes.size
            val decoded = ByteArray(size)
            for (index in 0 until size) {
                val counter = stepA + 71
                stepB = counter % 128
                val raw = bytes[index]
                // Each byte of tableBytes is passed through a one-argument reflective helper; the
                // decoded copy replaces bytes only locally and tableBytes itself is left
                // unchanged.
                val decodedByte: Byte = try {
                    val args = arrayOf<Any?>(raw.toInt())
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(1227501767)
                    if (method == null) {
                        method = (LayoutInfo.resolveClass(
                            (TextUtils.getCapsMode("", 0, 0) + 44463).toChar(),
                            284 - View.resolveSize(0, 0),
                            54 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>).getMethod("", Int::class.java)
                        cache.put(1227501767, method)
                    }
                    (method as Method).invoke(null, *args) as Byte
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = decodedByte
            }
            bytes = decoded
        }
        if (bytes != null) {
            val counter = stepA + 91
            stepB = counter % 128
            val tableCopy = tableBytes
            val marker = tableMarker
            val tableIndex: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = marker
                args[0] = start
                val cache = LayoutInfo.methodCache
                var method = cache.get(827391089)
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(
                        ((ViewConfiguration.getScrollBarSize() shr 8) + 13124).toChar(),
                        3428 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        46 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                    ) as Class<*>
                    method = owner.getMethod("", Int::class.java, Int::class.java)
                    cache.put(827391089, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The length is one table byte combined with tableSeed in byte arithmetic, so it wraps
            // into -128..127; a result of zero or below skips decoding and yields an empty string.
            length = ((tableCopy!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                    (tableSeed.toLong() xor XOR_KEY).toInt()).toByte().toInt()
        } else {
            // When tableBytes is null, the length comes from cipherShorts instead and wraps to a
            // 16-bit signed value.
            length = ((cipherShorts!![start + (tableMarker.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                .toInt().toShort() + (tableSeed.toLong() xor XOR_KEY).toInt()).toShort().toInt()
        }
    }
    // Only a positive length produces characters; otherwise the builder stays empty and out[0]
    // receives an empty string.
    if (length > 0) {
        val counter = stepA + 87
        stepB = counter % 128
        val position: Int
        val extra: Int
        // The parity of the shared counter picks between two formulas for the starting position;
        // both add 1 when the length came from the tables.
        if (counter % 2 == 0) {
            position = (start / length - 3) shr (tableMarker - -2331253849541658179L).toInt()
            extra = if (fromTable == 0) 0 else 1
        } else {
            position = start + length - 2 + (tableMarker.toLong() xor XOR_KEY).toInt()
            extra = if (fromTable == 0) 0 else 1
        }
        trace.position = position + extra
        val offsetValue = tableOffset
        // The reflective helper receives trace, seed, tableOffset and builder, and must return a
        // StringBuilder with trace.current set to the first character.
        val result: Any? = try {
            val args = arrayOfNulls<Any>(4)
            args[3] = builder
            args[2] = offsetValue
            args[1] = seed
            args[0] = trace
            val cache = LayoutInfo.methodCache
            var method = cache.get(760354285)
            if (method == null) {
                val c = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 4351).toChar()
                val classSeed = 880 - Color.green(0)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val owner = LayoutInfo.resolveClass(
                    c,
                    classSeed,
                    67 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                ) as Class<*>
                val first: Byte = 0
                val second = first
                val nameOut = arrayOfNulls<Any>(1)
                decodeChunk(first.toShort(), second.toInt(), second.toInt(), nameOut)
                val methodName = nameOut[0] as String
                // The method name is built by decodeChunk, and the lookup requires a static method
                // taking (Object, int, int, Object), because invoke is called with a null
                // receiver.
                method = owner.getMethod(
                    methodName,
                    Any::class.java,
                    Int::class.java,
                    Int::class.java,
                    Any::class.java
                )
                cache.put(760354285, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        (result as StringBuilder).append(trace.current)
        trace.previous = trace.current
        var bytes = tableBytes
        if (bytes != null) {
            val size = bytes.size
            val decoded = ByteArray(size)
            for (index in 0 until size) {
                // Each byte is XORed with the 64-bit key and truncated back to a byte, so only the
                // key's low 8 bits affect the result.
                decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
            }
            val nextCounter = stepB + 105
            stepA = nextCounter % 128
            bytes = decoded
        }
        // Decides once whether the rest of the characters come from tableBytes or from
        // cipherShorts.
        val useBytes = if (bytes != null) 1 else 0
        trace.count = 1
        // count starts at 1 because the first character is already appended, so the loop adds
        // length - 1 more characters while walking position downward through the table.
        while (trace.count < length) {
            if (useBytes != 0) {
                val element = (tableBytes!![trace.position--].toLong() xor XOR_KEY).toInt().toByte()
                // Each character is the previous one plus the element (offset by shift, wrapped to
                // a byte, then XORed with mask); toChar wraps the sum to 16 bits.
                trace.current = (trace.previous.code + ((element + shift).toByte().toInt() xor mask.toInt())).toChar()
            } else {
                val element = (cipherShorts!![trace.position--].toLong() xor XOR_KEY).toInt().toShort()
                trace.current = (trace.previous.code + ((element + shift).toShort().toInt() xor mask.toInt())).toChar()
            }
            builder.append(trace.current)
            trace.previous = trace.current
            trace.count++
        }
    }
    out[0] = builder.toString()
}

/**
 * Each key comes from a decodeText call whose arguments mix fixed integers with platform calls on
 * fixed inputs. The decoded key is interned and paired with the matching property of the receiver.
 */
fun FanIdQrCode.toMap(): Map<String, String> {
    // Only the shared counter callDepth changes here; the map's contents do not depend on it.
    val counter = callDepthB + 7
    callDepth = counter % 128
    val templateOut = arrayOfNulls<Any>(1)
    decodeText(
        View.MeasureSpec.makeMeasureSpec(0, 0) + 1065627538,
        CdmaCellLocation.convertQuartSecToDecDegrees(0)
            .let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }.toShort(),
        -59 - (ViewConfiguration.getLongPressTimeout() shr 16),
        416910609 - Color.rgb(0, 0, 0),
        View.MeasureSpec.getMode(0).toByte(),
        templateOut
    )
    // Each decoded key is paired with the value of the matching property, such as template for the
    // first key.
    val templatePair = (templateOut[0] as String).intern() to template
    val customerIdOut = arrayOfNulls<Any>(1)
    decodeText(
        TextUtils.lastIndexOf("", '0', 0, 0) + 1065627546,
        (ViewConfiguration.getJumpTapTimeout() shr 16).toShort(),
        TextUtils.indexOf("", "") - 57,
        433687808 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
        ((android.os.Process.getThreadPriority(0) + 20) shr 6).toByte(),
        customerIdOut
    )
    val customerIdPair = (customerIdOut[0] as String).intern() to customerId
    val nameOut = arrayOfNulls<Any>(1)
    decodeText(
        SystemClock.currentThreadTimeMillis()
            .let { 1065627555 - (if (it < -1L) -1 else if (it == -1L) 0 else 1) },
        (KeyEvent.getModifierMetaStateMask().toByte() + 1).toShort(),
        SystemClock.uptimeMillis().let { (if (it < 0L) -1 else if (it == 0L) 0 else 1) - 64 },
        433687819 - KeyEvent.normalizeMetaState(0),
        (-1 - MotionEvent.axisFromString("")).toByte(),
        nameOut
    )
    val namePair = (nameOut[0] as String).intern() to name
    val dateOfBirthOut = arrayOfNulls<Any>(1)
    decodeText(
        View.MeasureSpec.getSize(0) + 1065627557,
        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toShort(),
        -56 - TextUtils.getCapsMode("", 0, 0),
        433687809 - KeyEvent.getDeadChar(0, 0),
        Color.blue(0).toByte(),
        dateOfBirthOut
    )
    val dateOfBirthPair = (dateOfBirthOut[0] as String).intern() to dateOfBirth
    val clientIdOut = arrayOfNulls<Any>(1)
    decodeText(
        1065627567 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
        KeyEvent.normalizeMetaState(0).toShort(),
        -59 - (ViewConfiguration.getFadingEdgeLength() shr 16),
        ViewConfiguration.getZoomControlsTimeout()
            .let { 433687809 - (if (it < 0L) -1 else if (it == 0L) 0 else 1) },
        Color.red(0).toByte(),
        clientIdOut
    )
    val clientIdPair = (clientIdOut[0] as String).intern() to clientID
    val ticketNumberOut = arrayOfNulls<Any>(1)
    decodeText(
        TextUtils.indexOf("", "", 0) + 1065627574,
        Color.blue(0).toShort(),
        -55 - Gravity.getAbsoluteGravity(0, 0),
        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 433687825,
        TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }.toByte(),
        ticketNumberOut
    )
    val ticketNumberPair = (ticketNumberOut[0] as String).intern() to ticketNumber
    val sectionOut = arrayOfNulls<Any>(1)
    decodeText(
        View.MeasureSpec.getSize(0) + 1065627585,
        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toShort(),
        (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 60,
        433687824 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
        ExpandableListView.getPackedPositionGroup(0L).toByte(),
        sectionOut
    )
    val sectionPair = (sectionOut[0] as String).intern() to section
    // mapOf keeps insertion order; if two decoded keys were equal, the later pair's value would
    // replace the earlier one.
    val map = mapOf(
        templatePair,
        customerIdPair,
        namePair,
        dateOfBirthPair,
        clientIdPair,
        ticketNumberPair,
        sectionPair
    )
    // callDepthB is never written in this file, so it keeps its initial value of 1: endCounter is
    // 86, which is even, and the map is returned.
    val endCounter = callDepthB + 85
    callDepth = endCounter % 128
    if (endCounter % 2 == 0) {
        return map
    }
    throw NullPointerException()
}
