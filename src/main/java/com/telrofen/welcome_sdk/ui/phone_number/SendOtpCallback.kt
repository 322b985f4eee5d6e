/*
 * Logs a string rebuilt on each successful response: invoke fixes an output length, runs
 * decryptString and logs the interned result. decryptString passes its input two chars at a time
 * through 16 mixing rounds whose round function is found by reflection, with Methods kept in a map
 * on LayoutInfo via cachedMethod. The init block sets xorKey and the four key chars that every
 * round reads.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import android.graphics.Color
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.isLayoutRequested
import timber.log.Timber
import java.lang.reflect.Method
import kotlin.math.sign

internal object SendOtpCallback : (ResponseSuccess) -> Unit {
    override fun invoke(p1: ResponseSuccess) {
        // Shifting right by 16 gives 0 for any delay below 65536, so length is then 27.
        val length = 27 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val os = arrayOfNulls<Any>(1)
        decryptString("", length, os)
        Timber.d((os[0] as String).intern())
    }
    private val xorKey: Long
    private var keyA: Char
    private var keyB: Char
    private var keyC: Char
    private var keyD: Char
    private var encodedKeyBytes: ByteArray? = null
    private var keyOffset: Int = 0
    private fun initKeys() {
        encodedKeyBytes = byteArrayOf()
        keyOffset = 114
    }

    // Returns the method cached under the given key, looking it up on first use.
    private fun cachedMethod(key: Int, lookup: () -> Method): Method {
        // The map lives on LayoutInfo, so a lookup runs only the first time its key is absent;
        // later calls reuse the stored Method.
        val cache = LayoutInfo.isDuplicateParentStateEnabled
        var method = cache[key]
        if (method == null) {
            method = lookup()
            cache[key] = method
        }
        return method as Method
    }

    // Decodes the chars two at a time in 16 rounds; the round function is resolved reflectively.
    private fun decryptString(s: String, secret: Int, os: Array<Any?>) {
        val chars = s.toCharArray()
        val delegate = isLayoutRequested()
        val buffer = CharArray(chars.size)
        delegate.cancel = 0
        val pair = CharArray(2)
        val intType = Int::class.javaPrimitiveType
        // Nothing here advances delegate.cancel; the loop moves on only through the reflective
        // call at the end of each block, which receives delegate.
        while (delegate.cancel < chars.size) {
            pair[0] = chars[delegate.cancel]
            pair[1] = chars[delegate.cancel + 1]
            // The sum starts at 58224 and drops by 40503 per round, ending at 58224 - 16 * 40503 =
            // -589824.
            var currentSum = 58224
            for (round in 0 until 16) {
                val prevPair1 = pair[1]
                val prevPair0 = pair[0]
                val k0 = (keyC.code.toLong() xor xorKey).toInt().toChar()
                // Named infix calls bind looser than +, so this is (p0 + sum) xor ((p0 shl 4) +
                // k0).
                val mixed0 = prevPair0.code + currentSum xor (prevPair0.code shl 4) + k0.code
                val newPair1 = try {
                    val method = cachedMethod(693029573) {
                        val owner = LayoutInfo.CipherOutputStream(
                            (31626 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                            MotionEvent.axisFromString("") + 687,
                            TextUtils.indexOf("", '0') + 66
                        ) as Class<*>
                        owner.getMethod(decodeName(0, 0, 0), intType, intType, intType, intType)
                    }
                    method.invoke(null, prevPair1.code, mixed0, prevPair0.code ushr 5, keyA.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception, so its cause is rethrown in its
                    // place when present.
                    throw e.cause ?: e
                }
                // The new pair[1] feeds the second half-step, so these two steps must keep their
                // order.
                pair[1] = newPair1
                val newPair0Input = pair[0]
                val k2 = (keyB.code.toLong() xor xorKey).toInt().toChar()
                val mixed1 = newPair1.code + currentSum xor (newPair1.code shl 4) + k2.code
                val newPair0 = try {
                    val method = cachedMethod(693029573) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val owner = LayoutInfo.CipherOutputStream(
                            (31627 - elapsedCpuTime.sign).toChar(),
                            687 - globalActionKeyTimeout.sign,
                            64 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        owner.getMethod(decodeName(0, 0, 0), intType, intType, intType, intType)
                    }
                    method.invoke(null, newPair0Input.code, mixed1, newPair1.code ushr 5, keyD.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = newPair0
                currentSum -= 40503
            }
            // After 16 rounds the block is written back to the same two positions it was read
            // from.
            buffer[delegate.cancel] = pair[0]
            buffer[delegate.cancel + 1] = pair[1]
            try {
                val method = cachedMethod(1611344572) {
                    (LayoutInfo.CipherOutputStream(
                        (31652 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                        TextUtils.lastIndexOf("", '0', 0) + 340,
                        Color.red(0) + 78
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }
                method.invoke(null, delegate, delegate)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first secret chars of the buffer form the result, handed back through os[0].
        os[0] = String(buffer, 0, secret)
    }

    // Builds a name from the encoded key bytes, one byte per char.
    private fun decodeName(y: Short, x: Int, z: Byte): String {
        // With arguments (0, 0, 0), remaining is 1, so one byte, 109, is stored and returned
        // before keyArray is read.
        var r = x * 3 + 109
        val keyArray = encodedKeyBytes
        var index = 4 - y * 4
        val remaining = 1 - z * 3
        val targetBytes = ByteArray(remaining)
        if (keyArray == null) {
            r = index + -remaining
            index++
        }
        var position = 0
        while (true) {
            val next = position + 1
            targetBytes[position] = r.toByte()
            if (next == remaining) {
                return String(CharArray(targetBytes.size) { (targetBytes[it].toInt() and 0xff).toChar() })
            }
            // Each further byte is the previous one minus the next key byte, read from index
            // onward.
            val step = keyArray!![index]
            index++
            position = next
            r += -step
        }
    }

    private fun initKeyChars() {
        keyA = '\u81f4'
        keyB = '\ud995'
        keyC = '\u3619'
        keyD = '\u6bc8'
    }

    init {
        // Kotlin needs every property without an initializer set here; the zero chars are
        // overwritten by initKeyChars just below.
        xorKey = 0x8b3dd43dc87da944UL.toLong()
        keyA = '\u0000'
        keyB = '\u0000'
        keyC = '\u0000'
        keyD = '\u0000'
        // initKeys overwrites encodedKeyBytes and keyOffset, whose initializers above have already
        // run.
        initKeys()
        initKeyChars()
    }
}
