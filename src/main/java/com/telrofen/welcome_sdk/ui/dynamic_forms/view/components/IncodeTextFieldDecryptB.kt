package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import b0.l_2
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import i0.f_2
import iq.b0_2
import kotlin.jvm.internal.Lambda
import p0.i3_2
import r0.j_2
import vq.o_2
import java.lang.reflect.Method

internal class IncodeTextFieldDecryptB(
    private val encoder: l_2,
    private val fieldState: f_2,
) : Lambda<Any?>(2), o_2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val entry = stateB + 101
        stateA = entry % 128
        invoke(p1 as j_2, (p2 as Number).toInt())
        val unit = b0_2.a
        val exit = stateA + 75
        stateB = exit % 128
        if (exit % 2 != 0) {
            return unit
        }
        val unused = 3 / 0
        return unit
    }

    fun invoke(composer: j_2, changed: Int) {
        val counter = stateB + 13
        stateA = counter % 128
        val skippable = if (counter % 2 != 0) (changed xor 0x43) == 5 else (changed and 0xb) == 2
        if (skippable && composer.i()) {
            composer.D()
        } else {
            i3_2.a.a(
                true,
                false,
                encoder,
                i3_2.c(
                    IncodeLegacyTheme.Color.borderColor(),
                    IncodeLegacyTheme.Color.borderColor(),
                    composer,
                    2147477503,
                ),
                fieldState,
                2.0f,
                2.0f,
                composer,
                14352822,
                0,
            )
        }
    }

    companion object {
        private var stringTable: ByteArray? = null
        private var stringTableSeed = 0

        private var counterA = 0
        private var counterB = 1

        private var stateA = 0
        private var stateB = 1

        private var charKey = 1270198646

        init {
            initKeys()
        }

        private fun scrambleText(
            text: String?,
            length: Int,
            offset: Int,
            reverse: Boolean,
            rotation: Int,
            output: Array<Any?>,
        ) {
            val entry = counterB + 77
            var counter = entry % 128
            counterA = counter
            val source: CharArray?
            if (text != null) {
                counter += 87
                counterB = counter % 128
                if (counter % 2 == 0) {
                    source = text.toCharArray()
                    val unused = 87 / 0
                } else {
                    source = text.toCharArray()
                }
            } else {
                source = null
            }
            val approval = Approval()
            var result = CharArray(length)
            approval.index = 0
            while (true) {
                val position = approval.index
                if (position >= length) {
                    break
                }
                approval.current = source!![position].code
                val shifted = (offset + approval.current).toChar()
                result[position] = shifted
                // Each character is transformed by a helper resolved reflectively and cached in LayoutInfo
                val keyed = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(-1527143316)
                    if (method == null) {
                        val type = LayoutInfo.loadClass(
                            (41959 - (android.os.Process.myTid() shr 22)).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 2251,
                            TextUtils.lastIndexOf("", '0', 0) + 30,
                        ) as Class<*>
                        val seed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeBytesToString(seed, seed, seed, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        cache.put(-1527143316, method)
                    }
                    (method as Method).invoke(null, shifted.code, charKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = keyed
                // Advances the index of the state
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(1424251102)
                    if (method == null) {
                        val seedChar = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val type = LayoutInfo.loadClass(
                            seedChar,
                            486 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            29 - View.getDefaultSize(0, 0),
                        ) as Class<*>
                        val seed: Byte = 0
                        val valueSeed = (seed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytesToString(seed, valueSeed, (valueSeed - 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(1424251102, method)
                    }
                    (method as Method).invoke(null, approval, approval)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (rotation > 0) {
                approval.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val shift = approval.shift
                System.arraycopy(copy, 0, result, length - shift, shift)
                val remaining = approval.shift
                System.arraycopy(copy, remaining, result, 0, length - remaining)
            }
            if (reverse) {
                val reversed = CharArray(length)
                approval.index = 0
                while (true) {
                    val position = approval.index
                    if (position >= length) {
                        result = reversed
                        break
                    }
                    reversed[position] = result[length - position - 1]
                    try {
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(1424251102)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = LayoutInfo.loadClass(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 484,
                                TextUtils.lastIndexOf("", '0', 0) + 30,
                            ) as Class<*>
                            val seed: Byte = 0
                            val valueSeed = (seed + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytesToString(seed, valueSeed, (valueSeed - 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache.put(1424251102, method)
                        }
                        (method as Method).invoke(null, approval, approval)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            val decoded = String(result)
            val exit = counterA + 119
            counterB = exit % 128
            output[0] = decoded
        }

        private fun decodeBytesToString(indexSeed: Byte, valueSeed: Byte, lengthSeed: Byte, output: Array<Any?>) {
            var index = 4 - indexSeed * 3
            val table = stringTable
            val length = 1 - lengthSeed * 2
            var value = 101 - valueSeed * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (table == null) {
                index++
                value += last
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    output[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val delta = table!![index]
                index++
                value = delta + value
            }
        }

        @JvmStatic
        fun initKeys() {
            stringTable = byteArrayOf()
            stringTableSeed = 244
        }
    }
}
