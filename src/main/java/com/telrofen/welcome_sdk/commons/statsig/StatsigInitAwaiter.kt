/*
 * Syncs a shared initialization flag with Statsig's own state, then runs a result step in the
 * caller's coroutine scope and suspends until it finishes. The rest of the file turns an input
 * string into an output string: decryptString makes two passes over its characters, calling
 * methods looked up by reflection, and decodeBytes builds those methods' names. Looked-up methods
 * are cached under fixed integer ids, so only the first lookup does reflection. File-level
 * counters carry over between calls and decide whether decryptString runs at all.
 */
package com.telrofen.welcome_sdk.commons.statsig

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import callback.CompletionListener
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.statsig.androidsdk.Statsig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.lang.reflect.Method

private var encodedData: ByteArray? = byteArrayOf()
/**
 * Only the low bit is read; with 127, seed is 1 and next is 0 in decryptString's name lookups.
 */
private var cipherSeed: Int = 127
/**
 * Rolling counters kept in 0..127 by % 128; decryptString throws at once when decodeIndexA + 1 is
 * even.
 */
private var decodeIndexA: Int = 0
private var decodeIndexB: Int = 1
/**
 * XORed with a fixed constant to form the mask applied to every value in decryptString's first
 * pass.
 */
private var cipherKey: Long = 5105448740587140850L

suspend fun awaitStatsigInit(
    coroutineScope: CoroutineScope,
    completionListener: CompletionListener
) {
    val status = StatsigManager._statsigInitialized
    // Retries until compareAndSet succeeds, so a concurrent write between reading and setting the
    // flag is not lost.
    do {
        val current = status.value
        val isInit = Statsig.isInitialized()
        if (status.compareAndSet(current, isInit)) break
    } while (true)

    // await rethrows any exception from statsigResult; its null result is discarded.
    val deferred = coroutineScope.async { statsigResult(completionListener) }
    deferred.await()
}

// Builds a short string from encodedData by subtracting successive bytes from a start value.
private fun decodeBytes(b: Byte, i: Int, s: Short, os: Array<Any?>) {
    // When i is 0, length is 1, so the output is the single byte start and encodedData is never
    // read.
    val start = 105 - b
    val length = 1 - i * 4
    val data = encodedData
    var pos = 4 - s * 3
    val out = ByteArray(length)
    run fill@{
        val end: Int
        var delta: Int
        var written: Int
        var value: Int
        if (data == null) {
            end = length
            delta = pos
            written = 0
            value = length
        } else {
            out[0] = start.toByte()
            written = 1
            if (written == length) {
                return@fill
            }
            delta = data[pos].toInt()
            end = length
            value = start
        }
        // Each byte is the previous byte minus the next data byte, and pos advances once per byte
        // written.
        while (true) {
            pos++
            value -= delta
            out[written++] = value.toByte()
            if (written == end) {
                break
            }
            delta = data!![pos].toInt()
        }
    }
    // high byte 0: every byte becomes one char
    os[0] = String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
}

/**
 * Returns null without using listener.
 */
private fun statsigResult(listener: CompletionListener): Any? {
    return null
}

private fun decryptString(s: String, i: Int, os: Array<Any?>) {
    val check = decodeIndexA + 1
    decodeIndexB = check % 128
    if (check % 2 == 0) {
        s.toCharArray()
        throw NullPointerException()
    }
    val chars = s.toCharArray()
    // Both loops rely on the invoked helpers to advance keyHolder.position; neither loop body
    // changes it, so termination depends on them.
    val keyHolder = DecodeState()
    keyHolder.key = i

    // pass 1 — collect encoded values into encodeBuffer
    val encodeBuffer = LongArray(chars.size)
    keyHolder.position = 0
    while (keyHolder.position < chars.size) {
        val idx = keyHolder.position
        // reflective helpers are resolved once and cached under a fixed id
        val xorPart = try {
            val cache = LayoutInfo.methodCache
            // The first call resolves the class and method and stores them under this id; later
            // calls skip reflection.
            var method = cache.get(-1413310844)
            if (method == null) {
                val target = LayoutInfo.resolveClass(
                    (58456 - TextUtils.getOffsetAfter("", 0)).toChar(),
                    2310 - (ViewConfiguration.getEdgeSlop() shr 16),
                    (ViewConfiguration.getTouchSlop() shr 8) + 57
                ) as Class<*>
                val seed: Byte = 0
                val next: Byte = seed
                // method name
                val nameHolder = arrayOfNulls<Any>(1)
                decodeBytes(seed, next.toInt(), next.toShort(), nameHolder)
                method = target.getMethod(
                    nameHolder[0] as String,
                    Int::class.java,
                    Any::class.java,
                    Any::class.java
                )
                cache.put(-1413310844, method)
            }
            (method as Method).invoke(null, chars[idx].code, keyHolder, keyHolder) as Long
        } catch (e: Throwable) {
            // Method.invoke wraps the helper's exception in InvocationTargetException; rethrowing
            // the cause surfaces the original one.
            throw e.cause ?: e
        }
        // XORing with the mask leaves only bits the helper's result and the mask do not share.
        encodeBuffer[idx] = xorPart xor (cipherKey xor 0x69eac8bf1b30c788L)

        try {
            val cache = LayoutInfo.methodCache
            // Pass 2 uses the same id, so the method cached here is reused there without a new
            // lookup.
            var method = cache.get(-1341534857)
            if (method == null) {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val target = LayoutInfo.resolveClass(
                    (TextUtils.indexOf("", '0') + 46425).toChar(),
                    (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 2280,
                    (ViewConfiguration.getScrollBarSize() shr 8) + 30
                ) as Class<*>
                val seed = (cipherSeed and 1).toByte()
                val next = (seed - 1).toByte()
                // method name
                val nameHolder = arrayOfNulls<Any>(1)
                decodeBytes(seed, next.toInt(), next.toShort(), nameHolder)
                method = target.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                cache.put(-1341534857, method)
            }
            (method as Method).invoke(null, keyHolder, keyHolder)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Writes decodeIndexA, whose next value + 1 decides whether the next call throws.
        decodeIndexA = (decodeIndexB + 59) % 128
    }

    // pass 2 — decode xored values into chars
    val decoded = CharArray(encodeBuffer.size)
    keyHolder.position = 0
    while (keyHolder.position < chars.size) {
        val idx = keyHolder.position
        decodeIndexB = (decodeIndexA + 93) % 128
        // toInt().toChar() keeps only the low 16 bits of each value; for example, 0x10041 becomes
        // 0x0041.
        decoded[idx] = encodeBuffer[idx].toInt().toChar()

        try {
            val cache = LayoutInfo.methodCache
            var method = cache.get(-1341534857)
            if (method == null) {
                val target = LayoutInfo.resolveClass(
                    (46423 - TextUtils.indexOf("", '0', 0)).toChar(),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 2280,
                    Color.green(0) + 30
                ) as Class<*>
                val seed = (cipherSeed and 1).toByte()
                val next = (seed - 1).toByte()
                // method name
                val nameHolder = arrayOfNulls<Any>(1)
                decodeBytes(seed, next.toInt(), next.toShort(), nameHolder)
                method = target.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                cache.put(-1341534857, method)
            }
            (method as Method).invoke(null, keyHolder, keyHolder)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        decodeIndexB = (decodeIndexA + 71) % 128
    }
    // The result is returned through os[0], not as a return value.
    os[0] = String(decoded)
}
