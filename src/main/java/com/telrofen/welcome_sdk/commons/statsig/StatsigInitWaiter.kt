/*
 * Waits, with a time limit, for an initialization check to finish, then signals the completion
 * listener, logging a warning first when the wait gives no result. The warning text comes from
 * decryptString, a 16-round, two-half block routine over packed int words. Its key table is a
 * mapped copy of subKeys, and its key mapping, round helper and block step are looked up by
 * reflection and cached in LayoutInfo.methodCache. decodeName builds the reflective member names.
 * All counters live in the companion object, so every instance shares them.
 */
package com.telrofen.welcome_sdk.commons.statsig

import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import callback.CompletionListener
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import java.lang.reflect.Method

/**
 * Holds only the listener; the parity counters that invoke and decryptString update are companion
 * state shared across instances.
 */
internal class StatsigInitWaiter(private val completionListener: CompletionListener) {

    suspend operator fun invoke() {
        // flagB starts at 1, so the first call computes 116, which is even, and carries on; flagB
        // is rewritten at the end, so the parity seen later depends on earlier calls.
        val entry = flagB + 115
        flagA = entry % 128
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        // withTimeoutOrNull cancels the InitializedOrNull call after 2500 ms and yields null; a
        // null returned by the call itself also arrives here as null, so both cases log the same
        // warning.
        val initializedOrNull: Boolean? = withTimeoutOrNull(2500L) { InitializedOrNull().invoke() }
        if (initializedOrNull == null)
            Timber.w(
                decryptString(
                    intArrayOf(),
                    38 - TextUtils.getOffsetBefore("", 0)
                ).intern()
            )
        // Reached whether or not the wait timed out; only the exception above or coroutine
        // cancellation skip it.
        completionListener.onComplete()
        // After a first call flagA is 116, so this stores (116 + 69) % 128 = 57, and the next
        // entry value is 172.
        flagB = (flagA + 69) % 128
    }

    // Decodes packed 32-bit words block by block; the key mapping, the round function
    // and the block step are resolved through reflection and cached in LayoutInfo.
    private fun decryptString(input: IntArray, len: Int): String {
        // cipher carries the two 32-bit halves and the block index between this loop and the
        // reflective helpers.
        val cipher = CipherState()
        val chars = CharArray(4)
        val output = CharArray(input.size * 2)
        // This mapped copy is used only for its size; the working key table is rebuilt from
        // subKeys below.
        var sourceKeys = subKeys
        if (sourceKeys != null) {
            val len2: Int = sourceKeys.size
            val mappedKeys = IntArray(len2)
            var keyIndex = 0
            while (keyIndex < len2) {
                mappedKeys[keyIndex] = try {
                    // The class is loaded and the Method resolved only on a cache miss, then
                    // stored so later keys, blocks and calls reuse it.
                    var method = LayoutInfo.methodCache[346812283]
                    if (method == null) {
                        val owner = LayoutInfo.loadClass(
                            (53942 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 751,
                            65 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>
                        method = owner.getMethod(decodeName(0, 0, 0), Integer.TYPE)
                        LayoutInfo.methodCache[346812283] = method
                    }
                    (method as Method).invoke(null, sourceKeys[keyIndex]) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the target's exception in InvocationTargetException;
                    // rethrowing the cause passes the original exception on to callers.
                    throw e.cause ?: e
                }
                keyIndex++
            }
            sourceKeys = mappedKeys
        }
        // Throws if subKeys is null.
        val length = sourceKeys!!.size
        // The working key table: rounds read indices 0 to 15 and the final step reads 16 and 17,
        // so it needs at least 18 entries.
        val emptyInts3 = IntArray(length)
        var copiedKeys = subKeys
        if (copiedKeys != null) {
            val len3: Int = copiedKeys.size
            val mappedKeys = IntArray(len3)
            var keyIndex = 0
            while (keyIndex < len3) {
                mappedKeys[keyIndex] = try {
                    var method = LayoutInfo.methodCache[346812283]
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val owner = LayoutInfo.loadClass(
                            ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 53942).toChar(),
                            751 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 66
                        ) as Class<*>
                        method = owner.getMethod(decodeName(0, 0, 0), Integer.TYPE)
                        LayoutInfo.methodCache[346812283] = method
                    }
                    (method as Method).invoke(null, copiedKeys[keyIndex]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                keyIndex++
            }
            copiedKeys = mappedKeys
        }
        // Copies the mapped keys into the local table, so permuteKeys acts on this array and not
        // on subKeys.
        System.arraycopy(copiedKeys, 0, emptyInts3, 0, length)
        cipher.index = 0
        while (true) {
            val index = cipher.index
            // Each pass reads input at index and index + 1, so the input needs an even size.
            if (index >= input.size) {
                // len must not exceed input.size * 2, the size of output, or the String
                // constructor throws.
                return String(output, 0, len)
            }
            // Each int is split into its high and low 16 bits, so two ints give four chars, which
            // are then rejoined into left and right.
            val s = (input[index] shr 16).toChar().also { chars[0] = it }
            val s2 = input[index].toChar().also { chars[1] = it }
            val s3 = (input[index + 1] shr 16).toChar().also { chars[2] = it }
            val s4 = input[index + 1].toChar().also { chars[3] = it }
            cipher.left = (s.code shl 16) + s2.code
            cipher.right = (s3.code shl 16) + s4.code
            CipherState.permuteKeys(emptyInts3)
            var round = 0
            while (round < 16) {
                // toggleA is only read in this file, so at 0 this gives 109, which is odd, and
                // each round takes the xor path below.
                val check = toggleA + 109
                toggleB = check % 128
                if (check % 2 == 0) {
                    cipher.left = cipher.left or emptyInts3[round]
                    val word = CipherState.mixWord(cipher.left)
                    val mixed = try {
                        var method = LayoutInfo.methodCache[1128742273]
                        if (method == null) {
                            val high = (51699 - View.MeasureSpec.getMode(0)).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val owner = LayoutInfo.loadClass(
                                high,
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 2896,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 29
                            ) as Class<*>
                            method = owner.getMethod(
                                decodeName(0, 0, 2),
                                Any::class.java,
                                Integer.TYPE,
                                Any::class.java,
                                Any::class.java
                            )
                            LayoutInfo.methodCache[1128742273] = method
                        }
                        (method as Method).invoke(null, cipher, word, cipher, cipher) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipher.left = cipher.right
                    cipher.right = mixed
                    round += 30
                    continue
                }
                // Left is xored with this round's key and passed through mixWord and the
                // reflective helper; the halves then swap, and the helper's result becomes the new
                // right.
                cipher.left = cipher.left xor emptyInts3[round]
                val word = CipherState.mixWord(cipher.left)
                val mixed = try {
                    var method = LayoutInfo.methodCache[1128742273]
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = LayoutInfo.loadClass(
                            ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 51699).toChar(),
                            KeyEvent.keyCodeFromString("") + 2897,
                            29 - TextUtils.indexOf("", "")
                        ) as Class<*>
                        method = owner.getMethod(
                            decodeName(0, 0, 2),
                            Any::class.java,
                            Integer.TYPE,
                            Any::class.java,
                            Any::class.java
                        )
                        LayoutInfo.methodCache[1128742273] = method
                    }
                    (method as Method).invoke(null, cipher, word, cipher, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cipher.left = cipher.right
                cipher.right = mixed
                round++
            }
            val left = cipher.left
            val right = cipher.right
            // After 16 rounds the halves are swapped back and whitened: left xor key 16 becomes
            // right, and right xor key 17 becomes left.
            val newRight = left xor emptyInts3[16]
            cipher.right = newRight
            val newLeft = right xor emptyInts3[17]
            cipher.left = newLeft
            // ushr keeps the high 16 bits without sign extension before the narrowing to char.
            chars[0] = (newLeft ushr 16).toChar()
            chars[1] = newLeft.toChar()
            chars[2] = (newRight ushr 16).toChar()
            chars[3] = newRight.toChar()
            CipherState.permuteKeys(emptyInts3)
            val position = cipher.index
            // Each block writes four chars starting at index * 2 of output.
            output[position * 2] = chars[0]
            output[position * 2 + 1] = chars[1]
            output[position * 2 + 2] = chars[2]
            output[position * 2 + 3] = chars[3]
            try {
                // Nothing else in this loop changes cipher.index, and the loop ends only when
                // index reaches input.size, so progress rests on this reflective call.
                var method = LayoutInfo.methodCache[-446471101]
                if (method == null) {
                    val owner = LayoutInfo.loadClass(
                        View.MeasureSpec.getSize(0).toChar(),
                        TextUtils.indexOf("", "", 0, 0) + 3147,
                        31 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                    ) as Class<*>
                    method = owner.getMethod(decodeName(0, 0, 3), Any::class.java, Any::class.java)
                    LayoutInfo.methodCache[-446471101] = method
                }
                (method as Method).invoke(null, cipher, cipher)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val tick = toggleA + 105
            toggleB = tick % 128
        }
    }

    // Builds a reflective member name from the key bytes.
    private fun decodeName(
        assetsCount: Short,
        nameIndex: Short,
        secondDivide: Short
    ): String {
        // Bytes come from a running sum: value starts at secondDivide + 108, and each later byte
        // adds the key byte at the next offset.
        val assets = keyBytes
        var value = secondDivide + 108
        // length = 1 - 3 * nameIndex, so the zero nameIndex that every call here passes gives a
        // one-byte name that returns before keyBytes is read; the calls differ only in
        // secondDivide (0, 2, 3).
        val length = 1 - (nameIndex * 3)
        var offset = 3 - (assetsCount * 3)
        val bytes = ByteArray(length)
        var count = 0
        if (assets == null) {
            value += offset
        }
        while (true) {
            bytes[count] = value.toByte()
            offset++
            if (++count == length) {
                // ISO-8859-1 maps each byte to exactly one char.
                return String(bytes, Charsets.ISO_8859_1)
            }
            value += assets!![offset]
        }
    }

    companion object {
        private val keyBytes: ByteArray? = byteArrayOf()
        private val subKeys: IntArray? = intArrayOf()
        /**
         * toggleB is rewritten on every round and block; flagA and flagB gate invoke, and nothing
         * synchronizes these shared counters.
         */
        private var toggleA = 0
        private var toggleB = 1
        private var flagA = 0
        private var flagB = 1
    }
}
