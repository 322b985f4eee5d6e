/*
 * Turns an encoded character sequence into readable text and uses it as the content description of
 * a Compose close icon. The init block fills the name bytes first and then the key character and
 * character table, and decodeString reads both. decodeString walks its input two characters at a
 * time, calling static methods found by reflection through LayoutInfo and cached in
 * LayoutInfo.methodCache under fixed integer keys, with their names built by decodeName. The pair
 * results pick entries from a mapped copy of the table, and every character is then XORed with a
 * constant before the String is written to out[0]. innerCounter and innerCounterMod are only read
 * to update each other.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import a3.h_2

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Keeps all of its state in static fields, so every call shares one table, one key and one set of
 * counters.
 */
internal object DynamicFormsContainerScreenLambda {
    /**
     * Step table for decodeName: each byte is added to a running value to produce the next
     * character of a method name.
     */
    private var nameBytes: ByteArray? = null
    private var nameBase: Int = 0
    private var keyChar: Char = '\u0000'
    /**
     * Grid of characters read row by row, with the row width taken from the mapped key character
     * in decodeString.
     */
    private var charTable: CharArray? = null

    // Opaque counters driving the obfuscated control flow.
    private var innerCounterMod: Int = 0
    private var innerCounter: Int = 0
    private var branchCounter: Int = 0
    private var branchSeed: Int = 0

    init {
        // nameBytes must be set before any decodeName call, and charTable and keyChar before any
        // decodeString call, so both initialisers run here.
        initNameBytes()
        innerCounterMod = 0
        innerCounter = 1
        branchCounter = 0
        branchSeed = 1
        initCipherTable()
        val i = branchSeed + 39
        branchCounter = i % 128
        if (i % 2 != 0) {
            32 / 0
        }
    }

    @JvmStatic
    fun initCipherTable() {
        // After passing through the reflected single-int method, this character's code becomes the
        // grid width used in every row and column lookup.
        keyChar = '\uf35f'
        charTable = charArrayOf()
    }

    @JvmStatic
    fun initNameBytes() {
        nameBytes = byteArrayOf()
        nameBase = 244
    }

    // Decodes an obfuscated string; the result is stored in out[0].
    private fun decodeString(encoded: String?, shift: Byte, length: Int, out: Array<Any?>) {
        val chars = encoded?.toCharArray()
        val task = DecoderState()
        var table = charTable
        // Maps every table entry through the reflected method into a fresh array, so the charTable
        // field itself is never changed.
        if (table != null) {
            val counter = innerCounter + 73
            innerCounterMod = counter % 128
            val tableLength = table.size
            val mapped = CharArray(tableLength)
            for (position in 0 until tableLength) {
                val tableChar = table[position]
                val charValue = try {
                    val args = arrayOf<Any?>(tableChar.code)
                    val methodCache = LayoutInfo.methodCache
                    var cached = methodCache.get(1555887860)
                    // The method is looked up once and then reused from the cache on later calls.
                    if (cached == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val sign = if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1
                        val owner = LayoutInfo.resolveClass((sign + 31625).toChar(),
                                MotionEvent.axisFromString("") + 687, 65 - View.resolveSize(0, 0)) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, names)
                        val method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        methodCache.put(1555887860, method)
                        cached = method
                    }
                    (cached as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception, so its cause is rethrown to surface the
                    // original error.
                    throw e.cause ?: e
                }
                mapped[position] = charValue
            }
            table = mapped
        }
        val charValue = try {
            val args = arrayOf<Any?>(keyChar.code)
            val methodCache = LayoutInfo.methodCache
            // Reuses the same cache key as the table mapping above, so whichever path runs first
            // fills the entry for both.
            var cached = methodCache.get(1555887860)
            if (cached == null) {
                val owner = LayoutInfo.resolveClass((31626 - (Process.myPid() shr 22)).toChar(),
                        (Process.myTid() shr 22) + 686, 65 - TextUtils.indexOf("", "", 0)) as Class<*>
                val names = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, names)
                cached = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                methodCache.put(1555887860, cached)
            }
            (cached as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val result = CharArray(length)
        val pairedLength: Int
        // An odd length leaves one unpaired last character, which is only shifted. For length 5,
        // pairedLength is 4, result[4] comes from chars[4], and the pairs are (0,1) and (2,3).
        if (length % 2 != 0) {
            pairedLength = length - 1
            result[pairedLength] = (chars!![pairedLength].code - shift).toChar()
            innerCounter = (innerCounterMod + 75) % 128
        } else {
            pairedLength = length
        }
        if (pairedLength > 1) {
            task.index = 0
            while (true) {
                var index = task.index
                if (index >= pairedLength) {
                    break
                }
                val firstChar = chars!![index]
                task.firstChar = firstChar
                val secondChar = chars[index + 1]
                task.secondChar = secondChar
                // Two identical characters skip the grid and are each shifted down by shift.
                if (firstChar == secondChar) {
                    result[index] = (firstChar.code - shift).toChar()
                    index++
                    result[index] = (secondChar.code - shift).toChar()
                    innerCounter = (innerCounterMod + 103) % 128
                } else {
                    val methodCache = LayoutInfo.methodCache
                    val intType = Int::class.javaPrimitiveType
                    val firstLookup = try {
                        // The 13 arguments alternate the shared task with the grid width at fixed
                        // slots, matching the parameter types given to getMethod below.
                        val args = arrayOfNulls<Any>(13)
                        args[12] = task
                        args[11] = charValue.code
                        args[10] = task
                        args[9] = task
                        args[8] = charValue.code
                        args[7] = task
                        args[6] = task
                        args[5] = charValue.code
                        args[4] = task
                        args[3] = task
                        args[2] = charValue.code
                        args[1] = task
                        args[0] = task
                        var cached = methodCache.get(-1754146101)
                        if (cached == null) {
                            val owner = LayoutInfo.resolveClass((51699 - Color.green(0)).toChar(),
                                    View.MeasureSpec.getMode(0) + 2897,
                                    29 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0, 0, nameBytes!!.size.toByte().toShort(), names)
                            cached = owner.getMethod(names[0] as String, Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType, Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType, Any::class.java)
                            methodCache.put(-1754146101, cached)
                        }
                        (cached as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // firstColumn is read after the reflected call, so the call's result is
                    // compared with whatever the task holds at that point.
                    val firstColumn = task.firstColumn
                    if (firstLookup == firstColumn) {
                        innerCounterMod = (innerCounter + 35) % 128
                        val secondLookup = try {
                            val args = arrayOfNulls<Any>(11)
                            args[10] = task
                            args[9] = charValue.code
                            args[8] = task
                            args[7] = charValue.code
                            args[6] = charValue.code
                            args[5] = task
                            args[4] = task
                            args[3] = charValue.code
                            args[2] = charValue.code
                            args[1] = task
                            args[0] = task
                            var cached = methodCache.get(550220432)
                            if (cached == null) {
                                val owner = LayoutInfo.resolveClass(TextUtils.getOffsetAfter("", 0).toChar(),
                                        2119 - View.MeasureSpec.getMode(0), Color.rgb(0, 0, 0) + 16777269) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 3, names)
                                cached = owner.getMethod(names[0] as String, Any::class.java, Any::class.java, intType,
                                        intType, Any::class.java, Any::class.java, intType, intType, Any::class.java,
                                        intType, Any::class.java)
                                methodCache.put(550220432, cached)
                            }
                            (cached as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Grid positions are row * width + column; with width 5, row 1 and column
                        // 2 give index 7.
                        val secondPosition = task.secondRow * charValue.code + task.firstColumn
                        val target = task.index
                        // The first output comes from the index returned by the second call, and
                        // the second output from the second row combined with the first column.
                        result[target] = table!![secondLookup]
                        result[target + 1] = table[secondPosition]
                    } else {
                        val firstRow = task.firstRow
                        val secondRow = task.secondRow
                        // Characters in different rows are each looked up at their own row and
                        // column.
                        if (firstRow != secondRow) {
                            val secondPosition = secondRow * charValue.code + task.secondColumn
                            val target = task.index
                            result[target] = table!![firstRow * charValue.code + firstColumn]
                            result[target + 1] = table[secondPosition]
                        } else {
                            // Same row: both columns go through h_2.b with the width before
                            // lookup, are written back into the task, and are swapped, so the
                            // first output uses the second column.
                            innerCounterMod = (innerCounter + 9) % 128
                            val shiftedSecond = h_2.b(task.secondColumn, charValue.code, 1, charValue.code)
                            task.secondColumn = shiftedSecond
                            val shiftedFirst = h_2.b(firstColumn, charValue.code, 1, charValue.code)
                            task.firstColumn = shiftedFirst
                            val target = task.index
                            result[target] = table!![firstRow * charValue.code + shiftedSecond]
                            result[target + 1] = table[secondRow * charValue.code + shiftedFirst]
                        }
                    }
                }
                // Pairs advance by two; the loop ends once index reaches pairedLength, leaving an
                // odd tail to the earlier step.
                task.index += 2
                innerCounterMod = (innerCounter + 21) % 128
            }
        }
        for (position in 0 until length) {
            // The XOR runs over all length positions, including the unpaired last character.
            result[position] = (result[position].code xor 0x359a).toChar()
        }
        out[0] = String(result)
    }

    // Builds a method name from nameBytes; the result is stored in out[0].
    private fun decodeName(sizeKey: Byte, offsetKey: Short, startKey: Short, out: Array<Any?>) {
        val bytes = nameBytes
        var offset = offsetKey * 3 + 4
        var value = 121 - startKey
        val size = sizeKey * 4 + 1
        val decoded = ByteArray(size)
        var position = 0
        // When no step table exists, the offset is folded into the start value, but the loop still
        // reads the table if more than one character is needed.
        if (bytes == null) {
            value = offset + value
            offset++
        }
        while (true) {
            val next = position + 1
            decoded[position] = value.toByte()
            if (next == size) {
                // Each byte is masked to 0..255, so every character code stays within that range.
                out[0] = String(CharArray(size) { (decoded[it].toInt() and 0xff).toChar() })
                return
            }
            value += bytes!![offset]
            offset++
            position = next
        }
    }

    /** The close icon of the forms container; its description is one of the encoded strings. */
    @Composable
    operator fun invoke() {
        // MeasureSpec.getMode(0) is UNSPECIFIED, which is 0, so no shift is applied.
        val shift = View.MeasureSpec.getMode(0).toByte()
        // Shifting a process id right by 22 gives 0 for any pid below 2^22, so the length is 5 in
        // that case.
        val length = 5 - (Process.myPid() shr 22)
        val out = arrayOfNulls<Any>(1)
        decodeString("", shift, length, out)
        // intern returns the canonical instance of the decoded text, so repeated recompositions
        // share one String.
        Icon(Icons.Filled.Close, (out[0] as String).intern())
    }
}
