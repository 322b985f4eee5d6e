/*
 * Turns face-authentication HTTP response bodies into ResponseFaceLogin, ResponseInitFaceAuth or a
 * flat string map, with every JSON field name built at run time instead of written as a literal.
 * decodeString runs StringDecryptor.decrypt and then passes each character through a static method
 * found by reflection. decodeCharPairs transforms characters two at a time over 16 rounds, also
 * through a reflected method. decodeMethodName produces the names used for those reflective
 * lookups, and LayoutInfo.methodCache keeps each Method so the lookup runs once. All of this reads
 * companion state that the init block fills in through initKeys and initCharKeys before any parse
 * call, and every call updates the shared counters stateA to stateD.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import okhttp3.ResponseBody
import com.telrofen.welcome_sdk.commons.utils.TextReads
import com.telrofen.welcome_sdk.CharPairState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringDecryptor
import com.telrofen.welcome_sdk.data.TemplateModel
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth
import java.io.IOException
import java.lang.reflect.Method
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

class ResponseParser private constructor() {
    companion object {
        // Signed form of 0x8b3dd43dc87da944
        private const val ROUND_KEY_MASK = -0x74c22bc2378256bcL

        /**
         * Byte source for decodeMethodName and for the name offset in decodeString; initKeys
         * assigns it, and readers use !!, so a null value throws NullPointerException.
         */
        private var keyBytes: ByteArray? = null

        private var unusedCounter: Int = 0
        /**
         * XORed with a fixed constant as the key for StringDecryptor.decrypt, and passed unchanged
         * as the third argument of the per-character method in decodeString.
         */
        private var seedKey: Long = 0
        /**
         * Round keys for decodeCharPairs: A and D are XORed with ROUND_KEY_MASK and cut to a char
         * before being added to shifted halves, while B and C go directly to the reflected round
         * method.
         */
        private var charKeyA: Char = 0.toChar()
        private var charKeyB: Char = 0.toChar()
        private var charKeyC: Char = 0.toChar()
        private var charKeyD: Char = 0.toChar()
        /**
         * Counters kept in 0..127 by taking every update modulo 128; several methods test the
         * parity of an updated sum to choose between continuing and throwing.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var stateC: Int = 0
        private var stateD: Int = 1

        /**
         * Runs once when the companion loads, so the keys exist before any parse function can call
         * a decoder.
         */
        init {
            initKeys()
            // Resets the counters so stateC is 1 and stateD is 0, the reverse of their field
            // initializers.
            stateA = 0
            stateB = 1
            stateD = 0
            stateC = 1
            initCharKeys()
            ResponseParser()

            // With stateC at 1, stateD becomes (1 + 101) % 128 = 102.
            stateD = (stateC + 101) % 128
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parseFaceLogin(response: ResponseBody): ResponseFaceLogin {
            // string() reads the whole body, so the body cannot be read again afterwards; invalid
            // JSON throws JSONException from the constructor.
            val jsonObject = JSONObject(response.string())
            // Stays null when the key is absent, so ResponseFaceLogin can tell a missing flag from
            // false.
            var optionalFlag: Boolean? = null
            // Gravity.getAbsoluteGravity(0, 0) is 0, so the length argument is 1.
            val flagKey = decodeString("", 1 - Gravity.getAbsoluteGravity(0, 0))
            if (jsonObject.has(flagKey.intern())) {
                stateC = (stateD + 25) % 128
                val flagValueKey = decodeString("", 1 - TextUtils.getTrimmedLength(""))
                // The existence check and this read use separately decoded keys; getBoolean throws
                // JSONException when the value cannot be read as a boolean.
                optionalFlag = jsonObject.getBoolean(flagValueKey.intern())
                stateD = (stateC + 101) % 128
            }
            // Color.argb(0, 0, 0, 0) is 0, giving length 10; optString gives an empty string when
            // the key is missing.
            val optString = jsonObject.optString(decodeCharPairs("", Color.argb(0, 0, 0, 0) + 10).intern())
            // The static ViewConfiguration value shifted right by 16 is 0, so the length is 1.
            val firstKey = decodeString("", 1 - (ViewConfiguration.getFadingEdgeLength() shr 16))
            val firstString = TextReads.optString(firstKey, jsonObject, "")
            val secondKey = decodeString("", (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1)
            val secondString = TextReads.optString(secondKey, jsonObject, "")
            val thirdKey = decodeString("", TextUtils.indexOf("", "") + 1)
            val thirdString = TextReads.optString(thirdKey, jsonObject, "")
            // The sign test turns the maximum volume into 1, 0 or -1; the platform value is 1.0f,
            // so the length is 1.
            val maxVolume = AudioTrack.getMaxVolume()
            val fourthString = TextReads.optString(decodeString("", if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1), jsonObject, "")
            // optBoolean gives false when the key is missing or the value cannot be read as a
            // boolean; TextUtils.indexOf("", "") is 0, so this length is 9 and the third flag's is
            // 12.
            val firstFlag = jsonObject.optBoolean(decodeCharPairs("", 9 - TextUtils.indexOf("", "")).intern())
            val secondFlag = jsonObject.optBoolean(decodeString("", 1 - Color.argb(0, 0, 0, 0)).intern())
            val thirdFlag = jsonObject.optBoolean(decodeCharPairs("", 12 - TextUtils.indexOf("", "", 0)).intern())
            // Argument order matters: the optString value comes first, then the four TextReads
            // strings, then the three flags, then the nullable flag.
            return ResponseFaceLogin(optString, firstString, secondString, thirdString, fourthString,
                    firstFlag, secondFlag, thirdFlag, optionalFlag)
        }

        @JvmStatic
        fun parseInitFaceAuth(response: ResponseBody): ResponseInitFaceAuth {
            val jsonObject = JSONObject(response.string())
            // TextUtils.lastIndexOf on an empty range returns -1, so negating it gives a length of
            // 1.
            val firstKey = decodeString("", -TextUtils.lastIndexOf("", '0', 0, 0))
            val firstString = TextReads.optString(firstKey, jsonObject, "")
            val flagKey = decodeString("", 1 - (ViewConfiguration.getLongPressTimeout() shr 16))
            // The explicit default makes a missing or non-boolean value read as false.
            val flag = jsonObject.optBoolean(flagKey.intern(), false)
            val secondKey = decodeCharPairs("", TextUtils.getTrimmedLength("") + 4)
            val secondString = TextReads.optString(secondKey, jsonObject, "")
            // The decoded text itself becomes the TemplateModel's first argument; it is not looked
            // up in the JSON.
            val templateKey = decodeString("", TextUtils.indexOf("", "", 0) + 1).intern()
            val templateValueKey = decodeString("", 1 - KeyEvent.normalizeMetaState(0))
            val templateValue = jsonObject.optString(templateValueKey.intern())
            val template = TemplateModel(templateKey, templateValue)
            // elapsedRealtimeNanos is positive on a running device, so the sign test yields 1.
            val nanos = SystemClock.elapsedRealtimeNanos()
            val thirdKey = decodeString("", if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
            val thirdString = TextReads.optString(thirdKey, jsonObject, "")
            val auth = ResponseInitFaceAuth(firstString, flag, secondString, template, thirdString)
            // The result is returned only when this sum is odd; for example stateD 102 gives 223,
            // so stateC becomes 95 and the object is returned.
            val counter = stateD + 121
            stateC = counter % 128
            if (counter % 2 != 0) {
                return auth
            }
            throw NullPointerException()
        }

        // Decrypts a string key, running each character through reflectively resolved cipher steps
        @JvmStatic
        private fun decodeString(encoded: String?, length: Int): String {
            // Continues only when stateB + 103 is even; from the initial stateB of 1 the sum is
            // 104, and stateA becomes 104.
            val counter = stateB + 103
            var nextCounter = counter % 128
            stateA = nextCounter
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            val chars: CharArray?
            if (encoded != null) {
                // With stateA at 104, 104 + 101 = 205 is odd, so no exception is thrown and stateB
                // becomes 77.
                nextCounter += 101
                stateB = nextCounter % 128
                chars = encoded.toCharArray()
                if (nextCounter % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            } else {
                chars = null
            }
            val decryptor = StringDecryptor()
            // The first four decrypted characters form a header that only feeds the XOR below and
            // is dropped from the result.
            val decrypted = StringDecryptor.decrypt(seedKey xor 0x302514204edeeaaaL, chars, length)
            decryptor._counter = 4
            stateB = (stateA + 5) % 128
            while (decryptor._counter < decrypted.size) {
                val position = decryptor._counter
                // The offset passed to the reflected method is the position relative to the end of
                // the header, so it starts at 0.
                decryptor._previous = position - 4
                val offset = decryptor._previous
                // Each character from index 4 onward is XORed with the header character at
                // position % 4 before the reflected step.
                val mixed = (decrypted[position].code xor decrypted[position % 4].code).toLong()
                val decoded = try {
                    val cache = LayoutInfo.methodCache
                    // The integer cache key makes the class load and getMethod run once; later
                    // calls reuse the stored Method.
                    var method = cache[691594898]
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val target = LayoutInfo.loadClass(((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 53941).toChar(),
                                751 - (ViewConfiguration.getScrollDefaultDelay() shr 16), 65 - TextUtils.indexOf("", "")) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        method = target.getMethod(decodeMethodName(0, 7, 0), longType, longType, longType)
                        cache[691594898] = method
                    }
                    (method as Method).invoke(null, mixed, offset.toLong(), seedKey) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause so callers see the invoked method's own exception rather
                    // than the reflection wrapper.
                    throw e.cause ?: e
                }
                decrypted[position] = decoded
                // The loop body never changes _counter itself, so this reflected call on the
                // decryptor is what moves to the next position.
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[-252687825]
                    if (method == null) {
                        val high = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                        val mode = 3208 - View.MeasureSpec.getMode(0)
                        val minVolume = AudioTrack.getMinVolume()
                        val target = LayoutInfo.loadClass(high, mode,
                                31 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1)) as Class<*>
                        // Reading keyBytes[1] needs a non-null array with at least two entries.
                        val nameStart = (-keyBytes!![1]).toByte().toShort()
                        method = target.getMethod(decodeMethodName(0, nameStart, 0), Any::class.java, Any::class.java)
                        cache[-252687825] = method
                    }
                    (method as Method).invoke(null, decryptor, decryptor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four header characters.
            return String(decrypted, 4, decrypted.size - 4)
        }

        // Decrypts a string key two characters at a time over 16 rounds
        @JvmStatic
        private fun decodeCharPairs(encoded: String?, length: Int): String {
            // The !! below throws NullPointerException when encoded is null.
            val chars = encoded?.toCharArray()
            val state = CharPairState()
            val output = CharArray(chars!!.size)
            state.position = 0
            val pair = CharArray(2)
            stateB = (stateA + 113) % 128
            // Each pass reads position and position + 1, so the input needs an even length; an odd
            // length fails with an index error on the last pass.
            while (state.position < chars.size) {
                stateA = (stateB + 29) % 128
                val position = state.position
                pair[0] = chars[position]
                pair[1] = chars[position + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so it is
                // 17721 after the first.
                var sum = 58224
                for (round in 0 until 16) {
                    stateA = (stateB + 57) % 128
                    val right = pair[1]
                    val left = pair[0]
                    // The left half plus sum is XORed with the left half shifted left by 4 plus
                    // the masked charKeyD; the reflected call combines this with the right half,
                    // left ushr 5 and charKeyC.
                    val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) + (charKeyD.code.toLong() xor ROUND_KEY_MASK).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val keyC = charKeyC
                    val newRight = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[693029573]
                        if (method == null) {
                            val target = LayoutInfo.loadClass((31626 - Color.green(0)).toChar(),
                                    686 - View.combineMeasuredStates(0, 0),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 65) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            method = target.getMethod(decodeMethodName(0, 0, 0), intType, intType, intType, intType)
                            cache[693029573] = method
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, keyC.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = newRight
                    val currentLeft = pair[0]
                    // The right-hand update uses the new right half just computed, so the two
                    // halves must be updated in this order.
                    val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (charKeyA.code.toLong() xor ROUND_KEY_MASK).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val keyB = charKeyB
                    val newLeft = try {
                        val cache = LayoutInfo.methodCache
                        var method = cache[693029573]
                        if (method == null) {
                            val target = LayoutInfo.loadClass((31625 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                    TextUtils.indexOf("", '0') + 687, Color.rgb(0, 0, 0) + 16777281) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            method = target.getMethod(decodeMethodName(0, 0, 0), intType, intType, intType, intType)
                            cache[693029573] = method
                        }
                        (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, keyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                }
                val current = state.position
                output[current] = pair[0]
                output[current + 1] = pair[1]
                // This reflected call on the state object is what advances position, since the
                // loop does not change it directly.
                try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[1611344572]
                    if (method == null) {
                        method = (LayoutInfo.loadClass((31652 - Color.blue(0)).toChar(),
                                339 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                TextUtils.indexOf("", "", 0, 0) + 78) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[1611344572] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed the input size, or the String constructor throws.
            return String(output, 0, length)
        }

        @JvmStatic
        private fun decodeMethodName(seed: Byte, start: Short, offset: Short): String {
            val bytes = keyBytes
            // A seed of 0 gives a one-byte output, so the loop writes one byte and returns before
            // reading keyBytes.
            val length = 1 - seed * 2
            var value = start + 109
            var index = offset * 4 + 4
            val output = ByteArray(length)
            val last = length - 1
            var position = 0
            // With no key bytes the starting value becomes index minus value, and index moves one
            // step on.
            if (bytes == null) {
                value = -value + index
                index++
            }
            while (true) {
                output[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes the character with the same low eight bits
                    return String(output, Charsets.ISO_8859_1)
                }
                // Each later byte subtracts the next keyBytes entry from the running value; this
                // needs keyBytes to be non-null and long enough.
                value = -bytes!![index] + value
                index++
                position++
            }
        }

        /** The name FlowResponseFunction uses for [parseStringMap]. */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parseResponse(response: ResponseBody): Map<String, Any> = parseStringMap(response)

        /** The name RemoteCallbacks uses for [parseStringMap]. */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parse(response: ResponseBody): Map<String, Any> = parseStringMap(response)

        /** The name AddFaceResponseFunction uses for [parseFaceLogin]. */
        @JvmStatic
        fun parseResult(response: ResponseBody): ResponseFaceLogin = parseFaceLogin(response)

        @JvmStatic
        fun parseStringMap(response: ResponseBody): Map<String, Any> {
            val jsonObject = JSONObject(response.string())
            // Uses the same decode call as the flag key in parseFaceLogin; getJSONObject throws
            // JSONException when that member is missing or is not an object.
            val dataKey = decodeString("", 1 - Gravity.getAbsoluteGravity(0, 0))
            val jsonObject2 = jsonObject.getJSONObject(dataKey.intern())
            val hashMap = HashMap<String, Any>()
            val keys = jsonObject2.keys()
            while (keys.hasNext()) {
                val counter = stateD + 73
                stateC = counter % 128
                val next = keys.next()
                // getString stores every value as text, so numbers and booleans reach the map as
                // strings.
                hashMap[next] = jsonObject2.getString(next)
                if (counter % 2 == 0) {
                    throw NullPointerException()
                }
            }
            // The map is returned only when stateC + 79 is even; an odd sum throws instead.
            val counter = stateC + 79
            stateD = counter % 128
            if (counter % 2 == 0) {
                return hashMap
            }
            throw NullPointerException()
        }

        @JvmStatic
        fun initKeys() {
            // Must run before any decoder, because decodeString and decodeMethodName read this
            // array.
            keyBytes = byteArrayOf()
            unusedCounter = 44
        }

        @JvmStatic
        fun initCharKeys() {
            // Sets the key that decodeString XORs for StringDecryptor and passes to its
            // per-character step, plus the four round keys that decodeCharPairs reads.
            seedKey = 8976223683195907121L
            charKeyC = 35863.toChar()
            charKeyA = 56165.toChar()
            charKeyD = 9334.toChar()
            charKeyB = 23385.toChar()
        }
    }
}
