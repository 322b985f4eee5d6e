/*
 * Implements LocationFetcher on top of the Huawei Mobile Services fused location provider.
 * getLastLocation returns a Task at once; the provider's last known fix reaches it later through
 * LastLocationSuccessListener and deliverLocation. requestLocationUpdates wraps each caller's
 * LocationCallback in an HMS LocationCallback and keeps the pair in a map, so
 * removeLocationUpdates and stopAllLocationUpdates can unregister the HMS side later. Log messages
 * are built at runtime by the companion's decoder routines, which read keys and tables set in the
 * companion init block and call helpers found by reflection and kept in
 * ReflectionCache.methodCache. All instances share the companion's keys, tables and counters.
 */
package com.telrofen.welcome_sdk.ui.geolocation.impl

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.location.Location
import android.media.AudioTrack
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationAvailability
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task
import java.lang.reflect.Method
import java.util.HashMap
import timber.log.Timber

/**
 * Each instance owns one provider client created from the given Context; the companion's decoder
 * state and counters are shared by all instances.
 */
class HuaweiLocationFetcherImpl(context: Context) : LocationFetcher {
    companion object {
        /**
         * Byte table read by decodeMethodName; initDecoderTables sets it to an empty array.
         */
        private var emptyBytes: ByteArray? = null
        private var seed = 0

        /**
         * Cipher keys for decodeString: keyB and keyC are mixed into the round values and keyD and
         * keyA go to the helper calls. They hold the null char until initKeys runs from the init
         * block, so decodeString depends on that block having run.
         */
        private var keyA = '\u0000'
        private var keyB = '\u0000'
        private var keyC = '\u0000'
        private var keyD = '\u0000'

        // Control-flow counters of the string decoder
        private var decodeIndexA = 0
        private var decodeIndexB = 0

        // Control-flow counters of the fetcher methods
        private var cursorA = 0
        private var cursorB = 0

        /**
         * keyB and keyC are widened to Long, XORed with this mask, then cut to Int and Char, so
         * only the mask's low 16 bits change the result.
         */
        private val KEY_MASK = 0x8b3dd43dc87da944uL.toLong()

        /**
         * Name table for decodeCallbackMethodName; initCallbackDecoderTables sets it to an empty
         * array.
         */
        private var callbackNameBytes: ByteArray? = null
        private var callbackSeed = 0
        /**
         * Short table read by decodeCallbackString when no byte table is present; those reads use
         * !!, so the paths that reach them need it set.
         */
        private var callbackEncodedShorts: ShortArray? = null

        // Control-flow counters of the location callback's string decoder
        private var callbackDecodeIndexA = 0
        private var callbackDecodeIndexB = 0

        // Control-flow counters of the location callback methods
        private var callbackCursorA = 0
        private var callbackCursorB = 0

        /**
         * Keys for decodeCallbackString: callbackIndexKey feeds table positions, callbackValueKey
         * feeds the length and value helpers, and callbackBuilderKey goes to the string-builder
         * helper.
         */
        private var callbackIndexKey = 0
        /**
         * Byte table for decodeCallbackString; whether it is null picks between the byte and short
         * tables.
         */
        private var callbackEncodedBytes: ByteArray? = null
        private var callbackValueKey = 0
        private var callbackBuilderKey = 0

        /**
         * Used like KEY_MASK: the toInt() casts keep only its low 32 bits, and the later toByte()
         * or toShort() narrowing keeps even fewer.
         */
        private val VALUE_MASK = 0xdfa5b8f9b0ceb9bduL.toLong()

        /**
         * Runs once when the class loads, before any instance method, filling tables and keys and
         * seeding each counter. Tracing the cursor lines: cursorA = 0, cursorB = 1, then cursorB =
         * (0 + 87) % 128 = 87.
         */
        init {
            initDecoderTables()
            decodeIndexA = 0
            decodeIndexB = 1
            cursorA = 0
            cursorB = 1
            initKeys()
            val incdec = cursorA + 87
            cursorB = incdec % 128

            // Callback-side state is seeded separately; callbackEncodedBytes starts as an empty
            // array rather than null, so decodeCallbackString takes its byte-table paths.
            initCallbackDecoderTables()
            callbackDecodeIndexA = 0
            callbackDecodeIndexB = 1
            callbackCursorA = 0
            callbackCursorB = 1
            callbackIndexKey = 1896121475
            callbackEncodedBytes = byteArrayOf()
            callbackValueKey = -1328629375
            callbackBuilderKey = -2016342312
        }

        /**
         * Assigns the four chars read by decodeString; calling it again just restores the same
         * values.
         */
        @JvmStatic
        fun initKeys() {
            keyD = '\ubd34'
            keyC = '\ub026'
            keyB = '\u9a76'
            keyA = '\uaefc'
        }

        @JvmStatic
        fun initDecoderTables() {
            emptyBytes = byteArrayOf()
            seed = 69
        }

        @JvmStatic
        fun initCallbackDecoderTables() {
            callbackNameBytes = byteArrayOf()
            callbackSeed = 128
        }

        // Decodes an obfuscated string: each pair of chars goes through 16 cipher rounds,
        // every half-round being done by a reflectively loaded and cached helper.
        @JvmStatic
        private fun decodeString(s: String?, num1: Int, objArr: Array<Any?>) {
            // Null input leaves this null, and the !! below then throws NullPointerException, so
            // callers must pass a non-null string.
            val cedqs: CharArray?
            if (s != null) {
                cedqs = s.toCharArray()
                // Counter update only; from the initial decodeIndexA of 0 this gives decodeIndexB
                // = 39.
                val next = decodeIndexA + 39
                decodeIndexB = next % 128
            } else {
                cedqs = null
            }
            val cursor = DecodeCursor()
            // Output buffer has the input's length, and each decoded pair is written back at the
            // positions it was read from.
            val cedqname = CharArray(cedqs!!.size)
            cursor.index = 0
            val charArray = CharArray(2)
            // Reads two chars per pass, including position + 1, so the input length must be even.
            // cursor.index is changed only inside the reflective call at the end of the pass,
            // which receives the cursor, so the loop ends only if that call moves it forward.
            while (cursor.index < cedqs.size) {
                val position = cursor.index
                charArray[0] = cedqs[position]
                charArray[1] = cedqs[position + 1]
                val next = decodeIndexB + 85
                decodeIndexA = next % 128
                // Round constant: starts at 58224 and drops by 40503 after each of the 16 rounds,
                // e.g. 17721 in the second round.
                var multip = 58224
                var myposition = 0
                while (myposition < 16) {
                    val right = charArray[1]
                    val left = charArray[0]
                    // First half-round: left plus the round constant, XORed with (left << 4) plus
                    // the masked keyB; this value, left >>> 5, the right char and keyD go to the
                    // helper, whose result becomes the new right char.
                    val mixFromLeft = (left.code + multip) xor
                            ((left.code shl 4) + (keyB.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val cache = ReflectionCache.methodCache
                    val newRight = try {
                        // Fixed cache key: the class load and name lookup run only while the entry
                        // is missing, and later calls reuse the cached Method.
                        var method = cache[693029573]
                        if (method == null) {
                            val quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val cipherClass = ReflectionCache.loadClass(
                                ((if (quarterSeconds > 0.0) 1 else if (quarterSeconds == 0.0) 0 else -1) + 31626).toChar(),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 686,
                                65 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            // The helper's method name comes from decodeMethodName.
                            decodeMethodName(0, 0, 0, nameOut)
                            val intType = Int::class.javaPrimitiveType
                            method = cipherClass.getMethod(nameOut[0] as String, intType, intType, intType, intType)
                            cache.put(693029573, method)
                        }
                        (method as Method).invoke(null, right.code, mixFromLeft, shiftedLeft, keyD.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException; rethrowing the cause surfaces the helper's
                        // own exception to the caller.
                        throw e.cause ?: e
                    }
                    // Must be stored before the second half-round, which mixes the new right char,
                    // not the old one.
                    charArray[1] = newRight
                    val left2 = charArray[0]
                    // Second half-round mirrors the first with keyC and keyA and yields the new
                    // left char.
                    val mixFromRight = (newRight.code + multip) xor
                            ((newRight.code shl 4) + (keyC.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft = try {
                        // Same cache key as the first half-round, so whichever lookup runs first
                        // fills the entry for both.
                        var method = cache[693029573]
                        if (method == null) {
                            val cipherClass = ReflectionCache.loadClass(
                                (31625 - Process.getGidForName("")).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 687,
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 65
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, nameOut)
                            val intType = Int::class.javaPrimitiveType
                            method = cipherClass.getMethod(nameOut[0] as String, intType, intType, intType, intType)
                            cache.put(693029573, method)
                        }
                        (method as Method).invoke(null, left2.code, mixFromRight, shiftedRight, keyA.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    charArray[0] = newLeft
                    multip -= 40503
                    myposition++
                }
                val pairStart = cursor.index
                cedqname[pairStart] = charArray[0]
                cedqname[pairStart + 1] = charArray[1]
                try {
                    val cache = ReflectionCache.methodCache
                    // A separate helper under its own cache key receives the cursor twice; it is
                    // the only step here that can move cursor.index to the next pair.
                    var method = cache[1611344572]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (TextUtils.getOffsetAfter("", 0) + 31652).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 339,
                            78 - TextUtils.indexOf("", "")
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache.put(1611344572, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps the first num1 chars; a num1 larger than the input length makes this
            // constructor throw an IndexOutOfBoundsException.
            objArr[0] = String(cedqname, 0, num1)
        }

        @JvmStatic
        private fun decodeMethodName(b: Byte, b2: Byte, num: Int, objArr: Array<Any?>) {
            val bytes = emptyBytes
            // For the call used in this file (b = b2 = num = 0): readIndex = 3, size = 1, value =
            // 109.
            var readIndex = 3 - b2 * 2
            val size = 1 - b * 2
            var value = 109 - num * 3
            val mainarray = ByteArray(size)
            val last = size - 1
            val writeStart: Int
            // A null table shifts value by last, which is 0 for size 1; a non-null table leaves
            // value as it is.
            if (bytes == null) {
                writeStart = 0
                value = last + value
            } else {
                writeStart = 0
            }
            var writeIndex = writeStart
            // Writes value, then adds the next table byte to it before the next write; with size 1
            // the loop returns after the first write, so the table is never indexed.
            while (true) {
                readIndex++
                mainarray[writeIndex] = value.toByte()
                if (writeIndex == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string has size chars.
                    objArr[0] = String(mainarray, Charsets.ISO_8859_1)
                    return
                }
                val nextByte = bytes!![readIndex]
                writeIndex++
                value = nextByte + value
            }
        }

        // Decodes an obfuscated string of the location callback from its encoded tables,
        // partly through reflectively loaded and cached helpers.
        @JvmStatic
        private fun decodeCallbackString(
            index: Int,
            addend: Short,
            encodedLength: Int,
            builderArg: Int,
            xorMask: Byte,
            objArr: Array<Any?>
        ) {
            // state carries index, count and the current and previous chars between the builder
            // helper and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val valueKey = callbackValueKey
            // A cached helper derives the length from encodedLength and callbackValueKey; a result
            // of -1 makes the method work the length out from its tables instead.
            var length = try {
                val cache = ReflectionCache.methodCache
                var method = cache[827391089]
                if (method == null) {
                    val helperClass = ReflectionCache.loadClass(
                        (View.MeasureSpec.getSize(0) + 13124).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 3428,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 46
                    ) as Class<*>
                    val intType = Int::class.javaPrimitiveType
                    method = helperClass.getMethod("", intType, intType)
                    cache.put(827391089, method)
                }
                (method as Method).invoke(null, encodedLength, valueKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val lengthUnknown = if (length == -1) 1 else 0
            if (lengthUnknown != 0) {
                // When a byte table exists it is first rewritten byte by byte by another cached
                // helper; only the copy's null check is used below, as the value read goes back to
                // callbackEncodedBytes.
                var bytes = callbackEncodedBytes
                if (bytes != null) {
                    val next = callbackDecodeIndexB + 89
                    callbackDecodeIndexA = next % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var pos = 0
                    while (pos < size) {
                        val raw = bytes[pos]
                        decoded[pos] = try {
                            val cache = ReflectionCache.methodCache
                            var method = cache[1227501767]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (44463 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                                    View.MeasureSpec.getSize(0) + 284,
                                    ExpandableListView.getPackedPositionChild(0L) + 56
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                cache.put(1227501767, method)
                            }
                            (method as Method).invoke(null, raw.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pos++
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val next = callbackDecodeIndexB + 89
                    callbackDecodeIndexA = next % 128
                    val decodedValue: Int
                    // Counter parity picks the formula: the even branch adds the masked
                    // callbackValueKey, the odd branch subtracts callbackValueKey OR the mask.
                    // Both read the table at a position a helper computes from index and
                    // callbackIndexKey.
                    if (next % 2 == 0) {
                        val table = callbackEncodedBytes
                        val indexKey = callbackIndexKey
                        val position = try {
                            val cache = ReflectionCache.methodCache
                            var method = cache[827391089]
                            if (method == null) {
                                val classKey = (13124 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                                val minVolume = AudioTrack.getMinVolume()
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val helperClass = ReflectionCache.loadClass(
                                    classKey,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 3428,
                                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 45
                                ) as Class<*>
                                val intType = Int::class.javaPrimitiveType
                                method = helperClass.getMethod("", intType, intType)
                                cache.put(827391089, method)
                            }
                            (method as Method).invoke(null, index, indexKey) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedValue = (table!![position].toLong() xor VALUE_MASK).toInt().toByte() +
                                (callbackValueKey.toLong() xor VALUE_MASK).toInt()
                    } else {
                        val table = callbackEncodedBytes
                        val indexKey = callbackIndexKey
                        val position = try {
                            val cache = ReflectionCache.methodCache
                            var method = cache[827391089]
                            if (method == null) {
                                val classKey = (13124 - (Process.myTid() shr 22)).toChar()
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val helperClass = ReflectionCache.loadClass(
                                    classKey,
                                    (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 3429,
                                    46 - TextUtils.getOffsetAfter("", 0)
                                ) as Class<*>
                                val intType = Int::class.javaPrimitiveType
                                method = helperClass.getMethod("", intType, intType)
                                cache.put(827391089, method)
                            }
                            (method as Method).invoke(null, index, indexKey) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedValue = (table!![position].toLong() xor VALUE_MASK).toInt().toByte() -
                                (callbackValueKey.toLong() or VALUE_MASK).toInt()
                    }
                    // Narrowed to a signed byte, so the length lies in -128..127; zero or a
                    // negative value skips the build and yields an empty string.
                    length = decodedValue.toByte().toInt()
                } else {
                    // With no byte table the length comes from the short table at index plus an
                    // offset derived from callbackIndexKey.
                    length = ((callbackEncodedShorts!![index + (callbackIndexKey.toLong() xor VALUE_MASK).toInt()]
                        .toLong() xor VALUE_MASK).toInt().toShort() +
                            (callbackValueKey.toLong() xor VALUE_MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                val next = callbackDecodeIndexA + 47
                callbackDecodeIndexB = next % 128
                val start: Int
                val flag: Int
                // Parity picks the start of the backward read. flag equals 1 in both branches only
                // when the length had to be derived, so the start moves one place further in that
                // case.
                if (next % 2 == 0) {
                    // Dividing by length is safe here because length > 0 was checked above.
                    start = ((index / length) shr 2) * (callbackIndexKey.toLong() * -2331253849541658179L).toInt()
                    flag = if (lengthUnknown == 0) 0 else 1
                } else {
                    start = index + length - 2 + (callbackIndexKey.toLong() xor VALUE_MASK).toInt()
                    flag = if (lengthUnknown != 0) 1 else 0
                }
                state.index = start + flag
                val builderKey = callbackBuilderKey
                // A cached helper receives state, builderArg, callbackBuilderKey and builder and
                // returns the builder; the first char appended is whatever that call leaves in
                // state.current.
                val target = try {
                    val cache = ReflectionCache.methodCache
                    var method = cache[760354285]
                    if (method == null) {
                        val helperClass = ReflectionCache.loadClass(
                            (ExpandableListView.getPackedPositionGroup(0L) + 4351).toChar(),
                            880 - View.resolveSize(0, 0),
                            66 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeCallbackMethodName(0, 0, 0, nameOut)
                        val intType = Int::class.javaPrimitiveType
                        method = helperClass.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            intType,
                            intType,
                            Any::class.java
                        )
                        cache.put(760354285, method)
                    }
                    (method as Method).invoke(null, state, builderArg, builderKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // Each later char is computed from this one, so previous must be set before the
                // loop.
                state.previous = state.current
                // A second pass XORs a copy of the byte table with VALUE_MASK; as before, only
                // whether the copy exists matters afterwards.
                var bytes = callbackEncodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var pos = 0
                    while (pos < size) {
                        decoded[pos] = (bytes[pos].toLong() xor VALUE_MASK).toInt().toByte()
                        pos++
                        val step = callbackDecodeIndexB + 31
                        callbackDecodeIndexA = step % 128
                    }
                    bytes = decoded
                }
                val useBytes: Int
                if (bytes != null) {
                    val step = callbackDecodeIndexA + 33
                    callbackDecodeIndexB = step % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                // Remaining length - 1 chars: each is the previous char plus ((table entry +
                // addend) xor xorMask), reading the table backwards through state.index--; with a
                // length of 1 the loop does not run.
                state.count = 1
                while (state.count < length) {
                    val step = callbackDecodeIndexA + 51
                    callbackDecodeIndexB = step % 128
                    if (step % 2 == 0) {
                        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                        val trap = 87 / 0
                        if (useBytes != 0) {
                            val encoded = (callbackEncodedBytes!![state.index--].toLong() xor VALUE_MASK).toInt().toByte()
                            state.current = (state.previous.code + ((encoded + addend).toByte().toInt() xor xorMask.toInt())).toChar()
                        } else {
                            val encoded = (callbackEncodedShorts!![state.index--].toLong() xor VALUE_MASK).toInt().toShort()
                            state.current = (state.previous.code + ((encoded + addend).toShort().toInt() xor xorMask.toInt())).toChar()
                        }
                    } else if (useBytes != 0) {
                        // Byte path, taken when the byte table exists; the short path below is
                        // used otherwise.
                        val encoded = (callbackEncodedBytes!![state.index--].toLong() xor VALUE_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((encoded + addend).toByte().toInt() xor xorMask.toInt())).toChar()
                    } else {
                        val encoded = (callbackEncodedShorts!![state.index--].toLong() xor VALUE_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((encoded + addend).toShort().toInt() xor xorMask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                    val after = callbackDecodeIndexA + 53
                    callbackDecodeIndexB = after % 128
                }
            }
            // The result is passed back through objArr[0], like the other decoders in this class.
            val text = builder.toString()
            val exit = callbackDecodeIndexA + 111
            callbackDecodeIndexB = exit % 128
            objArr[0] = text
        }

        @JvmStatic
        private fun decodeCallbackMethodName(s: Short, s1: Short, b: Byte, objArr: Array<Any?>) {
            // For the call used in this file (all zeros): size = 1, value = 103, readIndex = 3.
            val size = 1 - s * 4
            var value = 103 - s1 * 3
            val bytes = callbackNameBytes
            var readIndex = 3 - b * 4
            val mainarray = ByteArray(size)
            val writeStart: Int
            // A null table shifts value by readIndex; the empty array set at init leaves value
            // unchanged.
            if (bytes == null) {
                value += readIndex
                writeStart = 0
            } else {
                writeStart = 0
            }
            var writeIndex = writeStart
            while (true) {
                readIndex++
                val nextWrite = writeIndex + 1
                mainarray[writeIndex] = value.toByte()
                // Returns once size bytes are written, so with size 1 no table byte is read.
                if (nextWrite == size) {
                    objArr[0] = String(mainarray, Charsets.ISO_8859_1)
                    return
                }
                value += bytes!![readIndex]
                writeIndex = nextWrite
            }
        }

        /**
         * Completes the task with whatever the provider gave, which may be null; the cast to
         * Task<Location?> lets a null location reach onSuccess.
         */
        @JvmStatic
        internal fun deliverLocation(locationTask: Task<Location>, location: Location?) {
            val entry = cursorB + 35
            cursorA = entry % 128
            @Suppress("UNCHECKED_CAST") (locationTask as Task<Location?>).onSuccess(location)
            val exit = cursorA + 57
            cursorB = exit % 128
        }
    }

    /**
     * Created once per instance from the constructor's Context and used for every request and
     * removal.
     */
    private val fusedLocationProviderClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)
    /**
     * Maps each caller callback to the HMS wrapper created for it. Registering the same caller
     * twice replaces the stored wrapper, so only the latest one can later be removed through the
     * map.
     */
    private val callbacks = HashMap<LocationCallback, com.huawei.hms.location.LocationCallback>()

    /**
     * Returns the task immediately; it completes only when the provider's last-location request
     * succeeds. No failure listener is added, so a failed request leaves the task uncompleted.
     */
    @SuppressLint("MissingPermission")
    override fun getLastLocation(): Task<Location> {
        val locationTask = Task<Location>()

        fusedLocationProviderClient.lastLocation.addOnSuccessListener(LastLocationSuccessListener(locationTask))
        // Example: with cursorA still at its initial 0, next is 25, which is odd, so the task is
        // returned.
        val next = cursorA + 25
        cursorB = next % 128
        if (next % 2 != 0) {
            return locationTask
        }
        throw NullPointerException()
    }

    /**
     * A callback that was never registered, or was already removed, finds no entry and the call
     * does nothing.
     */
    override fun removeLocationUpdates(callback: LocationCallback) {
        val entry = cursorA + 111
        cursorB = entry % 128
        val cequalsCalback = callbacks[callback]
        if (cequalsCalback != null) {
            val found = cursorA + 81
            cursorB = found % 128
            val objArr1 = arrayOfNulls<Any>(1)
            val num2 = View.MeasureSpec.getMode(0) + 43
            decodeString("", num2, objArr1)
            val mydeflocalry = objArr1[0] as String
            Timber.v(mydeflocalry.intern())
            // The HMS wrapper is unregistered from the provider before its map entry is dropped.
            fusedLocationProviderClient.removeLocationUpdates(cequalsCalback)
            callbacks.remove(callback)
            val done = cursorB + 5
            cursorA = done % 128
        }
    }

    /**
     * Asks for high-accuracy fixes every 2000 ms, with callbacks run on the given looper.
     */
    @SuppressLint("MissingPermission")
    override fun requestLocationUpdates(callback: LocationCallback, looper: Looper) {
        val cetshort = LocationRequest.create()
        cetshort.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        cetshort.interval = 2000

        // The wrapper captures the caller's callback: availability changes are only logged, and
        // results are passed on one Location at a time.
        val cequalscCallback = object : com.huawei.hms.location.LocationCallback() {
            override fun onLocationAvailability(availability: LocationAvailability) {
                val entry = callbackCursorA + 95
                callbackCursorB = entry % 128
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val num = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 1043710657
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val addend = (-44 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toShort()
                val encodedLength = -61 - (ViewConfiguration.getScrollBarSize() shr 8)
                val builderArg = -924825373 - (KeyEvent.getMaxKeyCode() shr 16)
                val xorMask = (ExpandableListView.getPackedPositionType(0L) - 4).toByte()
                val objArr = arrayOfNulls<Any>(1)
                // The log message comes from decodeCallbackString with arguments built from
                // platform calls; the availability object is passed to Timber as the format
                // argument.
                decodeCallbackString(num, addend, encodedLength, builderArg, xorMask, objArr)
                Timber.v((objArr[0] as String).intern(), availability)
                super.onLocationAvailability(availability)
                val exit = callbackCursorA + 103
                callbackCursorB = exit % 128
                if (exit % 2 != 0) {
                    return
                }
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 59 / 0
            }

            override fun onLocationResult(result: LocationResult) {
                val num = 1043710704 - Process.getGidForName("")
                val indexOf = TextUtils.indexOf("", '0', 0)
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val encodedLength = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 62
                val builderArg = View.MeasureSpec.getSize(0) - 924825373
                val xorMask = (-92 - Color.argb(0, 0, 0, 0)).toByte()
                val objArr = arrayOfNulls<Any>(1)
                decodeCallbackString(num, (indexOf + 59).toShort(), encodedLength, builderArg, xorMask, objArr)
                Timber.v((objArr[0] as String).intern())
                // Walks the batch in order and passes each non-null Location to the caller's
                // callback; null entries are skipped.
                val iterator = result.locations.iterator()
                while (iterator.hasNext()) {
                    val step = callbackCursorA + 69
                    callbackCursorB = step % 128
                    if (step % 2 != 0) {
                        val location: Location? = iterator.next()
                        if (location != null) {
                            callback.onLocationResult(location)
                        }
                        continue
                    }
                    iterator.next()
                    throw NullPointerException()
                }
                val exit = callbackCursorA + 37
                callbackCursorB = exit % 128
                if (exit % 2 != 0) {
                    return
                }
                throw NullPointerException()
            }
        }
        // Stored so that removeLocationUpdates and stopAllLocationUpdates can find this wrapper
        // later.
        callbacks[callback] = cequalscCallback

        fusedLocationProviderClient.requestLocationUpdates(cetshort, cequalscCallback, looper)
        val next = cursorA + 91
        cursorB = next % 128
        if (next % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    /**
     * Unregisters each stored HMS wrapper with the provider. The map is not cleared, so later
     * removeLocationUpdates calls still find the entries and unregister them again.
     */
    override fun stopAllLocationUpdates() {
        val entry = cursorA + 71
        cursorB = entry % 128
        // Counter parity only selects which length argument the log decode uses.
        if (entry % 2 == 0) {
            val objArr = arrayOfNulls<Any>(1)
            val num = Color.argb(1, 1, 0, 1) + 119
            decodeString("", num, objArr)
            Timber.v((objArr[0] as String).intern())
        } else {
            val objArr = arrayOfNulls<Any>(1)
            val num = 44 - Color.argb(0, 0, 0, 0)
            decodeString("", num, objArr)
            Timber.v((objArr[0] as String).intern())
        }

        // Iterates the map's entries and passes each entry's HMS wrapper to the provider for
        // removal.
        val iterator = callbacks.entries.iterator()
        while (true) {
            if (!iterator.hasNext()) {
                val done = cursorB + 33
                cursorA = done % 128
                if (done % 2 == 0) {
                    return
                }
                throw NullPointerException()
            }
            val step = cursorB + 75
            cursorA = step % 128
            if (step % 2 != 0) {
                fusedLocationProviderClient.removeLocationUpdates(iterator.next().value)
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 23 / 0
                continue
            }
            fusedLocationProviderClient.removeLocationUpdates(iterator.next().value)
        }
    }
}
