/*
 * Holds one document scan record as an immutable value: a timestamp, an optional label, document
 * type and note, and two booleans, with accessors, equality, hashing, a text form and a masked
 * copy. Every accessor and most helpers move two shared companion counters, flowState and
 * flowSeed, modulo 128. Several methods return only when a derived step has a given parity, so
 * results depend on the order of calls across all instances. The text form is built from pieces
 * that decodeString produces. decodeString maps a character table and an encoded width through
 * static methods found by reflection and cached in LayoutInfo.methodCache, then rewrites
 * characters in pairs. Copying and the flag read both pass through dispatch, which picks its
 * branch from the sum of two integer keys.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import arithmetic.IndexMath
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringBuilderUtils
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.lang.reflect.Method

/**
 * Fields are private vals set only by the constructor; callers read them through the accessors
 * below, and the companion's copy builds a new instance instead of changing one.
 */
class DocumentScanEntity(
    private val timestamp: Long,
    private val label: String?,
    private val documentType: DocumentType?,
    private val note: String?,
    private val flag: Boolean,
    private val enabled: Boolean
) {

    /**
     * Returns the note only when flowSeed + 57 is even and otherwise throws NullPointerException;
     * either way flowState becomes that sum mod 128. From the initial counters (flowState 0,
     * flowSeed 1) the step is 58, so the note is returned, flowState becomes 58 and flowSeed
     * becomes (58 + 35) % 128 = 93.
     */
    fun getNote(): String? {
        val step = flowSeed + 57
        var next = step % 128
        flowState = next
        if (step % 2 == 0) {
            val note = this.note
            next += 35
            flowSeed = next % 128
            return note
        }
        throw NullPointerException()
    }

    /**
     * Returns documentType when flowSeed + 79 is even and throws NullPointerException otherwise;
     * flowSeed is not changed here, so two calls in a row see the same parity unless another
     * method moves it in between.
     */
    fun getDocumentType(): DocumentType? {
        val step = flowSeed + 79
        flowState = step % 128
        if (step % 2 == 0) {
            return documentType
        }
        throw NullPointerException()
    }

    /**
     * Never branches and always returns the field; the second flowSeed write replaces the first,
     * so the net effect is flowSeed = (flowState + 51) % 128, for example 51 when flowState is 0.
     */
    fun getTimestamp(): Long {
        val state = flowState
        flowSeed = (state + 107) % 128
        val timestamp = this.timestamp
        flowSeed = (state + 51) % 128
        return timestamp
    }

    /**
     * Stores (flowSeed + 119) % 128 in flowState, adds 43 and stores that mod 128 in flowSeed, and
     * returns the label only when the unreduced sum is odd. From flowSeed 1: step 120, flowState
     * 120, after 163, which is odd, so the label is returned and flowSeed becomes 35.
     */
    fun getLabel(): String? {
        val step = flowSeed + 119
        val next = step % 128
        flowState = next
        val label = this.label
        val after = next + 43
        flowSeed = after % 128
        if (after % 2 != 0) {
            return label
        }
        throw NullPointerException()
    }

    /**
     * Compares fields in declaration order and stops at the first mismatch; label and note use
     * Kotlin ==, so two nulls match, while documentType is compared by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DocumentScanEntity) {
            // For an argument of another type the result also depends on the counters: an even
            // flowState + 67 throws ArithmeticException instead of returning false.
            val step = flowState + 67
            flowSeed = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return false
        }
        if (timestamp != other.timestamp) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (documentType !== other.documentType) {
            flowSeed = (flowState + 29) % 128
            return false
        }
        // flag and enabled are compared only after the notes match; a note mismatch falls through
        // to the final false.
        if (note == other.note) {
            if (flag != other.flag) {
                flowState = (flowSeed + 11) % 128
                return false
            }
            if (enabled == other.enabled) {
                return true
            }
        }
        return false
    }

    /**
     * Combines the six fields with a multiply-by-31 chain, using 0 for a null label, type or note
     * and 1 or 0 for each boolean, so equal entities hash alike. Example with timestamp 2, all
     * three nullable fields null and both booleans false: the running values are 62, 1922, 59582,
     * 1847042 and 57258302, and the last is the result.
     */
    override fun hashCode(): Int {
        flowState = (flowSeed + 13) % 128
        val timestampHash = timestamp.hashCode() * 31
        val label = this.label
        val labelHash = (timestampHash + (label?.hashCode() ?: 0)) * 31
        val type = documentType
        val typeHash: Int
        if (type == null) {
            flowSeed = (flowState + 63) % 128
            typeHash = 0
        } else {
            typeHash = type.hashCode()
        }
        val withType = (labelHash + typeHash) * 31
        val note = this.note
        val withNote = (withType + (note?.hashCode() ?: 0)) * 31
        val flagValue = if (flag) 1 else 0
        // The inner conditional maps flagValue to itself, so this step adds exactly 0 or 1 before
        // multiplying.
        val withFlag = (withNote + (if (flagValue != 0) 1 else flagValue)) * 31
        var enabledValue = if (this.enabled) 1 else 0
        if (enabledValue != 0) {
            flowState = (flowSeed + 81) % 128
            enabledValue = 1
        }
        val result = withFlag + enabledValue
        // The computed hash is returned only when flowSeed + 23 is even; an odd sum throws
        // ArithmeticException after all the work is done.
        val step = flowSeed + 23
        flowState = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Both branches read the field, but only the branch for an even flowSeed + 19 returns it; the
     * odd branch throws ArithmeticException.
     */
    fun isEnabled(): Boolean {
        val step = flowSeed + 19
        flowState = step % 128
        val enabled: Boolean
        if (step % 2 == 0) {
            enabled = this.enabled
        } else {
            enabled = this.enabled
            throw ArithmeticException("/ by zero")
        }
        return enabled
    }

    /**
     * Appends timestamp, label, type, note, flag and enabled in that order, each preceded by a
     * piece that decodeString writes into a one-slot array. The final piece and the builder then
     * go to StringBuilderUtils.appendAndBuild. Each piece's shift and length are a constant
     * adjusted by a platform query, and the finished text is returned only when flowSeed + 63 is
     * even.
     */
    override fun toString(): String {
        val timestamp = this.timestamp
        val label = this.label
        val type = documentType
        val note = this.note
        val flag = this.flag
        val enabled = this.enabled
        // 167 is only the starting capacity; the builder grows if the text is longer.
        val builder = StringBuilder(167)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val shift0 = (46 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toByte()
        val length0 = View.resolveSizeAndState(0, 0, 0) + 22
        val out0 = arrayOfNulls<Any>(1)
        decodeString("",
                shift0, length0, out0)
        // Each leading piece is interned before it is appended, while the closing piece goes to
        // appendAndBuild as it is.
        val builder1 = builder.append((out0[0] as String).intern()).append(timestamp)
        val shift1 = (View.MeasureSpec.makeMeasureSpec(0, 0) + 44).toByte()
        val length1 = Color.alpha(0) + 15
        val out1 = arrayOfNulls<Any>(1)
        decodeString("", shift1, length1, out1)
        val builder2 = builder1.append((out1[0] as String).intern()).append(label)
        val shift2 = (View.MeasureSpec.getMode(0) + 100).toByte()
        val length2 = MotionEvent.axisFromString("") + 16
        val out2 = arrayOfNulls<Any>(1)
        decodeString("", shift2, length2, out2)
        val builder3 = builder2.append((out2[0] as String).intern()).append(type)
        val shift3 = (7 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte()
        val length3 = View.resolveSize(0, 0) + 11
        val out3 = arrayOfNulls<Any>(1)
        decodeString("", shift3, length3, out3)
        val builder4 = builder3.append((out3[0] as String).intern()).append(note)
        val complexToFloat = TypedValue.complexToFloat(0)
        val shift4 = ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 24).toByte()
        val length4 = Gravity.getAbsoluteGravity(0, 0) + 14
        val out4 = arrayOfNulls<Any>(1)
        decodeString("", shift4, length4, out4)
        val builder5 = builder4.append((out4[0] as String).intern()).append(flag)
        val shift5 = (70 - Color.blue(0)).toByte()
        val length5 = View.resolveSizeAndState(0, 0, 0) + 11
        val out5 = arrayOfNulls<Any>(1)
        decodeString("", shift5, length5, out5)
        val builder6 = builder5.append((out5[0] as String).intern()).append(enabled)
        val shift6 = (91 - ImageFormat.getBitsPerPixel(0)).toByte()
        val length6 = 1 - (android.os.Process.myTid() shr 22)
        val out6 = arrayOfNulls<Any>(1)
        decodeString("", shift6, length6, out6)
        val text = StringBuilderUtils.appendAndBuild(out6[0] as String, builder6)
        val step = flowSeed + 63
        flowState = step % 128
        if (step % 2 == 0) {
            return text
        }
        throw NullPointerException()
    }

    /**
     * Reaches readFlag through dispatch: the keys sum to -405019380 + 405019381 = 1, the one value
     * dispatch sends to readFlag, and the identity-hash salt cancels out of that test.
     */
    fun isFlag(): Boolean {
        return dispatch(arrayOf<Any?>(this), -405019380, 405019381,
                System.identityHashCode(this)) as Boolean
    }

    // Names the generated DAO binds the columns under.
    fun getId(): Long = getTimestamp()

    /**
     * Delegates to getLabel, so it follows the same parity rule and counter updates.
     */
    fun getFirstText(): String? = getLabel()

    /**
     * Delegates to getNote and so returns only when flowSeed + 57 is even.
     */
    fun getSecondText(): String? = getNote()

    /**
     * Delegates to isEnabled, not to the flag field, so it reports enabled.
     */
    fun isFlagged(): Boolean = isEnabled()

    /**
     * Holds state shared by every instance: the counters that the accessors move, and the inputs
     * that decodeString and decodeMethodName read.
     */
    companion object {
        // Delta bytes that decodeMethodName subtracts one by one; initKeys sets it, and one lookup
        // in decodeString reads its size with !!.
        private var methodNameData: ByteArray? = null
        private var methodNameSeed = 0
        // decodeFlowState and decodeFlowSeed are moved only inside decodeString, while flowState
        // and flowSeed are moved by the accessors, equals, hashCode, toString and the copy
        // helpers.
        private var decodeFlowState = 0
        private var decodeFlowSeed = 0
        private var flowState = 0
        private var flowSeed = 0
        // Its char code goes through the reflective single-int method to give tableWidth, the row
        // length used to turn rows and columns into table positions.
        private var encodedWidth = '\u0000'
        // Characters of the lookup grid; decodeString maps each one through the reflective method
        // before use and skips that mapping when the table is null.
        private var cipherTable: CharArray? = null

        // initKeys runs first so methodNameData is non-null before any name is decoded; the
        // counters then start at 0 and 1, the values used in the worked examples above.
        init {
            initKeys()
            decodeFlowState = 0
            decodeFlowSeed = 1
            flowState = 0
            flowSeed = 1
            encodedWidth = '\uf35e'
            cipherTable = charArrayOf()
        }

        /**
         * Decodes a pair-encoded string into out[0], using the cipher table and helper
         * methods resolved reflectively through [LayoutInfo].
         */
        private fun decodeString(encoded: String, shift: Byte, length: Int, out: Array<Any?>) {
            // Pairs are read from chars at index and index + 1 for every index below limit, so the
            // encoded text needs at least as many characters as the pair loop covers.
            val chars = encoded.toCharArray()
            // DecodeState carries the current pair index plus each character's row and column
            // between this method and the reflective helpers.
            val state = DecodeState()
            var table = cipherTable
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                var position = 0
                // Builds mapped, a copy of the table with every character passed through the
                // reflective single-int method, and later lookups use that copy instead of the
                // stored table.
                while (position < size) {
                    val step = decodeFlowState + 29
                    decodeFlowSeed = step % 128
                    if (step % 2 == 0) {
                        val encodedChar = table[position]
                        val mappedChar = try {
                            val args = arrayOf<Any?>(encodedChar.code)
                            val cache = LayoutInfo.methodCache
                            // The method is cached in LayoutInfo.methodCache under a fixed key, so
                            // class resolution and name decoding run only on the first miss; the
                            // width mapping below uses the same key.
                            var method = cache[1555887860]
                            if (method == null) {
                                val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val classKey = (31627
                                        - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1)).toChar()
                                val classOffset = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 686
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val type = LayoutInfo.resolveClass(classKey, classOffset,
                                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 65) as Class<*>
                                val nameShift: Byte = 0
                                val nameStart: Byte = nameShift
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(nameShift.toShort(), nameStart, nameStart.toInt(), nameOut)
                                method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                cache[1555887860] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps exceptions thrown by the target, so the cause is
                            // rethrown when present to surface the target's own exception.
                            throw e.cause ?: e
                        }
                        mapped[position] = mappedChar
                        position /= 1
                        continue
                    }
                    // Same lookup and mapping as the even branch, but here position moves forward
                    // by one.
                    val encodedChar = table[position]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(encodedChar.code)
                        val cache = LayoutInfo.methodCache
                        var method = cache[1555887860]
                        if (method == null) {
                            val type = LayoutInfo.resolveClass((31626
                                    - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                                    685 - TextUtils.indexOf("", '0'), KeyEvent.getDeadChar(0, 0) + 65) as Class<*>
                            val nameShift: Byte = 0
                            val nameStart: Byte = nameShift
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(nameShift.toShort(), nameStart, nameStart.toInt(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            cache[1555887860] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedChar
                    position++
                }
                // From here on table refers to the mapped copy, so every later position lookup
                // reads mapped characters.
                table = mapped
            }
            val width = encodedWidth
            // tableWidth is the mapped encodedWidth; its code is the row length in every row *
            // width + column position below.
            val tableWidth = try {
                val args = arrayOf<Any?>(width.code)
                val cache = LayoutInfo.methodCache
                var method = cache[1555887860]
                if (method == null) {
                    val classKey = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 31626).toChar()
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val type = LayoutInfo.resolveClass(classKey,
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 685,
                            65 - Color.blue(0)) as Class<*>
                    val nameShift: Byte = 0
                    val nameStart: Byte = nameShift
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(nameShift.toShort(), nameStart, nameStart.toInt(), nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    cache[1555887860] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // result has exactly length slots; the XOR pass at the end runs over all of them.
            val result = CharArray(length)
            val limit: Int
            // Pairs are decoded only up to limit: an even length uses every character, while an
            // odd length leaves a trailing character to be handled alone.
            if (length % 2 == 0) {
                limit = length
            } else {
                val step = decodeFlowSeed + 111
                decodeFlowState = step % 128
                if (step % 2 != 0) {
                    limit = length + 7
                    result[limit] = (chars[limit].code shl shift.toInt()).toChar()
                } else {
                    // In this odd-length branch the last character is decoded alone by subtracting
                    // shift, and the pair loop covers the first length - 1 characters.
                    limit = length - 1
                    result[limit] = (chars[limit].code - shift).toChar()
                }
            }
            // With limit 0 or 1 no pair is read, and only the XOR pass changes result.
            if (limit > 1) {
                state.index = 0
                decodeFlowSeed = (decodeFlowState + 33) % 128
                while (true) {
                    var index = state.index
                    if (index >= limit) {
                        break
                    }
                    val flow = decodeFlowState
                    decodeFlowSeed = (flow + 55) % 128
                    val first = chars[index]
                    state.firstChar = first
                    val second = chars[index + 1]
                    state.secondChar = second
                    // A pair of identical characters skips the table, and each is just lowered by
                    // shift; with shift 2 the code pair (70, 70) becomes (68, 68).
                    if (first == second) {
                        result[index] = (first.code - shift).toChar()
                        index++
                        result[index] = (second.code - shift).toChar()
                        decodeFlowSeed = (flow + 101) % 128
                    } else {
                        // Passes the shared state several times along with the row length. The
                        // code after this call reads secondColumn, firstRow, secondRow and
                        // firstColumn from state, so it relies on this call to fill them, and the
                        // return value is taken as the first character's column.
                        val firstColumn = try {
                            val args = arrayOf<Any?>(state, state, tableWidth.code, state, state, tableWidth.code,
                                    state, state, tableWidth.code, state, state, tableWidth.code, state)
                            val cache = LayoutInfo.methodCache
                            var method = cache[-1754146101]
                            if (method == null) {
                                val classKey = (ExpandableListView.getPackedPositionChild(0L) + 51700).toChar()
                                val maxVolume = AudioTrack.getMaxVolume()
                                val type = LayoutInfo.resolveClass(classKey,
                                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2896,
                                        ExpandableListView.getPackedPositionType(0L) + 29) as Class<*>
                                // This lookup derives its name arguments from the size of
                                // methodNameData, which is why initKeys has to run before it.
                                val nameShift = methodNameData!!.size.toByte()
                                val nameStart = (nameShift - 4).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(nameShift.toShort(), nameStart, nameStart.toInt(), nameOut)
                                val name = nameOut[0] as String
                                // The thirteen parameter types mirror the argument array: Object
                                // for each state slot and int for each width.
                                val parameterTypes = arrayOfNulls<Class<*>>(13)
                                parameterTypes[0] = Any::class.java
                                parameterTypes[1] = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                parameterTypes[2] = intType
                                parameterTypes[3] = Any::class.java
                                parameterTypes[4] = Any::class.java
                                parameterTypes[5] = intType
                                parameterTypes[6] = Any::class.java
                                parameterTypes[7] = Any::class.java
                                parameterTypes[8] = intType
                                parameterTypes[9] = Any::class.java
                                parameterTypes[10] = Any::class.java
                                parameterTypes[11] = intType
                                parameterTypes[12] = Any::class.java
                                method = type.getMethod(name, *parameterTypes)
                                cache[-1754146101] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = state.secondColumn
                        // In the same column, the first position comes from another reflective
                        // call, and the second is computed directly as secondRow * width +
                        // secondColumn; width 5, row 2 and column 3 give position 13.
                        if (firstColumn == secondColumn) {
                            decodeFlowSeed = (decodeFlowState + 1) % 128
                            val firstPosition = try {
                                val args = arrayOf<Any?>(state, state, tableWidth.code, tableWidth.code, state, state,
                                        tableWidth.code, tableWidth.code, state, tableWidth.code, state)
                                val cache = LayoutInfo.methodCache
                                var method = cache[550220432]
                                if (method == null) {
                                    val type = LayoutInfo.resolveClass((TextUtils.lastIndexOf("",
                                            '0', 0) + 1).toChar(), 2119 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                            52 - ImageFormat.getBitsPerPixel(0)) as Class<*>
                                    val nameShift: Byte = 3
                                    val nameStart = (nameShift - 3).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeMethodName(nameShift.toShort(), nameStart, nameStart.toInt(), nameOut)
                                    val name = nameOut[0] as String
                                    // Eleven parameter types, matching the args array: Object for
                                    // the state slots and int for the width values.
                                    val parameterTypes = arrayOfNulls<Class<*>>(11)
                                    parameterTypes[0] = Any::class.java
                                    parameterTypes[1] = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    parameterTypes[2] = intType
                                    parameterTypes[3] = intType
                                    parameterTypes[4] = Any::class.java
                                    parameterTypes[5] = Any::class.java
                                    parameterTypes[6] = intType
                                    parameterTypes[7] = intType
                                    parameterTypes[8] = Any::class.java
                                    parameterTypes[9] = intType
                                    parameterTypes[10] = Any::class.java
                                    method = type.getMethod(name, *parameterTypes)
                                    cache[550220432] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondPosition = state.secondRow * tableWidth.code + state.secondColumn
                            val target = state.index
                            result[target] = table!![firstPosition]
                            result[target + 1] = table[secondPosition]
                            decodeFlowSeed = (decodeFlowState + 35) % 128
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // Reached only when the columns differ; a shared row is handled by
                            // moving along the row, and any other pair by swapping columns.
                            if (firstRow == secondRow) {
                                // same row: both columns are shifted within the row
                                val shiftedFirst = IndexMath.wrap(state.firstColumn,
                                        tableWidth.code, 1, tableWidth.code)
                                // The wrapped columns are written back into state as well as used
                                // for the lookups just below.
                                state.firstColumn = shiftedFirst
                                val shiftedSecond = IndexMath.wrap(secondColumn, tableWidth.code, 1, tableWidth.code)
                                state.secondColumn = shiftedSecond
                                val target = state.index
                                result[target] = table!![firstRow * tableWidth.code + shiftedFirst]
                                result[target + 1] = table[secondRow * tableWidth.code + shiftedSecond]
                            } else {
                                // different row and column: the columns are swapped
                                val secondPosition = secondRow * tableWidth.code + state.firstColumn
                                val target = state.index
                                // Each output character keeps its own row and takes the other
                                // character's column; with width 5, rows 0 and 2 and columns 1 and
                                // 4, positions 4 and 11 are read.
                                result[target] = table!![firstRow * tableWidth.code
                                        + secondColumn]
                                result[target + 1] = table[secondPosition]
                            }
                        }
                    }
                    // The index lives in state so the reflective helpers see the pair being
                    // decoded; it moves two characters per pass.
                    state.index += 2
                }
            }
            // The last pass XORs every character, including one decoded alone, with a single fixed
            // constant before the string is built.
            for (position in 0 until length) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            // The result goes through the array slot because the method returns nothing; callers
            // cast out[0] to String.
            out[0] = String(result)
        }

        /**
         * Decodes a reflective method name from [methodNameData] into out[0].
         */
        private fun decodeMethodName(offset: Short, start: Byte, count: Int, out: Array<Any?>) {
            // The output holds 1 - 3 * count bytes, so count 0 gives a single byte.
            val size = 1 - count * 3
            val data = methodNameData
            // Reading starts at offset 4 plus three bytes per start unit, and the first byte value
            // is 121 - offset.
            var position = start * 3 + 4
            var value = 121 - offset
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (data == null) {
                position++
                value += -last
                index = 0
            } else {
                index = 0
            }
            // Each pass stores the current value and then subtracts the next data byte from it;
            // values are cut to 8 bits on storing and read back unsigned, so each char lies in
            // 0..255.
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                // Stops once the last slot is written, so exactly size - 1 data bytes are read; a
                // one-byte name reads no data at all.
                if (index == last) {
                    // same result as the legacy String(byte[], hibyte = 0) constructor
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                val delta = data!![position]
                position++
                value += -delta
                index = next
            }
        }

        /**
         * Routes to [copyFromArgs] or [readFlag] depending on the key pair.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            // The bitwise expression always equals first + second whatever salt is, as checking
            // each bit over all eight input combinations shows. So readFlag runs only for keys
            // that sum to 1, and every other pair goes to copyFromArgs.
            return if (((first or salt).inv() or (second or salt.inv()).inv()) * 627
                    + (((second.inv() or salt).inv() or first) * -627 + ((second or salt or first.inv()) * -627 + (second * 628 + first * 628))) != 1)
                copyFromArgs(args) else readFlag(args)
        }

        // Called from the companion init before the counters are set; calling it again just resets
        // methodNameData and methodNameSeed to the same values.
        @JvmStatic
        fun initKeys() {
            methodNameData = byteArrayOf()
            methodNameSeed = 56
        }

        // Expects args in the order entity, timestamp, label, type, note, flag, enabled, mask.
        // Each set mask bit takes that field from the entity instead of the argument: 1 timestamp,
        // 2 label, 4 type, 8 note, 0x10 flag, 0x20 enabled. For example, mask 0x22 keeps the
        // passed timestamp, type, note and flag but copies label and enabled from the entity.
        private fun copyFromArgs(args: Array<Any?>): Any? {
            val entity = args[0] as DocumentScanEntity
            // Timestamp and mask are read through Number, so any boxed numeric type works.
            var timestamp = (args[1] as Number).toLong()
            var label = args[2] as String?
            var type = args[3] as DocumentType?
            val note = args[4] as String?
            var flag = args[5] as Boolean
            var enabled = args[6] as Boolean
            val mask = (args[7] as Number).toInt()
            if ((mask and 1) != 0) {
                val step = flowSeed + 69
                flowState = step % 128
                // Taking the timestamp from the entity also depends on parity: only an even
                // flowSeed + 69 goes on, and the odd case throws ArithmeticException.
                if (step % 2 == 0) {
                    timestamp = entity.timestamp
                } else {
                    timestamp = entity.timestamp
                    throw ArithmeticException("/ by zero")
                }
            }
            if ((mask and 2) != 0) {
                flowState = (flowSeed + 17) % 128
                label = entity.label
            }
            if ((mask and 4) != 0) {
                val step = flowState + 29
                flowSeed = step % 128
                // Taking the type from the entity throws NullPointerException when flowState + 29
                // is even, before the type is read.
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                type = entity.documentType
            }
            // The note is the only field chosen without touching the counters.
            val resolvedNote = if ((mask and 8) == 0) note else entity.note
            if ((mask and 0x10) != 0) {
                flowState = (flowSeed + 103) % 128
                flag = entity.flag
            }
            if ((mask and 0x20) != 0) {
                enabled = entity.enabled
                flowState = (flowSeed + 107) % 128
            }
            // The result is always a new instance built by create and never the entity passed in.
            val copy = create(timestamp, label, type, resolvedNote, flag,
                    enabled)
            flowState = (flowSeed + 85) % 128
            return copy
        }

        // Public entry that packs its arguments in the order copyFromArgs reads them. The keys sum
        // to 0, so dispatch sends this call to copyFromArgs and never to readFlag, and passing
        // mask as salt does not change the route.
        @JvmStatic
        fun copy(entity: DocumentScanEntity, timestamp: Long, label: String?, documentType: DocumentType?,
                note: String?, flag: Boolean, enabled: Boolean, mask: Int): DocumentScanEntity {
            return dispatch(arrayOf<Any?>(entity, timestamp, label, documentType, note,
                    flag, enabled, mask), -605052282, 605052282, mask) as DocumentScanEntity
        }

        // Only args[0] is used, and the first flowState write is replaced by the second. The flag
        // is returned when flowSeed + 23 is even; otherwise ArithmeticException is thrown.
        private fun readFlag(args: Array<Any?>): Any? {
            val entity = args[0] as DocumentScanEntity
            val seed = flowSeed
            flowState = (seed + 55) % 128
            val flag = entity.flag
            val step = seed + 23
            flowState = step % 128
            if (step % 2 == 0) {
                return flag
            }
            throw ArithmeticException("/ by zero")
        }

        // Builds the entity and returns it only when flowState + 35 is odd; with flowState 0 the
        // sum is 35, so the instance is returned and flowSeed becomes 35.
        private fun create(timestamp: Long, label: String?, documentType: DocumentType?, note: String?,
                flag: Boolean, enabled: Boolean): DocumentScanEntity {
            val entity = DocumentScanEntity(timestamp, label, documentType, note, flag, enabled)
            val step = flowState + 35
            flowSeed = step % 128
            if (step % 2 != 0) {
                return entity
            }
            throw NullPointerException()
        }
    }
}
