package com.telrofen.welcome_sdk.ui.id_capture

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.Composer
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.setChildrenDrawingCacheEnabled
import com.telrofen.welcome_sdk.ui.id_capture.view.IdCaptureModuleScreen
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.math.sign

internal class IdCaptureContent(
    private val activity: IdCaptureActivity,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val before = skipCurrentValidationPhase + 27
        indexOfChild = before % 128
        invoke(p1 as Composer, (p2 as Number).toInt())
        val after = skipCurrentValidationPhase + 117
        indexOfChild = after % 128
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        val counter = indexOfChild + 19
        skipCurrentValidationPhase = counter % 128
        if ((if (counter % 2 == 0) (changed and 0x70) != 2 else (changed and 0xb) != 2) || !composer.skipping) {
            IdCaptureModuleScreen(
                activity.screenRecordingInitializer,
                activity.viewModel,
                activity,
                activity,
                composer,
                4680,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        private var keyBytes: ByteArray? = null
        private var keyOffset: Int = 0
        private var seedA: Int = 0
        private var seedB: Int = 1
        private var indexOfChild: Int = 0
        private var skipCurrentValidationPhase: Int = 1
        private var shiftKey: Int = -2034610032
        private var useIndexArray: Boolean = false
        private var useByteKeys: Boolean = true
        private var charTable: CharArray? = CharArray(0)
        init {
            initKeyTables()
        }

        @JvmStatic
        fun initKeyTables() {
            keyBytes = byteArrayOf()
            keyOffset = 177
        }

        // Decodes a protected string into result[0] using charTable and a key fetched at runtime.
        private fun decryptText(input1: String?, input2: String?, indexes: IntArray?, shift: Int, result: Array<Any?>) {
            val byteArray2 = input2?.toByteArray(Charsets.ISO_8859_1)
            var charArray6: CharArray? = null
            if (input1 != null) {
                charArray6 = input1.toCharArray()
                val counter = seedA + 57
                seedB = counter % 128
            }
            val decodeState = setChildrenDrawingCacheEnabled()
            var resultTable = charTable
            if (resultTable != null) {
                val tableSize = resultTable.size
                val translated = CharArray(tableSize)
                for (i in 0 until tableSize) {
                    val ch = resultTable[i]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(ch.code)
                        val cache = LayoutInfo.isDuplicateParentStateEnabled as MutableMap<Any?, Any?>
                        var method = cache[202437794]
                        if (method == null) {
                            val cls = LayoutInfo.CipherOutputStream(
                                (54877 - View.combineMeasuredStates(0, 0)).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 2550,
                                41 - KeyEvent.getDeadChar(0, 0),
                            ) as Class<*>
                            val nameByte = (keyOffset and 7).toByte()
                            val nameLength = (nameByte - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackText(nameByte.toShort(), nameLength.toShort(), nameLength, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[202437794] = method
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    translated[i] = charValue
                }
                resultTable = translated
            }

            val intValue: Int
            try {
                val args = arrayOf<Any?>(shiftKey)
                val cache = LayoutInfo.isDuplicateParentStateEnabled as MutableMap<Any?, Any?>
                var method = cache[-1714181063]
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val firstArg = (elapsedRealtimeNanos.sign - 1).toChar()
                    val secondArg = 3105 - View.getDefaultSize(0, 0)
                    val cls = LayoutInfo.CipherOutputStream(
                        firstArg,
                        secondArg,
                        SystemClock.elapsedRealtimeNanos().sign + 41,
                    ) as Class<*>
                    val nameByte: Byte = 0
                    val nameLength = nameByte
                    val name = arrayOfNulls<Any>(1)
                    unpackText(nameByte.toShort(), nameLength.toShort(), nameLength, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[-1714181063] = method
                }
                intValue = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useByteKeys) {
                decodeState.dispatchDisplayHint = byteArray2!!.size
                val outputBuilder = CharArray(decodeState.dispatchDisplayHint)
                decodeState.OverlayImagePainter = 0
                while (true) {
                    val index = decodeState.OverlayImagePainter
                    var length = decodeState.dispatchDisplayHint
                    if (index >= length) {
                        result[0] = String(outputBuilder)
                        return
                    }
                    length--
                    outputBuilder[index] = (resultTable!![byteArray2[length - index] + shift].code - intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(decodeState, decodeState)
                        val cache = LayoutInfo.isDuplicateParentStateEnabled as MutableMap<Any?, Any?>
                        var method = cache[-363288981]
                        if (method == null) {
                            val cls = LayoutInfo.CipherOutputStream(
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                543 - ExpandableListView.getPackedPositionType(0L),
                                TextUtils.indexOf("", "", 0) + 30,
                            ) as Class<*>
                            val nameByte: Byte = 2
                            val nameLength = (nameByte - 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackText(nameByte.toShort(), nameLength.toShort(), nameLength, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-363288981] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            if (useIndexArray) {
                var index = 0
                decodeState.dispatchDisplayHint = indexes!!.size
                val charOutput = CharArray(decodeState.dispatchDisplayHint)
                while (true) {
                    decodeState.OverlayImagePainter = index
                    index = decodeState.OverlayImagePainter
                    var length = decodeState.dispatchDisplayHint
                    if (index >= length) break
                    length--
                    charOutput[index] = (resultTable!![indexes[length - index] - shift].code - intValue).toChar()
                    index++
                }
                result[0] = String(charOutput)
                return
            }

            val startCounter = seedB + 47
            seedA = startCounter % 128
            decodeState.dispatchDisplayHint = charArray6!!.size
            val textOutput = CharArray(decodeState.dispatchDisplayHint)
            decodeState.OverlayImagePainter = 0
            while (true) {
                val index = decodeState.OverlayImagePainter
                var length = decodeState.dispatchDisplayHint
                if (index >= length) {
                    result[0] = String(textOutput)
                    return
                }
                val counter = seedA + 15
                seedB = counter % 128
                if (counter % 2 != 0) {
                    length--
                    textOutput[index] = (resultTable!![charArray6[length - index].code - shift].code - intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(decodeState, decodeState)
                        val cache = LayoutInfo.isDuplicateParentStateEnabled as MutableMap<Any?, Any?>
                        var method = cache[-363288981]
                        if (method == null) {
                            val cls = LayoutInfo.CipherOutputStream(
                                (MotionEvent.axisFromString("") + 1).toChar(),
                                543 - View.getDefaultSize(0, 0),
                                30 - (ViewConfiguration.getScrollBarSize() shr 8),
                            ) as Class<*>
                            val nameByte: Byte = 2
                            val nameLength = (nameByte - 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackText(nameByte.toShort(), nameLength.toShort(), nameLength, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-363288981] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    textOutput[index] = (resultTable!![charArray6[(length shr 0) % index].code * shift].code * intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(decodeState, decodeState)
                        val cache = LayoutInfo.isDuplicateParentStateEnabled as MutableMap<Any?, Any?>
                        var method = cache[-363288981]
                        if (method == null) {
                            val firstArg = (-1 - android.os.Process.getGidForName("")).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val cls = LayoutInfo.CipherOutputStream(
                                firstArg,
                                544 - elapsedRealtime.sign,
                                30 - Color.argb(0, 0, 0, 0),
                            ) as Class<*>
                            val nameByte: Byte = 2
                            val nameLength = (nameByte - 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackText(nameByte.toShort(), nameLength.toShort(), nameLength, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-363288981] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }

        // Builds a one-byte-per-char string from keyBytes into result[0].
        private fun unpackText(offset: Short, length: Short, byteKey: Byte, result: Array<Any?>) {
            val keyBytesRef = keyBytes
            val total = 1 - length * 2
            var value = 114 - offset
            var keyIndex = 3 - byteKey * 2
            val output = ByteArray(total)
            if (keyBytesRef == null) {
                value += total
            }
            var written = 0
            while (true) {
                keyIndex++
                val next = written + 1
                output[written] = value.toByte()
                if (next == total) {
                    result[0] = String(output, Charsets.ISO_8859_1)
                    return
                }
                value += keyBytesRef!![keyIndex]
                written = next
            }
        }
    }
}
