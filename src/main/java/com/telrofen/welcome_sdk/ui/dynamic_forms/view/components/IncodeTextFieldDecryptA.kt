package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import b0.l_2
import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import i0.f_2
import iq.b0_2
import kotlin.jvm.internal.Lambda
import p0.i3_2
import r0.j_2
import vq.o_2
import java.lang.reflect.Method

internal class IncodeTextFieldDecryptA(
    private val encoder: l_2,
    private val fieldState: f_2,
) : Lambda<Any?>(2), o_2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val entry = stateA + 1
        stateB = entry % 128
        invoke(p1 as j_2, (p2 as Number).toInt())
        val unit = b0_2.a
        val exit = stateB + 71
        stateA = exit % 128
        return unit
    }

    fun invoke(composer: j_2, changed: Int) {
        stateA = (stateB + 45) % 128
        if ((changed and 0xb) != 2 || !composer.i()) {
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
        } else {
            composer.D()
        }
    }

    companion object {
        private var stringTable: ByteArray? = null
        private var stringTableSeed = 0

        private var counterA = 0
        private var counterB = 1

        private var stateA = 0
        private var stateB = 1

        private var keySchedule: IntArray? = intArrayOf()

        init {
            initKeys()
        }

        private fun decryptText(text: IntArray, length: Int, output: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            val result = CharArray(text.size * 2)
            var keys = keySchedule
            if (keys != null) {
                val transformed = IntArray(keys.size)
                for (position in keys.indices) {
                    val key = keys[position]
                    // Each key is passed through a helper resolved reflectively and cached in LayoutInfo
                    val mapped = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(346812283)
                        if (method == null) {
                            val seedChar = (53942 - Color.argb(0, 0, 0, 0)).toChar()
                            val start = 751 - View.combineMeasuredStates(0, 0)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val type = LayoutInfo.loadClass(
                                seedChar,
                                start,
                                65 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            ) as Class<*>
                            val seed: Byte = 0
                            val nameSeed = (-stringTable!![2]).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytesToString(seed, (seed - 1).toByte(), nameSeed, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache.put(346812283, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[position] = mapped
                }
                keys = transformed
            }
            val size = keys!!.size
            val workingKeys = IntArray(size)
            var source = keySchedule
            if (source != null) {
                val transformed = IntArray(source.size)
                for (position in source.indices) {
                    val key = source[position]
                    val mapped = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(346812283)
                        if (method == null) {
                            val type = LayoutInfo.loadClass(
                                (53942 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                                AndroidCharacter.getMirror('0').code + 703,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 65,
                            ) as Class<*>
                            val seed: Byte = 0
                            val nameSeed = (-stringTable!![2]).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytesToString(seed, (seed - 1).toByte(), nameSeed, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache.put(346812283, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[position] = mapped
                }
                source = transformed
            }
            System.arraycopy(source, 0, workingKeys, 0, size)
            state.index = 0
            while (true) {
                val position = state.index
                if (position >= text.size) {
                    break
                }
                val word = text[position]
                val first = (word shr 16).toChar()
                block[0] = first
                val second = word.toChar()
                block[1] = second
                val third = (text[position + 1] shr 16).toChar()
                block[2] = third
                val fourth = text[position + 1].toChar()
                block[3] = fourth
                state.left = (first.code shl 16) + second.code
                state.right = (third.code shl 16) + fourth.code
                BlockCipherState.permuteKeys(workingKeys)
                var round = 0
                while (round < 16) {
                    val counter = counterB + 85
                    counterA = counter % 128
                    if (counter % 2 != 0) {
                        state.left = state.left or workingKeys[round]
                        val mixed = BlockCipherState.roundFunction(state.left)
                        val next = try {
                            val cache = LayoutInfo.methodCache
                            var method = cache.get(1128742273)
                            if (method == null) {
                                val type = LayoutInfo.loadClass(
                                    (Color.red(0) + 51699).toChar(),
                                    TextUtils.getCapsMode("", 0, 0) + 2897,
                                    KeyEvent.keyCodeFromString("") + 29,
                                ) as Class<*>
                                val seed: Byte = 0
                                val offsetSeed = (seed - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytesToString(seed, offsetSeed, (-offsetSeed).toByte(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                )
                                cache.put(1128742273, method)
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = next
                        round += 101
                        continue
                    }
                    state.left = state.left xor workingKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(1128742273)
                        if (method == null) {
                            val type = LayoutInfo.loadClass(
                                (51699 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                KeyEvent.getDeadChar(0, 0) + 2897,
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 29,
                            ) as Class<*>
                            val seed: Byte = 0
                            val offsetSeed = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytesToString(seed, offsetSeed, (-offsetSeed).toByte(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java,
                            )
                            cache.put(1128742273, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    round++
                }
                val left = state.left
                val right = state.right
                val newRight = left xor workingKeys[16]
                state.right = newRight
                val newLeft = right xor workingKeys[17]
                state.left = newLeft
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                BlockCipherState.permuteKeys(workingKeys)
                val index = state.index
                result[index * 2] = block[0]
                result[index * 2 + 1] = block[1]
                result[index * 2 + 2] = block[2]
                result[index * 2 + 3] = block[3]
                // Advances the block index of the state
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(-446471101)
                    if (method == null) {
                        val type = LayoutInfo.loadClass(
                            View.combineMeasuredStates(0, 0).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3147,
                            View.MeasureSpec.getSize(0) + 31,
                        ) as Class<*>
                        val seed: Byte = 0
                        val offsetSeed = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytesToString(seed, offsetSeed, (offsetSeed + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(-446471101, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = String(result, 0, length)
            val counter = counterA + 45
            counterB = counter % 128
            output[0] = decoded
        }

        private fun decodeBytesToString(lengthSeed: Byte, indexSeed: Byte, valueSeed: Byte, output: Array<Any?>) {
            var value = 111 - valueSeed
            val length = lengthSeed * 3 + 1
            var index = indexSeed + 4
            val table = stringTable
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (table == null) {
                value = index + -value
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    output[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![index]
                position = next
                value += -delta
            }
        }

        @JvmStatic
        fun initKeys() {
            stringTable = byteArrayOf()
            stringTableSeed = 34
        }
    }
}
