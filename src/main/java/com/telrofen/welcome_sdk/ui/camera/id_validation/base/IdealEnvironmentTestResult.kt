/*
 * Holds the outcome of an ideal-environment check as an integer result, an optional bitmap and an
 * optional source string, and renders them as text. toString fills a StringBuilder with the three
 * values, getting each label from decryptString through a one-element output array and passing
 * label, builder and value to helper appenders before BuilderFinisher.finish produces the returned
 * text. The companion object keeps the tables that decryptString and decodeMethodName read, which
 * its init block fills once. It also keeps two counters that decryptString can rewrite, so one
 * decoding call can change the branch a later call takes.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.BuilderFinisher
import com.telrofen.welcome_sdk.IntLabelAppender
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import java.lang.reflect.Method

data class IdealEnvironmentTestResult(
    val result: Int,
    val bitmap: Bitmap?,
    val source: String?
) {
    /**
     * The output order is result, bitmap, then source, with a final label handed to
     * BuilderFinisher.finish, whose return value becomes the text. Each label needs its own
     * decryptString call, and the reverse flag and encoded argument differ between calls.
     */
    override fun toString(): String {
        val result = result
        val bitmap = bitmap
        val source = source
        val builder = StringBuilder(96)
        run {
            val output = arrayOfNulls<Any>(1)
            decryptString(intArrayOf(), false, "", output)
            IntLabelAppender.append(output[0] as String, builder, result)
        }
        run {
            val output = arrayOfNulls<Any>(1)
            decryptString(intArrayOf(), false, "", output)
            // The decoded label is interned before it is appended, so equal labels share one
            // String instance.
            builder.append((output[0] as String).intern())
        }
        // StringBuilder.append(Any?) writes the bitmap's own toString, or the text null when no
        // bitmap is present.
        builder.append(bitmap)
        run {
            val output = arrayOfNulls<Any>(1)
            decryptString(intArrayOf(), true, "", output)
            com.telrofen.welcome_sdk.commons.utils.ToStringParts.append(output[0] as String, builder, source)
        }
        run {
            val output = arrayOfNulls<Any>(1)
            decryptString(intArrayOf(), true, null, output)
            return BuilderFinisher.finish(output[0] as String, builder)
        }
    }

    companion object {
        /**
         * Step bytes read by decodeMethodName. When this is null, decodeMethodName folds its start
         * index into the first value instead.
         */
        private var methodNameData: ByteArray? = null
        private var methodNameKey = 0
        /**
         * Source characters for decryptString. Each one is mapped through a cached reflective call
         * before any segment is copied out.
         */
        private var charTable: CharArray? = null
        /**
         * branchCounter and branchSeed feed each other. Each update adds a constant to one, stores
         * the sum modulo 128 in the other, and uses the sum's parity to choose a branch.
         */
        private var branchCounter = 0
        private var branchSeed = 1

        /**
         * Runs when the companion is first accessed, so both tables are set before decryptString
         * or decodeMethodName can read them.
         */
        init {
            initMethodNameData()
            initCharTable()
        }

        @JvmStatic
        fun initCharTable() {
            charTable = charArrayOf()
        }

        @JvmStatic
        fun initMethodNameData() {
            methodNameData = byteArrayOf()
            methodNameKey = 45
        }

        /**
         * Looks up a static method through the shared method cache and invokes it,
         * rethrowing the cause of any failure when there is one.
         */
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            // Each Method is looked up once per key and stored in LayoutInfo.methodCache. Later
            // calls with the same key reuse it and skip the lookup lambda.
            try {
                val cache = LayoutInfo.methodCache
                var method = cache[key]
                if (method == null) {
                    method = lookup()
                    cache[key] = method
                }
                // The receiver is null, so every cached method has to be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps the target's exception in InvocationTargetException. Rethrowing
                // the cause exposes the original exception, and a failure with no cause is
                // rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Decodes the name of a reflectively resolved method.
         *
         * @param output Object array receiving the decoded name under the first index.
         */
        private fun decodeMethodName(lengthSeed: Byte, valueSeed: Byte, startSeed: Short, output: Array<Any?>) {
            var index = startSeed * 2 + 4
            val data = methodNameData
            // The length is 1 - 4 * lengthSeed, so a seed of 0 gives one byte and -2 gives nine.
            // lengthSeed must not be positive, because a negative size makes ByteArray throw.
            val size = 1 - lengthSeed * 4
            // The first value is 122 - 51 * valueSeed, so valueSeed 0 and 1 start from 122 and 71.
            var value = 122 - valueSeed * 51
            val decoded = ByteArray(size)
            val last = size - 1
            var position = 0
            if (data == null) {
                value -= index
                index++
            }
            // Each later byte is the previous value minus the next step byte. For example, a start
            // of 100 with steps 3 and 5 yields 100, 97, 92. With size 1 the loop returns before
            // reading any step.
            while (true) {
                decoded[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    output[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                val step = data!![index]
                index++
                value -= step
            }
        }

        /**
         * Decrypts a string.
         *
         * @param data start offset, length, key and rotation of the encrypted segment.
         * @param reverse true if the data needs to be reversed.
         * @param encoded encrypted string.
         * @param output Object array containing the decrypted string under first index.
         */
        private fun decryptString(data: IntArray, reverse: Boolean, encoded: String?, output: Array<Any?>) {
            val bytes = if (encoded != null) (encoded as java.lang.String).getBytes("") else null
            val holder = PreviewView()
            // data must hold at least four entries, in the order start, length, key, rotation.
            val start = data[0]
            val length = data[1]
            val key = data[2]
            val rotation = data[3]
            var table = charTable
            // Every table character passes through a cached one-int method, and the mapped copy
            // replaces the table for this call only. charTable itself is left untouched.
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (i in table.indices) {
                    decodedTable[i] = invokeCached(-1648292243, arrayOf<Any?>(table[i].code)) {
                        (LayoutInfo.resolveClass(
                            (KeyEvent.getModifierMetaStateMask().toByte() + 3932).toChar(),
                            View.MeasureSpec.getSize(0) + 152,
                            56 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    } as Char
                }
                table = decodedTable
            }
            var chars = CharArray(length)
            // Copies length characters from the mapped table, starting at offset start.
            System.arraycopy(table, start, chars, 0, length)
            if (bytes != null) {
                // The parity of branchSeed + 109 decides whether decoding starts at position 0
                // with previous 0 or at position 1 with previous 1. For example, branchSeed 1
                // gives 110, which is even, so decoding starts at 0 and branchCounter becomes 110.
                val counter = branchSeed + 109
                branchCounter = counter % 128
                val decoded = CharArray(length)
                var previous: Char
                if (counter % 2 != 0) {
                    holder.cursor = 1
                    previous = '\u0001'
                } else {
                    holder.cursor = 0
                    previous = '\u0000'
                }
                while (true) {
                    val position = holder.cursor
                    if (position >= length) {
                        chars = decoded
                        break
                    }
                    // An encoded byte of 1 selects the method cached under 802804090, and any
                    // other value selects the one under 1644169121. Both methods take the current
                    // character and the previously decoded one, so each output character depends
                    // on the one before it.
                    if (bytes[position].toInt() == 1) {
                        val branch = branchCounter + 93
                        branchSeed = branch % 128
                        if (branch % 2 == 0) {
                            decoded[position] = invokeCached(
                                802804090,
                                arrayOf<Any?>(chars[position].code, previous.code)
                            ) {
                                val owner = LayoutInfo.resolveClass(
                                    (51218 - (android.os.Process.myTid() shr 22)).toChar(),
                                    TextUtils.indexOf("", '0') + 2927,
                                    30 - Gravity.getAbsoluteGravity(0, 0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, name)
                                owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            } as Char
                            throw NullPointerException()
                        }
                        decoded[position] = invokeCached(
                            802804090,
                            arrayOf<Any?>(chars[position].code, previous.code)
                        ) {
                            val owner = LayoutInfo.resolveClass(
                                (51218 - View.MeasureSpec.getSize(0)).toChar(),
                                Drawable.resolveOpacity(0, 0) + 2926,
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 30
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        } as Char
                    } else {
                        decoded[position] = invokeCached(
                            1644169121,
                            arrayOf<Any?>(chars[position].code, previous.code)
                        ) {
                            val owner = LayoutInfo.resolveClass(
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 208,
                                Color.argb(0, 0, 0, 0) + 38
                            ) as Class<*>
                            owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Char
                    }
                    // The decoded character becomes previous for the next position. The cached
                    // call that receives holder twice is the only step in this loop that can move
                    // holder.cursor, so the loop ends only once that call has advanced the cursor
                    // to length.
                    previous = decoded[holder.cursor]
                    invokeCached(1436091114, arrayOf<Any?>(holder, holder)) {
                        val prefix = (43922 - View.resolveSizeAndState(0, 0, 0)).toChar()
                        val offset = 2822 - TextUtils.getTrimmedLength("")
                        val friction = ViewConfiguration.getScrollFriction()
                        val owner = LayoutInfo.resolveClass(
                            prefix,
                            offset,
                            31 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 1, 0, name)
                        owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    }
                }
            }
            if (rotation > 0) {
                val rotated = CharArray(length)
                androidx.activity.b_2.d(
                    chars, 0, rotated, 0, length, length, rotation, rotated, 0,
                    chars, rotation, rotated, rotation, chars, 0
                )
            }
            // Reverses the characters. With length 3, index 0 takes chars[2], index 1 keeps
            // chars[1] and index 2 takes chars[0].
            if (reverse) {
                val reversed = CharArray(length)
                var i = 0
                while (true) {
                    holder.cursor = i
                    i = holder.cursor
                    if (i >= length) {
                        break
                    }
                    reversed[i] = chars[length - i - 1]
                    i++
                }
                chars = reversed
            }
            if (key > 0) {
                // The parity of branchCounter + 123 decides whether index 0 is shifted. For
                // example, branchCounter 110 gives 233, which is odd, so shifting starts at 0 and
                // branchSeed becomes 105.
                val counter = branchCounter + 123
                branchSeed = counter % 128
                var i = if (counter % 2 == 0) 1 else 0
                while (true) {
                    holder.cursor = i
                    i = holder.cursor
                    if (i >= length) {
                        break
                    }
                    // Subtracts key from the character code, so key 3 turns code 100 into 97.
                    chars[i] = (chars[i].code - key).toChar()
                    i++
                }
            }
            // The result is always built from chars as it stands after the reverse and key steps.
            output[0] = String(chars)
        }
    }
}
