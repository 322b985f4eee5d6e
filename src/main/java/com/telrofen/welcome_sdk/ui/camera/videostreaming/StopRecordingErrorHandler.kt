/*
 * Logs a throwable through Timber at error level, with a message rebuilt at run time from encoded
 * tables in the companion object rather than kept as a literal. The untyped invoke casts its
 * argument to Throwable and hands it to the typed invoke. That overload derives five values from
 * platform calls, has decodeString fill a one-slot array, and passes the interned text to
 * Timber.Forest.e. decodeString resolves helper methods by reflection through
 * LayoutInfo.resolveClass and stores them in LayoutInfo.methodCache, so each key is looked up only
 * once. The masks and tables come from the init block, which sets them before INSTANCE is created.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import timber.log.Timber
import kotlin.Unit
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

/**
 * Lambda with arity 1 plus Function1 lets the single shared INSTANCE be passed wherever an (Any?)
 * -> Any? function is expected.
 */
internal class StopRecordingErrorHandler : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The cast to Throwable fails with ClassCastException before anything is logged when the
     * argument is of another type.
     */
    override fun invoke(p1: Any?): Any? {
        // invokeCounter is only rewritten at the end of the typed invoke, so this step reflects
        // the previous call.
        val step = invokeCounter + 9
        invokeIndex = step % 128
        val odd = if (step % 2 == 0) 0 else 1
        invoke(p1 as Throwable)
        // The result depends on the parity of invokeCounter + 9; with invokeCounter at its initial
        // 0 the step is 9, which is odd, so Unit is returned.
        if (odd != 0) {
            return Unit
        }
        throw NullPointerException()
    }

    fun invoke(p1: Throwable) {
        invokeIndex = (invokeCounter + 37) % 128
        val logger = Timber.Forest
        // The five decode inputs are recomputed on every call and passed positionally, so their
        // order must match the parameter list of decodeString.
        val offset = -521918671 - Color.blue(0)
        val addend = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 117).toShort()
        val lengthKey = -79 - TextUtils.indexOf("", "")
        val seed = 1668354774 - TextUtils.getTrimmedLength("")
        val xorMask = (TextUtils.indexOf("", '0', 0, 0) + 1).toByte()
        // One-element array used as an out-parameter; decodeString writes the finished String into
        // slot 0.
        val out = arrayOfNulls<Any>(1)
        decodeString(offset, addend, lengthKey, seed, xorMask, out)
        // intern() returns the pooled canonical instance of the decoded text; Timber.Forest.e
        // forwards the throwable and the message to every planted tree.
        logger.e(p1, (out[0] as String).intern())
        invokeCounter = (invokeIndex + 67) % 128
    }

    companion object {
        /**
         * Read by buildLookupName, which subtracts successive entries to build a method name.
         */
        private var keyBytes: ByteArray? = null
        private var keySeed = 0
        private var maskA = 0
        private var maskC = 0
        /**
         * Byte table for messages; when it is null, characters come from shortData instead.
         */
        private var encData: ByteArray? = null
        private var maskB = 0
        private var shortData: ShortArray? = null
        private var index = 0
        private var counter = 0
        private var invokeCounter = 0
        private var invokeIndex = 0

        @JvmField
        val INSTANCE: StopRecordingErrorHandler

        /**
         * initKeyBytes and initMasks run before INSTANCE is constructed, so the tables and masks
         * are in place by the time any call reaches decodeString.
         */
        init {
            initKeyBytes()
            index = 0
            counter = 1
            invokeCounter = 0
            invokeIndex = 1
            initMasks()
            INSTANCE = StopRecordingErrorHandler()
            invokeIndex = (invokeCounter + 107) % 128
        }

        // Decodes the obfuscated message and stores it in out[0].
        private fun decodeString(
            offset: Int,
            addend: Short,
            lengthKey: Int,
            seed: Int,
            xorMask: Byte,
            out: Array<Any?>
        ) {
            try {
                val state = DecodeState()
                val builder = StringBuilder()
                val keyC = maskB
                val cache = LayoutInfo.methodCache
                // On a cache miss the class is resolved from three computed arguments, the two-int
                // method is fetched, and it is stored under the same key for later calls.
                var method = cache[827391089]
                if (method == null) {
                    val target = LayoutInfo.resolveClass(
                        (13124 - TextUtils.getOffsetAfter("", 0)).toChar(),
                        Color.rgb(0, 0, 0) + 16780644, 46 - (android.os.Process.myTid() shr 22)
                    ) as Class<*>
                    method = target.getMethod(
                        "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    cache[827391089] = method
                }
                // Invoked with a null receiver, so the resolved method must be static; a result of
                // -1 sets flag and makes the code derive the character count from encData or
                // shortData instead.
                var count = (method as Method).invoke(null, lengthKey, keyC) as Int
                val flag = if (count == -1) 1 else 0
                if (flag != 0) {
                    // Each byte of a local copy of encData goes through a reflected one-int
                    // method; the encData field itself is left unchanged.
                    var enc = encData
                    if (enc != null) {
                        val length = enc.size
                        val decoded = ByteArray(length)
                        index = (counter + 23) % 128
                        for (pos in 0 until length) {
                            val value = enc[pos]
                            val byteCache = LayoutInfo.methodCache
                            var byteMethod = byteCache[1227501767]
                            if (byteMethod == null) {
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                byteMethod = (LayoutInfo.resolveClass(
                                    ((if (packedPositionForGroup < 0L) -1
                                    else if (packedPositionForGroup == 0L) 0 else 1) + 44463).toChar(),
                                    284 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                    54 - TextUtils.lastIndexOf("", '0', 0, 0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                byteCache[1227501767] = byteMethod
                            }
                            decoded[pos] = (byteMethod as Method).invoke(null, value.toInt()) as Byte
                        }
                        enc = decoded
                    }
                    // Parity of index + 49 selects between an xor-and-add and an or-and-multiply
                    // combination of one encData byte, found at an index returned by the reflected
                    // two-int method.
                    if (enc != null) {
                        val step = index + 49
                        counter = step % 128
                        val mixed: Int
                        if (step % 2 != 0) {
                            val data = encData
                            val keyA = maskA
                            val indexCache = LayoutInfo.methodCache
                            var indexMethod = indexCache[827391089]
                            if (indexMethod == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val target = LayoutInfo.resolveClass(
                                    ((if (zoomControlsTimeout < 0L) -1
                                    else if (zoomControlsTimeout == 0L) 0 else 1) + 13123).toChar(),
                                    3428 - KeyEvent.getDeadChar(0, 0),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 46
                                ) as Class<*>
                                indexMethod = target.getMethod(
                                    "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                indexCache[827391089] = indexMethod
                            }
                            val at = (indexMethod as Method).invoke(null, offset, keyA) as Int
                            mixed = (data!![at].toLong() xor -0x205a47064f314643L).toInt().toByte() +
                                    (maskB.toLong() xor -0x205a47064f314643L).toInt()
                        } else {
                            val data = encData
                            val keyA = maskA
                            val indexCache = LayoutInfo.methodCache
                            var indexMethod = indexCache[827391089]
                            if (indexMethod == null) {
                                val target = LayoutInfo.resolveClass(
                                    (Color.rgb(0, 0, 0) + 16790340).toChar(),
                                    3476 - AndroidCharacter.getMirror('0').code,
                                    46 - TextUtils.getOffsetBefore("", 0)
                                ) as Class<*>
                                indexMethod = target.getMethod(
                                    "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                indexCache[827391089] = indexMethod
                            }
                            val at = (indexMethod as Method).invoke(null, offset, keyA) as Int
                            mixed = (data!![at].toLong() or -0x205a47064f314643L).toInt().toByte() *
                                    (maskB.toLong() xor -0x205a47064f314643L).toInt()
                        }
                        // toByte keeps only the low eight bits as a signed value, so count lies in
                        // -128..127 here, and any non-positive result skips decoding entirely.
                        count = mixed.toByte().toInt()
                    } else {
                        // Without byte data, the count is read from shortData at offset plus the
                        // unmasked maskA and truncated to a signed 16-bit value.
                        count = ((shortData!![offset + (maskA.toLong() xor -0x205a47064f314643L).toInt()].toLong()
                                xor -0x205a47064f314643L).toInt().toShort() +
                                (maskB.toLong() xor -0x205a47064f314643L).toInt()).toShort().toInt()
                    }
                }
                // With a count of zero or less nothing is appended, and out[0] still receives the
                // builder's contents.
                if (count > 0) {
                    // position starts at the far end of the run and is decremented on each read,
                    // so characters are consumed back to front; flag adds one more slot when the
                    // count came from the data.
                    state.position = offset + count - 2 + (maskA.toLong() xor -0x205a47064f314643L).toInt() +
                            (if (flag != 0) 1 else 0)
                    val mixKey = maskC
                    val appendCache = LayoutInfo.methodCache
                    var appendMethod = appendCache[760354285]
                    if (appendMethod == null) {
                        val target = LayoutInfo.resolveClass(
                            (4351 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            879 - TextUtils.lastIndexOf("", '0', 0), 66 - (android.os.Process.getThreadPriority(
                                0) + 20 shr 6)
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        // With all-zero arguments buildLookupName produces a one-byte name, which
                        // is then looked up with an (Any, Int, Int, Any) signature.
                        buildLookupName(zero.toInt(), zero, zero.toInt(), nameOut)
                        val name = nameOut[0] as String
                        appendMethod = target.getMethod(
                            name, Any::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        appendCache[760354285] = appendMethod
                    }
                    ((appendMethod as Method).invoke(
                        null, state, seed, mixKey, builder
                    ) as StringBuilder).append(state.current)
                    // The reflected call sets state.current to the first character and returns the
                    // builder, to which that character is appended; previous then becomes the base
                    // for the next delta.
                    state.previous = state.current
                    var dec = encData
                    if (dec != null) {
                        index = (counter + 33) % 128
                        val length = dec.size
                        val decoded = ByteArray(length)
                        for (pos in 0 until length) {
                            decoded[pos] = (dec[pos].toLong() xor -0x205a47064f314643L).toInt().toByte()
                        }
                        dec = decoded
                    }
                    var next = 1
                    // useBytes records only whether encData exists; the loop below reads encData
                    // or shortData directly, not the local copy.
                    val useBytes = if (dec != null) 1 else 0
                    // Runs for step values 1 through count - 1, producing count - 1 further
                    // characters after the first one.
                    while (true) {
                        state.step = next
                        if (state.step >= count) {
                            break
                        }
                        // counter is not written inside the loop, so every iteration takes the
                        // same branch.
                        val step = counter + 39
                        index = step % 128
                        if (step % 2 != 0) {
                            // Always throws ArithmeticException
                            val divided = 39 / 0
                            val useBytesFlag = if (useBytes != 0) 1 else 0
                            if (useBytesFlag != 1) {
                                val encodedShort = (shortData!![state.position--].toLong()
                                        xor -0x205a47064f314643L).toInt().toShort()
                                state.current = (state.previous.code +
                                        ((encodedShort + addend).toShort().toInt() xor xorMask.toInt())).toChar()
                            } else {
                                val encodedByte = (encData!![state.position--].toLong()
                                        xor -0x205a47064f314643L).toInt().toByte()
                                state.current = (state.previous.code +
                                        ((encodedByte + addend).toByte().toInt() xor xorMask.toInt())).toChar()
                            }
                        } else if (useBytes == 0) {
                            // Each new character is the previous code plus the 16-bit sum of the
                            // unmasked entry and addend, xored with xorMask; for example previous
                            // 'A' (65), an entry of 3, addend 0 and xorMask 0 give 68, which is
                            // 'D'.
                            val encodedShort = (shortData!![state.position--].toLong()
                                    xor -0x205a47064f314643L).toInt().toShort()
                            state.current = (state.previous.code +
                                    ((encodedShort + addend).toShort().toInt() xor xorMask.toInt())).toChar()
                        } else {
                            // The byte path truncates the sum to a signed byte, so an entry of 127
                            // plus an addend of 1 wraps to -128 before the xor.
                            val encodedByte = (encData!![state.position--].toLong()
                                    xor -0x205a47064f314643L).toInt().toByte()
                            state.current = (state.previous.code +
                                    ((encodedByte + addend).toByte().toInt() xor xorMask.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        next = state.step + 1
                    }
                }
                out[0] = builder.toString()
            } catch (undeclared: Throwable) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException;
                // rethrowing the cause surfaces the original exception, or the throwable itself
                // when it has none.
                throw undeclared.cause ?: undeclared
            }
        }

        /**
         * Builds count * 4 + 1 bytes: the first is start * 3 + 103, and each later byte subtracts
         * the next keyBytes entry from the previous one. With count 0, size is 1 and last is 0, so
         * one byte is written and the method returns without indexing keyBytes.
         */
        private fun buildLookupName(count: Int, start: Byte, shift: Int, out: Array<Any?>) {
            var pos = 3 - shift * 3
            val bs = keyBytes
            val size = count * 4 + 1
            var value = start * 3 + 103
            val name = ByteArray(size)
            val last = size - 1
            var written = 0
            // When keyBytes is null the first byte comes from last and pos instead of start.
            if (bs == null) {
                value = -last + pos
            }
            while (true) {
                name[written] = value.toByte()
                pos++
                if (written != last) {
                    written++
                    value = -bs!![pos] + value
                } else {
                    // Each byte maps to the char with the same low eight bits
                    out[0] = String(name, Charsets.ISO_8859_1)
                    return
                }
            }
        }

        @JvmStatic
        fun initMasks() {
            maskA = -1344970382
            encData = byteArrayOf()
            maskB = -1328629301
            maskC = 742413522
        }

        @JvmStatic
        fun initKeyBytes() {
            keyBytes = byteArrayOf()
            keySeed = 191
        }
    }
}
