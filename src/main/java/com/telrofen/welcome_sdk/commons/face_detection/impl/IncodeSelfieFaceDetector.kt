/*
 * Runs face detection on a bitmap through a SelfieFaceDetectorKit taken from a RecogManager, and
 * logs how long each call took and what it found. The log texts are not stored as plain strings;
 * they are built at runtime by the companion's decryptString. That routine works from a cipher
 * alphabet and a key character, and it calls helper methods that it looks up by reflection, names
 * through decodeMethodName and keeps in LayoutInfo.methodCache. The companion init has to fill
 * methodNameBytes and the cipher tables before any instance is built, because the constructor
 * already calls decryptString.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl

import arithmetic.ArithmeticHelper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.annotation.Keep
import com.telrofen.recogkitandroid.Face
import com.telrofen.recogkitandroid.RecogKitInvalidInputException
import com.telrofen.recogkitandroid.RecogKitProcessException
import com.telrofen.recogkitandroid.SelfieFaceDetectorKit
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.IFaceDetector
import timber.log.Timber
import java.lang.reflect.Method

@Keep
class IncodeSelfieFaceDetector(
    manager: RecogManager
) : IFaceDetector {

    /**
     * All instances share this state: the encoded tables and the routines that decode log text
     * from them.
     */
    companion object {

        /**
         * Every detect call passes this value as the second argument to
         * SelfieFaceDetectorKit.detect.
         */
        const val INCODE_FACE_DETECTOR_THRESHOLD = 0.95f

        /**
         * This stays null until initMethodNameBytes runs, and decodeMethodName reads it on every
         * call.
         */
        private var methodNameBytes: ByteArray? = null
        private var cipherKeySeed: Char = '\u0000'
        private var cipherAlphabet: CharArray? = null

        /**
         * The companion is initialised before any instance, so both tables are set before the
         * constructor calls decryptString.
         */
        init {
            initMethodNameBytes()
            initCipherTables()
        }

        /**
         * This is public and static, so calling it again resets the key seed and alphabet that
         * every later decryptString call reads.
         */
        @JvmStatic
        fun initCipherTables() {
            cipherKeySeed = '\uf35d'
            cipherAlphabet = charArrayOf()
        }

        @JvmStatic
        fun initMethodNameBytes() {
            methodNameBytes = byteArrayOf()
        }

        /**
         * Decodes an encoded string into out[0]. Character pairs are mapped through the
         * cipher alphabet using helper methods resolved by reflection, then xor-masked.
         */
        private fun decryptString(encrypted: String, offset: Byte, length: Int, out: Array<Any?>) {
            val chars = encrypted.toCharArray()
            val state = CipherState()
            var alphabet = cipherAlphabet
            // When an alphabet is set, each character goes through a reflective single-int method,
            // and the mapped copy serves only for this call while the stored table stays as it
            // was.
            if (alphabet != null) {
                val size = alphabet.size
                val decodedAlphabet = CharArray(size)
                for (i in 0 until size) {
                    val encodedChar = alphabet[i]
                    val decodedChar = try {
                        val args = arrayOf<Any?>(encodedChar.code)
                        val cache = LayoutInfo.methodCache
                        // The shared cache is checked first; on a miss, the class is resolved and
                        // the method name decoded, and the result is stored, so reflection runs
                        // only once per cache key.
                        var method = cache[1555887860]
                        if (method == null) {
                            val classKey = (31626 - TextUtils.getCapsMode("", 0, 0)).toChar()
                            val classOffset = View.MeasureSpec.getMode(0) + 686
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            // The sign test maps the fraction to 1, 0 or -1, so the third argument
                            // is 64, 65 or 66.
                            val targetClass = LayoutInfo.resolveClass(
                                classKey, classOffset,
                                65 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                            ) as Class<*>
                            val seed: Byte = -1
                            val nameLength = methodNameBytes!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(seed, (seed + 1).toByte().toShort(), nameLength.toShort(), name)
                            method = targetClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache.put(1555887860, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // An exception thrown inside an invoked method arrives wrapped, so its
                        // cause is rethrown; if there is no cause, the original throwable is
                        // rethrown.
                        throw e.cause ?: e
                    }
                    decodedAlphabet[i] = decodedChar
                }
                alphabet = decodedAlphabet
            }

            // The key character comes from the same cached method, applied to cipherKeySeed, and
            // key.code acts as the row width: alphabet slots are read as row * key.code + column.
            val keySeed = cipherKeySeed
            val key = try {
                val args = arrayOf<Any?>(keySeed.code)
                val cache = LayoutInfo.methodCache
                var method = cache[1555887860]
                if (method == null) {
                    val classKey = (31626 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                    val classOffset = 686 - View.combineMeasuredStates(0, 0)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val targetClass = LayoutInfo.resolveClass(
                        classKey, classOffset,
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 64
                    ) as Class<*>
                    val seed: Byte = -1
                    val nameLength = methodNameBytes!!.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(seed, (seed + 1).toByte().toShort(), nameLength.toShort(), name)
                    method = targetClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache.put(1555887860, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(length)
            // An odd trailing character is only shifted by the offset
            val pairLength: Int
            // For example, length 5 gives pairLength 4, and result[4] is chars[4] minus offset,
            // while indices 0 to 3 are decoded as pairs.
            if (length % 2 != 0) {
                pairLength = length - 1
                result[pairLength] = (chars[pairLength].code - offset).toChar()
            } else {
                pairLength = length
            }

            // state.index walks the input two characters at a time, and both characters of each
            // pair are stored in state before any lookup.
            if (pairLength > 1) {
                state.index = 0
                while (true) {
                    val index = state.index
                    if (index >= pairLength) {
                        break
                    }
                    val first = chars[index]
                    state.first = first
                    val second = chars[index + 1]
                    state.second = second
                    // A pair of two equal characters skips every lookup, and each character is
                    // only shifted down by offset.
                    if (first != second) {
                        // The returned int is compared with state.secondColumn, which is read from
                        // state after this call.
                        val lookupResult = try {
                            val args = arrayOf<Any?>(
                                state, state, key.code, state, state, key.code, state,
                                state, key.code, state, state, key.code, state
                            )
                            val cache = LayoutInfo.methodCache
                            var method = cache[-1754146101]
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val classKey =
                                    ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 51699).toChar()
                                val classOffset = TextUtils.indexOf("", '0') + 2898
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val targetClass = LayoutInfo.resolveClass(
                                    classKey, classOffset,
                                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 28
                                ) as Class<*>
                                val seed: Byte = -1
                                val nameOffset = (seed + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(seed, nameOffset.toShort(), nameOffset.toShort(), name)
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = targetClass.getMethod(
                                    name[0] as String,
                                    objectType, objectType, intType, objectType, objectType, intType, objectType,
                                    objectType, intType, objectType, objectType, intType, objectType
                                )
                                cache.put(-1754146101, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = state.secondColumn
                        // On a match, the first output comes from the index returned by a second
                        // reflective method, and the second from secondRow * key.code +
                        // secondColumn; for example, key 5, row 2 and column 3 give index 13.
                        if (lookupResult == secondColumn) {
                            val encodedIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state
                                )
                                val cache = LayoutInfo.methodCache
                                var method = cache[550220432]
                                if (method == null) {
                                    val classKey = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                                    val uptimeMillis = SystemClock.uptimeMillis()
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    val targetClass = LayoutInfo.resolveClass(
                                        classKey,
                                        2120 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 52
                                    ) as Class<*>
                                    val seed: Byte = -1
                                    val nameOffset = (seed + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(seed, nameOffset.toShort(), (nameOffset + 1).toByte().toShort(), name)
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = targetClass.getMethod(
                                        name[0] as String,
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                    cache.put(550220432, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            val position = state.index
                            result[position] = alphabet!![encodedIndex]
                            result[position + 1] = alphabet[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // In the same row, both columns are replaced by
                            // ArithmeticHelper.addWrapped results and written back into state
                            // before they are used to index the alphabet.
                            if (firstRow == secondRow) {
                                val firstColumn = ArithmeticHelper.addWrapped(state.firstColumn, key.code, 1, key.code)
                                state.firstColumn = firstColumn
                                val nextSecondColumn = ArithmeticHelper.addWrapped(secondColumn, key.code, 1, key.code)
                                state.secondColumn = nextSecondColumn
                                val position = state.index
                                result[position] = alphabet!![firstRow * key.code + firstColumn]
                                result[position + 1] = alphabet[secondRow * key.code + nextSecondColumn]
                            } else {
                                val secondIndex = secondRow * key.code + state.firstColumn
                                val position = state.index
                                result[position] = alphabet!![firstRow * key.code + secondColumn]
                                result[position + 1] = alphabet[secondIndex]
                            }
                        }
                    } else {
                        result[index] = (first.code - offset).toChar()
                        result[index + 1] = (second.code - offset).toChar()
                    }
                    state.index += 2
                }
            }

            // Every output character is xor-masked at the end, including the offset-shifted ones.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            // The result is returned through a one-element array that the caller reads as out[0].
            out[0] = String(result)
        }

        /**
         * Builds a reflective method name into out[0] from the encoded name bytes.
         */
        private fun decodeMethodName(seed: Byte, count: Short, offset: Short, out: Array<Any?>) {
            // Every call shown passes a count of 0, which makes length 1.
            val length = 1 - count * 3
            val source = methodNameBytes
            // The source index begins at seed + 4 and is advanced before each read.
            var sourceIndex = seed + 4
            var value = offset + 117
            val decoded = ByteArray(length)
            var position = 0
            // Without name bytes, the first value comes from the index arithmetic instead of from
            // the offset.
            if (source == null) {
                value = sourceIndex - length
            }
            // When length is 1, the loop stores offset + 117 as the only byte and returns before
            // reading the source, so an offset of 1 stores 118.
            while (true) {
                sourceIndex++
                val next = position + 1
                decoded[position] = value.toByte()
                if (next == length) {
                    // The hibyte String constructor makes each byte a char whose high byte is 0.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                // Each following byte is the previous value minus the next source entry, truncated
                // to a byte.
                value -= source!![sourceIndex]
                position = next
            }
        }
    }

    /**
     * A null kit leaves the detector non-operational, and detect then returns an empty list.
     */
    private val selfieFaceDetectorKit: SelfieFaceDetectorKit?

    init {
        // While elapsedRealtime is positive, offset is 7; it would be 8 at zero and 9 if negative.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val offset = (8 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toByte()
        val length = KeyEvent.getDeadChar(0, 0) + 33
        val message = arrayOfNulls<Any>(1)
        decryptString("", offset, length, message)
        // A constructor message is decoded and logged at debug level before the kit is read.
        Timber.d((message[0] as String).intern())
        // The kit is read once, so the instance does not see later changes to the manager's kit.
        selfieFaceDetectorKit = manager.selfieFaceDetectorKit
    }

    /**
     * Runs the kit with the fixed threshold, times the call in milliseconds and returns the kit's
     * list, or an empty list on failure.
     */
    override fun detect(bitmap: Bitmap): ArrayList<Face> {
        val time = System.currentTimeMillis()
        // This empty list is returned when the kit is null or detection throws one of the two
        // caught exceptions.
        var faces = ArrayList<Face>()
        var invalidInputException: RecogKitInvalidInputException? = null
        var processException: RecogKitProcessException? = null
        // Only the kit's invalid-input and process exceptions are caught; any other exception
        // leaves the method without logging.
        try {
            selfieFaceDetectorKit?.let { selfieFaceDetectorKit ->
                faces = selfieFaceDetectorKit.detect(bitmap, INCODE_FACE_DETECTOR_THRESHOLD)
            }
        } catch (e: RecogKitInvalidInputException) {
            invalidInputException = e
        } catch (e: RecogKitProcessException) {
            processException = e
        }

        // At most one of the two exceptions can be set, because the first exception thrown ends
        // the try block.
        if (invalidInputException != null) {
            Timber.e(invalidInputException)
        } else if (processException != null) {
            Timber.e(processException)
        }
        val responseTime = System.currentTimeMillis()
        val timeOffset = (16 - Drawable.resolveOpacity(0, 0)).toByte()
        val timeLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 44
        val timeMessage = arrayOfNulls<Any>(1)
        decryptString("", timeOffset, timeLength, timeMessage)
        // The elapsed time and the face count are passed as format arguments to the decoded
        // message.
        Timber.d((timeMessage[0] as String).intern(), responseTime - time, faces.size)
        // The first face is logged only when the list is non-empty, so faces[0] is never read from
        // an empty list.
        if (faces.size > 0) {
            val faceOffset = (android.os.Process.getGidForName("") + 65).toByte()
            val faceLength = View.MeasureSpec.getSize(0) + 14
            val faceMessage = arrayOfNulls<Any>(1)
            decryptString("", faceOffset, faceLength, faceMessage)
            Timber.d((faceMessage[0] as String).intern(), faces[0])
        }
        return faces
    }

    /**
     * Reports whether the manager supplied a kit when this instance was constructed.
     */
    override fun isOperational(): Boolean {
        return selfieFaceDetectorKit != null
    }
}
