/*
 * Holds the personal and address details collected for an identity check and renders them as one
 * labelled string. The toString method appends each field after a label that it builds at run time
 * through decodeKeyed or decodeIndexed, and each decoder writes its result into a one-slot array.
 * Both decoders run their per-character steps through invokeCached. invokeCached resolves a class
 * via LayoutInfo and finds a static method whose name decodeName builds from byteTable. It stores
 * that method in LayoutInfo.methodCache and invokes it. The companion init must fill the tables
 * and keys before any decoding, because the decoders read xorKey, seedKey and charTable directly.
 */
package com.telrofen.welcome_sdk.ui.ekyc

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.Keep
import com.telrofen.welcome_sdk.CipherCursor
import com.telrofen.welcome_sdk.KeyedCipherState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

@Keep
data class EKYCForm(
    val firstName: String,
    val surName: String,
    val street: String,
    val houseNumber: String,
    val postalCode: String,
    val state: String,
    val city: String,
    val country: String,
    val phoneNumber: String,
    val email: String,
    val taxId: String,
    val dateOfBirth: String,
    val nationality: String
) {
    /**
     * Label and value pairs are appended in declaration order, from firstName to nationality, and
     * a final decoded piece ends the string. Every label is decoded again on each call.
     */
    override fun toString(): String {
        // The initial capacity only presizes the builder; a longer result still makes it grow.
        val builder = StringBuilder(357)

        // Each decoder returns its string through slot 0 of a fresh one-element array, so the slot
        // is read and cast to String right after the call.
        val label0 = arrayOfNulls<Any>(1)
        // The key is a platform call combined with a constant, so it is computed at run time
        // rather than written as a single literal.
        decodeKeyed("", (ViewConfiguration.getScrollBarSize() shr 8) + 62039, label0)
        // intern returns the pooled instance of the label; some labels below are appended without
        // it, which yields the same text.
        builder.append((label0[0] as String).intern())
        builder.append(firstName)

        val label1 = arrayOfNulls<Any>(1)
        decodeKeyed("", 34511 - Drawable.resolveOpacity(0, 0), label1)
        builder.append(label1[0] as String)
        builder.append(surName)

        val label2 = arrayOfNulls<Any>(1)
        // decodeIndexed takes a start offset into charTable, a length in characters and a key
        // character, each computed from a platform call plus a constant.
        decodeIndexed(
            View.resolveSizeAndState(0, 0, 0),
            MotionEvent.axisFromString("") + 10,
            (ExpandableListView.getPackedPositionChild(0L) + 57814).toChar(),
            label2
        )
        builder.append((label2[0] as String).intern())
        builder.append(street)

        val label3 = arrayOfNulls<Any>(1)
        decodeKeyed("", 19813 - View.combineMeasuredStates(0, 0), label3)
        builder.append((label3[0] as String).intern())
        builder.append(houseNumber)

        val label4 = arrayOfNulls<Any>(1)
        decodeKeyed("", 34171 - Color.red(0), label4)
        builder.append((label4[0] as String).intern())
        builder.append(postalCode)

        val label5 = arrayOfNulls<Any>(1)
        decodeIndexed(
            Process.getGidForName("") + 10,
            TextUtils.getCapsMode("", 0, 0) + 8,
            ((ViewConfiguration.getEdgeSlop() shr 16) + 2301).toChar(),
            label5
        )
        builder.append((label5[0] as String).intern())
        builder.append(state)

        val label6 = arrayOfNulls<Any>(1)
        // The minimum volume is folded into a sign of -1, 0 or 1 before it is added to the key, so
        // only that sign affects the key.
        val minVolume = AudioTrack.getMinVolume()
        val volumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
        decodeIndexed(
            16 - java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)),
            ((Process.getThreadPriority(0) + 20) shr 6) + 7,
            (volumeSign + 56324).toChar(),
            label6
        )
        builder.append((label6[0] as String).intern())
        builder.append(city)

        val label7 = arrayOfNulls<Any>(1)
        decodeKeyed("", View.MeasureSpec.getMode(0) + 38707, label7)
        builder.append((label7[0] as String).intern())
        builder.append(country)

        val label8 = arrayOfNulls<Any>(1)
        decodeIndexed(
            ImageFormat.getBitsPerPixel(0) + 25,
            14 - TextUtils.getOffsetBefore("", 0),
            (827 - Drawable.resolveOpacity(0, 0)).toChar(),
            label8
        )
        builder.append(label8[0] as String)
        builder.append(phoneNumber)

        val label9 = arrayOfNulls<Any>(1)
        decodeIndexed(
            38 - TextUtils.indexOf("", "", 0, 0),
            java.lang.Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 7,
            (55990 - Process.getGidForName("")).toChar(),
            label9
        )
        builder.append(label9[0] as String)
        builder.append(email)

        val label10 = arrayOfNulls<Any>(1)
        decodeKeyed("", 35911 - TextUtils.indexOf("", "", 0), label10)
        // Chaining append gives the same result as the separate calls used above.
        builder.append((label10[0] as String).intern()).append(taxId)

        val label11 = arrayOfNulls<Any>(1)
        decodeKeyed("", KeyEvent.keyCodeFromString("") + 65293, label11)
        builder.append((label11[0] as String).intern()).append(dateOfBirth)

        val label12 = arrayOfNulls<Any>(1)
        decodeIndexed(
            java.lang.Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 45,
            14 - (KeyEvent.getMaxKeyCode() shr 16),
            (45998 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
            label12
        )
        builder.append((label12[0] as String).intern()).append(nationality)

        val label13 = arrayOfNulls<Any>(1)
        // This last piece follows nationality with no field after it.
        decodeIndexed(
            View.combineMeasuredStates(0, 0) + 60,
            -TextUtils.lastIndexOf("", '0', 0),
            (TextUtils.indexOf("", '0', 0) + 1).toChar(),
            label13
        )
        builder.append(label13[0] as String)
        return builder.toString()
    }

    companion object {
        /**
         * byteTable is read by decodeName when it builds method names; a null table takes a
         * separate branch there.
         */
        private var byteTable: ByteArray? = null
        private var byteTableSeed = 0
        private var xorKey = 0L
        private var seedKey = 0L
        /**
         * lateinit means reading charTable before initKeys assigns it throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var charTable: CharArray

        /**
         * Runs once when the class is first initialized. initTables and initKeys set disjoint
         * fields, but both must finish before toString decodes anything.
         */
        init {
            initTables()
            initKeys()
        }

        @JvmStatic
        fun initKeys() {
            xorKey = 7357066461067431647L
            charTable = charArrayOf()
            seedKey = -8248894916023404153L
        }

        @JvmStatic
        fun initTables() {
            byteTable = byteArrayOf()
            byteTableSeed = 237
        }

        // Looks up a decoding routine by its decoded name, caches it and calls it statically.
        private fun invokeCached(
            cacheKey: Int,
            ownerClass: () -> Any,
            nameSeed: Byte,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            // cacheKey identifies the target method. On a cache hit, the class resolver and
            // decodeName are skipped entirely, so each resolver lambda runs only on first use.
            try {
                val cache = LayoutInfo.methodCache
                var method = cache.get(cacheKey)
                if (method == null) {
                    // The resolver lambda runs only on a cache miss, and its result must be a
                    // Class or the cast throws.
                    val owner = ownerClass() as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // Table start and length seed are both 0, so the name has length 1 - 0*3 = 1
                    // and only nameSeed varies the result.
                    decodeName(0, 0, nameSeed, name)
                    // getMethod finds only public methods, including inherited ones, whose
                    // parameter types match parameterTypes exactly.
                    method = owner.getMethod(name[0] as String, *parameterTypes)
                    cache.put(cacheKey, method)
                }
                // Passing null as the receiver requires the target to be static; reflection
                // unboxes the boxed args to match primitive parameters.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective calls wrap the real failure; rethrow the original cause
                throw e.cause ?: e
            }
        }

        // Decodes the characters of the source string with the given key.
        private fun decodeKeyed(source: String, key: Int, out: Array<Any?>) {
            // The result has the same number of characters as source.
            val chars = source.toCharArray()
            // state carries the key and the running index between reflective steps. Neither loop
            // below changes index itself, so each loop ends only when the step at -1341534857
            // advances state.index.
            val state = KeyedCipherState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                // The first step maps one character code plus the state to a Long.
                val mixed = invokeCached(
                    -1413310844,
                    {
                        LayoutInfo.resolveClass(
                            (58456 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                            -16774906 - Color.rgb(0, 0, 0),
                            View.MeasureSpec.getSize(0) + 57
                        )
                    },
                    0,
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
                    arrayOf(chars[position].code, state, state)
                ) as Long
                // xorKey is combined with a fixed constant and then with the step's output, so
                // changing either constant changes every decoded character.
                values[position] = mixed xor (xorKey xor 0x69eac8bf1b30c788L)
                invokeCached(
                    -1341534857,
                    {
                        LayoutInfo.resolveClass(
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 46424).toChar(),
                            2280 - View.MeasureSpec.getSize(0),
                            30 - Color.green(0)
                        )
                    },
                    1,
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    arrayOf(state, state)
                )
            }
            // The second pass narrows each Long to its low 16 bits via toInt().toChar(). The index
            // is reset to 0 and again advances only through the reflective step.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                result[position] = values[position].toInt().toChar()
                invokeCached(
                    -1341534857,
                    {
                        LayoutInfo.resolveClass(
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 46424).toChar(),
                            KeyEvent.normalizeMetaState(0) + 2280,
                            TextUtils.lastIndexOf("", '0', 0) + 31
                        )
                    },
                    1,
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    arrayOf(state, state)
                )
            }
            // The decoded string is handed back through out[0]; the method itself returns nothing.
            out[0] = String(result)
        }

        // Decodes a run of characters from the character table starting at the given offset.
        private fun decodeIndexed(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // CipherCursor plays the role of the state object in decodeKeyed. The step at
            // -1823624623 advances its index, and both loops depend on that to finish.
            val cursor = CipherCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // Characters are read at offset + position, so offset + length must not exceed
                // charTable's size, or the read throws ArrayIndexOutOfBoundsException.
                val source = charTable[offset + position]
                // One static method first expands the table character's code to a Long.
                val expanded = invokeCached(
                    -764543712,
                    {
                        LayoutInfo.resolveClass(
                            View.resolveSize(0, 0).toChar(),
                            2088 - Process.getGidForName(""),
                            Color.blue(0) + 30
                        )
                    },
                    5,
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                    arrayOf(source.code)
                ) as Long
                val index = cursor.index.toLong()
                // The second method mixes the expanded value, the position, seedKey and the key's
                // char code. For example, key 'A' passes 65 as the fourth argument.
                val mixed = invokeCached(
                    1338015595,
                    {
                        LayoutInfo.resolveClass(
                            ((KeyEvent.getMaxKeyCode() shr 16) + 41959).toChar(),
                            2251 - TextUtils.indexOf("", ""),
                            29 - (ViewConfiguration.getEdgeSlop() shr 16)
                        )
                    },
                    6,
                    arrayOf<Class<*>>(
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!
                    ),
                    arrayOf(expanded, index, seedKey, key.code)
                ) as Long
                values[position] = mixed
                invokeCached(
                    -1823624623,
                    {
                        LayoutInfo.resolveClass(
                            (-1 - TextUtils.indexOf("", '0')).toChar(),
                            2172 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            78 - TextUtils.indexOf("", '0', 0, 0)
                        )
                    },
                    8,
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    arrayOf(cursor, cursor)
                )
            }
            // This pass narrows values the same way as in decodeKeyed: each Long keeps only its
            // low 16 bits as a char.
            val result = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                result[position] = values[position].toInt().toChar()
                invokeCached(
                    -1823624623,
                    {
                        LayoutInfo.resolveClass(
                            (Process.myPid() shr 22).toChar(),
                            2172 - View.combineMeasuredStates(0, 0),
                            79 - TextUtils.getTrimmedLength("")
                        )
                    },
                    8,
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    arrayOf(cursor, cursor)
                )
            }
            out[0] = String(result)
        }

        // Builds a method name from the byte table; each byte becomes one character.
        private fun decodeName(tableStart: Byte, lengthSeed: Short, valueSeed: Byte, out: Array<Any?>) {
            // The table is copied to a local. A null table bumps position and adds length to the
            // starting value instead of failing at once.
            val table = byteTable
            // For lengthSeed 0 the length is 1, and for lengthSeed -1 it is 1 - (-1)*3 = 4. A
            // lengthSeed of 1 gives -2, which ByteArray rejects with NegativeArraySizeException.
            val length = 1 - lengthSeed * 3
            var value = 105 - valueSeed
            // With tableStart 0, reading begins at table index 4 - 0*3 = 4.
            var position = 4 - tableStart * 3
            val bytes = ByteArray(length)
            var written: Int
            if (table == null) {
                position++
                value = length + value
                written = 0
            } else {
                written = 0
            }
            // The first byte is the starting value, and each later byte adds the next table entry
            // to the running value, truncated to a byte on store. With length 1, the loop stores
            // one byte and returns before touching the table.
            while (true) {
                bytes[written] = value.toByte()
                if (++written == length) {
                    // Masking with 0xff maps bytes above 127 to char codes 128 to 255 instead of
                    // negative codes.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = table!![position]
                position++
                value += next
            }
        }
    }
}
