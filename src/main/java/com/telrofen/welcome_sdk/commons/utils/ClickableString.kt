/*
 * Builds SpannableStrings in which parts of the text run a click action. The input is either a
 * string resource with caller-supplied Items, or text whose regex matches are turned into
 * label/URL pairs. Both public entry points end in buildSpannable, which finds each Item's text,
 * attaches its ClickableSpan over the first occurrence, and logs any Item whose text is absent.
 * Literal strings such as the log labels, the regex pattern and the intent action are computed at
 * run time by decodeString and decodeDigraphs from character tables, key bytes and helper methods
 * looked up by reflection. Each reflected Method is resolved once and kept in
 * LayoutInfo.methodCache under a fixed integer key, so later calls skip the lookup.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.net.Uri
import android.text.AndroidCharacter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.b_2
import arithmetic.Modular
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.NumberAppender
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.TextFinisher
import java.lang.reflect.Method
import timber.log.Timber

object ClickableString {
    // Key bytes used by decodeChunk.
    private val keyBytes: ByteArray? = byteArrayOf()

    // Character table used by decodeString.
    private val charTable: CharArray? = charArrayOf()

    // Decodes an obfuscated string and stores it in output[0].
    private fun decodeString(keys: IntArray, reverse: Boolean, xorData: String?, output: Array<Any?>) {
        // A null xorData skips the combining pass below. Otherwise ISO_8859_1 turns each char into
        // exactly one byte, and one byte is read per output position, so xorData must hold at
        // least length characters.
        val xorBytes = xorData?.toByteArray(Charsets.ISO_8859_1)
        // cursor.position serves as the shared loop index for the combining, reversing and
        // shifting passes.
        val cursor = PreviewView()
        // keys must hold at least four entries: the start offset into the table, the output
        // length, the amount subtracted from each char, and the rotation count.
        val tableStart = keys[0]
        val length = keys[1]
        val shift = keys[2]
        val rotation = keys[3]
        var table = charTable
        // When charTable is present, each of its characters first goes through a reflected
        // single-int method, producing a mapped copy; charTable itself is not modified.
        if (table != null) {
            val mapped = CharArray(table.size)
            for (index in table.indices) {
                mapped[index] = try {
                    val cache = LayoutInfo.methodCache
                    // The cache lookup means the class resolution and getMethod run only the first
                    // time this key is missing; every later call invokes the stored Method
                    // directly.
                    var method = cache[-1648292243]
                    if (method == null) {
                        method = (LayoutInfo.resolveClass(
                            (3931 - KeyEvent.normalizeMetaState(0)).toChar(),
                            TextUtils.getTrimmedLength("") + 152,
                            TextUtils.indexOf("", "") + 56
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        cache.put(-1648292243, method)
                    }
                    (method as Method).invoke(null, table[index].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps anything the target throws in InvocationTargetException;
                    // rethrowing the cause surfaces the real exception, or the wrapper itself when
                    // it has no cause.
                    throw e.cause ?: e
                }
            }
            table = mapped
        }

        var chars = CharArray(length)
        // Copies a window of length chars beginning at tableStart, e.g. tableStart 10 and length 4
        // take table[10] through table[13]; a window past the table's end throws
        // IndexOutOfBoundsException.
        System.arraycopy(table, tableStart, chars, 0, length)

        if (xorBytes != null) {
            val decoded = CharArray(length)
            cursor.position = 0
            // previous starts as the zero char, so the first position is combined with code 0.
            var previous = '\u0000'
            while (cursor.position < length) {
                val index = cursor.position
                // A key byte equal to 1 selects the second reflected method and any other byte
                // selects the first. Both receive the current char and the previously produced
                // one, so each output depends on its predecessor.
                if (xorBytes[index].toInt() != 1) {
                    decoded[index] = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[1644169121]
                        if (method == null) {
                            val resolved = LayoutInfo.resolveClass(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                -16777008 - Color.rgb(0, 0, 0),
                                (ViewConfiguration.getTouchSlop() shr 8) + 38
                            ) as Class<*>
                            method = resolved.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache.put(1644169121, method)
                        }
                        (method as Method).invoke(null, chars[index].code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    decoded[index] = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[802804090]
                        if (method == null) {
                            val classKey = (51218 - TextUtils.indexOf("", "", 0, 0)).toChar()
                            val classIndex = 2926 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            val resolved = LayoutInfo.resolveClass(
                                classKey,
                                classIndex,
                                (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 29
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            // The name of this reflected method is itself built by decodeChunk
                            // with seed 0.
                            decodeChunk(0, 0, -1, nameOut)
                            method = resolved.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            cache.put(802804090, method)
                        }
                        (method as Method).invoke(null, chars[index].code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Carries the char just produced forward so the next position is combined with it.
                previous = decoded[cursor.position]
                // Nothing else in this loop changes cursor.position, so the loop moves forward and
                // ends only through this reflected call, which receives the cursor as both
                // arguments.
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[1436091114]
                    if (method == null) {
                        val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val classKey = (43922 - (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1)).toChar()
                        val classIndex = TextUtils.indexOf("", "", 0, 0) + 2822
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        val resolved = LayoutInfo.resolveClass(
                            classKey,
                            classIndex,
                            (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 29
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        // Same name-building step as above, but with seed 1, which gives a
                        // different starting byte.
                        decodeChunk(0, 1, -1, nameOut)
                        method = resolved.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache.put(1436091114, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // From here on, the later passes work on the combined chars rather than the raw table
            // window.
            chars = decoded
        }

        if (rotation > 0) {
            val rotated = CharArray(length)
            b_2.d(chars, 0, rotated, 0, length, length, rotation, rotated, 0, chars, rotation, rotated, rotation, chars, 0)
        }

        // Mirrors the array, e.g. with length 4, index 0 takes chars[3] and index 3 takes
        // chars[0].
        if (reverse) {
            val reversed = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                reversed[index] = chars[length - index - 1]
                cursor.position = index + 1
            }
            chars = reversed
        }

        // Subtracts shift from every char code, e.g. shift 3 turns 'd' into 'a'; a shift of 0 or
        // less skips the pass.
        if (shift > 0) {
            var index = 0
            while (true) {
                cursor.position = index
                index = cursor.position
                if (index >= length) break
                chars[index] = chars[index] - shift
                index++
            }
        }

        // Results are returned through output[0] rather than a return value, matching how every
        // caller reads a one-element array.
        output[0] = String(chars)
    }

    // Builds a method name from keyBytes and stores it in output[0].
    private fun decodeChunk(length: Int, seed: Short, offset: Int, output: Array<Any?>) {
        // Produces length*3+1 bytes. The first byte is 122 - seed*51, and each later byte adds the
        // next keyBytes entry to the running total, starting at index offset+5. Only the low 8
        // bits of each total are kept. For example, length 0 and seed 1 give a single byte from 71
        // without reading keyBytes.
        var position = offset + 4
        var value = 122 - seed * 51
        val size = length * 3 + 1
        val bytes = keyBytes
        val result = ByteArray(size)
        val lastIndex = size - 1
        // When the key table is null, the starting value is raised by offset+4 instead.
        if (bytes == null) {
            value += position
        }
        var index = 0
        while (true) {
            position++
            result[index] = value.toByte()
            if (index == lastIndex) {
                // ISO_8859_1 maps each byte to the char with the same code, so the string has
                // exactly size characters.
                output[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            index++
            value += bytes!![position]
        }
    }

    /**
     * Spans go onto one SpannableString in array order; two Items with the same text both cover
     * the same first-occurrence range.
     */
    private fun buildSpannable(text: String, linkItems: Array<Item>): SpannableString {
        val result = SpannableString(text)

        for (item in linkItems) {
            // locate overwrites start and end on every call, so an Item reused for another string
            // keeps only the latest positions.
            item.locate(text)
            // indexOf returns -1 only when the text is absent, so this test is the sole not-found
            // case; an empty item text matches at index 0.
            if (item.start >= 0) {
                result.setSpan(
                    item.span,
                    item.start,
                    item.end,
                    item.flags
                )
            } else {
                // The item's text is not part of the string; report it instead of adding a span.
                val logger = Timber.Forest
                val itemText = item.text
                // For an absent item, start is -1 and end is the text length minus 1, e.g. "Help"
                // logs -1 and 3.
                val start = item.start
                val end = item.end
                // The message is assembled in a fixed order: a computed prefix with the item text,
                // a label with start, another label with end, then a final piece passed with the
                // builder to TextFinisher.finish, whose result is logged at error level.
                val builder = StringBuilder(80)
                val prefixOut = arrayOfNulls<Any>(1)
                // Each decodeString call fills a fresh one-element array that is read right after.
                decodeString(intArrayOf(), false, "", prefixOut)
                ToStringParts.append(prefixOut[0] as String, builder, itemText)
                val startLabelOut = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), true, "", startLabelOut)
                NumberAppender.append(startLabelOut[0] as String, builder, start)
                val endLabelOut = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), false, "", endLabelOut)
                NumberAppender.append(endLabelOut[0] as String, builder, end)
                val suffixOut = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), false, "", suffixOut)
                logger.e(TextFinisher.finish(suffixOut[0] as String, builder))
            }
        }

        return result
    }

    @JvmStatic
    fun generateWithHyperlinksFromMarkdown(context: Context, text: String): SpannableString {
        // The first value is the text with matches replaced; the second maps each label to its
        // URL.
        val (presentableText, urls) = extractPresentableTextAndUrlsFromMarkdown(text)
        // One Item is made per map entry. Because the keys are labels, a repeated label keeps only
        // its last URL. The span lands on the label's first occurrence in the text, which may be
        // earlier plain text that equals the label.
        val result = urls.map { entry ->
            Item(entry.key, OpenUrlAction(context, entry.value))
        }.toTypedArray()
        return buildSpannable(presentableText, result)
    }

    @JvmStatic
    fun fromResource(context: Context, resId: Int, linkItems: Array<Item>): SpannableString {
        // Context.getString throws Resources.NotFoundException for an unknown resId; nothing here
        // catches it.
        return buildSpannable(context.getString(resId), linkItems)
    }

    // Opens the link's URL when its text is clicked.
    private class OpenUrlAction(private val context: Context, private val url: String) : (View) -> Unit {

        /**
         * Lets an OpenUrlAction be passed anywhere a (View) -> Unit click handler is expected.
         */
        override fun invoke(view: View) {
            openUrl(view)
        }

        private fun openUrl(view: View) {
            val shift = (KeyEvent.getDeadChar(0, 0) + 7).toByte()
            val length = KeyEvent.keyCodeFromString("") + 26
            val actionOut = arrayOfNulls<Any>(1)
            // The intent action string is computed by decodeDigraphs, with shift and length taken
            // from platform calls.
            decodeDigraphs("", shift, length, actionOut)
            // intern returns the canonical String instance with the same content.
            val action = (actionOut[0] as String).intern()
            // Uri.parse does not validate the URL. If no activity handles the intent,
            // startActivity throws ActivityNotFoundException, which propagates out of the click.
            val uri = Uri.parse(url)
            context.startActivity(Intent(action, uri))
        }

        private companion object {
            // Key bytes used by decodeName.
            private val digraphKeyBytes: ByteArray? = byteArrayOf()
            /**
             * keySeed and 7 is 1, which becomes the seed for one decodeName call below, with count
             * 0 and offset -1.
             */
            private val keySeed = 33
            /**
             * Passed to a reflected helper; the code of the char it returns becomes the grid
             * width.
             */
            private val widthKey = '\uf35c'

            // Character table used by decodeDigraphs.
            private val digraphTable: CharArray? = charArrayOf()

            // Decodes an obfuscated string two characters at a time and stores it in output[0].
            fun decodeDigraphs(data: String?, shift: Byte, length: Int, output: Array<Any?>) {
                val chars = data?.toCharArray()
                // state carries the current pair's position, characters, rows and columns between
                // this method and the reflected helpers it hands state to.
                val state = DecoderState()
                var table = digraphTable
                // Maps the table char by char through a reflected method, as decodeString does for
                // its own table.
                if (table != null) {
                    val mapped = CharArray(table.size)
                    var index = 0
                    while (index < table.size) {
                        mapped[index] = try {
                            val cache = LayoutInfo.methodCache
                            var method = cache[1555887860]
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val classKey = (31626 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                                val classIndex = 686 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val resolved = LayoutInfo.resolveClass(
                                    classKey,
                                    classIndex,
                                    66 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
                                ) as Class<*>
                                // The helper's name comes from decodeName with seed equal to the
                                // key-byte count, count equal to that minus 4, and offset equal to
                                // count minus 1, all truncated to bytes.
                                val sizeKey = digraphKeyBytes!!.size.toByte()
                                val countKey = (sizeKey - 4).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(sizeKey, countKey, (countKey - 1).toByte().toInt(), nameOut)
                                method = resolved.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                cache.put(1555887860, method)
                            }
                            (method as Method).invoke(null, table[index].code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index++
                    }
                    table = mapped
                }

                // Shares cache key 1555887860 with the mapping loop, so once the table has been
                // mapped this reuses that Method. The returned char code is the number of columns
                // per grid row.
                val width = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[1555887860]
                    if (method == null) {
                        val resolved = LayoutInfo.resolveClass(
                            (31626 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 686,
                            65 - Color.argb(0, 0, 0, 0)
                        ) as Class<*>
                        val sizeKey = digraphKeyBytes!!.size.toByte()
                        val countKey = (sizeKey - 4).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(sizeKey, countKey, (countKey - 1).toByte().toInt(), nameOut)
                        method = resolved.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        cache.put(1555887860, method)
                    }
                    ((method as Method).invoke(null, widthKey.code) as Char).code
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val result = CharArray(length)
                val pairedLength: Int
                // An odd length leaves the last char unpaired, and that char is only shifted, e.g.
                // length 7 pairs positions 0 to 5 and shifts position 6 alone.
                if (length % 2 == 0) {
                    pairedLength = length
                } else {
                    pairedLength = length - 1
                    result[pairedLength] = chars!![pairedLength] - shift.toInt()
                }

                // Walks the data two chars at a time; pairedLength 0 skips the loop entirely.
                if (pairedLength > 1) {
                    state.position = 0
                    while (state.position < pairedLength) {
                        val position = state.position
                        val first = chars!![position]
                        state.firstChar = first
                        val second = chars[position + 1]
                        state.secondChar = second
                        // A pair of identical chars is not looked up in the grid; each is just
                        // reduced by shift.
                        if (first == second) {
                            result[position] = first - shift.toInt()
                            result[position + 1] = second - shift.toInt()
                        } else {
                            // The helper receives state and width, and its Int result is compared
                            // with state.firstColumn; the rows and columns used in the branches
                            // below are all read from state afterwards.
                            val column = try {
                                val cache = LayoutInfo.methodCache
                                var method = cache[-1754146101]
                                if (method == null) {
                                    val resolved = LayoutInfo.resolveClass(
                                        (51698 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                        AndroidCharacter.getMirror('0').code + 2849,
                                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 29
                                    ) as Class<*>
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, -1, nameOut)
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = resolved.getMethod(
                                        nameOut[0] as String,
                                        objectType, objectType, intType,
                                        objectType, objectType, intType,
                                        objectType, objectType, intType,
                                        objectType, objectType, intType,
                                        objectType
                                    )
                                    cache.put(-1754146101, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width,
                                    state, state, width,
                                    state, state, width,
                                    state, state, width,
                                    state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val firstColumn = state.firstColumn
                            if (column == firstColumn) {
                                // When the columns match, the first output's table index comes
                                // from another reflected helper, and the second's uses secondRow
                                // with firstColumn.
                                val firstIndex = try {
                                    val cache = LayoutInfo.methodCache
                                    var method = cache[550220432]
                                    if (method == null) {
                                        val classKey = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                                        val classIndex = 2118 - TextUtils.indexOf("", '0', 0)
                                        val maxVolume = AudioTrack.getMaxVolume()
                                        val resolved = LayoutInfo.resolveClass(
                                            classKey,
                                            classIndex,
                                            54 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                                        ) as Class<*>
                                        val seedKey = (keySeed and 7).toByte()
                                        val countKey = (seedKey - 1).toByte()
                                        val nameOut = arrayOfNulls<Any>(1)
                                        decodeName(seedKey, countKey, (countKey - 1).toByte().toInt(), nameOut)
                                        val objectType = Any::class.java
                                        val intType = Int::class.javaPrimitiveType
                                        method = resolved.getMethod(
                                            nameOut[0] as String,
                                            objectType, objectType, intType, intType,
                                            objectType, objectType, intType, intType,
                                            objectType, intType, objectType
                                        )
                                        cache.put(550220432, method)
                                    }
                                    (method as Method).invoke(
                                        null,
                                        state, state, width, width,
                                        state, state, width, width,
                                        state, width, state
                                    ) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // The table is read as a grid of width columns, index = row *
                                // width + column, e.g. width 5, secondRow 2, firstColumn 1 gives
                                // index 11.
                                val secondIndex = state.secondRow * width + state.firstColumn
                                val target = state.position
                                result[target] = table!![firstIndex]
                                result[target + 1] = table[secondIndex]
                            } else {
                                val firstRow = state.firstRow
                                val secondRow = state.secondRow
                                // For a shared row, both columns are moved by Modular.step with
                                // width and 1, and the moved values are written back to state. The
                                // first output uses firstRow with the moved second column, and the
                                // second uses secondRow with the moved first column.
                                if (firstRow == secondRow) {
                                    val secondColumn = Modular.step(state.secondColumn, width, 1, width)
                                    state.secondColumn = secondColumn
                                    val shiftedFirstColumn = Modular.step(firstColumn, width, 1, width)
                                    state.firstColumn = shiftedFirstColumn
                                    val target = state.position
                                    result[target] = table!![firstRow * width + secondColumn]
                                    result[target + 1] = table[secondRow * width + shiftedFirstColumn]
                                } else {
                                    // Otherwise each char keeps its own row and column, e.g. width
                                    // 5, row 1, column 2 reads table[7].
                                    val secondIndex = secondRow * width + state.secondColumn
                                    val target = state.position
                                    result[target] = table!![firstRow * width + firstColumn]
                                    result[target + 1] = table[secondIndex]
                                }
                            }
                        }
                        // Advances past the pair just written.
                        state.position += 2
                    }
                }

                // XORs every char, including an odd trailing one, with one fixed 16-bit constant.
                for (index in 0 until length) {
                    result[index] = (result[index].code xor 0x359a).toChar()
                }
                output[0] = String(result)
            }

            // Builds a method name from digraphKeyBytes and stores it in output[0].
            fun decodeName(seed: Byte, count: Byte, offset: Int, output: Array<Any?>) {
                // Produces count*4+1 bytes. The first byte is seed+117, and each later byte adds
                // the next digraphKeyBytes entry starting at index offset+5. For example, seed 1
                // and count 0 give the single byte 118.
                val size = count * 4 + 1
                var value = seed + 117
                val bytes = digraphKeyBytes
                var position = offset + 4
                val result = ByteArray(size)
                var index = -1
                val lastIndex = size - 1
                if (bytes == null) {
                    value += position
                }
                while (true) {
                    index++
                    result[index] = value.toByte()
                    position++
                    if (index == lastIndex) {
                        output[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    value += bytes!![position]
                }
            }
        }
    }

    /**
     * Pairs the text to make clickable with its click action; start and end stay -1 until locate
     * runs.
     */
    class Item(val text: String, val onClick: (View) -> Unit) {
        private var textLength = 0
        /**
         * Always null in this class, so updateDrawState always falls back to the default
         * ClickableSpan styling.
         */
        val drawStateUpdater: ((TextPaint) -> Unit)? = null
        /**
         * Exclusive on both ends, so text inserted right before or after the range is not covered
         * by the span.
         */
        val flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        var start: Int = -1
            private set
        var end: Int = -1
            private set
        /**
         * One span object per Item; attaching the same Item to another string reuses this object.
         */
        val span: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Drops any deferred input events already posted for this view, such as a pending
                // long-press, before the action runs.
                view.cancelPendingInputEvents()
                this@Item.onClick.invoke(view)
            }

            override fun updateDrawState(ds: TextPaint) {
                // The default ClickableSpan styling draws the text in the paint's link color with
                // an underline.
                this@Item.drawStateUpdater?.invoke(ds) ?: super.updateDrawState(ds)
            }
        }

        // Finds this item's text in the given string and records its range.
        fun locate(source: String) {
            textLength = text.length
            // Records only the first occurrence, e.g. "terms" in "Read the terms" gives start 9
            // and end 14.
            start = source.indexOf(text)
            end = start + textLength
        }
    }

    // Replaces each markdown link with its label and collects label -> URL pairs.
    private fun extractPresentableTextAndUrlsFromMarkdown(text: String): Pair<String, Map<String, String>> {
        val patternOut = arrayOfNulls<Any>(1)
        // The pattern text is computed and compiled into a new Regex on every call.
        decodeString(intArrayOf(), true, "", patternOut)
        val pattern = Regex((patternOut[0] as String).intern())
        val urls = mutableMapOf<String, String>()

        // Each match is replaced by its first group, and its second group is stored under that
        // label, so a later match with the same label overwrites the URL. A group that did not
        // take part in the match yields an empty string.
        val output = pattern.replace(text) { match ->
            val label = match.groupValues[1]
            val url = match.groupValues[2]
            urls[label] = url
            label
        }

        return Pair(output, urls)
    }
}
