/*
 * Holds one workflow record and turns an HTTP response body into a list of them. readWorkflows
 * parses the body as JSON, takes one array and builds a Workflow per element. Each JSON key is
 * produced at runtime by decryptBlocks, not written as literal text. toString builds its labels
 * the same way through decodeString and decodeMasked. These helpers read the character, byte and
 * key tables in the companion object, which its init block fills before any helper can run. They
 * also fetch their per-character transforms by reflection and cache each Method in
 * LayoutInfo.methodCache under a fixed int key, so each lookup happens at most once.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.Keep
import com.telrofen.welcome_sdk.BlockCursor
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

@Keep
data class Workflow(
    val id: String,
    val createdAt: Int,
    val name: String,
    val numberOfSessions: Int,
    val rootNode: String,
    val active: Boolean
) {

    /**
     * Compares all six properties in declaration order and stops at the first difference. The same
     * instance is equal at once, and null or any non-Workflow is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Workflow) {
            return false
        }
        val workflow = other
        if (id != workflow.id) return false
        if (createdAt != workflow.createdAt) return false
        if (name != workflow.name) return false
        if (numberOfSessions != workflow.numberOfSessions) return false
        if (rootNode != workflow.rootNode) return false
        return active == workflow.active
    }

    /**
     * Folds every property into one Int with multiplier 31, in the same order equals checks them,
     * so equal records hash alike. Example: id, name and rootNode all with hash 0, createdAt 1,
     * numberOfSessions 0 and active true give defaultHash 29791, then 29791 * 31 + 1 = 923522.
     */
    override fun hashCode(): Int {
        val defaultHash =
            (((id.hashCode() * 31 + createdAt) * 31 + name.hashCode()) * 31 + numberOfSessions) * 31 + rootNode.hashCode()
        // active adds 1 or 0, so two records that differ only in active get different hashes.
        val activeHash = if (active) {
            1
        } else {
            0
        }
        // Int overflow wraps silently here, so large string hashes still yield a usable value.
        return defaultHash * 31 + activeHash
    }

    /**
     * For each property in declaration order, appends a label made at runtime and then the value,
     * and ends with a closing suffix. Each label comes back in slot 0 of a fresh one-element
     * array, because the decode helpers return nothing.
     */
    override fun toString(): String {
        // 146 only presizes the buffer; longer output makes the builder grow.
        val result = StringBuilder(146)

        val idLabel = arrayOfNulls<Any>(1)
        decodeString(
            ViewConfiguration.getLongPressTimeout() shr 16,
            12 - KeyEvent.normalizeMetaState(0),
            (TextUtils.getOffsetBefore("", 0) + 18770).toChar(),
            idLabel
        )
        result.append(idLabel[0] as String).append(id)

        val createdAtLabel = arrayOfNulls<Any>(1)
        decodeMasked(intArrayOf(), false, "", createdAtLabel)
        result.append(createdAtLabel[0] as String).append(createdAt)

        val nameLabel = arrayOfNulls<Any>(1)
        decodeMasked(intArrayOf(), false, "", nameLabel)
        result.append(nameLabel[0] as String).append(name)

        val sessionsLabel = arrayOfNulls<Any>(1)
        decodeMasked(intArrayOf(), false, "", sessionsLabel)
        // intern returns the pooled instance of the same text, so the appended characters do not
        // change.
        result.append((sessionsLabel[0] as String).intern())
        result.append(numberOfSessions)

        // groupPosition is used only to form the key char passed for the rootNode label.
        val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
        val rootNodeLabel = arrayOfNulls<Any>(1)
        decodeString(
            KeyEvent.normalizeMetaState(0) + 12,
            ExpandableListView.getPackedPositionChild(0L) + 12,
            (groupPosition.compareTo(0L) + 19391).toChar(),
            rootNodeLabel
        )
        result.append((rootNodeLabel[0] as String).intern())
        result.append(rootNode)

        val activeLabel = arrayOfNulls<Any>(1)
        decodeString(
            SystemClock.elapsedRealtime().compareTo(0L) + 22,
            View.MeasureSpec.getMode(0) + 9,
            (5841 - KeyEvent.normalizeMetaState(0)).toChar(),
            activeLabel
        )
        result.append(activeLabel[0] as String).append(active)

        val suffix = arrayOfNulls<Any>(1)
        // This is the only decodeMasked call here with reverse set, so the suffix is reversed
        // after any rotation and before any shift.
        decodeMasked(intArrayOf(), true, "", suffix)
        result.append(suffix[0] as String)
        return result.toString()
    }

    companion object {

        /**
         * Source table for decodeName. nameSeed, masked with 0x7d, becomes the seed decodeString
         * passes to decodeName.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        /**
         * encodedChars is read by decodeString. charKey is passed unchanged as the third argument
         * of decodeString's second transform.
         */
        private var encodedChars: CharArray? = null
        private var charKey: Long = 0L
        /**
         * maskedChars is the table decodeMasked slices. keyNameBytes and keyNameSeed feed
         * decodeKeyName and the seeds that decryptBlocks derives.
         */
        private var maskedChars: CharArray? = null
        private var keyNameBytes: ByteArray? = null
        private var keyNameSeed = 0
        /**
         * blockKeys is decoded and copied into the round keys by decryptBlocks.
         */
        private var blockKeys: IntArray? = null

        /**
         * Runs on first use of the companion, so every table is set before readWorkflows or
         * toString calls a decode helper.
         */
        init {
            initNameBytes()
            initCharTables()
            initKeyNameBytes()
            blockKeys = intArrayOf()
        }

        /**
         * Entry point kept as a static method for Java callers. It delegates to readWorkflows, and
         * IOException and JSONException pass through unchanged.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): List<Workflow> {
            val workflows = readWorkflows(body)
            return workflows
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun readWorkflows(body: ResponseBody): List<Workflow> {
            // string() reads the whole body into memory and closes it, so a given response can be
            // parsed only once.
            val body = body.string();
            // Malformed JSON throws JSONException here before any record is built.
            val bodyJson = JSONObject(body)
            val listKey = arrayOfNulls<Any>(1)
            decryptBlocks(intArrayOf(), TextUtils.indexOf("", "", 0) + 9, listKey)
            // getJSONArray throws if the key is missing or not an array, so the whole call fails
            // instead of returning an empty list.
            val array = bodyJson.getJSONArray((listKey[0] as String).intern())
            val result = ArrayList<Workflow>()

            // An empty array yields an empty list, and records keep the array's order.
            val length = array.length()
            for (i in 0 until length) {
                val currentIndex = array.getJSONObject(i)

                val activeKey = arrayOfNulls<Any>(1)
                decryptBlocks(intArrayOf(), 7 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L), activeKey)
                // active is required: getBoolean throws if the key is missing or its value can't
                // be read as a boolean, and that drops every record, not just this one.
                val active = currentIndex.getBoolean((activeKey[0] as String).intern())

                val idKey = arrayOfNulls<Any>(1)
                decryptBlocks(intArrayOf(), 3 - SystemClock.elapsedRealtimeNanos().compareTo(0L), idKey)
                // Optional field: a missing key gives "" instead of an exception.
                val id = currentIndex.optString((idKey[0] as String).intern(), "")

                val createdAtKey = arrayOfNulls<Any>(1)
                decryptBlocks(intArrayOf(), 9 - (ViewConfiguration.getFadingEdgeLength() shr 16), createdAtKey)
                // optInt gives 0 when the key is missing or the value can't be coerced to an int.
                val createdAt =
                    currentIndex.optInt((createdAtKey[0] as String).intern())

                val nameKey = arrayOfNulls<Any>(1)
                // The only key built from a non-empty block array. Two ints make one block of four
                // chars, so the length argument must not exceed 4.
                decryptBlocks(
                    intArrayOf(560819507, 1693923379),
                    ExpandableListView.getPackedPositionType(0L) + 4,
                    nameKey
                )
                val name = currentIndex.optString((nameKey[0] as String).intern(), "")

                // The sign of degrees, mapped to -1, 0 or 1, is added to 16 to form the length
                // argument.
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val sessionsKey = arrayOfNulls<Any>(1)
                decryptBlocks(
                    intArrayOf(),
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 16,
                    sessionsKey
                )
                val numberOfSessions = currentIndex.optInt((sessionsKey[0] as String).intern())

                val rootNodeKey = arrayOfNulls<Any>(1)
                decryptBlocks(intArrayOf(), 8 - KeyEvent.normalizeMetaState(0), rootNodeKey)
                val rootNode = currentIndex.optString((rootNodeKey[0] as String).intern(), "")

                // Arguments follow the constructor order, which is also the order equals and
                // hashCode use.
                val workflowResult = Workflow(id, createdAt, name, numberOfSessions, rootNode, active)
                result.add(workflowResult)
            }

            return result
        }

        /**
         * Called from init before decodeString or decodeMasked can run.
         */
        @JvmStatic
        fun initCharTables() {
            encodedChars = charArrayOf()
            charKey = 1240364049532846976L
            maskedChars = charArrayOf()
        }

        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 155
        }

        @JvmStatic
        fun initKeyNameBytes() {
            keyNameBytes = byteArrayOf()
            keyNameSeed = 10
        }

        // Decodes `length` chars of encodedChars starting at `offset`; the per-char transforms are
        // looked up by reflection and cached in LayoutInfo.methodCache.
        private fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // cursor.index drives both loops. The first loop maps each encoded char to a Long; the
            // second narrows those values to chars.
            val cursor = DecodeCursor()
            // Holds each transformed char as a Long until the second pass.
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // index is captured before any call, so the value still lands in its own slot if
                // the later call moves cursor.index.
                val index = cursor.index
                val source = encodedChars!![offset + index]
                val mixed = try {
                    val cache = LayoutInfo.methodCache
                    // On a cache miss, the class comes from LayoutInfo.resolveClass and the method
                    // name from decodeName; the Method is then stored, so later chars skip the
                    // lookup.
                    var method = cache[-764543712]
                    if (method == null) {
                        val zeroLength = PointF.length(0.0f, 0.0f)
                        val type = LayoutInfo.resolveClass(
                            (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1).toChar(),
                            2089 - View.getDefaultSize(0, 0),
                            30 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(22, -1, 0, methodName)
                        method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        cache[-764543712] = method
                    }
                    (method as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException; rethrowing
                    // its cause gives callers the original exception.
                    throw e.cause ?: e
                }
                val value = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[1338015595]
                    if (method == null) {
                        val type = LayoutInfo.resolveClass(
                            (41959 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                            2251 - (Process.myTid() shr 22),
                            TextUtils.indexOf("", '0', 0, 0) + 30
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(23, -1, 0, methodName)
                        val longType = Long::class.javaPrimitiveType
                        method = type.getMethod(
                            methodName[0] as String,
                            longType,
                            longType,
                            longType,
                            Int::class.javaPrimitiveType
                        )
                        cache[1338015595] = method
                    }
                    (method as Method).invoke(null, mixed, cursor.index.toLong(), charKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = value
                // The loop has no increment of its own; it moves on only if this call, which
                // receives the cursor, changes cursor.index.
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[-1823624623]
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = LayoutInfo.resolveClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            2171 - KeyEvent.getModifierMetaStateMask().toByte(),
                            78 - packedPosition.compareTo(0L)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        // nameSeed is masked with 0x7d, then narrowed to a byte and widened to a
                        // short, to form the decodeName seed.
                        decodeName((nameSeed and 0x7d).toByte().toShort(), -1, 0, methodName)
                        method = type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        cache[-1823624623] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt then toChar keeps the low 16 bits. For example, 0x10041 becomes 65537 and
                // then the char with code 0x0041.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                // As in the first loop, this call is the only thing that can advance cursor.index.
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[-1823624623]
                    if (method == null) {
                        val type = LayoutInfo.resolveClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            TextUtils.getTrimmedLength("") + 2172,
                            (Process.myPid() shr 22) + 79
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName((nameSeed and 0x7d).toByte().toShort(), -1, 0, methodName)
                        method = type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        cache[-1823624623] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // params holds offset, length, shift and rotation into maskedChars; a 1 in the mask
        // selects the first transform for that char, anything else the second one.
        private fun decodeMasked(params: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
            // The mask yields one byte per output char; a byte equal to 1 picks the first
            // transform below.
            val maskBytes = mask?.toByteArray(charset(""))
            val cursor = PreviewView()
            // params must hold at least four entries, in the order offset, length, shift and
            // rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = maskedChars
            if (source != null) {
                // Every char of the table is transformed on each call, before the slice is taken.
                val decoded = CharArray(source.size)
                for (i in source.indices) {
                    decoded[i] = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[-1648292243]
                        if (method == null) {
                            val zeroLength = PointF.length(0.0f, 0.0f)
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (LayoutInfo.resolveClass(
                                (3931 - (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1)).toChar(),
                                zoomTimeout.compareTo(0L) + 151,
                                55 - ImageFormat.getBitsPerPixel(0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache[-1648292243] = method
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = decoded
            }

            var result = CharArray(length)
            // offset + length must stay within the table, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, offset, result, 0, length)

            if (maskBytes != null) {
                val masked = CharArray(length)
                cursor.index = 0
                // previous starts at the zero char and then holds the last output char, so each
                // char's transform depends on the one before it.
                var previous = '\u0000'
                while (cursor.index < length) {
                    val index = cursor.index
                    if (maskBytes[index].toInt() == 1) {
                        masked[index] = try {
                            val cache = LayoutInfo.methodCache
                            var method = cache[802804090]
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val type = LayoutInfo.resolveClass(
                                    (51218 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                    2925 - KeyEvent.getModifierMetaStateMask().toByte(),
                                    30 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                                ) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                decodeName(0, -1, 0, methodName)
                                method = type.getMethod(
                                    methodName[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache[802804090] = method
                            }
                            (method as Method).invoke(null, result[index].code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        masked[index] = try {
                            val cache = LayoutInfo.methodCache
                            var method = cache[1644169121]
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val type = LayoutInfo.resolveClass(
                                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                    208 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                    threadTime.compareTo(-1L) + 37
                                ) as Class<*>
                                method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[1644169121] = method
                            }
                            (method as Method).invoke(null, result[index].code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The char just produced becomes the chain input for the next position.
                    previous = masked[cursor.index]
                    // As in decodeString, only this call with the cursor can advance cursor.index.
                    try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[1436091114]
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = LayoutInfo.resolveClass(
                                (43922 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                TextUtils.indexOf("", '0') + 2823,
                                29 - packedPosition.compareTo(0L)
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeName(51, -1, 0, methodName)
                            method = type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            cache[1436091114] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = masked
            }

            // Rotates left by rotation places. Example: "abcde" with rotation 2 gives split 3; a
            // and b move to positions 3 and 4, and c, d, e to 0 to 2, giving "cdeab".
            if (rotation > 0) {
                val rotated = CharArray(length)
                System.arraycopy(result, 0, rotated, 0, length)
                val split = length - rotation
                System.arraycopy(rotated, 0, result, split, rotation)
                System.arraycopy(rotated, rotation, result, 0, split)
            }

            // Runs after rotation; for example "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
                result = reversed
            }

            // Runs last and subtracts params[2], the shift value, from every char code; for
            // example, shift 1 turns 'e' into 'd'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = result[cursor.index] - params[2]
                    cursor.index++
                }
            }

            out[0] = String(result)
        }

        // Builds a method name from nameBytes; each byte becomes one char.
        private fun decodeName(seed: Short, offset: Byte, length: Byte, out: Array<Any?>) {
            // The first output byte is 122 - seed. Each later byte is the previous byte minus the
            // next entry of nameBytes, read from offset + 5 onward.
            var value = 122 - seed
            var index = offset + 4
            // size = length * 2 + 1, so length 0 yields exactly one char, the starting value.
            val size = length * 2 + 1
            val bytes = nameBytes
            val decoded = ByteArray(size)
            val last = size - 1
            var position = 0
            if (bytes == null) {
                // Without a table, the start value becomes last - index instead.
                value = -index + last
            }
            while (true) {
                decoded[position] = value.toByte()
                val next = position + 1
                index++
                if (position == last) {
                    // ISO_8859_1 maps each byte to the char with the same code 0–255, so toByte
                    // keeps the low 8 bits of each value.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                value = -bytes!![index] + value
                position = next
            }
        }

        // Decrypts pairs of ints with a 16-round Feistel network keyed by blockKeys and keeps
        // the first `length` chars.
        private fun decryptBlocks(data: IntArray, length: Int, out: Array<Any?>) {
            // state carries the Feistel halves in left and right, plus the pair index used to walk
            // data.
            val state = BlockCursor()
            val block = CharArray(4)
            // Each int becomes two chars, so a pair of ints gives four.
            val chars = CharArray(data.size * 2)
            // The first pass decodes blockKeys only to learn how many round keys there are.
            var keys = blockKeys
            if (keys != null) {
                val decodedKeys = IntArray(keys.size)
                for (i in keys.indices) {
                    decodedKeys[i] = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[346812283]
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(
                                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 53942).toChar(),
                                751 - View.combineMeasuredStates(0, 0),
                                TextUtils.indexOf("", "") + 65
                            ) as Class<*>
                            // The method-name seed comes from keyNameBytes[3] minus one and is
                            // also used as offset and count.
                            val seed = (keyNameBytes!![3] - 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeKeyName(seed, seed, seed, methodName)
                            method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            cache[346812283] = method
                        }
                        (method as Method).invoke(null, keys[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                keys = decodedKeys
            }

            val size = keys!!.size
            val roundKeys = IntArray(size)
            // The second pass decodes blockKeys again, with the same cached method, and copies the
            // result into roundKeys.
            var source = blockKeys
            if (source != null) {
                val decodedKeys = IntArray(source.size)
                for (i in source.indices) {
                    decodedKeys[i] = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[346812283]
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(
                                (53942 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 751,
                                65 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>
                            val seed = (keyNameBytes!![3] - 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeKeyName(seed, seed, seed, methodName)
                            method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            cache[346812283] = method
                        }
                        (method as Method).invoke(null, source[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = decodedKeys
            }
            System.arraycopy(source, 0, roundKeys, 0, size)

            state.index = 0
            // data must hold whole pairs, because every step also reads data[index + 1].
            while (state.index < data.size) {
                val index = state.index
                val first = data[index]
                block[0] = (first shr 16).toChar()
                val high = block[0]
                block[1] = first.toChar()
                val low = block[1]
                block[2] = (data[index + 1] shr 16).toChar()
                val nextHigh = block[2]
                block[3] = data[index + 1].toChar()
                val nextLow = block[3]
                state.left = (high.code shl 16) + low.code
                state.right = (nextHigh.code shl 16) + nextLow.code
                BlockCursor.prepareKeys(roundKeys)
                // Each round XORs a round key into left, mixes it, and swaps the halves, so right
                // takes the mixed value.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCursor.roundValue(state.left)
                    val value = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[1128742273]
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(
                                (51699 - Color.alpha(0)).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 2897,
                                Gravity.getAbsoluteGravity(0, 0) + 29
                            ) as Class<*>
                            // keyNameSeed shifted right by 2 gives the seed, and seed - 2 gives
                            // the offset and count for the method name.
                            val seed = (keyNameSeed ushr 2).toByte()
                            val nameOffset = (seed - 2).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeKeyName(seed, nameOffset, nameOffset, methodName)
                            method = type.getMethod(
                                methodName[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            cache[1128742273] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                // After 16 rounds, roundKeys[16] and roundKeys[17] are XORed in with the halves
                // crossed, so roundKeys needs at least 18 entries.
                val left = state.left
                val right = state.right
                val newRight = left xor roundKeys[16]
                state.right = newRight
                val newLeft = right xor roundKeys[17]
                state.left = newLeft
                // Writes back the halves as four chars, high half first, matching the split above.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                BlockCursor.prepareKeys(roundKeys)
                // Chars are written from position * 2. Pairs sit side by side without overlap when
                // the advancing call moves index by 2; for example, index 2 writes chars 4 to 7.
                val position = state.index
                chars[position * 2] = block[0]
                chars[position * 2 + 1] = block[1]
                chars[position * 2 + 2] = block[2]
                chars[position * 2 + 3] = block[3]
                // Only this call with state can advance state.index; the loop has no increment of
                // its own.
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[-446471101]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = LayoutInfo.resolveClass(
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            3147 - Color.argb(0, 0, 0, 0),
                            30 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeKeyName(3, 0, 0, methodName)
                        method = type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        cache[-446471101] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars, so length must not exceed twice data.size.
            out[0] = String(chars, 0, length)
        }

        // Builds a method name from keyNameBytes; each byte becomes one char.
        private fun decodeKeyName(seed: Byte, offset: Byte, count: Byte, out: Array<Any?>) {
            // Reading starts at offset * 4 + 4. The first byte is seed + 108, and each later byte
            // subtracts the next table entry.
            var index = offset * 4 + 4
            val bytes = keyNameBytes
            // size = count * 3 + 1, so count 0 yields one char.
            val size = count * 3 + 1
            var value = seed + 108
            val decoded = ByteArray(size)
            var position = 0
            if (bytes == null) {
                // Without a table, the start value drops by size and reading starts one entry
                // later.
                value += -size
                index++
            }
            while (true) {
                decoded[position] = value.toByte()
                // The counter is incremented before the test, so the loop stops after exactly size
                // bytes.
                if (++position == size) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                value += -bytes!![index]
                index++
            }
        }
    }

}
