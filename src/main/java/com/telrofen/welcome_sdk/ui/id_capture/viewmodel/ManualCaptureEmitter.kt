/*
 * Handles each bitmap that a manual-capture flow emits. It stores the bitmap in the view model's
 * capture result holder, writes a debug log line made of a decoded prefix and the document type,
 * and then starts the document upload. The prefix is built at run time by decodeString.
 * decodeString resolves helper methods by reflection through LayoutInfo and caches them in the
 * shared map LayoutInfo.isDuplicateParentStateEnabled, and decodeName rebuilds those methods'
 * names from nameBytes. All counters, tables and keys live in the companion object, so every
 * emitter instance shares them and they persist between emissions.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ExpandableListView
import arithmetic.ArithmeticHelper
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.shouldUpRecreateTask
import timber.log.Timber
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Method

/**
 * Keeps only the view model per instance; creating another emitter does not reset the companion
 * counters.
 */
internal class ManualCaptureEmitter(
    private val model: IdCaptureViewModel) : FlowCollector<Bitmap> {

    /**
     * Runs the steps in order: entry guard, store the bitmap, log, start the upload, exit guard.
     */
    override suspend fun emit(bitmap: Bitmap) {
        // Parity guards: an unexpected step value aborts with a NullPointerException.
        val entry = emitToggle + 85
        // Worked trace from the initial state (emitToggle = 1): entry = 86, emitCounter = 86, step
        // = 167, emitToggle = 39; 167 is odd, so emission continues.
        emitCounter = entry % 128
        val step = emitCounter + 81
        // emitToggle ends with the same parity as step, and step has the parity of the previous
        // emitToggle (85 + 81 is even), so an odd emitToggle stays odd from call to call.
        emitToggle = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // The holder is updated before startDocumentUpload runs, so the upload starts only after
        // this bitmap is stored.
        model.captureResultHolder.updateManualCapture(bitmap)
        val type = model.documentType
        val builder = StringBuilder(58)
        // Both arguments come from platform calls on constant inputs: packed position 0 gives
        // group 0, so shift is 123, and '0' has no mirror character, so length is 48 - 6 = 42.
        val shift = (123 - ExpandableListView.getPackedPositionGroup(0L)).toByte()
        val length = AndroidCharacter.getMirror('0').code - 6
        val message = arrayOfNulls<Any>(1)
        // decodeString returns its result through message[0] rather than a return value.
        decodeString("", shift, length, message)
        // The decoded prefix is interned, then the document type is appended; 58 is only the
        // builder's starting capacity.
        Timber.d(builder.append((message[0] as String).intern()).append(type).toString())
        model.startDocumentUpload()
        // Continuing the trace: emitToggle 39 + 31 = 70 is even, so the exit check passes; an odd
        // emitToggle always makes this sum even.
        val exit = emitToggle + 31
        emitCounter = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Source for decodeName's per-byte steps; initNameTable sets it to an empty array.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        /**
         * decodeCounter and decodeToggle are stepped by decodeString and choose where its pair
         * loop starts.
         */
        private var decodeCounter: Int
        private var decodeToggle: Int
        private var emitCounter: Int
        private var emitToggle: Int
        /**
         * cipherKey is run through the reflective char helper, and the resulting code is the row
         * width of the lookup table.
         */
        private var cipherKey: Char
        /**
         * Each call to decodeString maps this table through the same helper; its initial value is
         * empty.
         */
        private var cipherTable: CharArray?

        init {
            // nameBytes must be set before any decodeName call reads it.
            initNameTable()
            decodeCounter = 0
            decodeToggle = 1
            emitCounter = 0
            emitToggle = 1
            cipherKey = '\uf35e'
            cipherTable = charArrayOf()
        }

        // Decodes an obfuscated string with the reflective cipher helpers registered in LayoutInfo.
        private fun decodeString(text: String?, shift: Byte, length: Int, out: Array<Any?>) {
            val input = text?.toCharArray()
            // The returned object serves as scratch state for the pair loop: its fields hold the
            // current position, the current pair, and the row and column values read after each
            // reflective call.
            val task = shouldUpRecreateTask()
            var table = cipherTable
            // Each entry of cipherTable is mapped through the reflective char helper into a fresh
            // array; the stored cipherTable itself is never changed.
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                for (index in 0 until size) {
                    val c = table[index]
                    val decodedChar: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        val methodCache = LayoutInfo.isDuplicateParentStateEnabled
                        // Methods are looked up once per integer key and reused from the shared
                        // map afterward.
                        var method = methodCache[1555887860]
                        if (method == null) {
                            val holder = LayoutInfo.CipherOutputStream((Color.blue(0) + 31626).toChar(),
                                685 - TextUtils.indexOf("", '0', 0),
                                65 - ((Process.getThreadPriority(0) + 20) shr 6)) as Class<*>
                            val nameIndex: Byte = 0
                            val nameLength: Byte = nameIndex
                            val name = arrayOfNulls<Any>(1)
                            // A name length of 0 produces a one-character name from decodeName's
                            // starting value without reading nameBytes.
                            decodeName(nameIndex.toInt(), nameLength.toShort(), nameLength, name)
                            method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            methodCache.put(1555887860, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the exception thrown by the invoked method, so callers see the
                        // real cause instead of a reflection wrapper.
                        throw e.cause ?: e
                    }
                    decoded[index] = decodedChar
                }
                table = decoded
            }
            val c = cipherKey
            val charValue: Char = try {
                val args = arrayOf<Any?>(c.code)
                val methodCache = LayoutInfo.isDuplicateParentStateEnabled
                // This uses the same key as the table lookup above, so whichever runs first fills
                // the cache for both.
                var method = methodCache[1555887860]
                if (method == null) {
                    val holder = LayoutInfo.CipherOutputStream((31626 - TextUtils.indexOf("", "")).toChar(),
                        686 - TextUtils.getOffsetBefore("", 0), 65 - TextUtils.getOffsetBefore("", 0)) as Class<*>
                    val nameIndex: Byte = 0
                    val nameLength: Byte = nameIndex
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameIndex.toInt(), nameLength.toShort(), nameLength, name)
                    method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    methodCache.put(1555887860, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // charIndex is the row width: an entry at row r, column c sits at table[r * charIndex
            // + c].
            val charIndex = charValue.code
            val output = CharArray(length)
            val limit: Int
            // For an odd length, the last character has no partner; it is only shifted back by
            // shift, and the pair loop stops before it.
            if (length % 2 != 0) {
                val step = decodeToggle + 121
                decodeCounter = step % 128
                limit = length - 1
                output[limit] = (input!![limit].code - shift).toChar()
            } else {
                limit = length
            }
            var position = 1
            // The start position is 0 when the stepped counter is odd, otherwise 1. For example,
            // on a first call with an even length, step = 0 + 107 is odd, so pairs start at 0.
            if (limit > 1) {
                val step = decodeCounter + 107
                decodeToggle = step % 128
                if (step % 2 != 0) {
                    position = 0
                }
                while (true) {
                    // The loop position is kept in task.dispatchDisplayHint, and the next position
                    // is taken from that field plus 2.
                    task.dispatchDisplayHint = position
                    var current = task.dispatchDisplayHint
                    if (current >= limit) {
                        break
                    }
                    val first = input!![current]
                    task.getDateOfExpiryCheckDigit = first
                    val second = input[current + 1]
                    task.cancel = second
                    // A pair of equal characters is not looked up in the table; both characters
                    // are only shifted back by shift.
                    if (first == second) {
                        val same = decodeCounter + 55
                        decodeToggle = same % 128
                        output[current] = (first.code - shift).toChar()
                        current++
                        output[current] = (second.code - shift).toChar()
                    } else {
                        val methodCache = LayoutInfo.isDuplicateParentStateEnabled
                        val pairIndex: Int = try {
                            val args = arrayOf<Any?>(task, task, charIndex, task, task, charIndex,
                                task, task, charIndex, task, task, charIndex, task)
                            var method = methodCache[-1754146101]
                            if (method == null) {
                                val classKey = (51698 - TextUtils.indexOf("", '0', 0)).toChar()
                                val classOffset = 2897 - TextUtils.indexOf("", "", 0)
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val holder = LayoutInfo.CipherOutputStream(classKey, classOffset,
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 29) as Class<*>
                                // The name is decoded with offset equal to the size of nameBytes
                                // and a length four less than that size.
                                val nameLength = nameBytes!!.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, nameLength.toShort(), (nameLength - 4).toByte(), name)
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = holder.getMethod(name[0] as String,
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType, objectType)
                                methodCache.put(-1754146101, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val indexOfChild = task.indexOfChild
                        // When the helper result differs from indexOfChild, the row fields decide
                        // the case: equal rows advance both columns through
                        // ArithmeticHelper.advance, and different rows swap columns between the
                        // two rows.
                        if (pairIndex != indexOfChild) {
                            val firstRow = task.CipherOutputStream
                            val secondRow = task.OverlayImagePainter
                            if (firstRow == secondRow) {
                                val firstColumn = ArithmeticHelper.advance(task.providesIdCaptureKitObservable,
                                    charIndex, 1, charIndex)
                                task.providesIdCaptureKitObservable = firstColumn
                                val secondColumn = ArithmeticHelper.advance(indexOfChild, charIndex, 1, charIndex)
                                task.indexOfChild = secondColumn
                                val target = task.dispatchDisplayHint
                                // The columns advanced above are also written back to task, so
                                // they stay current for later reads.
                                output[target] = table!![firstRow * charIndex + firstColumn]
                                output[target + 1] = table[secondRow * charIndex + secondColumn]
                            } else {
                                val secondIndex = secondRow * charIndex + task.providesIdCaptureKitObservable
                                val target = task.dispatchDisplayHint
                                output[target] = table!![firstRow * charIndex + indexOfChild]
                                output[target + 1] = table[secondIndex]
                            }
                        } else {
                            // When the helper result equals indexOfChild, a second reflective
                            // helper supplies the flat index of the first output character
                            // directly.
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(task, task, charIndex, charIndex, task, task,
                                    charIndex, charIndex, task, charIndex, task)
                                var method = methodCache[550220432]
                                if (method == null) {
                                    val classKey = (-1 - MotionEvent.axisFromString("")).toChar()
                                    val classOffset = View.resolveSize(0, 0) + 2119
                                    val threadTime = SystemClock.currentThreadTimeMillis()
                                    val holder = LayoutInfo.CipherOutputStream(classKey, classOffset,
                                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 52) as Class<*>
                                    val nameIndex: Byte = 0
                                    val nameLength = (nameIndex + 3).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(nameIndex.toInt(), nameLength.toShort(), (nameLength - 3).toByte(), name)
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = holder.getMethod(name[0] as String,
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType)
                                    methodCache.put(550220432, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The second output character is located from OverlayImagePainter as
                            // the row and indexOfChild as the column.
                            val secondIndex = task.OverlayImagePainter * charIndex + task.indexOfChild
                            val target = task.dispatchDisplayHint
                            output[target] = table!![firstIndex]
                            output[target + 1] = table[secondIndex]
                        }
                    }
                    position = task.dispatchDisplayHint + 2
                }
            }
            // This final pass XORs every output character with 0x359a, including any odd trailing
            // character.
            for (index in 0 until length) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            // out[0] receives the finished string, which holds exactly length characters.
            out[0] = String(output)
        }

        // Rebuilds a reflective method name from nameBytes.
        private fun decodeName(index: Int, offset: Short, length: Byte, out: Array<Any?>) {
            // The first nameBytes element read is at 4 - 3 * index, since position is incremented
            // before each byte is written.
            var position = 3 - index * 3
            val source = nameBytes
            // The first output byte is 121 - offset; each later byte is the previous value minus
            // the next element of nameBytes.
            var value = 121 - offset
            // The name has length * 4 + 1 bytes, so a length of 0 still yields one byte.
            val size = length * 4 + 1
            val bytes = ByteArray(size)
            var count: Int
            if (source == null) {
                // Only when nameBytes is null does the starting value change, to position minus
                // the value computed above.
                value = position + -value
                count = 0
            } else {
                count = 0
            }
            while (true) {
                position++
                bytes[count] = value.toByte()
                if (++count == size) {
                    // This deprecated String constructor takes 0 as the high byte of each char, so
                    // each byte becomes one character from 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += -source!![position]
            }
        }

        @JvmStatic
        fun initNameTable() {
            // Resets nameBytes and nameSeed; the companion's init calls this before any decoding.
            nameBytes = byteArrayOf()
            nameSeed = 245
        }
    }
}
