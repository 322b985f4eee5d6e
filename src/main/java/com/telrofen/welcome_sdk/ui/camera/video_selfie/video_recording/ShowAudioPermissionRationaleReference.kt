/*
 * Holds a zero-argument function reference whose invoke calls showAudioPermissionRationale on a
 * VideoRecordingFragment receiver. The reference's name and signature strings are produced at
 * construction by the companion's decryptString. decryptString handles the input two chars at a
 * time through 16 rounds, and each half is updated by a static method looked up by reflection and
 * cached in LayoutInfo.methodCache. A second reflected method moves the shared CipherCursor
 * forward. decodeMethodName builds the names for those lookups from the companion's nameBytes and
 * nameSeed, which init sets before any instance exists.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherCursor
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Passes arity 0, the receiver, VideoRecordingFragment as owner, then name and signature strings
 * from decryptString, interned so every construction shares one String instance per value.
 */
internal class ShowAudioPermissionRationaleReference(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    VideoRecordingFragment::class.java,
    decryptString(
        "",
        run {
            /**
             * convertQuartSecToDecDegrees(0) returns 0.0, so the sign term is 0 and the length
             * passed is 28.
             */
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            28 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        }
    ).intern(),
    decryptString(
        "",
        run {
            // complexToFloat(0) is 0.0f, so the sign term is 0 and the length passed is 31.
            val complex = TypedValue.complexToFloat(0)
            31 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)
        }
    ).intern(),
    0
), Function0<Any?> {

    override fun invoke() {
        // Worked trace from the starting counters (A=0, B=1): B becomes 97, invokeTarget leaves B
        // at 103, then next is 164, so A becomes 36 and the even check returns normally.
        val step = invokeCounterA + 97
        invokeCounterB = step % 128
        invokeTarget()
        val next = invokeCounterB + 61
        invokeCounterA = next % 128
        // Returns only when next is even; an odd value falls through to the ArithmeticException
        // below.
        if (next % 2 == 0) {
            return
        }
        // Counter parity check.
        throw ArithmeticException("/ by zero")
    }

    // Both branches cast the receiver to VideoRecordingFragment, so any other receiver makes the
    // cast throw ClassCastException before the rationale is shown.
    fun invokeTarget() {
        val step = invokeCounterB + 5
        invokeCounterA = step % 128
        if (step % 2 == 0) {
            (this.receiver as VideoRecordingFragment).showAudioPermissionRationale()
            val next = invokeCounterA + 1
            invokeCounterB = next % 128
            // On the even-step path, the method returns only when next is odd; the odd-step path
            // below throws NullPointerException after the call in every case.
            if (next % 2 != 0) {
                return
            }
            throw NullPointerException()
        }
        (this.receiver as VideoRecordingFragment).showAudioPermissionRationale()
        throw NullPointerException()
    }

    // State shared by every instance: counters rewritten on each invoke and decrypt call, the four
    // key chars used in the round mixing, and the name table read by decodeMethodName.
    companion object {
        private var nameBytes: ByteArray? = null
        private var nameSeed: Int = 0
        private var decryptCounterA: Int = 0
        private var decryptCounterB: Int = 1
        private var invokeCounterA: Int = 0
        private var invokeCounterB: Int = 1
        private val keyA = '\u07a1'
        private val keyB = '\u35f4'
        private val keyC = '\uac0b'
        private val keyD = '\u8a2e'

        init {
            // Runs once when the companion is initialised, so decodeMethodName sees a non-null
            // table before the first constructor argument is decrypted.
            initNameTable()
        }

        @JvmStatic
        fun initNameTable() {
            nameBytes = byteArrayOf()
            nameSeed = 0
        }

        // Decrypts the string two chars at a time through reflectively resolved round functions.
        private fun decryptString(encrypted: String?, length: Int): String {
            // A null input leaves source null, so the source!! below throws NullPointerException.
            val source = if (encrypted != null) {
                val step = decryptCounterA + 33
                decryptCounterB = step % 128
                encrypted.toCharArray()
            } else {
                null
            }
            // The cursor index is both read and write position; only the reflected advance call
            // moves it, so the outer loop ends only if that call moves index forward.
            val cursor = CipherCursor()
            val result = CharArray(source!!.size)
            cursor.index = 0
            val pair = CharArray(2)

            while (true) {
                val position = cursor.index
                if (position >= source.size) {
                    break
                }

                pair[0] = source[position]
                // Reads position + 1, so a source of odd length throws
                // ArrayIndexOutOfBoundsException on its last char.
                pair[1] = source[position + 1]

                // delta falls by 40503 per round; after 16 rounds it reaches 58224 - 648048 =
                // -589824, well within Int range.
                var delta = 58224
                var round = 0

                try {
                    while (round < 16) {
                        val step = decryptCounterB + 5
                        decryptCounterA = step % 128
                        val right = pair[1].code
                        val left = pair[0].code

                        // Mixes the left half with delta and with (left shl 4) plus a key char
                        // that toChar cuts to 16 bits; the reflected round method combines this
                        // with the right half, left ushr 5 and keyA.
                        val mixedLeft = (left + delta) xor
                            ((left shl 4) + (keyC.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                        val shiftedLeft = left ushr 5
                        val cache = LayoutInfo.methodCache
                        // Looks up the cache first and resolves by reflection only on a miss; the
                        // second round reads the same key, so once this stores a method the second
                        // lookup block is skipped.
                        var firstRound = cache[693029573]
                        if (firstRound == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val roundClass = LayoutInfo.resolveClass(
                                (31627 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 686,
                                ExpandableListView.getPackedPositionGroup(0L) + 65
                            ) as Class<*>
                            val seed = nameSeed.toByte()
                            val name = decodeMethodName(seed.toInt(), seed.toInt(), seed.toInt())
                            val intType = Int::class.javaPrimitiveType
                            firstRound = roundClass.getMethod(name, intType, intType, intType, intType)
                            cache[693029573] = firstRound
                        }
                        // Called with a null receiver, so the round method is static; its boxed
                        // result is cast to Char and becomes the new right half.
                        val newRight = (firstRound as Method).invoke(null, right, mixedLeft, shiftedLeft, keyA.code) as Char

                        pair[1] = newRight
                        val leftAgain = pair[0].code
                        val rightCode = newRight.code
                        val mixedRight = (rightCode + delta) xor
                            ((rightCode shl 4) + (keyB.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                        val shiftedRight = rightCode ushr 5
                        var secondRound = cache[693029573]
                        if (secondRound == null) {
                            val classChar = (31626 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                            val classIndex = 685 - TextUtils.lastIndexOf("", '0')
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val roundClass = LayoutInfo.resolveClass(
                                classChar,
                                classIndex,
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 65
                            ) as Class<*>
                            val seed = nameSeed.toByte()
                            val name = decodeMethodName(seed.toInt(), seed.toInt(), seed.toInt())
                            val intType = Int::class.javaPrimitiveType
                            secondRound = roundClass.getMethod(name, intType, intType, intType, intType)
                            cache[693029573] = secondRound
                        }
                        // The updated right half now drives the left half's update, which uses
                        // keyD in place of keyA.
                        pair[0] = (secondRound as Method).invoke(null, leftAgain, mixedRight, shiftedRight, keyD.code) as Char

                        delta -= 40503
                        round++
                        val next = decryptCounterB + 11
                        decryptCounterA = next % 128
                    }

                    val writeAt = cursor.index
                    // Both chars go to the cursor's current index, so each output pair sits at the
                    // same offsets as its source pair.
                    result[writeAt] = pair[0]
                    result[writeAt + 1] = pair[1]

                    // Cached under its own key, separate from the round method, and called with
                    // the cursor as both arguments.
                    var advance = LayoutInfo.methodCache[1611344572]
                    if (advance == null) {
                        advance = (LayoutInfo.resolveClass(
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 31652).toChar(),
                            339 - View.resolveSize(0, 0),
                            78 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[1611344572] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in InvocationTargetException; rethrowing the
                    // cause lets callers see the underlying exception, and any other Throwable is
                    // rethrown as is.
                    throw e.cause ?: e
                }
            }

            // Returns only the first length chars; a length above the source size makes the String
            // constructor throw.
            return String(result, 0, length)
        }

        // Builds the round method name from the byte table.
        private fun decodeMethodName(first: Int, second: Int, third: Int): String {
            // The output length is 1 - 4 * first, so first must be 0 or negative; a positive first
            // gives a negative size and ByteArray throws NegativeArraySizeException.
            val length = 1 - first * 4
            var value = second * 2 + 109
            val table = nameBytes
            var position = third * 3 + 4
            val out = ByteArray(length)
            var index = 0
            if (table == null) {
                // With no table, value and position are adjusted once; the loop still dereferences
                // table!! whenever more than one byte is needed.
                value = -value + position
                position++
            }
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                if (next == length) {
                    // The String(byte[], hibyte) constructor maps each byte to a char with high
                    // byte 0.
                    return java.lang.String(out, 0).toString()
                }
                // Each later byte is the running value minus the next table entry, so the table
                // must hold length - 1 entries from the start position onward.
                value = -table!![position] + value
                position++
                index = next
            }
        }
    }
}
