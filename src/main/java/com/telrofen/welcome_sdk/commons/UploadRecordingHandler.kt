/*
 * Handles a failed recording upload inside a job. When invoked with an error, it records whether
 * the job should be retried, bumps an attempt counter kept in the job's extras, logs the error and
 * sends an upload-error event. The flag and counter refs are shared with the creator, so their
 * updates stay visible after the call. The extras key and log text are built at run time by
 * decodeString. It reads keyed tables in the companion and resolves helper methods by reflection,
 * caching them in LayoutInfo.methodCache. decodeName builds the name of one such helper from
 * nameTable.
 */
package com.telrofen.welcome_sdk.commons

import android.app.job.JobParameters
import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import timber.log.Timber
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Wraps the error path as a one-argument function; flag receives the retry decision and counter
 * the attempt count, both held by reference so the creator reads the same values.
 */
internal class UploadRecordingHandler(private val flag: Ref.BooleanRef, private val counter: Ref.IntRef, private val module: ScreenRecordModule, private val service: VideoUploadJobService, private val parameters: JobParameters, private val recordingId: String) : Lambda<Unit>(1), (Throwable) -> Unit {

    /**
     * Because offsetA is only ever set to 0, i is 25, which is odd, so after onError the call
     * returns normally.
     */
    override fun invoke(error: Throwable) {
        val i = offsetA + 25
        offsetB = i % 128
        onError(error)
        if (i % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    /**
     * The retry decision reads the counter before it is incremented further down. With counter at
     * 2, retry is true and the stored count becomes 3. On the next failure the counter is 3, the
     * module is notified and retry is false.
     */
    private fun onError(e: Throwable) {
        val i = offsetA + 41
        offsetB = i % 128
        val booleanRef = this.flag
        val retry: Boolean
        // After three attempts the module is notified and no further retry is requested.
        if (this.counter.element >= 3) {
            module.onUploadFailed(VideoUploadJobService.getUploadContext(this.service))
            val i2 = offsetA + 11
            offsetB = i2 % 128
            retry = false
        } else {
            retry = true
        }
        // Written into the shared BooleanRef so the caller can read the decision once this
        // callback returns.
        booleanRef.element = retry
        val extras = this.parameters.extras
        val keyHolder = arrayOfNulls<Any>(1)
        // The decoded key comes back through the one-element keyHolder array, which is cast to
        // String before use.
        decodeString(
            Color.green(0) + 2065202344,
            (ViewConfiguration.getPressedStateDuration() shr 16).toShort(),
            -35 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            TextUtils.getCapsMode("", 0, 0) - 277200086,
            (Color.rgb(0, 0, 0) + 16777216).toByte(),
            keyHolder
        )
        // The pre-increment updates the shared counter and puts the same new value into the job's
        // extras in one step.
        extras.putInt((keyHolder[0] as String).intern(), ++this.counter.element)
        val logger = Timber.Forest
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val uptimeMillis = SystemClock.uptimeMillis()
        val messageHolder = arrayOfNulls<Any>(1)
        decodeString(
            2065202354 - View.MeasureSpec.makeMeasureSpec(0, 0),
            (-1 - android.os.Process.getGidForName("")).toShort(),
            View.MeasureSpec.makeMeasureSpec(0, 0) - 35,
            -277200132 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
            (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toByte(),
            messageHolder
        )
        // intern() returns the canonical instance of the decoded text, which is logged together
        // with the throwable.
        logger.e(e, (messageHolder[0] as String).intern())
        // The event is sent after logging, tagged with this handler's recordingId.
        VideoUploadJobService.sendEvent(this.service, this.recordingId, Event.SCREEN_RECORD_VIDEO_UPLOAD_ERROR)
    }

    private companion object {

        // XOR mask used by the string decoder (0xdfa5b8f9b0ceb9bd as a signed long).
        private const val KEY_MASK = -0x205a47064f314643L

        /**
         * Byte offsets that decodeName adds one by one to build a name; initKeys sets it to an
         * empty array.
         */
        private var nameTable: ByteArray? = null
        private var keyIndex: Int = 0
        private var shortTable: ShortArray? = null
        /**
         * Rolling values kept modulo 128 during decoding; they never feed into the decoded text.
         */
        private var tempIndexA = 0
        private var tempIndexB = 0
        private var offsetA = 0
        private var offsetB = 0
        private var key2 = 0
        /**
         * Set to an empty array in init; decodeString reads it only through null checks and
         * indexed lookups.
         */
        private var encodedBytes: ByteArray? = null
        private var keyA = 0
        private var key1 = 0

        /**
         * Runs once when the companion is first used, so the tables and keys are set before any
         * decodeString call reads them.
         */
        init {
            initKeys()
            tempIndexA = 0
            tempIndexB = 1
            offsetA = 0
            offsetB = 1
            key2 = 875117285
            encodedBytes = byteArrayOf()
            keyA = -1328629345
            key1 = -1605696267
        }

        fun initKeys() {
            nameTable = byteArrayOf()
            keyIndex = 179
        }

        // Decodes an obfuscated string and stores it in os[0].
        private fun decodeString(i: Int, s: Short, i1: Int, i2: Int, b1: Byte, os: Array<Any?>) {
            // trace carries the running index, current and previous character and count between
            // the reflective helper and the loop below.
            val trace = DecoderState()
            val result = StringBuilder()
            // The length comes from a cached reflective helper applied to i1 and keyA; -1 means it
            // must be read from the tables instead.
            var length = try {
                var method = LayoutInfo.methodCache[827391089]
                if (method == null) {
                    val cls = LayoutInfo.resolveClass(
                        (TextUtils.lastIndexOf("", '0', 0) + 13125).toChar(),
                        3428 - KeyEvent.keyCodeFromString(""),
                        TextUtils.getTrimmedLength("") + 46
                    ) as Class<*>
                    method = cls.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache[827391089] = method
                }
                (method as Method).invoke(null, i1, keyA) as Int
            } catch (e: Throwable) {
                // Reflection wraps a helper's failure in another exception, so its cause is
                // rethrown when present.
                throw e.cause ?: e
            }
            val missing = length == -1
            if (missing) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    // Each byte of encodedBytes is passed through a second cached helper; an empty
                    // array yields an empty copy.
                    for (index in 0 until size) {
                        val step = tempIndexB + 11
                        tempIndexA = step % 128
                        val value = bytes[index]
                        decoded[index] = try {
                            var method = LayoutInfo.methodCache[1227501767]
                            if (method == null) {
                                method = (LayoutInfo.resolveClass(
                                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 44463).toChar(),
                                    284 - ExpandableListView.getPackedPositionType(0L),
                                    55 - (KeyEvent.getMaxKeyCode() shr 16)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache[1227501767] = method
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val encoded = encodedBytes!!
                    val position = try {
                        var method = LayoutInfo.methodCache[827391089]
                        if (method == null) {
                            val cls = LayoutInfo.resolveClass(
                                (13172 - AndroidCharacter.getMirror('0').code).toChar(),
                                3427 - MotionEvent.axisFromString(""),
                                Color.green(0) + 46
                            ) as Class<*>
                            method = cls.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache[827391089] = method
                        }
                        (method as Method).invoke(null, i, key2) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is read from encodedBytes at a helper-computed position. That
                    // entry and keyA are each XORed with KEY_MASK, then added and narrowed to a
                    // byte.
                    length = ((encoded[position].toLong() xor KEY_MASK).toInt().toByte() +
                            (keyA.toLong() xor KEY_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![i + (key2.toLong() xor KEY_MASK).toInt()].toLong() xor KEY_MASK).toInt().toShort() +
                            (keyA.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // The read index starts at i + length - 2 plus the unmasked key2, one further when
                // the length came from the tables, and counts down.
                trace.index = i + length - 2 + (key2.toLong() xor KEY_MASK).toInt() + (if (missing) 1 else 0)
                // The helper receives trace, i2, key1 and result and returns the builder to which
                // trace.currentChar is appended as the first character.
                val builder = try {
                    var method = LayoutInfo.methodCache[760354285]
                    if (method == null) {
                        val cls = LayoutInfo.resolveClass(
                            (4351 - KeyEvent.getDeadChar(0, 0)).toChar(),
                            KeyEvent.normalizeMetaState(0) + 880,
                            (android.os.Process.myPid() shr 22) + 66
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        // With all-zero arguments size is 1, so decodeName stores its starting
                        // value once and returns a one-character name without reading nameTable.
                        decodeName(zero.toInt(), zero.toShort(), zero, nameHolder)
                        val name = nameHolder[0] as String
                        method = cls.getMethod(
                            name,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        LayoutInfo.methodCache[760354285] = method
                    }
                    (method as Method).invoke(null, trace, i2, key1, result)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (builder as StringBuilder).append(trace.currentChar)
                trace.previousChar = trace.currentChar
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        // An XOR-unmasked copy is made only to choose which table the loop reads;
                        // the loop still unmasks encodedBytes entries itself.
                        decoded[index] = (bytes[index].toLong() xor KEY_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes: Boolean
                if (bytes != null) {
                    useBytes = true
                } else {
                    val step = tempIndexB + 71
                    tempIndexA = step % 128
                    useBytes = false
                }
                trace.count = 1
                // Each further character is the previous one plus the unmasked entry, shifted by s
                // and XORed with b1. For length 3 the loop runs twice, reading index and then
                // index - 1.
                while (trace.count < length) {
                    val step = tempIndexB + 103
                    var stepIndex = step % 128
                    tempIndexA = stepIndex
                    if (useBytes) {
                        stepIndex += 9
                        tempIndexB = stepIndex % 128
                        val value = (encodedBytes!![trace.index--].toLong() xor KEY_MASK).toInt().toByte()
                        trace.currentChar = (trace.previousChar.code + ((value + s).toByte().toInt() xor b1.toInt())).toChar()
                    } else {
                        val value = (shortTable!![trace.index--].toLong() xor KEY_MASK).toInt().toShort()
                        trace.currentChar = (trace.previousChar.code + ((value + s).toShort().toInt() xor b1.toInt())).toChar()
                    }
                    result.append(trace.currentChar)
                    trace.previousChar = trace.currentChar
                    trace.count++
                }
            }
            // When length is zero or negative, result stays empty and an empty string is stored.
            os[0] = result.toString()
        }

        // Builds a method name from nameTable and stores it in os[0].
        private fun decodeName(i: Int, s: Short, b: Byte, os: Array<Any?>) {
            val table = nameTable
            // skip indexes nameTable, size is the output length and value the running code. Each
            // step stores value and then adds the next table entry. For i = 1, size is 3 and the
            // output is value, value + t[skip], then value + t[skip] + t[skip+1].
            var skip = s * 3 + 4
            val size = i * 2 + 1
            var value = b * 2 + 103
            val data = ByteArray(size)
            var index = -1
            val last = size - 1
            // With a null table, the start value becomes last + start and skip moves one position
            // ahead.
            if (table == null) {
                val start = skip
                skip++
                value = last + start
            }
            while (true) {
                index++
                data[index] = value.toByte()
                if (index == last) {
                    // Each stored byte is read as an unsigned 0 to 255 value and becomes one char
                    // of the name.
                    os[0] = String(CharArray(size) { (data[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = table!![skip]
                skip++
                value += next
            }
        }
    }
}
