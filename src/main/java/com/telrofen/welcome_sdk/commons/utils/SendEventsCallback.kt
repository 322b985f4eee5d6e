/*
 * Logs a failure to send interview events through Timber, building the message text from two
 * strings that are produced at runtime by decodeString rather than stored as literals. invoke
 * hands the throwable to logFailure, which decodes a prefix and a suffix and joins them with the
 * event list. decodeString maps the companion's char table through a method looked up by
 * reflection, rebuilds the output two chars at a time and then XORs every char, while decodeName
 * turns encodedBytes into the names of those reflected methods. Looked-up methods are cached in
 * LayoutInfo.methodCache under fixed integer keys, and the companion counters are shared mutable
 * state that every call reads and rewrites.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import arithmetic.ArithmeticHelper
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringUtils2
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * Logs the failure of sending the given interview events.
 */
internal class SendEventsCallback(private val events: List<InterviewEvent>) :
    Lambda<Unit>(1), (Throwable) -> Unit {
    /**
     * The branch parity is taken from primaryCounter before logging, and the second check reads
     * secondaryCounter after logFailure has rewritten primaryCounter. With the initial values, i =
     * 0 + 113 = 113, so secondaryCounter becomes 113 and the first check does not throw; next =
     * 113 + 105 = 218 is even, so primaryCounter becomes 90 and no exception is thrown either.
     */
    override fun invoke(p1: Throwable) {
        val i = primaryCounter + 113
        secondaryCounter = i % 128
        val evenBranch = i % 2 == 0
        logFailure(p1)
        if (evenBranch) {
            throw NullPointerException()
        }
        val next = secondaryCounter + 105
        primaryCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Builds "prefix + events" in a StringBuilder, then passes the decoded suffix and that builder
     * to StringUtils2.appendTo, and logs the throwable with the result as an error.
     */
    private fun logFailure(e: Throwable) {
        val list = events
        val builder = StringBuilder(32)
        val prefixKey = (Drawable.resolveOpacity(0, 0) + 3).toByte()
        val prefixLength = 7 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val prefix = arrayOfNulls<Any>(1)
        decodeString("", prefixKey, prefixLength, prefix)
        val message = builder.append((prefix[0] as String).intern()).append(list)
        val suffixKey = (53 - (android.os.Process.myPid() shr 22)).toByte()
        // PointF.length(0, 0) is the length of a zero vector, so this is 0 and suffixLength comes
        // out as 9.
        val length = PointF.length(0.0f, 0.0f)
        val suffixLength = 9 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
        val suffix = arrayOfNulls<Any>(1)
        decodeString("", suffixKey, suffixLength, suffix)
        Timber.e(e, StringUtils2.appendTo(suffix[0] as String, message))
        // Each logged failure also advances primaryCounter from secondaryCounter, changing the
        // parity that the next invoke sees.
        val next = secondaryCounter + 21
        primaryCounter = next % 128
    }

    private companion object {
        /**
         * Source bytes for decodeName; its size also supplies the name key used for the
         * table-mapping method.
         */
        @JvmField
        var encodedBytes: ByteArray = byteArrayOf()

        /**
         * Only the low two bits are used, as the name key for the pair-index method in
         * decodeString.
         */
        @JvmField
        var xorKey: Int = 237

        // Counters driving opaque predicates.
        @JvmField
        var primaryCounter: Int = 0

        @JvmField
        var secondaryCounter: Int = 1

        /**
         * Passed through the same reflected mapping as the table to produce keys, the row width
         * used in every table index.
         */
        @JvmField
        var encodedWidth: Char = '\uf35b'

        /**
         * cursorA and cursorB are rewritten modulo 128 throughout decoding, and cursorB plus 107
         * decides whether pair decoding starts at position 0 or 1.
         */
        @JvmField
        var cursorA: Int = 0

        @JvmField
        var cursorB: Int = 1

        /**
         * Mapped char by char into K, the lookup table from which decoded pairs are read.
         */
        @JvmField
        var table: CharArray = charArrayOf()

        /**
         * Decodes an obfuscated string of length [v] into `bv[0]`.
         */
        @JvmStatic
        private fun decodeString(
            param: String?,
            x: Byte, v: Int,
            bv: Array<Any?>
        ) {
            // env stays null when param is null; every later read of it goes through env!!.
            val env: CharArray? = param?.toCharArray()
            try {
                // DecodeState carries the current position together with both chars and their row
                // and column values between the reflected calls.
                val baseY = DecodeState()
                var K = table
                val countC = K.size
                val keyC = CharArray(countC)
                var iterator = 0
                // Replaces each table char with the result of a single-int static method, so K
                // keeps the table's length.
                while (iterator < countC) {
                    val cache = LayoutInfo.methodCache
                    // The method is resolved once and stored under this key, and the block after
                    // the loop reads the same key, so it reuses the method found here.
                    var method = cache[1555887860]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = LayoutInfo.resolveClass(
                            (31627 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                            686 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                            64 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>
                        // The name key is the size of encodedBytes and the seed is that size minus
                        // 4, so the decoded name depends on how many bytes are loaded.
                        val nameKey = encodedBytes.size.toByte()
                        val nameSeed = (nameKey - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameKey, nameSeed.toInt(), nameSeed, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[1555887860] = method
                    }
                    keyC[iterator] = (method as Method).invoke(null, K[iterator].code) as Char
                    iterator++
                    cursorB = (cursorA + 1) % 128
                }
                // From here on K is the mapped table, not the raw companion field.
                K = keyC
                val keyChar = encodedWidth
                val keys: Char
                run {
                    val cache = LayoutInfo.methodCache
                    var method = cache[1555887860]
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = LayoutInfo.resolveClass(
                            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 31625).toChar(),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 686,
                            View.combineMeasuredStates(0, 0) + 65
                        ) as Class<*>
                        val nameKey = encodedBytes.size.toByte()
                        val nameSeed = (nameKey - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameKey, nameSeed.toInt(), nameSeed, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[1555887860] = method
                    }
                    keys = (method as Method).invoke(null, keyChar.code) as Char
                }
                val outC = CharArray(v)
                val idxC: Int
                // For an odd length the last char is decoded alone by subtracting x, and pairing
                // covers only the first idxC chars; for v = 7, outC[6] comes from env[6] and the
                // pairs cover positions 0 to 5.
                if (v % 2 != 0) {
                    idxC = v - 1
                    outC[idxC] = (env!![idxC].code - x).toChar()
                } else {
                    idxC = v
                }
                // Pair decoding runs only when at least two chars remain.
                if (idxC > 1) {
                    val start = cursorB + 107
                    cursorA = start % 128
                    if (start % 2 != 0) {
                        baseY.position = 1
                    } else {
                        baseY.position = 0
                    }
                    while (true) {
                        val i = baseY.position
                        if (i >= idxC) {
                            break
                        }
                        val first = env!![i]
                        baseY.firstChar = first
                        val second = env[i + 1]
                        baseY.secondChar = second
                        // Two equal chars in a pair are decoded directly from x, without the
                        // table.
                        if (first == second) {
                            val previous = cursorA
                            val step = previous + 85
                            cursorB = step % 128
                            if (step % 2 == 0) {
                                outC[i] = (first.code % x).toChar()
                                outC[i shr 1] = (second.code shr x.toInt()).toChar()
                            } else {
                                outC[i] = (first.code - x).toChar()
                                outC[i + 1] = (second.code - x).toChar()
                            }
                            cursorB = (previous + 39) % 128
                        } else {
                            // For unequal chars, a 13-argument reflected method receives baseY and
                            // the width, and its int result is compared with baseY.secondColumn to
                            // choose between the cases below.
                            val intType = Int::class.javaPrimitiveType
                            val objectType = Any::class.java
                            val cache = LayoutInfo.methodCache
                            var method = cache[-1754146101]
                            if (method == null) {
                                val ownerChar = (51747 - AndroidCharacter.getMirror('0').code).toChar()
                                val ownerIndex = (android.os.Process.myTid() shr 22) + 2897
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val owner = LayoutInfo.resolveClass(
                                    ownerChar,
                                    ownerIndex,
                                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 28
                                ) as Class<*>
                                val nameKey = 0.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameKey, nameKey.toInt(), nameKey, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType
                                )
                                cache[-1754146101] = method
                            }
                            val cInt = (method as Method).invoke(
                                null,
                                baseY, baseY, keys.code, baseY, baseY, keys.code,
                                baseY, baseY, keys.code, baseY, baseY, keys.code,
                                baseY
                            ) as Int
                            val secondColumn = baseY.secondColumn
                            if (cInt == secondColumn) {
                                // In this case a second reflected method supplies the first char's
                                // index into K.
                                var indexMethod = cache[550220432]
                                if (indexMethod == null) {
                                    val owner = LayoutInfo.resolveClass(
                                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                                        MotionEvent.axisFromString("") + 2120,
                                        android.os.Process.getGidForName("") + 54
                                    ) as Class<*>
                                    val nameKey = (xorKey and 3).toByte()
                                    val nameSeed = (nameKey - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(nameKey, nameSeed.toInt(), nameSeed, name)
                                    indexMethod = owner.getMethod(
                                        name[0] as String,
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                    cache[550220432] = indexMethod
                                }
                                val index = (indexMethod as Method).invoke(
                                    null,
                                    baseY, baseY, keys.code, keys.code, baseY, baseY,
                                    keys.code, keys.code, baseY, keys.code, baseY
                                ) as Int
                                // The second char is read at row times width plus column; with
                                // keys = 5, secondRow = 2 and secondColumn = 3 that is K[13].
                                val count = baseY.secondRow * keys.code + baseY.secondColumn
                                val r = baseY.position
                                outC[r] = K[index]
                                outC[r + 1] = K[count]
                            } else {
                                val firstRow = baseY.firstRow
                                val secondRow = baseY.secondRow
                                // When both chars share a row, each column is passed through
                                // ArithmeticHelper.wrapAdd with the width and 1 and written back
                                // to baseY before the lookup.
                                if (firstRow == secondRow) {
                                    val count = ArithmeticHelper.wrapAdd(
                                        baseY.firstColumn,
                                        keys,
                                        1,
                                        keys
                                    )
                                    baseY.firstColumn = count
                                    val countR = ArithmeticHelper.wrapAdd(
                                        secondColumn,
                                        keys,
                                        1,
                                        keys
                                    )
                                    baseY.secondColumn = countR
                                    val r = baseY.position
                                    // With keys = 5, firstRow = 1 and a new column of 2, the first
                                    // char is K[7].
                                    outC[r] = K[firstRow * keys.code + count]
                                    outC[r + 1] = K[secondRow * keys.code + countR]
                                } else {
                                    // When the rows differ, the columns are crossed: with keys =
                                    // 5, a first char at row 0 column 1 and a second at row 2
                                    // column 3, the output is K[3] then K[11].
                                    val count = secondRow * keys.code + baseY.firstColumn
                                    val r = baseY.position
                                    outC[r] = K[firstRow * keys.code + secondColumn]
                                    outC[r + 1] = K[count]
                                }
                            }
                        }
                        // Pairs advance two chars per iteration until position reaches idxC.
                        baseY.position += 2
                    }
                }
                // Every output char, including the odd tail char, is XORed with the same constant.
                for ((idx, char) in outC.withIndex()) {
                    cursorA = (119 + cursorB) % 128
                    outC[idx] = char.code.xor(13722).toChar()
                }
                // The result is returned through bv[0] because the method itself returns Unit.
                bv[0] = String(outC)
            } catch (th: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown to surface the underlying
                // error.
                throw th.cause ?: th
            }
        }

        /**
         * Decodes a reflected method name into `bv[0]`, one char per byte.
         */
        @JvmStatic
        private fun decodeName(
            x: Byte, c: Int, extraC: Byte, bv: Array<Any?>
        ) {
            // Reading starts at offset 4 - 3c in encodedBytes, and t starts at x + 117.
            var v = 4 - (c * 3)
            var t = x + 117
            val keyC = encodedBytes
            // The name has extraC * 4 + 1 chars and reads one byte fewer than that; with x, c and
            // extraC all 0 it has a single char, 117, and no byte is read.
            val size = extraC * 4 + 1
            val byN = ByteArray(size)
            val nV = size - 1
            var count = 0
            while (true) {
                // Each char is the running value of t, and each following byte is subtracted from
                // it, so one changed byte shifts every later char.
                byN[count] = t.toByte()
                if (count == nV) break
                val next = keyC[v]
                v++
                t += -next
                count++
            }
            // Masking with 0xff maps negative bytes to chars 128 to 255 instead of sign-extending
            // them.
            bv[0] = String(CharArray(byN.size) { (byN[it].toInt() and 0xff).toChar() })
        }
    }
}
