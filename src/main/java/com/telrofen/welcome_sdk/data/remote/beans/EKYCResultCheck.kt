/*
 * Holds one result check, a title, a subtitle and a list of strings, built from a JSON object by
 * fromJson and given value equality, a hash and a text form. fromJson gets its three JSON key
 * names from decryptInts, and toString gets its four label pieces from decryptString; both
 * routines write their string into element 0 of a one-slot array instead of returning it. Both
 * depend on the companion init having set the name tables, the key chars and blockKey first.
 * Several methods also advance shared counter pairs, and some of those counters pick which branch
 * a method takes.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.CharCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.extensions.ifNotEmpty
import com.telrofen.welcome_sdk.commons.extensions.optJsonArray

import org.json.JSONObject

import java.lang.reflect.Method

/**
 * Items are kept as the given list; fromJson passes a fresh ArrayList, so equality on items is
 * element-by-element List equality.
 */
class EKYCResultCheck(
    private val title: String,
    private val subtitle: String,
    private val items: List<String>
) {

    /**
     * Fields are compared in the order title, subtitle, items, and the first mismatch returns
     * false; the counter writes on the way never change the returned value. Each write is taken
     * modulo 128, so from their starting values of 0 and 1 the counters stay in 0..127.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val counter = stateCounterA + 97
            stateCounterB = counter % 128
            return true
        }
        if (other !is EKYCResultCheck) {
            val counter = stateCounterA + 19
            stateCounterB = counter % 128
            return false
        }
        if (title != other.title) {
            val counter = stateCounterB + 19
            stateCounterA = counter % 128
            return false
        }
        if (subtitle != other.subtitle) {
            return false
        }
        if (items != other.items) {
            val counter = stateCounterB + 59
            stateCounterA = counter % 128
            return false
        }
        val counter = stateCounterB + 11
        stateCounterA = counter % 128
        return true
    }

    /**
     * The formula depends on the parity of stateCounterA + 87, not only on the fields. With
     * stateCounterA at 0 the sum is 87, odd, so the first branch runs, the usual 31-multiplier mix
     * of the three field hashes; stateCounterA at 1 would give 88 and the second branch.
     */
    override fun hashCode(): Int {
        val counter = stateCounterA + 87
        stateCounterB = counter % 128
        return if (counter % 2 != 0) {
            (title.hashCode() * 31 + subtitle.hashCode()) * 31 + items.hashCode()
        } else {
            (title.hashCode() shr 54 ushr subtitle.hashCode() shl 72) / items.hashCode()
        }
    }

    /**
     * Each label comes from decryptString with a char count derived from a platform call, and the
     * pieces are appended in the fixed order label, title, label, subtitle, label, items, closing
     * piece.
     */
    override fun toString(): String {
        val title = title
        val subtitle = subtitle
        val items = items
        // 92 is only the builder's starting capacity; longer text just grows it.
        val builder = StringBuilder(92)
        val length = PointF.length(0.0f, 0.0f)
        val prefix = arrayOfNulls<Any>(1)
        // PointF.length(0, 0) is the square root of 0, so the sign test yields 0 and this label is
        // asked for 20 characters.
        decryptString("", (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 20, prefix)
        // intern returns the pooled instance of an equal string, so the appended text is the same
        // either way.
        builder.append((prefix[0] as String).intern())
        builder.append(title)
        val subtitleLabel = arrayOfNulls<Any>(1)
        decryptString("", Process.getGidForName("") + 10, subtitleLabel)
        builder.append(subtitleLabel[0] as String).append(subtitle)
        val itemsLabel = arrayOfNulls<Any>(1)
        decryptString("", TextUtils.indexOf("", "", 0, 0) + 14, itemsLabel)
        val withItems = builder.append((itemsLabel[0] as String).intern()).append(items)
        val suffix = arrayOfNulls<Any>(1)
        // The scroll bar fade duration is far below 65536 milliseconds, so shifting it right by 16
        // gives 0 and the closing piece is one character long.
        decryptString("", (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1, suffix)
        val text = withItems.append(suffix[0] as String).toString()
        val counter = stateCounterA + 111
        stateCounterB = counter % 128
        return text
    }

    /**
     * Companion state is static, so all instances and threads share the counters, tables and keys
     * below.
     */
    companion object {
        // Mask combined with the mixing keys; only its low 16 bits reach the cipher
        private const val KEY_MASK = -0x74c22bc2378256bcL

        /**
         * Byte table read by buildName only when a name is longer than one byte; initTables sets
         * it to an empty array.
         */
        private var teaNameBytes: ByteArray? = null
        private var teaNameSeed: Int = 0
        private var keyMixB: Char = '\u0000'
        private var keyRoundB: Char = '\u0000'
        private var keyRoundA: Char = '\u0000'
        private var keyMixA: Char = '\u0000'
        /**
         * decryptString reads teaCounterA to choose how a character pair is loaded and writes
         * these counters once per pair and once per round.
         */
        private var teaCounterA: Int = 0
        private var teaCounterB: Int = 0
        /**
         * Written by equals, hashCode, toString and init; hashCode reads stateCounterA to pick its
         * formula.
         */
        private var stateCounterA: Int = 0
        private var stateCounterB: Int = 0

        /**
         * Byte table read by buildBlockName only for names longer than one byte; initBlockTables
         * sets it to an empty array.
         */
        private var blockNameBytes: ByteArray? = null
        private var blockNameSeed: Int = 0
        /**
         * decryptInts reads blockCounterA to choose how its key loop steps, writes blockCounterB
         * once per key entry and blockCounterA once per block.
         */
        private var blockCounterA: Int = 0
        private var blockCounterB: Int = 0
        /**
         * Only fromJson and init write these; fromJson's final parity test reads the value derived
         * from parseCounterA.
         */
        private var parseCounterA: Int = 0
        private var parseCounterB: Int = 0
        /**
         * Key entries for decryptInts; each entry is passed through a reflectively found
         * int-to-int method before use, and a block reads roundKeys[0] through roundKeys[17], so
         * 18 resolved entries are needed. init sets it to an empty array.
         */
        private var blockKey: IntArray? = null

        /**
         * Tables and keys must be set before any decryptString or decryptInts call, which holds
         * because this block runs on first use of the companion state. Each counter pair starts at
         * 0 and 1 so the first parity tests are predictable; the last write leaves stateCounterB
         * at 11.
         */
        init {
            initTables()
            teaCounterA = 0
            teaCounterB = 1
            stateCounterA = 0
            stateCounterB = 1
            initKeys()
            initBlockTables()
            blockCounterA = 0
            blockCounterB = 1
            parseCounterA = 0
            parseCounterB = 1
            blockKey = intArrayOf()
            val counter = stateCounterA + 11
            stateCounterB = counter % 128
        }

        /** The check read from one object of the results array; see fromJson. */
        fun parse(jsonObject: JSONObject): EKYCResultCheck = fromJson(jsonObject)

        /**
         * Reads title and subtitle with optString, which gives an empty string for a missing key,
         * and the items array through optJsonArray; the key names come from decryptInts, whose
         * second argument sets their length.
         */
        fun fromJson(jsonObject: JSONObject): EKYCResultCheck {
            val length = PointF.length(0.0f, 0.0f)
            val titleKey = arrayOfNulls<Any>(1)
            // Same zero-length sign test as in toString: the sign is 0, so the title key is 3
            // characters long.
            decryptInts(intArrayOf(), (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 3, titleKey)
            val title = jsonObject.optString((titleKey[0] as String).intern())
            val subtitleKey = arrayOfNulls<Any>(1)
            decryptInts(intArrayOf(), MotionEvent.axisFromString("") + 7, subtitleKey)
            val subtitle = jsonObject.optString((subtitleKey[0] as String).intern())
            val itemsKey = arrayOfNulls<Any>(1)
            // The fade duration shifted right by 16 is 0, so the items key is 11 characters long.
            decryptInts(intArrayOf(), 11 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), itemsKey)
            val array = jsonObject.optJsonArray((itemsKey[0] as String).intern())
            val list = ArrayList<String>()
            // length() is called directly on the result, so optJsonArray must return a non-null
            // array here.
            val count = array.length()
            val counter = parseCounterB + 29
            parseCounterA = counter % 128
            // Each element is read with JSONArray.optString, which turns a non-string value into
            // its string form, and the add runs inside the ifNotEmpty block, so the list keeps the
            // array's order.
            for (index in 0 until count) {
                array.optString(index).ifNotEmpty { item ->
                    list.add(item)
                }
            }
            val check = EKYCResultCheck(title, subtitle, list)
            val exitCounter = parseCounterA + 111
            parseCounterB = exitCounter % 128
            // From the starting values this branch is not taken: parseCounterB begins at 1,
            // parseCounterA becomes (1 + 29) % 128 = 30, exitCounter is 141, odd, and
            // parseCounterB becomes 13. Each call adds 29 then 111, an even total, and % 128 keeps
            // parity, so exitCounter stays odd as long as only fromJson writes these counters.
            if (exitCounter % 2 == 0) {
                throw NullPointerException()
            }
            return check
        }

        /**
         * Must run before decryptString, which mixes these chars into every round; init calls it
         * after initTables.
         */
        @JvmStatic
        fun initKeys() {
            keyRoundA = '\ua811'
            keyMixB = '\u9d65'
            keyMixA = '\u7ab1'
            keyRoundB = '\u6cca'
        }

        /**
         * buildName reads the table only for names longer than one byte, and the shown calls all
         * ask for one byte, so the empty table is never indexed.
         */
        @JvmStatic
        fun initTables() {
            teaNameBytes = byteArrayOf()
            teaNameSeed = 26
        }

        /**
         * As with initTables, the one-byte names requested in decryptInts never index this empty
         * table.
         */
        fun initBlockTables() {
            blockNameBytes = byteArrayOf()
            blockNameSeed = 231
        }

        /**
         * Turns pairs of ints into four chars each through a 16-round Feistel network: a block's
         * halves are the two ints, roundKeys[0..15] feed the rounds and roundKeys[16] and
         * roundKeys[17] the final step. Round keys come from blockKey after each entry passes
         * through a reflectively found method. The first charCount chars of the output become
         * decrypted[0].
         */
        @JvmStatic
        private fun decryptInts(
            input: IntArray,
            charCount: Int,
            decrypted: Array<Any?>
        ) {
            val state = BlockCipherState()
            val block = CharArray(4)
            val out = CharArray(input.size * 2)
            val intType = Int::class.javaPrimitiveType

            var key = blockKey
            if (key != null) {
                val keyLength = key.size
                val resolved = IntArray(keyLength)
                for (i in 0 until keyLength) {
                    val entry = key[i]
                    try {
                        // LayoutInfo.methodCache is keyed by an int id: the first lookup loads the
                        // owner class, finds the method by name and stores it, and later calls
                        // under the same id reuse it without any lookup.
                        val methodCache = LayoutInfo.methodCache
                        // Three lookups in this method share id 346812283, so whichever runs first
                        // fixes the Method that the other two reuse.
                        var transform = methodCache[346812283]
                        if (transform == null) {
                            val owner = LayoutInfo.loadClass(
                                (53942 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 751,
                                65 - TextUtils.getCapsMode("", 0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildBlockName(0, 0, 3, name)
                            transform = owner.getMethod(name[0] as String, intType)
                            methodCache[346812283] = transform
                        }
                        resolved[i] = (transform as Method).invoke(null, entry) as Int
                    } catch (e: Throwable) {
                        // Reflective invoke wraps exceptions thrown by the target method;
                        // rethrowing the cause lets callers see the original exception, and a
                        // failure with no cause is rethrown as is.
                        throw e.cause ?: e
                    }
                }
                // This first resolved copy is only used for its length below; the round keys are
                // taken from the second pass.
                key = resolved
            }
            // init sets blockKey to a non-null array, so the assertion holds once the companion is
            // set up.
            val keyLength = key!!.size
            val roundKeys = IntArray(keyLength)

            var source = blockKey
            if (source != null) {
                val sourceLength = source.size
                val resolved = IntArray(sourceLength)
                var i = 0
                while (i < sourceLength) {
                    val counter = blockCounterA + 117
                    blockCounterB = counter % 128
                    // blockCounterA is not changed inside this loop, so every entry takes the same
                    // branch. It starts at 0 and each update adds 117 then 31, an even total, so
                    // it stays even; 117 plus an even value is odd, and i advances by one per
                    // entry.
                    if (counter % 2 == 0) {
                        val entry = source[i]
                        try {
                            val methodCache = LayoutInfo.methodCache
                            var transform = methodCache[346812283]
                            if (transform == null) {
                                val ownerKey = (Color.red(0) + 53942).toChar()
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val owner = LayoutInfo.loadClass(
                                    ownerKey,
                                    752 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                    65 - TextUtils.getCapsMode("", 0, 0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildBlockName(0, 0, 3, name)
                                transform = owner.getMethod(name[0] as String, intType)
                                methodCache[346812283] = transform
                            }
                            resolved[i] = (transform as Method).invoke(null, entry) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        i = i shr 1
                    } else {
                        val entry = source[i]
                        try {
                            val methodCache = LayoutInfo.methodCache
                            var transform = methodCache[346812283]
                            if (transform == null) {
                                val owner = LayoutInfo.loadClass(
                                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 53942).toChar(),
                                    750 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 65
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildBlockName(0, 0, 3, name)
                                transform = owner.getMethod(name[0] as String, intType)
                                methodCache[346812283] = transform
                            }
                            resolved[i] = (transform as Method).invoke(null, entry) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        i++
                    }
                }
                source = resolved
            }
            // Both passes resolve the same blockKey, so source and roundKeys have the same length.
            System.arraycopy(source, 0, roundKeys, 0, keyLength)

            state.index = 0
            while (true) {
                // state.index counts ints consumed; only the reflective advance call at the end of
                // each block moves it, and the loop stops once it reaches input.size.
                var index = state.index
                if (index >= input.size) {
                    decrypted[0] = String(out, 0, charCount)
                    return
                }
                val counter = blockCounterB + 31
                blockCounterA = counter % 128
                val first = input[index]
                // Each int is split into its high and low 16 bits, and recombining them below
                // gives back the same int: for 0x00410042, block[0] is 0x41, block[1] is 0x42 and
                // left is again 0x00410042. So left is input[state.index] and right is the next
                // int.
                block[0] = (first shr 16).toChar()
                block[1] = first.toChar()
                block[2] = (input[index + 1] shr 16).toChar()
                // Only the local index moves here, so block[3] reads the second int of the pair
                // while state.index still points at the first.
                index++
                block[3] = input[index].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // flipKey is applied to the same roundKeys array before the rounds and again after
                // the block's halves are split back into chars.
                BlockCipherState.flipKey(roundKeys)
                // Sixteen Feistel rounds, the round step is resolved reflectively
                for (round in 0 until 16) {
                    // Each round xors the left half with the next round key and mixes it through
                    // roundFunction and the reflective step; the old right half then becomes the
                    // left and the step's result becomes the right.
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val result: Int
                    try {
                        val methodCache = LayoutInfo.methodCache
                        // The step is cached under id 1128742273 and receives state three times
                        // plus the mixed value; its Int result becomes the new right half.
                        var step = methodCache[1128742273]
                        if (step == null) {
                            val ownerKey = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 51699).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val owner = LayoutInfo.loadClass(
                                ownerKey,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 2897,
                                28 - ExpandableListView.getPackedPositionChild(0L)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildBlockName(0, 0, 1, name)
                            step = owner.getMethod(
                                name[0] as String,
                                Any::class.java,
                                intType,
                                Any::class.java,
                                Any::class.java
                            )
                            methodCache[1128742273] = step
                        }
                        result = (step as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                val left = state.left
                val right = state.right
                // After the sixteenth round the halves are swapped back and each is xored with one
                // of the two last keys.
                val newRight = left xor roundKeys[16]
                state.right = newRight
                val newLeft = right xor roundKeys[17]
                state.left = newLeft
                // toChar keeps only the low 16 bits of each shifted value, so each half yields its
                // high char and its low char.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                BlockCipherState.flipKey(roundKeys)
                val position = state.index
                // Writes land at twice state.index, so a pair of input ints, two positions, fills
                // four output chars, and out holds twice as many chars as input has ints.
                out[position * 2] = block[0]
                out[position * 2 + 1] = block[1]
                out[position * 2 + 2] = block[2]
                out[position * 2 + 3] = block[3]
                try {
                    val methodCache = LayoutInfo.methodCache
                    // The advance call, cached under id -446471101, receives state twice and has
                    // to move state.index forward, since the outer loop ends only when it reaches
                    // input.size.
                    var advance = methodCache[-446471101]
                    if (advance == null) {
                        val firstLength = PointF.length(0.0f, 0.0f)
                        val secondLength = PointF.length(0.0f, 0.0f)
                        val owner = LayoutInfo.loadClass(
                            (if (firstLength > 0.0f) 1 else if (firstLength == 0.0f) 0 else -1).toChar(),
                            (if (secondLength > 0.0f) 1 else if (secondLength == 0.0f) 0 else -1) + 3147,
                            (Process.myPid() shr 22) + 31
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildBlockName(0, 0, 0, name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[-446471101] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /**
         * Builds a reflective method name byte by byte: length is lengthSeed * 3 + 1, the first
         * byte is 111 - valueSeed, and each later byte subtracts the next table entry from the
         * running value. Every shown call passes lengthSeed 0, so the name is one byte long and
         * the table is never read.
         */
        @JvmStatic
        private fun buildBlockName(
            lengthSeed: Short,
            indexSeed: Byte,
            valueSeed: Int,
            result: Array<Any?>
        ) {
            val table = blockNameBytes
            var index = 3 - indexSeed * 3
            val length = lengthSeed * 3 + 1
            var value = 111 - valueSeed
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            // initBlockTables sets the table, so this adjustment applies only if the name is built
            // before init.
            if (table == null) {
                value = index + -value
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // ISO-8859-1 maps each byte to the char with its unsigned value, so byte
                    // values pass into the name unchanged.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Reached only when the name has more than one byte; each step reads one entry
                // further into the table.
                value += -table!![index]
                position = next
            }
        }

        /**
         * Decodes a string two chars at a time: each pair goes through up to 16 rounds of two
         * half-steps, each building a mixed term from one char, the running sum and a key char and
         * passing it with the other char to a reflectively found method. Decoded pairs are stored
         * at the cursor's index, the cursor moves through a reflective advance call, and the first
         * charCount chars of the buffer become decrypted[0].
         */
        @JvmStatic
        private fun decryptString(
            input: String,
            charCount: Int,
            decrypted: Array<Any?>
        ) {
            val inputChars = input.toCharArray()
            val cursor = CharCursor()
            val buffer = CharArray(inputChars.size)
            cursor.index = 0
            val block = CharArray(2)
            val intType = Int::class.javaPrimitiveType

            while (cursor.index < inputChars.size) {
                var position = cursor.index
                val counter = teaCounterA + 17
                teaCounterB = counter % 128
                var sum = 58224
                var round: Int
                // From the starting values this stays odd: teaCounterA starts at 0, so counter is
                // 17 and teaCounterB becomes 17, and each round sets teaCounterA to (17 + 111) %
                // 128 = 0, so every pair takes the second branch, reading two chars and running
                // all 16 rounds.
                if (counter % 2 == 0) {
                    // This branch loads only block[1], ending with inputChars[0] since position %
                    // 1 is 0, keeps block[0] from the previous pair and starts at round 1.
                    block[1] = inputChars[position]
                    block[1] = inputChars[position % 1]
                    round = 1
                } else {
                    block[0] = inputChars[position]
                    position++
                    block[1] = inputChars[position]
                    round = 0
                }

                // Each round runs two reflective half-steps over the character pair
                while (round < 16) {
                    val roundCounter = teaCounterB + 111
                    teaCounterA = roundCounter % 128
                    val high = block[1]
                    val low = block[0]
                    // The mixed term is (low + sum) xor ((low shl 4) + masked key), with keyMixA
                    // in the first half-step and keyMixB in the second.
                    val mixed = (low.code + sum) xor
                            ((low.code shl 4) + (keyMixA.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    // The shifted term and keyRoundA go with the other char to the decode method,
                    // whose result replaces block[1].
                    val shifted = low.code ushr 5
                    try {
                        val methodCache = LayoutInfo.methodCache
                        // Both half-steps use id 693029573, so the first lookup to run fixes the
                        // method for both.
                        var decode = methodCache[693029573]
                        if (decode == null) {
                            val owner = LayoutInfo.loadClass(
                                (TextUtils.indexOf("", '0', 0) + 31627).toChar(),
                                Color.green(0) + 686,
                                TextUtils.getOffsetBefore("", 0) + 65
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, name)
                            decode = owner.getMethod(name[0] as String, intType, intType, intType, intType)
                            methodCache[693029573] = decode
                        }
                        // The invoke result is cast to Char, so the decode method has to return a
                        // char; any other return type fails here with a ClassCastException.
                        block[1] = (decode as Method).invoke(null, high.code, mixed, shifted, keyRoundA.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // The second half-step takes the freshly updated block[1] as its input, so the
                    // two half-steps within a round must run in this order.
                    val value = block[1]
                    val other = block[0]
                    val mixedSecond = (value.code + sum) xor
                            ((value.code shl 4) + (keyMixB.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedSecond = value.code ushr 5
                    try {
                        val methodCache = LayoutInfo.methodCache
                        var decode = methodCache[693029573]
                        if (decode == null) {
                            val elapsed = SystemClock.elapsedRealtime()
                            val owner = LayoutInfo.loadClass(
                                ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 31625).toChar(),
                                685 - TextUtils.indexOf("", '0'),
                                65 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, name)
                            decode = owner.getMethod(name[0] as String, intType, intType, intType, intType)
                            methodCache[693029573] = decode
                        }
                        block[0] = (decode as Method).invoke(null, other.code, mixedSecond, shiftedSecond, keyRoundB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // sum starts at 58224 and drops by 40503 each round in Int arithmetic: 58224,
                    // then 17721, then -22782 in the third round.
                    sum -= 40503
                    round++
                }

                val index = cursor.index
                // The advance call has to move the cursor forward, since the outer loop ends only
                // when cursor.index reaches the input length.
                buffer[index] = block[0]
                buffer[index + 1] = block[1]
                try {
                    val methodCache = LayoutInfo.methodCache
                    // Cached under its own id 1611344572; it receives the cursor twice.
                    var advance = methodCache[1611344572]
                    if (advance == null) {
                        advance = (LayoutInfo.loadClass(
                            (31652 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                            339 - (KeyEvent.getMaxKeyCode() shr 16),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 78
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        methodCache[1611344572] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first charCount decoded chars form the result; the buffer itself has one
            // slot per input char.
            decrypted[0] = String(buffer, 0, charCount)
        }

        /**
         * Same scheme as buildBlockName but adding table entries: length is 1 - lengthSeed * 3,
         * the first byte is 109 - valueSeed * 3, and reading starts at table index indexSeed * 3 +
         * 4. The shown calls pass 0 for every seed, so the name is one byte and the table is not
         * read.
         */
        @JvmStatic
        private fun buildName(
            lengthSeed: Int,
            valueSeed: Byte,
            indexSeed: Short,
            result: Array<Any?>
        ) {
            val length = 1 - lengthSeed * 3
            val table = teaNameBytes
            var value = 109 - valueSeed * 3
            var index = indexSeed * 3 + 4
            val bytes = ByteArray(length)
            // position starts at -1 because it is incremented before each write, so the first byte
            // lands at index 0.
            var position = -1
            val last = length - 1
            if (table == null) {
                value += index
                index++
                position = -1
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Reached only for names longer than one byte; each later byte adds the next table
                // entry to the previous value.
                value = table!![index] + value
                index++
            }
        }
    }
}
