/*
 * Wraps a bound DelayedOnboardingDao as a one-argument Kotlin function. invoke casts its argument
 * to DelayedOnboardingEntity and hands it to insertEntity, which returns the Single<Long> from the
 * DAO's insert. The reference name and signature passed to FunctionReferenceImpl are produced at
 * construction by decodeString. For each input character, decodeString calls four helper methods
 * found by reflection and cached in LayoutInfo.methodCache, then mixes their output with the
 * companion's key fields. decodeBytes builds the helper method names from byteTable, and the
 * companion's init runs at class initialization, before any constructor evaluates these calls.
 */
package com.telrofen.welcome_sdk.data.local.repository

import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import kotlin.jvm.functions.Function1
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.Single

/**
 * Arity 1, with the target as bound receiver. referenceName() and referenceSignature() run while
 * the superclass arguments are evaluated, so every construction repeats both decodes, though
 * reflective lookups after the first are served from the cache.
 */
internal class DelayedOnboardingRepositorySetDelayedOnboarding3(target: Any?) :
    FunctionReferenceImpl(1, target, DelayedOnboardingDao::class.java, referenceName(), referenceSignature(), 0),
    Function1<Any?, Any?> {

    /**
     * The cast makes a target that is not a DelayedOnboardingDao fail here rather than at
     * construction. From the initial callStep of 1, step is 114, callCounter becomes 114 and
     * callStep becomes 171 % 128 = 43.
     */
    private fun insertEntity(entity: DelayedOnboardingEntity): Single<Long> {
        val step = callStep + 113
        callCounter = step % 128
        val parity = step % 2
        val single = (receiver as DelayedOnboardingDao).insert(entity)
        val nextStep = callCounter + 57
        callStep = nextStep % 128
        val nextParity = nextStep % 2
        return single
    }

    /**
     * An argument that is not a DelayedOnboardingEntity, null included, throws on the cast before
     * the DAO is reached; the Single from insertEntity is returned untyped.
     */
    override fun invoke(p1: Any?): Any? {
        val step = callStep + 29
        callCounter = step % 128
        val parity = step % 2
        val result = insertEntity(p1 as DelayedOnboardingEntity)
        // Reads callStep after insertEntity has updated it, so on the first call this is 43 + 25 =
        // 68.
        val nextStep = callStep + 25
        callCounter = nextStep % 128
        val nextParity = nextStep % 2
        return result
    }

    companion object {
        /**
         * decodeBytes reads this only when asked for more than one byte, so the single-byte names
         * requested in this class never index the empty array set by initStaticData.
         */
        private var byteTable: ByteArray? = null
        private var byteTableSeed: Int = 0
        /**
         * These counters stay in 0..127 because every update applies % 128.
         */
        private var decodeCounter: Int = 0
        private var decodeStep: Int = 0
        private var callCounter: Int = 0
        private var callStep: Int = 0
        /**
         * keyLong, keyInt and keyChar are fixed by init and enter the XOR for every decoded
         * character.
         */
        private var keyLong: Long = 0L
        private var keyInt: Int = 0
        private var keyChar: Char = '\u0000'
        /**
         * Each key field is XORed with this mask before use. keyInt and keyChar are narrowed back
         * afterwards, so only the mask's low 32 or 16 bits affect them.
         */
        private val XOR_MASK = 0xd514d671eb09a2faUL.toLong()

        init {
            initStaticData()
            decodeCounter = 0
            decodeStep = 1
            callCounter = 0
            callStep = 1
            keyLong = -1733345361755944916L
            keyInt = -351689990
            keyChar = '\ua2fa'
        }

        @JvmStatic
        fun initStaticData() {
            byteTable = byteArrayOf()
            byteTableSeed = 252
        }

        private fun referenceName(): String {
            // Shifting the platform values right by 16 keeps only their high bits. The decoded
            // string is interned before it becomes the reference name.
            val key = (54284 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
            val offset = ViewConfiguration.getScrollBarFadeDuration() shr 16
            val out = arrayOfNulls<Any>(1)
            decodeString("", key, "", "", offset, out)
            return (out[0] as String).intern()
        }

        private fun referenceSignature(): String {
            // myPid() shr 22 keeps only the pid bits above bit 22; the offset subtracts the
            // absolute gravity of 0 from the constant.
            val key = (Process.myPid() shr 22).toChar()
            val offset = 82818988 - Gravity.getAbsoluteGravity(0, 0)
            val out = arrayOfNulls<Any>(1)
            decodeString("", key, "", "", offset, out)
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string with the given key and table, using reflectively loaded helpers.
        private fun decodeString(encoded: String?, key: Char, keyText: String?, tableText: String?, offset: Int, out: Array<Any?>) {
            // A null text leaves its array null, and the !! below then throws
            // NullPointerException; the decode counters step only on the non-null branches.
            val table: CharArray?
            if (tableText != null) {
                val step = decodeStep + 53
                decodeCounter = step % 128
                val parity = step % 2
                table = tableText.toCharArray()
            } else {
                table = null
            }
            val keyChars: CharArray?
            if (keyText != null) {
                val step = decodeCounter + 7
                decodeStep = step % 128
                val parity = step % 2
                keyChars = keyText.toCharArray()
            } else {
                keyChars = null
            }
            val data: CharArray? = encoded?.toCharArray()
            val state = PermissionOpenSettingsScreenKt()
            val keyLength = keyChars!!.size
            // The copies are changed inside the loop at secondIndex, so each output character
            // depends on every earlier one. The key argument is XORed into the first key char and
            // the offset added to the third table char.
            val keyCopy = CharArray(keyLength)
            val tableLength = table!!.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor key.code).toChar()
            tableCopy[2] += offset.toChar().code
            // Exactly one output char is produced per input char.
            val dataLength = data!!.size
            val result = CharArray(dataLength)
            state.position = 0
            while (state.position < dataLength) {
                // Each helper is resolved once. A cache miss loads the owner through
                // LayoutInfo.loadClass, looks up a public method by name and stores it under a
                // fixed int key; later iterations and calls reuse it.
                val methodCache = LayoutInfo.methodCache
                val firstIndex = try {
                    var firstMethod = methodCache.get(2098027967)
                    if (firstMethod == null) {
                        val owner = LayoutInfo.loadClass(
                            (Gravity.getAbsoluteGravity(0, 0) + 20883).toChar(),
                            1460 - View.resolveSize(0, 0),
                            34 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b.toInt(), b1.toInt(), (-b1).toShort(), name)
                        firstMethod = owner.getMethod(name[0] as String, Any::class.java)
                        methodCache.put(2098027967, firstMethod)
                    }
                    (firstMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException,
                    // so rethrowing the cause surfaces the original; failures without a cause are
                    // rethrown unchanged.
                    throw e.cause ?: e
                }
                val secondIndex = try {
                    var secondMethod = methodCache.get(445522824)
                    if (secondMethod == null) {
                        val owner = LayoutInfo.loadClass(
                            ((ViewConfiguration.getTapTimeout() shr 16) + 52231).toChar(),
                            View.MeasureSpec.getMode(0) + 1427,
                            33 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b.toInt(), b1.toInt(), (b1 - 1).toShort(), name)
                        secondMethod = owner.getMethod(name[0] as String, Any::class.java)
                        methodCache.put(445522824, secondMethod)
                    }
                    (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char is chosen by position % 4, so positions 0, 4 and 8 all use
                // keyCopy[0]. The call's return value is ignored, so it acts only through state.
                val keyProduct = keyCopy[state.position % 4].code * 32718
                val tableChar = tableCopy[firstIndex]
                try {
                    val args = arrayOf<Any?>(state, keyProduct, tableChar.code)
                    var thirdMethod = methodCache.get(353839383)
                    if (thirdMethod == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val owner = LayoutInfo.loadClass(
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            96 - (ViewConfiguration.getTapTimeout() shr 16),
                            TextUtils.indexOf("", "", 0, 0) + 56
                        ) as Class<*>
                        val parameterTypes = arrayOfNulls<Class<*>>(3)
                        parameterTypes[0] = Any::class.java
                        parameterTypes[1] = Int::class.javaPrimitiveType
                        parameterTypes[2] = Int::class.javaPrimitiveType
                        thirdMethod = owner.getMethod("", *parameterTypes)
                        methodCache.put(353839383, thirdMethod)
                    }
                    (thirdMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The fourth helper maps the product and the table char to a char written into
                // tableCopy[secondIndex], while state.outputChar replaces keyCopy[secondIndex].
                // secondIndex must fit both copies or an ArrayIndexOutOfBoundsException is thrown.
                val secondProduct = keyCopy[secondIndex].code * 32718
                val secondTableChar = tableCopy[firstIndex]
                val mixedChar = try {
                    val args = arrayOf<Any?>(secondProduct, secondTableChar.code)
                    var fourthMethod = methodCache.get(-1751775216)
                    if (fourthMethod == null) {
                        val owner = LayoutInfo.loadClass(
                            KeyEvent.keyCodeFromString("").toChar(),
                            View.combineMeasuredStates(0, 0) + 3239,
                            ExpandableListView.getPackedPositionGroup(0L) + 30
                        ) as Class<*>
                        val b: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b.toInt(), (b.toInt() or 0x36).toByte().toInt(), (-1).toShort(), name)
                        val methodName = name[0] as String
                        val parameterTypes = arrayOfNulls<Class<*>>(2)
                        parameterTypes[0] = Int::class.javaPrimitiveType
                        parameterTypes[1] = Int::class.javaPrimitiveType
                        fourthMethod = owner.getMethod(methodName, *parameterTypes)
                        methodCache.put(-1751775216, fourthMethod)
                    }
                    (fourthMethod as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[secondIndex] = mixedChar
                val produced = state.outputChar
                keyCopy[secondIndex] = produced
                val position = state.position
                // The state char, the input char and the three masked keys are XORed together;
                // only the low 16 bits survive toInt().toChar().
                val mixed = (produced.code xor data[position].code).toLong() xor
                    (keyLong xor XOR_MASK) xor
                    (keyInt.toLong() xor XOR_MASK).toInt().toLong() xor
                    (keyChar.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()
                result[position] = mixed.toInt().toChar()
                // Advancing position here ends the loop, and the helpers see the new value through
                // state.
                state.position = position + 1
            }
            // The function returns Unit, so the decoded string goes back through out[0].
            out[0] = String(result)
        }

        // Builds a short string from the byte table, starting at the given seeds.
        private fun decodeBytes(lengthSeed: Int, valueSeed: Int, indexSeed: Short, out: Array<Any?>) {
            // length = 1 - 2 * lengthSeed, so a lengthSeed of 0 gives one byte, the only case this
            // class requests.
            var index = indexSeed + 4
            val length = 1 - lengthSeed * 2
            val table = byteTable
            var value = 120 - valueSeed
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            // Without a table the first value comes from last + index instead of valueSeed;
            // position starts at 0 in both branches.
            if (table == null) {
                position = 0
                value = last + index
            } else {
                position = 0
            }
            // The current value is written first. Unless this is the last position, the loop then
            // adds the table byte at the incremented index to form the next value, so a one-byte
            // request returns without touching the table.
            while (true) {
                index++
                bytes[position] = value.toByte()
                val nextPosition = position + 1
                if (position == last) {
                    // ISO_8859_1 maps each byte to one char, so the string has exactly length
                    // characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val current = table!![index]
                position = nextPosition
                value = current + value
            }
        }
    }
}
