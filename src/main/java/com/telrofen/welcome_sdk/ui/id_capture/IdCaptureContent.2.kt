package com.telrofen.welcome_sdk.ui.id_capture

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecryptState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import iq.b0_2
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import r0.j_2
import vq.o_2
import z0.b_2

/**
 * Content of the ID capture screen: skips when the composer allows it,
 * otherwise shows the screen body inside [IncodeTheme].
 */
internal class IdCaptureContent(
    private val activity: IdCaptureActivity,
) : Lambda<Any?>(2), o_2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = invokeSeed + 29
        invokeState = step % 128
        val returnsUnit = if (step % 2 != 0) 0 else 1
        invoke(p1 as j_2, (p2 as Number).toInt())
        if (returnsUnit == 1) {
            return b0_2.a
        }
        b0_2.a
        throw NullPointerException()
    }

    fun invoke(
        composer: j_2,
        changedComposer: Int,
    ) {
        if (changedComposer and 0x0000000B == 2) {
            val step = invokeSeed + 21
            invokeState = step % 128
            if (step % 2 == 0) {
                if (composer.i()) {
                    composer.D()
                    return
                }
            } else {
                val skipping = composer.i()
                val unused = 91 / 0
                if (skipping) {
                    composer.D()
                    return
                }
            }
        }
        IncodeTheme.shared.content(
            b_2.b(
                composer,
                -306817179,
                IdCaptureTextBody(
                    activity,
                ),
            ),
            composer,
            54,
        )
    }

    companion object {
        private const val MASK = -0x205a47064f314643L

        private var nameTable: ByteArray? = null
        private var nameSeed: Int = 0
        private var encryptedShorts: ShortArray? = null
        private var branchCounter: Int = 0
        private var branchState: Int = 1
        private var invokeState: Int = 0
        private var invokeSeed: Int = 1
        private var indexKey: Int = 25082613
        private var encryptedBytes: ByteArray? = byteArrayOf()
        private var lengthKey: Int = -1328629267
        private var builderKey: Int = -1262061891

        // Builds a string from the encrypted tables and stores it in out[0].
        private fun decrypt(
            offset: Int,
            shortKey: Short,
            lengthSeed: Int,
            builderSeed: Int,
            xorKey: Byte,
            out: Array<Any?>,
        ) {
            val trace = DecryptState()
            val builder = StringBuilder()
            val key = lengthKey
            var length: Int = try {
                val cache = LayoutInfo.methodCache
                var method = cache[827391089]
                if (method == null) {
                    val type = LayoutInfo.resolveClass(
                        (13124 - Color.green(0)).toChar(),
                        (Process.myPid() shr 22) + 3428,
                        (ViewConfiguration.getScrollBarSize() shr 8) + 46,
                    ) as Class<*>
                    method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[827391089] = method
                }
                (method as Method).invoke(null, lengthSeed, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val missing: Int
            if (length == -1) {
                val step = branchCounter + 17
                branchState = step % 128
                missing = 1
            } else {
                missing = 0
            }
            if (missing != 0) {
                val step = branchCounter + 105
                branchState = step % 128
                var table: ByteArray?
                if (step % 2 == 0) {
                    table = encryptedBytes
                    val unused = 83 / 0
                } else {
                    table = encryptedBytes
                }
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (k in decoded.indices) {
                        val next = branchState + 63
                        branchCounter = next % 128
                        val value = table[k]
                        val converted = try {
                            val cache = LayoutInfo.methodCache
                            var method = cache[1227501767]
                            if (method == null) {
                                method = (
                                    LayoutInfo.resolveClass(
                                        (44462 - MotionEvent.axisFromString("")).toChar(),
                                        284 - KeyEvent.keyCodeFromString(""),
                                        55 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    ) as Class<*>
                                    ).getMethod("", Int::class.javaPrimitiveType)
                                cache[1227501767] = method
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[k] = converted
                    }
                    table = decoded
                }
                if (table == null) {
                    length = (
                        (encryptedShorts!![offset + (indexKey.toLong() xor MASK).toInt()].toLong() xor MASK)
                            .toInt().toShort() + (lengthKey.toLong() xor MASK).toInt()
                        ).toShort().toInt()
                } else {
                    val bytes = encryptedBytes
                    val seed = indexKey
                    val index = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[827391089]
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(
                                (13124 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                TextUtils.getOffsetBefore("", 0) + 3428,
                                Color.red(0) + 46,
                            ) as Class<*>
                            method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache[827391089] = method
                        }
                        (method as Method).invoke(null, offset, seed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = (
                        (bytes!![index].toLong() xor MASK).toInt().toByte() + (lengthKey.toLong() xor MASK).toInt()
                        ).toByte().toInt()
                }
            }
            if (length > 0) {
                val start = offset + length - 2 + (indexKey.toLong() xor MASK).toInt()
                val extra: Int
                if (missing != 0) {
                    val step = branchCounter + 21
                    branchState = step % 128
                    extra = 1
                } else {
                    extra = 0
                }
                trace.index = start + extra
                val seed = builderKey
                val result = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[760354285]
                    if (method == null) {
                        val type = LayoutInfo.resolveClass(
                            (TextUtils.indexOf("", "") + 4351).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 880,
                            66 - TextUtils.getCapsMode("", 0, 0),
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(first, second, second.toShort(), nameOut)
                        val name = nameOut[0] as String
                        method = type.getMethod(
                            name,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        cache[760354285] = method
                    }
                    (method as Method).invoke(null, trace, builderSeed, seed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(trace.current)
                trace.previous = trace.current
                var table = encryptedBytes
                if (table != null) {
                    val step = branchCounter + 93
                    branchState = step % 128
                    val decoded = ByteArray(table.size)
                    var k = 0
                    while (k < table.size) {
                        var state = branchState
                        val next = state + 65
                        branchCounter = next % 128
                        if (next % 2 != 0) {
                            decoded[k] = (table[k].toLong() - MASK).toInt().toByte()
                            k = k ushr 0
                        } else {
                            decoded[k] = (table[k].toLong() xor MASK).toInt().toByte()
                            k++
                        }
                        state += 37
                        branchCounter = state % 128
                    }
                    table = decoded
                }
                val useBytes = if (table != null) 1 else 0
                trace.position = 1
                while (trace.position < length) {
                    if (useBytes != 0) {
                        val value = (encryptedBytes!![trace.index--].toLong() xor MASK).toInt().toByte()
                        trace.current =
                            (trace.previous.code + ((value + shortKey).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (encryptedShorts!![trace.index--].toLong() xor MASK).toInt().toShort()
                        trace.current =
                            (trace.previous.code + ((value + shortKey).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(trace.current)
                    trace.previous = trace.current
                    trace.position++
                }
            }
            out[0] = builder.toString()
        }

        // Builds a reflective method name from the name table and stores it in out[0].
        private fun decodeName(
            baseSeed: Byte,
            offsetSeed: Byte,
            lengthSeed: Short,
            out: Array<Any?>,
        ) {
            val table = nameTable
            var value = baseSeed * 2 + 103
            val size = 1 - lengthSeed * 3
            var position = 4 - offsetSeed * 2
            val result = ByteArray(size)
            var written: Int
            if (table == null) {
                var next = position
                next++
                value = -position + size
                written = 0
                position = next
            } else {
                written = 0
            }
            while (true) {
                val count = written + 1
                result[written] = value.toByte()
                if (count == size) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = table!![position]
                position++
                written = count
                value = -step + value
            }
        }

        @JvmStatic
        fun initNameTable() {
            nameTable = byteArrayOf()
            nameSeed = 199
        }

        init {
            initNameTable()
        }
    }
}
