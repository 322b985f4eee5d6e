/*
 * Wraps an ErrorHandler as a one-argument Kotlin function, so a (Any?) -> Any? call casts its
 * argument to Throwable? and passes it to ErrorHandler.handleError. The name and signature given
 * to FunctionReferenceImpl are built during construction by decodeName, which rebuilds text pair
 * by pair through a character grid and then XORs every character with a fixed mask. The grid
 * characters, the grid width and the per-pair lookups come from static helper methods that are
 * found by reflection through LayoutInfo and cached in LayoutInfo.methodCache. The names of those
 * helper methods are built by decodeBytes from keyBytes. The companion's init block fills this
 * shared state during class initialization, which finishes before the constructor arguments call
 * decodeName.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import cipher.CipherMath
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import common.UnitValue
import errors.handling.ErrorHandler
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * Function reference to [ErrorHandler.handleError]; the reference's name and signature are decoded on construction.
 */
internal class `FaceMatchPresenter$startProcessing$4`(o: Any?) : FunctionReferenceImpl(
    1,
    o,
    ErrorHandler::class.java,
    (arrayOfNulls<Any>(1).also { out ->
        val shift = (122 - Gravity.getAbsoluteGravity(0, 0)).toByte()
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        /**
         * The length is taken from the sign of the process's elapsed CPU time, so it is always -1,
         * 0 or 1.
         */
        val length = if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1
        decodeName("", shift, length, out)
    }[0] as String).intern(),
    (arrayOfNulls<Any>(1).also { out ->
        val shift = (103 - TextUtils.indexOf("", '0', 0, 0)).toByte()
        // Unlike the name above, this length is 25 shifted by the result of TextUtils.indexOf, not
        // a sign test.
        val length = 25 - TextUtils.indexOf("", "")
        decodeName("", shift, length, out)
    }[0] as String).intern(),
    0,
), Function1<Any?, Any?> {

    // Satisfies Function1 by forwarding to the typed overload below. With the initial
    // invokeCounterB of 1, count is 36, which is even, so marker is 47 and the call returns
    // UnitValue.instance.
    override fun invoke(o: Any?): Any? {
        // invokeCounterB is only written by the companion init, so count is the same on every
        // call, and only invokeCounterA changes.
        val count = invokeCounterB + 35
        invokeCounterA = count % 128
        val marker = if (count % 2 != 0) 98 else 47
        invoke(o as Throwable?)
        // Only marker 47 leads to a normal return. An odd count, giving marker 98, ends in the
        // throw below once the handler has run.
        if (marker == 47) {
            val unit = UnitValue.instance
            val next = invokeCounterB + 107
            invokeCounterA = next % 128
            val parity = next % 2
            return unit
        }
        val unit = UnitValue.instance
        throw NullPointerException()
    }

    // handleError is reached on both branches, so the receiver must be an ErrorHandler or the cast
    // throws ClassCastException. With invokeCounterB at 1, count is 66 and next is 28, so the
    // method returns normally after the handler call.
    fun invoke(e: Throwable?) {
        val count = invokeCounterB + 65
        invokeCounterA = count % 128
        if ((if (count % 2 != 0) 53 else 60) == 60) {
            (receiver as ErrorHandler).handleError(e)
            val next = invokeCounterB + 27
            invokeCounterA = next % 128
            if ((if (next % 2 != 0) 1 else 0) == 0) {
                return
            }
            throw NullPointerException()
        }
        (receiver as ErrorHandler).handleError(e)
        throw NullPointerException()
    }

    // Holds the state that decodeName and decodeBytes share. The counters are rewritten on each
    // call, so concurrent construction from several threads shares and interleaves them.
    companion object {
        /**
         * Supplies the successive byte increments that decodeBytes adds up when it builds helper
         * method names.
         */
        private var keyBytes: ByteArray? = null
        private var keyOffset: Int = 0
        /**
         * decodeName writes these two alternately, and the parity of each value picks which branch
         * the next step takes.
         */
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 0
        private var invokeCounterA: Int = 0
        private var invokeCounterB: Int = 0
        /**
         * The encoded grid width, passed through a reflected helper to get the real column count
         * used in row * width + column indexing.
         */
        private var encodedWidth: Char = '\u0000'
        /**
         * The encoded grid, decoded one character at a time by a reflected helper before any pair
         * is substituted.
         */
        private var encodedTable: CharArray? = null

        /**
         * initKeyBytes runs first, so keyBytes is set before any name lookup needs it. The
         * counters start at 0 and 1, which fixes the branch parities traced in the methods.
         */
        init {
            initKeyBytes()
            decodeCounterA = 0
            decodeCounterB = 1
            invokeCounterA = 0
            invokeCounterB = 1
            encodedWidth = '\uf35d'
            encodedTable = charArrayOf()
        }

        /**
         * Public and static, so calling it again resets keyBytes and keyOffset without touching
         * the counters.
         */
        @JvmStatic
        fun initKeyBytes() {
            keyBytes = byteArrayOf()
            keyOffset = 41
        }

        /**
         * Writes its result into out[0] and does not return it. Any failure from a reflected
         * helper is rethrown after the labelled block is left.
         */
        private fun decodeName(encoded: String?, shift: Byte, length: Int, out: Array<Any?>) {
            // On the first call decodeCounterB is 1, so entry is 112, which is even. The encoded
            // text is then copied by the else-if chain and the division branch is skipped.
            val entry = decodeCounterB + 111
            decodeCounterA = entry % 128
            val chars: CharArray?
            if (entry % 2 != 0) {
                val marker: Int
                // The division always throws.
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val zero = 57 / 0
                marker = if (encoded != null) 38 else 30
                chars = if (marker != 38) {
                    null
                } else {
                    encoded!!.toCharArray()
                }
            } else if (encoded == null) {
                chars = null
            } else {
                chars = encoded.toCharArray()
            }
            // One DecodeState carries the cursor, the current pair, and their rows and columns
            // between this loop and the reflected helpers, which receive it as an argument.
            val state = DecodeState()
            var table: CharArray? = encodedTable
            // Records the first helper failure so it can be rethrown once the run block has been
            // left.
            var failure: Throwable? = null
            run l1@{
                // When encodedTable is null, the grid is left null and only the later indexing
                // into it can fail.
                val currentTable = table
                if (currentTable != null) {
                    val tableLength = currentTable.size
                    val decodedTable = CharArray(tableLength)
                    for (index in 0 until tableLength) {
                        val c = currentTable[index]
                        val value: Char = try {
                            val args = arrayOf<Any?>(c.code)
                            val cache = LayoutInfo.methodCache
                            // The character helper is cached under one key that is shared with the
                            // width lookup below, so whichever runs first resolves it for both.
                            var method = cache[1555887860]
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val helperClass = LayoutInfo.resolveClass(
                                    (31627 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                    -16776530 - Color.rgb(0, 0, 0),
                                    65 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                ) as Class<*>
                                val zero: Byte = 0
                                val zeroCopy: Byte = zero
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeBytes(zero, zeroCopy.toInt(), zeroCopy.toShort(), nameOut)
                                // getMethod resolves only public methods that take a single int
                                // parameter. The helper is invoked with a null receiver, so it
                                // must be static.
                                method = helperClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                cache.put(1555887860, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e1: Throwable) {
                            // Method.invoke wraps a helper's own exception in
                            // InvocationTargetException, which is why the rethrow below prefers
                            // the cause.
                            failure = e1
                            return@l1
                        }
                        decodedTable[index] = value
                    }
                    // The decoded grid replaces the local reference only. encodedTable itself
                    // stays encoded for the next call.
                    table = decodedTable
                }
                // width is the column count of the grid, so a grid of N characters has N / width
                // rows.
                val width: Char = try {
                    val args = arrayOf<Any?>(encodedWidth.code)
                    val cache = LayoutInfo.methodCache
                    var method = cache[1555887860]
                    if (method == null) {
                        val helperClass = LayoutInfo.resolveClass(
                            ((KeyEvent.getMaxKeyCode() shr 16) + 31626).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 686,
                            65 - (ViewConfiguration.getEdgeSlop() shr 16),
                        ) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(zero, zeroCopy.toInt(), zeroCopy.toShort(), nameOut)
                        method = helperClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        cache.put(1555887860, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e1: Throwable) {
                    failure = e1
                    return@l1
                }
                val decoded = CharArray(length)
                val pairEnd: Int
                // For an odd length the last character has no partner and is only shifted back.
                // For example, length 5 gives pairEnd 4, so decoded[4] is chars[4] - shift and
                // pairs start at 0 and 2.
                if (length % 2 != 0) {
                    pairEnd = length - 1
                    decoded[pairEnd] = (chars!![pairEnd].code - shift).toChar()
                } else {
                    pairEnd = length
                }
                // Undo the digraph substitution two characters at a time.
                if (pairEnd > 1) {
                    state.position = 0
                    while (true) {
                        var pos = state.position
                        // The loop ends once position reaches pairEnd, and position grows by 2 per
                        // pass.
                        if ((if (pos < pairEnd) 0 else 1) != 0) {
                            break
                        }
                        // During the first call decodeCounterA is 112, so check is 193, which is
                        // odd. The else branch then reads the neighbouring character at pos + 1.
                        val check = decodeCounterA + 81
                        decodeCounterB = check % 128
                        val samePair: Boolean
                        if (check % 2 == 0) {
                            state.firstChar = chars!![pos]
                            state.secondChar = chars[pos * 0]
                            samePair = state.firstChar == state.secondChar
                        } else {
                            state.firstChar = chars!![pos]
                            state.secondChar = chars[pos + 1]
                            samePair = state.firstChar == state.secondChar
                        }
                        // Two equal characters bypass the grid, and each is only shifted back by
                        // shift.
                        if (samePair) {
                            decoded[pos] = (state.firstChar.code - shift).toChar()
                            pos++
                            decoded[pos] = (state.secondChar.code - shift).toChar()
                        } else {
                            // The helpers below read the pair from state and fill in its rows and
                            // columns, so the row and column fields used afterwards are only valid
                            // after these calls.
                            val cache = LayoutInfo.methodCache
                            val lookedUpColumn: Int = try {
                                val args = arrayOfNulls<Any>(13)
                                args[12] = state
                                args[11] = width.code
                                args[10] = state
                                args[9] = state
                                args[8] = width.code
                                args[7] = state
                                args[6] = state
                                args[5] = width.code
                                args[4] = state
                                args[3] = state
                                args[2] = width.code
                                args[1] = state
                                args[0] = state
                                // This 13-argument helper has its own cache key, so it is resolved
                                // once per cache lifetime.
                                var method = cache[-1754146101]
                                if (method == null) {
                                    val classKey = (ExpandableListView.getPackedPositionType(0L) + 51699).toChar()
                                    val classId = (ViewConfiguration.getTouchSlop() shr 8) + 2897
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val helperClass = LayoutInfo.resolveClass(
                                        classKey,
                                        classId,
                                        30 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                    ) as Class<*>
                                    // The length of keyBytes sets both the start and the count for
                                    // decodeBytes, so a different key array changes which method
                                    // name is looked up.
                                    val keyLength = keyBytes!!.size.toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeBytes(0, keyLength.toInt(), (keyLength - 4).toByte().toShort(), nameOut)
                                    val methodName = nameOut[0] as String
                                    val parameterTypes = arrayOfNulls<Class<*>>(13)
                                    parameterTypes[0] = Any::class.java
                                    parameterTypes[1] = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    parameterTypes[2] = intType
                                    parameterTypes[3] = Any::class.java
                                    parameterTypes[4] = Any::class.java
                                    parameterTypes[5] = intType
                                    parameterTypes[6] = Any::class.java
                                    parameterTypes[7] = Any::class.java
                                    parameterTypes[8] = intType
                                    parameterTypes[9] = Any::class.java
                                    parameterTypes[10] = Any::class.java
                                    parameterTypes[11] = intType
                                    parameterTypes[12] = Any::class.java
                                    // The parameter types must match the argument order exactly.
                                    // Object slots take state and int slots take width.code, or
                                    // getMethod throws NoSuchMethodException.
                                    method = helperClass.getMethod(methodName, *parameterTypes)
                                    cache.put(-1754146101, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e1: Throwable) {
                                failure = e1
                                return@l1
                            }
                            val secondColumn = state.secondColumn
                            // A looked-up value equal to state.secondColumn selects this branch.
                            // Here a second helper returns the first grid index directly, and the
                            // second index is computed here.
                            if ((if (lookedUpColumn == secondColumn) 15 else 80) != 80) {
                                val firstIndex: Int = try {
                                    val args = arrayOfNulls<Any>(11)
                                    args[10] = state
                                    args[9] = width.code
                                    args[8] = state
                                    args[7] = width.code
                                    args[6] = width.code
                                    args[5] = state
                                    args[4] = state
                                    args[3] = width.code
                                    args[2] = width.code
                                    args[1] = state
                                    args[0] = state
                                    var method = cache[550220432]
                                    if (method == null) {
                                        val classKey = TextUtils.getTrimmedLength("").toChar()
                                        val pointLength = PointF.length(0.0f, 0.0f)
                                        val helperClass = LayoutInfo.resolveClass(
                                            classKey,
                                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 2119,
                                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 53,
                                        ) as Class<*>
                                        val zero: Byte = 0
                                        val three = (zero + 3).toByte()
                                        val nameOut = arrayOfNulls<Any>(1)
                                        // The start and count passed here are fixed values and do
                                        // not depend on keyBytes.
                                        decodeBytes(zero, three.toInt(), (three - 3).toByte().toShort(), nameOut)
                                        val methodName = nameOut[0] as String
                                        val parameterTypes = arrayOfNulls<Class<*>>(11)
                                        parameterTypes[0] = Any::class.java
                                        parameterTypes[1] = Any::class.java
                                        val intType = Int::class.javaPrimitiveType
                                        parameterTypes[2] = intType
                                        parameterTypes[3] = intType
                                        parameterTypes[4] = Any::class.java
                                        parameterTypes[5] = Any::class.java
                                        parameterTypes[6] = intType
                                        parameterTypes[7] = intType
                                        parameterTypes[8] = Any::class.java
                                        parameterTypes[9] = intType
                                        parameterTypes[10] = Any::class.java
                                        method = helperClass.getMethod(methodName, *parameterTypes)
                                        cache.put(550220432, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e1: Throwable) {
                                    failure = e1
                                    return@l1
                                }
                                // Row-major index. With width 5, secondRow 2 and secondColumn 3,
                                // this gives 2 * 5 + 3 = 13.
                                val secondIndex = state.secondRow * width.code + state.secondColumn
                                val position = state.position
                                decoded[position] = table!![firstIndex]
                                decoded[position + 1] = table!![secondIndex]
                            } else {
                                val firstRow = state.firstRow
                                val secondRow = state.secondRow
                                // The rows were filled in by the first helper call for this pair.
                                if ((if (firstRow == secondRow) 1 else 0) != 0) {
                                    // Same row: move both columns on.
                                    state.firstColumn = CipherMath.step(state.firstColumn, width, 1, width)
                                    val firstColumn = state.firstColumn
                                    // Steps from the column captured before the update, so the
                                    // second column moves from its own original value and not from
                                    // the first column's new one.
                                    state.secondColumn = CipherMath.step(secondColumn, width, 1, width)
                                    val newSecondColumn = state.secondColumn
                                    val position = state.position
                                    decoded[position] = table!![firstRow * width.code + firstColumn]
                                    decoded[position + 1] = table!![secondRow * width.code + newSecondColumn]
                                } else {
                                    // Rectangle: swap the columns.
                                    val secondIndex = secondRow * width.code + state.firstColumn
                                    // With width 5, a first character at row 1, column 0 and a
                                    // second at row 3, column 4, decoded[pos] reads table[1 * 5 +
                                    // 4] = 9 and decoded[pos + 1] reads table[3 * 5 + 0] = 15.
                                    val position = state.position
                                    decoded[position] = table!![firstRow * width.code + secondColumn]
                                    decoded[position + 1] = table!![secondIndex]
                                }
                            }
                        }
                        // Each pass writes exactly two characters, so the cursor always moves by
                        // two, including in the equal-pair case, where pos was advanced only
                        // locally.
                        state.position += 2
                    }
                }
                // The mask is applied after substitution, to the unpaired last character as well.
                // XOR with the same constant is its own inverse.
                for (index in 0 until length) {
                    decoded[index] = (decoded[index].code xor 0x359a).toChar()
                }
                // intern() at the call site makes the decoded name share the single pooled
                // instance of equal strings.
                val result = String(decoded)
                // The tail counter update changes decodeCounterA, which sets the branch parity for
                // the next decodeName call.
                val tail = decodeCounterB + 73
                decodeCounterA = tail % 128
                val parity = tail % 2
                out[0] = result
                return
            }
            val e = failure!!
            val cause = e.cause
            // A wrapped helper exception is unwrapped so the caller sees the helper's own
            // exception type.
            if (cause != null) {
                throw cause
            }
            throw e
        }

        /**
         * Builds count * 3 + 1 bytes as a running sum. The first byte is 121 - start, and each
         * later byte adds the next keyBytes entry, starting at index keyIndex * 4 + 4.
         */
        private fun decodeBytes(keyIndex: Byte, start: Int, count: Short, out: Array<Any?>) {
            var keyPos = keyIndex * 4 + 4
            // With count 2 the result has 7 bytes, so six increments are read from keyBytes.
            val size = count * 3 + 1
            val bytes = keyBytes
            // Arithmetic is done in Int and truncated to a byte on every store, so sums wrap
            // modulo 256.
            var current = 121 - start
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            // With no key array the start value is offset by keyPos. The loop still dereferences
            // bytes for every byte after the first, so only a one-byte result finishes without it.
            if (bytes == null) {
                index = 0
                current = keyPos + current
                keyPos++
            } else {
                index = 0
            }
            while (true) {
                result[index] = current.toByte()
                if (index == last) {
                    // The deprecated String(byte[], hibyte) constructor maps each byte to a char
                    // with a high byte of 0, one char per byte, with no charset decoding.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                current += bytes!![keyPos]
                keyPos++
            }
        }
    }
}
