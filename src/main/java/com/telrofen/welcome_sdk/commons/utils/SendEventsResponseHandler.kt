/*
 * Logs the result of sending a batch of interview events. When invoked with a ResponseSuccess, the
 * handler writes one debug line through Timber that joins a decoded prefix, the event list, a
 * decoded separator and the success flag. The text pieces are stored as int arrays and turned into
 * strings by decryptString, a 16-round Feistel decode. Its key mapping and round steps are static
 * methods found through LayoutInfo and cached by integer id, and their names come from decodeName
 * and the byte table set by initTables. All counters live in the companion object, so every
 * instance shares them.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * One-argument function that keeps the events that were sent; the list is only read, to render it
 * into the log line.
 */
internal class SendEventsResponseHandler(private val events: List<InterviewEvent>) :
    Lambda<Unit>(1), Function1<ResponseSuccess, Unit> {
    override fun invoke(successResponse: ResponseSuccess) {
        // With logState 1 this gives next 26, so invokeState becomes 26 and evenStep is 1. Adding
        // 25 flips parity and %128 keeps it, so invokeState stays even while logState stays odd.
        val next = logState + 25
        invokeState = next % 128
        val evenStep = if (next % 2 != 0) 0 else 1

        handleSuccess(successResponse)

        // Opaque branch: the state counters keep a parity that never takes it
        if (evenStep != 1) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val unreachable = 80 / 0
        }
    }

    /**
     * Builds prefix, events, separator and isSuccess in one StringBuilder, which starts with
     * capacity 36 and grows as needed, then logs the result at debug level.
     */
    private fun handleSuccess(success: ResponseSuccess) {
        val logger = Timber.Forest
        val list = events
        val isSuccess = success.isSuccess
        val builder = StringBuilder(36)
        val prefixData = intArrayOf()
        // The jump tap timeout is in milliseconds, so any value below 65536 shifts to 0 and the
        // prefix is cut to 8 chars.
        val prefixLength = 8 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val prefixOut = arrayOfNulls<Any>(1)
        decryptString(prefixData, prefixLength, prefixOut)
        // intern() returns the pooled instance of the decoded text; the list is appended through
        // its toString.
        val withEvents = builder.append((prefixOut[0] as String).intern()).append(list)
        val separatorData = intArrayOf()
        val minVolume = AudioTrack.getMinVolume()
        // AudioTrack.getMinVolume returns 0.0f, so the sign term is 0 and the separator keeps 7
        // chars.
        val separatorLength = 7 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val separatorOut = arrayOfNulls<Any>(1)
        decryptString(separatorData, separatorLength, separatorOut)
        logger.d(withEvents.append((separatorOut[0] as String).intern()).append(isSuccess).toString())
        // Continues the counter chain from invoke: with invokeState 26 this gives 51, which is
        // odd, so 98 is picked and the method returns before the throw.
        val next = invokeState + 25
        logState = next % 128
        if ((if (next % 2 == 0) 89 else 98) != 89) {
            return
        }
        throw NullPointerException()
    }

    companion object {
        /**
         * Byte table read by decodeName; initTables replaces it with a new array.
         */
        private var encodedNames: ByteArray? = null
        private var encodedNamesSeed = 0
        /**
         * Counters that decryptString advances modulo 128; the parity of decodeSeed + 51 picks
         * where the first key pass starts.
         */
        private var decodeStep = 0
        private var decodeSeed = 0
        /**
         * invoke derives invokeState from logState, and handleSuccess derives logState from
         * invokeState, so each call moves both counters.
         */
        private var invokeState = 0
        private var logState = 0
        /**
         * Key words passed through the reflective mapping in decryptString, which reads
         * workKey[16] and workKey[17], so the mapped key needs at least 18 entries.
         */
        private var keySchedule: IntArray? = null

        init {
            // initTables runs first so that encodedNames is set before any decodeName call reached
            // from decryptString.
            initTables()
            decodeStep = 0
            decodeSeed = 1
            invokeState = 0
            logState = 1
            keySchedule = intArrayOf()
        }

        @JvmStatic
        fun initTables() {
            encodedNames = byteArrayOf()
            encodedNamesSeed = 154
        }

        // Decrypts an encrypted string constant with a 16-round Feistel network whose
        // round steps are resolved reflectively.
        private fun decryptString(data: IntArray, charCount: Int, out: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // First pass: when keySchedule is set, each entry is replaced by the int result of a
            // static method found reflectively. The size of the mapped array fixes the working key
            // length.
            var key = keySchedule
            if (key != null) {
                val step = decodeSeed + 51
                decodeStep = step % 128
                val size: Int
                val mapped: IntArray
                var index: Int
                // With decodeSeed 1 the step is 52, which is even, so mapping starts at index 0.
                // An odd step starts at 1 and leaves mapped[0] as 0.
                if ((if (step % 2 != 0) 0 else 1) != 0) {
                    size = key.size
                    mapped = IntArray(size)
                    index = 0
                } else {
                    size = key.size
                    mapped = IntArray(size)
                    index = 1
                }
                while ((if (index < size) 53 else 21) == 53) {
                    val entry = key[index]
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(entry)
                        val cache = LayoutInfo.methodCache
                        // The lookup is cached in LayoutInfo.methodCache under a fixed id, so
                        // class resolution and name decoding run only on the first miss.
                        var method: Any? = cache[346812283]
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                (53942 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                751 - TextUtils.getOffsetBefore("", 0),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 65
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            cache.put(346812283, method)
                        }
                        // The null receiver makes this a static call. Method.invoke wraps callee
                        // errors in InvocationTargetException, so the catch rethrows the cause to
                        // surface the callee's own exception.
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                    index++
                }
                val nextSeed = decodeStep + 33
                decodeSeed = nextSeed % 128
                key = mapped
            }
            val length = key!!.size
            val workKey = IntArray(length)
            // Second pass maps keySchedule again from index 0 with the same cached method. This
            // result, not the first pass's, is copied into workKey.
            var sourceKey = keySchedule
            if (sourceKey != null) {
                val sourceSize = sourceKey.size
                val mapped = IntArray(sourceSize)
                for (index in 0 until sourceSize) {
                    val entry = sourceKey[index]
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(entry)
                        val cache = LayoutInfo.methodCache
                        var method: Any? = cache[346812283]
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                (53942 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                                751 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                MotionEvent.axisFromString("") + 66
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            cache.put(346812283, method)
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                sourceKey = mapped
            }
            System.arraycopy(sourceKey, 0, workKey, 0, length)
            state.index = 0
            while (true) {
                val position = state.index
                // Each iteration decodes one 64-bit block from data[position] and data[position +
                // 1], so a word must follow every position reached.
                if (position < data.size) {
                    val word = data[position]
                    val high = (word shr 16).toChar()
                    block[0] = high
                    val low = word.toChar()
                    block[1] = low
                    val nextHigh = (data[position + 1] shr 16).toChar()
                    block[2] = nextHigh
                    val nextPosition = position + 1
                    val nextLow = data[nextPosition].toChar()
                    block[3] = nextLow
                    // Splitting a word into high and low chars and joining them back rebuilds its
                    // 32-bit value: 0x00410042 gives 0x0041 and 0x0042, and left becomes
                    // 0x00410042 again.
                    state.left = (high.code shl 16) + low.code
                    state.right = (nextHigh.code shl 16) + nextLow.code
                    // processKey runs on workKey before the rounds and again after the output
                    // block is built.
                    BlockCipherState.processKey(workKey)
                    // In each round left is xored with workKey[round] and mixed by roundValue. The
                    // reflective step receives that value and the state, and its result becomes
                    // the new right while the old right moves to left.
                    for (round in 0 until 16) {
                        val step = decodeSeed + 117
                        decodeStep = step % 128
                        state.left = state.left xor workKey[round]
                        val mixed = BlockCipherState.roundValue(state.left)
                        val value: Int
                        try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = mixed
                            args[0] = state
                            val cache = LayoutInfo.methodCache
                            var method: Any? = cache[1128742273]
                            if (method == null) {
                                val owner = LayoutInfo.resolveClass(
                                    (Color.green(0) + 51699).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 2898,
                                    Color.rgb(0, 0, 0) + 16777245
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                // Seed 2 names this round method; the key-mapping lookups use seed
                                // 0 and the index step uses seed 3.
                                decodeName(0, 0, 2, nameOut)
                                method = owner.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                cache.put(1128742273, method)
                            }
                            value = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = value
                    }
                    val left = state.left
                    val right = state.right
                    // After the rounds the halves swap, with the old left xored by workKey[16] and
                    // the old right by workKey[17].
                    val newRight = left xor workKey[16]
                    state.right = newRight
                    val newLeft = right xor workKey[17]
                    state.left = newLeft
                    block[0] = (newLeft ushr 16).toChar()
                    block[1] = newLeft.toChar()
                    block[2] = (newRight ushr 16).toChar()
                    block[3] = newRight.toChar()
                    BlockCipherState.processKey(workKey)
                    val offset = state.index
                    // The block goes to four chars starting at chars[index * 2]. Index 0 fills
                    // chars 0 to 3, and if index moves by 2 the next block fills 4 to 7, within
                    // the data.size * 2 buffer.
                    chars[offset * 2] = block[0]
                    chars[offset * 2 + 1] = block[1]
                    chars[offset * 2 + 2] = block[2]
                    chars[offset * 2 + 3] = block[3]
                    // Within the loop only this call can change state.index, so the loop ends only
                    // once the call moves the index to data.size or beyond.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        val cache = LayoutInfo.methodCache
                        var method: Any? = cache[-446471101]
                        if (method == null) {
                            val firstArg = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val owner = LayoutInfo.resolveClass(
                                firstArg,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 3146,
                                31 - (KeyEvent.getMaxKeyCode() shr 16)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 3, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache.put(-446471101, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // Only the first charCount decoded chars form the string; charCount must not
                    // exceed data.size * 2.
                    out[0] = String(chars, 0, charCount)
                    return
                }
            }
        }

        // Decodes a reflective method name from the encoded name table.
        private fun decodeName(count: Byte, start: Int, seed: Byte, out: Array<Any?>) {
            // With count 0, as in every call here, size is 1. When the table is set the result is
            // the single byte seed + 108 and the loop never runs.
            val size = count * 2 + 1
            val first = seed + 108
            var cursor = 4 - start * 2
            val table = encodedNames
            val result = ByteArray(size)
            run {
                var delta: Int
                var written: Int
                var position: Int
                if (table == null) {
                    // With no table the loop starts at written 0, and the first byte is cursor
                    // minus seed + 108.
                    delta = first
                    written = 0
                    position = cursor
                } else {
                    written = 1
                    result[0] = first.toByte()
                    if (written == size) {
                        return@run
                    }
                    delta = table[cursor].toInt()
                    position = cursor
                    cursor = first
                }
                while (true) {
                    // Each further byte is the running cursor minus the next table delta, read
                    // from position onward.
                    position++
                    cursor += -delta
                    result[written++] = cursor.toByte()
                    if (written == size) {
                        break
                    }
                    delta = table!![position].toInt()
                }
            }
            // ISO-8859-1 maps each byte to the char with the same code, so the name has exactly
            // size chars.
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }
}
