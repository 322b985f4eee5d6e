/*
 * Reformats a phone number in an editable text field as the user types, using the libphonenumber
 * as-you-type formatter for one region. Before and after each user edit, the removed and inserted
 * characters are checked; if either holds a separator such as a dash or space, automatic
 * formatting stops and the formatter is cleared. Otherwise afterTextChanged feeds every
 * non-separator character to the formatter, replaces the whole text with the result and moves the
 * cursor to where the formatter placed the digit that was before it. The isReplacing flag makes
 * the watcher ignore the callbacks raised by its own replace. The counters and tables in the
 * companion object are shared by every instance.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import mathutil.ArithmeticHelper
import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.lang.reflect.Method
import java.util.Locale

/**
 * countryCode is passed to the formatter as a region and defaults to the country of the default
 * locale; a null value makes construction fail with an IllegalArgumentException.
 */
class MyPhoneNumberFormattingTextWatcher(context: Context, countryCode: String? = Locale.getDefault().country) : TextWatcher {

    /**
     * True while formatting is stopped because the user typed a separator.
     */
    private var skipFormatting = false
    private var overlayFlag = false

    // True while this watcher replaces the text itself.
    private var isReplacing: Boolean = false
    // Formats the digits as they are typed.
    private val formatter: AsYouTypeFormatter

    /**
     * The shared PhoneNumberUtil instance, used only in init to create the region's formatter.
     */
    private val phoneNumberParser: PhoneNumberUtil

    /**
     * Reformats the whole text and restores the cursor position.
     */
    @Synchronized
    override fun afterTextChanged(editable: Editable) {
        if (skipFormatting) {
            // Formatting stays stopped unless the text is down to one character.
            var keepSkipping = false
            // When the text length is not 1, the parity of guardCounter + 15 decides whether
            // skipping continues; with guardCounter at 0 the sum is 15, which is odd, so
            // keepSkipping becomes true and guardStep becomes 15.
            if (editable.length != 1) {
                val step = guardCounter + 15
                guardStep = step % 128
                if (step % 2 != 0) {
                    keepSkipping = true
                }
                guardCounter = (guardStep + 33) % 128
            }
            skipFormatting = keepSkipping
            return
        }
        // Ignores the change caused by editable.replace() below.
        if (isReplacing) {
            // The return is taken only when guardStep + 25 is even; the callback then leaves the
            // text untouched.
            val step = guardStep + 25
            guardCounter = step % 128
            if (step % 2 == 0) {
                return
            }
            throw NullPointerException()
        }
        // Selection.getSelectionEnd returns -1 when the editable has no selection; the cursor
        // index inside formatInput is then -2, which matches no character, so no position is
        // remembered. A null result means the text had no non-separator characters, and the text
        // is left as it was.
        val formattedNumber = formatInput(editable, Selection.getSelectionEnd(editable))
        if (formattedNumber != null) {
            guardCounter = (guardStep + 31) % 128
            // The formatter maps the remembered digit to its place in the formatted text.
            val selectionEnd: Int = formatter.rememberedPosition
            // The flag must be set before replace, because replacing an Editable calls this
            // watcher's callbacks again within the same call; with the flag set they do not
            // re-enter formatting.
            isReplacing = true
            editable.replace(0, editable.length, formattedNumber, 0, formattedNumber.length)
            // The cursor is restored only if the replacement stuck; if something such as an input
            // filter changed the text, the remembered position might no longer fit, so the cursor
            // is left where replace put it.
            if (formattedNumber == editable.toString()) {
                Selection.setSelection(editable, selectionEnd)
            }
            // The flag is cleared after the replace so the next user edit is handled normally.
            isReplacing = false
        }
    }

    /**
     * Stops formatting and resets the formatter.
     */
    private fun updateSkipFlag() {
        // Both callers reach this method only after finding a separator in the edited range.
        // Clearing the formatter drops its digit state, so a later formatting run starts from an
        // empty number.
        val step = guardCounter + 39
        guardStep = step % 128
        skipFormatting = step % 2 != 0
        formatter.clear()
    }

    /**
     * Feeds every non-separator of the input to the formatter and returns the last output.
     *
     * @param inputString the text to format.
     * @param lastCursorPosition the cursor position; the digit before it is remembered.
     */
    private fun formatInput(inputString: CharSequence, lastCursorPosition: Int): String? {
        // This is the index of the character just before the cursor; a cursor at 0 gives -1, which
        // no loop index matches.
        val cursorIndex = lastCursorPosition - 1
        formatter.clear()
        var clean_extracted_string: String? = null
        val len = inputString.length
        // Each non-separator character is held here and fed to the formatter only when the next
        // one is found or the loop ends. A hasSelection flag set at the cursor index therefore
        // applies to the last non-separator at or before the cursor. For "12-3" with the cursor at
        // 3, index 2 is the dash, so the flag is set while '2' is pending, and '2' becomes the
        // remembered digit.
        var lastNonSeparator: Char = 0.toChar()
        var hasSelection = false
        var i = 0
        while (i < len) {
            val current = inputString[i]
            if (PhoneNumberUtils.isNonSeparator(current)) {
                if (lastNonSeparator.code != 0) {
                    // The formatter returns the complete formatted text so far, so each result
                    // replaces the previous one and only the last output is kept.
                    clean_extracted_string = lastNonSeparator.formatDigits(hasSelection)
                    // The flag is reset so that only one digit is fed with position tracking.
                    hasSelection = false
                }
                lastNonSeparator = current
            }
            if (i == cursorIndex) {
                val step = guardStep + 97
                guardCounter = step % 128
                // Whether the digit is remembered depends on the parity of guardStep + 97, not
                // only on reaching the cursor index.
                hasSelection = step % 2 == 0
                guardCounter = (guardStep + 95) % 128
            }
            i++
        }
        // A zero code means no non-separator character was seen, and the method returns null.
        if (lastNonSeparator.code != 0) {
            guardCounter = (guardStep + 49) % 128
            clean_extracted_string = lastNonSeparator.formatDigits(hasSelection)
        }
        return clean_extracted_string
    }

    /**
     * Passes this character to the formatter and stores the result as its current output.
     *
     * @param hasSelection whether the formatter should remember the position of this character.
     */
    private fun Char.formatDigits(hasSelection: Boolean): String {
        // inputDigitAndRememberPosition tells the formatter to track where this character ends up,
        // which is later read through rememberedPosition in afterTextChanged.
        guardCounter = (guardStep + 73) % 128
        if (hasSelection) {
            val output: String = formatter.inputDigitAndRememberPosition(this)
            return output
        }
        val output: String = formatter.inputDigit(this)
        val step = guardCounter + 95
        guardStep = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return output
    }

    /**
     * Stops formatting when the user inserts a separator.
     *
     * @param s the changed text
     * @param start beginning of insertion
     * @param before how many characters were replaced
     * @param count the number of characters inserted
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Only user edits are checked, and only while formatting is active; a positive count means
        // characters were inserted, for example a pasted "12-34", whose dash stops formatting so
        // the user's own layout is kept.
        if (!isReplacing && !skipFormatting) {
            if (count > 0 && s.hasSeparator(start, count)) {
                updateSkipFlag()
            }
            // This runs on every call that reaches this branch, whether or not a separator was
            // found.
            guardCounter = (guardStep + 125) % 128
            return
        }
        // Edits made during a replace or while skipping reach this branch; it returns when
        // guardCounter + 87 is odd.
        val step = guardCounter + 87
        guardStep = step % 128
        if (step % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    /**
     * Stops formatting when the user removes a separator.
     *
     * @param s the original characters
     * @param start beginning of the change
     * @param count number of characters replaced
     * @param after number of characters inserted
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        val entry = guardCounter + 3
        guardStep = entry % 128
        // Here s is the text before the edit, so start and count cover the characters about to be
        // removed; deleting a dash that the formatter inserted stops further formatting.
        if (!isReplacing) {
            val step = guardStep
            val check = step + 99
            guardCounter = check % 128
            // Which path is taken depends on the parity of guardStep + 99; skipFormatting is
            // checked only on the even path.
            if (check % 2 != 0) {
                throw ArithmeticException()
            } else if (skipFormatting) return
            // A pure insertion has count 0 and removes nothing, so there is nothing to check here.
            if (count > 0) {
                guardCounter = (step + 27) % 128
                if (s.hasSeparator(start, count)) {
                    updateSkipFlag()
                }
            }
        }
    }

    /**
     * These fields are static, so every watcher instance in the process reads and updates the same
     * counters and tables.
     */
    companion object {
        // Counters that steer the control flow.
        private var guardCounter = 0
        private var guardStep = 0
        private var decodeToggle = 0
        private var decodeStep = 0

        // Tables used to decode the error message and the reflective method names.
        private var byteTable: ByteArray? = null
        private var byteTableSeed = 0
        private var cipherSeed: Char = 0.toChar()
        private var cipherAlphabet: CharArray? = null

        /**
         * The byte table is set before the counters and the cipher table after them, and the final
         * step leaves guardCounter at (guardStep + 117) % 128.
         */
        init {
            initByteTable()
            decodeToggle = 0
            decodeStep = 1
            guardCounter = 0
            guardStep = 1
            initCipherTable()
            val step = guardStep + 117
            guardCounter = step % 128
        }

        @JvmStatic
        fun initCipherTable() {
            cipherSeed = '\uf35c'
            cipherAlphabet = charArrayOf()
        }

        @JvmStatic
        fun initByteTable() {
            byteTable = byteArrayOf()
            byteTableSeed = 202
        }

        /**
         * Returns true if any character in the given range is a separator.
         */
        private fun CharSequence.hasSeparator(start: Int, count: Int): Boolean {
            // The range is [start, start + count); a count of 0 skips the loop and returns false.
            val end = count + start
            guardStep = (guardCounter + 115) % 128
            var i = start
            while (i < end) {
                guardCounter = (guardStep + 79) % 128
                // PhoneNumberUtils.isNonSeparator accepts digits and dialable symbols such as '+',
                // '*' and '#'; anything else counts as a separator.
                if (!PhoneNumberUtils.isNonSeparator(this[i])) {
                    return true
                }
                i++
            }
            return false
        }

        /**
         * Decodes an encoded string in character pairs over the cipher alphabet and stores it in out[0].
         */
        private fun decode(encoded: String?, offset: Byte, length: Int, out: Array<Any?>) {
            // A null input string is allowed at this point, but the code that follows reads
            // encodedChars with !! whenever length is above 0.
            val encodedChars: CharArray?
            if (encoded != null) {
                val step = decodeStep + 89
                decodeToggle = step % 128
                if (step % 2 != 0) {
                    encoded.toCharArray()
                    throw NullPointerException()
                }
                encodedChars = encoded.toCharArray()
            } else {
                encodedChars = null
            }
            // The same state object carries the current pair and its position, and it is passed to
            // the reflectively invoked helpers; the rows and columns read after those calls are
            // taken from it.
            val state = CipherState()
            var alphabet = cipherAlphabet
            // Each alphabet character is mapped through a method that takes an Int and returns a
            // Char. The method is found by reflection once and then stored in
            // LayoutInfo.methodCache under a fixed key, so later calls reuse it.
            if (alphabet != null) {
                val step = decodeStep + 109
                decodeToggle = step % 128
                val mapped = CharArray(alphabet.size)
                for (index in alphabet.indices) {
                    val innerStep = decodeStep + 103
                    decodeToggle = innerStep % 128
                    val sourceChar = alphabet[index]
                    val mappedChar = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[1555887860]
                        if (method == null) {
                            val keyChar = (TextUtils.getCapsMode("", 0, 0) + 31626).toChar()
                            val keyOffset = ExpandableListView.getPackedPositionGroup(0L) + 686
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val holder = LayoutInfo.resolveClass(keyChar, keyOffset,
                                66 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = holder.getMethod(name[0] as String, Int::class.java)
                            cache.put(1555887860, method)
                        }
                        (method as Method).invoke(null, sourceChar.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions in InvocationTargetException, so the
                        // cause is rethrown when there is one.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                alphabet = mapped
            }
            val gridChar = try {
                val cache = LayoutInfo.methodCache
                var method = cache[1555887860]
                if (method == null) {
                    val holder = LayoutInfo.resolveClass((TextUtils.lastIndexOf("", '0') + 31627).toChar(),
                        685 - ImageFormat.getBitsPerPixel(0), 64 - Process.getGidForName("")) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    method = holder.getMethod(name[0] as String, Int::class.java)
                    cache.put(1555887860, method)
                }
                (method as Method).invoke(null, cipherSeed.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // gridSize is the grid width, and a character at row r and column c sits at alphabet
            // index r * gridSize + c.
            val gridSize = gridChar.code
            val result = CharArray(length)
            val pairEnd: Int
            // An odd length leaves the last character without a partner; only the offset is
            // subtracted from it, and pairs stop before it. For length 5, pairEnd is 4, the pairs
            // start at 0 and 2, and index 4 is handled here.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (encodedChars!![pairEnd].code - offset).toChar()
            } else {
                pairEnd = length
            }
            // With fewer than two paired characters, the pair loop is skipped entirely.
            if (pairEnd > 1) {
                var next = 0
                while (true) {
                    state.position = next
                    var position = state.position
                    if (position >= pairEnd) {
                        break
                    }
                    val step = decodeStep + 119
                    decodeToggle = step % 128
                    val first = encodedChars!![position]
                    state.firstChar = first
                    val second = encodedChars[position + 1]
                    state.secondChar = second
                    // Two identical characters in a pair are not looked up in the grid; the offset
                    // is simply subtracted from each.
                    if (first == second) {
                        result[position] = (first.code - offset).toChar()
                        position++
                        result[position] = (second.code - offset).toChar()
                    } else {
                        val cache = LayoutInfo.methodCache
                        val firstColumn = try {
                            var method = cache[-1754146101]
                            if (method == null) {
                                val keyChar = (51699 - Color.argb(0, 0, 0, 0)).toChar()
                                val keyOffset = (ViewConfiguration.getWindowTouchSlop() shr 8) + 2897
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val holder = LayoutInfo.resolveClass(keyChar, keyOffset,
                                    30 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                // The first column comes from a reflectively found method that
                                // receives the state object and gridSize, and its row and column
                                // fields are read just after.
                                decodeBytes(0, 0, byteTable!!.size.toByte().toShort(), name)
                                val objectType = Any::class.java
                                val intType = Int::class.java
                                method = holder.getMethod(name[0] as String, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType)
                                cache.put(-1754146101, method)
                            }
                            (method as Method).invoke(null, state, state, gridSize, state, state, gridSize,
                                state, state, gridSize, state, state, gridSize, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = state.secondColumn
                        if (firstColumn != secondColumn) {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            if (firstRow == secondRow) {
                                // Same row: both characters move one column on.
                                val shiftedFirst = ArithmeticHelper.addWrapped(state.firstColumn, gridSize, 1, gridSize)
                                state.firstColumn = shiftedFirst
                                val shiftedSecond = ArithmeticHelper.addWrapped(secondColumn, gridSize, 1, gridSize)
                                state.secondColumn = shiftedSecond
                                val current = state.position
                                result[current] = alphabet!![firstRow * gridSize + shiftedFirst]
                                result[current + 1] = alphabet[secondRow * gridSize + shiftedSecond]
                            } else {
                                // Different rows and columns: the characters swap columns.
                                val secondIndex = secondRow * gridSize + state.firstColumn
                                val current = state.position
                                result[current] = alphabet!![firstRow * gridSize + secondColumn]
                                result[current + 1] = alphabet[secondIndex]
                            }
                        } else {
                            // When both characters share a column, the first index comes from
                            // another cached reflective helper, and the second is built from the
                            // row and column left in state.
                            val firstIndex = try {
                                var method = cache[550220432]
                                if (method == null) {
                                    val zeroLength = PointF.length(0.0f, 0.0f)
                                    val holder = LayoutInfo.resolveClass(
                                        (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1).toChar(),
                                        Drawable.resolveOpacity(0, 0) + 2119, 53 - Color.green(0)) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(0, 0, 3, name)
                                    val objectType = Any::class.java
                                    val intType = Int::class.java
                                    method = holder.getMethod(name[0] as String, objectType, objectType, intType,
                                        intType, objectType, objectType, intType, intType, objectType, intType,
                                        objectType)
                                    cache.put(550220432, method)
                                }
                                (method as Method).invoke(null, state, state, gridSize, gridSize, state, state,
                                    gridSize, gridSize, state, gridSize, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            val current = state.position
                            result[current] = alphabet!![firstIndex]
                            result[current + 1] = alphabet[secondIndex]
                        }
                    }
                    // Position advances by two characters per pair, reading from state because the
                    // branches above may have updated it.
                    next = state.position + 2
                }
            }
            for (index in 0 until length) {
                // The XOR is applied to every output character, including the unpaired last one.
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Builds a string from running sums over the byte table and stores it in out[0].
         */
        private fun decodeBytes(first: Byte, second: Byte, third: Short, out: Array<Any?>) {
            // The output holds 1 - 3 * second bytes. The first byte is 121 - third, and each later
            // byte adds the table entry at the next position, which starts at 3 - 2 * first.
            val size = 1 - second * 3
            var value = 121 - third
            var position = 3 - first * 2
            val table = byteTable
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // Without a table, the start value is shifted by the start position; the loop still
            // ends after the first byte when only one byte is requested.
            if (table == null) {
                value = position + value
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string has as
                    // many characters as bytes.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += table!![position]
            }
        }
    }

    init {
        if (countryCode != null) {
            // PhoneNumberUtil.getInstance returns a process-wide instance, and the formatter it
            // creates is owned by this watcher alone.
            phoneNumberParser = PhoneNumberUtil.getInstance()
            formatter = phoneNumberParser.getAsYouTypeFormatter(countryCode)
        } else {
            // With no region, the exception message is built by decode, and the length and offset
            // passed to it come from the arithmetic on the next lines.
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val offset = (73 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toByte()
            val length = View.combineMeasuredStates(0, 0) + 24
            val message = arrayOfNulls<Any>(1)
            decode("", offset, length, message)
            // The decoded message is interned before it is used as the exception message.
            val aString = (message[0] as String).intern()
            throw IllegalArgumentException(aString)
        }
    }

}
