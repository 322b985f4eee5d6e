package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import b7.b_2
import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import iq.b0_2
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import p0.z5_2
import r0.j_2
import vq.o_2

internal object FormsTextInputHintLambda : Lambda<Any?>(2), o_2<Any?, Any?, Any?> {

    private var onEncodedOverlayAction: ByteArray? = null

    private var moveOffsetX: Int = 0

    private var moveOffsetY: IntArray? = null

    private var onMovePerformed: Int = 0
    private var applyInitialLayout: Int = 0

    private var invokeCounter: Int = 0
    private var updatePositionsChecksum: Int = 0

    init {
        initDecodeTable()
        onMovePerformed = 0
        applyInitialLayout = 1
        invokeCounter = 0
        updatePositionsChecksum = 1
        initKeyTable()
        val seed = updatePositionsChecksum + 107
        invokeCounter = seed % 128
    }

    @JvmStatic
    fun initKeyTable() {
        moveOffsetY = intArrayOf()
    }

    @JvmStatic
    fun initDecodeTable() {
        onEncodedOverlayAction = byteArrayOf()
        moveOffsetX = 54
    }

    // Decodes text packed two chars per int, using round keys resolved through reflection.
    @JvmStatic
    private fun decryptReceipt(encoded: IntArray, outputLength: Int, result: Array<Any?>) {
        val trackerRepository = BlockCipherState()
        val chunk = CharArray(4)
        val receiptBuilder = CharArray(encoded.size * 2)
        var encodedBytes = moveOffsetY
        if (encodedBytes != null) {
            val selector = applyInitialLayout + 35
            onMovePerformed = selector % 128
            val size: Int
            val decodedKeys: IntArray
            var index: Int
            if (selector % 2 != 0) {
                size = encodedBytes.size
                decodedKeys = IntArray(size)
                index = 1
            } else {
                size = encodedBytes.size
                decodedKeys = IntArray(size)
                index = 0
            }
            while (index < size) {
                val key = encodedBytes[index]
                val decodedKey =
                    try {
                        val args = arrayOf<Any?>(key)
                        val cache = LayoutInfo.methodCache
                        var cachedMethod = cache[346812283]
                        if (cachedMethod == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val owner =
                                LayoutInfo.loadClass(
                                    (53942 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                    751 - (ViewConfiguration.getTapTimeout() shr 16),
                                    65 - Color.argb(0, 0, 0, 0)
                                ) as Class<*>
                            val op: Byte = 3
                            val pad = (op - 3).toByte()
                            val outBuf = arrayOfNulls<Any>(1)
                            decodeString(op.toShort(), pad.toInt(), pad.toInt(), outBuf)
                            cachedMethod = owner.getMethod(outBuf[0] as String, Int::class.java)
                            cache[346812283] = cachedMethod
                        }
                        (cachedMethod as Method).invoke(null, *args) as Int
                    } catch (
                        throwable:
                        Throwable
                    ) {
                        throw (throwable.cause ?: throwable)
                    }
                decodedKeys[index] = decodedKey
                index += 1
                val counter = onMovePerformed + 107
                applyInitialLayout = counter % 128
            }
            encodedBytes = decodedKeys
        }
        val length = encodedBytes!!.size
        val packedPayload = IntArray(length)
        var keySource = moveOffsetY
        if (keySource != null) {
            val selector = applyInitialLayout + 17
            onMovePerformed = selector % 128
            val decodedSource: IntArray
            var index: Int
            val size: Int
            if (selector % 2 != 0) {
                size = keySource.size
                decodedSource = IntArray(size)
                index = 1
            } else {
                size = keySource.size
                decodedSource = IntArray(size)
                index = 0
            }
            while (index < size) {
                val key = keySource[index]
                val decodedKey =
                    try {
                        val args = arrayOf<Any?>(key)
                        val cache = LayoutInfo.methodCache
                        var cachedMethod = cache[346812283]
                        if (cachedMethod == null) {
                            val owner =
                                LayoutInfo.loadClass(
                                    (53942 - Color.red(0)).toChar(),
                                    750 - android.os.Process.getGidForName(""),
                                    (android.os.Process.myTid() shr 22) + 65
                                ) as Class<*>
                            val op: Byte = 3
                            val pad = (op - 3).toByte()
                            val outBuf = arrayOfNulls<Any>(1)
                            decodeString(op.toShort(), pad.toInt(), pad.toInt(), outBuf)
                            cachedMethod = owner.getMethod(outBuf[0] as String, Int::class.java)
                            cache[346812283] = cachedMethod
                        }
                        (cachedMethod as Method).invoke(null, *args) as Int
                    } catch (
                        throwable:
                        Throwable
                    ) {
                        throw (throwable.cause ?: throwable)
                    }
                decodedSource[index] = decodedKey
                index += 1
            }
            keySource = decodedSource
        }
        System.arraycopy(keySource, 0, packedPayload, 0, length)
        trackerRepository.position = 0
        while (true) {
            val dispatchDisplayHint = trackerRepository.position
            if (dispatchDisplayHint >= encoded.size) {
                result[0] = String(receiptBuilder, 0, outputLength)
                return
            }
            val packedIndex = dispatchDisplayHint
            val packedValue = encoded[packedIndex]
            val splitA = (packedValue shr 16).toChar()
            chunk[0] = splitA
            val lowerA = packedValue.toChar()
            chunk[1] = lowerA
            val split2 = (encoded[packedIndex + 1] shr 16).toChar()
            chunk[2] = split2
            val ni = packedIndex + 1
            val lowerB = encoded[ni].toChar()
            chunk[3] = lowerB
            trackerRepository.left = (splitA.code shl 16) + lowerA.code
            trackerRepository.right = (split2.code shl 16) + lowerB.code
            BlockCipherState.cancel(packedPayload)
            var round = 0
            while (round < 16) {
                val selector = applyInitialLayout + 89
                onMovePerformed = selector % 128
                if (selector % 2 != 0) {
                    trackerRepository.left = trackerRepository.left or packedPayload[round]
                    val mixed = BlockCipherState.mix(trackerRepository.left)
                    val next =
                        try {
                            val args =
                                arrayOf<Any?>(
                                    trackerRepository,
                                    mixed,
                                    trackerRepository,
                                    trackerRepository
                                )
                            val cache = LayoutInfo.methodCache
                            var cachedMethod = cache[1128742273]
                            if (cachedMethod == null) {
                                val owner =
                                    LayoutInfo.loadClass(
                                        (51699 - TextUtils.indexOf("", "")).toChar(),
                                        2896 - MotionEvent.axisFromString(""),
                                        TextUtils.getTrimmedLength("") + 29
                                    ) as Class<*>
                                val op: Byte = 1
                                val pad = (op - 1).toByte()
                                val outBuf = arrayOfNulls<Any>(1)
                                decodeString(op.toShort(), pad.toInt(), pad.toInt(), outBuf)
                                cachedMethod =
                                    owner.getMethod(
                                        outBuf[0] as String,
                                        java.lang.Object::class.java,
                                        Int::class.java,
                                        java.lang.Object::class.java,
                                        java.lang.Object::class.java
                                    )
                                cache[1128742273] = cachedMethod
                            }
                            (cachedMethod as Method).invoke(null, *args) as Int
                        } catch (
                            throwable:
                            Throwable
                        ) {
                            throw (throwable.cause ?: throwable)
                        }
                    trackerRepository.left = trackerRepository.right
                    trackerRepository.right = next
                    round += 60
                    continue
                }
                trackerRepository.left = trackerRepository.left xor packedPayload[round]
                val mixed = BlockCipherState.mix(trackerRepository.left)
                val next =
                    try {
                        val args =
                            arrayOf<Any?>(
                                trackerRepository,
                                mixed,
                                trackerRepository,
                                trackerRepository
                            )
                        val cache = LayoutInfo.methodCache
                        var cachedMethod = cache[1128742273]
                        if (cachedMethod == null) {
                            val classKey = (51699 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                            val classOffset = 2897 - TextUtils.getTrimmedLength("")
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val owner =
                                LayoutInfo.loadClass(
                                    classKey,
                                    classOffset,
                                    (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 29
                                ) as Class<*>
                            val op: Byte = 1
                            val pad = (op - 1).toByte()
                            val outBuf = arrayOfNulls<Any>(1)
                            decodeString(op.toShort(), pad.toInt(), pad.toInt(), outBuf)
                            cachedMethod =
                                owner.getMethod(
                                    outBuf[0] as String,
                                    java.lang.Object::class.java,
                                    Int::class.java,
                                    java.lang.Object::class.java,
                                    java.lang.Object::class.java
                                )
                            cache[1128742273] = cachedMethod
                        }
                        (cachedMethod as Method).invoke(null, *args) as Int
                    } catch (
                        throwable:
                        Throwable
                    ) {
                        throw (throwable.cause ?: throwable)
                    }
                trackerRepository.left = trackerRepository.right
                trackerRepository.right = next
                round += 1
            }
            val sr = trackerRepository.left
            val sw = trackerRepository.right
            val swc = sr xor packedPayload[16]
            trackerRepository.right = swc
            val swd = sw xor packedPayload[17]
            trackerRepository.left = swd
            chunk[0] = (swd ushr 16).toChar()
            chunk[1] = swd.toChar()
            chunk[2] = (swc ushr 16).toChar()
            chunk[3] = swc.toChar()
            BlockCipherState.cancel(packedPayload)
            val baseIndex = trackerRepository.position
            receiptBuilder[baseIndex * 2] = chunk[0]
            receiptBuilder[baseIndex * 2 + 1] = chunk[1]
            receiptBuilder[baseIndex * 2 + 2] = chunk[2]
            receiptBuilder[baseIndex * 2 + 3] = chunk[3]
            try {
                val args =
                    arrayOf<Any?>(
                        trackerRepository,
                        trackerRepository
                    )
                val cache = LayoutInfo.methodCache
                var cachedMethod = cache[-446471101]
                if (cachedMethod == null) {
                    val owner =
                        LayoutInfo.loadClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            3146 - TextUtils.lastIndexOf("", '0'),
                            31 - View.resolveSize(0, 0)
                        ) as Class<*>
                    val op: Byte = 0
                    val pad = op
                    val outBuf = arrayOfNulls<Any>(1)
                    decodeString(op.toShort(), pad.toInt(), pad.toInt(), outBuf)
                    cachedMethod =
                        owner.getMethod(
                            outBuf[0] as String,
                            java.lang.Object::class.java,
                            java.lang.Object::class.java
                        )
                    cache[-446471101] = cachedMethod
                }
                (cachedMethod as Method).invoke(null, *args)
            } catch (
                throwable:
                Throwable
            ) {
                throw (throwable.cause ?: throwable)
            }
            val allowGeoTransforms = applyInitialLayout + 95
            onMovePerformed = allowGeoTransforms % 128
        }
    }

    // Builds a string from a running value that each byte of the decode table steps down.
    @JvmStatic
    private fun decodeString(base: Short, start: Int, length: Int, result: Array<Any?>) {
        val outputLength = length * 4 + 1
        val payload = onEncodedOverlayAction
        var inputIndex = start * 3 + 4
        var value = 111 - base
        val decoded = ByteArray(outputLength)
        val intermediate = outputLength - 1
        var outputIndex: Int
        if (payload == null) {
            var historyIndex = inputIndex
            historyIndex++
            value += -inputIndex
            inputIndex = historyIndex
            outputIndex = 0
        } else {
            outputIndex = 0
        }
        while (true) {
            decoded[outputIndex] = value.toByte()
            val position = outputIndex + 1
            if (outputIndex == intermediate) {
                result[0] = java.lang.String(decoded, 0).toString()
                return
            }
            val step = payload!![inputIndex]
            inputIndex++
            value += -step
            outputIndex = position
        }
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val counter = invokeCounter + 83
        updatePositionsChecksum = counter % 128
        val branch = if (counter % 2 == 0) 77 else 78
        invoke(composer as j_2, (changed as Number).toInt())
        if (branch != 77) {
            val unit = b0_2.a
            val next = invokeCounter + 53
            updatePositionsChecksum = next % 128
            if (next % 2 != 0) {
                return unit
            }
            throw NullPointerException()
        }
        throw NullPointerException()
    }

    fun invoke(composer: j_2, changed: Int) {
        val counter = invokeCounter + 91
        var state = counter % 128
        updatePositionsChecksum = state
        run {
            if ((changed and 0xb) == 2) {
                state += 63
                invokeCounter = state % 128
                if (composer.i()) {
                    composer.D()
                    return@run
                }
            }
            val hint = b_2.X(R.string.onboard_sdk_document_dynamic_forms_input_text_hint, composer)
            val baseStyle = IncodeLegacyTheme.Typography.textStyle()
            z5_2.b(
                hint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                g2.b0_2.b(16777214, IncodeLegacyTheme.Color.hintTextColor(), 0L, null, baseStyle, null, null),
                composer, 0, 0, 65534
            )
        }
        val tail = invokeCounter + 97
        updatePositionsChecksum = tail % 128
        if (tail % 2 != 0) {
            return
        }
        throw NullPointerException()
    }
}
