/*
 * Holds a person's first name, surname and optional birth year and country code, and renders them
 * as text by joining each value to a label built at run time. toString calls decryptString once
 * per label and once for a closing piece, each time with fixed strings, a computed char and a
 * computed offset, and reads the answer from a one-element array. decryptString walks its input
 * one char at a time, keeping its position in a counter on a PermissionOpenSettingsScreenKt
 * object. It resolves helper methods by reflection through LayoutInfo and caches them in a shared
 * map. decodeName builds some of those method names from the companion's table.
 */
package com.telrofen.welcome_sdk.ui.global_watchlist

import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import java.lang.reflect.Method

/**
 * equals, hashCode and copy are generated from the four constructor properties; only toString is
 * overridden.
 */
data class GlobalWatchlistModel(
    val firstName: String,
    val surName: String,
    val birthYear: Int? = null,
    val countryCode: String? = null
) {
    override fun toString(): String {
        // 132 is only a starting capacity, so the builder grows if the text is longer.
        val builder = StringBuilder(132)
        // decryptString returns its result through slot 0 of this array, which is then cast to
        // String.
        val firstNameLabel = arrayOfNulls<Any>(1)
        decryptString(
            "",
            (46619 - View.MeasureSpec.getMode(0)).toChar(),
            "",
            "",
            914916728 - KeyEvent.normalizeMetaState(0),
            firstNameLabel
        )
        // intern hands back the JVM's pooled instance, so repeated calls share one copy of each
        // label.
        builder.append((firstNameLabel[0] as String).intern()).append(firstName)
        val surNameLabel = arrayOfNulls<Any>(1)
        decryptString(
            "",
            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
            "",
            "",
            ExpandableListView.getPackedPositionGroup(0L),
            surNameLabel
        )
        builder.append((surNameLabel[0] as String).intern()).append(surName)
        val birthYearLabel = arrayOfNulls<Any>(1)
        decryptString(
            "",
            TextUtils.getTrimmedLength("").toChar(),
            "",
            "",
            KeyEvent.getDeadChar(0, 0),
            birthYearLabel
        )
        // A null birthYear goes through append(Any?) and is written as the text null; countryCode
        // below behaves the same way.
        builder.append((birthYearLabel[0] as String).intern()).append(birthYear)
        val countryCodeLabel = arrayOfNulls<Any>(1)
        decryptString(
            "",
            (64929 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
            "",
            "",
            ViewConfiguration.getEdgeSlop() shr 16,
            countryCodeLabel
        )
        builder.append((countryCodeLabel[0] as String).intern()).append(countryCode)
        val closing = arrayOfNulls<Any>(1)
        decryptString(
            "",
            ((Process.myPid() shr 22) + 65228).toChar(),
            "",
            "",
            -1319314568 - (ViewConfiguration.getEdgeSlop() shr 16),
            closing
        )
        // Unlike the labels, the closing piece is appended without interning.
        return builder.append(closing[0] as String).toString()
    }

    companion object {
        /**
         * decodeName reads this table by index.
         */
        private var decodeTable: ByteArray? = null
        private var decodeSeed: Int

        private var keyLong: Long
        private var keyInt: Int
        private var keyChar: Char

        // Mask applied to each key field before it is mixed into a decoded character
        private val KEY_MASK = 0xd514d671eb09a2faUL.toLong()

        /**
         * Sets every key field and the table once, when the companion is first used.
         */
        init {
            keyLong = 2372268817031500668
            keyInt = -351689990
            decodeTable = ByteArray(0)
            keyChar = '\ua2fa'
            decodeSeed = 244
        }

        // Builds a reflective method name from the decode table
        private fun decodeName(start: Byte, base: Byte, halfLength: Byte, result: Array<Any?>) {
            // The length is always odd: halfLength 0 gives 1 and halfLength 3 gives 7.
            val length = halfLength * 2 + 1
            // Sets the first char code; each later char adds the next table byte to the previous
            // one.
            var current = 120 - base
            val table = decodeTable
            // The index is bumped before each read, so the first table byte read is at start + 5.
            var tableIndex = start + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            // With a null table the first code is raised by last; with length 1, last is 0, so it
            // stays the same.
            if (table == null) {
                current += last
                index = 0
            } else {
                index = 0
            }

            while (true) {
                tableIndex++
                bytes[index] = current.toByte()
                if (index == last) {
                    // Each byte is read as unsigned, so every char code falls between 0 and 255.
                    result[0] = String(CharArray(length) { i ->
                        (bytes[i].toInt() and 0xFF).toChar()
                    })
                    return
                }
                index++
                current += table!![tableIndex]
            }
        }

        // Decodes an obfuscated string; the mixing steps are resolved reflectively through LayoutInfo
        private fun decryptString(
            data: String,
            xorChar: Char,
            tableText: String,
            keyText: String,
            offset: Int,
            variables: Array<Any?>
        ) {
            val keyCharsActual = keyText.toCharArray()
            val tableBytes = tableText.toCharArray()
            val dataChars = data.toCharArray()
            val keys = PermissionOpenSettingsScreenKt()
            // The working copies change from one char to the next, carrying state through the
            // whole loop.
            val tableBytesActual = tableBytes.copyOf()
            val keyCharsActualActual0 = keyCharsActual.copyOf()
            // These indexes need tableText to have at least one char and keyText at least three.
            tableBytesActual[0] = tableBytesActual[0].code.xor(xorChar.code).toChar()
            keyCharsActualActual0[2] = keyCharsActualActual0[2].code.plus(offset).toChar()
            val resultSize = CharArray(dataChars.size)
            // This field is the loop position, and every reflective helper receives keys, so they
            // all see it.
            keys.OverlayImagePainter = 0

            while (keys.OverlayImagePainter < dataChars.size) {
                @Suppress("UNCHECKED_CAST")
                val longVar = LayoutInfo.isDuplicateParentStateEnabled as MutableMap<Int, Any?>

                val firstIndex = try {
                    var firstMethod = longVar[2098027967]
                    if (firstMethod == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val ownerClass = LayoutInfo.CipherOutputStream(
                            (TextUtils.indexOf("", '0') + 20884).toChar(),
                            1460 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            34 - ((Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>
                        val seed: Byte = -1
                        val base = (-seed).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        // Each decodeName call here passes halfLength 0, so the name is a single
                        // char and no table byte is read.
                        decodeName(seed, base, (base - 1).toByte(), nameHolder)
                        // getMethod finds a public method with one Object parameter, and invoke
                        // with a null receiver treats it as static.
                        firstMethod = ownerClass.getMethod(nameHolder[0] as String, Any::class.java)
                        longVar[2098027967] = firstMethod
                    }
                    (firstMethod as Method).invoke(null, keys) as Int
                } catch (e: Throwable) {
                    // invoke wraps the helper's own exception in InvocationTargetException;
                    // unwrapping rethrows the original, and errors without a cause are rethrown as
                    // they are.
                    throw e.cause ?: e
                }

                val secondIndex = try {
                    var secondMethod = longVar[445522824]
                    if (secondMethod == null) {
                        val ownerClass = LayoutInfo.CipherOutputStream(
                            (52231 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                            1426 - TextUtils.indexOf("", '0', 0),
                            TextUtils.getOffsetBefore("", 0) + 33
                        ) as Class<*>
                        val seed: Byte = -1
                        val base = (seed + 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(seed, base, base, nameHolder)
                        secondMethod = ownerClass.getMethod(nameHolder[0] as String, Any::class.java)
                        longVar[445522824] = secondMethod
                    }
                    (secondMethod as Method).invoke(null, keys) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Only the first four table chars feed this value, cycling by position: position 5
                // uses index 1.
                val tableMix = tableBytesActual[keys.OverlayImagePainter % 4].code * 32718
                val keyChar1 = keyCharsActualActual0[firstIndex]
                try {
                    var stepMethod = longVar[353839383]
                    if (stepMethod == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val ownerClass = LayoutInfo.CipherOutputStream(
                            KeyEvent.keyCodeFromString("").toChar(),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 96,
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 56
                        ) as Class<*>
                        // This helper takes keys plus two ints and returns nothing used here.
                        stepMethod = ownerClass.getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        longVar[353839383] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, keys, tableMix, keyChar1.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val var24 = tableBytesActual[secondIndex].code * 32718
                val var31 = keyCharsActualActual0[firstIndex]
                val setter32 = try {
                    var var25 = longVar[-1751775216]
                    if (var25 == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val ownerClass = LayoutInfo.CipherOutputStream(
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            3239 - View.resolveSize(0, 0),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 30
                        ) as Class<*>
                        val seed: Byte = -1
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(seed, (seed.toInt() and 0x36).toByte(), 0, nameHolder)
                        val methodName = nameHolder[0] as String
                        var25 = ownerClass.getMethod(
                            methodName,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        longVar[-1751775216] = var25
                    }
                    (var25 as Method).invoke(null, var24, var31.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writing the returned char back into the key copy changes what later positions
                // read.
                keyCharsActualActual0[secondIndex] = setter32
                // Read after the helper calls, this value becomes both the table char at
                // secondIndex and the char mixed into the output.
                val tableChar = keys.CipherOutputStream.toChar()
                tableBytesActual[secondIndex] = tableChar
                val position = keys.OverlayImagePainter
                // Each output char is the XOR of the table char, the data char and the three key
                // fields, each of them first XORed with KEY_MASK.
                val mixed = (tableChar.code xor dataChars[position].code).toLong() xor (keyLong xor KEY_MASK)
                // The final toInt().toChar() keeps only the low 16 bits, so the upper bits of the
                // long mask drop out.
                resultSize[position] = ((keyInt.toLong() xor KEY_MASK).toInt().toLong()
                        xor mixed
                        xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()

                // The loop ends once the counter reaches the length of data.
                keys.OverlayImagePainter = position + 1
            }
            // The decoded text goes back to the caller through slot 0, matching how toString reads
            // it.
            variables[0] = String(resultSize)
        }
    }
}
