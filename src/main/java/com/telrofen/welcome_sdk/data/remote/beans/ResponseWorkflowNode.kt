/*
 * Turns a workflow-node JSON response into a ResponseWorkflowNode, and gives that value class
 * equality, hashing and a readable form. parse reads the body and decodes each JSON key name at
 * runtime through decodeFieldName or decodePairs. It then reads the fields with org.json's lenient
 * opt getters and wraps the module name together with its support flag. toString decodes its field
 * labels through decodeString and decodeWithKey. Every decoder writes its result into a
 * one-element out array and works from tables and keys held in companion state; the per-character
 * steps are done by methods found by reflection, named through buildKeyString or
 * buildFieldKeyString and cached in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import okhttp3.ResponseBody
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ByteCursor
import com.telrofen.welcome_sdk.CharKeyState
import com.telrofen.welcome_sdk.PairState
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.NodeType
import math.ArithmeticHelper
import kotlin.jvm.internal.Intrinsics
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method
import org.json.JSONException

/**
 * Value holder for one workflow node. id, order, hint, label and path are private, so outside this
 * class they show only through equals, hashCode and toString. type, module and configuration are
 * public, and configuration is null when the response had no configuration object.
 */
class ResponseWorkflowNode(
    private val id: String,
    private val order: Int,
    val type: NodeType,
    private val hint: String,
    private val label: String,
    private val path: String,
    val module: WorkflowModuleWrapper,
    val configuration: WorkflowModuleConfiguration?
) {
    /**
     * Holds the decoding tables and keys as mutable vars shared by every instance, plus the parse
     * factory and the decoders that it and toString call.
     */
    companion object {
        // State of the string decoders used by toString()
        private var encodedBytes: ByteArray? = ByteArray(0)
        /**
         * Passed through a reflectively found method in decodeString; the returned int is
         * subtracted from every output character.
         */
        private var seedValue: Int = -2034609712
        /**
         * Picks the input decodeString reads when reversed is false: the chars argument when true,
         * the codes array when false.
         */
        private var isPlain: Boolean = true
        /**
         * When true, decodeString reads the bytes argument and ignores isPlain; with the initial
         * values this is the branch taken.
         */
        private var reversed: Boolean = true
        /**
         * Key table for decodeString; each call maps every entry through a reflective method into
         * a fresh array, so this array itself is left as it is.
         */
        private var keyChars: CharArray? = CharArray(0)
        /**
         * XORed with a fixed constant in decodeWithKey to give the mask applied to every
         * per-character long.
         */
        private var approvalKey: Long = 5783246335087405623L

        // State of the string decoders used by parse()
        private var nameBytes: ByteArray? = ByteArray(0)
        /**
         * Used twice by decodeFieldName: XORed with a constant as the seed for
         * CharKeyState.decode, and passed unchanged as the third argument of the per-character
         * method.
         */
        private var fieldKey: Long = 3467795012384785454L
        /**
         * Mapped through a reflective method in decodePairs; the resulting char code is the column
         * count of the pair table.
         */
        private var tableColumns: Char = '\uf35c'
        /**
         * Pair lookup table for decodePairs, read as rows of cols entries, so row r and column c
         * sit at r * cols + c; it is remapped into a fresh array on each call.
         */
        private var pairTable: CharArray? = CharArray(0)

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): ResponseWorkflowNode {
            // ResponseBody.string() reads the whole body into memory and closes it, so the body
            // cannot be read again after parse.
            val responseBody = body.string()

            // Throws JSONException when the body is not a JSON object; this and the IOException
            // from reading are the two failures the @Throws annotation declares.
            val responseWorkflowNode = JSONObject(responseBody)

            // Each key name is decoded at runtime into a one-element array and interned before
            // lookup, one key at a time, just before the field it names is read.
            val idKey = arrayOfNulls<Any>(1)
            decodeFieldName("", TextUtils.indexOf("", ""), idKey)
            // optString yields an empty string rather than null when the key is missing, so id is
            // never null even for a sparse response.
            val id: String = responseWorkflowNode.optString((idKey[0] as String).intern())
            val orderKey = arrayOfNulls<Any>(1)
            decodePairs(
                "",
                (97 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toByte(),
                View.MeasureSpec.getMode(0) + 9,
                orderKey
            )
            // optInt gives 0 when the key is absent or not numeric, so a missing order cannot be
            // told apart from an order of 0.
            val optInt = responseWorkflowNode.optInt((orderKey[0] as String).intern())
            val typeKey = arrayOfNulls<Any>(1)
            decodeFieldName("", SystemClock.elapsedRealtime().compareTo(0L) - 1, typeKey)
            val typeName: String = responseWorkflowNode.optString((typeKey[0] as String).intern())
            val nodeType = NodeType.fromValue(typeName)
            val hintKey = arrayOfNulls<Any>(1)
            decodePairs(
                "",
                (104 - Color.blue(0)).toByte(),
                11 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                hintKey
            )
            val optString: String = responseWorkflowNode.optString((hintKey[0] as String).intern())
            // The sign of the minimum volume becomes the decoder offset: 1 if positive, 0 if zero,
            // -1 if negative.
            val minVolume = AudioTrack.getMinVolume()
            val labelKey = arrayOfNulls<Any>(1)
            decodeFieldName("", if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1, labelKey)
            val optString2: String = responseWorkflowNode.optString((labelKey[0] as String).intern())
            val pathKey = arrayOfNulls<Any>(1)
            decodePairs(
                "",
                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 47).toByte(),
                12 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                pathKey
            )
            val optString3: String = responseWorkflowNode.optString((pathKey[0] as String).intern())
            val moduleKey = arrayOfNulls<Any>(1)
            decodeFieldName("", -1 - TextUtils.indexOf("", '0', 0), moduleKey)
            val optString4: String = responseWorkflowNode.optString((moduleKey[0] as String).intern())
            val configurationKey = arrayOfNulls<Any>(1)
            decodeFieldName("", View.getDefaultSize(0, 0), configurationKey)
            // optJSONObject returns null when the key is missing or holds a value that is not an
            // object, which leaves configuration null below.
            val optJSONObject = responseWorkflowNode.optJSONObject((configurationKey[0] as String).intern())
            val workflowModule = optString4


            // Only a configuration object that is present is handed to
            // WorkflowModuleConfiguration.create, so create never sees null.
            val workflowModuleConfiguration = if (optJSONObject != null) {
                WorkflowModuleConfiguration.create(optJSONObject)
            } else null


            // The module name is checked against Modules once, here, and the flag travels with the
            // name inside WorkflowModuleWrapper.
            val supported = Modules.isSupported(workflowModule)

            val module = WorkflowModuleWrapper(workflowModule, supported)


            val configuration = workflowModuleConfiguration
            // optString, optString2 and optString3 become hint, label and path, in that order.
            return ResponseWorkflowNode(
                id, optInt, nodeType, optString, optString2,
                optString3, module, configuration
            )
        }

        // Decodes an obfuscated string from chars, bytes or codes through the key table; result goes to out[0]
        private fun decodeString(chars: String?, bytes: String?, codes: IntArray?, offset: Int, out: Array<Any?>) {
            // Both inputs are converted up front when non-null, though each branch below reads
            // only one of them.
            val bBytes: ByteArray? = if (bytes != null) (bytes as java.lang.String).getBytes("") else null
            val aChars: CharArray? = chars?.toCharArray()
            // cursor carries index and length; in the chars and bytes branches only the reflective
            // step advances it, not the loop itself.
            val cursor = ByteCursor()
            var table: CharArray? = keyChars
            // When keyChars is null the remapping is skipped.
            if (table != null) {
                val tableSize = table.size
                val mapped = CharArray(tableSize)
                for (j in 0 until tableSize) {
                    val c = table[j]
                    mapped[j] = try {
                        // Looks up the Method under a fixed integer key in LayoutInfo.methodCache.
                        // On a miss it loads a class through LayoutInfo.loadClass, builds the
                        // member name with buildKeyString and stores the Method, so reflection
                        // setup happens once per key.
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(202437794)
                        if (method == null) {
                            val cls = LayoutInfo.loadClass(
                                (TextUtils.getOffsetAfter("", 0) + 54877).toChar(),
                                2550 - (android.os.Process.myPid() shr 22),
                                41 - (ViewConfiguration.getTapTimeout() shr 16)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(0, 0, 9, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache.put(202437794, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException. Rethrowing the cause lets callers see the
                        // original exception, while failures that have no cause, such as a missing
                        // method, are rethrown as they are.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            // The seed is computed once per call and subtracted from every mapped character below.
            val seed = try {
                val cache = LayoutInfo.methodCache
                var method = cache.get(-1714181063)
                if (method == null) {
                    val cls = LayoutInfo.loadClass(
                        (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                        TextUtils.indexOf("", '0', 0, 0) + 3106,
                        43 - SystemClock.elapsedRealtimeNanos().compareTo(0L)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildKeyString(0, 0, 0xa, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache.put(-1714181063, method)
                }
                (method as Method).invoke(null, seedValue) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Branch choice: reversed true reads bytes and adds offset to each code; otherwise
            // isPlain true reads chars and isPlain false reads codes, and both of those subtract
            // offset.
            if (!reversed) {
                if (isPlain) {
                    cursor.length = aChars!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (true) {
                        val index = cursor.index
                        var last = cursor.length
                        if (index >= last) {
                            break
                        }
                        // Output is the input read back to front through last - index, with last =
                        // length - 1. For a length of 3, index 0 reads input[2] and index 2 reads
                        // input[0]. Each input code minus offset picks a table entry, and that
                        // entry minus seed is the output char.
                        last--
                        result[index] = (table!![aChars[last - index].code - offset].code - seed).toChar()
                        // This loop has no increment of its own, so it ends only when the
                        // reflective call moves cursor.index forward.
                        try {
                            val cache = LayoutInfo.methodCache
                            var method = cache.get(-363288981)
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val cls = LayoutInfo.loadClass(
                                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                    543 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                    30 - (ViewConfiguration.getTapTimeout() shr 16)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildKeyString(0, 0, 8, name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache.put(-363288981, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                // The codes branch advances index itself and copies it into cursor each round, so
                // no reflective step runs here.
                var index = 0
                cursor.length = codes!!.size
                val result = CharArray(cursor.length)
                while (true) {
                    cursor.index = index
                    index = cursor.index
                    var last = cursor.length
                    if (index >= last) {
                        break
                    }
                    // Same back-to-front mapping as the chars branch, reading int codes directly
                    // rather than char codes.
                    last--
                    result[index] = (table!![codes[last - index] - offset].code - seed).toChar()
                    index++
                }
                out[0] = String(result)
                return
            }
            // Bytes branch, taken when reversed is true.
            cursor.length = bBytes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (true) {
                val index = cursor.index
                var last = cursor.length
                if (index >= last) {
                    out[0] = String(result)
                    return
                }
                // Kotlin bytes are signed, so each code lies in -128..127 before offset is added
                // to form the table index; the entry minus seed is the output char.
                last--
                result[index] = (table!![bBytes[last - index] + offset].code - seed).toChar()
                // As in the chars branch, only this reflective call advances cursor.index; the
                // result is written out once the index reaches length.
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(-363288981)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val cls = LayoutInfo.loadClass(
                            (android.os.Process.getGidForName("") + 1).toChar(),
                            543 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            31 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(0, 0, 8, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(-363288981, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Decodes an obfuscated string with a per-character key; result goes to out[0]
        private fun decodeWithKey(encoded: String, key: Int, out: Array<Any?>) {
            // Works in two passes over the encoded characters, both driven by state.index, with
            // state.key seeding the per-character transform.
            val cChars: CharArray = encoded.toCharArray()
            val state = DecodeState()
            state.key = key
            val longs = LongArray(cChars.size)
            state.index = 0
            // The body never increments state.index; the second reflective call on state is what
            // moves it, so the loop ends only through that call.
            while (state.index < cChars.size) {
                val index = state.index
                val c = cChars[index]
                val value = try {
                    val cache = LayoutInfo.methodCache
                    // This method takes the char code and the state twice, and returns the long
                    // for the current position.
                    var method = cache.get(-1413310844)
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(
                            (58456 - (android.os.Process.myTid() shr 22)).toChar(),
                            Color.green(0) + 2310,
                            56 - TextUtils.indexOf("", '0')
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(0, 0, 1, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        cache.put(-1413310844, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each long is XORed with approvalKey XOR a fixed constant; that combined mask is
                // the same for every position.
                longs[index] = value xor (approvalKey xor 0x69eac8bf1b30c788L)
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(-1341534857)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cls = LayoutInfo.loadClass(
                            (46424 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                            2280 - View.getDefaultSize(0, 0),
                            30 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1341534857, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: toInt().toChar() keeps only the low 16 bits of each masked long, so a
            // long of 0x10041 yields char 0x0041.
            val result = CharArray(cChars.size)
            // Reset to 0 because the first pass left state.index at or past the array end; the
            // same advancing method is reused below.
            state.index = 0
            while (state.index < cChars.size) {
                val index = state.index
                result[index] = longs[index].toInt().toChar()
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(-1341534857)
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(
                            (KeyEvent.normalizeMetaState(0) + 46424).toChar(),
                            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 2281,
                            30 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1341534857, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Builds a reflective member name from encodedBytes; result goes to out[0]
        private fun buildKeyString(count: Byte, start: Byte, base: Int, out: Array<Any?>) {
            // The read position starts at 4 - start * 4, so start 0 begins at encodedBytes[4] and
            // start 1 at encodedBytes[0].
            var position = 4 - start * 4
            val bytes = encodedBytes
            // The output holds count * 4 + 1 bytes: the first is base + 104, and each later byte
            // is the previous one minus the next entry of encodedBytes. For count 1 and entries 2,
            // 3, 1, 5 from the start position, base 0 gives 104, 102, 99, 98, 93.
            var value = base + 104
            val size = count * 4 + 1
            val result = ByteArray(size)
            var index = 0
            // Without encodedBytes the start value becomes size minus (base + 104) and the
            // position moves by one; a size of 1 then returns without reading the array.
            if (bytes == null) {
                position++
                value = size + -value
            }
            while (true) {
                result[index] = value.toByte()
                if (++index == size) {
                    // Values are narrowed with toByte, and ISO-8859-1 reads each byte back as the
                    // char 0..255 with that unsigned value, so one byte gives exactly one char.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = bytes!![position]
                position++
                value += -next
            }
        }

        // Decodes an obfuscated field name with fieldKey; result goes to out[0]
        private fun decodeFieldName(encoded: String?, offset: Int, out: Array<Any?>) {
            // CharKeyState.decode turns the input into a char array whose first four chars serve
            // as a key prefix; the output is everything after it.
            val chars = encoded?.toCharArray()
            val state = CharKeyState()
            val decoded = CharKeyState.decode(fieldKey xor 0x302514204edeeaaaL, chars, offset)
            // Starting at 4 means the prefix is never overwritten, which keeps decoded[index % 4]
            // stable for every later position.
            state.index = 4
            while (true) {
                val index = state.index
                if (index >= decoded.size) {
                    // The returned string drops the four-char prefix: size - 4 chars starting at
                    // index 4.
                    out[0] = String(decoded, 4, decoded.size - 4)
                    return
                }
                val keyIndex = index - 4
                state.offset = keyIndex
                // Each char is XORed with the prefix char at index mod 4, so index 9 uses
                // decoded[1]. The mixed code, its position after the prefix and fieldKey go to the
                // reflective method, which yields the output char.
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                val key = fieldKey
                val c = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(691594898)
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(
                            (53942 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                            android.os.Process.getGidForName("") + 752,
                            KeyEvent.keyCodeFromString("") + 65
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // Member names here come from buildFieldKeyString and its nameBytes table,
                        // not from buildKeyString.
                        buildFieldKeyString(0, 5, 0, name)
                        val longType = Long::class.javaPrimitiveType
                        method = cls.getMethod(name[0] as String, longType, longType, longType)
                        cache.put(691594898, method)
                    }
                    (method as Method).invoke(null, mixed, keyIndex.toLong(), key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The decoded char is stored in place. The loop never advances state.index itself,
                // so the second reflective call must move it for the loop to end.
                decoded[index] = c
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache.get(-252687825)
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(
                            (-1 - TextUtils.indexOf("", '0')).toChar(),
                            3208 - ExpandableListView.getPackedPositionGroup(0L),
                            31 - View.combineMeasuredStates(0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildFieldKeyString(0, 6, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(-252687825, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Decodes an obfuscated string pair by pair through pairTable; result goes to out[0]
        private fun decodePairs(encoded: String?, shift: Byte, length: Int, out: Array<Any?>) {
            // chars must hold at least length chars; the result always has exactly length chars.
            val chars = encoded?.toCharArray()
            val state = PairState()
            var table: CharArray? = pairTable
            // Same per-entry remapping as in decodeString, through a method named by
            // buildFieldKeyString; pairTable itself is not changed.
            if (table != null) {
                val tableSize = table.size
                val mapped = CharArray(tableSize)
                for (j in 0 until tableSize) {
                    val c = table[j]
                    mapped[j] = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(1555887860)
                        if (method == null) {
                            val cls = LayoutInfo.loadClass(
                                (31625 - MotionEvent.axisFromString("")).toChar(),
                                Color.argb(0, 0, 0, 0) + 686,
                                KeyEvent.keyCodeFromString("") + 65
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildFieldKeyString(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache.put(1555887860, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            // The column count comes from tableColumns mapped through the same cached method as
            // the table entries.
            val columns = try {
                val cache = LayoutInfo.methodCache
                var method = cache.get(1555887860)
                if (method == null) {
                    val cls = LayoutInfo.loadClass(
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 31626).toChar(),
                        android.os.Process.getElapsedCpuTime().compareTo(0L) + 685,
                        65 - KeyEvent.getDeadChar(0, 0)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildFieldKeyString(0, 0, 0, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache.put(1555887860, method)
                }
                (method as Method).invoke(null, tableColumns.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val cols = columns.code
            val result = CharArray(length)
            val pairEnd: Int
            // An odd length leaves a last char with no partner; it is decoded alone by subtracting
            // shift, and pairing stops before it. For length 7, pairEnd is 6, pairs start at 0, 2
            // and 4, and index 6 is handled alone.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (chars!![pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                var next = 0
                while (true) {
                    state.index = next
                    val index = state.index
                    if (index >= pairEnd) {
                        break
                    }
                    val first = chars!![index]
                    state.first = first
                    val second = chars[index + 1]
                    state.second = second
                    // A pair of identical chars skips the table; both are simply shifted back by
                    // shift.
                    if (first == second) {
                        result[index] = (first.code - shift).toChar()
                        result[index + 1] = (second.code - shift).toChar()
                    } else {
                        // The row and column fields of state read below are not set in this
                        // method, so they hold whatever state contains after this call. Its int
                        // result is compared with state.secondColumn to choose the branch.
                        val firstPosition = try {
                            val cache = LayoutInfo.methodCache
                            var method = cache.get(-1754146101)
                            if (method == null) {
                                val cls = LayoutInfo.loadClass(
                                    (51699 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                    2897 - (android.os.Process.myPid() shr 22),
                                    29 - (ViewConfiguration.getEdgeSlop() shr 16)
                                ) as Class<*>
                                val nameLength = nameBytes!!.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildFieldKeyString(0, nameLength.toShort(), (nameLength - 4).toByte(), name)
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = cls.getMethod(
                                    name[0] as String,
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType, objectType
                                )
                                cache.put(-1754146101, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, cols, state, state, cols, state, state, cols, state, state, cols, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = state.secondColumn
                        // When the result differs from secondColumn, the same-row case moves both
                        // columns with ArithmeticHelper.shiftIndex using a step of 1 and cols.
                        // Otherwise the rows differ and columns are swapped.
                        if (firstPosition != secondColumn) {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            if (firstRow == secondRow) {
                                state.firstColumn = ArithmeticHelper.shiftIndex(state.firstColumn, cols, 1, cols)
                                val shiftedFirst = state.firstColumn
                                state.secondColumn = ArithmeticHelper.shiftIndex(secondColumn, cols, 1, cols)
                                val shiftedSecond = state.secondColumn
                                val target = state.index
                                result[target] = table!![firstRow * cols + shiftedFirst]
                                result[target + 1] = table[secondRow * cols + shiftedSecond]
                            } else {
                                // Rows differ: each char takes the other's column in its own row,
                                // so (r1, c1) and (r2, c2) read entries r1 * cols + c2 and r2 *
                                // cols + c1. With cols 5, (1, 3) and (2, 0) read indexes 5 and 13.
                                val secondIndex = secondRow * cols + state.firstColumn
                                val target = state.index
                                result[target] = table!![firstRow * cols + secondColumn]
                                result[target + 1] = table[secondIndex]
                            }
                        } else {
                            // Equal case: the first table index comes straight from a reflective
                            // call, and the second is built from state's second row and column.
                            val firstIndex = try {
                                val cache = LayoutInfo.methodCache
                                var method = cache.get(550220432)
                                if (method == null) {
                                    val minVolume = AudioTrack.getMinVolume()
                                    val cls = LayoutInfo.loadClass(
                                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                        2119 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                        53 - View.MeasureSpec.getMode(0)
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    buildFieldKeyString(0, 3, 0, name)
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = cls.getMethod(
                                        name[0] as String,
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                    cache.put(550220432, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, cols, cols, state, state, cols, cols, state, cols, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * cols + state.secondColumn
                            val target = state.index
                            result[target] = table!![firstIndex]
                            result[target + 1] = table[secondIndex]
                        }
                    }
                    // The next pair begins two past the index held in state, so pairs run (0, 1),
                    // (2, 3) and so on up to pairEnd.
                    next = state.index + 2
                }
            }
            // Every output char, including the lone tail char and the shifted equal-pair chars, is
            // XORed with 0x359a last; for example 0x0041 becomes 0x35db.
            for (j in 0 until length) {
                result[j] = (result[j].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a reflective member name from nameBytes; result goes to out[0]
        private fun buildFieldKeyString(start: Int, base: Short, count: Byte, out: Array<Any?>) {
            val bytes = nameBytes
            // The output holds count * 2 + 1 bytes, starting at 121 - base and adding each
            // following entry of nameBytes.
            var value = 121 - base
            val size = count * 2 + 1
            // position is incremented before each read, so the first read is nameBytes[4 - start *
            // 2]. With start 0 and count 1, the three bytes use nameBytes[4] and nameBytes[5].
            var position = 3 - start * 2
            val result = ByteArray(size)
            var index = 0
            // Without nameBytes the start value is moved by position; only a size of 1 then
            // returns without touching the array.
            if (bytes == null) {
                value = position + value
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                position++
                if (next == size) {
                    // Same Latin-1 conversion as buildKeyString, so each byte becomes one char.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val b = bytes!![position]
                index = next
                value = b + value
            }
        }
    }

    /**
     * Two nodes are equal only when all eight constructor values match; the checks run in
     * constructor order and stop at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseWorkflowNode) return false

        // Intrinsics.areEqual treats two nulls as equal, which matters for the nullable
        // configuration.
        return if (!Intrinsics.areEqual(id, other.id)) {
            false
        } else if (order != other.order) {
            false
        } else if (type != other.type) {
            false
        } else if (!Intrinsics.areEqual(hint, other.hint)) {
            false
        } else if (!Intrinsics.areEqual(label, other.label)) {
            false
        } else if (!Intrinsics.areEqual(path, other.path)) {
            false
        } else if (!Intrinsics.areEqual(module, other.module)) {
            false
        } else Intrinsics.areEqual(configuration, other.configuration)
    }

    /**
     * Folds all eight fields with multiplier 31, in the order equals compares them, so equal nodes
     * give equal hashes. An id hash of 1 and an order of 2 give 33 after the second step, and Int
     * overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + order
        result = result * 31 + type.hashCode()
        result = result * 31 + hint.hashCode()
        result = result * 31 + label.hashCode()
        result = result * 31 + path.hashCode()
        result = result * 31 + module.hashCode()
        // A null configuration adds 0.
        result = result * 31 + (configuration?.hashCode() ?: 0)
        return result
    }

    /**
     * Writes each field as a decoded label followed by its value, in constructor order, and ends
     * with a decoded suffix; 249 only sizes the builder's initial buffer.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder(249)
        val idLabel = arrayOfNulls<Any>(1)
        // Labels come from decodeString for id, module, configuration and the suffix, and from
        // decodeWithKey for the other five; each offset or key is a constant adjusted by a
        // platform call.
        decodeString(null, "", null, 127 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), idLabel)
        stringBuilder.append((idLabel[0] as String).intern())
        stringBuilder.append(id)
        val orderLabel = arrayOfNulls<Any>(1)
        decodeWithKey("", 7529 - Color.red(0), orderLabel)
        // This label and the suffix are appended without intern(), unlike the others; the appended
        // text is the same either way.
        stringBuilder.append(orderLabel[0] as String)
        stringBuilder.append(order)
        val typeLabel = arrayOfNulls<Any>(1)
        decodeWithKey("", TextUtils.lastIndexOf("", '0', 0) + 50124, typeLabel)
        stringBuilder.append((typeLabel[0] as String).intern())
        stringBuilder.append(type)
        val hintLabel = arrayOfNulls<Any>(1)
        decodeWithKey("", ExpandableListView.getPackedPositionType(0L) + 13259, hintLabel)
        stringBuilder.append((hintLabel[0] as String).intern())
        stringBuilder.append(hint)
        val labelLabel = arrayOfNulls<Any>(1)
        decodeWithKey("", 39569 - View.getDefaultSize(0, 0), labelLabel)
        stringBuilder.append((labelLabel[0] as String).intern())
        stringBuilder.append(label)
        val pathLabel = arrayOfNulls<Any>(1)
        decodeWithKey("", 50207 - Color.red(0), pathLabel)
        stringBuilder.append((pathLabel[0] as String).intern())
        stringBuilder.append(path)
        val moduleLabel = arrayOfNulls<Any>(1)
        decodeString(null, "", null, ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 127, moduleLabel)
        stringBuilder.append((moduleLabel[0] as String).intern())
        // module and configuration are appended through their own toString, and a null
        // configuration appears as "null".
        stringBuilder.append(module)
        val configurationLabel = arrayOfNulls<Any>(1)
        decodeString(null, "", null, 126 - TextUtils.lastIndexOf("", '0', 0), configurationLabel)
        stringBuilder.append((configurationLabel[0] as String).intern())
        stringBuilder.append(configuration)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(null, "", null, 127 - TextUtils.indexOf("", ""), suffix)
        stringBuilder.append(suffix[0] as String)
        return stringBuilder.toString()
    }
}
