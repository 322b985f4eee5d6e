/*
 * Carries five values (token, enrolled flag, name, TemplateModel and uuid) as plain Java fields,
 * and @Keep stops the code shrinker from removing or renaming them. Its toString appends each
 * value after a label that is built at run time rather than written as a literal. It ends with a
 * closing piece built the same way. The companion object supplies two label decoders, decodeChars
 * and decodeShifted, which call static methods found by reflection, name them through decodeName
 * and cache them in LayoutInfo.methodCache. Both decoders share mutable counters and tables that
 * the companion's init fills in before any use.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.Keep
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairDecodeState
import com.telrofen.welcome_sdk.data.TemplateModel
import arithmetic.ArithmeticHelper as IndexMath
import java.lang.reflect.Method

/**
 * Equality, hashCode, copy and the componentN functions come from the data class over all five
 * constructor fields, and only toString is overridden.
 */
@Keep
data class ResponseInitFaceAuth(@JvmField val token: String, @JvmField val enrolled: Boolean, @JvmField val name: String, @JvmField val template: TemplateModel, @JvmField val uuid: String) {

    /**
     * Appends label-value pairs in constructor order, then a closing piece. Each label comes back
     * through a one-slot array that is read as a String, so a decoder that leaves out[0] null
     * makes the cast throw.
     */
    override fun toString(): String {
        val token = this.token
        val enrolled = this.enrolled
        val name = this.name
        val template = this.template
        val uuid = this.uuid
        // 133 is only the starting capacity, and the builder grows if the field values are longer.
        val builder = StringBuilder(133)

        val elapsedRealtime = SystemClock.elapsedRealtime()
        // The if-chain is the sign of elapsedRealtime, so with a positive uptime the key is 1 + 99
        // = 100.
        val tokenKey = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 99).toByte()
        // The touch slop is shifted right by 8, so any slop below 256 adds nothing and the length
        // is 27.
        val tokenLength = (ViewConfiguration.getTouchSlop() shr 8) + 27
        val tokenLabel = arrayOfNulls<Any>(1)
        decodeChars("", tokenKey, tokenLength, tokenLabel)
        // intern() returns the pooled instance of the decoded label, and the appended text is the
        // same either way.
        builder.append((tokenLabel[0] as String).intern()).append(token)

        val enrolledKey = (ImageFormat.getBitsPerPixel(0) + 104).toByte()
        // Thread priority plus 20 is shifted right by 6, so any priority from -20 through 43
        // contributes 0, giving a length of 11.
        val enrolledLength = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 11
        val enrolledLabel = arrayOfNulls<Any>(1)
        decodeChars("", enrolledKey, enrolledLength, enrolledLabel)
        builder.append((enrolledLabel[0] as String).intern()).append(enrolled)

        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val nameKey = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 28).toByte()
        // The maximum fling velocity shifted right by 16 is 0 for any velocity under 65536, which
        // leaves a length of 7.
        val nameLength = 7 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val nameLabel = arrayOfNulls<Any>(1)
        decodeChars("", nameKey, nameLength, nameLabel)
        builder.append((nameLabel[0] as String).intern()).append(name)

        // This value becomes the rotation amount in decodeShifted, which rotates only when it is
        // positive.
        val templateShift = 1 - TextUtils.indexOf("", "")
        val templateOffset = 109 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val maxVolume = AudioTrack.getMaxVolume()
        // The sign of maxVolume is subtracted, so a positive maximum gives 11 and zero gives 12.
        val templateLength = 12 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val templateLabel = arrayOfNulls<Any>(1)
        // The false argument skips the reversal step in decodeShifted.
        decodeShifted(templateShift, templateOffset, "", false, templateLength, templateLabel)
        builder.append((templateLabel[0] as String).intern()).append(template)

        val uuidKey = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 122).toByte()
        // Color.alpha takes the top eight bits of a packed color, which are 0 for the int 0, so
        // the length is 7.
        val uuidLength = 7 - Color.alpha(0)
        val uuidLabel = arrayOfNulls<Any>(1)
        decodeChars("", uuidKey, uuidLength, uuidLabel)
        builder.append((uuidLabel[0] as String).intern()).append(uuid)

        // makeMeasureSpec packs size 0 with mode 0 into 0, so the shift is 1 and the closing piece
        // is rotated by one place.
        val closeShift = View.MeasureSpec.makeMeasureSpec(0, 0) + 1
        val uptimeMillis = SystemClock.uptimeMillis()
        val closeOffset = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 59
        // Color.rgb(0, 0, 0) is the opaque black int 0xFF000000, which is -16777216, so adding
        // 16777217 gives a length of 1.
        val closeLength = Color.rgb(0, 0, 0) + 16777217
        val closeLabel = arrayOfNulls<Any>(1)
        // true asks for reversal after the rotation, and for a one-char result both steps leave
        // the char in place.
        decodeShifted(closeShift, closeOffset, "", true, closeLength, closeLabel)
        val text = builder.append(closeLabel[0] as String).toString()

        // init leaves accessCounter at (1 + 77) % 128 = 78, and nothing shown writes it again. So
        // check is 121, accessParity becomes 121, and the odd value skips the throw.
        val check = accessCounter + 43
        accessParity = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    companion object {
        /**
         * nameBytes is the table decodeName walks. nameSeed, halved with ushr 1, is the seed
         * decodeShifted passes to decodeName.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed: Int = 0
        /**
         * charTable is the substitution table decodeChars maps and indexes into. charKey, after
         * mapping, gives the table width there. intKey is the second int passed per char in
         * decodeShifted.
         */
        private var charTable: CharArray? = null
        private var charKey: Char = '\u0000'
        private var intKey: Int = 0
        /**
         * Both counter pairs are only assigned sums taken modulo 128, so they stay within 0..127.
         * The decoders test the parity of those sums to pick branches.
         */
        private var decodeCounter: Int = 0
        private var decodeParity: Int = 0
        private var accessCounter: Int = 0
        private var accessParity: Int = 0

        /**
         * Runs once when the companion is first used. The byte table is set up first, then the
         * counters, then the char tables, so both tables are non-null before any decoder runs. The
         * nameSeed = 0 step is overwritten at once by initNameBytes, which sets it to 46.
         */
        init {
            nameSeed = 0
            initNameBytes()
            decodeCounter = 0
            decodeParity = 1
            accessCounter = 0
            accessParity = 1
            initCharTables()
            val next = accessParity + 77
            accessCounter = next % 128
        }

        @JvmStatic
        fun initNameBytes() {
            nameBytes = ByteArray(0)
            nameSeed = 46
        }

        /**
         * Also public, and a repeat call resets charKey, charTable and intKey, which every later
         * decodeChars and decodeShifted call reads.
         */
        @JvmStatic
        fun initCharTables() {
            charKey = '\uf35d'
            charTable = CharArray(0)
            intKey = 1270198645
        }

        // Builds a reflective method name from the byte table.
        private fun decodeName(seed: Int, offset: Byte, length: Short, out: Array<Any?>) {
            // Three output bytes per unit of length plus one, so length 2 gives 7 bytes and a last
            // index of 6.
            val size = length * 3 + 1
            // The first byte written is 121 minus the seed, and each later byte is the running sum
            // of that value and the next table byte.
            var value = 121 - seed
            val bytes = nameBytes
            // The table cursor starts at 3 - 3 * offset and is incremented before each read, so
            // offset 0 first reads index 4.
            var index = 3 - offset * 3
            val result = ByteArray(size)
            // Position starts at -1 so that the pre-increment writes index 0 first.
            var position = -1
            val last = size - 1
            if (bytes == null) {
                value += last
                position = -1
            }
            while (true) {
                position++
                result[position] = value.toByte()
                // The loop returns right after writing index last, so exactly size bytes are
                // filled, and the table is read size - 1 times.
                if (position == last) {
                    // Each byte becomes the char with the same low eight bits.
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value = bytes!![index] + value
            }
        }

        // Decodes a string two chars at a time through the substitution table.
        private fun decodeChars(source: String?, key: Byte, length: Int, out: Array<Any?>) {
            // start becomes 1 when the parity sum is even, and index 0 of the mapped copy then
            // keeps its default char zero.
            var start = 0
            val chars = source?.toCharArray()
            val state = PairDecodeState()
            var table = charTable
            // Every table char is passed through a static char-to-char method found by reflection.
            // The mapped copy replaces table for the rest of this call, while charTable itself is
            // left unchanged.
            if (table != null) {
                // decodeParity takes the sum modulo 128, while the test below uses the unreduced
                // sum. Since 128 is even, both have the same parity.
                val r1 = decodeCounter + 53
                decodeParity = r1 % 128
                val size = table.size
                val mapped = CharArray(size)
                if (r1 % 2 == 0) {
                    start = 1
                }
                for (index in start until size) {
                    val value = table[index]
                    val mappedValue = try {
                        val cache = LayoutInfo.methodCache
                        // The method is looked up once and stored under this int key, and later
                        // calls read it from the cache. The key step below uses the same key, so
                        // whichever runs first fills the entry.
                        var method = cache[1555887860]
                        if (method == null) {
                            val cls = LayoutInfo.resolveClass(
                                (31626 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 687,
                                KeyEvent.normalizeMetaState(0) + 65
                            ) as Class<*>
                            val seedByte: Byte = 0
                            val offsetByte: Byte = seedByte
                            val methodName = arrayOfNulls<Any>(1)
                            decodeName(seedByte.toInt(), offsetByte, offsetByte.toShort(), methodName)
                            method = cls.getMethod(methodName[0] as String, Integer.TYPE)
                            cache.put(1555887860, method)
                        }
                        (method as Method).invoke(null, value.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception, or the caught one when there is no cause.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedValue
                }
                table = mapped
            }
            // keyValue is charKey passed through the same mapping, and its code serves as the row
            // width in every table index computed below.
            val keyChar = charKey
            val keyValue = try {
                val cache = LayoutInfo.methodCache
                var method = cache[1555887860]
                if (method == null) {
                    val cls = LayoutInfo.resolveClass(
                        (31626 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 686,
                        TextUtils.lastIndexOf("", '0') + 66
                    ) as Class<*>
                    val seedByte: Byte = 0
                    val offsetByte: Byte = seedByte
                    val methodName = arrayOfNulls<Any>(1)
                    decodeName(seedByte.toInt(), offsetByte, offsetByte.toShort(), methodName)
                    method = cls.getMethod(methodName[0] as String, Integer.TYPE)
                    cache.put(1555887860, method)
                }
                (method as Method).invoke(null, keyChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val arr = CharArray(length)
            val pairEnd: Int
            // An odd length leaves one char unpaired. The last char is decoded alone by
            // subtracting key, and the pair loop stops before it.
            if (length % 2 != 0) {
                val s2 = decodeParity + 11
                decodeCounter = s2 % 128
                pairEnd = length - 1
                arr[pairEnd] = (chars!![pairEnd].code - key).toChar()
            } else {
                pairEnd = length
            }
            // Pairs are handled while cursor is below pairEnd, in steps of 2, so length 7 gives
            // pairEnd 6 and pairs at 0, 2 and 4.
            if (pairEnd > 1) {
                state.cursor = 0
                while (state.cursor < pairEnd) {
                    val cur = state.cursor
                    val parity = decodeParity
                    val s2 = parity + 57
                    decodeCounter = s2 % 128
                    val ch = chars!![cur]
                    // Each pair is stored in state because the reflective helpers below take state
                    // as their arguments, and the branches read its fields afterwards.
                    state.charA = ch
                    val ch2 = chars[cur + 1]
                    state.charB = ch2
                    // Two equal chars are decoded by subtracting key from each, without using the
                    // table.
                    if (ch == ch2) {
                        val s3 = parity + 51
                        decodeCounter = s3 % 128
                        arr[cur] = (ch.code - key).toChar()
                        arr[cur + 1] = (ch2.code - key).toChar()
                    } else {
                        // For differing chars, a reflective helper receives state and the width
                        // and returns a code. That code is compared with state.indexOfChild, and
                        // the branches then read state.width, height, offset and indexOfChild as
                        // the helper left them.
                        val code = try {
                            val cache = LayoutInfo.methodCache
                            var method = cache[-1754146101]
                            if (method == null) {
                                val cls = LayoutInfo.resolveClass(
                                    (51699 - Color.green(0)).toChar(),
                                    2897 - View.combineMeasuredStates(0, 0),
                                    29 - TextUtils.indexOf("", "")
                                ) as Class<*>
                                val seedByte = nameBytes!!.size.toByte()
                                val offsetByte = (seedByte - 4).toByte()
                                val methodName = arrayOfNulls<Any>(1)
                                decodeName(seedByte.toInt(), offsetByte, offsetByte.toShort(), methodName)
                                method = cls.getMethod(
                                    methodName[0] as String,
                                    java.lang.Object::class.java,
                                    java.lang.Object::class.java,
                                    Integer.TYPE,
                                    java.lang.Object::class.java,
                                    java.lang.Object::class.java,
                                    Integer.TYPE,
                                    java.lang.Object::class.java,
                                    java.lang.Object::class.java,
                                    Integer.TYPE,
                                    java.lang.Object::class.java,
                                    java.lang.Object::class.java,
                                    Integer.TYPE,
                                    java.lang.Object::class.java
                                )
                                cache.put(-1754146101, method)
                            }
                            (method as Method).invoke(
                                null,
                                state,
                                state,
                                keyValue.code,
                                state,
                                state,
                                keyValue.code,
                                state,
                                state,
                                keyValue.code,
                                state,
                                state,
                                keyValue.code,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val indexOfChild = state.indexOfChild
                        // On a match, a second helper supplies the first table index, and the
                        // second index is height * width + indexOfChild. For example, width 10,
                        // height 3 and indexOfChild 4 give 34.
                        if (code == indexOfChild) {
                            val n1 = try {
                                val cache = LayoutInfo.methodCache
                                var method = cache[550220432]
                                if (method == null) {
                                    val classKey = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val cls = LayoutInfo.resolveClass(
                                        classKey,
                                        2119 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 53
                                    ) as Class<*>
                                    val seedByte: Byte = 3
                                    val offsetByte = (seedByte - 3).toByte()
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeName(seedByte.toInt(), offsetByte, offsetByte.toShort(), methodName)
                                    method = cls.getMethod(
                                        methodName[0] as String,
                                        java.lang.Object::class.java,
                                        java.lang.Object::class.java,
                                        Integer.TYPE,
                                        Integer.TYPE,
                                        java.lang.Object::class.java,
                                        java.lang.Object::class.java,
                                        Integer.TYPE,
                                        Integer.TYPE,
                                        java.lang.Object::class.java,
                                        Integer.TYPE,
                                        java.lang.Object::class.java
                                    )
                                    cache.put(550220432, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state,
                                    state,
                                    keyValue.code,
                                    keyValue.code,
                                    state,
                                    state,
                                    keyValue.code,
                                    keyValue.code,
                                    state,
                                    keyValue.code,
                                    state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.height * keyValue.code + state.indexOfChild
                            val cursor = state.cursor
                            arr[cursor] = table!![n1]
                            arr[cursor + 1] = table[secondIndex]
                        } else {
                            // Table indices are row * width + column. When width equals height,
                            // both columns are moved by IndexMath.advance and stored back in state
                            // before indexing. Otherwise the columns are swapped: with width 10,
                            // row fields 2 and 5, indexOfChild 1 and offset 3, the indices are 21
                            // and 53.
                            val i = state.width
                            val height = state.height
                            if (i == height) {
                                val ro = IndexMath.advance(state.offset, keyValue.code, 1, keyValue.code)
                                state.offset = ro
                                val ri = IndexMath.advance(indexOfChild, keyValue.code, 1, keyValue.code)
                                state.indexOfChild = ri
                                val cursor = state.cursor
                                arr[cursor] = table!![i * keyValue.code + ro]
                                arr[cursor + 1] = table[height * keyValue.code + ri]
                            } else {
                                val secondIndex = height * keyValue.code + state.offset
                                val cursor = state.cursor
                                arr[cursor] = table!![i * keyValue.code + indexOfChild]
                                arr[cursor + 1] = table[secondIndex]
                            }
                        }
                    }
                    // The cursor is advanced here for every pair, whichever branch decoded it.
                    state.cursor += 2
                }
            }
            val i2 = decodeParity + 57
            decodeCounter = i2 % 128
            // decodeParity does not change inside this loop, so s4 has the same parity on every
            // turn. An odd s4 ORs 0x2c67 into one char and jumps 76 places, so texts shorter than
            // 77 chars change only at index 0. An even s4 XORs every char with 0x359a.
            var idx2 = 0
            while (idx2 < length) {
                val s4 = decodeParity + 67
                decodeCounter = s4 % 128
                if (s4 % 2 != 0) {
                    arr[idx2] = (arr[idx2].code or 0x2c67).toChar()
                    idx2 += 76
                    continue
                }
                arr[idx2] = (arr[idx2].code xor 0x359a).toChar()
                idx2++
            }
            // The result is returned through out[0], the same one-slot array convention decodeName
            // and decodeShifted use.
            out[0] = String(arr)
        }

        // Decodes a string by offsetting each char, rotating the result and optionally reversing it.
        private fun decodeShifted(shift: Int, offset: Int, source: String?, reverse: Boolean, length: Int, out: Array<Any?>) {
            val s0 = decodeCounter + 61
            decodeParity = s0 % 128
            val cs = source?.toCharArray()
            val data = Approval()
            // buffer holds one output char per position, and its length is set by the caller's
            // length, not by the source.
            var buffer = CharArray(length)
            data.index = 0
            // Nothing in this method increments data.index, so the loop advances only through the
            // reflective call below that receives data.
            while (data.index < length) {
                val current = data.index
                val invIndex = decodeCounter + 43
                decodeParity = invIndex % 128
                data.last = cs!![current]
                // Each source char is raised by offset, so offset 3 turns code 65 into 68. The
                // sum, together with intKey, then goes through a reflective two-int method whose
                // char result replaces it in buffer.
                val shifted = (offset + data.last.code).toChar()
                buffer[current] = shifted
                val key = intKey
                buffer[current] = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[-1527143316]
                    if (method == null) {
                        val classKey = (41959 - Color.blue(0)).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cls = LayoutInfo.resolveClass(
                            classKey,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 2252,
                            28 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>
                        val offsetByte: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(20, offsetByte, offsetByte.toShort(), methodName)
                        method = cls.getMethod(methodName[0] as String, Integer.TYPE, Integer.TYPE)
                        cache.put(-1527143316, method)
                    }
                    (method as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // data is passed twice to a second reflective method cached under 1424251102, and
                // the reversal loop below looks up that same entry.
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[1424251102]
                    if (method == null) {
                        val classKey = Color.red(0).toChar()
                        val classIndex = 485 - TextUtils.getCapsMode("", 0, 0)
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val cls = LayoutInfo.resolveClass(
                            classKey,
                            classIndex,
                            30 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                        ) as Class<*>
                        val seedByte = (nameSeed ushr 1).toByte()
                        val offsetByte: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(seedByte.toInt(), offsetByte, offsetByte.toShort(), methodName)
                        method = cls.getMethod(methodName[0] as String, java.lang.Object::class.java, java.lang.Object::class.java)
                        cache.put(1424251102, method)
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // A positive shift rotates left, so the first shift chars move to the end: length 5
            // with shift 2 turns abcde into cdeab. temp keeps the original order while buffer is
            // overwritten, and a shift above length makes arraycopy throw
            // IndexOutOfBoundsException.
            if (shift > 0) {
                data.shift = shift
                val temp = CharArray(length)
                System.arraycopy(buffer, 0, temp, 0, length)
                System.arraycopy(temp, 0, buffer, length - data.shift, data.shift)
                System.arraycopy(temp, data.shift, buffer, 0, length - data.shift)
            }
            // Reversal writes the last char of buffer to position 0 and so on, so cdeab becomes
            // baedc.
            if (reverse) {
                val w2 = decodeParity + 69
                decodeCounter = w2 % 128
                val newStr = CharArray(length)
                data.index = 0
                val localIndex = decodeCounter + 1
                decodeParity = localIndex % 128
                // As in the first loop, the index moves only through the reflective call that
                // receives data.
                while (data.index < length) {
                    newStr[data.index] = buffer[length - data.index - 1]
                    try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[1424251102]
                        if (method == null) {
                            val cls = LayoutInfo.resolveClass(
                                (48 - AndroidCharacter.getMirror('0').code).toChar(),
                                Color.green(0) + 485,
                                ImageFormat.getBitsPerPixel(0) + 30
                            ) as Class<*>
                            val seedByte = (nameSeed ushr 1).toByte()
                            val offsetByte: Byte = 0
                            val methodName = arrayOfNulls<Any>(1)
                            decodeName(seedByte.toInt(), offsetByte, offsetByte.toShort(), methodName)
                            method = cls.getMethod(methodName[0] as String, java.lang.Object::class.java, java.lang.Object::class.java)
                            cache.put(1424251102, method)
                        }
                        (method as Method).invoke(null, data, data)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // newStr replaces buffer only after the loop, because the loop still reads buffer
                // from its far end.
                buffer = newStr
            }
            // The rotated and optionally reversed chars become the string in out[0].
            out[0] = String(buffer)
        }
    }
}
