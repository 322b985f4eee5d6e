/*
 * Holds a document and its signed flag as an immutable value, with equality and hashing over both
 * fields and a toString that builds its label text at run time. The companion's decrypt turns a
 * slice of a character table into a string in a fixed order: per-character remapping, key-driven
 * chaining, rotation, reversal, then a shift. decodeName supplies method names that decrypt needs
 * for some of its reflective lookups. Each reflected method is stored in LayoutInfo.methodCache
 * under a fixed key and is looked up only on a cache miss.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.graphics.PointF
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.b_2
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.StringUtils2
import com.telrofen.welcome_sdk.data.remote.beans.Document
import strings.BuilderAppender
import java.lang.reflect.Method

data class DocumentState(val document: Document, val signed: Boolean = false) {
    companion object {
        /**
         * Nullable so that decodeName can branch on whether it is present; when it is null,
         * decodeName starts one position later and adds size to the starting value.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        /**
         * When null, decrypt skips the per-character remapping and takes its slice from the table
         * as it stands.
         */
        private val cipherTable: CharArray? = charArrayOf()

        // Decodes an obfuscated string from the cipher table into out[0].
        private fun decrypt(params: IntArray, reverse: Boolean, key: String?, out: Array<Any?>) {
            // params is read as offset, length, shift and rotation in that order, so callers must
            // pass at least four values.
            var bytes: ByteArray? = null
            if (key != null) {
                bytes = key.toByteArray(Charsets.ISO_8859_1)
            }
            val view = PreviewView()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = cipherTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    // Every table entry is passed through the cached one-argument static method,
                    // so the slice below is taken from the remapped copy and not from cipherTable
                    // itself.
                    mapped[i] = try {
                        var method: Any? = LayoutInfo.methodCache[-1648292243]
                        if (method == null) {
                            method = (LayoutInfo.resolveClass(
                                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 3931).toChar(),
                                152 - ExpandableListView.getPackedPositionType(0L),
                                55 - TextUtils.indexOf("", '0', 0, 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache[-1648292243] = method
                        }
                        (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps failures, so the underlying cause is rethrown
                        // when there is one.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            var result = CharArray(length)
            System.arraycopy(table, offset, result, 0, length)
            // Key bytes are indexed by output position, so a key shorter than length fails inside
            // the loop.
            if (bytes != null) {
                val decoded = CharArray(length)
                view.index = 0
                var previous = '\u0000'
                while (view.index < length) {
                    val position = view.index
                    // The key byte at each position chooses between two cached two-argument
                    // methods; a byte equal to 1 takes the branch whose method name comes from
                    // decodeName.
                    if (bytes[position].toInt() != 1) {
                        decoded[position] = try {
                            var method: Any? = LayoutInfo.methodCache[1644169121]
                            if (method == null) {
                                val owner = LayoutInfo.resolveClass(
                                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                    TextUtils.indexOf("", "") + 208,
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 38
                                ) as Class<*>
                                method = owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache[1644169121] = method
                            }
                            (method as Method).invoke(null, result[position].code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[position] = try {
                            var method: Any? = LayoutInfo.methodCache[802804090]
                            if (method == null) {
                                val owner = LayoutInfo.resolveClass(
                                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 51218).toChar(),
                                    2925 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    29 - ExpandableListView.getPackedPositionChild(0L)
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, nameOut)
                                method = owner.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                LayoutInfo.methodCache[802804090] = method
                            }
                            (method as Method).invoke(null, result[position].code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // This reads the character just written because view.index has not moved yet;
                    // the reflective call below is the only step in this loop that moves the
                    // index.
                    previous = decoded[view.index]
                    try {
                        var method: Any? = LayoutInfo.methodCache[1436091114]
                        if (method == null) {
                            val distance = PointF.length(0.0f, 0.0f)
                            val first = (43922 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1)).toChar()
                            val second = (ViewConfiguration.getScrollBarSize() shr 8) + 2822
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val owner = LayoutInfo.resolveClass(
                                first,
                                second,
                                (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 29
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache[1436091114] = method
                        }
                        // Advances the index held by the view.
                        (method as Method).invoke(null, view, view)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            if (rotation > 0) {
                // Rotation runs only for a positive count, using a scratch buffer of the same
                // length.
                val temp = CharArray(length)
                b_2.d(result, 0, temp, 0, length, length, rotation, temp, 0, result, rotation, temp, rotation, result, 0)
            }
            // The reversal maps position i to length - 1 - i, so for length 3 the order abc
            // becomes cba.
            if (reverse) {
                val reversed = CharArray(length)
                view.index = 0
                while (view.index < length) {
                    reversed[view.index] = result[length - view.index - 1]
                    view.index++
                }
                result = reversed
            }
            if (shift > 0) {
                view.index = 0
                while (view.index < length) {
                    // Each character is lowered by params[2]; for example, a shift of 4 turns code
                    // 101 into 97.
                    result[view.index] = result[view.index] - params[2]
                    view.index++
                }
            }
            out[0] = String(result)
        }

        // Builds a short reflective method name from the encoded byte table into out[0].
        private fun decodeName(s: Short, b: Byte, i: Int, out: Array<Any?>) {
            val data = encodedBytes
            // With s = 0 the size is 1, so the loop writes one byte and returns before it reads
            // data; larger outputs add each byte of data to the running value.
            val size = 1 - s * 4
            // i moves the starting value by 51 per unit, and b moves the starting read position by
            // 3 per unit.
            var value = i * 51 + 71
            var position = b * 3 + 4
            val result = ByteArray(size)
            if (data == null) {
                position++
                value = size + value
            }
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    // This String constructor takes a high byte, and 0 makes each char equal to
                    // its byte read as unsigned.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = data!![position]
                position++
                value += step
                index = next
            }
        }
    }

    /**
     * Compares the same two fields as the generated data-class equality, so instances with the
     * same document and flag are equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is DocumentState) return false
        if (document != o.document) return false
        if (signed != o.signed) return false
        return true
    }

    override fun hashCode(): Int {
        // Mixes in the flag as 1 or 0 after multiplying by 31; equal instances therefore hash the
        // same, and flipping signed alone changes the hash by exactly 1.
        var result = document.hashCode()
        result = 31 * result + (if (signed) 1 else 0)
        return result
    }

    override fun toString(): String {
        // 54 is only the builder's initial capacity and grows as needed.
        val builder = StringBuilder(54)
        val out = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), true, "", out)
        // The first decoded piece is interned before the document is appended after it.
        builder.append((out[0] as String).intern())
        builder.append(document)
        val out1 = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), true, "", out1)
        // The second decoded piece and the signed flag are appended by
        // BuilderAppender.appendLabeled, and the third piece is handed to
        // StringUtils2.appendAndBuild, whose return value becomes the result.
        BuilderAppender.appendLabeled(out1[0] as String, builder, signed)
        val out2 = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), true, "", out2)
        return StringUtils2.appendAndBuild(out2[0] as String, builder)
    }
}
