package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CipherBlockState
import com.telrofen.welcome_sdk.ReflectiveLookup
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import d0.b_2
import h1.j_2
import iq.b0_2
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import vq.q_2

// Decodes obfuscated strings with a 16-round Feistel cipher whose steps are resolved by reflection.
private object StringDecoder {
    private var lookupBytes: ByteArray? = null
    private var magicConstant = 0
    private var keyTable: IntArray? = null

    init {
        initLookupBytes()
        keyTable = intArrayOf()
    }

    fun initLookupBytes() {
        lookupBytes = byteArrayOf()
        magicConstant = 173
    }

    fun decryptLookupNames(
        encoded: IntArray,
        count: Int,
        result: Array<Any?>
    ) {
        val state = CipherBlockState()
        val keyChars = CharArray(4)
        val decoded = CharArray(encoded.size * 2)
        var key0b = keyTable
        if (key0b != null) {
            val transformed = IntArray(key0b.size)
            for (i in key0b.indices) {
                val raw = key0b[i]
                transformed[i] = try {
                    val methodCache = ReflectiveLookup.methodCache
                    var method = methodCache[346812283]
                    if (method == null) {
                        val cls = ReflectiveLookup.loadClass(
                            (53942 - Color.red(0)).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 751,
                            65 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        ) as Class<*>
                        val marker: Byte = -1
                        val base = (marker + 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(marker.toInt(), base.toInt(), base, names)
                        method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        methodCache[346812283] = method
                    }
                    (method as Method).invoke(null, raw) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the real failure; rethrow its cause when present.
                    throw e.cause ?: e
                }
            }
            key0b = transformed
        }
        val size = key0b!!.size
        val key0 = IntArray(size)
        var source = keyTable
        if (source != null) {
            val transformed = IntArray(source.size)
            for (i in source.indices) {
                val raw = source[i]
                transformed[i] = try {
                    val methodCache = ReflectiveLookup.methodCache
                    var method = methodCache[346812283]
                    if (method == null) {
                        val cls = ReflectiveLookup.loadClass(
                            (53942 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 751,
                            65 - Color.green(0)
                        ) as Class<*>
                        val marker: Byte = -1
                        val base = (marker + 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(marker.toInt(), base.toInt(), base, names)
                        method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        methodCache[346812283] = method
                    }
                    (method as Method).invoke(null, raw) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            source = transformed
        }
        System.arraycopy(source, 0, key0, 0, size)
        state.index = 0
        while (state.index < encoded.size) {
            val position = state.index
            val first = encoded[position]
            keyChars[0] = (first shr 16).toChar()
            keyChars[1] = first.toChar()
            keyChars[2] = (encoded[position + 1] shr 16).toChar()
            keyChars[3] = encoded[position + 1].toChar()
            state.left = (keyChars[0].code shl 16) + keyChars[1].code
            state.right = (keyChars[2].code shl 16) + keyChars[3].code
            CipherBlockState.transformKeys(key0)
            for (round in 0 until 16) {
                state.left = state.left xor key0[round]
                val mixed = CipherBlockState.roundFunction(state.left)
                val next = try {
                    val methodCache = ReflectiveLookup.methodCache
                    var method = methodCache[1128742273]
                    if (method == null) {
                        val classKey = ((ViewConfiguration.getEdgeSlop() shr 16) + 51699).toChar()
                        val classIndex = 2897 - (android.os.Process.myTid() shr 22)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val cls = ReflectiveLookup.loadClass(
                            classKey,
                            classIndex,
                            30 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                        ) as Class<*>
                        val marker: Byte = -1
                        val base = (marker + 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeMethodName(marker.toInt(), base.toInt(), (base + 2).toByte(), names)
                        method = cls.getMethod(
                            names[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        methodCache[1128742273] = method
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = next
            }
            val left = state.left
            val right = state.right
            val newRight = left xor key0[16]
            state.right = newRight
            val newLeft = right xor key0[17]
            state.left = newLeft
            keyChars[0] = (newLeft ushr 16).toChar()
            keyChars[1] = newLeft.toChar()
            keyChars[2] = (newRight ushr 16).toChar()
            keyChars[3] = newRight.toChar()
            CipherBlockState.transformKeys(key0)
            val blockIndex = state.index
            decoded[blockIndex * 2] = keyChars[0]
            decoded[(blockIndex * 2) + 1] = keyChars[1]
            decoded[(blockIndex * 2) + 2] = keyChars[2]
            decoded[(blockIndex * 2) + 3] = keyChars[3]
            // Advances the block index.
            try {
                val methodCache = ReflectiveLookup.methodCache
                var method = methodCache[-446471101]
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val classKey = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                    val classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3147
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val cls = ReflectiveLookup.loadClass(
                        classKey,
                        classIndex,
                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 30
                    ) as Class<*>
                    val marker: Byte = -1
                    val base = (marker + 1).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeMethodName(marker.toInt(), base.toInt(), (base + 3).toByte(), names)
                    method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                    methodCache[-446471101] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        result[0] = String(decoded, 0, count)
    }

    // Builds a method name from the lookup bytes, starting at the given offset.
    private fun decodeMethodName(offset: Int, halfLength: Int, seed: Byte, result: Array<Any?>) {
        val source = lookupBytes
        var value = seed + 108
        val length = halfLength * 2 + 1
        var position = offset + 4
        val bytes = ByteArray(length)
        val last = length - 1
        var index = 0
        if (source == null) {
            value = last + value
        }
        while (true) {
            bytes[index] = value.toByte()
            if (index == last) {
                result[0] = java.lang.String(bytes, 0).toString()
                return
            }
            position++
            index++
            value += source!![position]
        }
    }
}

/**
 * Lambda used as item content for country option list.
 */
class CountryItemContent(
    private val filteredOptions: List<FormsCountrySelectorUiState.CountryUiState>,
    private val viewModel: FormsCountrySelectorViewModel,
    private val controller: j_2,
) : Lambda<Any?>(4), q_2<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        invoke(p1 as b_2, (p2 as Number).toInt(), p3 as r0.j_2, (p4 as Number).toInt())
        return b0_2.a
    }

    fun invoke(
        items: b_2,
        index: Int,
        composer: r0.j_2,
        changed: Int,
    ) {
        var changed = changed
        val emptyArray = intArrayOf()
        val threadTime = SystemClock.currentThreadTimeMillis()
        val result = arrayOfNulls<Any>(1)
        StringDecoder.decryptLookupNames(
            emptyArray,
            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 29,
            result
        )
        (result[0] as String).intern()
        val br1 = changed and 14
        if (br1 == 0) {
            changed = changed or if (composer.K(items)) 4 else 2
        }

        val br2 = changed and 112
        if (br2 == 0) {
            changed = changed or if (composer.d(index)) 32 else 16
        }

        if ((changed and 731) == 146 && composer.i()) {
            composer.D()
        } else {
            FormsCountrySelectorScreenKt.`access$OptionItem`(
                filteredOptions[index],
                CountryOptionClick(viewModel, controller),
                composer,
                ((changed and 14) shr 3) and 14
            )
        }

    }
}
