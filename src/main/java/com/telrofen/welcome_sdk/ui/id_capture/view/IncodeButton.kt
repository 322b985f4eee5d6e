/*
 * Draws a rounded Material3 button that fills 90% of its parent's width, and rebuilds strings at
 * runtime from encoded tables. The button composable calls decryptString on every composition and
 * discards the result, while the preview uses the result as its label. decryptString gets a length
 * from combine, reads it from byteTable or shortTable when combine returns -1, and then calls a
 * method found by reflection to start the builder. It then adds each further character by reading
 * a table entry backwards from state.position. The reflective helpers store their Method objects
 * in LayoutInfo.methodCache, so only the first call does the class and method lookup.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.graphics.Color as AndroidColor
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import java.lang.reflect.Method

// 0xdfa5b8f9b0ceb9bd as a signed Long.
private const val XOR_MASK = -0x205a47064f314643L

/**
 * indexKey and lengthKey are passed to combine as keys, and are also xored with XOR_MASK, where
 * only the low 32 bits survive toInt(). seedKey is only handed to the reflective builder method.
 */
private const val indexKey = -2140219419
private const val lengthKey = -1328629309
private const val seedKey = -265517198

/**
 * decryptString uses byteTable whenever it is non-null and falls back to shortTable only when it
 * is null. decodeName reads nameBytes.
 */
private val nameBytes: ByteArray? = byteArrayOf()
private val shortTable: ShortArray? = null
private val byteTable: ByteArray? = byteArrayOf()

@Composable
internal fun IncodeButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    cornerRadius: Dp = 12.dp,
    color: Color = IncodeTheme.Color.primary,
) {
    // Decoded for its side effects only; the result is not used.
    decryptString(
        View.resolveSize(0, 0) - 815820376,
        (-64 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toShort(),
        -64 - signOf(PointF.length(0.0f, 0.0f)),
        -1088568971 - SystemClock.elapsedRealtime().compareTo(0L),
        (SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1).toByte()
    ).intern()

    val buttonShape = RoundedCornerShape(cornerRadius)

    // then() keeps the caller's modifier first and appends the 90% width and the fixed 50dp height
    // after it.
    Button(
        modifier = modifier.then(Modifier.fillMaxWidth(0.9f).height(50.dp)),
        onClick = onClick,
        shape = buttonShape,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = color,
        )
    ) {
        Text(
            text = text,
            style = IncodeTheme.Typography.button
        )
    }
}

@Preview
@Composable
private fun PreviewIncodeBlueRoundedButton() {
    // The label comes from decryptString, so the preview renders only if the reflective lookups
    // succeed in the preview environment.
    IncodeButton(
        onClick = { },
        text = decryptString(
            -815820149 - AndroidColor.red(0),
            (103 - signOf(AudioTrack.getMaxVolume())).toShort(),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 115,
            View.MeasureSpec.getMode(0) - 1088568956,
            (ExpandableListView.getPackedPositionChild(0L) + 1).toByte()
        ).intern()
    )
}

/**
 * NaN fails both comparisons and maps to -1, while both +0f and -0f map to 0.
 */
private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

// Combines two keys through a method looked up at runtime and cached in LayoutInfo.
private fun combine(value: Int, key: Int): Int {
    val cache = LayoutInfo.methodCache
    // The fixed key ties this lookup to one slot in the shared cache; a value stored there by
    // other code under the same key would be used as is.
    var method = cache[827391089]
    if (method == null) {
        val owner = LayoutInfo.resolveClass(
            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 13124).toChar(),
            KeyEvent.normalizeMetaState(0) + 3428,
            46 - TextUtils.indexOf("", "", 0, 0)
        ) as Class<*>
        method = owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        cache[827391089] = method
    }
    // invoke with a null receiver requires a static method. The boxed result is cast to Int and
    // throws ClassCastException if it is anything else.
    return (method as Method).invoke(null, value, key) as Int
}

private fun decodeByte(value: Int): Byte {
    val cache = LayoutInfo.methodCache
    var method = cache[1227501767]
    if (method == null) {
        val owner = LayoutInfo.resolveClass(
            ((ViewConfiguration.getScrollBarSize() shr 8) + 44463).toChar(),
            signOf(TypedValue.complexToFloat(0)) + 284,
            54 - TextUtils.lastIndexOf("", '0')
        ) as Class<*>
        method = owner.getMethod("", Int::class.javaPrimitiveType)
        cache[1227501767] = method
    }
    // The same caching pattern as combine, but under its own key and with a single int parameter.
    return (method as Method).invoke(null, value) as Byte
}

// Builds a method name from nameBytes; each byte becomes one character.
private fun decodeName(count: Byte, start: Short, base: Short): String {
    // With count 0, start 0 and base 0, as decryptString passes them, position is 3, value is 103
    // and size is 1. The loop therefore returns after storing the first byte and never reads
    // source.
    var position = 3 - start * 4
    val source = nameBytes
    var value = base * 2 + 103
    val size = 1 - count * 3
    val bytes = ByteArray(size)
    val last = size - 1
    var index = 0
    if (source == null) {
        value = position + -value
    }
    while (true) {
        position++
        bytes[index] = value.toByte()
        if (index == last) {
            // Bytes are masked to 0..255 before becoming chars, so negative bytes do not produce
            // high code points.
            return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
        }
        index++
        value += -source!![position]
    }
}

private fun decryptString(offset: Int, delta: Short, lengthSeed: Int, builderSeed: Int, mask: Byte): String {
    try {
        val state = CipherState()
        val builder = StringBuilder()
        var length = combine(lengthSeed, lengthKey)
        // A length of -1 from combine means the real length has to be read from a table.
        val fromTable = length == -1
        if (fromTable) {
            var table = byteTable
            if (table != null) {
                val decoded = ByteArray(table.size)
                for (index in decoded.indices) {
                    decoded[index] = decodeByte(table[index].toInt())
                }
                table = decoded
            }
            // The stored entry is xored with XOR_MASK, added to the masked lengthKey and truncated
            // to a byte (range -128..127) or a short, depending on which table is present.
            length = if (table != null) {
                val tableIndex = combine(offset, indexKey)
                ((byteTable!![tableIndex].toLong() xor XOR_MASK).toInt().toByte() +
                    (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
            } else {
                ((shortTable!![offset + (indexKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK).toInt()
                    .toShort() + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
            }
        }
        // A length of zero or less skips everything and returns an empty string.
        if (length > 0) {
            state.position = offset + length - 2 + (indexKey.toLong() xor XOR_MASK).toInt() + (if (fromTable) 1 else 0)
            val cache = LayoutInfo.methodCache
            var method = cache[760354285]
            if (method == null) {
                val owner = LayoutInfo.resolveClass(
                    (4351 - signOf(TypedValue.complexToFloat(0))).toChar(),
                    879 - KeyEvent.getModifierMetaStateMask().toByte(),
                    67 - SystemClock.elapsedRealtime().compareTo(0L)
                ) as Class<*>
                method = owner.getMethod(
                    decodeName(0, 0, 0),
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                cache[760354285] = method
            }
            // The reflective call receives state, builderSeed, seedKey and builder. state.current,
            // as that call leaves it, becomes the first character.
            val prefix = (method as Method).invoke(null, state, builderSeed, seedKey, builder) as StringBuilder
            prefix.append(state.current)
            state.previous = state.current
            var table = byteTable
            if (table != null) {
                val decoded = ByteArray(table.size)
                for (index in decoded.indices) {
                    decoded[index] = (table[index].toLong() xor XOR_MASK).toInt().toByte()
                }
                table = decoded
            }
            val useBytes = table != null
            state.index = 1
            // The loop starts at 1 because one character is already in place. For example, with
            // previous 'A' (65), a truncated value + delta of 3 and mask 0, the next character is
            // 68, 'D'.
            while (state.index < length) {
                if (useBytes) {
                    // The postfix decrement reads the current slot first and then moves one entry
                    // towards the start of the table.
                    val value = (byteTable!![state.position--].toLong() xor XOR_MASK).toInt().toByte()
                    // mask is sign-extended, so a negative mask also flips the upper bits before
                    // toChar keeps the low 16.
                    state.current = (state.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = (shortTable!![state.position--].toLong() xor XOR_MASK).toInt().toShort()
                    state.current = (state.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.index++
            }
        }
        return builder.toString()
    } catch (e: Throwable) {
        // Reflection wraps exceptions thrown by the invoked method in an
        // InvocationTargetException. Rethrowing the cause surfaces the original exception, and e
        // itself is rethrown when it has no cause.
        throw e.cause ?: e
    }
}
