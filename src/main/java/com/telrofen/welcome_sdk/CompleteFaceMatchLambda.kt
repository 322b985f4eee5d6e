/*
 * Turns a failure into a log entry: invoking the lambda casts its argument to a Throwable and
 * passes it to reportError, which logs it through Timber with a message built by
 * decryptStringDynamic. decryptStringDynamic rebuilds that message by mapping each value of one
 * encoded source through a key table and subtracting a shift. It resolves its helper methods by
 * reflection, names them with buildKeyString, and keeps them in LayoutInfo.methodCache. Every call
 * shares the companion's static fields, so the init block must set the counters and call
 * initEncodedBytes and resetState before any message is decoded.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import kotlin.jvm.functions.Function1
import timber.log.Timber
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 1 and implements Function1, so the shared instance can be handed to
 * anything that expects a one-argument callback.
 */
internal class CompleteFaceMatchLambda : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // stateB is set from stateA here and stateA is set from stateB below, always using odd
        // addends and mod 128, which keeps parity. Starting from the init values (stateA even,
        // stateB odd), stateA stays even and stateB stays odd on every call.
        val res = stateA + 35
        stateB = res % 128
        res % 2
        // A non-null argument that is not a Throwable makes this cast fail with ClassCastException
        // before anything is logged.
        reportError(p1 as Throwable?)
        val unit = Unit
        val next = stateB + 69
        stateA = next % 128
        // With stateB odd, next is even. For example, after init stateA is 22, so stateB becomes
        // 57, next is 126, and Unit is returned.
        if (next % 2 == 0) {
            return unit
        }
        throw NullPointerException()
    }

    companion object {
        /**
         * Byte table that buildKeyString subtracts from, byte by byte. initEncodedBytes replaces
         * it.
         */
        private var encodedBytes: ByteArray? = null
        /**
         * Only its low two bits are used, as the start value for the name built in
         * decryptStringDynamic.
         */
        private var keySeed = 0
        /**
         * Consulted only when useReverse is false. It then chooses the char source (true) over the
         * int codes (false).
         */
        private var useDirectKey = false
        private var seedValue = 0
        /**
         * Key table that every decoded char is read from. Each entry is first remapped by a
         * reflective call.
         */
        private var keyChars: CharArray? = null
        private var useReverse = false
        /**
         * Like stateA/stateB, these two counters feed each other with odd addends. flowCounterA
         * stays even and flowCounterB stays odd, so each parity test in decryptStringDynamic takes
         * its second branch.
         */
        private var flowCounterA = 0
        private var flowCounterB = 0
        private var stateA = 0
        private var stateB = 0

        @JvmField
        val instance: CompleteFaceMatchLambda

        /**
         * keySeed is set to 0 and then overwritten by initEncodedBytes. The counters must hold
         * their start parities before the instance exists, because the first invoke depends on
         * them.
         */
        init {
            keySeed = 0
            initEncodedBytes()
            flowCounterA = 0
            flowCounterB = 1
            stateA = 0
            stateB = 1
            resetState()
            instance = CompleteFaceMatchLambda()
            // Leaves stateA at 22, which is even, so the parity rule described in invoke already
            // holds for the first call.
            val i = stateB + 21
            stateA = i % 128
            i % 2
        }

        /** Logs the failure with a message decoded at runtime. */
        private fun reportError(e: Throwable?) {
            // stateB is odd, so i is even and the first branch runs. For example, stateB 57 gives
            // i = 120.
            val i = stateB + 63
            stateA = i % 128
            if (i % 2 == 0) {
                val logger = Timber.Forest
                // Computes the offset handed to decryptStringDynamic. The shift by 16 drops the
                // low 16 bits of the fading edge length before subtracting from 127.
                val length = 127 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val out = arrayOfNulls<Any>(1)
                // Only byteSource is passed, so the message comes from the byte source, which is
                // the path useReverse selects.
                decryptStringDynamic(null, "", null, length, out)
                // out[0] holds the decoded String after the call. The interned copy is what Timber
                // logs alongside the throwable.
                logger.e(e, (out[0] as String).intern())
            } else {
                val logger = Timber.Forest
                val length = 50 % (ViewConfiguration.getFadingEdgeLength() shl 107)
                val out = arrayOfNulls<Any>(1)
                decryptStringDynamic(null, "", null, length, out)
                logger.e(e, (out[0] as String).intern())
            }
            val next = stateB + 43
            stateA = next % 128
            next % 2
        }

        /**
         * Decodes a string from the key table using one of three encoded sources,
         * resolving its helper methods reflectively through [LayoutInfo.methodCache].
         */
        private fun decryptStringDynamic(charSource: String?, byteSource: String?, codes: IntArray?, offset: Int, out: Array<Any?>) {
            // The bytes are read as ISO-8859-1, so each char maps to exactly one byte, and each
            // byte is later used as a number added to the offset.
            var bytes: ByteArray? = null
            if (byteSource != null) {
                // flowCounterA is even, so i1 is odd and the else branch does the conversion.
                val i1 = flowCounterA + 85
                flowCounterB = i1 % 128
                if (i1 % 2 == 0) {
                    bytes = byteSource.toByteArray(Charsets.ISO_8859_1)
                    val trap = 48 / 0
                } else {
                    bytes = byteSource.toByteArray(Charsets.ISO_8859_1)
                }
            }
            val chars = charSource?.toCharArray()
            val state = DecodeCursor()
            // When a key table exists, each of its chars is replaced by the Char returned from a
            // static reflective method taking an Int. The result is used for this call only, and
            // keyChars itself is not changed.
            var key = keyChars
            if (key != null) {
                val length = key.size
                val decoded = CharArray(length)
                var idx = 0
                while (idx < length) {
                    val i2 = flowCounterA + 11
                    flowCounterB = i2 % 128
                    // i2 is odd here, so the else branch runs and idx moves forward one entry at a
                    // time.
                    if (i2 % 2 == 0) {
                        val c = key[idx]
                        val charValue = try {
                            val cache = LayoutInfo.methodCache
                            // Both branches use cache key 202437794. The first lookup resolves and
                            // stores the method, and later chars reuse it without reflection.
                            var method = cache.get(202437794)
                            if (method == null) {
                                val cls = LayoutInfo.loadClass((54877 - Color.blue(0)).toChar(),
                                        2550 - KeyEvent.getDeadChar(0, 0), 41 - TextUtils.getOffsetBefore("", 0)) as Class<*>
                                val b1 = 1.toByte()
                                val b2 = (b1 - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                buildKeyString(b1.toShort(), b2.toInt(), b2, nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                cache.put(202437794, method)
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // original error.
                            throw e.cause ?: e
                        }
                        decoded[idx] = charValue
                        idx--
                    } else {
                        val c = key[idx]
                        val charValue = try {
                            val cache = LayoutInfo.methodCache
                            var method = cache.get(202437794)
                            if (method == null) {
                                val cls = LayoutInfo.loadClass((54876
                                        - TextUtils.lastIndexOf("", '0', 0)).toChar(), Color.green(0) + 2550,
                                        41 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>
                                val b1 = 1.toByte()
                                val b2 = (b1 - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                buildKeyString(b1.toShort(), b2.toInt(), b2, nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                cache.put(202437794, method)
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[idx] = charValue
                        idx++
                    }
                }
                key = decoded
            }
            val seed = seedValue
            // shift is computed once per call by passing seedValue to another cached reflective
            // method. It is then subtracted from (or applied to) every decoded char.
            val shift = try {
                val cache = LayoutInfo.methodCache
                var method = cache.get(-1714181063)
                if (method == null) {
                    val c = KeyEvent.normalizeMetaState(0).toChar()
                    val i2 = 3104 - KeyEvent.getModifierMetaStateMask().toByte()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val cls = LayoutInfo.loadClass(c, i2,
                            42 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)) as Class<*>
                    // With keySeed 78 from initEncodedBytes, b1 is 2 and b2 is 0. charCount 0
                    // makes buildKeyString return a one-byte name.
                    val b1 = (keySeed and 3).toByte()
                    val b2 = (b1 - 2).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    buildKeyString(b1.toShort(), b2.toInt(), b2, nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    cache.put(-1714181063, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Chooses the source: bytes when useReverse is true, otherwise int codes or chars
            // depending on useDirectKey. The chosen source must be non-null, or the !! fails with
            // NullPointerException. The output always has the same length as that source.
            if (useReverse) {
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.position = 0
                while (true) {
                    val pos = state.position
                    var len = state.length
                    // The loop ends only when position reaches length. Here position is set only
                    // before the loop, so progress depends on the reflective method that receives
                    // the cursor.
                    if (pos >= len) {
                        out[0] = String(decoded)
                        return
                    }
                    // flowCounterB is odd, so i3 is even and the else branch at len-- runs.
                    val i3 = flowCounterB + 71
                    flowCounterA = i3 % 128
                    if (i3 % 2 != 0) {
                        decoded[pos] = (key!![bytes[len * 1 ushr pos] * offset].code ushr shift).toChar()
                        try {
                            val cache = LayoutInfo.methodCache
                            var method = cache.get(-363288981)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val cls = LayoutInfo.loadClass((1
                                        - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                        (Process.myTid() shr 22) + 543,
                                        30 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>
                                val b1 = 0.toByte()
                                val b2 = b1
                                val nameOut = arrayOfNulls<Any>(1)
                                buildKeyString(b1.toShort(), b2.toInt(), b2, nameOut)
                                method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                cache.put(-363288981, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Decrementing the local len makes len - pos index from the end. For a
                        // length of 3, pos 0 reads bytes[2] and pos 2 reads bytes[0]. Each byte
                        // plus offset selects the key char, and shift is subtracted from its code.
                        len--
                        decoded[pos] = (key!![bytes[len - pos] + offset].code - shift).toChar()
                        try {
                            val cache = LayoutInfo.methodCache
                            var method = cache.get(-363288981)
                            if (method == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val c = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar()
                                val i4 = ExpandableListView.getPackedPositionChild(0L) + 544
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val cls = LayoutInfo.loadClass(c, i4,
                                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 29) as Class<*>
                                val b1 = 0.toByte()
                                val b2 = b1
                                val nameOut = arrayOfNulls<Any>(1)
                                buildKeyString(b1.toShort(), b2.toInt(), b2, nameOut)
                                method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                cache.put(-363288981, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
            } else {
                if (!useDirectKey) {
                    // Int-code path: pos is advanced locally rather than by a reflective call. For
                    // 3 codes, pos 0 reads codes[2], and the key index is that code minus offset.
                    state.length = codes!!.size
                    val decoded = CharArray(state.length)
                    var pos = 0
                    while (true) {
                        state.position = pos
                        pos = state.position
                        var len = state.length
                        if (pos >= len) {
                            break
                        }
                        // flowCounterA is even, so i3 is odd and the statements after this block
                        // run.
                        val i3 = flowCounterA + 85
                        flowCounterB = i3 % 128
                        if (i3 % 2 == 0) {
                            decoded[pos] = (key!![codes[(len shr 0) % pos] % offset].code shr shift).toChar()
                            pos += 0
                            continue
                        }
                        len--
                        decoded[pos] = (key!![codes[len - pos] - offset].code - shift).toChar()
                        pos++
                    }
                    out[0] = String(decoded)
                    return
                }
                // Char path: like the byte path, it reads chars back to front. The key index is
                // each char's code minus offset, and the cursor is handed to the cached reflective
                // method after every char.
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.position = 0
                while (true) {
                    val pos = state.position
                    var len = state.length
                    if (pos >= len) {
                        out[0] = String(decoded)
                        return
                    }
                    len--
                    decoded[pos] = (key!![chars[len - pos].code - offset].code - shift).toChar()
                    try {
                        val cache = LayoutInfo.methodCache
                        var method = cache.get(-363288981)
                        if (method == null) {
                            val c = (-1 - MotionEvent.axisFromString("")).toChar()
                            val i3 = 543 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            val length = PointF.length(0.0f, 0.0f)
                            val cls = LayoutInfo.loadClass(c, i3,
                                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 30) as Class<*>
                            val b1 = 0.toByte()
                            val b2 = b1
                            val nameOut = arrayOfNulls<Any>(1)
                            buildKeyString(b1.toShort(), b2.toInt(), b2, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache.put(-363288981, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val i3 = flowCounterA + 5
                    flowCounterB = i3 % 128
                    i3 % 2
                }
            }
        }

        /** Builds a short name from [encodedBytes] by running subtraction of its bytes. */
        private fun buildKeyString(start: Short, seedOffset: Int, charCount: Byte, outResult: Array<Any?>) {
            // value starts at start + 112, and index starts at 4 - 2·seedOffset into encodedBytes.
            var value = start + 112
            var index = 4 - seedOffset * 2
            val bytes = encodedBytes
            // The result is charCount·3 + 1 bytes long. With charCount 0, only the first byte is
            // written and the method returns without reading the table.
            val totalLength = charCount * 3 + 1
            val result = ByteArray(totalLength)
            val last = totalLength - 1
            var outIndex: Int
            // Adjusts value and index only when no table is set. Any later step then needs the
            // table, or the !! below fails.
            if (bytes == null) {
                value += -index
                index++
                outIndex = 0
            } else {
                outIndex = 0
            }
            while (true) {
                // Each following byte is the previous one minus the next table byte. The String is
                // built as ISO-8859-1, so each byte becomes one char.
                result[outIndex] = value.toByte()
                if (outIndex == last) {
                    outResult[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val current = bytes!![index]
                outIndex++
                value += -current
                index++
            }
        }

        @JvmStatic
        fun resetState() {
            seedValue = -2034609820
            useDirectKey = true
            useReverse = true
            keyChars = CharArray(0)
        }

        @JvmStatic
        fun initEncodedBytes() {
            encodedBytes = ByteArray(0)
            keySeed = 78
        }
    }
}
