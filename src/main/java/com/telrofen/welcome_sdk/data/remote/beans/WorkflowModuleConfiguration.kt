package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent

import java.lang.reflect.Method

/**
 * Holds one workflow module's settings as private values that are fixed at construction and have
 * no setters.
 */
class WorkflowModuleConfiguration(
    private val firstFlag: Boolean,
    private val name: String,
    private val label: String,
    private val consentType: MachineLearningConsent.ConsentType,
    private val secondFlag: Boolean,
    private val thirdFlag: Boolean,
    private val fourthFlag: Boolean,

    private val fifthFlag: Boolean,
    private val sixthFlag: Boolean,

    private val firstNumber: Int,
    private val secondNumber: Int,

    private val idRank: IdRank,

    private val seventhFlag: Boolean,
    private val eighthFlag: Boolean,
    private val ninthFlag: Boolean,
    private val tenthFlag: Boolean,
    private val eleventhFlag: Boolean,
    private val thirdNumber: Int,
    private val fourthNumber: Int,
    private val twelfthFlag: Boolean,

    private val thirteenthFlag: Boolean,
    private val fourteenthFlag: Boolean,

    private val fifteenthFlag: Boolean,

    private val matchType: FaceMatch.MatchType,
    private val sixteenthFlag: Boolean,

    private val seventeenthFlag: Boolean,
    private val eighteenthFlag: Boolean,
    private val nineteenthFlag: Boolean,

    private val twentiethFlag: Boolean,

    private val twentyFirstFlag: Boolean,
    private val twentySecondFlag: Boolean,
    private val fifthNumber: Int,

    private val twentyThirdFlag: Boolean,
    private val twentyFourthFlag: Boolean,
    private val twentyFifthFlag: Boolean,
    private val twentySixthFlag: Boolean,
    private val dataSource: EKYC.DataInputSource,

    private val twentySeventhFlag: Boolean,
    private val secondDataSource: EKYC.DataInputSource,
    private val twentyEighthFlag: Boolean,

    private val thirdDataSource: EKYC.DataInputSource,
    private val twentyNinthFlag: Boolean,

    private val fourthDataSource: EKYC.DataInputSource,
    private val thirtiethFlag: Boolean,

    private val fifthDataSource: EKYC.DataInputSource,
    private val thirtyFirstFlag: Boolean,

    private val sixthDataSource: EKYC.DataInputSource,
    private val active: Boolean,

    private val seventhDataSource: EKYC.DataInputSource,
    private val flagI: Boolean,

    private val flagF: Boolean,
    private val thirtySecondFlag: Boolean,
    private val resetEnabled: Boolean,
    private val flagL: Boolean,
    private val thirtyThirdFlag: Boolean,

    private val screens: List<DynamicForms.Screen>
) {

    companion object {
        private var cipherKeyBytes: ByteArray? = null
        private var keyOffset = 0
        private var encodedChars: CharArray? = null
        private var seed = 0L
        private var tickCount = 0
        private var stateA = 0
        private var flowCounter = 0
        private var flowState = 0

        init {
            // The key bytes are filled before the decode table is set up and before the counters
            // are reset.
            initKeyBytes()
            tickCount = 0
            stateA = 1
            flowCounter = 0
            flowState = 1
            initDecodeTable()
            val step = flowCounter + 39
            // The result stays in 0..127. With flowCounter at 0 this gives 39.
            flowState = step % 128
            val parity = step % 2
        }

        // Decodes `length` chars of the encoded table starting at `rowIndex` into outputArray[0],
        // using helper methods looked up by reflection and cached in LayoutInfo.methodCache.
        private fun decodeString(rowIndex: Int, length: Int, tickSlot: Char, outputArray: Array<Any?>) {
            val state = IndexHolder()
            val values = LongArray(length)
            state.index = 0
            lateinit var failure: Throwable
            while (true) {
                val index = state.index
                // This branch is taken once index reaches length. An empty request therefore skips
                // straight to building an empty string.
                if ((if (index < length) 16 else 41) != 16) {
                    val chars = CharArray(length)
                    state.index = 0
                    val step = tickCount + 99
                    // Reducing modulo 128 keeps stateA in 0..127. From a tickCount of 0 this gives
                    // 99.
                    stateA = step % 128
                    val parity = step % 2
                    while (true) {
                        val charIndex = state.index
                        if (charIndex >= length) {
                            outputArray[0] = String(chars)
                            return
                        }
                        val innerStep = tickCount + 65
                        stateA = innerStep % 128
                        val innerParity = innerStep % 2
                        // Only the low 16 bits of each mixed value reach the output char.
                        chars[charIndex] = values[charIndex].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            val methodCache = LayoutInfo.methodCache
                            // Lookups are cached by a fixed key, so reflection and name building
                            // run once per process for each method.
                            var method = methodCache.get(-1823624623)
                            if (method == null) {
                                val owner = LayoutInfo.loadClass(
                                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                    2172 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                    ExpandableListView.getPackedPositionGroup(0L) + 79
                                ) as Class<*>
                                val nameBase: Byte = 0
                                val nameSize: Byte = nameBase
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeName(nameBase, nameSize, (nameSize - 1).toByte().toInt(), nameHolder)
                                method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                                methodCache.put(-1823624623, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (t: Throwable) {
                            failure = t
                            break
                        }
                    }
                    break
                }
                // rowIndex + length must stay within encodedChars. The table must also be set
                // before any call, or this dereference throws.
                val encoded = encodedChars!![rowIndex + index]
                val methodCache: MutableMap<Any?, Any?>
                val longValue: Long
                try {
                    val args = arrayOf<Any?>(encoded.code)
                    methodCache = LayoutInfo.methodCache
                    var method = methodCache.get(-764543712)
                    if (method == null) {
                        val owner = LayoutInfo.loadClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            2089 - (android.os.Process.myPid() shr 22),
                            29 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        val nameBase: Byte = 3
                        val nameSize = (nameBase - 3).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(nameBase, nameSize, (nameSize - 1).toByte().toInt(), nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        methodCache.put(-764543712, method)
                    }
                    longValue = (method as Method).invoke(null, *args) as Long
                } catch (t: Throwable) {
                    failure = t
                    break
                }
                val position = state.index.toLong()
                val seedValue = seed
                val mixed: Long
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = tickSlot.code
                    args[2] = seedValue
                    args[1] = position
                    args[0] = longValue
                    var method = methodCache.get(1338015595)
                    if (method == null) {
                        val classKey = ((android.os.Process.myPid() shr 22) + 41959).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val owner = LayoutInfo.loadClass(
                            classKey,
                            2252 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            29 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                        ) as Class<*>
                        val nameBase: Byte = 2
                        val nameSize = (nameBase - 2).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(nameBase, nameSize, (nameSize - 1).toByte().toInt(), nameHolder)
                        val methodName = nameHolder[0] as String
                        val parameterTypes = arrayOfNulls<Class<*>>(4)
                        val longType = Long::class.javaPrimitiveType
                        parameterTypes[0] = longType
                        parameterTypes[1] = longType
                        parameterTypes[2] = longType
                        parameterTypes[3] = Int::class.javaPrimitiveType
                        method = owner.getMethod(methodName, *parameterTypes)
                        methodCache.put(1338015595, method)
                    }
                    mixed = (method as Method).invoke(null, *args) as Long
                } catch (t: Throwable) {
                    failure = t
                    break
                }
                // Each slot holds the encoded char after two reflective transforms: one of the
                // char code, then a mix of that result with the position, the seed and tickSlot.
                values[index] = mixed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // This cache key is shared with the second phase, so whichever phase runs
                    // first resolves the method and the other reuses it.
                    var method = methodCache.get(-1823624623)
                    if (method == null) {
                        val classKey = (-1 - MotionEvent.axisFromString("")).toChar()
                        val classIndex = TextUtils.indexOf("", "", 0, 0) + 2172
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = LayoutInfo.loadClass(
                            classKey,
                            classIndex,
                            79 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                        ) as Class<*>
                        val nameBase: Byte = 0
                        val nameSize: Byte = nameBase
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(nameBase, nameSize, (nameSize - 1).toByte().toInt(), nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        methodCache.put(-1823624623, method)
                    }
                    (method as Method).invoke(null, *args)
                    // The loop only advances through this call, which receives state and is
                    // expected to move state.index forward. Any failure ends decoding instead.
                    continue
                } catch (t: Throwable) {
                    failure = t
                }
                break
            }
            // Every break out of the loop follows an assignment to failure, and the only normal
            // exit is the return in the second phase, so failure is always set here. A reflective
            // call wraps the callee's exception, so that inner cause is rethrown when present, and
            // failure itself otherwise.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        // Builds a name from the key bytes into outputArray[0].
        private fun decodeName(base: Byte, size: Byte, startIndex: Int, outputArray: Array<Any?>) {
            // The size byte sets the output length as size * 4 + 1. Size 0 gives 1 byte and size 2
            // gives 9. With size 0 the loop stores one byte and returns before any key byte is
            // read.
            val length = size * 4 + 1
            val keyBytes = cipherKeyBytes
            var current = base + 97
            // The index is advanced before each read, so the first key byte used sits at
            // startIndex + 5. Callers pass size - 1, which is -1 for size 0, giving index 4.
            var keyIndex = startIndex + 4
            val bytes = ByteArray(length)
            var position: Int
            if (keyBytes == null) {
                current += length
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = current.toByte()
                if (next == length) {
                    // This String constructor takes a high byte of 0, so each byte becomes the
                    // char with its unsigned value, 0 to 255.
                    outputArray[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                keyIndex++
                current = keyBytes!![keyIndex] + current
                position = next
            }
        }
    }
}
