/*
 * Logs a throwable through Timber with a message assembled at runtime instead of read from a
 * literal. The companion's init fills the byte table and key before INSTANCE exists, so
 * decodeString and decodeText have their inputs by the time invoke calls logError. decodeString
 * maps each character through two static methods, found by reflection under names produced by
 * decodeText and cached in LayoutInfo.methodCache, then optionally rotates and reverses the
 * buffer. Counters advanced modulo 128 choose branches by parity.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/** Logs the error raised while completing a document scan. */
internal class DelayedOnboardingHandlerCompleteDocumentScan2 : Lambda<Unit>(1), Function1<Throwable?, Unit> {

    /**
     * init leaves invokeCounter at 80 and only init writes it, so next is always 139, which is
     * odd, giving branch 91; the error is logged and invoke returns normally.
     */
    override fun invoke(error: Throwable?) {
        val next = invokeCounter + 59
        invokeState = next % 128
        val branch = if (next % 2 == 0) 86 else 91
        logError(error)
        if (branch != 86) {
            return
        }
        throw NullPointerException()
    }

    companion object {
        private var encoded: ByteArray? = null
        private var encodedOffset = 0
        private var decodeKey = 0
        private var decodeCounter = 0
        private var decodeState = 0
        private var invokeCounter = 0
        private var invokeState = 0

        @JvmField
        val INSTANCE: DelayedOnboardingHandlerCompleteDocumentScan2

        /**
         * The table and key are set before INSTANCE is created, because decodeText reads encoded
         * and the first reflective helper receives decodeKey.
         */
        init {
            initEncoded()
            decodeCounter = 0
            decodeState = 1
            invokeCounter = 0
            invokeState = 1
            resetDateCheck()
            INSTANCE = DelayedOnboardingHandlerCompleteDocumentScan2()
            val next = invokeState + 79
            invokeCounter = next % 128
            val parity = next % 2
        }

        /**
         * Decodes [text] into result[0]. Each character is shifted by [offset] and mapped through
         * helper methods that are looked up reflectively and cached in [LayoutInfo.methodCache];
         * the output is then optionally rotated by [rotation] and reversed.
         */
        private fun decodeString(text: String?, length: Int, offset: Int, reverse: Boolean, rotation: Int, result: Array<Any?>) {
            // decodeCounter is 0 on the first call, so step is 97 and decoding proceeds; the
            // branches below rewrite decodeCounter, so later calls can start from a different
            // step.
            val step = decodeCounter + 97
            decodeState = step % 128
            if (step % 2 != 0) {
                val chars: CharArray?
                if (text != null) {
                    chars = text.toCharArray()
                    val next = decodeState + 63
                    decodeCounter = next % 128
                    val parity = next % 2
                } else {
                    chars = null
                }
                // Approval holds the loop index, the last input character and the rotation count,
                // and it is passed as both arguments to the reflective index helper, which is how
                // that helper can see and advance the loop.
                val approval = Approval()
                var output = CharArray(length)
                approval.index = 0
                while (true) {
                    val index = approval.index
                    if (index >= length) {
                        break
                    }
                    approval.lastChar = chars!![index]
                    // Each character is first raised by offset, so with offset 257 a character
                    // code of 10 becomes 267 before the helper maps it.
                    val shifted = (offset + approval.lastChar.code).toChar()
                    output[index] = shifted
                    val key = decodeKey
                    val methodCache = LayoutInfo.methodCache
                    val charValue: Char
                    try {
                        // The method is looked up only on a cache miss; each resolveClass argument
                        // is a constant adjusted by the sign (-1, 0 or 1) of a platform call, and
                        // decodeText supplies the method name.
                        var method = methodCache[-1527143316]
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val helperClass = LayoutInfo.resolveClass(
                                (41958 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 2251,
                                29 - TextUtils.getOffsetBefore("", 0)
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeText(first, second.toInt(), second.toShort(), name)
                            method = helperClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            methodCache[-1527143316] = method
                        }
                        // The helper gets the shifted code and decodeKey and returns the final
                        // character, which replaces the shifted value written just above.
                        charValue = (method as Method).invoke(null, shifted.code, key) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException,
                        // so the cause is rethrown to surface the helper's own exception.
                        throw e.cause ?: e
                    }
                    output[index] = charValue
                    try {
                        var method = methodCache[1424251102]
                        if (method == null) {
                            val slopChar = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val helperClass = LayoutInfo.resolveClass(
                                slopChar,
                                486 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                28 - TextUtils.indexOf("", '0', 0, 0)
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeText(first, second.toInt(), (second - 1).toShort(), name)
                            method = helperClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            methodCache[1424251102] = method
                        }
                        // Advances approval.index
                        (method as Method).invoke(null, approval, approval)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = decodeState + 77
                    decodeCounter = next % 128
                    val parity = next % 2
                }
                // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab".
                // rotation must not exceed length, or arraycopy throws IndexOutOfBoundsException.
                if (rotation > 0) {
                    val next = decodeState + 21
                    decodeCounter = next % 128
                    val parity = next % 2
                    approval.count = rotation
                    val copy = CharArray(length)
                    System.arraycopy(output, 0, copy, 0, length)
                    System.arraycopy(copy, 0, output, length - approval.count, approval.count)
                    System.arraycopy(copy, approval.count, output, 0, length - approval.count)
                }
                if (reverse) {
                    val next = decodeState + 115
                    decodeCounter = next % 128
                    val reversed = CharArray(length)
                    approval.index = 0
                    while (true) {
                        val index = approval.index
                        if (index >= length) {
                            output = reversed
                            break
                        }
                        // The loop depends on the reflective helper below to advance
                        // approval.index; it shares cache key 1424251102 with the main loop, so
                        // only one lookup is needed across both loops.
                        reversed[index] = output[length - index - 1]
                        try {
                            val methodCache = LayoutInfo.methodCache
                            var method = methodCache[1424251102]
                            if (method == null) {
                                val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val helperClass = LayoutInfo.resolveClass(
                                    (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1).toChar(),
                                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 484,
                                    Color.alpha(0) + 29
                                ) as Class<*>
                                val first: Byte = 0
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeText(first, second.toInt(), (second - 1).toShort(), name)
                                method = helperClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                methodCache[1424251102] = method
                            }
                            (method as Method).invoke(null, approval, approval)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                result[0] = String(output)
                return
            }
            // An even step skips all decoding, leaves result untouched and throws
            // NullPointerException.
            throw NullPointerException()
        }

        /** Builds a short string from [encoded] into result[0]. */
        private fun decodeText(first: Byte, second: Int, third: Short, result: Array<Any?>) {
            // With third 0 the size is 1, so the loop writes only the starting value 101 - 3 *
            // second and returns without reading the table; the calls above pass second 0 and 1.
            var value = 101 - second * 3
            val size = 1 - third * 2
            var position = 3 - first * 3
            val source = encoded
            val bytes = ByteArray(size)
            var written = 0
            if (source == null) {
                value = -value + size
            }
            while (true) {
                position++
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == size) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Any later byte is the running value minus the next table byte, read from index 4
                // onward when first is 0, because position is incremented before it is used.
                value = -source!![position] + value
                written = next
            }
        }

        private fun logError(error: Throwable?) {
            val next = invokeCounter + 31
            invokeState = next % 128
            val parity = next % 2
            // The message parameters are constants adjusted by platform calls; rotation is 27
            // because Color.argb(0, 0, 0, 0) packs to 0.
            val length = TextUtils.indexOf("", "", 0, 0) + 54
            val offset = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 257
            val rotation = 27 - Color.argb(0, 0, 0, 0)
            val message = arrayOfNulls<Any>(1)
            decodeString("", length, offset, false, rotation, message)
            // The decoded message is interned and logged at error priority together with the
            // throwable.
            Timber.e(error, (message[0] as String).intern())
            val after = invokeCounter + 115
            invokeState = after % 128
            val afterParity = after % 2
        }

        /**
         * Sets the key that decodeString passes to the first reflective helper with every
         * character.
         */
        @JvmStatic
        fun resetDateCheck() {
            decodeKey = 1270198725
        }

        /**
         * Must run before decodeText reads encoded; init calls it first.
         */
        @JvmStatic
        fun initEncoded() {
            encoded = byteArrayOf()
            encodedOffset = 82
        }
    }
}
