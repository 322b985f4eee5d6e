/*
 * Builds the message for an exception by decoding a coded string each time an instance is
 * constructed. The constructor calls messageText, which feeds decodeString. That routine maps each
 * table character and a header character through static methods found by reflection, then decodes
 * the input two characters at a time, using row and column fields kept in a DecodeState. Each
 * reflected Method is resolved once and stored in LayoutInfo.methodCache, with its name rebuilt by
 * decodeBytes. All state lives in the companion, whose init block fills the byte and character
 * tables before any instance can read them.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import arithmetic.ArithmeticHelper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.Keep
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

@Keep
class MissingFileException(cause: Throwable? = null) : Exception(messageText(), cause) {
    companion object {

        /**
         * Header seed: its code is mapped through the reflected one-argument method, and the
         * result becomes the table width used in every row-times-width index.
         */
        private var seedChar: Char = '\u0000'

        /**
         * opCounter and opIndex are parity counters kept below 128 by the modulo steps. Their odd
         * or even value picks branches in decodeString, so a different call order changes which
         * branch runs.
         */
        private var opCounter: Int = 0
        private var opIndex: Int = 0
        private var scratchA: Int = 0
        private var scratchB: Int = 0

        /**
         * Source bytes for decodeBytes. Their count also sets the offset used when the
         * one-argument method name is rebuilt.
         */
        private var encodedBytes: ByteArray? = null
        private var encodedSeed: Int = 0

        /**
         * Substitution table read in row-major order. decodeString maps each entry into a fresh
         * local array and leaves this field as it is.
         */
        private var charTable: CharArray? = null

        /**
         * Called from the companion init, so encodedBytes is set before any reflective lookup
         * reads its size.
         */
        @JvmStatic
        fun initEncoded() {
            encodedSeed = 208
            encodedBytes = byteArrayOf()
        }

        /**
         * Called from the companion init after initEncoded, and resets seedChar and charTable
         * together.
         */
        @JvmStatic
        fun initCharTable() {
            seedChar = '\uf35d'
            charTable = CharArray(0)
        }

        // Rebuilds a reflective method name from the encoded bytes.
        private fun decodeBytes(shift: Byte, offset: Short, length: Int, result: Array<Any?>) {
            val src = encodedBytes
            val out = ByteArray(1 - length * 2)
            var cursor = 4 - shift * 3
            var idx = 117 + offset
            var w = -1
            val max = out.size - 1

            if (src == null) {
                idx += -max
                cursor++
                w = -1
            }
            // Each output byte is the previous one minus the next source byte: with offset 0 and
            // source bytes 3 and 2, the output runs 117, 114, 112.
            while (true) {
                w++
                out[w] = idx.toByte()
                if (w == max) {
                    break
                }
                idx += -src!![cursor]
                cursor++
            }
            // ISO-8859-1 maps each byte to the char with the same value, so the name has exactly
            // one char per byte.
            result[0] = String(out, Charsets.ISO_8859_1)
        }

        // Decodes an obfuscated string pairwise against the substitution table.
        private fun decodeString(input: String?, delta: Byte, shift: Int, result: Array<Any?>) {
            // The counters advance by fixed steps modulo 128 on entry. With opIndex at 1,
            // opCounter first becomes 96, then 36 once a non-null input is seen.
            var counter = opIndex
            val next = counter + 95
            opCounter = next % 128

            val chars: CharArray?
            if (input != null) {
                counter += 35
                opCounter = counter % 128
                if (counter % 2 != 0) {
                    input.toCharArray()
                    throw NullPointerException()
                }
                chars = input.toCharArray()
            } else {
                chars = null
            }

            // DecodeState carries the pair position, the two raw chars and their row and column
            // fields between the reflected calls, which take it as several of their arguments.
            val build = DecodeState()
            var table = charTable
            if (table != null) {
                val decoded = CharArray(table.size)
                for (index in table.indices) {
                    val tableChar = table[index]
                    val decodedChar: Char
                    try {
                        val args = arrayOf<Any?>(tableChar.code)
                        // The Method is fetched under a fixed key and resolved from class and
                        // rebuilt name only on a miss, so later characters reuse the cached entry.
                        val map = LayoutInfo.methodCache
                        var value = map.get(1555887860)
                        if (value == null) {
                            val cls = LayoutInfo.resolveClass(
                                (31625 - android.os.Process.getGidForName("")).toChar(),
                                686 - (ViewConfiguration.getTapTimeout() shr 16),
                                65 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            ) as Class<*>
                            val nameLength = encodedBytes!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, nameLength.toShort(), (nameLength - 4).toByte().toInt(), name)
                            value = cls.getMethod(name[0] as String, Int::class.java)
                            map.put(1555887860, value)
                        }
                        // Invoking with a null receiver requires a static method, and its Char
                        // result replaces the table entry.
                        decodedChar = (value as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so the
                        // underlying cause is rethrown when there is one.
                        throw e.cause ?: e
                    }
                    decoded[index] = decodedChar
                }
                table = decoded
            }

            // The header char's code is the table width. An entry at row r and column c sits at r
            // times width plus c, so width 5, row 2, column 3 gives index 13.
            val header: Char
            try {
                val args = arrayOf<Any?>(seedChar.code)
                val map = LayoutInfo.methodCache
                var value = map.get(1555887860)
                if (value == null) {
                    val cls = LayoutInfo.resolveClass(
                        ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 31626).toChar(),
                        686 - View.getDefaultSize(0, 0),
                        KeyEvent.keyCodeFromString("") + 65
                    ) as Class<*>
                    val nameLength = encodedBytes!!.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, nameLength.toShort(), (nameLength - 4).toByte().toInt(), name)
                    value = cls.getMethod(name[0] as String, Int::class.java)
                    map.put(1555887860, value)
                }
                header = (value as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // output has one slot per input char. For an odd count, the parity of opCounter plus
            // 67 chooses how a single char is shifted by delta on its own, and i becomes the limit
            // for the pair loop.
            val output = CharArray(shift)
            val i: Int
            if (shift % 2 != 0) {
                val b = opCounter + 67
                opIndex = b % 128
                if (b % 2 != 0) {
                    i = shift - 1
                    output[i] = (chars!![i].code - delta).toChar()
                } else {
                    i = shift + 0
                    output[i] = (chars!![i].code + delta).toChar()
                }
            } else {
                i = shift
            }

            // Pairs are decoded only when the limit is above 1. The start position, 0 or 1,
            // follows the parity of opCounter plus 59.
            if (i > 1) {
                val b = opCounter + 59
                opIndex = b % 128

                if (b % 2 != 0) {
                    build.position = 0
                } else {
                    build.position = 1
                }

                // Each pass reads the chars at position and position+1, so pairs never straddle
                // the limit as long as position starts with the same parity as i.
                while (true) {
                    var p = build.position
                    if (p >= i) {
                        break
                    }
                    val first = chars!![p]
                    build.firstChar = first
                    val second = chars[p + 1]
                    build.secondChar = second
                    // A doubled char is never looked up in the table: both halves are shifted by
                    // delta directly.
                    if (first == second) {
                        val c = opIndex + 79
                        opCounter = c % 128
                        if (c % 2 != 0) {
                            output[p] = (first.code / delta).toChar()
                            output[p ushr 0] = (second.code - delta).toChar()
                        } else {
                            output[p] = (first.code - delta).toChar()
                            p++
                            output[p] = (second.code - delta).toChar()
                        }
                    } else {
                        // For two distinct chars, the first reflected call returns a value that is
                        // compared with firstColumn. That comparison picks one of three ways to
                        // read the mapped table.
                        val map = LayoutInfo.methodCache
                        val intValue: Int
                        try {
                            val args = arrayOf<Any?>(
                                build, build, header.code, build, build, header.code, build,
                                build, header.code, build, build, header.code, build
                            )
                            val key = -1754146101
                            var value = map.get(key)
                            if (value == null) {
                                val cls = LayoutInfo.resolveClass(
                                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 51699).toChar(),
                                    TextUtils.getTrimmedLength("") + 2897,
                                    TextUtils.lastIndexOf("", '0') + 30
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0, 0, name)
                                value = cls.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Any::class.java, Any::class.java, Int::class.java, Any::class.java
                                )
                                map.put(key, value)
                            }
                            intValue = (value as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val firstColumn = build.firstColumn
                        // On a match, the second reflected call gives the index for the first
                        // output char, and the second char is read at secondRow and firstColumn.
                        if (intValue == firstColumn) {
                            val invokeResult: Int
                            try {
                                val args = arrayOf<Any?>(
                                    build, build, header.code, header.code, build, build,
                                    header.code, header.code, build, header.code, build
                                )
                                val key = 550220432
                                var value = map.get(key)
                                if (value == null) {
                                    val cls = LayoutInfo.resolveClass(
                                        (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2119,
                                        53 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(0, 1, 0, name)
                                    value = cls.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Int::class.java, Any::class.java
                                    )
                                    map.put(key, value)
                                }
                                invokeResult = (value as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val localIndex = build.secondRow * header.code + build.firstColumn
                            val position = build.position
                            output[position] = table!![invokeResult]
                            output[position + 1] = table[localIndex]
                        } else {
                            val firstRow = build.firstRow
                            val secondRow = build.secondRow
                            // Same row: both columns are stepped by ArithmeticHelper.stepIndex,
                            // bounded by the width, and written back to the DecodeState before the
                            // table is read.
                            if (firstRow == secondRow) {
                                val localObservable = ArithmeticHelper.stepIndex(build.secondColumn, header.code, 1, header.code)
                                build.secondColumn = localObservable
                                val m = ArithmeticHelper.stepIndex(firstColumn, header.code, 1, header.code)
                                build.firstColumn = m
                                val position = build.position
                                output[position] = table!![firstRow * header.code + localObservable]
                                output[position + 1] = table[secondRow * header.code + m]
                            } else {
                                // Different rows with no match: each output char is read at its
                                // own row and column, with no stepping.
                                val localIndex = secondRow * header.code + build.secondColumn
                                val position = build.position
                                output[position] = table!![firstRow * header.code + firstColumn]
                                output[position + 1] = table[localIndex]
                            }
                        }
                    }
                    // Moves past the pair just written. The doubled-char branch only advances a
                    // local copy, so this line alone moves the loop forward.
                    build.position += 2
                }
            }

            // Every slot, including any lone char, is XORed with the same fixed mask, so this step
            // must come after all table reads.
            for (idx in 0 until shift) {
                output[idx] = (output[idx].code xor 13722).toChar()
            }
            result[0] = String(output)
        }

        /**
         * Derives the delta and output length for decodeString from platform calls. The result is
         * interned, so repeated constructions share one String instance.
         */
        private fun messageText(): String {
            val shift = (TextUtils.lastIndexOf("", '0', 0, 0) + 9).toByte()
            val pos = 28 - ExpandableListView.getPackedPositionChild(0L)
            val res = arrayOfNulls<Any>(1)
            decodeString("", shift, pos, res)

            return (res[0] as String).intern()
        }

        /**
         * Runs once, when the companion is first used and before messageText can read the tables.
         * It loads encodedBytes, sets the counters to 0 and 1, then loads the char table.
         */
        init {
            initEncoded()
            opCounter = 0
            opIndex = 1
            scratchA = 0
            scratchB = 1

            initCharTable()

            // scratchB ends as (scratchA + 19) mod 128, which is 19 after the reset above.
            val total = scratchA + 19
            scratchB = total % 128

            if (total % 2 == 0) {
                60 / 0
            }
        }
    }
}
