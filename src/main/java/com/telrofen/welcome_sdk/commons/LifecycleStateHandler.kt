/*
 * Receives each lifecycle event from the subscription made in BackgroundActionHelper.start. On
 * ON_START it logs, pushes true into the helper's subject and drains the helper's pending stack.
 * On ON_STOP it logs and pushes false; all other events are ignored. The companion holds a
 * character grid and a width. decodeMessage uses them to build the log text by substituting pairs
 * of characters according to their rows and columns in the grid.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.Lifecycle
import arithmetic.ArithmeticHelper
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairCipherState
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

@Suppress("ClassName", "UNUSED")
internal class LifecycleStateHandler(private val encodedData: BackgroundActionHelper) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Only an even step runs the event switch; an odd step throws before any state is written.
     */
    private fun handleEvent(event: Lifecycle.Event?) {
        val step = flowCheck + 79
        flowState = step % 128
        if (step % 2 == 0) {
            when (event) {
                Lifecycle.Event.ON_START -> {
                    val logger = timber.log.Timber.Forest
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val key = ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 22).toByte()
                    val length = 47 - KeyEvent.getDeadChar(0, 0)
                    val out = arrayOfNulls<Any>(1)
                    decodeMessage("", key, length, out)
                    logger.d((out[0] as String).intern())
                    // true is pushed before the drain, so actions that call isInBackground see
                    // false while they run.
                    BackgroundActionHelper.stateOf(encodedData).onNext(true)
                    BackgroundActionHelper.runPending(encodedData)
                }
                Lifecycle.Event.ON_STOP -> {
                    val logger = timber.log.Timber.Forest
                    val key = (TextUtils.indexOf("", "", 0) + 62).toByte()
                    val length = TextUtils.indexOf("", "") + 47
                    val out = arrayOfNulls<Any>(1)
                    decodeMessage("", key, length, out)
                    logger.d((out[0] as String).intern())
                    // Nothing is drained on ON_STOP; queued actions wait for the next ON_START.
                    BackgroundActionHelper.stateOf(encodedData).onNext(false)
                    val check = flowState + 39
                    flowCheck = check % 128
                }
                else -> {
                }
            }
            return
        }
        throw NullPointerException()
    }

    /**
     * Returns Unit on an odd check, since the subscription's consumer needs a result. A null event
     * falls into the else branch of handleEvent.
     */
    override fun invoke(p1: Any?): Any? {
        val step = flowCheck + 39
        flowState = step % 128
        handleEvent(p1 as Lifecycle.Event?)
        val result = Unit
        val check = flowState + 55
        flowCheck = check % 128
        if (check % 2 != 0) {
            return result
        }
        throw ArithmeticException("/ by zero")
    }

    companion object {
        private var decodeBytes: ByteArray? = null
        private var decodeSeed = 0

        // Parity counters used by the control-flow checks.
        private var cipherState = 0
        private var cipherCheck = 0
        private var flowState = 0
        private var flowCheck = 0

        /**
         * Both values are mapped through a reflected (Int) -> Char method at the start of each
         * decodeMessage call. The mapped width's code is the grid's row length.
         */
        private var encodedWidth = '\u0000'
        private var encodedGrid: CharArray? = null

        init {
            initDecodeTables()
            cipherState = 0
            cipherCheck = 1
            flowState = 0
            flowCheck = 1
            encodedWidth = '\uf35d'
            encodedGrid = charArrayOf()
        }

        @JvmStatic
        fun initDecodeTables() {
            decodeBytes = byteArrayOf()
            decodeSeed = 137
        }

        // Decodes an encoded message pair by pair against the character grid.
        private fun decodeMessage(text: String?, key: Byte, length: Int, out: Array<Any?>) {
            val chars = text?.toCharArray()
            val state = PairCipherState()
            var grid = encodedGrid
            if (grid != null) {
                val size = grid.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val entry = grid[index]
                    val value = try {
                        val args = arrayOf<Any?>(entry.code)
                        val cache = LayoutInfo.methodCache
                        var method = cache[1555887860]
                        if (method == null) {
                            val classKey = (TextUtils.getTrimmedLength("") + 31626).toChar()
                            val classIndex = 686 - (ViewConfiguration.getScrollBarSize() shr 8)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val target = LayoutInfo.resolveClass(
                                classKey,
                                classIndex,
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 64
                            ) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toShort(), second.toInt(), name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[1555887860] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                grid = mapped
            }
            val widthSeed = encodedWidth
            // Uses the same cache key as the grid mapping above, so whichever lookup runs first
            // fills the entry for both.
            val width = try {
                val args = arrayOf<Any?>(widthSeed.code)
                val cache = LayoutInfo.methodCache
                var method = cache[1555887860]
                if (method == null) {
                    val target = LayoutInfo.resolveClass(
                        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 31626).toChar(),
                        685 - ExpandableListView.getPackedPositionChild(0L),
                        65 - Color.red(0)
                    ) as Class<*>
                    val first: Byte = 0
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toShort(), second.toInt(), name)
                    method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[1555887860] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val limit: Int
            if (length % 2 == 0) {
                limit = length
            } else {
                val step = cipherState + 17
                cipherCheck = step % 128
                if (step % 2 == 0) {
                    limit = length + 48
                    result[limit] = (chars!![limit].code * key).toChar()
                } else {
                    // For a length of 47, limit is 46, and result[46] is chars[46] minus key.
                    limit = length - 1
                    result[limit] = (chars!![limit].code - key).toChar()
                }
            }
            if (limit > 1) {
                state.position = 0
                while (true) {
                    var position = state.position
                    if (position >= limit) {
                        break
                    }
                    val step = cipherState + 77
                    cipherCheck = step % 128
                    val samePair = if (step % 2 == 0) {
                        state.first = chars!![position]
                        state.second = chars[position / 0]
                        state.first == state.second
                    } else {
                        state.first = chars!![position]
                        state.second = chars[position + 1]
                        state.first == state.second
                    }
                    if (samePair) {
                        result[position] = (state.first.code - key).toChar()
                        position++
                        result[position] = (state.second.code - key).toChar()
                    } else {
                        val cache = LayoutInfo.methodCache
                        // The reflected call fills in the pair's rows and columns in state and
                        // returns a column, which is compared with secondColumn.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = cache[-1754146101]
                            if (method == null) {
                                val target = LayoutInfo.resolveClass(
                                    (ExpandableListView.getPackedPositionChild(0L) + 51700).toChar(),
                                    2897 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    Color.red(0) + 29
                                ) as Class<*>
                                val first = decodeBytes!!.size.toByte()
                                val second = (first - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second.toShort(), second.toInt(), name)
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                val types = arrayOf<Class<*>?>(
                                    objectType, objectType, intType, objectType, objectType, intType, objectType,
                                    objectType, intType, objectType, objectType, intType, objectType
                                )
                                method = target.getMethod(name[0] as String, *types)
                                cache[-1754146101] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = state.secondColumn
                        if (column == secondColumn) {
                            val check = cipherState + 45
                            cipherCheck = check % 128
                            // When the columns match, the first index comes from another reflected
                            // call. The second is built directly as secondRow * width +
                            // secondColumn.
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = cache[550220432]
                                if (method == null) {
                                    val classKey = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                                    val classIndex = 2119 - (ViewConfiguration.getTapTimeout() shr 16)
                                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                    val target = LayoutInfo.resolveClass(
                                        classKey,
                                        classIndex,
                                        (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 52
                                    ) as Class<*>
                                    val first: Byte = 3
                                    val second = (first - 3).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(first.toShort(), second.toShort(), second.toInt(), name)
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    val types = arrayOf<Class<*>?>(
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                    method = target.getMethod(name[0] as String, *types)
                                    cache[550220432] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            val target = state.position
                            result[target] = grid!![firstIndex]
                            result[target + 1] = grid[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            if (firstRow == secondRow) {
                                // The shifted columns are written back into state before use, so
                                // both outputs use the new columns on the same row.
                                state.firstColumn = ArithmeticHelper.shift(state.firstColumn, width.code, 1, width.code)
                                val firstColumn = state.firstColumn
                                state.secondColumn = ArithmeticHelper.shift(secondColumn, width.code, 1, width.code)
                                val shiftedSecondColumn = state.secondColumn
                                val target = state.position
                                result[target] = grid!![firstRow * width.code + firstColumn]
                                result[target + 1] = grid[secondRow * width.code + shiftedSecondColumn]
                            } else {
                                // The rectangle case swaps columns. With width 5, first at row 1,
                                // column 0, and second at row 3, column 2, the output takes
                                // grid[7] then grid[15].
                                val secondIndex = secondRow * width.code + state.firstColumn
                                val target = state.position
                                result[target] = grid!![firstRow * width.code + secondColumn]
                                result[target + 1] = grid[secondIndex]
                            }
                        }
                    }
                    // Each pass consumes two characters, and limit is even, so the loop ends
                    // exactly at limit.
                    state.position += 2
                }
            }
            for (index in 0 until length) {
                val step = cipherState + 39
                cipherCheck = step % 128
                // Applies to every position, including equal pairs and the odd tail.
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a short name from the byte table.
        private fun decodeName(first: Short, second: Short, third: Int, out: Array<Any?>) {
            var index = third * 3 + 4
            var value = 121 - first
            val length = 1 - second * 4
            val table = decodeBytes
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            if (table == null) {
                value += last
                position = -1
                index++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table!![index]
                index++
            }
        }
    }

}
