/*
 * Draws an onboarding header: a centred logo and, at the end, a 34dp tap target that calls onClose
 * and shows a theme-tinted close icon. Before laying out, the composable runs decodeString and
 * interns the string it returns. decodeString walks its input one character at a time. At each
 * step it calls helper methods found by reflection on classes that LayoutInfo.resolveClass
 * returns, and caches them in the shared LayoutInfo.methodCache. decodeBytes builds some of those
 * method names from the file-level decodeKey table, and initDecodeKeys resets that table along
 * with decodeKeyParam.
 */
package com.telrofen.welcome_sdk.ui.composables

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import java.lang.reflect.Method

/**
 * Table read by decodeBytes; when it is null, decodeBytes adds the output size to its starting
 * value.
 */
private var decodeKey: ByteArray? = byteArrayOf()
/**
 * Reset alongside decodeKey by initDecodeKeys; no code in this file reads it.
 */
private var decodeKeyParam: Int = 228
/**
 * decodeCounter and decodeIndex are step counters, each set from the other modulo 128. Both start
 * non-negative, so they stay in 0..127.
 */
private var decodeCounter: Int = 0
private var decodeIndex: Int = 1
/**
 * decodeString XORs seedLong, seedInt and seedChar each with the same 64-bit mask and folds all
 * three into every output character.
 */
private var seedLong: Long = -134334259507635325L
private var seedInt: Int = -351689990
private var seedChar: Char = '\ua2fa'

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun IncodeModuleHeader(
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    // One-slot array that decodeString fills with its result.
    val decoded = arrayOfNulls<Any>(1)
    // The key-xor character and the state shift are computed at call time from ViewConfiguration
    // and the current thread id.
    decodeString(
        "", (ViewConfiguration.getScrollBarSize() shr 8).toChar(), "", "", 58325724 - (android.os.Process.myTid() shr 22), decoded
    )
    (decoded[0] as String).intern()

    // The padding comes before height, so the 40dp applies to the content inside 8dp vertical
    // padding, making the header 56dp tall.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(22.dp, 8.dp)
            .height(40.dp)
    ) {
        // The logo is 20dp high and removed from the accessibility tree through invisibleToUser.
        Image(
            painterResource(id = R.drawable.onboard_sdk_incode_logo),
            contentDescription = "",
            modifier = Modifier
                .height(20.dp)
                .align(Alignment.Center)
                .semantics(mergeDescendants = false) { invisibleToUser() },
            contentScale = ContentScale.Fit,
        )
        // The whole 34dp box takes the click, so the tap target is larger than the icon.
        Box(
            modifier = Modifier
                .size(34.dp)
                .align(Alignment.CenterEnd)
                .clickable(onClick = onClose),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painterResource(id = R.drawable.onboard_sdk_close_button),
                contentDescription = "",
                colorFilter = ColorFilter.tint(IncodeTheme.Color.closeIconTint()),
            )
        }
    }
}

/**
 * Renders the header with a close action that does nothing.
 */
@Composable
private fun PreviewIncodeModuleHeader() {
    IncodeModuleHeader(onClose = {})
}

// Decodes an obfuscated string into result[0], resolving the cipher steps by reflection.
private fun decodeString(data: String?, keyXor: Char, key: String?, state: String?, stateShift: Int, result: Array<Any?>) {
    // Derives decodeIndex from the counter, for example counter 0 gives (0 + 63) % 128 = 63.
    decodeIndex = (decodeCounter + 63) % 128
    val stateChars: CharArray? = state?.toCharArray()
    val keyChars: CharArray? = key?.toCharArray()
    val dataChars: CharArray? = data?.toCharArray()
    val cipherState = PermissionOpenSettingsScreenKt()
    // Working copies of the key and state, because the loop overwrites slots in both.
    val workKey: CharArray = CharArray(keyChars!!.size)
    val workState: CharArray = CharArray(stateChars!!.size)
    System.arraycopy(keyChars, 0, workKey, 0, keyChars.size)
    System.arraycopy(stateChars, 0, workState, 0, stateChars.size)
    // Only the first key character and the third state character are adjusted, so the state must
    // have at least three characters.
    workKey[0] = (workKey[0].code xor keyXor.code).toChar()
    workState[2] = (workState[2].code + stateShift).toChar()
    val output: CharArray = CharArray(dataChars!!.size)
    val mask = 0xd514d671eb09a2faUL.toLong()
    // The cursor lives on the helper object, which is passed to every reflected call so those
    // methods can read the position.
    cipherState.position = 0
    while (cipherState.position < dataChars.size) {
        try {
            val methodCache = LayoutInfo.methodCache
            // Looked up under a fixed id in the shared cache, so the reflection lookup runs once
            // per id for the whole process.
            var readMethod = methodCache[2098027967]
            if (readMethod == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // Each sign test yields -1, 0 or 1, which is added to a base value to choose the
                // class argument.
                val ownerClass = LayoutInfo.resolveClass(
                    ((if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 20882).toChar(),
                    View.getDefaultSize(0, 0) + 1460,
                    33 - TextUtils.indexOf("", '0', 0)
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeBytes(1, 0, 0, name)
                readMethod = ownerClass.getMethod(name[0] as String, Any::class.java)
                methodCache[2098027967] = readMethod
            }
            // The returned index selects the state character that both later calls use.
            val readIndex: Int = (readMethod as Method).invoke(null, cipherState) as Int

            var writeMethod = methodCache[445522824]
            if (writeMethod == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                val ownerClass = LayoutInfo.resolveClass(
                    ((if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1) + 52231).toChar(),
                    (if (complexToFraction > 0f) 1 else if (complexToFraction == 0f) 0 else -1) + 1427,
                    33 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeBytes(0, 0, 0, name)
                writeMethod = ownerClass.getMethod(name[0] as String, Any::class.java)
                methodCache[445522824] = writeMethod
            }
            val writeIndex: Int = (writeMethod as Method).invoke(null, cipherState) as Int

            // Multiplies the key character at position mod 4 by 32718; a character code of 2 gives
            // 65436.
            val stepKey = workKey[cipherState.position % 4].code * 32718
            val stepChar = workState[readIndex]
            var stepMethod = methodCache[353839383]
            if (stepMethod == null) {
                val classChar = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val ownerClass = LayoutInfo.resolveClass(
                    classChar,
                    97 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                    56 - (android.os.Process.myTid() shr 22)
                ) as Class<*>
                stepMethod = ownerClass.getMethod(
                    "", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                )
                methodCache[353839383] = stepMethod
            }
            (stepMethod as Method).invoke(null, cipherState, stepKey, stepChar.code)

            // Uses the key slot chosen by writeIndex, while the state character comes from
            // readIndex.
            val mixKey = workKey[writeIndex].code * 32718
            val mixChar = workState[readIndex]
            var mixMethod = methodCache[-1751775216]
            if (mixMethod == null) {
                val ownerClass = LayoutInfo.resolveClass(
                    (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                    3239 - TextUtils.getOffsetBefore("", 0),
                    Color.rgb(0, 0, 0) + 16777246
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeBytes(54, 0, 0, name)
                mixMethod = ownerClass.getMethod(
                    name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                )
                methodCache[-1751775216] = mixMethod
            }
            val mixed: Char = (mixMethod as Method).invoke(null, mixKey, mixChar.code) as Char

            // Writes the mixed character back at writeIndex so later positions see the updated
            // state and key.
            workState[writeIndex] = mixed
            workKey[writeIndex] = cipherState.currentChar
            val current = workKey[writeIndex]
            val position = cipherState.position
            // Each output character is the XOR of the key character, the input character and the
            // three masked seeds, cut to 16 bits by toInt().toChar().
            output[position] = (current.code.toLong() xor dataChars[position].code.toLong() xor
                    (seedLong xor mask) xor
                    (seedInt.toLong() xor mask).toInt().toLong() xor
                    (seedChar.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
            // Advances the shared cursor that ends the loop once it reaches the input length.
            cipherState.position = position + 1
            decodeCounter = (decodeIndex + 71) % 128
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // throwing the cause passes the real exception to the caller.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
    val decodedString = String(output)
    // Moves the counter on by 37 modulo 128 before the result is stored.
    decodeCounter = (decodeIndex + 37) % 128
    result[0] = decodedString
}

// Builds a Latin-1 string from the decode key table into result[0].
private fun decodeBytes(seed: Byte, offset: Short, length: Int, result: Array<Any?>) {
    // The index is incremented before each read, so with offset 0 the first table entry read is
    // index 4.
    var keyIndex: Int = 3 - offset * 3
    val key = decodeKey
    // Always produces an odd number of bytes; length 0 gives one byte, returned before the table
    // is read.
    val size: Int = length * 2 + 1
    var value: Int = 120 - seed
    val bytes: ByteArray = ByteArray(size)
    var position: Int = 0
    // A null table raises the start value by the output size.
    if (key == null) {
        value += size
    }

    while (true) {
        keyIndex++
        val next = position + 1
        // Each byte keeps only the low 8 bits of the running value.
        bytes[position] = value.toByte()
        if (next == size) {
            result[0] = String(bytes, Charsets.ISO_8859_1)
            return
        }
        // Adds the next table entry to the running value, so each byte depends on every earlier
        // entry.
        value += key!![keyIndex]
        position = next
    }
}

/**
 * Restores the table and the parameter to the same values their declarations use.
 */
fun initDecodeKeys() {
    decodeKey = byteArrayOf()
    decodeKeyParam = 228
}
