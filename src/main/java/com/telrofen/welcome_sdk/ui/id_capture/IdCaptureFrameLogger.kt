/*
 * Collects per-frame document-analysis measurements during ID capture and, when the analyzer
 * reports a capture candidate, sends the collected frames with the analyzer thresholds as a
 * support event. addFrameLogAndSendConditionally is the entry point: it resets the buffer when the
 * document type changes, builds a FramesData record from CaptureInfo and passes it to
 * appendFrameLog, which drops the oldest entry once the estimated byte size reaches a cap. On a
 * candidate, control goes through notifyCandidate to the static sendFrameLogs. The buffer, reset
 * time and trimmed flag are instance state shared by these steps. The companion holds key fields
 * and helpers that build the log and event-name strings, resolving their worker methods by
 * reflection and caching them in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration


import strings.BuilderAppender

import com.telrofen.camera.analysis.document.CaptureInfo
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentAnalyzer
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.IndexCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IdScanFrameLogs
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

import text.Base64Encoder

import timber.log.Timber

import java.lang.reflect.Method
import java.util.Date

import maps.MapBuilder

import kotlin.math.sign

class IdCaptureFrameLogger(
    private val repository: IncodeWelcomeRepository,
    private val idScan: IdScan,
    private val config: DocumentAnalyzer.Config
) {

    /**
     * Frames since the last reset, oldest first; sendFrameLogs hands this list to IdScanFrameLogs
     * as the frame data.
     */
    private val frameLogs = mutableListOf<IdScanFrameLogs.FramesData>()
    /**
     * Largest UTF-8 size of any single frame's toString seen so far; it is only ever raised, and
     * reset does not clear it, so the size estimate never shrinks for the life of this logger.
     */
    private var frameByteSize: Int = 0
    /**
     * Set once a frame has been dropped for size; only reset clears it, and it is reported in the
     * sent payload.
     */
    private var wasTrimmed: Boolean = false
    /**
     * Epoch millis of the last reset, sent as the start time of the logs.
     */
    private var resetTime: Long = 0
    /**
     * Null until the first frame, so the very first call always triggers a reset.
     */
    private var currentType: DocumentType? = null

    /**
     * True only for the back side of an ID, and only when the repository asks to skip glare there.
     */
    private fun shouldSkipGlare(documentType: DocumentType): Boolean =
        documentType == DocumentType.BACK_ID && repository.isSkipGlareBackId

    private fun now(): Long = Date().time

    /**
     * Text stored with each frame: an abort event carries its own description, a capture candidate
     * gets a fixed string, and every other event gets null.
     */
    private fun eventMessage(event: DocumentAnalysisEvent): String? {
        return when (event)  {
            is DocumentAnalysisEvent.AnalysisAbortEvent -> event.description
            is DocumentAnalysisEvent.CaptureCandidate ->
                decryptPairs("", ViewConfiguration.getGlobalActionKeyTimeout().sign + 8).intern()
            else -> null
        }
    }

    /**
     * Called once per analyzed frame. The type check and reset run before the frame is built, so a
     * frame of a new type starts a fresh buffer; the frame is appended before sending, so the
     * candidate frame itself is part of the sent logs.
     */
    fun addFrameLogAndSendConditionally(
        documentType: DocumentType,
        captureInfo: CaptureInfo,
        event: DocumentAnalysisEvent
    ) {
        // Moving from one side to the other, for example from FRONT to BACK_ID, discards the
        // frames of the previous side.
        if (documentType != currentType) {
            currentType = documentType
            reset()
        }
        val frameData = IdScanFrameLogs.FramesData(
            now(),
            documentType.name,
            captureInfo.brightness,
            captureInfo.cls,
            captureInfo.quad,
            captureInfo.blur,
            captureInfo.glare,
            captureInfo.side?.name,
            captureInfo.score,
            captureInfo.detectionWidth,
            captureInfo.minDetectionWidth,
            captureInfo.maxDetectionWidth,
            eventMessage(event)
        )

        appendFrameLog(frameData)

        if (event is DocumentAnalysisEvent.CaptureCandidate) {
            // The !! throws if a candidate arrives without a score, before anything is sent.
            notifyCandidate(event.captureInfo.score!!.toFloat(), documentType)
        }
    }

    /**
     * Starts a new window; frameByteSize and currentType are kept.
     */
    fun reset() {
        resetTime = now()
        wasTrimmed = false
        frameLogs.clear()
    }

    /**
     * Total size is estimated as entry count times the largest frame size. Example: with a largest
     * frame of 512 bytes and 100 entries, 100 * 512 = 51200 reaches the cap, so the oldest entry
     * is dropped and the new one is added, leaving 100. Only one entry is removed per call, so if
     * frameByteSize jumps, the buffer shrinks by at most one entry per frame.
     */
    private fun appendFrameLog(data: IdScanFrameLogs.FramesData) {
        val frameByteSize = data.toString().toByteArray(Charsets.UTF_8).size
        if (this.frameByteSize < frameByteSize) this.frameByteSize = frameByteSize
        // The check uses the count before the new frame is added.
        if (frameLogs.size * this.frameByteSize >= MAX_FRAME_LOG_BYTE_SIZE) {
            frameLogs.removeAt(0)
            wasTrimmed = true
        }
        // The debug line below reports entry count, estimated total and the trimmed flag, all
        // taken before the new frame is added.
        val logger = Timber.Forest
        val size = frameLogs.size
        val totalSize = frameLogs.size * this.frameByteSize
        val trimmed = wasTrimmed
        val builder = StringBuilder(166)
        builder.append(decryptPairs("", Color.blue(0) + 36).intern())
        builder.append(size)
        builder.append(decryptChars("", 7211 - Color.green(0)).intern())
        builder.append(totalSize)
        // Appends the trimmed flag to the builder under its own label.
        BuilderAppender.appendFlag(decryptPairs("", 43 - Process.getGidForName("")), builder, trimmed)
        // The finished message goes through Base64Encoder.encode before being logged.
        logger.d(
            Base64Encoder.encode(
                builder.append(decryptChars("", 41332 - TextUtils.lastIndexOf("", '0', 0)).intern()).toString()
            )
        )
        // Added last, so the logged count and total exclude this frame.
        frameLogs.add(data)
    }

    private fun notifyCandidate(score: Float, documentType: DocumentType) {
        // sendFrameLogs reads only the first argument array (logger, score, type).
        sendFrameLogs(arrayOf(this, score, documentType), -1356300232, 1356300232, System.identityHashCode(this))
    }

    companion object {
        /**
         * 50 * 1024 bytes, the threshold for the estimated size of the frame buffer.
         */
        private const val MAX_FRAME_LOG_BYTE_SIZE = 51200

        // 0x8b3dd43dc87da944 as a signed long
        private const val MIX_MASK = -0x74c22bc2378256bcL
        /**
         * Combined with longKey to form the XOR mask applied to every value in decryptChars.
         */
        private const val LONG_MASK = 0x69eac8bf1b30c788L

        /**
         * Table read by decodeName and sized in decryptChars; set by initNameTable.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed: Int = 0
        private var firstMixKey: Char = '\u0000'
        private var firstRoundKey: Char = '\u0000'
        private var secondMixKey: Char = '\u0000'
        private var secondRoundKey: Char = '\u0000'
        private var longKey: Long = 0

        /**
         * Both tables must be set before any decoding: decodeName reads nameBytes and decryptChars
         * uses nameBytes!!.
         */
        init {
            initNameTable()
            initKeys()
        }

        @JvmStatic
        fun sendFrameLogs(args: Array<Any?>, id: Int, negatedId: Int, identityHash: Int): Any? {
            // The arguments are cast by position, so callers must pass exactly logger, a Number
            // score and a DocumentType in that order.
            val logger = args[0] as IdCaptureFrameLogger
            val score = (args[1] as Number).toFloat()
            val documentType = args[2] as DocumentType
            // Built from the logger's private state, which the companion can read because it is
            // nested in the class; the payload covers the time window from resetTime to now, the
            // trimmed flag, the glare choice and the analyzer thresholds.
            val idScanFrameLogs = IdScanFrameLogs(
                logger.resetTime,
                logger.now(),
                logger.idScan.isEnabledBackShownAsFrontCheck,
                logger.idScan.isEnabledBackShownAsFrontCheck,
                score,
                logger.wasTrimmed,
                logger.shouldSkipGlare(documentType),
                IdScanFrameLogs.Thresholds(
                    logger.config.lightMinThreshold,
                    logger.config.blurThreshold,
                    logger.config.classificationThreshold,
                    logger.config.glareThreshold
                ),
                logger.frameLogs
            )
            // The payload is serialized once and sent as the LOGS value of the event map.
            val json = idScanFrameLogs.toJson()

            // Sent under Modules.ID with an event name built by decryptPairs.
            EventUtils.supportSendEvent(
                logger.repository,
                decryptPairs("", TextUtils.getTrimmedLength("") + 24).intern(),
                Modules.ID,
                MapBuilder.mapOf(EventValues.LOGS.value to json)
            )
            // The result is always null.
            return null
        }

        @JvmStatic
        fun initKeys() {
            // Fixed key values read by the two decoders; calling this again restores them.
            firstRoundKey = '\uded0'
            secondMixKey = '\u1cc2'
            firstMixKey = '\u06de'
            secondRoundKey = '\u0212'
            longKey = -4111514246021734147L
        }

        @JvmStatic
        fun initNameTable() {
            // The table is replaced with a new array each time this runs.
            nameBytes = byteArrayOf()
            nameSeed = 116
        }

        // Decodes an obfuscated string two characters at a time, 16 rounds per pair.
        private fun decryptPairs(s: String, length: Int): String {
            // Input is taken two chars at a time, so an odd-length input throws when the second
            // char of the last pair is read.
            val chars = s.toCharArray()
            val cursor = IndexCursor()
            val result = CharArray(chars.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < chars.size) {
                var position = cursor.position
                pair[0] = chars[position]
                position++
                pair[1] = chars[position]
                // The sum starts at 58224 and drops by 40503 per round, so after 16 rounds it is
                // 58224 - 16 * 40503 = -589824.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = pair[1]
                    val first = pair[0]
                    // First half of a round: the second char is recomputed from the first char,
                    // its shift and the first key through a reflected four-int method.
                    val mixed = (first.code + sum) xor
                        ((first.code shl 4) + (firstMixKey.code.toLong() xor MIX_MASK).toInt().toChar().code)
                    val shifted = first.code ushr 5
                    val firstKey = firstRoundKey
                    val cache = LayoutInfo.methodCache
                    val charValue = try {
                        val args = arrayOf<Any?>(second.code, mixed, shifted, firstKey.code)
                        // Cached under a fixed key, so resolveClass and getMethod run only once;
                        // both halves of a round share this entry, so whichever half runs first
                        // fills it.
                        var method = cache[693029573]
                        if (method == null) {
                            val cls = LayoutInfo.resolveClass(
                                (31626 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                                686 - KeyEvent.normalizeMetaState(0),
                                65 - View.MeasureSpec.getMode(0)
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            val name = decodeName(b1, b2.toShort(), b2.toShort())
                            method = cls.getMethod(
                                name,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            cache[693029573] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper, so the caller sees the exception that
                        // the invoked method threw.
                        throw e.cause ?: e
                    }
                    pair[1] = charValue
                    val firstAgain = pair[0]
                    // Second half: the first char is recomputed from the new second char with the
                    // second mix and round keys.
                    val mixedAgain = (charValue.code + sum) xor
                        ((charValue.code shl 4) + (secondMixKey.code.toLong() xor MIX_MASK).toInt().toChar().code)
                    val shiftedAgain = charValue.code ushr 5
                    val secondKey = secondRoundKey
                    val charValueAgain = try {
                        val args = arrayOf<Any?>(firstAgain.code, mixedAgain, shiftedAgain, secondKey.code)
                        var method = cache[693029573]
                        if (method == null) {
                            val cls = LayoutInfo.resolveClass(
                                (TextUtils.getOffsetAfter("", 0) + 31626).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 686,
                                Color.rgb(0, 0, 0) + 16777281
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            val name = decodeName(b1, b2.toShort(), b2.toShort())
                            method = cls.getMethod(
                                name,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            cache[693029573] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = charValueAgain
                    sum -= 40503
                }
                val index = cursor.position
                result[index] = pair[0]
                result[index + 1] = pair[1]
                // The cursor is advanced only inside this reflected call, and the while loop
                // depends on it to end.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    val cache = LayoutInfo.methodCache
                    var method = cache[1611344572]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (LayoutInfo.resolveClass(
                            (elapsedRealtime.sign + 31651).toChar(),
                            339 - TextUtils.indexOf("", "", 0, 0),
                            TextUtils.indexOf("", "") + 78
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[1611344572] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned; the rest of the decoded buffer is dropped.
            return String(result, 0, length)
        }

        // Decodes an obfuscated string character by character with a per-string key.
        private fun decryptChars(s: String, key: Int): String {
            // Works in two passes. The first maps each char to a long through a reflected method
            // and masks it; the second narrows each long to a char.
            val chars = s.toCharArray()
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[index]
                val cache = LayoutInfo.methodCache
                val longValue = try {
                    // The same DecodeState holds both the key and the index, so the reflected
                    // method sees the running position.
                    val args = arrayOf<Any?>(c.code, state, state)
                    var method = cache[-1413310844]
                    if (method == null) {
                        val cls = LayoutInfo.resolveClass(
                            (TextUtils.indexOf("", '0') + 58457).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2310,
                            TextUtils.indexOf("", "", 0, 0) + 57
                        ) as Class<*>
                        // nameBytes!! throws if initNameTable has not run.
                        val b1 = nameBytes!!.size.toByte()
                        val b2 = (b1 - 4).toByte()
                        method = cls.getMethod(
                            decodeName(b1, b2.toShort(), b2.toShort()),
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        cache[-1413310844] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask is longKey XOR LONG_MASK, applied the same way to every position.
                values[index] = longValue xor (longKey xor LONG_MASK)
                try {
                    // Advancing state.index happens only in this reflected call; the loop relies
                    // on it.
                    val args = arrayOf<Any?>(state, state)
                    var method = cache[-1341534857]
                    if (method == null) {
                        val cls = LayoutInfo.resolveClass(
                            (46424 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                            2280 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            30 - View.MeasureSpec.getMode(0)
                        ) as Class<*>
                        val b1: Byte = 5
                        val b2 = (b1 - 5).toByte()
                        method = cls.getMethod(
                            decodeName(b1, b2.toShort(), b2.toShort()),
                            Any::class.java,
                            Any::class.java
                        )
                        cache[-1341534857] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            // Index is rewound for the second pass, which reuses the cached advance method.
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                // toInt().toChar() keeps only the low 16 bits of each value.
                result[index] = values[index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = LayoutInfo.methodCache
                    var method = cache[-1341534857]
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val cls = LayoutInfo.resolveClass(
                            (uptimeMillis.sign + 46423).toChar(),
                            2280 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            Color.red(0) + 30
                        ) as Class<*>
                        val b1: Byte = 5
                        val b2 = (b1 - 5).toByte()
                        method = cls.getMethod(
                            decodeName(b1, b2.toShort(), b2.toShort()),
                            Any::class.java,
                            Any::class.java
                        )
                        cache[-1341534857] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        // Builds a reflective method name from the name table.
        private fun decodeName(offset: Byte, count: Short, start: Short): String {
            // The name is built as a running sum: it starts at 109 - offset, and each next byte
            // adds the table entry at the current position. length is 1 - 2 * count, so count 0
            // gives one byte.
            val bytes = nameBytes
            val length = 1 - count * 2
            var value = 109 - offset
            // The table position starts at 4 - 3 * start, so start 0 begins at index 4.
            var position = 4 - start * 3
            val out = ByteArray(length)
            var index = -1
            val last = length - 1
            // With a null table the start value is shifted by the position; only single-byte names
            // avoid the bytes!! read below.
            if (bytes == null) {
                value += position
                position++
                index = -1
            }
            while (true) {
                index++
                out[index] = value.toByte()
                // When the last index is filled, the method returns before touching the table.
                // Example: offset 0 and count 0 give length 1, so the result is the single value
                // 109 and the table is never read.
                if (index == last) {
                    // Bytes are mapped as unsigned 0 to 255, so negative bytes become chars above
                    // 127.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                value = bytes!![position] + value
                position++
            }
        }
    }
}
