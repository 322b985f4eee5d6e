/*
 * Wraps a suspending call that returns a ResponseBody: invoke runs the call, passes the body
 * through the mapper, logs the mapped value and emits one NetworkCallState to the given collector,
 * either Success with the mapped value or Error with a caught Exception. The log format text comes
 * from decode, a companion routine that rebuilds a string from a character grid by taking input
 * characters in pairs, picking grid cells by whether a pair shares a row, a column or neither,
 * then XORing every output character. The helper methods decode needs are loaded by reflection,
 * with their names built by decodeMethodName, and kept in ReflectionCache.methodCache under fixed
 * integer keys so later calls skip the lookup. The companion fields are shared by all instances
 * and updated on every decode call.
 */
package com.telrofen.welcome_sdk.data.remote

import a3.h_2
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import okhttp3.ResponseBody
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Each instance holds one call and one mapper; every invoke runs the block again, so one instance
 * can produce repeated emissions.
 */
internal class NetworkCallFlowCollector(
    private val block: suspend () -> ResponseBody,
    private val mapper: ResponseMapper<*>
) {

    /**
     * Runs the network call, maps its result and emits either a success or an error state.
     */
    suspend operator fun invoke(collector: FlowCollector<NetworkCallState<*>>) {
        // An Exception from the call, the mapping or the log formatting becomes an Error state
        // instead of propagating to the flow.
        val state: NetworkCallState<*> = try {
            val response = block()
            val mapped = mapper.map(response)
            // decode writes its result into slot 0 of this single-element array instead of
            // returning it.
            val message = arrayOfNulls<Any>(1)
            decode("", (Color.blue(0) + 74).toByte(), 18 - TextUtils.indexOf("", '0', 0, 0), message)
            // The decoded text is the Timber format string, with mapped as its only argument;
            // intern returns the pooled copy of that text.
            Timber.d((message[0] as String).intern(), mapped)
            NetworkCallState.Success(mapped)
        } catch (e: Exception) {
            Timber.e(e)
            NetworkCallState.Error(e)
        }
        // emit runs outside the try, so an exception thrown by the collector itself propagates
        // rather than becoming an Error state.
        collector.emit(state)
    }

    companion object {
        /**
         * Byte deltas that decodeMethodName adds up into name bytes; its size also seeds one name
         * lookup in decode.
         */
        private var methodNameData: ByteArray? = byteArrayOf()
        /**
         * Set inside the decode loops as (decodeParity + constant) % 128, so it stays in 0..127
         * and only feeds the next decodeParity.
         */
        private var decodeCounter = 0
        private var decodeParity = 1
        /**
         * Mapped through the same reflective character method as the grid; the mapped character's
         * code becomes width, the grid's row length.
         */
        private var alphabetKey: Char = '\uf35d'
        /**
         * Character grid read row by row, so the cell at row r and column c sits at r * width + c.
         */
        private var alphabet: CharArray? = charArrayOf()

        /**
         * Decodes [encoded] pairwise against the character table and stores the result in [result].
         */
        private fun decode(encoded: String?, shift: Byte, length: Int, result: Array<Any?>) {
            // Any Throwable is rethrown as its cause when it has one, which unwraps the
            // InvocationTargetException that Method.invoke wraps around failures of the invoked
            // method.
            try {
                val input = encoded?.toCharArray()
                // The reflective methods receive this object, and the code reads rows and columns
                // back from it after each call, so it carries both the current pair and the cell
                // positions.
                val state = DecodeState()
                var table = alphabet
                if (table != null) {
                    val size = table.size
                    val decodedTable = CharArray(size)
                    // Each grid entry is mapped through the cached method that takes an int code
                    // and returns a Char; the mapped copy replaces table for this call only, and
                    // alphabet itself is unchanged.
                    for (index in 0 until size) {
                        val step = decodeParity + 23
                        decodeCounter = step % 128
                        val arguments = arrayOf<Any?>(table[index].code)
                        val cache = ReflectionCache.methodCache
                        // On a cache miss the class is loaded, the method is resolved by name with
                        // one int parameter and stored, so the lookup runs once while the cache
                        // keeps the entry.
                        var method = cache[1555887860]
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            // The sign of getScrollFriction picks one of three char values next to
                            // the base, and shifting the delay right by 16 keeps only its bits
                            // above 65535.
                            val target = ReflectionCache.loadClass(
                                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 31625).toChar(),
                                686 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                65 - Color.argb(0, 0, 0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[1555887860] = method
                        }
                        decodedTable[index] = (method as Method).invoke(null, *arguments) as Char
                    }
                    table = decodedTable
                }

                val keyArguments = arrayOf<Any?>(alphabetKey.code)
                val cache = ReflectionCache.methodCache
                // Uses the same cache key as the grid loop, so when the grid was mapped this
                // method is already cached.
                var keyMethod = cache[1555887860]
                if (keyMethod == null) {
                    val target = ReflectionCache.loadClass(
                        (31625 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                        686 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        64 - MotionEvent.axisFromString("")
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0, name)
                    keyMethod = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[1555887860] = keyMethod
                }
                // width is used in every cell index below; with width 5, row 2 and column 3 give
                // cell 13.
                val width = ((keyMethod as Method).invoke(null, *keyArguments) as Char).code

                val output = CharArray(length)
                val pairEnd: Int
                // Only the even-length prefix is handled in pairs; length 7 gives pairEnd 6, pairs
                // starting at 0, 2 and 4, and index 6 handled alone.
                if (length % 2 == 0) {
                    pairEnd = length
                } else {
                    // An odd trailing character is only shifted.
                    pairEnd = length - 1
                    // Subtracts the signed shift byte, so a negative shift raises the character
                    // code.
                    output[pairEnd] = input!![pairEnd] - shift.toInt()
                }

                // A length below 2 leaves no pair, so the loop is skipped and only the XOR pass
                // runs.
                if (pairEnd > 1) {
                    var position = 0
                    while (true) {
                        // The loop position is written to state and read back, and the next
                        // position is state.index + 2, so the pair index always follows state.
                        state.index = position
                        val index = state.index
                        if (index >= pairEnd) {
                            break
                        }
                        val first = input!![index]
                        state.first = first
                        val second = input[index + 1]
                        state.second = second
                        // Two equal characters are only shifted, like the odd trailing character.
                        if (first == second) {
                            output[index] = first - shift.toInt()
                            output[index + 1] = second - shift.toInt()
                        } else {
                            // These 13 arguments match the parameter list resolved below: four
                            // groups of object, object, int, then one final object.
                            val locateArguments = arrayOf<Any?>(
                                state, state, width, state, state, width,
                                state, state, width, state, state, width, state
                            )
                            var locate = cache[-1754146101]
                            if (locate == null) {
                                val target = ReflectionCache.loadClass(
                                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 51699).toChar(),
                                    2897 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    ExpandableListView.getPackedPositionType(0L) + 29
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                // The name seed is methodNameData's size truncated to a byte.
                                decodeMethodName(0, 0, methodNameData!!.size.toByte().toShort(), name)
                                val intType = Int::class.javaPrimitiveType
                                locate = target.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java
                                )
                                cache[-1754146101] = locate
                            }
                            // Equality of the returned int with state.secondColumn selects the
                            // shared-column branch.
                            val firstPosition = (locate as Method).invoke(null, *locateArguments) as Int
                            val secondColumn = state.secondColumn
                            if (firstPosition == secondColumn) {
                                // Both characters share a column.
                                val columnArguments = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                // These 11 arguments match the parameter types resolved below,
                                // slot by slot.
                                var columnMethod = cache[550220432]
                                if (columnMethod == null) {
                                    val target = ReflectionCache.loadClass(
                                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                                        2119 - Gravity.getAbsoluteGravity(0, 0),
                                        View.MeasureSpec.getSize(0) + 53
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(0, 0, 3, name)
                                    val intType = Int::class.javaPrimitiveType
                                    columnMethod = target.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, intType, Any::class.java
                                    )
                                    cache[550220432] = columnMethod
                                }
                                val tablePosition = (columnMethod as Method).invoke(null, *columnArguments) as Int
                                // The second cell is computed directly from state, while the first
                                // comes from the reflective call; secondRow 1, secondColumn 2 and
                                // width 5 give 7.
                                val secondPosition = state.secondRow * width + state.secondColumn
                                val current = state.index
                                output[current] = table!![tablePosition]
                                output[current + 1] = table[secondPosition]
                            } else {
                                val firstRow = state.firstRow
                                val secondRow = state.secondRow
                                if (firstRow == secondRow) {
                                    // Both characters share a row: step the columns back.
                                    val firstColumn = h_2.b(state.firstColumn, width, 1, width)
                                    state.firstColumn = firstColumn
                                    val shiftedSecondColumn = h_2.b(secondColumn, width, 1, width)
                                    state.secondColumn = shiftedSecondColumn
                                    val current = state.index
                                    // Rows stay fixed and only the columns written back to state
                                    // change; width 5, row 1 and new column 4 read cell 9.
                                    output[current] = table!![firstRow * width + firstColumn]
                                    output[current + 1] = table[secondRow * width + shiftedSecondColumn]
                                } else {
                                    // Different row and column: swap the columns.
                                    val secondPosition = secondRow * width + state.firstColumn
                                    val current = state.index
                                    // With width 5, characters at (row 0, column 1) and (row 2,
                                    // column 3) produce cells 3 and 11.
                                    output[current] = table!![firstRow * width + secondColumn]
                                    output[current + 1] = table[secondPosition]
                                }
                            }
                        }
                        position = state.index + 2
                    }
                }

                // Every output character, paired or single, gets the same XOR mask as the final
                // step.
                for (index in 0 until length) {
                    val step = decodeParity + 99
                    decodeCounter = step % 128
                    output[index] = (output[index].code xor 0x359a).toChar()
                }
                val decoded = String(output)
                // decodeParity is advanced once per decode call from the last counter value,
                // staying within 0..127.
                val next = decodeCounter + 37
                decodeParity = next % 128
                if (next % 2 == 0) {
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val trap = 99 / 0
                }
                // The result slot is written only after every earlier step succeeded.
                result[0] = decoded
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a reflective method name from the running sums of [methodNameData].
         */
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        private fun decodeMethodName(offset: Short, lengthKey: Byte, seed: Short, result: Array<Any?>) {
            // value starts at 121 minus seed and each later byte adds the next data delta, so the
            // name is a running sum; seed 3 with deltas 2 and -1 gives bytes 118, 120 and 119.
            var value = 121 - seed
            // Every call in this file passes lengthKey 0, so each name has one byte and the loop
            // returns before reading data.
            val length = 1 - lengthKey * 3
            val data = methodNameData
            // The first delta is read at offset * 2 + 4.
            var position = offset * 2 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (data == null) {
                val previous = position
                position++
                value = previous + last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // This deprecated constructor builds each char from one byte with the high
                    // byte 0.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                val delta = data!![position]
                position++
                value += delta
            }
        }
    }
}
