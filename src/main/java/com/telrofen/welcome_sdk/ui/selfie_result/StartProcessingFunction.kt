/*
 * Acts as an RxJava error handler for face matching. Given a Throwable, it logs the error through
 * Timber with a decoded message and returns a Single that emits FaceMatchResult(ResultCode.ERROR,
 * th), so the failure arrives downstream as a result value. The message comes from decodeString.
 * decodeString first remaps stringTable character by character through a cached reflective method,
 * then decodes the input two characters at a time against that grid, whose width is derived from
 * tableKey. The object's counters are stepped modulo 128 on each call and choose between normal
 * returns and thrown exceptions.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import a3.h_2 as ArithmeticHelper
import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CharPairState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.SingleSource
import io.reactivex.Single
import timber.log.Timber
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

internal object StartProcessingFunction : Lambda<Any?>(1), Function1<Any?, Any?> {
    private var decodeBytes: ByteArray? = null

    private var decodeBytesSeed = 0

    /**
     * Grid of characters read row by row, width columns per row, so a cell at row r and column c
     * is at index r * width + c. initStringTable sets it together with tableKey.
     */
    private var stringTable: CharArray? = null

    private var tableKey = '\u0000'

    /**
     * decodeState and decodeParity are stepped by decodeString; invokeState and invokeParity are
     * stepped by the invoke methods.
     */
    private var decodeState = 0

    private var decodeParity = 0

    private var invokeParity = 0

    private var invokeState = 0

    /**
     * Trace: invokeParity is 0, so step is 1, invokeState stays 1, and the odd step skips the
     * throw.
     */
    init {
        initDecodeBytes()
        decodeState = 0
        decodeParity = 1
        invokeParity = 0
        invokeState = 1
        initStringTable()
        val step = invokeParity + 1
        invokeState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * invokeState starts odd. The typed invoke sets invokeParity to invokeState + 101 modulo 128,
     * which is even, and adding 77 gives an odd invokeState again. So invokeState stays odd, step
     * is always even, and the branch that returns the result is the one taken. For example, on the
     * first call step is 82, next is 179, and invokeState becomes 51.
     */
    override fun invoke(p1: Any?): Any? {
        val step = invokeState + 81
        invokeParity = step % 128
        val error = p1 as Throwable
        if (step % 2 == 0) {
            val result = invoke(error)
            val next = invokeParity + 77
            invokeState = next % 128
            if (next % 2 != 0) {
                return result
            }
            throw NullPointerException()
        }
        invoke(error)
        throw NullPointerException()
    }

    /**
     * Never rethrows th; it is both logged and carried inside the emitted ERROR result.
     */
    operator fun invoke(
        th: Throwable,
    ): SingleSource<out FaceMatchResult> {
        val logger = Timber.Forest
        val shift = (43 - TextUtils.indexOf("", "")).toByte()
        val count = 28 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        logger.e(th, decodeString("", shift, count).intern())
        val result = Single.just(FaceMatchResult(ResultCode.ERROR, th))
        val step = invokeState + 101
        invokeParity = step % 128
        return result
    }

    /**
     * Characters from s are handled in pairs up to count. Odd leftovers and identical pairs are
     * only shifted down by shift, while other pairs are substituted through the table grid. Every
     * output character is then XORed with a fixed mask.
     */
    private fun decodeString(s: String?, shift: Byte, count: Int): String {
        // decodeParity starts at 1, so a first call with non-null s gives step 60, which is even,
        // and takes the toCharArray path without throwing.
        var step = decodeParity
        decodeState = (step + 79) % 128
        val chars: CharArray?
        if (s == null) {
            chars = null
        } else {
            step += 59
            decodeState = step % 128
            if (step % 2 != 0) {
                s.toCharArray()
                throw NullPointerException()
            }
            chars = s.toCharArray()
        }
        val pair = CharPairState()
        var table = stringTable
        // The remapped characters go into a new array held locally; the stringTable field itself
        // is never changed here. With an empty table the loop does nothing and table becomes an
        // empty array.
        if (table != null) {
            val length = table.size
            val converted = CharArray(length)
            for (k in 0 until length) {
                val c = table[k]
                // Each table character is mapped by a method resolved once by reflection and cached
                val mapped = try {
                    val methodCache = LayoutInfo.methodCache
                    var method = methodCache[1555887860]
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            (Color.alpha(0) + 31626).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 686,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 65,
                        ) as Class<*>
                        val zero: Byte = 0
                        method = owner.getMethod(
                            decodeMethodName(zero, zero.toInt(), (zero - 1).toByte().toShort()),
                            Int::class.javaPrimitiveType,
                        )
                        methodCache[1555887860] = method
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                converted[k] = mapped
            }
            val next = decodeParity + 31
            decodeState = next % 128
            table = converted
        }
        val key = tableKey
        // Row width of the character table
        val width = try {
            val methodCache = LayoutInfo.methodCache
            // This uses the same cache key as the table loop, so the lookup happens in whichever
            // block runs first and is reused by the other.
            var method = methodCache[1555887860]
            if (method == null) {
                val owner = LayoutInfo.resolveClass(
                    (31626 - KeyEvent.getDeadChar(0, 0)).toChar(),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 686,
                    64 - TextUtils.lastIndexOf("", '0'),
                ) as Class<*>
                val zero: Byte = 0
                method = owner.getMethod(
                    decodeMethodName(zero, zero.toInt(), (zero - 1).toByte().toShort()),
                    Int::class.javaPrimitiveType,
                )
                methodCache[1555887860] = method
            }
            ((method as Method).invoke(null, key.code) as Char).code
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val result = CharArray(count)
        val limit: Int
        // With an odd count, the final character has no partner, so it is only shifted and pair
        // processing stops one short. For example, count 5 gives limit 4.
        if (count % 2 != 0) {
            limit = count - 1
            result[limit] = (chars!![limit].code - shift).toChar()
        } else {
            limit = count
        }
        if (limit > 1) {
            val next = decodeState + 33
            decodeParity = next % 128
            pair.index = 0
            while (true) {
                var index = pair.index
                if (index >= limit) {
                    break
                }
                val first = chars!![index]
                pair.first = first
                val second = chars[index + 1]
                pair.second = second
                // Identical pairs skip the table and are shifted one by one.
                if (first == second) {
                    result[index] = (first.code - shift).toChar()
                    index++
                    result[index] = (second.code - shift).toChar()
                } else {
                    // pair.firstRow, pair.secondRow and pair.firstColumn are never assigned in
                    // this function. They are read after these reflective calls, which receive
                    // pair as an argument.
                    val column = try {
                        val args = arrayOf<Any?>(
                            pair, pair, width, pair, pair, width, pair, pair, width, pair, pair, width, pair,
                        )
                        val methodCache = LayoutInfo.methodCache
                        var method = methodCache[-1754146101]
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                (51747 - AndroidCharacter.getMirror('0').code).toChar(),
                                2897 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 29,
                            ) as Class<*>
                            val size = decodeBytes!!.size.toByte()
                            val objectType = Any::class.java
                            val intType = Int::class.javaPrimitiveType
                            method = owner.getMethod(
                                decodeMethodName(0, size.toInt(), (size - 5).toByte().toShort()),
                                objectType, objectType, intType, objectType, objectType, intType,
                                objectType, objectType, intType, objectType, objectType, intType, objectType,
                            )
                            methodCache[-1754146101] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondColumn = pair.secondColumn
                    // Same-column case: the first character's cell index comes from a reflective
                    // call, while the second's is computed directly from pair's second row and
                    // column.
                    if (column == secondColumn) {
                        val position = try {
                            val args = arrayOf<Any?>(
                                pair, pair, width, width, pair, pair, width, width, pair, width, pair,
                            )
                            val methodCache = LayoutInfo.methodCache
                            var method = methodCache[550220432]
                            if (method == null) {
                                val owner = LayoutInfo.resolveClass(
                                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 2119,
                                    53 - TextUtils.getOffsetBefore("", 0),
                                ) as Class<*>
                                val zero: Byte = 0
                                val three = (zero + 3).toByte()
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = owner.getMethod(
                                    decodeMethodName(zero, three.toInt(), (three - 4).toByte().toShort()),
                                    objectType, objectType, intType, intType, objectType, objectType,
                                    intType, intType, objectType, intType, objectType,
                                )
                                methodCache[550220432] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondPosition = pair.secondRow * width + pair.secondColumn
                        val current = pair.index
                        result[current] = table!![position]
                        result[current + 1] = table[secondPosition]
                    } else {
                        val firstRow = pair.firstRow
                        val secondRow = pair.secondRow
                        // Same-row case: both columns go through ArithmeticHelper.b with width and
                        // are written back into pair before the lookups.
                        if (firstRow == secondRow) {
                            val firstColumn = ArithmeticHelper.b(pair.firstColumn, width, 1, width)
                            pair.firstColumn = firstColumn
                            val shiftedColumn = ArithmeticHelper.b(secondColumn, width, 1, width)
                            pair.secondColumn = shiftedColumn
                            val current = pair.index
                            result[current] = table!![firstRow * width + firstColumn]
                            result[current + 1] = table[secondRow * width + shiftedColumn]
                        } else {
                            // Different row and column: each character takes the other's column
                            // within its own row. For example, with width 5, row 1 column 2 and
                            // row 3 column 0, the output comes from table[5] and table[17].
                            val secondPosition = secondRow * width + pair.firstColumn
                            val current = pair.index
                            result[current] = table!![firstRow * width + secondColumn]
                            result[current + 1] = table[secondPosition]
                        }
                    }
                }
                // Moves to the next pair, so the while loop reads chars at index and index + 1
                // while index is below limit.
                pair.index += 2
            }
        }
        // Runs over all count characters, including an odd last one, after the pair pass.
        for (k in 0 until count) {
            result[k] = (result[k].code xor 0x359a).toChar()
        }
        return String(result)
    }

    /**
     * The output length is 1 - first * 3, and the first byte is 121 - second. Every caller passes
     * first as 0, so the name is that one byte, returned before decodeBytes is read. Longer names
     * would add successive decodeBytes entries to the running value, starting after index third +
     * 4.
     */
    private fun decodeMethodName(first: Byte, second: Int, third: Short): String {
        val bytes = decodeBytes
        var position = third + 4
        val size = 1 - first * 3
        var value = 121 - second
        val out = ByteArray(size)
        var index = -1
        val last = size - 1
        // When decodeBytes is null, the start value is also offset by position.
        if (bytes == null) {
            value += position
            index = -1
        }
        while (true) {
            index++
            position++
            out[index] = value.toByte()
            if (index == last) {
                return asciiString(out)
            }
            value = bytes!![position] + value
        }
    }

    // Same result as the String(byte[], 0) constructor: each byte becomes one char
    private fun asciiString(bytes: ByteArray): String =
        String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

    /**
     * The init block calls this, so tableKey and stringTable are set before decodeString first
     * runs.
     */
    @JvmStatic
    fun initStringTable() {
        tableKey = '\uf35d'
        stringTable = charArrayOf()
    }

    /**
     * The init block runs this first, so decodeBytes is non-null when a 13-argument lookup reads
     * its size.
     */
    @JvmStatic
    fun initDecodeBytes() {
        decodeBytes = byteArrayOf()
        decodeBytesSeed = 34
    }
}
