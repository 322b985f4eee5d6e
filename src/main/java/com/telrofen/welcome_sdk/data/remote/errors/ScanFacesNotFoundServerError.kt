/*
 * An exception that carries a message and an integer code, compares and hashes by those two
 * fields, and builds its toString text from decoded fragments placed around them. The no-arg
 * constructor is the only one callable from outside; it sets code 2 and takes its message from the
 * companion's decrypt routine. decrypt processes its input in two-char blocks, running sixteen
 * rounds on each. Every half-round hands the mixing to a reflectively found method, which is
 * cached in a shared map under a fixed integer key. A second cached reflective method moves the
 * block position forward after each block, and roundMethodName builds the name that the round
 * method is looked up by.
 */
package com.telrofen.welcome_sdk.data.remote.errors

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.isLayoutRequested
import java.lang.reflect.Method

class ScanFacesNotFoundServerError private constructor(
    override val message: String,
    val errorCode: Int
) : Throwable() {

    /**
     * intern() gives equal message texts one shared instance, but equals still compares contents,
     * so nothing depends on that sharing.
     */
    constructor() : this(decrypt("", Color.alpha(0) + 15).intern(), 2)

    /**
     * Identical references short-circuit to true; otherwise the type, message and errorCode must
     * all match, which agrees with the fields used in hashCode.
     */
    public override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is ScanFacesNotFoundServerError) {
                return false
            }
            if (message != other.message) {
                return false
            }
            if (errorCode != other.errorCode) {
                return false
            }
        }
        return true
    }

    public override fun hashCode(): Int {
        // Int.hashCode is the value itself, so for code 2 the hash is message.hashCode() * 31 + 2.
        return message.hashCode() * 31 + errorCode.hashCode()
    }

    public override fun toString(): String {
        // 77 is only the initial capacity; the builder grows if the text is longer.
        val builder = StringBuilder(77)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // compareTo gives 1 for any positive clock reading, so the length is 37; it is 38 only if
        // the clock reads exactly zero.
        builder.append(decrypt("", 38 - elapsedRealtimeNanos.compareTo(0L))).append(message)
        builder.append(decrypt("", 11 - TextUtils.indexOf("", '0', 0)).intern()).append(errorCode)
        builder.append(decrypt("", 1 - Gravity.getAbsoluteGravity(0, 0)))
        return builder.toString()
    }

    companion object {
        private const val KEY_0 = '\uda0f'
        private const val KEY_1 = '\u9747'
        private const val KEY_2 = '\uc3a0'
        private const val KEY_3 = '\u3011'

        private var encryptedData_Decrypt_with_Key: ByteArray? = ByteArray(0)

        private var encryptedData_Decrypt_with_Key_idx = 0x0000002C

        // Decodes a string two chars at a time with a 16-round TEA-like cipher whose
        // round and advance steps are looked up reflectively and cached.
        private fun decrypt(encrypted: String, length: Int): String {
            val chars = encrypted.toCharArray()
            val position = isLayoutRequested()
            val result = CharArray(chars.size)
            // cancel holds the current block offset and is reset to zero; only the reflective
            // advance call at the end of each block moves it forward, so the loop cannot end
            // without that call.
            position.cancel = 0
            val block = CharArray(2)
            val intType = Int::class.javaPrimitiveType
            while (position.cancel < chars.size) {
                val index = position.cancel
                block[0] = chars[index]
                // Two chars are read per block, so an input of odd length would index past the
                // end.
                block[1] = chars[index + 1]
                // sum starts at 58224 and falls by 40503 each round, so after 16 rounds it ends at
                // 58224 - 648048 = -589824.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) + (KEY_0.code.toLong() xor -0x74C22BC2378256BCL).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val newRight: Char
                    try {
                        val cache = LayoutInfo.isDuplicateParentStateEnabled
                        // Both half-rounds look up the same key, so whichever half-round runs
                        // first fills the cache and the other reuses the stored method.
                        var roundMethod = cache[693029573]
                        if (roundMethod == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val roundClass = LayoutInfo.CipherOutputStream(
                                (31626 - TextUtils.indexOf("", "")).toChar(),
                                686 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                66 - zoomControlsTimeout.compareTo(0L)
                            ) as Class<*>
                            roundMethod = roundClass.getMethod(roundMethodName(0, 0, 0), intType, intType, intType, intType)
                            cache[693029573] = roundMethod
                        }
                        // The method is invoked statically with four ints, and its return value
                        // becomes the new right half.
                        newRight = (roundMethod as Method).invoke(null, right.code, mixedLeft, shiftedLeft, KEY_1.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in an InvocationTargetException; rethrowing
                        // its cause lets the underlying exception propagate.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val oldLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (KEY_2.code.toLong() xor -0x74C22BC2378256BCL).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft: Char
                    try {
                        val cache = LayoutInfo.isDuplicateParentStateEnabled
                        var roundMethod = cache[693029573]
                        if (roundMethod == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val roundClass = LayoutInfo.CipherOutputStream(
                                (packedPositionForChild.compareTo(0L) + 31627).toChar(),
                                currentThreadTimeMillis.compareTo(-1L) + 685,
                                View.MeasureSpec.getSize(0) + 65
                            ) as Class<*>
                            roundMethod = roundClass.getMethod(roundMethodName(0, 0, 0), intType, intType, intType, intType)
                            cache[693029573] = roundMethod
                        }
                        // The second half-round mixes using the right half produced just above, so
                        // the two steps must stay in this order.
                        newLeft = (roundMethod as Method).invoke(null, oldLeft.code, mixedRight, shiftedRight, KEY_3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                // The finished block is written back at the offset it was read from, before the
                // position advances.
                val offset = position.cancel
                result[offset] = block[0]
                result[offset + 1] = block[1]
                try {
                    val cache = LayoutInfo.isDuplicateParentStateEnabled
                    var advanceMethod = cache[1611344572]
                    if (advanceMethod == null) {
                        advanceMethod = (LayoutInfo.CipherOutputStream(
                            (31700 - AndroidCharacter.getMirror('0').code).toChar(),
                            338 - TextUtils.lastIndexOf("", '0', 0, 0),
                            78 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[1611344572] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, position, position)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed the input size.
            return String(result, 0, length)
        }

        // Builds the name of the reflective round method from the byte table.
        private fun roundMethodName(offset: Int, start: Byte, count: Short): String {
            var value = 109 - offset * 3
            val table = encryptedData_Decrypt_with_Key
            // With start 0 the index begins at 4, and with count 0 the size is 1.
            var index = start * 4 + 4
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            var position = 0
            // With a null table the start index shifts by one and the running value drops by size.
            if (table == null) {
                index++
                value += -size
            }
            // For the call with (0, 0, 0), size is 1, so the loop writes a single byte of value
            // 109 and returns without reading the table.
            while (true) {
                bytes[position] = value.toByte()
                position++
                if (position == size) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has size chars.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous value minus the next table byte; toByte keeps
                // only the low 8 bits.
                val step = table!![index]
                index++
                value += -step
            }
        }
    }

    /** The server's code for the failed face search. */
    val failureCode: Int
        get() = errorCode
}
