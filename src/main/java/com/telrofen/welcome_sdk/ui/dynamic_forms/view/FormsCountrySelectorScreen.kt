package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.ui.e_2
import b0.l_2
import c0.b1_2
import c0.d_2
import c0.h1_2
import c0.j1_2
import c0.p_2
import com.google.android.gms.internal.measurement.x2_2
import com.google.firebase.messaging.q_2
import com.telrofen.welcome_sdk.DecoderCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.di.ComposeGroups
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.BottomButtonContainerKt
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.EmojiViewKt
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.PreviewData
import h1.v_2
import iq.b0_2
import j1.y_2
import java.lang.reflect.Method
import java.nio.ByteBuffer
import app.text.r_2
import l2.z_2
import m2.q0_2
import n0.h_2
import p0.b3_2
import p0.i3_2
import p0.z5_2
import r0.j_2
import r0.p2_2
import r0.q3_2
import vq.Function1
import vq.o_2
import w.s_2
import z1.i1_2

// Byte table used to decode reflective method names.
private var decoderBytes: ByteArray? = byteArrayOf()
private var decoderSeed: Int = 25
private var decodeCounterA: Int = 0
private var decodeCounterB: Int = 1

// Counters driving the branch checks spread over the functions below.
internal var branchCounter: Int = 0
internal var branchState: Int = 1

// Encoded character table read by decodeString.
private var charTable: CharArray = CharArray(1062).also {
    ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(it, 0, 1062)
}
private var charKey: Long = 1649273565233606734L

private fun OptionItem(
    state: FormsCountrySelectorUiState.CountryUiState,
    onClick: Function1<in FormsCountrySelectorUiState.CountryUiState, b0_2>,
    composer: j_2,
    changed: Int
) {
    val composerImpl = composer.h(1975900732)
    var stateBits = 2
    val stateDirty: Int
    if ((changed and 0xe) == 0) {
        if (composerImpl.K(state)) {
            val step = branchState + 43
            branchCounter = step % 128
            stateBits = 4
        }
        stateDirty = stateBits or changed
    } else {
        stateDirty = changed
    }
    val dirty = if ((changed and 0x70) == 0) stateDirty or (if (composerImpl.x(onClick)) 32 else 16) else stateDirty
    var skipped = false
    if ((dirty and 0x5b) == 18) {
        val step = branchState + 39
        branchCounter = step % 128
        if (step % 2 != 0) {
            composerImpl.i()
            throw NullPointerException()
        }
        if (composerImpl.i()) {
            composerImpl.D()
            skipped = true
        }
    }
    if (!skipped) {
        val companion = e_2.a_2.b
        val modifier = f_2.f(g_2.g(companion), 16.0f, 8.0f)
        composerImpl.u(511388516)
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val rememberMarker = arrayOfNulls<Any>(1)
        decodeString(
            651 - packedPosition.compareTo(0L),
            40 - ExpandableListView.getPackedPositionType(0L),
            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
            rememberMarker
        )
        (rememberMarker[0] as String).intern()
        val inputsChanged = composerImpl.K(onClick) or composerImpl.K(state)
        var onItemClick = composerImpl.v()
        if (inputsChanged || onItemClick == j_2.a_2.a) {
            onItemClick = object : kotlin.jvm.internal.k_2(0), vq.a_2<b0_2> {
                override fun invoke(): b0_2 {
                    onClick.invoke(state)
                    return b0_2.a
                }
            }
            composerImpl.p(onItemClick)
        }
        composerImpl.U(false)
        @Suppress("UNCHECKED_CAST")
        val clickableModifier = androidx.compose.foundation.e_2.c(modifier, onItemClick as vq.a_2<b0_2>)
        composerImpl.u(693286680)
        val pointLength = PointF.length(0.0f, 0.0f)
        val rowMarker = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 441,
            51 - (ViewConfiguration.getPressedStateDuration() shr 16),
            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
            rowMarker
        )
        (rowMarker[0] as String).intern()
        val rowPolicy = h1_2.a(d_2.a, d1.a_2.a_3.j, composerImpl)
        composerImpl.u(-1323940314)
        val packedPositionForLayout = ExpandableListView.getPackedPositionForGroup(0)
        val layoutMarker = arrayOfNulls<Any>(1)
        decodeString(
            195 - android.os.Process.getGidForName(""),
            packedPositionForLayout.compareTo(0L) + 56,
            (37237 - Drawable.resolveOpacity(0, 0)).toChar(),
            layoutMarker
        )
        (layoutMarker[0] as String).intern()
        val compoundKey = composerImpl.P
        val localMap = composerImpl.Q()
        val nodeConstructor = y1.e_2.a_2.b_5
        val skippableContent = t_2.c(clickableModifier)
        if (composerImpl.a !is r0.d_2) {
            a0.d_2.C()
            throw NullPointerException()
        }
        composerImpl.A()
        if (composerImpl.O) {
            val step = branchCounter + 99
            branchState = step % 128
            composerImpl.E(nodeConstructor)
        } else {
            composerImpl.o()
        }
        q3_2.a(composerImpl, rowPolicy, y1.e_2.a_2.f_4)
        q3_2.a(composerImpl, localMap, y1.e_2.a_2.e_4)
        val setCompoundHash = y1.e_2.a_2.i
        if (composerImpl.O || composerImpl.v() != compoundKey) {
            q_2.e(compoundKey, composerImpl, compoundKey, setCompoundHash)
        }
        r_2.c(0, skippableContent, p2_2(composerImpl), composerImpl, 2058660585)
        val contentMarker = arrayOfNulls<Any>(1)
        decodeString(
            ExpandableListView.getPackedPositionGroup(0L) + 492,
            Color.alpha(0) + 24,
            (21819 - View.resolveSize(0, 0)).toChar(),
            contentMarker
        )
        (contentMarker[0] as String).intern()
        EmojiViewKt.EmojiView(
            state.flagEmoji,
            IncodeLegacyTheme.Typography.dispatch(arrayOf(), -1241480138, 1241480138,
                System.currentTimeMillis().toInt()) as g2.b0_2,
            composerImpl, 48, 0
        )
        androidx.room.g_2.a(g_2.s(companion, 8.0f), composerImpl)
        z5_2.b(
            state.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            IncodeLegacyTheme.Typography.dispatch(arrayOf(), -1241480138, 1241480138,
                System.currentTimeMillis().toInt()) as g2.b0_2,
            composerImpl, 0, 1572864, 65534
        )
        ComposeGroups.endGroups(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.Y()
    if (scope == null) {
        val step = branchState + 65
        branchCounter = step % 128
        if (step % 2 == 0) {
            return
        }
        throw NullPointerException()
    }
    scope.d = object : kotlin.jvm.internal.k_2(2), o_2<j_2, Int, b0_2> {
        override fun invoke(restartComposer: j_2, restartFlags: Int): b0_2 {
            OptionItem(state, onClick, restartComposer, x2_2.n(changed or 1))
            return b0_2.a
        }
    }
}

fun FormsCountrySelectorScreen(
    model: FormsCountrySelectorViewModel,
    showBackButton: Boolean,
    isLastStep: Boolean,
    onContinue: Function1<in FormsCountrySelectorUiState, b0_2>,
    composer: j_2,
    changed: Int
) {
    val composerImpl = composer.h(1238669415)
    val quartSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0)
    val screenMarker = arrayOfNulls<Any>(1)
    decodeString(
        View.MeasureSpec.getMode(0),
        (if (quartSeconds > 0.0) 1 else if (quartSeconds == 0.0) 0 else -1) + 33,
        ExpandableListView.getPackedPositionType(0L).toChar(),
        screenMarker
    )
    (screenMarker[0] as String).intern()
    var dirty: Int
    if ((changed and 0xe) == 0) {
        val step = branchCounter + 33
        branchState = step % 128
        if (step % 2 == 0) {
            composerImpl.K(model)
            throw NullPointerException()
        }
        val modelBits: Int
        if (composerImpl.K(model)) {
            val nextStep = branchCounter + 61
            branchState = nextStep % 128
            modelBits = 4
        } else {
            modelBits = 2
        }
        dirty = modelBits or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        val step = branchState + 47
        branchCounter = step % 128
        if (step % 2 != 0) {
            composerImpl.a(showBackButton)
            throw NullPointerException()
        }
        dirty = dirty or (if (composerImpl.a(showBackButton)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        val lastStepBits: Int
        if (!composerImpl.a(isLastStep)) {
            lastStepBits = 128
        } else {
            val step = branchState + 17
            branchCounter = step % 128
            lastStepBits = 256
        }
        dirty = dirty or lastStepBits
        val step = branchState + 15
        branchCounter = step % 128
    }
    if ((changed and 0x1c00) == 0) {
        val callbackBits: Int
        if (!composerImpl.x(onContinue)) {
            callbackBits = 1024
        } else {
            val step = branchCounter + 117
            branchState = step % 128
            callbackBits = 2048
        }
        dirty = dirty or callbackBits
    }
    if ((dirty and 0x16db) == 1170 && composerImpl.i()) {
        composerImpl.D()
    } else {
        val value = vc.a_2.f(model.state, composerImpl).value as FormsCountrySelectorUiState
        val companion = e_2.a_2.b
        val modifier = f_2.g(g_2.u(g_2.g(companion)), 16.0f, 0.0f, 2)
        composerImpl.u(-483455358)
        val columnMarker = arrayOfNulls<Any>(1)
        decodeString(Color.rgb(0, 0, 0) + 16777355, Color.red(0) + 57, Color.red(0).toChar(), columnMarker)
        (columnMarker[0] as String).intern()
        val columnPolicy = c0.o_2.a(d_2.c, d1.a_2.a_3.m, composerImpl)
        composerImpl.u(-1323940314)
        val layoutMarker = arrayOfNulls<Any>(1)
        decodeString(
            196 - (ViewConfiguration.getScrollBarSize() shr 8),
            Color.red(0) + 56,
            (View.resolveSizeAndState(0, 0, 0) + 37237).toChar(),
            layoutMarker
        )
        (layoutMarker[0] as String).intern()
        val compoundKey = composerImpl.P
        val localMap = composerImpl.Q()
        val nodeConstructor = y1.e_2.a_2.b_5
        val skippableContent = t_2.c(modifier)
        if (composerImpl.a !is r0.d_2) {
            val step = branchCounter + 57
            branchState = step % 128
            if (step % 2 == 0) {
                a0.d_2.C()
                throw NullPointerException()
            }
            a0.d_2.C()
            throw NullPointerException()
        }
        composerImpl.A()
        if (!composerImpl.O) {
            composerImpl.o()
        } else {
            val step = branchCounter + 1
            branchState = step % 128
            composerImpl.E(nodeConstructor)
        }
        q3_2.a(composerImpl, columnPolicy, y1.e_2.a_2.f_4)
        q3_2.a(composerImpl, localMap, y1.e_2.a_2.e_4)
        val setCompoundHash = y1.e_2.a_2.i
        if (composerImpl.O || composerImpl.v() != compoundKey) {
            q_2.e(compoundKey, composerImpl, compoundKey, setCompoundHash)
        }
        r_2.c(0, skippableContent, p2_2(composerImpl), composerImpl, 2058660585)
        val contentMarker = arrayOfNulls<Any>(1)
        decodeString(
            252 - TextUtils.getOffsetBefore("", 0),
            KeyEvent.keyCodeFromString("") + 27,
            (View.MeasureSpec.makeMeasureSpec(0, 0) + 30422).toChar(),
            contentMarker
        )
        (contentMarker[0] as String).intern()
        val columnScope = c0.q_2.a
        z5_2.b(
            value.questionText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            IncodeLegacyTheme.Typography.questionStyle(), composerImpl, 0, 1572864, 65534
        )
        androidx.room.g_2.a(g_2.h(companion, 16.0f), composerImpl)
        SearchableTextField(model, composerImpl, dirty and 0xe)
        androidx.room.g_2.a(p_2.b(1.0f), composerImpl)
        BottomButtonContainerKt.BottomButtonContainer(
            columnScope, showBackButton, isLastStep, value.hasAnswer(),
            object : kotlin.jvm.internal.k_2(0), vq.a_2<b0_2> {
                override fun invoke(): b0_2 {
                    onContinue.invoke(value)
                    return b0_2.a
                }
            },
            composerImpl, (dirty and 0x70) or 6 or (dirty and 0x380)
        )
        ComposeGroups.endGroups(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.Y()
    if (scope == null) {
        val step = branchCounter + 71
        branchState = step % 128
        if (step % 2 != 0) {
            return
        }
        throw NullPointerException()
    }
    scope.d = object : kotlin.jvm.internal.k_2(2), o_2<j_2, Int, b0_2> {
        override fun invoke(restartComposer: j_2, restartFlags: Int): b0_2 {
            FormsCountrySelectorScreen(model, showBackButton, isLastStep, onContinue, restartComposer,
                x2_2.n(changed or 1))
            return b0_2.a
        }
    }
}

private fun Preview_FormsCountrySelectorScreen_Selected(composer: j_2, changed: Int) {
    val composerImpl = composer.h(-1447959203)
    if (changed == 0 && composerImpl.i()) {
        composerImpl.D()
    } else {
        FormsCountrySelectorScreen(
            PreviewData.getFormsCountrySelectorViewModel(true, true), false, false,
            object : kotlin.jvm.internal.k_2(1), Function1<FormsCountrySelectorUiState, b0_2> {
                override fun invoke(state: FormsCountrySelectorUiState): b0_2 = b0_2.a
            },
            composerImpl, 3504
        )
    }
    val scope = composerImpl.Y()
    if (scope == null) {
        val step = branchState + 85
        branchCounter = step % 128
        return
    }
    scope.d = object : kotlin.jvm.internal.k_2(2), o_2<j_2, Int, b0_2> {
        override fun invoke(restartComposer: j_2, restartFlags: Int): b0_2 {
            Preview_FormsCountrySelectorScreen_Selected(restartComposer, x2_2.n(changed or 1))
            return b0_2.a
        }
    }
}

// Builds a string from the char table by running each entry through reflectively resolved helpers.
private fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
    val cursor = DecoderCursor()
    val decoded = LongArray(length)
    cursor.index = 0
    while (cursor.index < length) {
        val index = cursor.index
        val encoded = charTable[offset + index]
        val cache = LayoutInfo.methodCache
        val plain = try {
            val args = arrayOf<Any?>(encoded.code)
            var method = cache[-764543712]
            if (method == null) {
                val nanos = SystemClock.elapsedRealtimeNanos()
                val type = LayoutInfo.loadClass(
                    (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                    nanos.compareTo(0L) + 2088,
                    -16777186 - Color.rgb(0, 0, 0)
                ) as Class<*>
                val first: Byte = 3
                val second = (first - 3).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(first, second, second.toInt(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                cache[-764543712] = method
            }
            (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val position = cursor.index.toLong()
        val tableKey = charKey
        val mixed = try {
            val args = arrayOf<Any?>(plain, position, tableKey, key.code)
            var method = cache[1338015595]
            if (method == null) {
                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val type = LayoutInfo.loadClass(
                    (41960 - actionTimeout.compareTo(0L)).toChar(),
                    2251 - Color.red(0),
                    -16777187 - Color.rgb(0, 0, 0)
                ) as Class<*>
                val first: Byte = 2
                val second = (first - 2).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(first, second, second.toInt(), name)
                val longType = Long::class.javaPrimitiveType
                method = type.getMethod(name[0] as String, longType, longType, longType, Int::class.javaPrimitiveType)
                cache[1338015595] = method
            }
            (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        decoded[index] = mixed
        try {
            val args = arrayOf<Any?>(cursor, cursor)
            var method = cache[-1823624623]
            if (method == null) {
                val type = LayoutInfo.loadClass(
                    (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                    2172 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    79 - View.MeasureSpec.makeMeasureSpec(0, 0)
                ) as Class<*>
                val first: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeName(first, first, first.toInt(), name)
                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                cache[-1823624623] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val step = decodeCounterB + 125
        decodeCounterA = step % 128
    }
    val chars = CharArray(length)
    cursor.index = 0
    while (cursor.index < length) {
        val index = cursor.index
        val step = decodeCounterA + 113
        decodeCounterB = step % 128
        if (step % 2 == 0) {
            chars[index] = decoded[index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                val cache = LayoutInfo.methodCache
                var method = cache[-1823624623]
                if (method == null) {
                    val type = LayoutInfo.loadClass(
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        2172 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        79 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    ) as Class<*>
                    val first: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, first, first.toInt(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[-1823624623] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            throw NullPointerException()
        }
        chars[index] = decoded[index].toInt().toChar()
        try {
            val args = arrayOf<Any?>(cursor, cursor)
            val cache = LayoutInfo.methodCache
            var method = cache[-1823624623]
            if (method == null) {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val type = LayoutInfo.loadClass(
                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                    2172 - ExpandableListView.getPackedPositionType(0L),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 79
                ) as Class<*>
                val first: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeName(first, first, first.toInt(), name)
                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                cache[-1823624623] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    out[0] = String(chars)
}

// Builds a method name from the byte table.
private fun decodeName(seed: Byte, sizeFactor: Byte, offsetFactor: Int, out: Array<Any?>) {
    var index = 4 - offsetFactor * 4
    val size = 1 - sizeFactor * 4
    val bytes = decoderBytes
    var current = seed + 97
    val result = ByteArray(size)
    val last = size - 1
    var position = 0
    if (bytes == null) {
        current = index + current
        index++
    }
    while (true) {
        result[position] = current.toByte()
        if (position == last) {
            out[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        position++
        current += bytes!![index]
        index++
    }
}

fun dispatch(args: Array<Any?>, selector: Int, check: Int, extra: Int): Any? {
    return previewExpanded(args)
}

private fun SearchableTextField(model: FormsCountrySelectorViewModel, composer: j_2, changed: Int) {
    val entryStep = branchState + 85
    branchCounter = entryStep % 128
    val composerImpl = composer.h(-1443827441)
    val dirty: Int
    if ((changed and 0xe) == 0) {
        val step = branchState + 51
        branchCounter = step % 128
        dirty = (if (composerImpl.K(model)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((dirty and 0xb) != 2 || !composerImpl.i()) {
        val value = vc.a_2.f(model.state, composerImpl).value as FormsCountrySelectorUiState
        val localFocusManager = i1_2.f_4
        val focusMarker = arrayOfNulls<Any>(1)
        decodeString(
            377 - KeyEvent.getModifierMetaStateMask().toByte(),
            TextUtils.indexOf("", '0') + 30,
            (TextUtils.indexOf("", "", 0, 0) + 7199).toChar(),
            focusMarker
        )
        (focusMarker[0] as String).intern()
        val focusManager = composerImpl.C(localFocusManager) as h1.j_2
        composerImpl.u(-492369756)
        val rememberMarker = arrayOfNulls<Any>(1)
        decodeString(
            ImageFormat.getBitsPerPixel(0) + 408,
            34 - (ViewConfiguration.getEdgeSlop() shr 16),
            KeyEvent.keyCodeFromString("").toChar(),
            rememberMarker
        )
        (rememberMarker[0] as String).intern()
        val rememberedSource = composerImpl.v()
        val emptyValue = j_2.a_2.a
        val interactionValue = if (rememberedSource == emptyValue) j0.f_2.d(composerImpl) else rememberedSource
        composerImpl.U(false)
        val interactionSource = interactionValue as l_2
        val companion = e_2.a_2.b
        val boxModifier = c_2.c(g_2.g(companion), 2.0f, IncodeLegacyTheme.Color.borderColor(), i0.g_2.a(8.0f))
        composerImpl.u(-483455358)
        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val columnMarker = arrayOfNulls<Any>(1)
        decodeString(
            140 - actionTimeout.compareTo(0L),
            57 - (android.os.Process.myPid() shr 22),
            Color.alpha(0).toChar(),
            columnMarker
        )
        (columnMarker[0] as String).intern()
        val columnPolicy = c0.o_2.a(d_2.c, d1.a_2.a_3.m, composerImpl)
        composerImpl.u(-1323940314)
        val cpuTime = android.os.Process.getElapsedCpuTime()
        val columnLayoutMarker = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 196,
            57 - cpuTime.compareTo(0L),
            (37237 - View.MeasureSpec.getMode(0)).toChar(),
            columnLayoutMarker
        )
        (columnLayoutMarker[0] as String).intern()
        val columnKey = composerImpl.P
        val columnLocals = composerImpl.Q()
        val nodeConstructor = y1.e_2.a_2.b_5
        val columnContent = t_2.c(boxModifier)
        val applier = composerImpl.a
        if (applier !is r0.d_2) {
            a0.d_2.C()
            throw NullPointerException()
        }
        composerImpl.A()
        if (composerImpl.O) {
            composerImpl.E(nodeConstructor)
        } else {
            composerImpl.o()
        }
        val setMeasurePolicy = y1.e_2.a_2.f_4
        q3_2.a(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = y1.e_2.a_2.e_4
        q3_2.a(composerImpl, columnLocals, setLocals)
        val setCompoundHash = y1.e_2.a_2.i
        if (composerImpl.O || composerImpl.v() != columnKey) {
            q_2.e(columnKey, composerImpl, columnKey, setCompoundHash)
        }
        columnContent.invoke(p2_2(composerImpl), composerImpl, 0)
        composerImpl.u(2058660585)
        val columnContentMarker = arrayOfNulls<Any>(1)
        decodeString(
            252 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            26 - TextUtils.indexOf("", '0'),
            (View.combineMeasuredStates(0, 0) + 30422).toChar(),
            columnContentMarker
        )
        (columnContentMarker[0] as String).intern()
        val columnScope = c0.q_2.a
        val centerVertically = d1.a_2.a_3.k
        composerImpl.u(693286680)
        val complexFloat = TypedValue.complexToFloat(0)
        val rowMarker = arrayOfNulls<Any>(1)
        decodeString(
            440 - MotionEvent.axisFromString(""),
            ExpandableListView.getPackedPositionGroup(0L) + 51,
            (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1).toChar(),
            rowMarker
        )
        (rowMarker[0] as String).intern()
        val rowPolicy = h1_2.a(d_2.a, centerVertically, composerImpl)
        composerImpl.u(-1323940314)
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val realtimeNanos = SystemClock.elapsedRealtimeNanos()
        val threadTime = SystemClock.currentThreadTimeMillis()
        val rowLayoutMarker = arrayOfNulls<Any>(1)
        decodeString(
            packedPosition.compareTo(0L) + 196,
            57 - realtimeNanos.compareTo(0L),
            (threadTime.compareTo(-1L) + 37236).toChar(),
            rowLayoutMarker
        )
        (rowLayoutMarker[0] as String).intern()
        val rowKey = composerImpl.P
        val rowLocals = composerImpl.Q()
        val rowContent = t_2.c(companion)
        if (applier !is r0.d_2) {
            a0.d_2.C()
            throw NullPointerException()
        }
        composerImpl.A()
        if (composerImpl.O) {
            composerImpl.E(nodeConstructor)
        } else {
            composerImpl.o()
        }
        q3_2.a(composerImpl, rowPolicy, setMeasurePolicy)
        q3_2.a(composerImpl, rowLocals, setLocals)
        if (composerImpl.O || composerImpl.v() != rowKey) {
            q_2.e(rowKey, composerImpl, rowKey, setCompoundHash)
        }
        rowContent.invoke(p2_2(composerImpl), composerImpl, 0)
        composerImpl.u(2058660585)
        val rowCpuTime = android.os.Process.getElapsedCpuTime()
        val rowContentMarker = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 492,
            rowCpuTime.compareTo(0L) + 23,
            (TextUtils.indexOf("", '0', 0) + 21820).toChar(),
            rowContentMarker
        )
        (rowContentMarker[0] as String).intern()
        val rowScope = j1_2.a
        androidx.room.g_2.a(g_2.s(companion, 8.0f), composerImpl)
        val answer = value.answer_2
        composerImpl.u(408799747)
        val emojiShown: b0_2?
        if (answer == null) {
            val step = branchCounter + 49
            branchState = step % 128
            emojiShown = null
        } else {
            EmojiViewKt.EmojiView(answer.flagEmoji, IncodeLegacyTheme.Typography.inputStyle(), composerImpl, 48, 0)
            emojiShown = b0_2.a
        }
        composerImpl.U(false)
        composerImpl.u(408799733)
        if (emojiShown == null) {
            val iconTint = IncodeLegacyTheme.Color.iconTint()
            var searchIcon = h_2.a
            if (searchIcon == null) {
                val builder = n1.c_2.a_2("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                val fill = j1.h1_2(y_2.b)
                val path = n1.d_2()
                path.g(15.5f, 14.0f)
                path.d(-0.79f)
                path.f(-0.28f, -0.27f)
                path.b(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                path.b(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
                path.h(3.0f, 5.91f, 3.0f, 9.5f)
                path.h(5.91f, 16.0f, 9.5f, 16.0f)
                path.c(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
                path.f(0.27f, 0.28f)
                path.i(0.79f)
                path.f(5.0f, 4.99f)
                path.e(20.49f, 19.0f)
                path.f(-4.99f, -5.0f)
                path.a()
                path.g(9.5f, 14.0f)
                path.b(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
                path.h(7.01f, 5.0f, 9.5f, 5.0f)
                path.h(14.0f, 7.01f, 14.0f, 9.5f)
                path.h(11.99f, 14.0f, 9.5f, 14.0f)
                path.a()
                n1.c_2.a_2.c(builder, path.a, fill)
                searchIcon = builder.d()
                h_2.a = searchIcon
            }
            val descriptionHolder = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getPressedStateDuration() shr 16) + 516,
                5 - ExpandableListView.getPackedPositionChild(0L),
                Color.green(0).toChar(),
                descriptionHolder
            )
            b3_2.b(searchIcon, (descriptionHolder[0] as String).intern(), null, iconTint, composerImpl, 3120, 4)
        }
        composerImpl.U(false)
        androidx.room.g_2.a(g_2.s(companion, 8.0f), composerImpl)
        val fieldModifier = g_2.g(androidx.compose.foundation.c_2.b(companion,
            IncodeLegacyTheme.Color.dispatch(arrayOf(), -794645621, 794645622,
                System.currentTimeMillis().toInt()) as Long))
        composerImpl.u(1157296644)
        val packedPositionForFocus = ExpandableListView.getPackedPositionForGroup(0)
        val focusRememberMarker = arrayOfNulls<Any>(1)
        decodeString(
            521 - KeyEvent.getModifierMetaStateMask().toByte(),
            packedPositionForFocus.compareTo(0L) + 38,
            (59949 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
            focusRememberMarker
        )
        (focusRememberMarker[0] as String).intern()
        val modelChanged = composerImpl.K(model)
        var onFocusChanged = composerImpl.v()
        if (modelChanged || onFocusChanged == emptyValue) {
            onFocusChanged = object : kotlin.jvm.internal.k_2(1), Function1<v_2, b0_2> {
                override fun invoke(focusState: v_2): b0_2 {
                    model.onTextFieldFocusChanged(focusState.isFocused())
                    return b0_2.a
                }
            }
            composerImpl.p(onFocusChanged)
        }
        composerImpl.U(false)
        @Suppress("UNCHECKED_CAST")
        val focusModifier = androidx.compose.ui.focus.a_2.a(fieldModifier, onFocusChanged as Function1<v_2, b0_2>)
        val searchedText = value.searchedText
        val onTextChanged = object : kotlin.jvm.internal.k_2(1), Function1<String, b0_2> {
            override fun invoke(text: String): b0_2 {
                model.onTextChanged(text)
                return b0_2.a
            }
        }
        val textStyle = g2.b0_2.b(16777211, 0L, 0L, null, IncodeLegacyTheme.Typography.inputStyle(), null, z_2.n)
        val decorationBox = z0.b_2.b(composerImpl, -1438880213,
            object : kotlin.jvm.internal.k_2(3), vq.p_2<o_2<j_2, Int, b0_2>, j_2, Int, b0_2> {
                override fun invoke(innerTextField: o_2<j_2, Int, b0_2>, fieldComposer: j_2, fieldChanged: Int): b0_2 {
                    var fieldDirty = fieldChanged
                    if ((fieldDirty and 0xe) == 0) {
                        fieldDirty = fieldDirty or (if (fieldComposer.x(innerTextField)) 4 else 2)
                    }
                    if ((fieldDirty and 0x5b) == 18 && fieldComposer.i()) {
                        fieldComposer.D()
                    } else {
                        val defaults = i3_2.a
                        val text = value.searchedText
                        val visualTransformation = q0_2.a_2.a
                        val contentPadding = b1_2(0.0f, 16.0f, 16.0f, 16.0f)
                        val singletons = `ComposableSingletons$FormsCountrySelectorScreenKt`
                        defaults.b(
                            text, innerTextField, true, true, visualTransformation, interactionSource, false, null,
                            singletons.`lambda-1`, null,
                            z0.b_2.b(fieldComposer, -787731086,
                                `FormsCountrySelectorScreenKt$SearchableTextField$1$1$5$1`(rowScope, value, 6, model,
                                    focusManager)),
                            null, null, null, null, contentPadding, singletons.`lambda-3`, fieldComposer,
                            ((fieldDirty shl 3) and 0x70) or 0x6036d80, 14155782, 31424
                        )
                    }
                    return b0_2.a
                }
            })
        j0.g_2.a(
            searchedText, onTextChanged, focusModifier, false, false, textStyle, null, null, true, 0, 0, null, null,
            interactionSource, null, decorationBox, composerImpl, 100663296, 199680, 24280
        )
        ComposeGroups.endGroups(composerImpl, false, true, false, false)
        androidx.compose.animation.a_2.b(
            columnScope, value.isDropDownExpanded, null, null, null, null,
            z0.b_2.b(composerImpl, -1896506495,
                object : kotlin.jvm.internal.k_2(3), vq.p_2<s_2, j_2, Int, b0_2> {
                    override fun invoke(visibilityScope: s_2, menuComposer: j_2, menuChanged: Int): b0_2 {
                        p0.x2_2.a(null, 2.0f, IncodeLegacyTheme.Color.borderColor(), menuComposer, 432, 1)
                        d0.a_2.a(
                            null, null, null, false, null, null, null, false,
                            `FormsCountrySelectorScreenKt$SearchableTextField$1$2$1`(value, model, focusManager),
                            menuComposer, 0, 255
                        )
                        return b0_2.a
                    }
                }),
            composerImpl, 1572870, 30
        )
        ComposeGroups.endGroups(composerImpl, false, true, false, false)
    } else {
        composerImpl.D()
    }
    val scope = composerImpl.Y() ?: return
    scope.d = object : kotlin.jvm.internal.k_2(2), o_2<j_2, Int, b0_2> {
        override fun invoke(restartComposer: j_2, restartFlags: Int): b0_2 {
            SearchableTextField(model, restartComposer, x2_2.n(changed or 1))
            return b0_2.a
        }
    }
}

private fun Preview_FormsCountrySelectorScreen_Default(composer: j_2, changed: Int) {
    val step = branchCounter + 105
    branchState = step % 128
    if (step % 2 != 0) {
        val composerImpl = composer.h(-774422285)
        if (changed != 0 || !composerImpl.i()) {
            FormsCountrySelectorScreen(
                PreviewData.getFormsCountrySelectorViewModel(), false, false,
                object : kotlin.jvm.internal.k_2(1), Function1<FormsCountrySelectorUiState, b0_2> {
                    override fun invoke(state: FormsCountrySelectorUiState): b0_2 = b0_2.a
                },
                composerImpl, 3504
            )
        } else {
            composerImpl.D()
        }
        val scope = composerImpl.Y()
        if (scope == null) {
            val nullStep = branchCounter + 53
            var next = nullStep % 128
            branchState = next
            if (nullStep % 2 != 0) {
                next += 101
                branchCounter = next % 128
                return
            }
            throw NullPointerException()
        }
        scope.d = object : kotlin.jvm.internal.k_2(2), o_2<j_2, Int, b0_2> {
            override fun invoke(restartComposer: j_2, restartFlags: Int): b0_2 {
                Preview_FormsCountrySelectorScreen_Default(restartComposer, x2_2.n(changed or 1))
                return b0_2.a
            }
        }
        return
    }
    composer.h(-774422285)
    throw NullPointerException()
}

fun initDecoderBytes() {
    decoderBytes = byteArrayOf()
    decoderSeed = 25
}

private fun previewExpanded(args: Array<Any?>): Any? {
    val composer = args[0] as j_2
    val changed = (args[1] as Number).toInt()
    val composerImpl = composer.h(-1020320261)
    if (changed == 0) {
        val step = branchState + 29
        branchCounter = step % 128
        if (step % 2 != 0) {
            composerImpl.i()
            throw NullPointerException()
        }
        if (composerImpl.i()) {
            composerImpl.D()
        } else {
            FormsCountrySelectorScreen(
                PreviewData.getFormsCountrySelectorViewModel(true), false, false,
                object : kotlin.jvm.internal.k_2(1), Function1<FormsCountrySelectorUiState, b0_2> {
                    override fun invoke(state: FormsCountrySelectorUiState): b0_2 = b0_2.a
                },
                composerImpl, 3504
            )
        }
    } else {
        FormsCountrySelectorScreen(
            PreviewData.getFormsCountrySelectorViewModel(true), false, false,
            object : kotlin.jvm.internal.k_2(1), Function1<FormsCountrySelectorUiState, b0_2> {
                override fun invoke(state: FormsCountrySelectorUiState): b0_2 = b0_2.a
            },
            composerImpl, 3504
        )
    }
    val scope = composerImpl.Y() ?: return null
    scope.d = object : kotlin.jvm.internal.k_2(2), o_2<j_2, Int, b0_2> {
        override fun invoke(restartComposer: j_2, restartFlags: Int): b0_2 {
            Preview_FormsCountrySelectorScreen_Expanded(restartComposer, x2_2.n(changed or 1))
            return b0_2.a
        }
    }
    return null
}

private fun Preview_FormsCountrySelectorScreen_Expanded(composer: j_2, changed: Int) {
    dispatch(arrayOf(composer, changed), -1357631970, 1357631970, changed)
}
