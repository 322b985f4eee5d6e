package com.telrofen.welcome_sdk.ui.id_capture.view

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.android.gms.internal.measurement.x2_2
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.setRecordSession
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import java.lang.reflect.Method
import r0.j_2
import vc.a_2
import z1.p0_2

private var stringBytes: ByteArray? = byteArrayOf()
private var stringKey: Int = 45
private var nextCallIndex: Int = 0
private var callIndex: Int = 1
private var blockIndex: Int = 0
private var nextBlockIndex: Int = 1
private var cipherChars: CharArray = charArrayOf()
private var cipherKey: Long = 6839448699401172234L

fun initStringTable() {
    stringBytes = byteArrayOf()
    stringKey = 45
}

/**
 * Decodes [length] characters of the cipher table starting at [start] through
 * reflectively resolved helpers and stores the resulting string in out[0].
 */
private fun decryptString(start: Int, length: Int, delta: Char, out: Array<Any?>) {
    val session = setRecordSession()
    val buffer = LongArray(length)
    session.getDateOfExpiryCheckDigit = 0
    callIndex = (nextCallIndex + 21) % 128
    while (session.getDateOfExpiryCheckDigit < length) {
        val index = session.getDateOfExpiryCheckDigit
        val cipherChar = cipherChars[start + index]

        val charValue = try {
            var method = LayoutInfo.isDuplicateParentStateEnabled[-764543712]
            if (method == null) {
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val cls = LayoutInfo.CipherOutputStream(
                    (-1 - packedPosition.compareTo(0L)).toChar(),
                    TextUtils.indexOf("", '0') + 2090,
                    (ViewConfiguration.getTouchSlop() shr 8) + 30
                ) as Class<*>
                val seed: Byte = 0
                val count = seed
                val name = arrayOfNulls<Any>(1)
                decodeString(seed, count, count.toShort(), name)
                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                LayoutInfo.isDuplicateParentStateEnabled[-764543712] = method
            }
            (method as Method).invoke(null, cipherChar.code) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val position = session.getDateOfExpiryCheckDigit.toLong()
        val key = cipherKey
        val longResult = try {
            var method = LayoutInfo.isDuplicateParentStateEnabled[1338015595]
            if (method == null) {
                val classChar = (41959 - View.resolveSizeAndState(0, 0, 0)).toChar()
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                val cls = LayoutInfo.CipherOutputStream(
                    classChar,
                    2251 - packedPosition.compareTo(0L),
                    28 - TextUtils.lastIndexOf("", '0', 0, 0)
                ) as Class<*>
                val seed = (stringKey and 3).toByte()
                val count = (seed - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(seed, count, count.toShort(), name)
                val longType = Long::class.javaPrimitiveType
                method = cls.getMethod(name[0] as String, longType, longType, longType, Int::class.javaPrimitiveType)
                LayoutInfo.isDuplicateParentStateEnabled[1338015595] = method
            }
            (method as Method).invoke(null, charValue, position, key, delta.code) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        buffer[index] = longResult

        try {
            var method = LayoutInfo.isDuplicateParentStateEnabled[-1823624623]
            if (method == null) {
                val cls = LayoutInfo.CipherOutputStream(
                    (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                    TextUtils.indexOf("", "", 0, 0) + 2172,
                    78 - TextUtils.indexOf("", '0', 0)
                ) as Class<*>
                val seed: Byte = 3
                val count = (seed - 3).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(seed, count, count.toShort(), name)
                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                LayoutInfo.isDuplicateParentStateEnabled[-1823624623] = method
            }
            (method as Method).invoke(null, session, session)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    val result = CharArray(length)
    session.getDateOfExpiryCheckDigit = 0
    while (session.getDateOfExpiryCheckDigit < length) {
        val index = session.getDateOfExpiryCheckDigit
        callIndex = (nextCallIndex + 83) % 128
        result[index] = buffer[index].toInt().toChar()
        try {
            var method = LayoutInfo.isDuplicateParentStateEnabled[-1823624623]
            if (method == null) {
                val cls = LayoutInfo.CipherOutputStream(
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 2172,
                    TextUtils.lastIndexOf("", '0', 0) + 80
                ) as Class<*>
                val seed: Byte = 3
                val count = (seed - 3).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(seed, count, count.toShort(), name)
                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                LayoutInfo.isDuplicateParentStateEnabled[-1823624623] = method
            }
            (method as Method).invoke(null, session, session)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    out[0] = String(result)
}

/** Builds a short name from [stringBytes] and stores it in out[0]. */
private fun decodeString(seed: Byte, count: Byte, offset: Short, out: Array<Any?>) {
    var value = 100 - seed
    val table = stringBytes
    val size = count * 3 + 1
    var index = 3 - offset * 4
    val result = ByteArray(size)
    var outPos = 0
    if (table == null) {
        value = size + index
    }
    while (true) {
        index++
        val nextPos = outPos + 1
        result[outPos] = value.toByte()
        if (nextPos == size) {
            // Each byte becomes one char with a zero high byte.
            out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
            return
        }
        val delta = table!![index]
        outPos = nextPos
        value += delta
    }
}

private fun PreviewCaptureScreen(state: CaptureUiState, composer: j_2, changed: Int) {
    val restartComposer = composer.h(-505662734)
    PreviewCaptureScreenWithState(state, restartComposer, 8)
    val scope = restartComposer.Y()
    if (scope != null) {
        scope.d = { nestedComposer: j_2, _: Int ->
            val flags = x2_2.n(changed or 1)
            blockIndex = (nextBlockIndex + 109) % 128
            PreviewCaptureScreen(state, nestedComposer, flags)
            val check = blockIndex + 11
            nextBlockIndex = check % 128
            if (check % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        return
    }
    nextBlockIndex = (blockIndex + 31) % 128
}

private fun PreviewCaptureScreenWithState(state: CaptureUiState, composer: j_2, changed: Int) {
    val restartComposer = composer.h(785995127)
    val uiState = a_2.f(x2_2.g(state), restartComposer)
    val onEvent = { _: IdCaptureUiEvent -> }
    val localContext = p0_2.b_5
    val complexToFloat = TypedValue.complexToFloat(0)
    val start = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 191
    val length = 29 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
    val keyChar = (ViewConfiguration.getTouchSlop() shr 8).toChar()
    val decrypted = arrayOfNulls<Any>(1)
    decryptString(start, length, keyChar, decrypted)
    (decrypted[0] as String).intern()
    val context = restartComposer.C(localContext) as Context
    IdCaptureScreenKt.CaptureScreenContent(uiState, onEvent, View(context), restartComposer, 560)
    val scope = restartComposer.Y()
    if (scope == null) {
        val current = nextBlockIndex
        blockIndex = (current + 7) % 128
        val check = current + 33
        blockIndex = check % 128
        if (check % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return
    }
    scope.d = { nestedComposer: j_2, _: Int ->
        val flags = x2_2.n(changed or 1)
        val check = blockIndex + 95
        nextBlockIndex = check % 128
        val isOdd = check % 2 != 0
        PreviewCaptureScreenWithState(state, nestedComposer, flags)
        if (!isOdd) {
            throw NullPointerException()
        }
    }
}
