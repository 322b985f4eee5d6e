/*
 * DeepLinkData holds three strings and gives them value equality, a matching hash and a text form
 * that places a decoded label before each field. Its companion keeps a byte table and two decoding
 * routines used by that text form. decodeString runs each input char through reflectively found
 * transform and advance methods, caching them in LayoutInfo.cache and getting their names from
 * readStringFromTable. The companion init runs initTable first, so the table fields are set before
 * any decode runs, and dispatchEquals forwards an argument array to equals.
 */
package com.telrofen.welcome_sdk.data

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringUtils
import java.lang.reflect.Method

/**
 * Immutable holder; all three fields are non-null Strings fixed at construction.
 */
class DeepLinkData(
    private val text: String,
    private val hint: String,
    private val cancelLabel: String
) {
    fun getText() = text
    fun getHint() = hint
    fun getCancelLabel() = cancelLabel

    /**
     * The identity check short-circuits before comparing the three fields one by one.
     */
    override fun equals(other: Any?) =
        if (this === other) {
            true
        } else {
            other is DeepLinkData && text == other.text && hint == other.hint && cancelLabel == other.cancelLabel
        }

    /**
     * Combines field hashes as 961*a + 31*b + c with Int wraparound, so a=1, b=2, c=3 gives
     * (1*31+2)*31+3 = 1026, and equal objects by equals get equal hashes.
     */
    override fun hashCode() = (text.hashCode() * 31 + hint.hashCode()) * 31 + cancelLabel.hashCode()

    override fun toString(): String {
        // The 92 is only an initial capacity, and the builder grows if the fields are longer.
        val builder = StringBuilder(92)
        val textLabel = arrayOfNulls<Any>(1)
        // Each label comes back through a one-slot array, because decodeString returns nothing and
        // writes its result into slot 0.
        decodeString("", 55822 - ExpandableListView.getPackedPositionChild(0L), textLabel)
        val withText = builder.append((textLabel[0] as String).intern()).append(text)
        val hintLabel = arrayOfNulls<Any>(1)
        decodeString("", TextUtils.lastIndexOf("", '0') + 53114, hintLabel)
        val withHint = withText.append((hintLabel[0] as String).intern()).append(hint)
        val cancelLabelName = arrayOfNulls<Any>(1)
        decodeString("", 23227 - View.combineMeasuredStates(0, 0), cancelLabelName)
        val withCancelLabel = withHint.append((cancelLabelName[0] as String).intern()).append(cancelLabel)
        val suffix = arrayOfNulls<Any>(1)
        decodeString("", 22229 - (ViewConfiguration.getScrollDefaultDelay() shr 16), suffix)
        // The final decoded piece and the accumulated builder go to StringUtils.appendAndBuild,
        // whose result becomes the text form.
        return StringUtils.appendAndBuild(suffix[0] as String, withCancelLabel)
    }

    companion object {
        /**
         * Table read by readStringFromTable, and set by initTable from the companion init.
         */
        private var tableBytes: ByteArray? = null
        private var tableLength: Int = 0
        /**
         * Combined with a fixed constant in decodeString to mask each transformed value.
         */
        private var xorKey: Long = -349291860747377119L

        init {
            initTable()
        }

        // Builds a name from the byte table: each step adds the next table byte to the running value.
        private fun readStringFromTable(offset: Short, length: Short, key: Int, out: Array<Any?>) {
            // The first output byte is this starting value, and each later byte is the running sum
            // after adding the next table byte.
            var value = 105 - length
            var index = 4 - offset * 2
            val data = tableBytes
            // key fixes the output length at key*3+1 bytes, so a key of 0 yields one byte.
            val size = key * 3 + 1
            val result = ByteArray(size)
            var write = -1
            val end = size - 1
            // With no table, the start index moves on by one and the value by end before the loop
            // begins.
            if (data == null) {
                index++
                value += end
                write = -1
            }
            while (true) {
                write++
                result[write] = value.toByte()
                // The byte is stored before this check, so when end is 0 the method returns
                // without indexing the table.
                if (write == end) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = data!![index]
                index++
                value += b
            }
        }

        // Decodes a string through reflectively resolved, cached transform and advance methods.
        @Throws(Throwable::class)
        private fun decodeString(rawString: String, key: Int, sink: Array<Any?>) {
            try {
                val chars = rawString.toCharArray()
                // State shared with the reflective methods, which receive it as both object
                // arguments.
                val state = DecodeState()
                state.key = key
                val length = chars.size
                val input = LongArray(length)
                state.pos = 0
                // Nothing in this loop changes state.pos except the advance call, so the loop
                // relies on that call to move it.
                while (state.pos < chars.size) {
                    val index = state.pos
                    val code = chars[index].code
                    val cache = LayoutInfo.cache
                    // Lookups are cached under fixed int keys, so each reflective method is
                    // resolved once and later calls reuse it.
                    var transform = cache[-1413310844]
                    if (transform == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val holder = LayoutInfo.getMethod(
                            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 58456).toChar(),
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 2311,
                            57 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>
                        val zero: Byte = 0
                        val same = zero
                        val name = arrayOfNulls<Any>(1)
                        readStringFromTable(zero.toShort(), same.toShort(), same.toInt(), name)
                        transform = holder.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        cache[-1413310844] = transform
                    }
                    val value = (transform as Method).invoke(null, code, state, state) as Long
                    // Only the low 16 bits of this masked long survive, when the second pass
                    // narrows it with toInt().toChar().
                    input[index] = value xor (xorKey xor 0x69eac8bf1b30c788L)
                    var advance = cache[-1341534857]
                    if (advance == null) {
                        val friction = ViewConfiguration.getScrollFriction()
                        val elapsed = SystemClock.elapsedRealtime()
                        val holder = LayoutInfo.getMethod(
                            ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 46423).toChar(),
                            (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 2279,
                            30 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        readStringFromTable(zero.toShort(), one.toShort(), (one - 1).toByte().toInt(), name)
                        advance = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        // This is the same cache key as the second loop's lookup, so after any
                        // first-loop pass that loop finds the method already stored.
                        cache[-1341534857] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                }
                val dataHolder = CharArray(length)
                // Resetting pos is needed because the first pass left it at the end of the input.
                state.pos = 0
                while (state.pos < chars.size) {
                    val index = state.pos
                    dataHolder[index] = input[index].toInt().toChar()
                    val cache = LayoutInfo.cache
                    var advance = cache[-1341534857]
                    if (advance == null) {
                        val complex = TypedValue.complexToFloat(0)
                        val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                        val holder = LayoutInfo.getMethod(
                            (46424 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)).toChar(),
                            2280 - KeyEvent.getDeadChar(0, 0),
                            31 - (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1)
                        ) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        readStringFromTable(zero.toShort(), one.toShort(), (one - 1).toByte().toInt(), name)
                        advance = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1341534857] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                }
                // The result goes out through slot 0 of the sink array.
                sink[0] = String(dataHolder)
            } catch (e: Throwable) {
                // Reflective invoke wraps the method's own failure as the cause, so this rethrows
                // that underlying exception, or the original one when it has no cause.
                throw e.cause ?: e
            }
        }

        @JvmStatic
        fun initTable() {
            // Sets the table to an empty array and records 183 as its length.
            tableBytes = ByteArray(0)
            tableLength = 183
        }

        @JvmStatic
        fun dispatchEquals(args: Array<Any?>, selector: Int, inverseSelector: Int, identityHash: Int): Any {
            // Casts the first element to DeepLinkData and compares it with the second through
            // equals, so a wrong type in args[0] throws ClassCastException.
            return (args[0] as DeepLinkData).equals(args[1])
        }
    }
}
