package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.MachineLearningConsent

import java.lang.reflect.Method

// Members of this class that are declared elsewhere and used here:
//   dispatch(Array<Any?>, Int, Int, Int): Any?
//   readMethodName(Int, Short, Byte, Array<Any?>)
//   initialize()
data class WorkflowModuleConfiguration(
    private val displayHintFlag: Boolean,
    private val expiryCheckDigit: String,
    private val cipherOutputLabel: String,
    private val overlayConsentType: MachineLearningConsent.ConsentType,
    private val childIndexFlag: Boolean,
    private val drawableStateFlag: Boolean,
    private val recordSessionCode: Int,
    private val duplicateParentFlag: Boolean,
    private val accessDpFlag: Boolean,
    private val needHelpResFlag: Boolean,
    private val customWatchlistProcessed: Boolean,
    private val consentPresenterFlag: Boolean,
    private val dataInputSource: EKYC.DataInputSource,
    private val extraFlag: Boolean,
    private val lastFlag: Boolean
) {

    val label: String
        get() {
            return dispatch(arrayOf<Any?>(this), 578593519, -578593517, System.identityHashCode(this)) as String
        }

    val consentType: MachineLearningConsent.ConsentType
        get() {
            return dispatch(
                arrayOf<Any?>(this), 1704840738, -1704840735,
                System.identityHashCode(this)
            ) as MachineLearningConsent.ConsentType
        }

    companion object {

        private val tableBytes: ByteArray? = null
        private var seed: Long = 0L
        private var tickSlot: Int = 0
        private var tickCount: Int = 0
        private var currentState: Int = 0
        private var lastState: Int = 0

        private var nameBytes: ByteArray? = null
        private const val nameBytesStart = 0
        private var decodeTick: Int = 0
        private var decodeState: Int = 0
        private var callTick: Int = 0
        private var callState: Int = 0
        private lateinit var encodedChars: CharArray
        private var charKey: Long = 0L
        private var secondaryKey: Int = 0

        init {
            initialize()
            decodeTick = 0
            decodeState = 1
            callTick = 0
            callState = 1
            encodedChars = charArrayOf()
            charKey = 5447862477919632190L
            secondaryKey = 1270198576
        }

        @JvmStatic
        private fun readCustomWatchlistProcessed(args: Array<Any?>): Any? {
            val configuration = args[0] as WorkflowModuleConfiguration
            val step = currentState + 45
            lastState = step % 128
            val branch = if (step % 2 == 0) 82 else 88
            val customWatchlistProcessed = configuration.customWatchlistProcessed
            if (branch == 82) {
                val trap = 89 / 0
            }
            return customWatchlistProcessed
        }

        @JvmStatic
        private fun readNeedHelpResFlag(args: Array<Any?>): Any? {
            val configuration = args[0] as WorkflowModuleConfiguration
            val step = lastState + 57
            currentState = step % 128
            val branch = if (step % 2 != 0) 76 else 26
            val needHelpResFlag = configuration.needHelpResFlag
            if (branch != 26) {
                val trap = 99 / 0
            }
            return needHelpResFlag
        }

        @JvmStatic
        private fun readExtraFlag(args: Array<Any?>): Any? {
            val configuration = args[0] as WorkflowModuleConfiguration
            var state = currentState
            val step = state + 89
            lastState = step % 128
            val branch = if (step % 2 == 0) 70 else 75
            val extraFlag = configuration.extraFlag
            if (branch == 75) {
                state += 9
                lastState = state % 128
                val parity = state % 2
                return extraFlag
            }
            throw NullPointerException()
        }

        @JvmStatic
        private fun readConsentPresenterFlag(args: Array<Any?>): Any? {
            val configuration = args[0] as WorkflowModuleConfiguration
            val step = currentState + 113
            lastState = step % 128
            val branch = if (step % 2 == 0) 86 else 85
            val consentPresenterFlag = configuration.consentPresenterFlag
            if (branch != 86) {
                return consentPresenterFlag
            }
            throw NullPointerException()
        }

        @JvmStatic
        private fun readDataInputSource(args: Array<Any?>): Any? {
            val configuration = args[0] as WorkflowModuleConfiguration
            val step = currentState + 117
            lastState = step % 128
            val state = lastState
            val parity = step % 2
            val source = configuration.dataInputSource
            val nextStep = state + 103
            currentState = nextStep % 128
            if ((if (nextStep % 2 != 0) 1 else 0) == 0) {
                return source
            }
            throw NullPointerException()
        }

        @JvmStatic
        private fun readAccessDpFlag(args: Array<Any?>): Any? {
            val configuration = args[0] as WorkflowModuleConfiguration
            val step = currentState + 107
            lastState = step % 128
            val state = lastState
            val parity = step % 2
            val accessDpFlag = configuration.accessDpFlag
            val nextStep = state + 55
            currentState = nextStep % 128
            if ((if (nextStep % 2 != 0) 70 else 83) != 70) {
                return accessDpFlag
            }
            throw NullPointerException()
        }

        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }

        // Decodes `length` chars of encodedChars starting at `offset` into out[0]; the helper
        // methods are looked up reflectively once and kept in LayoutInfo.methodCache.
        private fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            try {
                val cursor = DecodeCursor()
                val values = LongArray(length)
                cursor.index = 0
                lateinit var error: Throwable
                while (true) {
                    val index = cursor.index
                    if (index >= length) {
                        val chars = CharArray(length)
                        cursor.index = 0
                        val step = decodeTick + 103
                        decodeState = step % 128
                        val parity = step % 2
                        while (true) {
                            val charIndex = cursor.index
                            if ((if (charIndex < length) 1 else 0) == 0) {
                                out[0] = String(chars)
                                return
                            }
                            val charStep = decodeTick + 101
                            decodeState = charStep % 128
                            val charParity = charStep % 2
                            chars[charIndex] = values[charIndex].toInt().toChar()
                            try {
                                val advanceArgs = arrayOfNulls<Any>(2)
                                advanceArgs[1] = cursor
                                advanceArgs[0] = cursor
                                val cache: MutableMap<Any?, Any?> = LayoutInfo.methodCache
                                var method = cache[-1823624623]
                                if (method == null) {
                                    val uptimeMillis = SystemClock.uptimeMillis()
                                    val owner = LayoutInfo.resolveClass(
                                        (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                        TextUtils.indexOf("", "", 0) + 2172, 79 - View.MeasureSpec.getSize(0)
                                    ) as Class<*>
                                    val base: Byte = 0
                                    val shifted: Byte = base
                                    val names = arrayOfNulls<Any>(1)
                                    readMethodName(base.toInt(), shifted.toShort(), shifted, names)
                                    method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                    cache[-1823624623] = method
                                }
                                (method as Method).invoke(null, *advanceArgs)
                            } catch (t: Throwable) {
                                error = t
                                break
                            }
                        }
                        break
                    }
                    val encoded = encodedChars[offset + index]
                    val cache: MutableMap<Any?, Any?>
                    val decodedValue: Long
                    try {
                        val charArgs = arrayOf<Any?>(encoded.code)
                        cache = LayoutInfo.methodCache
                        var method = cache[-764543712]
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 2089,
                                ExpandableListView.getPackedPositionGroup(0L) + 30
                            ) as Class<*>
                            val base: Byte = 0
                            val shifted = (base + 3).toByte()
                            val names = arrayOfNulls<Any>(1)
                            readMethodName(base.toInt(), shifted.toShort(), (shifted - 3).toByte(), names)
                            method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            cache[-764543712] = method
                        }
                        decodedValue = (method as Method).invoke(null, *charArgs) as Long
                    } catch (t: Throwable) {
                        error = t
                        break
                    }
                    val position = cursor.index.toLong()
                    val charKeyValue = charKey
                    val mixedValue: Long
                    try {
                        val mixArgs = arrayOfNulls<Any>(4)
                        mixArgs[3] = key.code
                        mixArgs[2] = charKeyValue
                        mixArgs[1] = position
                        mixArgs[0] = decodedValue
                        var method = cache[1338015595]
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(
                                (Color.blue(0) + 41959).toChar(),
                                TextUtils.indexOf("", '0', 0) + 2252, KeyEvent.normalizeMetaState(0) + 29
                            ) as Class<*>
                            val base: Byte = 0
                            val shifted = (base + 2).toByte()
                            val names = arrayOfNulls<Any>(1)
                            readMethodName(base.toInt(), shifted.toShort(), (shifted - 2).toByte(), names)
                            val name = names[0] as String
                            val parameterTypes = arrayOfNulls<Class<*>>(4)
                            val longType = Long::class.javaPrimitiveType
                            parameterTypes[0] = longType
                            parameterTypes[1] = longType
                            parameterTypes[2] = longType
                            parameterTypes[3] = Int::class.javaPrimitiveType
                            method = owner.getMethod(name, *parameterTypes)
                            cache[1338015595] = method
                        }
                        mixedValue = (method as Method).invoke(null, *mixArgs) as Long
                    } catch (t: Throwable) {
                        error = t
                        break
                    }
                    values[index] = mixedValue
                    try {
                        val advanceArgs = arrayOfNulls<Any>(2)
                        advanceArgs[1] = cursor
                        advanceArgs[0] = cursor
                        var method = cache[-1823624623]
                        if (method == null) {
                            val typeChar = TextUtils.indexOf("", "").toChar()
                            val typeIndex = 2171 - TextUtils.indexOf("", '0', 0)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val owner = LayoutInfo.resolveClass(
                                typeChar, typeIndex,
                                79 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                            ) as Class<*>
                            val base: Byte = 0
                            val shifted: Byte = base
                            val names = arrayOfNulls<Any>(1)
                            readMethodName(base.toInt(), shifted.toShort(), shifted, names)
                            method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            cache[-1823624623] = method
                        }
                        (method as Method).invoke(null, *advanceArgs)
                        continue
                    } catch (t: Throwable) {
                        error = t
                    }
                    break
                }
                val cause = error.cause
                if (cause != null) {
                    throw cause
                }
                throw error
            } catch (undeclared: Throwable) {
                throw rethrow<Throwable>(undeclared)
            }
        }
    }
}
