/*
 * Reports screen changes from a flow of ScreenName values. Each emitted value is logged with a
 * prefix that the companion builds at run time. A closed event is sent for the screen held in the
 * shared reference, if there is one, then an opened event for the new value, and the reference is
 * updated last. The companion's string builder runs a per-character loop whose steps are helper
 * methods found by reflection and cached in LayoutInfo.methodCache. Their method names come from
 * dispatch.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import com.telrofen.welcome_sdk.ScreenName
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref
import kotlin.math.sign
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class ScreenChangeCollector(private val currentScreen: Ref.ObjectRef<ScreenName>, private val activity: IdCaptureActivity) : FlowCollector<ScreenName> {
    public override suspend fun emit(value: ScreenName) {
        val message = arrayOfNulls<Any>(1)
        // The builder returns nothing; it writes the finished text into message[0], which the next
        // line reads.
        on("", KeyEvent.keyCodeFromString("").toChar(), "", "", View.MeasureSpec.getSize(0) + 1021369213, message)
        Timber.d("${(message[0] as String).intern()}$value")
        val previousScreen = currentScreen.element
        // The reference is null before the first emission, so the first screen gets only an opened
        // event.
        if (previousScreen != null) {
            activity.sendScreenClosedEvent(previousScreen)
        }

        activity.sendScreenOpenedEvent(value)

        // The reference is updated only after both events are sent, so if either send throws, the
        // old screen stays current.
        currentScreen.element = value
    }

    private companion object {
        private val queued: ByteArray? = byteArrayOf()

        private val keyTable: Int = 216
        private val int: Int = -351689990
        private val long: Long = 2755183249861601072L
        private val varchar: Char = '\ua2fa'

        // Decodes an obfuscated string with reflectively resolved helpers and stores it in result[0].
        private fun on(value: String, cursor: Char, limit: String, param: String, stamp: Int, result: Array<in Any?>) {
            // Before the loop, seed[0] is XORed with cursor and key[2] is offset by stamp. So seed
            // needs at least four chars, for the address % 4 read, and key needs at least three.
            val keyChars = param.toCharArray()
            val seedChars = limit.toCharArray()
            val input = value.toCharArray()
            val state = PermissionOpenSettingsScreenKt()
            val seed = CharArray(seedChars.size)
            val key = CharArray(keyChars.size)
            System.arraycopy(seedChars, 0, seed, 0, seedChars.size)
            System.arraycopy(keyChars, 0, key, 0, keyChars.size)
            seed[0] = (seed[0].code xor cursor.code).toChar()
            key[2] = (key[2].code + stamp).toChar()
            val output = CharArray(input.size)

            // state.address is the loop index. It is passed into every reflective helper and
            // advanced only at the end of each pass.
            state.address = 0
            while (state.address < input.size) {
                val first = try {
                    val methodCache = LayoutInfo.methodCache
                    // Each helper is resolved once per cache key through resolveClass and
                    // getMethod, then reused from the cache by later passes and calls.
                    var method = methodCache[2098027967]
                    if (method == null) {
                        val type = LayoutInfo.resolveClass(
                            (ViewConfiguration.getGlobalActionKeyTimeout().sign + 20882).toChar(),
                            1460 - TextUtils.getOffsetBefore("", 0),
                            34 - Color.argb(0, 0, 0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        dispatch(53, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        methodCache[2098027967] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exception in InvocationTargetException, and
                    // this rethrows the underlying cause instead.
                    throw e.cause ?: e
                }
                val second = try {
                    val methodCache = LayoutInfo.methodCache
                    var method = methodCache[445522824]
                    if (method == null) {
                        val type = LayoutInfo.resolveClass(
                            (-16724985 - Color.rgb(0, 0, 0)).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 1427,
                            34 - ViewConfiguration.getZoomControlsTimeout().sign
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        dispatch((keyTable ushr 2).toByte().toInt(), 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        methodCache[445522824] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // For example, a seed char with code 2 gives 2 * 32718 = 65436, passed as an Int.
                val product = seed[state.address % 4].code * 32718
                val keyChar = key[first]
                try {
                    val methodCache = LayoutInfo.methodCache
                    var method = methodCache[353839383]
                    if (method == null) {
                        val type = LayoutInfo.resolveClass(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            96 - TextUtils.indexOf("", "", 0),
                            56 - TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }
                        ) as Class<*>
                        method = type.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methodCache[353839383] = method
                    }
                    (method as Method).invoke(null, state, product, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val nextProduct = seed[second].code * 32718
                val nextKeyChar = key[first]
                val next = try {
                    val methodCache = LayoutInfo.methodCache
                    var method = methodCache[-1751775216]
                    if (method == null) {
                        val type = LayoutInfo.resolveClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            3239 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            30 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        dispatch(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methodCache[-1751775216] = method
                    }
                    (method as Method).invoke(null, nextProduct, nextKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writing back into key and seed at index second changes the tables that later
                // passes read.
                key[second] = next
                seed[second] = state.carry
                val carried = seed[second]
                val position = state.address
                // Each output char is the carry XOR the input char XOR three constants. Each
                // constant is a companion field XORed with the same 64-bit mask. The int and char
                // parts are truncated before mixing, and the final toInt().toChar() keeps the low
                // 16 bits.
                output[position] = (carried.code.toLong() xor input[position].code.toLong() xor
                        (long xor 0xd514d671eb09a2faUL.toLong()) xor
                        (int.toLong() xor 0xd514d671eb09a2faUL.toLong()).toInt().toLong() xor
                        (varchar.code.toLong() xor 0xd514d671eb09a2faUL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                state.address = position + 1
            }
            result[0] = String(output)
        }

        // Builds a lookup name from the byte table and stores it in store[0].
        private fun dispatch(mask: Int, offset: Int, body: Int, store: Array<Any?>) {
            // The output length is body * 2 + 1, so body 0 gives a single byte and the table is
            // never read. The first byte is mask + 66. Each later byte adds the next table byte to
            // a running sum, starting at index 4 - offset * 3.
            var current = mask + 66
            val length = body * 2 + 1
            var index = 3 - offset * 3
            val bytes = queued
            val out = ByteArray(length)
            var position = 0
            if (bytes == null) {
                // When there is no table, only the starting value changes, by the output length.
                current += length
            }
            while (true) {
                // toByte keeps the low eight bits, so the running sum wraps instead of
                // overflowing.
                out[position] = current.toByte()
                position++
                index++
                if (position == length) {
                    // Each byte becomes the char with the same low eight bits.
                    store[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                current += bytes!![index]
            }
        }
    }
}
