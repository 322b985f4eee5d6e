/*
 * Models a parsed response made of an overall pass flag, optional front and back AddResult values
 * and a face flag, built from the JSON text of an OkHttp ResponseBody by fromResponse, which parse
 * also reaches. Every JSON key and every toString label is produced at run time by a private
 * decoder: decodeMatrixString for keys and decodeBlockString for labels. Both decoders call helper
 * methods found by reflection through LayoutInfo.loadClass. They cache those methods in
 * LayoutInfo.methodCache under fixed integer keys, so only the first decode pays for the lookup.
 * equals and hashCode cover all four fields in the same order.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import a3.ArithmeticHelper
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import okhttp3.ResponseBody
import com.telrofen.welcome_sdk.CharCursor
import com.telrofen.welcome_sdk.DecodeTask
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringUtils2
import java.lang.reflect.Method
import org.json.JSONObject

/**
 * The face flag is private, so outside code sees it only through equals, hashCode and toString.
 */
class ResponseIdSummary(
    val pass: Boolean,
    val front: AddResult?,
    val back: AddResult?,
    private val face: Boolean
) {

    /**
     * Compares field by field in declaration order and stops at the first difference; front and
     * back go through Kotlin's null-safe ==, so two null values count as equal.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut that skips the field checks.
        if (this === other) {
            return true
        }
        // A null argument fails this check, so equals(null) returns false.
        if (other !is ResponseIdSummary) {
            return false
        }
        if (pass != other.pass) {
            return false
        }
        if (front != other.front) {
            return false
        }
        if (back != other.back) {
            return false
        }
        return face == other.face
    }

    /**
     * Mixes the fields in the same order equals checks them, with booleans as 1 or 0 and a null
     * result as 0. Example: pass true, both results null and face false give ((1*31+0)*31+0)*31+0
     * = 29791.
     */
    override fun hashCode(): Int {
        var result = if (pass) 1 else 0
        result = result * 31 + (front?.hashCode() ?: 0)
        result = result * 31 + (back?.hashCode() ?: 0)
        result = result * 31 + if (face) 1 else 0
        return result
    }

    /**
     * Appends a decoded label before each field value into a builder presized to 117 chars. It
     * then hands a decoded prefix and the builder to StringUtils2.appendToString, which produces
     * the final text.
     */
    override fun toString(): String {
        val builder = StringBuilder(117)
        // intern returns the JVM's canonical instance, so repeated calls share one String per
        // label.
        builder.append(decodeBlockString("", TextUtils.indexOf("", '0', 0) + 29).intern()).append(pass)
        builder.append(decodeBlockString("", TextUtils.indexOf("", "") + 17).intern()).append(front)
        builder.append(decodeBlockString("", (ViewConfiguration.getPressedStateDuration() shr 16) + 16).intern())
            .append(back)
        builder.append(decodeBlockString("", (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 13).intern())
            .append(face)
        return StringUtils2.appendToString(
            decodeBlockString("", (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1),
            builder
        )
    }

    /**
     * Holds the decoder data and the parse entry points, so fromResponse can be called without an
     * instance.
     */
    companion object {
        /** Pass-through for the hidden-value dispatch; it calls no target and answers false. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? = false

        /**
         * blockMethodName walks blockNameData. The four char keys feed each decodeBlockString
         * round: the two mix keys go through maskKey, and the two round keys are passed straight
         * to the reflective step.
         */
        private val blockNameData = byteArrayOf()
        private val firstRoundKey = '\uaa66'
        private val secondMixKey = '\uaf22'
        private val firstMixKey = '\u6b5e'
        private val secondRoundKey = '\ue77a'

        /**
         * matrixNameData is the step table for matrixMethodName. encodedRowWidth and
         * encodedAlphabet pass through a reflective char converter before decodeMatrixString uses
         * them as the matrix width and cells.
         */
        private val matrixNameData = byteArrayOf()
        private val encodedRowWidth = '\uf35d'
        private val encodedAlphabet = charArrayOf()

        /** The response parse, under the name the response dispatch calls it by. */
        @JvmStatic
        fun parse(body: ResponseBody): ResponseIdSummary = fromResponse(body)

        /**
         * Reads the whole body as text, which OkHttp allows once per body, and malformed JSON
         * throws JSONException. The flags use optBoolean, so a missing value yields false. front
         * uses getJSONObject, so a missing front object throws. back uses optJSONObject, so a
         * missing back object reaches AddResult.fromJson as null.
         */
        @JvmStatic
        fun fromResponse(body: ResponseBody): ResponseIdSummary {
            val jsonObject = JSONObject(body.string())

            // Each key is decoded at call time and then interned before the lookup.
            return ResponseIdSummary(
                pass = jsonObject.optBoolean(
                    decodeMatrixString(
                        "",
                        (TextUtils.indexOf("", '0', 0) + 59).toByte(),
                        9 - ExpandableListView.getPackedPositionType(0L)
                    ).intern()
                ),
                front = AddResult.fromJson(
                    jsonObject.getJSONObject(
                        decodeMatrixString(
                            "",
                            (94 - View.combineMeasuredStates(0, 0)).toByte(),
                            14 - TextUtils.getOffsetAfter("", 0)
                        ).intern()
                    )
                ),
                back = AddResult.fromJson(
                    jsonObject.optJSONObject(
                        decodeMatrixString(
                            "",
                            (41 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte(),
                            ExpandableListView.getPackedPositionType(0L) + 13
                        ).intern()
                    )
                ),
                face = jsonObject.optBoolean(
                    decodeMatrixString(
                        "",
                        (MotionEvent.axisFromString("") + 9).toByte(),
                        11 - ViewConfiguration.getGlobalActionKeyTimeout()
                            .let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }
                    ).intern()
                )
            )
        }

        // Runs the block and rethrows the underlying cause of a failed reflective call.
        private inline fun <T> unwrapCause(block: () -> T): T =
            try {
                // Catches every Throwable, so any exception that carries a cause is replaced by
                // that cause, not only reflection wrappers.
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * The lookup lambda runs only on a cache miss, and its Method is then stored under key, so
         * call sites that share a key share one Method. Both round steps in decodeBlockString use
         * 693029573, so whichever runs first decides the cached method.
         */
        private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
            val cache = LayoutInfo.methodCache
            var method = cache.get(key)
            if (method == null) {
                method = lookup()
                cache.put(key, method)
            }
            // The cast assumes every entry under these keys is a Method.
            return method as Method
        }

        /**
         * The char code is XORed with a 64-bit constant and narrowed through Int to Char, so only
         * the constant's low 16 bits matter and the result always lies in 0..65535.
         */
        private fun maskKey(key: Char): Int =
            (key.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code

        // Equivalent of building a string with a high byte of zero.
        private fun hiByteString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        // Decrypts two chars at a time over 16 rounds.
        private fun decodeBlockString(encoded: String, length: Int): String {
            // Each pair is decrypted in a two-char block and written back at the same offset of
            // decoded. The second char is read unconditionally, so the encoded text needs an even
            // length.
            val chars = encoded.toCharArray()
            val cursor = CharCursor()
            val decoded = CharArray(chars.size)
            cursor.position = 0
            val block = CharArray(2)
            // Nothing else in this loop changes cursor.position, so progress depends on the
            // reflective call at the bottom, which receives the cursor.
            while (cursor.position < chars.size) {
                var index = cursor.position
                block[0] = chars[index]
                index++
                block[1] = chars[index]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, going 58224,
                // 17721, -22782 and so on. It stays an Int, may go negative, and enters both
                // halves of a round.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // The left half mixed with sum and the masked first mix key, together with the
                    // left half shifted right by 5, are what the reflective step combines with the
                    // right half and firstRoundKey.
                    val mixedLeft = (left.code + sum) xor ((left.code shl 4) + maskKey(firstMixKey))
                    val shiftedLeft = left.code ushr 5
                    val updated = unwrapCause {
                        // The step's result replaces the right half, and the cast assumes it
                        // returns a Char.
                        cachedMethod(693029573) {
                            (LayoutInfo.loadClass(
                                (KeyEvent.getDeadChar(0, 0) + 31626).toChar(),
                                685 - ImageFormat.getBitsPerPixel(0),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 65
                            ) as Class<*>).getMethod(
                                blockMethodName(0, 0, 0),
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                        }.invoke(null, right.code, mixedLeft, shiftedLeft, firstRoundKey.code) as Char
                    }
                    block[1] = updated
                    // This second step uses the freshly updated right half, so the two steps must
                    // run in this order.
                    val unchanged = block[0]
                    val mixedRight = (updated.code + sum) xor ((updated.code shl 4) + maskKey(secondMixKey))
                    val shiftedRight = updated.code ushr 5
                    block[0] = unwrapCause {
                        cachedMethod(693029573) {
                            (LayoutInfo.loadClass(
                                (ViewConfiguration.getScrollFriction()
                                    .let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 31625).toChar(),
                                686 - (ViewConfiguration.getEdgeSlop() shr 16),
                                65 - TextUtils.getTrimmedLength("")
                            ) as Class<*>).getMethod(
                                blockMethodName(0, 0, 0),
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                        }.invoke(null, unchanged.code, mixedRight, shiftedRight, secondRoundKey.code) as Char
                    }
                    sum -= 40503
                }
                // Written before the cursor call below, while position still names this pair's
                // offset.
                val position = cursor.position
                decoded[position] = block[0]
                decoded[position + 1] = block[1]
                unwrapCause {
                    cachedMethod(1611344572) {
                        (LayoutInfo.loadClass(
                            (31652 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            339 - View.MeasureSpec.getMode(0),
                            AndroidCharacter.getMirror('0').code + 30
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, cursor, cursor)
                }
            }
            // Only the first length chars are returned, so length must not exceed the encoded
            // size.
            return String(decoded, 0, length)
        }

        /**
         * Rebuilds a method name from delta-coded bytes. size is count*2+1, and the first byte is
         * 109 - offset*3. Each later byte adds the next blockNameData entry, starting at index
         * start*4+4. With the arguments (0, 0, 0) used here, size is 1, so the loop returns after
         * one byte and never reads the table.
         */
        private fun blockMethodName(offset: Byte, count: Byte, start: Int): String {
            val data = blockNameData
            val size = count * 2 + 1
            var position = start * 4 + 4
            var value = 109 - offset * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                // toByte keeps the low 8 bits, and hiByteString later reads them back as 0..255.
                bytes[index] = value.toByte()
                // Checked before the table is read, so the final byte never consumes a delta.
                if (index == last) {
                    return hiByteString(bytes)
                }
                index++
                value += data[position]
                position++
            }
        }

        // Decodes pairs of chars through a keyed character matrix.
        private fun decodeMatrixString(encoded: String, shift: Byte, length: Int): String {
            // The alphabet holds the matrix cells row by row and width is the row length, so the
            // cell at row r, column c is alphabet[r * width + c].
            val chars = encoded.toCharArray()
            val task = DecodeTask()
            val source = encodedAlphabet
            val alphabet = CharArray(source.size)
            // Each alphabet char goes through the same cached reflective converter (key
            // 1555887860) that also converts the row width below.
            for (index in source.indices) {
                val encodedChar = source[index]
                alphabet[index] = unwrapCause {
                    cachedMethod(1555887860) {
                        (LayoutInfo.loadClass(
                            (31626 - Drawable.resolveOpacity(0, 0)).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 686,
                            ViewConfiguration.getZoomControlsTimeout()
                                .let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 64
                        ) as Class<*>).getMethod(matrixMethodName(0, 0, 0), Int::class.java)
                    }.invoke(null, encodedChar.code) as Char
                }
            }
            val width = unwrapCause {
                cachedMethod(1555887860) {
                    (LayoutInfo.loadClass(
                        (31626 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 686,
                        CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            .let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 65
                    ) as Class<*>).getMethod(matrixMethodName(0, 0, 0), Int::class.java)
                }.invoke(null, encodedRowWidth.code) as Char
            }
            // For an odd length, the last char belongs to no pair and is only shifted down. For
            // example, length 9 gives pairLength 8 and decoded[8] = chars[8] - shift.
            val decoded = CharArray(length)
            val pairLength: Int
            if (length % 2 != 0) {
                pairLength = length - 1
                decoded[pairLength] = (chars[pairLength].code - shift).toChar()
            } else {
                pairLength = length
            }
            // A pairLength below 2 leaves no pair, so the pair loop is skipped.
            if (pairLength > 1) {
                task.position = 0
                while (task.position < pairLength) {
                    var index = task.position
                    val first = chars[index]
                    // The pair is also stored on task, which is passed to the reflective calls
                    // below; the row and column fields read afterwards come from task.
                    task.firstChar = first
                    val second = chars[index + 1]
                    task.secondChar = second
                    // Equal chars are not looked up in the matrix; both are only shifted down by
                    // shift.
                    if (first == second) {
                        decoded[index] = (first.code - shift).toChar()
                        index++
                        decoded[index] = (second.code - shift).toChar()
                    } else {
                        // A reflective call that takes task and width four times returns a value
                        // that is compared with secondColumn. After it, task's firstRow,
                        // secondRow, firstColumn and secondColumn are read.
                        val firstIndex = unwrapCause {
                            cachedMethod(-1754146101) {
                                (LayoutInfo.loadClass(
                                    (51699 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                                    View.getDefaultSize(0, 0) + 2897,
                                    29 - TypedValue.complexToFloat(0)
                                        .let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }
                                ) as Class<*>).getMethod(
                                    matrixMethodName(0, 0, matrixNameData.size.toByte()),
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java
                                )
                            }.invoke(
                                null,
                                task, task, width.code,
                                task, task, width.code,
                                task, task, width.code,
                                task, task, width.code,
                                task
                            ) as Int
                        }
                        val secondColumn = task.secondColumn
                        // A result different from secondColumn leads to the row rules below; an
                        // equal one leads to the separate branch further down.
                        if (firstIndex != secondColumn) {
                            val firstRow = task.firstRow
                            val secondRow = task.secondRow
                            // Same row: each column is replaced by ArithmeticHelper.wrapIndex with
                            // width and a step of 1. The new columns are stored back on task
                            // before the cells are read.
                            if (firstRow == secondRow) {
                                val shiftedFirst =
                                    ArithmeticHelper.wrapIndex(task.firstColumn, width.code, 1, width.code)
                                task.firstColumn = shiftedFirst
                                val shiftedSecond =
                                    ArithmeticHelper.wrapIndex(secondColumn, width.code, 1, width.code)
                                task.secondColumn = shiftedSecond
                                val position = task.position
                                decoded[position] = alphabet[firstRow * width.code + shiftedFirst]
                                decoded[position + 1] = alphabet[secondRow * width.code + shiftedSecond]
                            } else {
                                // Different rows: the columns are swapped. The first char takes
                                // the cell in its own row at the second's column, and the second
                                // char takes its own row at the first's column. Example with width
                                // 5, first at (0,1) and second at (2,3): the indices are 0*5+3 = 3
                                // and 2*5+1 = 11.
                                val secondIndex = secondRow * width.code + task.firstColumn
                                val position = task.position
                                decoded[position] = alphabet[firstRow * width.code + secondColumn]
                                decoded[position + 1] = alphabet[secondIndex]
                            }
                        } else {
                            // This branch gets the first cell index from a different reflective
                            // call (key 550220432). It takes the second cell from task's secondRow
                            // and secondColumn unchanged.
                            val sameColumnIndex = unwrapCause {
                                cachedMethod(550220432) {
                                    (LayoutInfo.loadClass(
                                        KeyEvent.keyCodeFromString("").toChar(),
                                        2119 - View.resolveSize(0, 0),
                                        53 - (KeyEvent.getMaxKeyCode() shr 16)
                                    ) as Class<*>).getMethod(
                                        matrixMethodName(0, 0, 3),
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Int::class.java, Any::class.java
                                    )
                                }.invoke(
                                    null,
                                    task, task, width.code, width.code,
                                    task, task, width.code, width.code,
                                    task, width.code, task
                                ) as Int
                            }
                            val secondIndex = task.secondRow * width.code + task.secondColumn
                            val position = task.position
                            decoded[position] = alphabet[sameColumnIndex]
                            decoded[position + 1] = alphabet[secondIndex]
                        }
                    }
                    // Pairs advance by two, and pairLength is always even, so the loop ends
                    // exactly at pairLength.
                    task.position += 2
                }
            }
            // As the last step, every output char is XORed with 0x359a, including equal-pair and
            // trailing chars.
            for (index in 0 until length) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            return String(decoded)
        }

        /**
         * Uses the same delta scheme as blockMethodName but counts down. The first byte is 121 -
         * base, and each later byte subtracts the next matrixNameData entry, starting at index
         * start*4+4. Every call here passes count 0, so only the first byte is produced and base
         * alone picks it: 0, 3, or the table size narrowed to a Byte.
         */
        private fun matrixMethodName(start: Short, count: Short, base: Byte): String {
            var value = 121 - base
            val data = matrixNameData
            var position = start * 4 + 4
            val size = count * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    return hiByteString(bytes)
                }
                val step = data[position]
                position++
                index = next
                value -= step
            }
        }
    }
}
