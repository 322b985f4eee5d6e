/*
 * Callback that receives a Disposable and logs a debug line. The line is a prefix from
 * transformText, joined with the stored logDetail by InternStringUtils.internAndConcat.
 * transformText adds an offset to each input character and maps it through a cached reflective
 * helper using charKey. A second helper is then called with the shared Approval state, which is
 * how position advances. After that the result can be rotated left and reversed. invokeState and
 * invokeTick are shared by every instance and call.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.InternStringUtils
import com.telrofen.welcome_sdk.LayoutInfo
import timber.log.Timber
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import io.reactivex.disposables.Disposable

/**
 * logDetail is passed as given to internAndConcat, so no null check happens here.
 */
internal class StopOpenTokStreamRecordingHandler(private val logDetail: String?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val entryTick = invokeTick + 23
        invokeState = entryTick % 128
        val entryParity = entryTick % 2
        // The generic entry casts its argument to Disposable. Any other type throws
        // ClassCastException.
        invoke(p1 as Disposable)
        val result = Unit
        val exitTick = invokeTick + 105
        invokeState = exitTick % 128
        if ((if (exitTick % 2 != 0) 1 else 0) != 1) {
            return result
        }
        val trap = 75 / 0
        return result
    }

    fun invoke(event: Disposable) {
        val logger = Timber.Forest
        val detail = logDetail
        // Builder with an initial capacity of 42. internAndConcat receives it together with the
        // prefix and the detail.
        val builder = StringBuilder(42)
        // Length, offset and rotation for transformText come from platform constants shifted
        // right. Reverse is passed as false, so the reversal branch is not used from here.
        val length = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 26
        val offset = 112 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val rotation = 2 - TextUtils.indexOf("", "")
        logger.d(InternStringUtils.internAndConcat(transformText("", length, offset, false, rotation), builder, detail))
        val exitTick = invokeTick + 51
        invokeState = exitTick % 128
        val exitParity = exitTick % 2
    }

    companion object {
        private var nameData: ByteArray? = null
        private var nameSeed = 0
        private var decodeState = 0
        private var decodeTick = 0
        private var invokeState = 0
        private var invokeTick = 0
        /**
         * Key passed to the character-mapping helper with each shifted character.
         */
        private var charKey = 0

        init {
            initNameData()
            decodeState = 0
            decodeTick = 1
            invokeState = 0
            invokeTick = 1
            charKey = 1270198646
        }

        @JvmStatic
        fun initNameData() {
            nameData = byteArrayOf()
            nameSeed = 102
        }

        @JvmStatic
        private fun decodeName(lengthSeed: Byte, indexSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
            var value = valueSeed * 3 + 98
            var index = 3 - indexSeed * 3
            val data = nameData
            val size = 1 - lengthSeed * 3
            val bytes = ByteArray(size)
            var position = 0
            // Without name data the start value is reduced by the starting index.
            if (data == null) {
                value = -index + value
            }
            while (true) {
                bytes[position] = value.toByte()
                if (++position == size) {
                    // each byte becomes one char in 0..255
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // The index is pre-incremented, so the first entry read is at 4 - indexSeed * 3.
                index++
                value = -data!![index] + value
            }
        }

        @JvmStatic
        private fun transformText(encoded: String?, length: Int, offset: Int, reverse: Boolean, rotation: Int): String {
            val chars: CharArray?
            if (encoded == null) {
                chars = null
            } else {
                val tick = decodeState + 71
                decodeTick = tick % 128
                if (tick % 2 == 0) {
                    chars = encoded.toCharArray()
                    val trap = 12 / 0
                } else {
                    chars = encoded.toCharArray()
                }
            }
            // The mutable state is shared with the helpers, which read and update its position and
            // current character.
            val state = Approval()
            var result = CharArray(length)
            state.position = 0
            while (true) {
                val position = state.position
                if (position >= length) {
                    // Rotation must not exceed length, or arraycopy throws. For example, "abcde"
                    // with rotation 2 copies "ab" to the last two slots and "cde" to the front,
                    // giving "cdeab".
                    if (rotation > 0) {
                        // rotate the decoded chars left by the given amount
                        state.rotation = rotation
                        val copy = CharArray(length)
                        System.arraycopy(result, 0, copy, 0, length)
                        val tail = state.rotation
                        System.arraycopy(copy, 0, result, length - tail, tail)
                        val head = state.rotation
                        System.arraycopy(copy, head, result, 0, length - head)
                    }
                    // Reversal writes result[length - 1 - index] into slot index. It relies on the
                    // same state helper to advance the index.
                    if (reverse) {
                        val reversed = CharArray(length)
                        state.position = 0
                        while (true) {
                            val index = state.position
                            if (index >= length) {
                                break
                            }
                            reversed[index] = result[length - index - 1]
                            try {
                                val cache = LayoutInfo.methodCache
                                var method = cache[1424251102]
                                if (method == null) {
                                    val cls = LayoutInfo.loadClass(
                                        (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                        485 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                        ExpandableListView.getPackedPositionType(0L) + 29
                                    ) as Class<*>
                                    val nameLength: Byte = 0
                                    val nameIndex: Byte = nameLength
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(nameLength, nameIndex, nameIndex, nameOut)
                                    method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                    cache[1424251102] = method
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val tick = decodeTick + 113
                            decodeState = tick % 128
                            val parity = tick % 2
                        }
                        result = reversed
                    }
                    // The final array becomes the returned string. Its length equals the length
                    // argument.
                    return String(result)
                }
                state.current = chars!![position]
                // The offset is added to the raw character code. For example, code 65 with offset
                // 3 gives 68.
                val shifted = (offset + state.current.code).toChar()
                // A provisional value that is overwritten by the mapped character once the helper
                // returns.
                result[position] = shifted
                val currentCharKey = charKey
                val cache = LayoutInfo.methodCache
                val mapped = try {
                    var method = cache[-1527143316]
                    if (method == null) {
                        val classChar = (AndroidCharacter.getMirror('0').code + 41911).toChar()
                        val classOffset = View.MeasureSpec.getMode(0) + 2251
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val cls = LayoutInfo.loadClass(
                            classChar,
                            classOffset,
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 28
                        ) as Class<*>
                        val nameLength: Byte = 0
                        val nameIndex: Byte = nameLength
                        val nameOut = arrayOfNulls<Any>(1)
                        // Uses valueSeed 1, so the mapping method's name differs from the state
                        // helper's name, which uses seed 0.
                        decodeName(nameLength, nameIndex, (nameIndex + 1).toByte(), nameOut)
                        val name = nameOut[0] as String
                        method = cls.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[-1527143316] = method
                    }
                    (method as Method).invoke(null, shifted.code, currentCharKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = mapped
                try {
                    // This shares a cache key with the reverse loop. Whichever path runs first
                    // stores the method, and the other reuses it.
                    var method = cache[1424251102]
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val cls = LayoutInfo.loadClass(
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                            485 - (Process.myPid() shr 22),
                            TextUtils.indexOf("", "") + 29
                        ) as Class<*>
                        val nameLength: Byte = 0
                        val nameIndex: Byte = nameLength
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameLength, nameIndex, nameIndex, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[1424251102] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }
}
