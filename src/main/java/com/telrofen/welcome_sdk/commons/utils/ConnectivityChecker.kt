/*
 * Reports whether the device has a connected active network. isConnected builds the system-service
 * name at run time with decodeString, which passes each entry of a char table through three
 * methods found by reflection and cached in LayoutInfo.methodCache. The names of those methods
 * come from decodeChars, which keeps a running sum of key bytes. The companion's init sets the
 * key, the char table and the seed through initKey and initState before any decoding, and several
 * shared counters decide which branch each step takes.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

/**
 * The context is used only to look up the system service in isConnected.
 */
class ConnectivityChecker(
    private val context: Context
) {
    companion object {
        /**
         * Holds the increments that decodeChars adds to its running character value; initKey sets
         * it.
         */
        private var keyBytes: ByteArray? = null
        private var keyOffset: Int = 0
        /**
         * Source characters for decodeString, read at m + i or at m shr i depending on a counter's
         * parity.
         */
        private var charTable: CharArray? = null
        /**
         * Passed to the four-argument mixing method together with each character, its position and
         * the caller's char.
         */
        private var seed: Long = 0L
        /**
         * cursorA and cursorB are updated from each other in decodeString, and the parity of
         * cursorA + 69 chooses how the char table is indexed.
         */
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var stateTwo: Int = 0
        private var stateOne: Int = 1

        // Builds a string from the running sum of the key bytes
        private fun decodeChars(
            n: Short,
            a: Byte,
            i: Int,
            o: Array<Any?>
        ) {
            // The first character is 100 - i, and each later one adds the next key byte, read from
            // index a + 5 onward, to that running value; only the low 8 bits are kept.
            var p = 100 - i
            val key = keyBytes
            var idx = a + 4
            // Produces 3n + 1 characters, so n = 0 gives a one-character string.
            val r = CharArray(3 * n + 1)
            var k = -1
            val last = r.size - 1
            if (key == null) {
                p = idx + last
                k = -1
            }
            // k starts at -1 so the first pass writes r[0], and the loop breaks after filling the
            // last slot, before it reads another key byte.
            while (true) {
                idx++
                k++
                r[k] = (p and 0xFF).toChar()
                if (k == last) break
                p += key!![idx]
            }
            // The result goes back through the one-slot array o, the same way decodeString returns
            // its string.
            o[0] = String(r)
        }

        // Decodes a string from the char table through reflectively resolved methods
        private fun decodeString(
            m: Int,
            n: Int,
            c3: Char,
            o: Array<Any?>
        ) {
            // The holder's index is the loop position and is handed to the reflected two-argument
            // method after each character; the loop never increments it, so progress depends on
            // that call.
            val s = IndexHolder()
            // Holds one mixed Long per position; with n = 0 both loops are skipped and the result
            // is an empty string.
            val out = LongArray(n)
            s.index = 0
            while (s.index < n) {
                val index = s.index
                val counter = cursorA + 69
                cursorB = counter % 128
                // cursorA changes only in the second loop, so one branch serves the whole first
                // loop of a call; from the initial 0, 69 is odd and m + index is used.
                if (counter % 2 == 0) {
                    val ch = charTable!![m shr index]
                    val charValue = try {
                        val methodCache = LayoutInfo.methodCache
                        // Each reflected method is cached under a fixed integer key, so class
                        // resolution and name decoding run only on the first use of that key, and
                        // both branches share the same three keys.
                        var method: Any? = methodCache.get(-764543712)
                        if (method == null) {
                            val clazz = LayoutInfo.resolveClass(
                                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 2090,
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 30
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeChars(zero.toShort(), minusOne, (minusOne + 1).toByte().toInt(), name)
                            method = clazz.getMethod(name[0] as String, Int::class.java)
                            methodCache.put(-764543712, method)
                        }
                        (method as Method).invoke(null, ch.code) as Long
                    } catch (e: Throwable) {
                        // Reflection wraps errors from the target method in
                        // InvocationTargetException, so its cause is rethrown when there is one,
                        // and otherwise the caught throwable itself.
                        throw e.cause ?: e
                    }
                    val mixed = try {
                        val methodCache = LayoutInfo.methodCache
                        var method: Any? = methodCache.get(1338015595)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val clazz = LayoutInfo.resolveClass(
                                (41960 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                                2250 - TextUtils.lastIndexOf("", '0', 0, 0),
                                28 - TextUtils.lastIndexOf("", '0', 0, 0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeChars(zero.toShort(), minusOne, (-minusOne).toByte().toInt(), name)
                            method = clazz.getMethod(name[0] as String, Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            methodCache.put(1338015595, method)
                        }
                        (method as Method).invoke(null, charValue, s.index.toLong(), seed, c3.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    out[index] = mixed
                    try {
                        val methodCache = LayoutInfo.methodCache
                        var method: Any? = methodCache.get(-1823624623)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val clazz = LayoutInfo.resolveClass(
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 2172,
                                80 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeChars(zero.toShort(), minusOne, (minusOne + 4).toByte().toInt(), name)
                            method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            methodCache.put(-1823624623, method)
                        }
                        (method as Method).invoke(null, s, s)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // Same three steps as the even branch, except the table is read at m + index.
                    val ch = charTable!![m + index]
                    val charValue = try {
                        val methodCache = LayoutInfo.methodCache
                        var method: Any? = methodCache.get(-764543712)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val clazz = LayoutInfo.resolveClass(
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                2089 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                TextUtils.indexOf("", "") + 30
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeChars(zero.toShort(), minusOne, (minusOne + 1).toByte().toInt(), name)
                            method = clazz.getMethod(name[0] as String, Int::class.java)
                            methodCache.put(-764543712, method)
                        }
                        (method as Method).invoke(null, ch.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixed = try {
                        val methodCache = LayoutInfo.methodCache
                        var method: Any? = methodCache.get(1338015595)
                        if (method == null) {
                            val clazz = LayoutInfo.resolveClass(
                                (41959 - (android.os.Process.myTid() shr 22)).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2251,
                                77 - AndroidCharacter.getMirror('0').code
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeChars(zero.toShort(), minusOne, (-minusOne).toByte().toInt(), name)
                            method = clazz.getMethod(name[0] as String, Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            methodCache.put(1338015595, method)
                        }
                        (method as Method).invoke(null, charValue, s.index.toLong(), seed, c3.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    out[index] = mixed
                    try {
                        val methodCache = LayoutInfo.methodCache
                        var method: Any? = methodCache.get(-1823624623)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val clazz = LayoutInfo.resolveClass(
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                                TextUtils.lastIndexOf("", '0') + 2173,
                                78 - TextUtils.indexOf("", '0', 0, 0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeChars(zero.toShort(), minusOne, (minusOne + 4).toByte().toInt(), name)
                            method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            methodCache.put(-1823624623, method)
                        }
                        (method as Method).invoke(null, s, s)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // Each mixed Long is narrowed to its low 16 bits to form one character.
            val cc = CharArray(n)
            s.index = 0
            while (s.index < n) {
                // Setting cursorA here from cursorB decides the branch for the next decodeString
                // call: after the first call cursorB is 69, so cursorA becomes (69 + 123) % 128 =
                // 64.
                val counter = cursorB + 123
                cursorA = counter % 128
                cc[s.index] = out[s.index].toInt().toChar()
                try {
                    val methodCache = LayoutInfo.methodCache
                    var method: Any? = methodCache.get(-1823624623)
                    if (method == null) {
                        val clazz = LayoutInfo.resolveClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            Color.red(0) + 2172,
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 79
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeChars(zero.toShort(), minusOne, (minusOne + 4).toByte().toInt(), name)
                        method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache.put(-1823624623, method)
                    }
                    (method as Method).invoke(null, s, s)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            o[0] = String(cc)
        }

        init {
            // Runs when the companion is first used, so keyBytes, charTable and seed are in place
            // before isConnected decodes anything.
            initKey()
            cursorA = 0
            cursorB = 1
            stateTwo = 0
            stateOne = 1
            initState()
            // stateTwo becomes (1 + 71) % 128 = 72.
            stateTwo = (stateOne + 71) % 128
        }

        @JvmStatic
        fun initState() {
            // Replaces both the char table and the seed, so calling it again discards any earlier
            // table.
            charTable = CharArray(0)
            seed = 4265276545716546877L
        }

        @JvmStatic
        fun initKey() {
            // Sets the bytes that decodeChars adds; it has to run before decodeChars reads them.
            keyBytes = ByteArray(0)
            keyOffset = 175
        }
    }

    @Suppress("DEPRECATION", "WeakerAccess")
    fun isConnected(): Boolean {
        // The three arguments for decodeString come from framework calls: where the table starts,
        // how many characters to build, and the char mixed into each step.
        val packedPositionType = ExpandableListView.getPackedPositionType(0L)
        val length = 12 - (ViewConfiguration.getTouchSlop() shr 8)
        val key = TextUtils.indexOf("", "").toChar()
        val result = arrayOfNulls<Any>(1)
        decodeString(packedPositionType, length, key, result)
        // The decoded name is interned and passed to getSystemService, and the result is cast to
        // ConnectivityManager, so a name that yields another service type fails with
        // ClassCastException.
        val systemService = context.getSystemService((result[0] as String).intern())
        // activeNetworkInfo is deprecated in the platform, which the suppression above silences; a
        // null value means there is no active network and leads to false.
        val activeNetworkInfo = (systemService as ConnectivityManager).activeNetworkInfo
        if (activeNetworkInfo != null) {
            // stateOne starts at 1 and is only ever set to an even stateTwo plus 29, so it stays
            // odd, counter stays even and the throwing branch is skipped; for example 1 + 75 gives
            // 76.
            val counter = stateOne + 75
            stateTwo = counter % 128
            if (counter % 2 != 0) {
                activeNetworkInfo.isConnected
                throw NullPointerException()
            }
            if (activeNetworkInfo.isConnected) {
                // With stateTwo at 76, stateOne becomes 105, which is still odd.
                stateOne = (stateTwo + 29) % 128
                return true
            }
        }
        // Reached when there is no active network or it is not connected.
        return false
    }
}
