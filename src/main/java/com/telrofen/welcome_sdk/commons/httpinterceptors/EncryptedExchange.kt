/*
 * Wraps a key byte array and a payload byte array so that equality, hashing and printing go by
 * array content rather than by array identity. Equality compares both arrays element by element.
 * Hashing combines their content hashes through a static dispatch method that reads the instance
 * from a one-element array. The string form builds three labels with a character-mixing routine,
 * which resolves helper methods by reflection and caches them, then appends the labels and the
 * printed arrays to one builder. The instance methods also step four counters that every instance
 * shares through the companion object.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.commons.utils.ToStringParts
import com.telrofen.welcome_sdk.DecryptState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringUtils2
import java.lang.reflect.Method

/**
 * Holds two byte arrays and compares, hashes and prints them by content.
 */
class EncryptedExchange(
    private val encryptedKey: ByteArray,
    private val encryptedPayload: ByteArray
) {
    /** The session key, wrapped with the server's public key. */
    val wrappedKey: ByteArray
        get() = encryptedKey

    /** The data, encrypted with the session key. */
    val payload: ByteArray
        get() = encryptedPayload
    /**
     * Shared by all instances. The four state fields are stepped modulo 128 by both instance and
     * static methods. The key fields feed decryptString, and the lookup fields feed
     * buildLookupName.
     */
    companion object {
        private var keyLong = 6363980876132784292L
        private var keyInt = -351689990
        private var keyChar = '\uA2FA'
        private var stateA = 0
        private var stateB = 1
        private var stateC = 0
        private var stateD = 1
        /**
         * Starts null and is replaced in init; buildLookupName reads entries from it at successive
         * offsets.
         */
        private var lookupBytes: ByteArray? = null
        private var lookupSeed: Int = 0

        /**
         * Runs when the companion is first used, so lookupBytes and lookupSeed are set before any
         * name is built.
         */
        init {
            initLookup()
        }

        /**
         * Sets the lookup table to an empty array and the seed to 111; calling it again resets
         * both.
         */
        @JvmStatic
        fun initLookup() {
            lookupBytes = ByteArray(0)
            lookupSeed = 111
        }

        /**
         * Builds a string by mixing the given characters with values returned by reflectively
         * resolved helpers; the result is stored in objArr[0].
         */
        private fun decryptString(def: String, def2: Char, keyStr: String, str1: String, str2: Int, objArr: Array<Any?>) {
            // These counter steps change only the shared state, not the characters being produced.
            val i1 = stateB + 101
            stateA = i1 % 128
            if (i1 % 2 != 0) {
                61 / 0
            }
            val cArray2 = str1.toCharArray()
            val i2 = stateA + 75
            stateB = i2 % 128
            val cArray3 = keyStr.toCharArray()
            if (i2 % 2 == 0) {
                2 / 0
            }
            stateB = (stateA + 17) % 128
            val cArray4 = def.toCharArray()
            stateA = (stateB + 55) % 128
            val state = DecryptState()
            // Works on copies, so the caller's arrays are left unchanged. str1 needs at least
            // three characters and keyStr at least one, or the two writes below throw.
            val cArray: CharArray = cArray3.clone()
            val cArray5: CharArray = cArray2.clone()
            cArray[0] = cArray[0].code.xor(def2.code).toChar()
            cArray5[2] = cArray5[2].code.plus(str2.toChar().code).toChar()
            // One output character is produced per character of def; an empty def skips the loop
            // and yields an empty string.
            val cArray6 = CharArray(cArray4.size)
            state.index = 0
            while (state.index < cArray4.size) {
                try {
                    // Each helper is resolved once per cache key and reused on later iterations
                    // and later calls.
                    val cache = LayoutInfo.methodCache
                    var method = cache[2098027967]
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val clazz = LayoutInfo.resolveClass(
                            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 20882).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 1460,
                            33 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>
                        // With lookupSeed 111, the low bit gives b = 1 and b1 = 0. So
                        // buildLookupName gets a length factor of 0 and builds a one-byte name.
                        val b = (lookupSeed and 1).toByte()
                        val b1 = (b - 1).toByte()
                        val names = arrayOfNulls<Any?>(1)
                        buildLookupName(b.toInt(), b1.toShort(), b1, names)
                        method = clazz.getMethod(names[0] as String, Any::class.java)
                        cache.put(2098027967, method)
                    }
                    // n indexes the table copy and n3 indexes the key copy below; both are read
                    // back from the same state object.
                    val n = (method as Method).invoke(null, state) as Int

                    var method2 = cache[445522824]
                    if (method2 == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val clazz = LayoutInfo.resolveClass(
                            (52232 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 1427,
                            33 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        val b: Byte = 0
                        val names = arrayOfNulls<Any?>(1)
                        buildLookupName(b.toInt(), b.toShort(), b, names)
                        method2 = clazz.getMethod(names[0] as String, Any::class.java)
                        cache.put(445522824, method2)
                    }
                    val n3 = (method2 as Method).invoke(null, state) as Int

                    // The key character is chosen by index modulo 4, so once index reaches 3 the
                    // key copy must hold at least four characters.
                    val keyProduct = cArray[state.index % 4].code * 32718
                    val tableChar = cArray5[n]
                    var method3 = cache[353839383]
                    if (method3 == null) {
                        val c2 = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        val i3 = 95 - TextUtils.lastIndexOf("", '0', 0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val clazz = LayoutInfo.resolveClass(
                            c2,
                            i3,
                            57 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        ) as Class<*>
                        method3 = clazz.getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        cache.put(353839383, method3)
                    }
                    (method3 as Method).invoke(null, state, keyProduct, tableChar.code)

                    val keyProduct2 = cArray[n3].code * 32718
                    val tableChar2 = cArray5[n]
                    var method4 = cache[-1751775216]
                    if (method4 == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val clazz = LayoutInfo.resolveClass(
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 3239,
                            30 - Color.alpha(0)
                        ) as Class<*>
                        val b: Byte = 0
                        val names = arrayOfNulls<Any?>(1)
                        buildLookupName(54, b.toShort(), b, names)
                        val name = names[0] as String
                        method4 = clazz.getMethod(name, Int::class.java, Int::class.java)
                        cache.put(-1751775216, method4)
                    }
                    val charValue = (method4 as Method).invoke(null, keyProduct2, tableChar2.code) as Char

                    // Results feed back into the working copies: position n3 of the table copy
                    // gets the mixed character and position n3 of the key copy gets state.key.
                    // Later iterations therefore depend on earlier ones.
                    cArray5[n3] = charValue
                    val key = state.key.toChar()
                    cArray[n3] = key
                    val n4 = state.index
                    // The state key is XORed with the matching def character and with values
                    // derived from the three key fields. Only the low 16 bits survive the final
                    // conversion to Char.
                    cArray6[n4] = (key.code.toLong() xor cArray4[n4].code.toLong()
                            xor (keyLong xor 0xd514d671eb09a2faUL.toLong())
                            xor (keyInt.toLong() xor 0xd514d671eb09a2faUL.toLong()).toInt().toLong()
                            xor (keyChar.code.toLong() xor 0xd514d671eb09a2faUL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index = n4 + 1
                    stateB = (stateA + 89) % 128
                } catch (e: Throwable) {
                    // Reflective calls wrap their failure; rethrow the original one
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The result is passed back through the one-element array rather than returned.
            objArr[0] = String(cArray6)
        }

        /**
         * Produces a name of str2*3+1 bytes. The first byte is 120 - i, or shiftByteA minus the
         * length when lookupBytes is null. Each later byte subtracts the lookupBytes entry at an
         * offset that starts at str*2+4 and advances by one. For str2 = 0 the length is 0*3+1 = 1,
         * so lookupBytes is never read.
         */
        private fun buildLookupName(i: Int, str: Short, str2: Byte, objArr: Array<Any?>) {
            var shiftByteA = str * 2 + 4
            val shiftByteB = str2 * 3 + 1
            val bytes = lookupBytes
            var variedByte = 120 - i
            val bArray = ByteArray(shiftByteB)
            var i3 = 0
            if (bytes == null) {
                variedByte = shiftByteA + -shiftByteB
                shiftByteA++
            }
            while (true) {
                val i6 = i3 + 1
                bArray[i3] = variedByte.toByte()
                if (i6 == shiftByteB) {
                    // With a high byte of 0, each byte becomes a char with codes 0 to 255, and
                    // negative bytes wrap into 128 to 255.
                    objArr[0] = java.lang.String(bArray, 0).toString()
                    return
                }
                variedByte += -bytes!![shiftByteA]
                shiftByteA++
                i3 = i6
            }
        }

        /**
         * The hash is keyHash*31 + payloadHash from content hashes, so arrays that are equal by
         * content give equal hashes, as equals requires. For example, content hashes 1 and 1 give
         * 32. objArr[0] must hold an EncryptedExchange or the cast throws.
         */
        private fun computeHashCode(objArr: Array<Any?>): Any {
            val tag = objArr[0] as EncryptedExchange
            stateD = (stateC + 67) % 128
            val lookupFlag = stateD % 2
            val linkedHashCode = tag.encryptedKey.contentHashCode() * 31 + tag.encryptedPayload.contentHashCode()
            val i4 = stateD + 89
            stateC = i4 % 128
            if (i4 % 2 != 0) {
                94 / 0
            }

            return linkedHashCode
        }


        /**
         * Only the first argument is read; the three Int arguments do not affect the result, which
         * is boxed as Any.
         */
        @JvmStatic
        fun dispatchHashCode(modifierCode: Array<Any?>, language: Int, country: Int, cacheKey: Int): Any {
            return computeHashCode(modifierCode)
        }
    }

    /**
     * Returns the stored array itself, so writes through it change this instance's equality and
     * hash. stateC is written twice here and only the second value remains.
     */
    fun payload(): ByteArray {
        val current = stateD
        stateC = (current + 83) % 128
        val bytes = encryptedPayload
        val i2 = current + 31
        stateC = i2 % 128
        if (i2 % 2 == 0) {
            return bytes
        }
        throw NullPointerException()
    }

    /**
     * Like payload(), this hands out the stored key array, so it shares the same mutation
     * concerns.
     */
    fun key(): ByteArray {
        val i = stateD + 25
        stateC = i % 128
        val i1 = stateC
        val bytes = encryptedKey
        val i3 = i1 + 29
        stateD = i3 % 128
        if (i3 % 2 != 0) {
            return bytes
        }
        throw NullPointerException()
    }

    /**
     * Same-reference comparison short-circuits before any content comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            stateC = (stateD + 49) % 128
            val i4 = stateC % 2
            return true
        }
        // A null other yields a null class, which fails the exact-class check below, so null is
        // never equal.
        val c = if (other != null) {
            stateC = (stateD + 59) % 128
            val i6 = stateC % 2
            other.javaClass
        } else {
            null
        }

        // An exact class match is required, so a subclass instance never compares equal.
        if (EncryptedExchange::class.java != c) {
            return false
        }
        // Key arrays are compared first and then payload arrays, both by content.
        val exchange = other as EncryptedExchange
        if (!encryptedKey.contentEquals(exchange.encryptedKey)) {
            return false
        }
        if (!encryptedPayload.contentEquals(exchange.encryptedPayload)) {
            stateC = (stateD + 57) % 128
            val i9 = stateC % 2
            if (i9 == 0) return false else throw NullPointerException()
        }
        return true
    }

    override fun hashCode(): Int {
        // Delegates to the companion and passes the instance in a one-element array; the other
        // arguments are not used in computing the value.
        return dispatchHashCode(modifierCode = arrayOf<Any?>(this), language = -1784730849, country = 1784730849, cacheKey = System.identityHashCode(this)) as Int
    }

    override fun toString(): String {
        // contentToString prints the elements, for example [1, 2], instead of the array's
        // identity.
        val r0 = encryptedKey.contentToString()
        val r1 = encryptedPayload.contentToString()
        // The capacity of 78 only presizes the builder; it grows if the labels and arrays are
        // longer.
        val sb2 = StringBuilder(78)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val c = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 39278).toChar()
        val i6 = 1208195844 - MotionEvent.axisFromString("")
        val objArr = arrayOfNulls<Any?>(1)
        // Each label is read from the first slot of its array after decryptString fills it, then
        // appended together with the matching printed array.
        decryptString("", c, "", "", i6, objArr)
        ToStringParts.append(objArr[0] as String, sb2, r0)
        val c2 = (View.resolveSizeAndState(0, 0, 0) + 21695).toChar()
        val length = TextUtils.getTrimmedLength("")
        val objArr2 = arrayOfNulls<Any?>(1)
        decryptString("", c2, "", "", length, objArr2)
        ToStringParts.append(objArr2[0] as String, sb2, r1)
        val c3 = (View.resolveSizeAndState(0, 0, 0) + 9453).toChar()
        val i1 = 1388310065 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val objArr3 = arrayOfNulls<Any?>(1)
        decryptString("", c3, "", "", i1, objArr3)
        // The third label closes the string, and the value returned here becomes the final result.
        val sb3 = StringUtils2.appendInterned(objArr3[0] as String, sb2)
        // Steps the shared counter once after the string is built; it does not affect the returned
        // text.
        stateC = (stateD + 95) % 128
        return sb3
    }
}
