/*
 * Backs a spinner with a list whose first entry is a prompt, followed by the caller's items, and
 * binds each row through a recycled ViewHolder. The companion object builds strings at run time:
 * decodeName turns running byte offsets into method names, invokeCached finds those methods by
 * reflection and caches them, and decodeString walks an encoded string in character pairs against
 * a decoded lookup table. The adapter calls decodeString while it is being constructed to get the
 * name of the system service that supplies its LayoutInflater. Each row view is then inflated
 * once, tagged with its holder and rebound on every reuse.
 */
package com.telrofen.welcome_sdk.commons.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.R
import java.lang.reflect.Method
import numeric.IndexMath

class FormAdapter private constructor(
    context: Context,
    items: List<String>,
    prompt: String,
    private val textAlignment: Int
) : ArrayAdapter<Any>(context, R.layout.onboard_sdk_spinner_view) {

    companion object {
        /**
         * Source of the offsets that decodeName adds up, starting at a position that the caller
         * chooses.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * After decodeTableChar, its code becomes keyCode, the row width used for every table
         * index in decodeString.
         */
        private val cipherKey: Char = '\uf35c'
        /**
         * Each character is passed through decodeTableChar to build the lookup table that
         * decodeString indexes.
         */
        private val cipherTable: CharArray = charArrayOf()

        // Looks up a decoding helper once, caches it by key and calls it,
        // rethrowing the underlying cause of a failed reflective call.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The cache is shared through LayoutInfo and keyed only by the integer, so only
                // the first lookup for a key ever runs, and one key must always mean one method.
                val cache = LayoutInfo.methodCache
                var method = cache[key] as Method?
                if (method == null) {
                    method = lookup()
                    cache[key] = method
                }
                return method.invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeTableChar(value: Char): Char =
            invokeCached(1555887860, {
                (LayoutInfo.resolveClass(31626.toChar(), 686, 65) as Class<*>)
                    .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
            }, value.code) as Char

        private fun decodeString(encoded: String, shift: Byte, length: Int): String {
            val chars = encoded.toCharArray()
            val state = CipherState()
            // The table is decoded again on every call, one decodeTableChar call per character,
            // although the reflective method lookup is cached.
            val table = CharArray(cipherTable.size) { decodeTableChar(cipherTable[it]) }
            val key = decodeTableChar(cipherKey)
            val keyCode = key.code
            val result = CharArray(length)

            // An odd trailing character is only shifted; the rest is decoded in pairs.
            val pairedLength: Int
            // With length 15, as the inflater lookup passes, pairedLength becomes 14, so index 14
            // is only shifted, and pairs (0,1) through (12,13) give seven rounds.
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (chars[pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }

            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    val index = state.index
                    val first = chars[index]
                    state.first = first
                    val second = chars[index + 1]
                    state.second = second
                    // A pair of equal characters gets no table lookup, and each character is
                    // simply shifted down by shift.
                    if (first == second) {
                        result[index] = (first.code - shift).toChar()
                        result[index + 1] = (second.code - shift).toChar()
                    } else {
                        // The helper takes the shared state and keyCode and returns a column; it
                        // is compared with state.firstColumn, which the code reads only after this
                        // call, to decide which table rule applies.
                        val column = invokeCached(-1754146101, {
                            val firstArg = nameBytes.size.toByte()
                            val secondArg = (firstArg - 4).toByte()
                            val intType = Int::class.javaPrimitiveType
                            (LayoutInfo.resolveClass(51699.toChar(), 2897, 29) as Class<*>).getMethod(
                                decodeName(firstArg, secondArg, secondArg),
                                Any::class.java, Any::class.java, intType,
                                Any::class.java, Any::class.java, intType,
                                Any::class.java, Any::class.java, intType,
                                Any::class.java, Any::class.java, intType,
                                Any::class.java
                            )
                        }, state, state, keyCode, state, state, keyCode, state, state, keyCode,
                            state, state, keyCode, state) as Int
                        val firstColumn = state.firstColumn
                        if (column != firstColumn) {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // Each cell sits at row * keyCode + column in the flat table, so with
                            // keyCode 5, row 2 and column 3 give index 13.
                            if (firstRow != secondRow) {
                                val secondIndex = secondRow * keyCode + state.secondColumn
                                result[state.index] = table[firstRow * keyCode + firstColumn]
                                result[state.index + 1] = table[secondIndex]
                            } else {
                                // When both characters share a row, both columns are passed
                                // through IndexMath.wrap with keyCode before lookup, and each
                                // column is then read with the other character's row.
                                state.secondColumn = IndexMath.wrap(state.secondColumn, keyCode, 1, keyCode)
                                state.firstColumn = IndexMath.wrap(firstColumn, keyCode, 1, keyCode)
                                result[state.index] = table[firstRow * keyCode + state.secondColumn]
                                result[state.index + 1] = table[secondRow * keyCode + state.firstColumn]
                            }
                        } else {
                            // When the columns match, a second helper gives the first character's
                            // table index, and the second character uses its own row with the
                            // first column.
                            val tableIndex = invokeCached(550220432, {
                                val firstArg = (nameBytes[1] - 1).toByte()
                                val secondArg = (firstArg - 3).toByte()
                                val intType = Int::class.javaPrimitiveType
                                (LayoutInfo.resolveClass(0.toChar(), 2119, 53) as Class<*>).getMethod(
                                    decodeName(firstArg, secondArg, secondArg),
                                    Any::class.java, Any::class.java, intType, intType,
                                    Any::class.java, Any::class.java, intType, intType,
                                    Any::class.java, intType, Any::class.java
                                )
                            }, state, state, keyCode, keyCode, state, state, keyCode, keyCode,
                                state, keyCode, state) as Int
                            val secondIndex = state.secondRow * keyCode + state.firstColumn
                            result[state.index] = table[tableIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }

            // The fixed XOR runs over every position, including an odd trailing character that
            // skipped the pair loop.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }

        /**
         * Produces size = 1 - second * 4 bytes, so second = -1 gives 5. The first byte is 121 -
         * first, and each later byte adds nameBytes[position] to the previous value, with position
         * starting at third * 3 + 4.
         */
        private fun decodeName(first: Byte, second: Byte, third: Byte): String {
            var position = third * 3 + 4
            val size = 1 - second * 4
            val bytes = nameBytes
            var value = 121 - first
            val out = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the name has exactly
                    // size characters.
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                value += bytes[position]
                position++
            }
        }
    }

    /**
     * Centered rows keep the layout's own alignment and padding, because bind changes those only
     * for start or end alignment.
     */
    constructor(context: Context, values: Array<String>, prompt: String) : this(
        context,
        values.toList(),
        prompt,
        View.TEXT_ALIGNMENT_CENTER
    )

    /**
     * Choosing this overload gives start alignment, and bind then adds the form padding on both
     * sides.
     */
    constructor(context: Context, values: Array<String>, prompt: String, marker: Byte) : this(
        context,
        values.toList(),
        prompt,
        View.TEXT_ALIGNMENT_TEXT_START
    )

    /**
     * The cast throws ClassCastException if the named service is not a LayoutInflater, so
     * construction fails before any row exists.
     */
    private val inflater: LayoutInflater =
        context.getSystemService(decodeString("", 9, 15)) as LayoutInflater

    // Add prompt to begin list!
    private val values: MutableList<String> = ArrayList<String>().apply {
        add(prompt)
        addAll(items)
    }

    override fun getItem(position: Int): Any = itemAt(position)

    /**
     * The prompt is counted, so three items give a count of four.
     */
    override fun getCount(): Int = values.size

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        createOrReuseView(
            position,
            convertView,
            parent,
            R.layout.onboard_sdk_spinner_drop_down_view
        )

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        createOrReuseView(position, convertView, parent, R.layout.onboard_sdk_spinner_view)


    private fun itemAt(position: Int): String = (values[position])

    /**
     * Both the selected view and the drop-down rows come through here, so both layouts must
     * contain a TextView with id text.
     */
    private fun createOrReuseView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
        subviewResource: Int
    ): View {
        val holder: ViewHolder
        val result: View
        // A new view stores its holder in the tag, and a recycled view is cast back from that tag,
        // so convertView must be one this adapter created.
        if (convertView == null) {
            result = inflater.inflate(subviewResource, parent, false)
            holder = ViewHolder(result)
            result.tag = holder
        } else {
            result = convertView
            holder = result.tag as ViewHolder
        }


        // Binding runs on every call, whether or not the view is recycled, so each row shows the
        // item for its current position.
        holder.bind(
            item = itemAt(position),
            position = position,
            textAlignment = textAlignment
        )

        return (result)
    }


    class ViewHolder(itemView: View) {

        private val text: TextView = itemView.findViewById<TextView>(R.id.text)!!

        fun bind(item: String, position: Int, textAlignment: Int) {
            // The first entry is the prompt and is shown as a hint.
            if (position == 0) {
                // Both text and hint are set on every bind, because a recycled row would otherwise
                // keep the other field from the position it showed before.
                text.text = ""
                text.hint = item
            } else {
                text.hint = ""
                text.text = item
            }

            // Only start or end alignment changes the view; it sets the alignment and equal left
            // and right padding from the form dimension, and keeps the top and bottom padding as
            // they are.
            if (textAlignment == View.TEXT_ALIGNMENT_TEXT_START || textAlignment == View.TEXT_ALIGNMENT_TEXT_END) {
                val padding = text.resources.getDimensionPixelSize(R.dimen.onboard_sdk_ekyc_form_text_padding)

                text.textAlignment = textAlignment

                text.setPadding(
                    padding,
                    text.paddingTop,
                    padding,
                    text.paddingBottom
                )
            }

        }

    }

}
