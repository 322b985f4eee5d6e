/*
 * Holds a set of compiled patterns and static predicates that test a CharSequence against one of
 * them. The object initializer builds each pattern from a string produced by decryptString or
 * decryptStringWithKey, which transform characters through methods looked up by reflection and
 * kept in ReflectionCache.methodCache under fixed integer keys; buildKeyString supplies the member
 * names for those lookups from xorKeyBytes. initXorKey and initKeys must fill the key fields
 * before any decoding, and the initializer calls them first. The shared counters counterA and
 * counterB are rewritten on most calls, and in most predicates their parity decides whether the
 * match result is returned or an exception is thrown. dispatch chooses between returning the
 * regexCipher holder and its match result from the sum of two integer arguments.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import arithmetic.ArithmeticHelper
import com.telrofen.welcome_sdk.PairCipherState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.StringCipherState
import java.lang.reflect.Method

object ValidationUtils {
    /**
     * Passed as the second int argument to the reflective per-character call in decryptString;
     * initKeys sets it to a fixed value.
     */
    private var antifraudBus = 0
    /**
     * Its code is mapped by the reflective one-int method in decryptStringWithKey to give keyCode,
     * the row width of the lookup table.
     */
    private var approvalKey = '\u0000'
    /**
     * Lookup table for decryptStringWithKey; when non-null each char is mapped into a fresh array,
     * and keyChars itself is not modified. initKeys sets it to an empty array.
     */
    private var keyChars: CharArray? = null

    private var xorKeySeed = 0

    // Opaque counters that steer the branches below
    private var stateA = 0
    private var stateB = 0
    /**
     * Each update takes a value modulo 128, so these stay in 0..127, and that modulo keeps parity,
     * which is what the branch checks read. Most predicates read one of the pair and write the
     * other.
     */
    private var counterA = 0
    private var counterB = 0

    /**
     * Read by buildKeyString for name bytes; its size also sets the name arguments in
     * decryptStringWithKey. initXorKey sets it to an empty array.
     */
    private var xorKeyBytes: ByteArray? = null

    /**
     * Each holder is assigned once in the initializer from a decoded string that is interned, so
     * equal pattern text shares one String instance.
     */
    private val regexDateOfExpiry: RegexHolder
    private val regexDispatch: RegexHolder
    private val regexOverlay: RegexHolder
    private val regexCipher: RegexHolder
    private val regexObbDir: RegexHolder
    private val regexDrawableState: RegexHolder
    private val regexCaptureKit: RegexHolder
    private val regexIndexOfChild: RegexHolder
    private val regexValidationPhase: RegexHolder
    private val regexPreview: RegexHolder

    /**
     * initXorKey and initKeys must run before the first decode, because buildKeyString and the
     * table mapping read the fields they set. The counters are then reset so the parity checks
     * start from a fixed state.
     */
    init {
        initXorKey()
        stateA = 0
        stateB = 1
        counterA = 0
        counterB = 1

        initKeys()

        // Each decode argument is a fixed base plus a term from a platform query. A sign test maps
        // a result to -1, 0 or 1; for example, a packed position of 0 adds 0 to the base of 79.
        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val dateOfExpiryOut = arrayOfNulls<Any>(1)
        decryptString(
            "",
            (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 79,
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 199,
            true,
            24 - (android.os.Process.myTid() shr 22),
            dateOfExpiryOut
        )
        // The cast holds because both decode methods store a String in slot 0 whenever they return
        // normally.
        regexDateOfExpiry = RegexHolder((dateOfExpiryOut[0] as String).intern())

        val pointLength = PointF.length(0.0f, 0.0f)
        val dispatchOut = arrayOfNulls<Any>(1)
        decryptString(
            "",
            193 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
            132 - (ViewConfiguration.getScrollBarSize() shr 8),
            false,
            8 - ExpandableListView.getPackedPositionGroup(0L),
            dispatchOut
        )
        regexDispatch = RegexHolder((dispatchOut[0] as String).intern())

        val maxVolume = AudioTrack.getMaxVolume()
        val overlayOut = arrayOfNulls<Any>(1)
        decryptStringWithKey(
            "",
            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 27).toByte(),
            82 - ExpandableListView.getPackedPositionChild(0L),
            overlayOut
        )
        regexOverlay = RegexHolder((overlayOut[0] as String).intern())

        val cipherOut = arrayOfNulls<Any>(1)
        decryptStringWithKey(
            "",
            (ImageFormat.getBitsPerPixel(0) + 117).toByte(),
            16 - TextUtils.lastIndexOf("", '0', 0, 0),
            cipherOut
        )
        regexCipher = RegexHolder((cipherOut[0] as String).intern())

        val obbDirOut = arrayOfNulls<Any>(1)
        decryptString(
            "",
            TextUtils.indexOf("", "", 0) + 15,
            143 - View.combineMeasuredStates(0, 0),
            true,
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 9,
            obbDirOut
        )
        regexObbDir = RegexHolder((obbDirOut[0] as String).intern())

        val drawableStateOut = arrayOfNulls<Any>(1)
        decryptString(
            "",
            TextUtils.indexOf("", '0', 0, 0) + 11,
            MotionEvent.axisFromString("") + 134,
            true,
            7 - (ViewConfiguration.getLongPressTimeout() shr 16),
            drawableStateOut
        )
        regexDrawableState = RegexHolder((drawableStateOut[0] as String).intern())

        val captureKitOut = arrayOfNulls<Any>(1)
        decryptStringWithKey(
            "",
            (48 - AndroidCharacter.getMirror('0').code).toByte(),
            TextUtils.indexOf("", '0', 0, 0) + 16,
            captureKitOut
        )
        regexCaptureKit = RegexHolder((captureKitOut[0] as String).intern())

        val indexOfChildOut = arrayOfNulls<Any>(1)
        decryptStringWithKey(
            "",
            (8 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(),
            25 - ImageFormat.getBitsPerPixel(0),
            indexOfChildOut
        )
        regexIndexOfChild = RegexHolder((indexOfChildOut[0] as String).intern())

        val validationPhaseOut = arrayOfNulls<Any>(1)
        decryptStringWithKey(
            "",
            (125 - TextUtils.indexOf("", '0')).toByte(),
            32 - Color.red(0),
            validationPhaseOut
        )
        regexValidationPhase =
            RegexHolder((validationPhaseOut[0] as String).intern())

        val previewOut = arrayOfNulls<Any>(1)
        decryptStringWithKey(
            "",
            (122 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte(),
            2 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
            previewOut
        )
        regexPreview = RegexHolder((previewOut[0] as String).intern())

        // counterB is still 1 here, since the decode calls change only stateA and stateB. That
        // gives 94, so counterA becomes 94, and the even value lets the initializer finish without
        // throwing.
        val finalCounter = counterB + 93
        counterA = finalCounter % 128
        if (finalCounter % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * args is ignored. Because the modulo keeps parity, next is odd exactly when counterB was odd
     * on entry. For example, counterB = 1 gives counterA = 46 and next = 87, so counterB becomes
     * 87 and regexCipher is returned; an even counterB throws NullPointerException.
     */
    private fun selectCipherRegex(args: Array<Any?>): Any {
        val counter = counterB + 45
        counterA = counter % 128
        val regex = regexCipher
        val next = counterA + 41
        counterB = next % 128
        if (next % 2 != 0) {
            return regex
        }
        throw NullPointerException()
    }

    /**
     * Tests text against regexDateOfExpiry. The match is evaluated first, and then
     * ArithmeticException is thrown when counterB is even. For example, counterB = 1 gives 16 and
     * the result is returned.
     */
    @JvmStatic
    fun matchesOverlay(text: CharSequence): Boolean {
        val counter = counterB + 15
        counterA = counter % 128
        val matches = regexDateOfExpiry.matches(text)
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return matches
    }

    /** Decodes an obfuscated literal into input[0]. */
    private fun decryptString(
        s: String?,
        xorOffset: Int,
        lengthX: Int,
        y: Boolean,
        z: Int,
        input: Array<Any?>
    ) {
        // xorOffset is both the output length and the loop bound, so s needs at least xorOffset
        // chars. If s is null, chars!! throws NullPointerException on the first pass whenever
        // xorOffset is above 0.
        val chars = s?.toCharArray()
        val type = StringCipherState()
        var type1 = CharArray(xorOffset)
        type.index = 0
        while (type.index < xorOffset) {
            val idx = type.index
            type.current = chars!![idx]
            // lengthX is added to each char first. That sum and antifraudBus then go to a
            // reflective two-int method, whose Char result overwrites the slot.
            val shifted = (lengthX + type.current.code).toChar()
            type1[idx] = shifted
            val bus = antifraudBus
            val cache = ReflectionCache.methodCache
            type1[idx] = try {
                val args = arrayOf<Any?>(shifted.code, bus)
                // The Method is resolved once, from the class returned by
                // ReflectionCache.resolveClass and a name from buildKeyString, and is cached under
                // this key so later characters and later calls skip the lookup.
                var method = cache[-1527143316]
                if (method == null) {
                    val cls = ReflectionCache.resolveClass(
                        (41959 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                        2251 - View.resolveSizeAndState(0, 0, 0),
                        29 - Color.argb(0, 0, 0, 0)
                    ) as Class<*>
                    val nameKey: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    buildKeyString(nameKey.toInt(), (nameKey.toInt() or 0x14).toShort(), nameKey.toShort(), name)
                    method = cls.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    cache[-1527143316] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps whatever the target throws in InvocationTargetException.
                // Rethrowing the cause surfaces the original exception, and the wrapper itself is
                // thrown when there is no cause.
                throw e.cause ?: e
            }
            // Advances type.index
            try {
                // The same state object is passed as both arguments. Nothing else in this loop
                // changes type.index, so the loop ends only through this call.
                val args = arrayOf<Any?>(type, type)
                var method = cache[1424251102]
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val cls = ReflectionCache.resolveClass(
                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 484,
                        TextUtils.indexOf("", '0') + 30
                    ) as Class<*>
                    val nameKey: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    buildKeyString(nameKey.toInt(), (nameKey.toInt() or 0x17).toShort(), nameKey.toShort(), name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[1424251102] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            stateB = (stateA + 13) % 128
        }
        // A positive z rotates the buffer left by z. With xorOffset = 5 and z = 2, "abcde" becomes
        // "cdeab". A z greater than xorOffset gives a negative destination index, and
        // System.arraycopy throws IndexOutOfBoundsException.
        if (z > 0) {
            type.shift = z
            val bak = CharArray(xorOffset)
            System.arraycopy(type1, 0, bak, 0, xorOffset)
            System.arraycopy(bak, 0, type1, xorOffset - type.shift, type.shift)
            System.arraycopy(
                bak,
                type.shift,
                type1,
                0,
                xorOffset - type.shift
            )
        }
        // When y is true the buffer is reversed into bak, read from the end: "cdeab" becomes
        // "baedc". This loop also depends on the reflective call to advance type.index.
        if (y) {
            stateA = (stateB + 91) % 128
            val bak = CharArray(xorOffset)
            type.index = 0
            while (type.index < xorOffset) {
                val idx = type.index
                bak[idx] = type1[xorOffset - idx - 1]
                // Advances type.index
                try {
                    val args = arrayOf<Any?>(type, type)
                    val cache = ReflectionCache.methodCache
                    // This uses the same cache key as the first loop, so once that loop has run,
                    // the stored Method is reused.
                    var method = cache[1424251102]
                    if (method == null) {
                        val classKey = TextUtils.indexOf("", "", 0).toChar()
                        val classOffset = Color.red(0) + 485
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cls = ReflectionCache.resolveClass(
                            classKey,
                            classOffset,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 29
                        ) as Class<*>
                        val nameKey: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(nameKey.toInt(), (nameKey.toInt() or 0x17).toShort(), nameKey.toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[1424251102] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            type1 = bak
        }
        input[0] = String(type1)
        return
    }

    /** Decodes an obfuscated literal pairwise through the key table into input[0]. */
    private fun decryptStringWithKey(
        s: String?,
        xorOffset: Byte,
        length: Int,
        input: Array<Any?>
    ) {
        val chars = s?.toCharArray()
        val state = PairCipherState()
        // The table is mapped char by char through the reflective one-int method cached under the
        // same key that keyChar uses below. An empty keyChars yields an empty table.
        var table = keyChars
        if (table != null) {
            val size = table.size
            val decoded = CharArray(size)
            for (idx in 0 until size) {
                val current = table[idx]
                decoded[idx] = try {
                    val args = arrayOf<Any?>(current.code)
                    val cache = ReflectionCache.methodCache
                    var method = cache[1555887860]
                    if (method == null) {
                        val classKey = (31626 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                        val classOffset = 685 - MotionEvent.axisFromString("")
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val cls = ReflectionCache.resolveClass(
                            classKey,
                            classOffset,
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 64
                        ) as Class<*>
                        val nameKey: Byte = 0
                        val nameOffset: Byte = nameKey
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(nameKey.toInt(), nameOffset.toShort(), nameOffset.toShort(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[1555887860] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            table = decoded
        }
        // keyCode is the table row width. Every table index below is row * keyCode + column.
        val keyChar = try {
            val args = arrayOf<Any?>(approvalKey.code)
            val cache = ReflectionCache.methodCache
            var method = cache[1555887860]
            if (method == null) {
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val timeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
                val cls = ReflectionCache.resolveClass(
                    ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 31625).toChar(),
                    (if (timeout1 < 0L) -1 else if (timeout1 == 0L) 0 else 1) + 685,
                    View.MeasureSpec.getMode(0) + 65
                ) as Class<*>
                val nameKey: Byte = 0
                val nameOffset: Byte = nameKey
                val name = arrayOfNulls<Any>(1)
                buildKeyString(nameKey.toInt(), nameOffset.toShort(), nameOffset.toShort(), name)
                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                cache[1555887860] = method
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val keyCode = keyChar.code
        val newStr = CharArray(length)
        val end: Int
        // An odd length handles its last char alone by subtracting xorOffset, and the pairs stop
        // before it. For length 7, end = 6: slot 6 is done here and the pairs are (0,1), (2,3) and
        // (4,5).
        if (length % 2 != 0) {
            val counter = stateB
            stateA = (counter + 45) % 128
            end = length - 1
            newStr[end] = (chars!![end].code - xorOffset).toChar()
            stateA = (counter + 99) % 128
        } else {
            end = length
        }
        // Because end is even, reading position + 1 stays inside the first end chars.
        if (end > 1) {
            state.position = 0
            while (state.position < end) {
                val position = state.position
                val first = chars!![position]
                state.first = first
                val second = chars[position + 1]
                state.second = second
                // Two equal chars skip the table and each has xorOffset subtracted. Otherwise a
                // reflective call returns column, and the branches below read the row and column
                // fields of state, which this method does not assign before that call.
                if (first != second) {
                    val cache = ReflectionCache.methodCache
                    val column = try {
                        val args = arrayOf<Any?>(
                            state, state, keyCode,
                            state, state, keyCode,
                            state, state, keyCode,
                            state, state, keyCode,
                            state
                        )
                        var method = cache[-1754146101]
                        if (method == null) {
                            val classKey = (51699 - View.MeasureSpec.getSize(0)).toChar()
                            val classOffset = TextUtils.lastIndexOf("", '0', 0) + 2898
                            val uptime = SystemClock.uptimeMillis()
                            val cls = ReflectionCache.resolveClass(
                                classKey,
                                classOffset,
                                30 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                            ) as Class<*>
                            val nameLength = xorKeyBytes!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(0, nameLength.toShort(), (nameLength - 4).toByte().toShort(), name)
                            val intType = Int::class.javaPrimitiveType
                            val types = arrayOf<Class<*>?>(
                                Any::class.java, Any::class.java, intType,
                                Any::class.java, Any::class.java, intType,
                                Any::class.java, Any::class.java, intType,
                                Any::class.java, Any::class.java, intType,
                                Any::class.java
                            )
                            method = cls.getMethod(name[0] as String, *types)
                            cache[-1754146101] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondColumn = state.secondColumn
                    // When column equals secondColumn, the first index comes from another
                    // reflective call and the second from secondRow * keyCode + secondColumn.
                    if (column == secondColumn) {
                        val firstIndex = try {
                            val args = arrayOf<Any?>(
                                state, state, keyCode, keyCode,
                                state, state, keyCode, keyCode,
                                state, keyCode, state
                            )
                            var method = cache[550220432]
                            if (method == null) {
                                val cls = ReflectionCache.resolveClass(
                                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 2119,
                                    Color.argb(0, 0, 0, 0) + 53
                                ) as Class<*>
                                val nameKey: Byte = 0
                                val nameOffset = (nameKey + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildKeyString(nameKey.toInt(), nameOffset.toShort(), (nameOffset - 3).toByte().toShort(), name)
                                val intType = Int::class.javaPrimitiveType
                                val types = arrayOf<Class<*>?>(
                                    Any::class.java, Any::class.java, intType, intType,
                                    Any::class.java, Any::class.java, intType, intType,
                                    Any::class.java, intType, Any::class.java
                                )
                                method = cls.getMethod(name[0] as String, *types)
                                cache[550220432] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * keyCode + state.secondColumn
                        val target = state.position
                        newStr[target] = table!![firstIndex]
                        newStr[target + 1] = table[secondIndex]
                    } else {
                        // If the rows match, both columns go through ArithmeticHelper.wrapAdd with
                        // keyCode and 1, are written back to state, and index the table on their
                        // own rows. Otherwise the columns are swapped. With keyCode = 5, first
                        // (1,2) and second (3,4) read table[1*5+4 = 9] and table[3*5+2 = 17].
                        val firstRow = state.firstRow
                        val secondRow = state.secondRow
                        if (firstRow == secondRow) {
                            val firstColumn = ArithmeticHelper.wrapAdd(state.firstColumn, keyCode, 1, keyCode)
                            state.firstColumn = firstColumn
                            val wrappedSecondColumn = ArithmeticHelper.wrapAdd(secondColumn, keyCode, 1, keyCode)
                            state.secondColumn = wrappedSecondColumn
                            val target = state.position
                            newStr[target] = table!![firstRow * keyCode + firstColumn]
                            newStr[target + 1] = table[secondRow * keyCode + wrappedSecondColumn]
                        } else {
                            val secondIndex = secondRow * keyCode + state.firstColumn
                            val target = state.position
                            newStr[target] = table!![firstRow * keyCode + secondColumn]
                            newStr[target + 1] = table[secondIndex]
                        }
                    }
                } else {
                    newStr[position] = (first.code - xorOffset).toChar()
                    newStr[position + 1] = (second.code - xorOffset).toChar()
                }
                // Each pass consumes one pair of chars.
                state.position += 2
            }
        }
        // stateB is not changed inside this loop, so every pass takes the same branch. An odd
        // stateB + 3 masks only indices 0, 43, 86 and so on with AND. An even value XORs every
        // char.
        var idx = 0
        while (idx < length) {
            val counter = stateB + 3
            stateA = counter % 128
            if (counter % 2 != 0) {
                newStr[idx] = (newStr[idx].code and 0x5980).toChar()
                idx += 43
                continue
            }
            newStr[idx] = (newStr[idx].code xor 0x359a).toChar()
            idx++
        }
        input[0] = String(newStr)
    }

    /** Builds a reflective member name from the key bytes into input[0]. */
    private fun buildKeyString(
        length: Int,
        offset1: Short,
        offset2: Short,
        input: Array<Any?>
    ) {
        // Every caller in this object passes 0 for length, which makes k = 1. The loop then stores
        // one byte, (121 - offset1) as a byte, and returns before reading any key byte. A positive
        // length makes k negative, and the ByteArray allocation throws NegativeArraySizeException.
        val key = xorKeyBytes
        var charKeyVar = 121 - offset1
        var offs = 3 - offset2 * 2
        val k = 1 - length * 3
        val buffer = ByteArray(k)

        var i = 0
        // A null key resets the starting value to k - offs. With k = 1 the loop still exits before
        // key!! is reached.
        if (key == null) {
            charKeyVar = k + -offs
        }
        while (true) {
            offs++
            val next = i + 1
            buffer[i] = charKeyVar.toByte()
            if (next == k) {
                // Masking with 0xFF maps each signed byte to a char in 0..255.
                input[0] = String(CharArray(k) { (buffer[it].toInt() and 0xFF).toChar() })
                return
            }
            // For names longer than one char, each later byte subtracts the key byte at offs. offs
            // starts one past 3 - offset2 * 2 and rises by one per step.
            val b = key!![offs]
            i = next
            charKeyVar += -b
        }
    }

    /**
     * Tests args[0], which must be a CharSequence, against regexCipher. next is odd exactly when
     * counterB was odd on entry. For example, counterB = 1 gives counterA = 50 and next = 65, so
     * the match result is returned; an even counterB throws NullPointerException.
     */
    private fun matchCipherArgs(args: Array<Any?>): Any {
        val sequence = args[0] as CharSequence
        counterA = (counterB + 49) % 128
        val matches = regexCipher.matches(sequence)
        val next = counterA + 15
        counterB = next % 128
        if (next % 2 != 0) {
            return matches
        }
        throw NullPointerException()
    }

    /**
     * The two constants sum to 1, so dispatch always routes to matchCipherArgs and the Boolean
     * cast holds. The result is the regexCipher match, or an exception from the counter check.
     */
    @JvmStatic
    fun isDispatchMatch(text: CharSequence): Boolean =
        dispatch(arrayOf(text), -485365944, 485365945, System.currentTimeMillis().toInt()) as Boolean

    /** Selects the cipher regex or its match result depending on the arithmetic of the arguments. */
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any {
        // Checked bit by bit over all eight input combinations, the whole expression equals first
        // + second in Int arithmetic, and seed drops out. A sum of 1 calls matchCipherArgs, and
        // any other sum calls selectCipherRegex.
        val firstMask = (first.inv() or second).inv()
        val invertedSeed = seed.inv()
        val invertedSecond = second.inv()
        val seedMask = (invertedSeed or first).inv()
        return if (((first or invertedSecond).inv() or (invertedSecond or invertedSeed).inv() or seedMask) * 594
            + (((seed or invertedSecond).inv() or firstMask or seedMask) * 594
            + (((invertedSeed or second).inv() or firstMask) * -1188 + (second * -1187 + first * 595))) != 1
        ) selectCipherRegex(args) else matchCipherArgs(args)
    }

    /**
     * Tests against regexCaptureKit. counterB is not changed in this method, so an odd counterB
     * passes both checks and returns the match. For example, counterB = 1 gives 18, then 34. An
     * even counterB still evaluates the match and then throws NullPointerException.
     */
    @JvmStatic
    fun isDrawableStateMatch(value: CharSequence): Boolean {
        val counter = counterB + 17
        counterA = counter % 128
        if (counter % 2 == 0) {
            val matches = regexCaptureKit.matches(value)
            val next = counterB + 33
            counterA = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return matches
        }
        regexCaptureKit.matches(value)
        throw NullPointerException()
    }

    /**
     * Uses find() on a matcher from regexPreview.pattern instead of a matches call. This method
     * only updates counterB and has no parity branch, so it does not throw from the counter logic.
     */
    @JvmStatic
    fun isObbDirMatch(s: CharSequence): Boolean {
        counterB = (counterA + 25) % 128
        val found = regexPreview.pattern.matcher(s).find()
        counterB = (counterA + 27) % 128
        return found
    }

    /**
     * Tests against regexIndexOfChild. The result is returned when counterA is even; for example,
     * counterA = 0 gives 113. An odd counterA throws ArithmeticException after matching.
     */
    @JvmStatic
    fun isIndexOfChildMatch(value: CharSequence): Boolean {
        val counter = counterA + 113
        counterB = counter % 128
        val matches = regexIndexOfChild.matches(value)
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return matches
    }

    /**
     * With xorKeyBytes left empty, decryptStringWithKey computes a name size of 0 and passes 0 and
     * -4 as the buildKeyString offsets.
     */
    @JvmStatic
    fun initXorKey() {
        xorKeyBytes = ByteArray(0)
        xorKeySeed = 141
    }

    /**
     * Tests against regexDrawableState. counterB is left unchanged, so next = counterB + 29 is
     * even, and the match is returned, only when counterB is odd.
     */
    @JvmStatic
    fun isCaptureKitMatch(value: CharSequence): Boolean {
        counterA = (counterB + 37) % 128
        val matches = regexDrawableState.matches(value)
        val next = counterB + 29
        counterA = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return matches
    }

    /**
     * Tests against regexValidationPhase. The match is returned when counterA is even; an odd
     * counterA evaluates the match and then throws NullPointerException.
     */
    @JvmStatic
    fun isValidationPhaseMatch(text: CharSequence): Boolean {
        val counter = counterA + 31
        counterB = counter % 128
        if (counter % 2 != 0) {
            return regexValidationPhase.matches(text)
        }
        regexValidationPhase.matches(text)
        throw NullPointerException()
    }

    /**
     * Tests against regexDispatch. counterA is not written here, so both parity checks pass
     * together when counterA is even. For example, counterA = 0 gives 61 and 11. An odd counterA
     * fails the first check.
     */
    @JvmStatic
    fun isCipherMatch(text: CharSequence): Boolean {
        val counter = counterA + 61
        counterB = counter % 128
        val matches = regexDispatch.matches(text)
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = counterA + 11
        counterB = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return matches
    }

    /**
     * Tests against regexOverlay, returning the result when counterA is even and throwing
     * ArithmeticException otherwise.
     */
    @JvmStatic
    fun isOverlayMatch(charSequence: CharSequence): Boolean {
        val counter = counterA + 11
        counterB = counter % 128
        val matches = regexOverlay.matches(charSequence)
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return matches
    }

    /**
     * The two constants sum to 0, so dispatch calls selectCipherRegex. That returns the
     * regexCipher holder, not regexPreview, and it ignores the empty argument array.
     */
    @JvmStatic
    fun getPreviewRegex(): RegexHolder =
        dispatch(arrayOfNulls(0), -1531627179, 1531627179, System.currentTimeMillis().toInt()) as RegexHolder

    /**
     * Tests against regexObbDir. The match is returned when counterA is even; for example,
     * counterA = 0 gives 109. Otherwise it evaluates the match and throws NullPointerException.
     */
    @JvmStatic
    fun isObbMatch(value: CharSequence): Boolean {
        val counter = counterA + 109
        counterB = counter % 128
        if (counter % 2 != 0) {
            return regexObbDir.matches(value)
        }
        regexObbDir.matches(value)
        throw NullPointerException()
    }

    /**
     * The empty keyChars leaves decryptStringWithKey with a zero-length table after mapping.
     */
    @JvmStatic
    fun initKeys() {
        antifraudBus = 1270198610
        approvalKey = '\uf35e'
        keyChars = CharArray(0)
    }
}
