package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.LoopCounter
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import j1.h1_2
import j1.y_2
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import n0.b_2
import n1.c_2
import n1.d_2
import n1.k_2
import p0.b3_2
import r0.j_2

internal object FormsCountrySelectorScreenLambda2 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private var keyBytes: ByteArray? = null
    private var keyOffset: Int = 0
    private var seed: Long = 0L
    private var table: CharArray = CharArray(0)
    private var nextIndex: Int = 0
    private var nextSlot: Int = 0
    private var stateA: Int = 0
    private var stateB: Int = 0

    init {
        initKey()
        nextIndex = 0
        nextSlot = 1
        stateA = 0
        stateB = 1
        initTable()
        val step = stateB + 33
        stateA = step % 128
        val parity = step % 2
    }

    fun initTable() {
        table = CharArray(0)
        seed = 6190029682084399184L
    }

    // Decodes a string from the character table through reflectively resolved helper methods.
    private fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
        try {
            val counter = LoopCounter()
            val values = LongArray(length)
            counter.index = 0
            var error: Throwable
            decode@ while (true) {
                val index = counter.index
                if (index >= length) {
                    val chars = CharArray(length)
                    counter.index = 0
                    val step = nextSlot + 75
                    nextIndex = step % 128
                    val parity = step % 2
                    while (true) {
                        val charIndex = counter.index
                        if (charIndex >= length) {
                            out[0] = String(chars)
                            return
                        }
                        val next = nextIndex + 69
                        nextSlot = next % 128
                        if (next % 2 == 0) {
                            chars[charIndex] = values[charIndex].toInt().toChar()
                            try {
                                val args = arrayOf<Any?>(counter, counter)
                                val cache = LayoutInfo.methodCache
                                var method = cache.get(-1823624623)
                                if (method == null) {
                                    val owner = LayoutInfo.resolveClass(
                                        View.resolveSizeAndState(0, 0, 0).toChar(),
                                        TextUtils.getCapsMode("", 0, 0) + 2172,
                                        Color.rgb(0, 0, 0) + 16777295
                                    ) as Class<*>
                                    val base: Byte = 0
                                    val shift = (base + 3).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    buildString(base, shift.toShort(), (shift - 3).toByte().toShort(), names)
                                    method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                    cache.put(-1823624623, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                error = e
                                break@decode
                            }
                            throw NullPointerException()
                        }
                        chars[charIndex] = values[charIndex].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(counter, counter)
                            val cache = LayoutInfo.methodCache
                            var method = cache.get(-1823624623)
                            if (method == null) {
                                val owner = LayoutInfo.resolveClass(
                                    (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                    (android.os.Process.myPid() shr 22) + 2172,
                                    android.os.Process.getGidForName("") + 80
                                ) as Class<*>
                                val base: Byte = 0
                                val shift = (base + 3).toByte()
                                val names = arrayOfNulls<Any>(1)
                                buildString(base, shift.toShort(), (shift - 3).toByte().toShort(), names)
                                method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                cache.put(-1823624623, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            error = e
                            break@decode
                        }
                    }
                } else {
                    val tableChar = table[offset + index]
                    val cache: MutableMap<Any?, Any?>
                    val first: Long
                    try {
                        val args = arrayOf<Any?>(tableChar.code)
                        cache = LayoutInfo.methodCache
                        var method = cache.get(-764543712)
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                TextUtils.getTrimmedLength("").toChar(),
                                2089 - (ViewConfiguration.getTapTimeout() shr 16),
                                Color.blue(0) + 30
                            ) as Class<*>
                            val base: Byte = 0
                            val shift = base
                            val names = arrayOfNulls<Any>(1)
                            buildString(base, shift.toShort(), shift.toShort(), names)
                            method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            cache.put(-764543712, method)
                        }
                        first = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        error = e
                        break@decode
                    }
                    val position = counter.index.toLong()
                    val seedValue = seed
                    val second: Long
                    try {
                        val args = arrayOf<Any?>(first, position, seedValue, key.code)
                        var method = cache.get(1338015595)
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                (View.MeasureSpec.makeMeasureSpec(0, 0) + 41959).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 2251,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 29
                            ) as Class<*>
                            val base: Byte = 0
                            val shift = (base + 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            buildString(base, shift.toShort(), (shift - 1).toByte().toShort(), names)
                            val name = names[0] as String
                            val longType = Long::class.javaPrimitiveType
                            method = owner.getMethod(name, longType, longType, longType, Int::class.javaPrimitiveType)
                            cache.put(1338015595, method)
                        }
                        second = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        error = e
                        break@decode
                    }
                    values[index] = second
                    try {
                        val args = arrayOf<Any?>(counter, counter)
                        var method = cache.get(-1823624623)
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                (48 - AndroidCharacter.getMirror('0').code).toChar(),
                                2172 - Color.red(0),
                                ExpandableListView.getPackedPositionType(0L) + 79
                            ) as Class<*>
                            val base: Byte = 0
                            val shift = (base + 3).toByte()
                            val names = arrayOfNulls<Any>(1)
                            buildString(base, shift.toShort(), (shift - 3).toByte().toShort(), names)
                            method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            cache.put(-1823624623, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        error = e
                        break@decode
                    }
                }
            }
            throw error.cause ?: error
        } catch (throwable: Throwable) {
            throw rethrow(throwable)
        }
    }

    // Builds a string whose bytes are running sums over the key bytes.
    private fun buildString(base: Byte, shift: Short, count: Short, out: Array<Any?>) {
        val key = keyBytes
        var position = 4 - base * 4
        val size = count * 3 + 1
        var value = 100 - shift
        val bytes = ByteArray(size)
        val last = size - 1
        var index: Int
        if (key == null) {
            value = position + last
            position++
            index = 0
        } else {
            index = 0
        }
        while (true) {
            bytes[index] = value.toByte()
            val next = index + 1
            if (index == last) {
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            val delta = key!![position]
            position++
            index = next
            value = delta + value
        }
    }

    fun initKey() {
        keyBytes = ByteArray(0)
        keyOffset = 180
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val step = stateA + 85
        stateB = step % 128
        val parity = step % 2
        invoke(composer as j_2, (changed as Number).toInt())
        val result = Unit
        val next = stateA + 5
        stateB = next % 128
        val nextParity = next % 2
        return result
    }

    fun invoke(composer: j_2, changed: Int) {
        val step = stateA + 111
        stateB = step % 128
        val parity = step % 2
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.D()
        } else {
            var icon = b_2.a
            if (icon == null) {
                val builder = c_2.a_2("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                val defaultFillType = k_2.a
                val brush = h1_2(y_2.b)
                val path = d_2()
                path.g(19.0f, 6.41f)
                path.e(17.59f, 5.0f)
                path.e(12.0f, 10.59f)
                path.e(6.41f, 5.0f)
                path.e(5.0f, 6.41f)
                path.e(10.59f, 12.0f)
                path.e(5.0f, 17.59f)
                path.e(6.41f, 19.0f)
                path.e(12.0f, 13.41f)
                path.e(17.59f, 19.0f)
                path.e(19.0f, 17.59f)
                path.e(13.41f, 12.0f)
                path.a()
                c_2.a_2.c(builder, path.a, brush)
                icon = builder.d()
                b_2.a = icon
            }
            b3_2.b(icon, "", null, IncodeLegacyTheme.Color.getIconTint(), composer, 3120, 4)
        }
    }

    private fun rethrow(thrown: Throwable): RuntimeException {
        throw thrown
    }
}
