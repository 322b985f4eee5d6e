package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.text.TextUtils
import android.view.KeyEvent
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import r0.j_2

internal object FormsCountrySelectorScreenLambda3 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private var keyBytes: ByteArray? = null
    private var keyOffset: Int = 0
    private var seed: Long = 0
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
        val step = stateA + 79
        stateB = step % 128
        val parity = step % 2
    }

    fun initTable() {
        seed = -4433456537727109913L
    }

    // Decodes a string through reflectively resolved helper methods.
    private fun decodeString(text: String?, offset: Int, out: Array<Any?>) {
        try {
            val chars: CharArray? = if (text != null) text.toCharArray() else null
            val state = CipherState()
            val decoded = CipherState.prepare(seed xor 0x302514204edeeaaaL, chars, offset)
            state.index = 4
            var error: Throwable
            while (true) {
                val index = state.index
                if (index >= decoded.size) {
                    val result = String(decoded, 4, decoded.size - 4)
                    val step = nextSlot + 7
                    nextIndex = step % 128
                    val parity = step % 2
                    out[0] = result
                    return
                }
                val step = nextIndex + 67
                nextSlot = step % 128
                val parity = step % 2
                val position = index - 4
                state.offset = position
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                val shifted = position.toLong()
                val seedValue = seed
                val cache: MutableMap<Any?, Any?>
                val decodedChar: Char
                try {
                    val args = arrayOf<Any?>(mixed, shifted, seedValue)
                    cache = LayoutInfo.methodCache
                    var method = cache.get(691594898)
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            ((android.os.Process.myTid() shr 22) + 53942).toChar(),
                            751 - TextUtils.getOffsetAfter("", 0),
                            TextUtils.getOffsetAfter("", 0) + 65
                        ) as Class<*>
                        val base = keyBytes!![3]
                        val shift = base
                        val names = arrayOfNulls<Any>(1)
                        buildString((-base).toByte().toShort(), shift, (shift - 1).toByte().toInt(), names)
                        val name = names[0] as String
                        val longType = Long::class.javaPrimitiveType
                        method = owner.getMethod(name, longType, longType, longType)
                        cache.put(691594898, method)
                    }
                    decodedChar = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    error = e
                    break
                }
                decoded[index] = decodedChar
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = cache.get(-252687825)
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            KeyEvent.normalizeMetaState(0).toChar(),
                            3208 - TextUtils.getCapsMode("", 0, 0),
                            android.os.Process.getGidForName("") + 32
                        ) as Class<*>
                        val base = (-keyBytes!![3]).toByte()
                        val shift = (base + 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        buildString(base.toShort(), shift, shift.toInt(), names)
                        method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        cache.put(-252687825, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    error = e
                    break
                }
            }
            throw error.cause ?: error
        } catch (throwable: Throwable) {
            throw rethrow(throwable)
        }
    }

    // Builds a string whose bytes are running sums over the key bytes.
    private fun buildString(base: Short, shift: Byte, count: Int, out: Array<Any?>) {
        val key = keyBytes
        var value = shift + 115
        var position = base + 4
        val size = count * 2 + 1
        val bytes = ByteArray(size)
        var index = -1
        val last = size - 1
        if (key == null) {
            value = position + last
            index = -1
        }
        while (true) {
            index++
            position++
            bytes[index] = value.toByte()
            if (index == last) {
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            value = key!![position] + value
        }
    }

    fun initKey() {
        keyBytes = ByteArray(0)
        keyOffset = 164
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val step = stateA + 67
        stateB = step % 128
        val evenStep = if (step % 2 == 0) 1 else 0
        invoke(composer as j_2, (changed as Number).toInt())
        if (evenStep == 0) {
            val result = Unit
            val next = stateA + 81
            stateB = next % 128
            val nextParity = next % 2
            return result
        }
        val result = Unit
        throw NullPointerException()
    }

    fun invoke(composer: j_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.D()
        }
    }

    private fun rethrow(thrown: Throwable): RuntimeException {
        throw thrown
    }
}
