package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import b7.b_2
import c0.i1_2
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import iq.b0_2
import j1.y_2
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import p0.z5_2
import r0.j_2
import r2.i_2
import vq.p_2

/**
 * Content lambda that draws the decline text of the permission rationale screen.
 */
internal object PermissionRationaleScreenLambda : Lambda<Any?>(3), p_2<Any?, Any?, Any?, Any?> {
    private var keyBytes: ByteArray? = null
    private var tableSeed = 0
    private var decryptKey = 0L
    private var decryptState = 0
    private var decryptSeed = 0
    private var guardSeed = 0
    private var guardState = 0

    init {
        initTable()
        decryptState = 0
        decryptSeed = 1
        guardSeed = 0
        guardState = 1
        initKey()
        // Obfuscation counter check; it does not fail for the start values.
        val next = guardSeed + 121
        guardState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun initKey() {
        decryptKey = 8870922141651864132L
    }

    @JvmStatic
    fun initTable() {
        keyBytes = byteArrayOf()
        tableSeed = 219
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val next = guardSeed + 119
        guardState = next % 128
        val passed = next % 2 != 0
        invoke(p1 as i1_2, p2 as j_2, (p3 as Number).toInt())
        if (passed) {
            val result = b0_2.a
            guardSeed = (guardState + 61) % 128
            return result
        }
        throw NullPointerException()
    }

    fun invoke(scope: i1_2, composer: j_2, changed: Int) {
        guardState = (guardSeed + 81) % 128
        if ((changed and 0x51) == 16) {
            guardState = (guardSeed + 121) % 128
            if (composer.i()) {
                composer.D()
                return
            }
        }
        val style = IncodeTheme.Typography.linkTextStyle()
        val text = b_2.X(R.string.onboard_sdk_permission_rationale_decline, composer)
        val decoration = i_2.c
        z5_2.b(
            text, null, y_2.d, 0L, null, null, null, 0L, decoration, null, 0L, 0, false, 0, 0, null, style,
            composer, 100663680, 1572864, 65274
        )
    }

    /**
     * Decodes an obfuscated string into out[0] through helper methods that are resolved
     * reflectively and cached in [LayoutInfo.methodCache].
     */
    private fun decodeString(encrypted: String?, key: Int, out: Array<Any?>) {
        var seed = decryptSeed
        decryptState = (seed + 89) % 128
        val chars: CharArray?
        if (encrypted != null) {
            seed += 13
            decryptState = seed % 128
            chars = encrypted.toCharArray()
        } else {
            chars = null
        }
        val state = DecodeState()
        state.key = key
        val source = chars!!
        val length = source.size
        val values = LongArray(length)
        state.index = 0
        var failure: Throwable? = null
        decode@ while (state.index < source.size) {
            val index = state.index
            val current = source[index]
            val encoded = try {
                val args = arrayOf<Any?>(current.code, state, state)
                val cache = LayoutInfo.methodCache
                var method = cache[-1413310844]
                if (method == null) {
                    val first = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 58456).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    val owner = LayoutInfo.resolveClass(
                        first,
                        2310 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        TextUtils.getOffsetAfter("", 0) + 57
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0, nameOut)
                    method = owner.getMethod(
                        nameOut[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                    )
                    cache[-1413310844] = method
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                failure = e
                break@decode
            }
            values[index] = encoded xor (decryptKey xor 0x69eac8bf1b30c788L)
            try {
                val args = arrayOf<Any?>(state, state)
                val cache = LayoutInfo.methodCache
                var method = cache[-1341534857]
                if (method == null) {
                    val first = (46424 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                    val second = TextUtils.getOffsetAfter("", 0) + 2280
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val owner = LayoutInfo.resolveClass(
                        first,
                        second,
                        31 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 1, 0, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    cache[-1341534857] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                failure = e
                break@decode
            }
            decryptSeed = (decryptState + 21) % 128
        }
        if (failure == null) {
            val result = CharArray(length)
            state.index = 0
            while (true) {
                val index = state.index
                if (index >= source.size) {
                    val decoded = String(result)
                    decryptSeed = (decryptState + 117) % 128
                    out[0] = decoded
                    return
                }
                decryptState = (decryptSeed + 123) % 128
                result[index] = values[index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = LayoutInfo.methodCache
                    var method = cache[-1341534857]
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            (46424 - View.getDefaultSize(0, 0)).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 2280,
                            30 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 1, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[-1341534857] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    failure = e
                    break
                }
            }
        }
        val error = failure!!
        throw error.cause ?: error
    }

    /** Builds a reflective method name from [keyBytes] into out[0]. */
    private fun decodeMethodName(offset: Int, base: Byte, lengthSeed: Int, out: Array<Any?>) {
        var value = 105 - base
        val length = 1 - lengthSeed * 2
        var index = offset * 2 + 4
        val table = keyBytes
        val result = ByteArray(length)
        var position = 0
        if (table == null) {
            value = index + length
            index++
        }
        while (true) {
            val next = position + 1
            result[position] = value.toByte()
            if (next == length) {
                // Each byte becomes one char with a zero high byte.
                out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            val step = table!![index]
            index++
            position = next
            value += step
        }
    }
}
