/*
 * ModuleTypeEntity wraps one immutable string id, returns it from getName, and bases equality and
 * hashing on it. toString puts the id between two strings that the companion's decodeChars
 * produces. decodeChars builds its output from a character table, pairwise lookups and a final
 * XOR. It calls helper methods found by reflection, caches each Method in
 * LayoutInfo.isDuplicateParentStateEnabled under a fixed int key, and gets their names from
 * decodeKeyString. Most members also update the shared companion counters cipherIndex,
 * dispatchHint, cursorA and cursorB, which stay in 0..127 through modulo 128 and whose parity
 * picks branches.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import a3.ArithmeticHelper
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringUtils2
import com.telrofen.welcome_sdk.shouldUpRecreateTask
import java.lang.reflect.Method

/**
 * Holds only the id passed at construction, so two instances with the same id compare equal and
 * hash alike.
 */
class ModuleTypeEntity(private val id: String) {

    /** The module type's name, the row's key. */
    fun getName(): String = id

    /**
     * Stores (cipherIndex + 87) % 128 in dispatchHint and returns id when that sum is even; with
     * cipherIndex 1 the sum is 88, so id is returned.
     */
    fun CipherOutputStream(): String {
        // The counter is only used for its value mod 128 and its parity; nothing in the class
        // reads it as a position.
        val counter = cipherIndex + 87
        dispatchHint = counter % 128
        if ((if (counter % 2 != 0) 32 else 34) == 34) {
            return id
        }
        throw NullPointerException()
    }

    /**
     * Compares on id only, and also advances the shared counters.
     */
    override fun equals(other: Any?): Boolean {
        val counter = cipherIndex + 113
        var reduced = counter % 128
        dispatchHint = reduced
        val parity = counter % 2
        // The ternary yields 1 when other is a different reference, so this block handles
        // non-identical objects and identity skips straight to returning true.
        if ((if (this === other) 0 else 1) != 0) {
            // Any non-ModuleTypeEntity, including null, is unequal.
            if (other !is ModuleTypeEntity) {
                return false
            }
            // The inverted ternary gives 1 when the ids match, so matching ids return true here.
            if ((if (id != other.id) 0 else 1) != 0) {
                return true
            }
            val next = dispatchHint + 55
            cipherIndex = next % 128
            return next % 2 == 0
        }
        // The identity path still advances cipherIndex from dispatchHint, keeping it in 0..127.
        reduced += 91
        cipherIndex = reduced % 128
        val reducedParity = reduced % 2
        return true
    }

    /**
     * The returned value depends only on id, matching equals, while the surrounding arithmetic
     * only moves the shared counters.
     */
    override fun hashCode(): Int {
        val counter = cipherIndex + 79
        dispatchHint = counter % 128
        val parity = counter % 2
        // String.hashCode is stable for equal content, so equal ids give equal hashes.
        val hashCode = id.hashCode()
        // cipherIndex is read again rather than the value just stored in dispatchHint, so
        // dispatchHint ends as (cipherIndex + 49) % 128.
        val next = cipherIndex + 49
        dispatchHint = next % 128
        if ((if (next % 2 != 0) 10 else 25) != 25) {
            val crash = 16 / 0
            return hashCode
        }
        return hashCode
    }

    /**
     * Builds the text as decoded prefix, then id, then decoded suffix.
     */
    override fun toString(): String {
        val id = this.id
        // 39 is only an initial capacity; the builder grows if prefix, id and suffix are longer.
        val builder = StringBuilder(39)
        // Color.blue(0) is 0, so the prefix offset passed to decodeChars is 41.
        val prefixOffset = (Color.blue(0) + 41).toByte()
        val prefixLength = 22 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        // decodeChars returns through a one-element array, so the result is read from slot 0 after
        // the call.
        val prefix = arrayOfNulls<Any>(1)
        decodeChars("", prefixOffset, prefixLength, prefix)
        // The decoded prefix is interned before the id is appended to the same builder.
        val prefixed = builder.append((prefix[0] as String).intern()).append(id)
        val suffixOffset = (121 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte()
        val suffixLength = -TextUtils.lastIndexOf("", '0', 0)
        val suffix = arrayOfNulls<Any>(1)
        decodeChars("", suffixOffset, suffixLength, suffix)
        // The suffix and the builder already holding prefix and id go to
        // StringUtils2.appendAndBuild, whose result is returned.
        val result = StringUtils2.appendAndBuild(suffix[0] as String, prefixed)
        // Counter update only; result is already final here.
        val counter = cipherIndex + 113
        dispatchHint = counter % 128
        val parity = counter % 2
        return result
    }

    companion object {
        /**
         * Step table read by decodeKeyString; set by initKeyBytes before any decode runs.
         */
        private var keyBytes: ByteArray? = null
        private var byteSeed = 0

        /**
         * Companion initializers run in declaration order, so this block sets keyBytes and
         * byteSeed before the fields below it are initialized; initKeyBytes must touch only the
         * fields declared above it.
         */
        init {
            initKeyBytes()
        }

        /**
         * cursorA and cursorB are the branch counters used inside decodeChars, and each is written
         * from the other plus a constant, mod 128.
         */
        private var cursorA = 0
        private var cursorB = 1
        private var dispatchHint = 0
        private var cipherIndex = 1
        /**
         * Its mapped value becomes width, the row length of the lookup table in decodeChars.
         */
        private var overlayChar: Char = '\uf35d'
        /**
         * Starts empty, so the mapping loop in decodeChars runs zero times unless this array is
         * filled.
         */
        private var keyChars: CharArray = CharArray(0)

        @JvmStatic
        fun initKeyBytes() {
            keyBytes = byteArrayOf()
            byteSeed = 69
        }

        // Builds a method name from the key bytes for the reflective lookups.
        private fun decodeKeyString(start: Int, count: Int, seed: Short, out: Array<Any?>) {
            // Output holds count * 3 + 1 bytes; every caller passes count 0, giving a single byte.
            var length = count * 3 + 1
            // The first byte is seed + 117; callers pass keyBytes.size, 0 or 1, so it is 117, 117
            // or 118 while keyBytes is empty.
            var value = seed + 117
            var index = 3 - start * 3
            val bytes = keyBytes
            val result = ByteArray(length)
            var pos: Int
            // With a null table the start value is index - size instead, so the first byte no
            // longer depends on seed.
            if (bytes == null) {
                val size = length
                length = size
                pos = 0
                value = index + -size
            } else {
                pos = 0
            }
            // Each pass writes the current value, then steps it down by the next key byte; with
            // length 1 it writes one byte and returns before any key byte is read.
            while (true) {
                val nextPos = pos + 1
                index++
                result[pos] = value.toByte()
                if (nextPos == length) {
                    // ISO-8859-1 maps each byte to the char of the same code, so the string length
                    // equals the byte count.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = bytes!![index]
                pos = nextPos
                value += -step
            }
        }

        // Decodes an encoded string by pairwise table lookups and a final XOR.
        private fun decodeChars(input: String?, offset: Byte, length: Int, out: Array<Any?>) {
            try {
                var index = 0
                // A null input leaves chars null; the pair loop then reads chars only when limit >
                // 1.
                val chars = input?.toCharArray()
                // task is a mutable scratch object whose fields hold the current position, the two
                // chars of a pair, and row and column values.
                val task = shouldUpRecreateTask()
                var table: CharArray? = keyChars
                // When present, every table char is mapped through the reflective one-int method
                // and the mapped copy replaces table.
                if (table != null) {
                    val size = table.size
                    val decoded = CharArray(size)
                    while ((if (index < size) 63 else 25) != 25) {
                        val counter = cursorA + 85
                        cursorB = counter % 128
                        if (counter % 2 == 0) {
                            val c = table[index]
                            val args = arrayOf<Any?>(c.code)
                            val cache = LayoutInfo.isDuplicateParentStateEnabled
                            // The Method is looked up once and cached under this key, so later
                            // calls skip getMethod and the name decode.
                            var method = cache[1555887860]
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                // The returned object is cast to Class and searched for a public
                                // method taking one int, found by the name from decodeKeyString.
                                val owner = LayoutInfo.CipherOutputStream(
                                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 31625).toChar(),
                                    686 - TextUtils.indexOf("", "", 0),
                                    ((Process.getThreadPriority(0) + 20) shr 6) + 65
                                ) as Class<*>
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeKeyString(zero.toInt(), zero.toInt(), keyBytes!!.size.toByte().toShort(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                cache[1555887860] = method
                            }
                            // invoke with a null receiver means the target must be static; the
                            // result is unboxed as Char.
                            decoded[index] = (method as Method).invoke(null, *args) as Char
                            index = index ushr 0
                            continue
                        }
                        // Odd counters take this path, which also maps table[index] and then
                        // advances index.
                        val c = table[index]
                        val args = arrayOf<Any?>(c.code)
                        val cache = LayoutInfo.isDuplicateParentStateEnabled
                        var method = cache[1555887860]
                        if (method == null) {
                            val owner = LayoutInfo.CipherOutputStream(
                                (31625 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                Color.alpha(0) + 686,
                                65 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeKeyString(zero.toInt(), zero.toInt(), keyBytes!!.size.toByte().toShort(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            cache[1555887860] = method
                        }
                        decoded[index] = (method as Method).invoke(null, *args) as Char
                        index++
                    }
                    // From here table holds the mapped chars used for the pair lookups.
                    table = decoded
                }
                // overlayChar goes through the same cached one-int method, and the result is
                // width, the number of columns per table row.
                val seedChar = overlayChar
                val width: Char
                run {
                    val args = arrayOf<Any?>(seedChar.code)
                    val cache = LayoutInfo.isDuplicateParentStateEnabled
                    var method = cache[1555887860]
                    if (method == null) {
                        val ownerChar = (KeyEvent.keyCodeFromString("") + 31626).toChar()
                        val ownerIndex = 685 - ImageFormat.getBitsPerPixel(0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val owner = LayoutInfo.CipherOutputStream(
                            ownerChar,
                            ownerIndex,
                            65 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeKeyString(zero.toInt(), zero.toInt(), keyBytes!!.size.toByte().toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        cache[1555887860] = method
                    }
                    width = (method as Method).invoke(null, *args) as Char
                }
                // The output has exactly length chars, regardless of the input string's length.
                val result = CharArray(length)
                val limit: Int
                // For odd lengths the last char is handled on its own, so the pair loop covers
                // only an even prefix.
                if ((if (length % 2 != 0) 75 else 41) != 41) {
                    val counter = cursorB + 1
                    cursorA = counter % 128
                    if (counter % 2 != 0) {
                        limit = length + 77
                        result[limit] = (chars!![limit].code % offset).toChar()
                    } else {
                        // The final char is shifted down by offset and excluded from pairing by
                        // setting limit to length - 1.
                        limit = length - 1
                        result[limit] = (chars!![limit].code - offset).toChar()
                    }
                } else {
                    // Even lengths are processed entirely in pairs.
                    limit = length
                }
                // Pairs are processed only when limit exceeds 1; otherwise only the final XOR pass
                // runs.
                if ((if (limit > 1) 67 else 25) == 67) {
                    val counter = cursorB + 23
                    cursorA = counter % 128
                    val parity = counter % 2
                    var pos = 0
                    while (true) {
                        // The position is kept in task.dispatchDisplayHint because the later
                        // lookups read the output slot from it.
                        task.dispatchDisplayHint = pos
                        var current = task.dispatchDisplayHint
                        if (current >= limit) {
                            break
                        }
                        val step = cursorA + 113
                        cursorB = step % 128
                        // On the odd branch the pair is chars[current] and chars[current + 1].
                        val equalPair = if ((if (step % 2 == 0) 0 else 1) != 1) {
                            task.getDateOfExpiryCheckDigit = chars!![current]
                            task.cancel = chars[current + 0]
                            task.getDateOfExpiryCheckDigit == task.cancel
                        } else {
                            task.getDateOfExpiryCheckDigit = chars!![current]
                            task.cancel = chars[current + 1]
                            (if (task.getDateOfExpiryCheckDigit == task.cancel) 0 else 1) != 1
                        }
                        // A pair of equal chars skips the table and has both chars shifted down by
                        // offset.
                        if (equalPair) {
                            result[current] = (task.getDateOfExpiryCheckDigit.code - offset).toChar()
                            current++
                            result[current] = (task.cancel.code - offset).toChar()
                        } else {
                            // A pair of different chars is located in the table as rows and
                            // columns, and each output char is read at row * width + column.
                            val widthCode = width.code
                            val args = arrayOf<Any?>(
                                task, task, widthCode, task, task, widthCode, task,
                                task, widthCode, task, task, widthCode, task
                            )
                            val cache = LayoutInfo.isDuplicateParentStateEnabled
                            // A separate cache key holds the 13-parameter method, whose int result
                            // is compared with task.indexOfChild.
                            var method = cache[-1754146101]
                            if (method == null) {
                                val owner = LayoutInfo.CipherOutputStream(
                                    (KeyEvent.getModifierMetaStateMask().toByte() + 51700).toChar(),
                                    2896 - TextUtils.indexOf("", '0'),
                                    View.MeasureSpec.getMode(0) + 29
                                ) as Class<*>
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeKeyString(zero.toInt(), zero.toInt(), zero.toShort(), nameOut)
                                val name = nameOut[0] as String
                                val intType = Int::class.javaPrimitiveType
                                val objectType = Any::class.java
                                val parameterTypes = arrayOf<Class<*>?>(
                                    objectType, objectType, intType, objectType, objectType, intType, objectType,
                                    objectType, intType, objectType, objectType, intType, objectType
                                )
                                method = owner.getMethod(name, *parameterTypes)
                                cache[-1754146101] = method
                            }
                            val firstIndex = (method as Method).invoke(null, *args) as Int
                            val indexOfChild = task.indexOfChild
                            // A mismatch goes to the row cases; a match takes the same-column path
                            // below.
                            if ((if (firstIndex == indexOfChild) 11 else 78) != 11) {
                                val firstRow = task.CipherOutputStream
                                val secondRow = task.OverlayImagePainter
                                // Same row: both column values are advanced through
                                // ArithmeticHelper.advance with width, then read on that row; with
                                // width 5, row 2 and column 3 the index is 2 * 5 + 3 = 13.
                                if ((if (firstRow == secondRow) 38 else 56) != 56) {
                                    task.providesIdCaptureKitObservable = ArithmeticHelper.advance(
                                        task.providesIdCaptureKitObservable, width, 1, width
                                    )
                                    val firstColumn = task.providesIdCaptureKitObservable
                                    task.indexOfChild = ArithmeticHelper.advance(indexOfChild, width, 1, width)
                                    val secondColumn = task.indexOfChild
                                    val slot = task.dispatchDisplayHint
                                    result[slot] = table!![firstRow * width.code + firstColumn]
                                    result[slot + 1] = table[secondRow * width.code + secondColumn]
                                } else {
                                    // Different rows: each char keeps its own row but takes the
                                    // other pair member's column.
                                    val secondIndex = secondRow * width.code + task.providesIdCaptureKitObservable
                                    val slot = task.dispatchDisplayHint
                                    result[slot] = table!![firstRow * width.code + indexOfChild]
                                    result[slot + 1] = table[secondIndex]
                                }
                            } else {
                                // Same column: an 11-parameter method under its own cache key
                                // gives the first table index, and the second uses
                                // OverlayImagePainter as row with indexOfChild as column.
                                val next = cursorA + 23
                                cursorB = next % 128
                                val nextParity = next % 2
                                val sameArgs = arrayOf<Any?>(
                                    task, task, widthCode, widthCode, task, task,
                                    widthCode, widthCode, task, widthCode, task
                                )
                                var sameMethod = cache[550220432]
                                if (sameMethod == null) {
                                    val owner = LayoutInfo.CipherOutputStream(
                                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                        2119 - View.combineMeasuredStates(0, 0),
                                        TextUtils.indexOf("", '0') + 54
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeKeyString(zero.toInt(), zero.toInt(), (zero + 1).toByte().toShort(), nameOut)
                                    val name = nameOut[0] as String
                                    val intType = Int::class.javaPrimitiveType
                                    val objectType = Any::class.java
                                    val parameterTypes = arrayOf<Class<*>?>(
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                    sameMethod = owner.getMethod(name, *parameterTypes)
                                    cache[550220432] = sameMethod
                                }
                                val sameIndex = (sameMethod as Method).invoke(null, *sameArgs) as Int
                                val secondIndex = task.OverlayImagePainter * width.code + task.indexOfChild
                                val slot = task.dispatchDisplayHint
                                result[slot] = table!![sameIndex]
                                result[slot + 1] = table[secondIndex]
                            }
                        }
                        // Steps two slots from the position stored in task, so each pass writes
                        // result[slot] and result[slot + 1].
                        pos = task.dispatchDisplayHint + 2
                    }
                }
                // Every output char, paired or shifted, is XORed with 0x359a over the full length.
                var k = 0
                while (k < length) {
                    result[k] = (result[k].code xor 0x359a).toChar()
                    k++
                    val next = cursorB + 73
                    cursorA = next % 128
                    val nextParity = next % 2
                }
                // The caller reads the decoded text from out[0].
                out[0] = String(result)
            } catch (e: Throwable) {
                // Reflective failures surface their underlying cause.
                throw e.cause ?: e
            }
        }
    }
}
