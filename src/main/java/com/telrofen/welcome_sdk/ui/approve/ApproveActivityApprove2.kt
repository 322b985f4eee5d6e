/*
 * Provides a two-argument function object, exposed through the shared INSTANCE, that packs a
 * ResponseApproveCustomer and an optional ResponseFaceTemplate into a Pair. The companion's init
 * sets the name bytes, the counters and the keys before it builds INSTANCE, because the superclass
 * arguments come from decrypt, which reads those fields. decrypt walks its input one char at a
 * time. For each char it passes a shared state object through reflected methods that it looks up
 * once and caches in LayoutInfo.methodCache, and methodName supplies those methods' names. The
 * invokeSeed and invokeCheck counters are updated modulo 128 on each call, and their parity picks
 * the branch taken.
 */
package com.telrofen.welcome_sdk.ui.approve

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reports an arity of 2 and Pair as the owner to FunctionReferenceImpl; its name and signature
 * strings are produced by decrypt when INSTANCE is constructed.
 */
internal class ApproveActivityApprove2 : FunctionReferenceImpl(
    2,
    Pair::class.java,
    decrypt("", ((android.os.Process.myTid() shr 22) + 2587).toChar(), "", "\u0000\u0000\u0000\u0000", TextUtils.indexOf("", "", 0)).intern(),
    decrypt("", (63538 - Color.blue(0)).toChar(), "", "\u0000\u0000\u0000\u0000", 235137014 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern(),
    0
), (Any?, Any?) -> Any? {

    /**
     * Builds the Pair, where the template may be null, and then advances invokeSeed from
     * invokeCheck; right after init, the first call sees invokeCheck 43, and 43 + 95 = 138 is
     * stored as 10.
     */
    fun invoke(customer: ResponseApproveCustomer, template: ResponseFaceTemplate?): Pair<ResponseApproveCustomer, ResponseFaceTemplate?> {
        val pair = Pair(customer, template)
        val i = invokeCheck + 95
        invokeSeed = i % 128
        return pair
    }

    /**
     * p1 must be a non-null ResponseApproveCustomer or the cast throws. invokeSeed stays even
     * after init and after each typed call, so adding 29 gives an odd value and the returning
     * branch is taken, for example 14 + 29 = 43.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = invokeSeed + 29
        invokeCheck = i % 128
        val customer = p1 as ResponseApproveCustomer
        val template = p2 as ResponseFaceTemplate?
        if (i % 2 != 0) {
            return invoke(customer, template)
        }
        invoke(customer, template)
        throw NullPointerException()
    }

    companion object {
        /**
         * Source bytes that methodName subtracts step by step; initNameBytes sets them before
         * INSTANCE is built.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed: Int = 0
        private var charKey: Char = '\u0000'
        private var longKey: Long = 0
        private var intKey: Int = 0
        private var decryptSeed: Int = 0
        private var decryptCheck: Int = 0
        /**
         * Call counters kept modulo 128; the untyped and the typed invoke both write them, so
         * every caller of INSTANCE shares them.
         */
        private var invokeSeed: Int = 0
        private var invokeCheck: Int = 0

        @JvmField
        val INSTANCE: ApproveActivityApprove2

        init {
            initNameBytes()
            decryptSeed = 0
            decryptCheck = 1
            invokeSeed = 0
            invokeCheck = 1
            // The keys must be set before INSTANCE is constructed, since its superclass arguments
            // call decrypt, which reads longKey, intKey and charKey.
            initKeys()
            INSTANCE = ApproveActivityApprove2()
            // invokeCheck is 1 here, so i is 14, which is even, and init completes with invokeSeed
            // left at 14.
            val i = invokeCheck + 13
            invokeSeed = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initKeys() {
            // decrypt XORs each of these three keys with the same 64-bit mask and folds the
            // results into every output char.
            longKey = -3092611259333762310L
            intKey = -351689990
            charKey = '\u189e'
        }

        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 154
        }

        // Decodes a string with a rolling key; the key steps are done by methods looked up reflectively and cached.
        private fun decrypt(input: String?, keySeed: Char, key: String?, table: String?, tableOffset: Int): String {
            // input, key and table must be non-null or the !! checks throw. table needs at least
            // three chars for the tweak at index 2. key needs at least one char, and four once the
            // input has four or more, because positions are read modulo 4.
            val i1 = decryptSeed + 57
            decryptCheck = i1 % 128
            val tableChars = table?.toCharArray()
            val keyChars: CharArray?
            if (key == null) {
                keyChars = null
            } else {
                val i3 = decryptCheck + 1
                decryptSeed = i3 % 128
                keyChars = key.toCharArray()
                if (i3 % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            val inputChars = input?.toCharArray()
            // The reflected calls receive this object; the loop sets its position and later reads
            // its outputChar.
            val state = PermissionOpenSettingsScreenKt()
            val length = keyChars!!.size
            // Works on copies, so the seed tweaks and the per-char rewrites below leave keyChars
            // and tableChars unchanged.
            val keyCopy = CharArray(length)
            val tableLength = tableChars!!.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, length)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
            // Seeds the rolling key: the first key char is XORed with keySeed, and the third table
            // char is shifted by the low 16 bits of tableOffset, so the same strings decode
            // differently for different seeds.
            keyCopy[0] = (keyCopy[0].code xor keySeed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + tableOffset.toChar().code).toChar()
            val outputLength = inputChars!!.size
            val output = CharArray(outputLength)
            // The final cast of each output char keeps only 16 bits, so only the low 16 bits of
            // each masked key affect the result.
            val mask = 0xd514d671eb09a2faUL.toLong()
            state.position = 0
            while (state.position < outputLength) {
                val i3 = decryptCheck + 121
                decryptSeed = i3 % 128
                // Lookups are cached under fixed int keys in a map reached through LayoutInfo, so
                // each class and method is resolved once and later chars and later calls reuse the
                // stored Method.
                val cache = LayoutInfo.methodCache
                val tableIndex: Int
                val swapIndex: Int
                try {
                    var method = cache[2098027967]
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            (MotionEvent.axisFromString("") + 20884).toChar(),
                            (android.os.Process.myPid() shr 22) + 1460,
                            (KeyEvent.getMaxKeyCode() shr 16) + 34
                        ) as Class<*>
                        method = owner.getMethod(methodName(0, 0, (0 or 0x35).toByte()), Any::class.java)
                        cache[2098027967] = method
                    }
                    // Both indexes come from reflected methods given the state; tableIndex must
                    // fall inside tableCopy, and swapIndex inside both keyCopy and tableCopy, or
                    // the array accesses below throw.
                    tableIndex = (method as Method).invoke(null, state) as Int
                    var swapMethod = cache[445522824]
                    if (swapMethod == null) {
                        val owner = LayoutInfo.resolveClass(
                            (52230 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            1427 - KeyEvent.keyCodeFromString(""),
                            android.os.Process.getGidForName("") + 34
                        ) as Class<*>
                        swapMethod = owner.getMethod(methodName(0, 0, (0 or 0x36).toByte()), Any::class.java)
                        cache[445522824] = swapMethod
                    }
                    swapIndex = (swapMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective invoke wraps the callee's exception, so its cause is rethrown to
                    // surface the real failure; an error with no cause is rethrown as it is.
                    throw e.cause ?: e
                }
                // Each position reads key slot position mod 4, so positions 0, 4 and 8 read the
                // same slot, which an earlier swapIndex write may have changed.
                val keyValue = keyCopy[state.position % 4].code * 32718
                val tableValue = tableCopy[tableIndex]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableValue.code
                    args[1] = keyValue
                    args[0] = state
                    var method = cache[353839383]
                    if (method == null) {
                        val typeSeed = (android.os.Process.myTid() shr 22).toChar()
                        val typeOffset = 96 - View.getDefaultSize(0, 0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val owner = LayoutInfo.resolveClass(
                            typeSeed,
                            typeOffset,
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 55
                        ) as Class<*>
                        val parameterTypes = arrayOfNulls<Class<*>>(3)
                        parameterTypes[0] = Any::class.java
                        parameterTypes[1] = Int::class.javaPrimitiveType
                        parameterTypes[2] = parameterTypes[1]
                        method = owner.getMethod("", *parameterTypes)
                        cache[353839383] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The second mixing step feeds the key char at swapIndex and the same table char
                // into the two-int reflected method, which yields a new char.
                val mixedKey = keyCopy[swapIndex].code * 32718
                val mixedTable = tableCopy[tableIndex]
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = mixedTable.code
                    args[0] = mixedKey
                    var method = cache[-1751775216]
                    if (method == null) {
                        val typeSeed = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val owner = LayoutInfo.resolveClass(
                            typeSeed,
                            3239 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            30 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        val name = methodName(0, 0, 0)
                        val parameterTypes = arrayOfNulls<Class<*>>(2)
                        parameterTypes[0] = Int::class.javaPrimitiveType
                        parameterTypes[1] = parameterTypes[0]
                        method = owner.getMethod(name, *parameterTypes)
                        cache[-1751775216] = method
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Rewrites the table and the key at swapIndex, so later positions see the updated
                // entries.
                tableCopy[swapIndex] = charValue
                keyCopy[swapIndex] = state.outputChar
                val current = keyCopy[swapIndex]
                val position = state.position
                // The output char is the updated key char XOR the input char XOR the masked key
                // fields, cut to 16 bits.
                output[position] = ((current.code xor inputChars[position].code).toLong()
                        xor (longKey xor mask)
                        xor (intKey.toLong() xor mask).toInt().toLong()
                        xor (charKey.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                // Advancing the position is what moves the loop on, and the next round's reflected
                // calls receive the new value.
                state.position = position + 1
            }
            return String(output)
        }

        // Builds a reflected method name from nameBytes.
        private fun methodName(offset: Int, lengthSeed: Byte, start: Byte): String {
            // The name length is 1 - 4 * lengthSeed, reading starts at nameBytes index 3 * offset
            // + 4, the first byte is start + 66, and each later byte is the previous value minus
            // the next source byte. With lengthSeed 0, as in every call here, the length is 1, so
            // the loop returns after one byte and never indexes nameBytes.
            var index = offset * 3 + 4
            val length = 1 - lengthSeed * 4
            val source = nameBytes
            var value = start + 66
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                val next = index + 1
                position = 0
                value = -index + value
                index = next
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // The constructor with a high byte of 0 maps each byte to a char whose value
                    // is that byte taken as unsigned.
                    return java.lang.String(result, 0).toString()
                }
                val step = source!![index]
                position++
                index++
                value = -step + value
            }
        }
    }
}
