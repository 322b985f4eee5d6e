package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.android.gms.internal.measurement.x2_2
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import g2.b0_2
import g2.r_2
import g2.t_2
import p0.z5_2
import r0.j_2
import java.lang.reflect.Method

private var nameTable: ByteArray? = byteArrayOf()
private var nameTableKey = 33
private var decodeCounterA = 0
private var decodeCounterB = 1
private var viewCounterA = 0
private var viewCounterB = 1
private var cipherKey = -2034610004
private var useCharInput = true
private var useByteInput = true
private var cipherTable: CharArray? = charArrayOf()

fun EmojiView(text: String, style: b0_2?, composer: j_2, changed: Int, defaults: Int) {
    val step = viewCounterA + 111
    viewCounterB = step % 128
    var flag = 2
    val group = composer.h(-1817409123)
    val offset = 127 - View.MeasureSpec.getSize(0)
    val decoded = arrayOfNulls<Any>(1)
    decode(null, "", null, offset, decoded)
    (decoded[0] as String).intern()
    var dirty: Int
    if ((defaults and 1) != 0) {
        val next = viewCounterA + 23
        viewCounterB = next % 128
        flag = if (next % 2 == 0) 18 else 6
        dirty = changed or flag
    } else if ((changed and 0xe) != 0) {
        dirty = changed
    } else {
        if (group.K(text)) {
            flag = 4
        }
        dirty = changed or flag
    }
    val styleDefaulted = defaults and 2
    var resolvedStyle = style
    if (styleDefaulted != 0) {
        dirty = dirty or 48
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (group.K(style)) 32 else 16
    }
    if ((dirty and 0x5b) != 18 || !group.i()) {
        if (styleDefaulted != 0) {
            resolvedStyle = b0_2.d
        }
        z5_2.b(
            text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            b0_2.b(16252927, 0L, 0L, t_2(null, r_2(null)), resolvedStyle, null, null),
            group, dirty and 0xe, 0, 65534
        )
    } else {
        group.D()
    }
    val scope = group.Y()
    if (scope != null) {
        val restartStyle = resolvedStyle
        // Re-runs this function when the scope is recomposed.
        scope.d = { restartComposer: j_2, _: Int ->
            EmojiView(text, restartStyle, restartComposer, x2_2.n(changed or 1), defaults)
        }
    }
}

// Builds a string from the given input through reflectively loaded helper methods.
private fun decode(charInput: String?, byteInput: String?, intInput: IntArray?, offset: Int, out: Array<Any?>) {
    val counter = decodeCounterA + 1
    var next = counter % 128
    decodeCounterB = next
    var byteData: ByteArray? = null
    if (byteInput != null) {
        next += 119
        decodeCounterA = next % 128
        if (next % 2 != 0) {
            byteInput.toByteArray(Charsets.ISO_8859_1)
            throw NullPointerException()
        }
        byteData = byteInput.toByteArray(Charsets.ISO_8859_1)
    }
    val charData: CharArray? = if (charInput != null) {
        val charStep = decodeCounterA + 71
        decodeCounterB = charStep % 128
        charInput.toCharArray()
    } else {
        null
    }
    val state = DecodeState()
    var table: CharArray? = cipherTable
    if (table != null) {
        val length = table.size
        val mapped = CharArray(length)
        for (index in 0 until length) {
            val source = table[index]
            val mappedChar: Char = try {
                val args = arrayOf<Any?>(source.code)
                val cache = LayoutInfo.methodCache
                var method = cache[202437794]
                if (method == null) {
                    val first = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 54877).toChar()
                    val second = 2598 - AndroidCharacter.getMirror('0').code
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val cls = LayoutInfo.loadClass(
                        first, second,
                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 40
                    ) as Class<*>
                    val low: Byte = 0
                    val high = (low + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(low.toInt(), high.toInt(), (high - 1).toByte().toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache.put(202437794, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            mapped[index] = mappedChar
        }
        table = mapped
    }
    val seed = cipherKey
    val key: Int = try {
        val args = arrayOf<Any?>(seed)
        val cache = LayoutInfo.methodCache
        var method = cache[-1714181063]
        if (method == null) {
            val threadTime = SystemClock.currentThreadTimeMillis()
            val cls = LayoutInfo.loadClass(
                (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 3105,
                42 - KeyEvent.keyCodeFromString("")
            ) as Class<*>
            val low: Byte = 0
            val high: Byte = low
            val name = arrayOfNulls<Any>(1)
            decodeName(low.toInt(), high.toInt(), high.toInt(), name)
            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            cache.put(-1714181063, method)
        }
        (method as Method).invoke(null, *args) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    if (useByteInput) {
        val byteStep = decodeCounterB + 75
        decodeCounterA = byteStep % 128
        val input = byteData!!
        state.limit = input.size
        val result = CharArray(state.limit)
        state.index = 0
        while (true) {
            val position = state.index
            var limit = state.limit
            if (position >= limit) {
                out[0] = String(result)
                return
            }
            limit--
            result[position] = (table!![input[limit - position] + offset].code - key).toChar()
            try {
                val args = arrayOf<Any?>(state, state)
                val cache = LayoutInfo.methodCache
                var method = cache[-363288981]
                if (method == null) {
                    val cls = LayoutInfo.loadClass(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        KeyEvent.getDeadChar(0, 0) + 543,
                        30 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    ) as Class<*>
                    val low: Byte = 0
                    val high = (low + 2).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(low.toInt(), high.toInt(), (high - 2).toByte().toInt(), name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache.put(-363288981, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
    if (useCharInput) {
        val charStep = decodeCounterA + 113
        decodeCounterB = charStep % 128
        val input = charData!!
        state.limit = input.size
        val result = CharArray(state.limit)
        state.index = 0
        while (true) {
            val position = state.index
            var limit = state.limit
            if (position >= limit) {
                out[0] = String(result)
                return
            }
            limit--
            result[position] = (table!![input[limit - position].code - offset].code - key).toChar()
            try {
                val args = arrayOf<Any?>(state, state)
                val cache = LayoutInfo.methodCache
                var method = cache[-363288981]
                if (method == null) {
                    val cls = LayoutInfo.loadClass(
                        (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                        543 - KeyEvent.getDeadChar(0, 0),
                        TextUtils.lastIndexOf("", '0') + 31
                    ) as Class<*>
                    val low: Byte = 0
                    val high = (low + 2).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(low.toInt(), high.toInt(), (high - 2).toByte().toInt(), name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache.put(-363288981, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
    val ints = intInput!!
    state.limit = ints.size
    val result = CharArray(state.limit)
    state.index = 0
    while (true) {
        var position = state.index
        var limit = state.limit
        if (position >= limit) {
            break
        }
        val intStep = decodeCounterB + 113
        decodeCounterA = intStep % 128
        if (intStep % 2 != 0) {
            result[position] = (table!![ints[(limit * 0) ushr position] * offset].code + key).toChar()
            position = position ushr 0
        } else {
            limit--
            result[position] = (table!![ints[limit - position] - offset].code - key).toChar()
            position++
        }
        state.index = position
    }
    out[0] = String(result)
}

// Builds a reflective method name from the byte table.
private fun decodeName(first: Int, second: Int, third: Int, out: Array<Any?>) {
    var source = 4 - first * 2
    val size = third * 3 + 1
    val table = nameTable
    var value = 114 - second
    val result = ByteArray(size)
    val last = size - 1
    var position: Int
    if (table == null) {
        var next = source
        next++
        position = 0
        value = source + value
        source = next
    } else {
        position = 0
    }
    while (true) {
        result[position] = value.toByte()
        if (position == last) {
            out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
            return
        }
        position++
        val delta = table!![source]
        source++
        value = delta + value
    }
}
