/*
 * Drives a Compose permission onboarding flow. The entry point reads the view model's current step
 * and shows the matching intro, rationale or open-settings screen, or a plain black box while the
 * system dialog is being requested; every screen event goes back to the view model. A remembered
 * permission state reports the dialog result to the view model as an OnPermissionResult event. An
 * effect then either calls onFinished once the permission is granted or launches the system
 * request on the AskForRealPermission step. The permission name comes from decodeString, which
 * builds each character through reflected methods cached in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent
import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionOnboardingStep
import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionViewModel
import java.lang.reflect.Method

@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun PermissionOnboardingEntryPoint(
    model: PermissionViewModel,
    onFinished: () -> Unit,
) {
    val scrollFriction = ViewConfiguration.getScrollFriction()
    val elapsedCpuTime = Process.getElapsedCpuTime()
    val uptimeMillis = SystemClock.uptimeMillis()
    // Each sign expression yields -1, 0 or 1, so an argument moves by at most one from its
    // constant; a positive scroll friction gives a length of 1 + 36 = 37. The interned result is
    // not kept.
    decodeString(
        "",
        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 36,
        234 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
        true,
        (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 15,
    ).intern()

    // This string is the permission name that rememberPermissionState asks for, so its decoding
    // must run before that call on every composition.
    val permission = decodeString(
        "",
        25 - TextUtils.getOffsetBefore("", 0),
        TextUtils.indexOf("", "") + 233,
        true,
        12 - TextUtils.getCapsMode("", 0, 0),
    ).intern()

    // The view model gets the dialog's granted flag and picks the next step from it.
    val permissionState = rememberPermissionState(permission) { granted ->
        model.onEvent(PermissionOnboardingEvent.OnPermissionResult(granted))
    }

    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // step switch below.
    val uiState by model.state.collectAsStateWithLifecycle()

    when (uiState.permissionStep) {
        PermissionOnboardingStep.Intro -> {
            PermissionIntroScreen(onEvent = { event: PermissionOnboardingEvent -> model.onEvent(event) })
        }

        PermissionOnboardingStep.Rationale -> {
            PermissionRationaleScreen(onEvent = { event: PermissionOnboardingEvent -> model.onEvent(event) })
        }

        PermissionOnboardingStep.OpenSettingsFallback -> {
            PermissionOpenSettingsScreen(onEvent = { event: PermissionOnboardingEvent -> model.onEvent(event) })
        }

        // The black box covers the content while the system dialog is up; the request itself is
        // launched by the effect below.
        PermissionOnboardingStep.AskForRealPermission -> BlackScreen()
    }

    val effectUptimeMillis = SystemClock.uptimeMillis()
    decodeString(
        "",
        42 - Color.argb(0, 0, 0, 0),
        (if (effectUptimeMillis < 0L) -1 else if (effectUptimeMillis == 0L) 0 else 1) + 222,
        false,
        21 - KeyEvent.getDeadChar(0, 0),
    ).intern()

    // The effect is keyed on both the status and the step, so it runs again when either changes. A
    // grant is checked first, so a permission that is already granted finishes the flow without
    // ever requesting it.
    LaunchedEffect(permissionState.status, uiState.permissionStep) {
        if (permissionState.status.isGranted) {
            onFinished()
        } else if (uiState.permissionStep == PermissionOnboardingStep.AskForRealPermission) {
            // Launching from the effect rather than in composition means the request runs once per
            // key change, not on every recomposition.
            permissionState.launchPermissionRequest()
        }
    }
}

@Composable
private fun BlackScreen() {

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(IncodeTheme.Color.black),
    )
}

private var keyBytes: ByteArray? = ByteArray(0)

private var keyLength = 217

private var seedC = 1270198765

// Decodes an obfuscated string; each character step is resolved and run by reflection.
private fun decodeString(
    value: String?,
    secondAmount: Int,
    checkCost: Int,
    lockAdvance: Boolean,
    packageRequestCount: Int,
): String {
    val source = value?.toCharArray()
    val approval = Approval()
    // Each output slot reads the source at the same index, so the source must hold at least
    // secondAmount characters.
    var decoded = CharArray(secondAmount)
    approval.index = 0
    while (approval.index < secondAmount) {
        val index = approval.index
        approval.current = source!![index]
        // The character code is shifted by checkCost; for example, code 10 with checkCost 234
        // gives 244, before the reflected transform with seedC replaces it.
        val shifted = (checkCost + approval.current.code).toChar()
        decoded[index] = shifted
        decoded[index] = try {
            val methodCache = LayoutInfo.methodCache
            // The method is resolved once under a fixed key, and later characters and calls reuse
            // the cached Method.
            var transform = methodCache.get(-1527143316)
            if (transform == null) {
                // With keyLength 217, the mask gives 1, so first is 1 and second is 0.
                val first = (keyLength and 7).toByte()
                val second = (first - 1).toByte()
                transform = (LayoutInfo.resolveClass(
                    (41959 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                    2251 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    29 - TextUtils.getOffsetAfter("", 0),
                ) as Class<*>).getMethod(
                    decodeBytes(first, second.toInt(), second),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                )
                methodCache.put(-1527143316, transform)
            }
            (transform as Method).invoke(null, shifted.code, seedC) as Char
        } catch (error: Throwable) {
            // Rethrowing the cause unwraps the reflection wrapper, so callers see the invoked
            // method's own exception.
            throw error.cause ?: error
        }
        // The loop never increments approval.index itself, so each step forward depends on this
        // reflected call.
        try {
            val methodCache = LayoutInfo.methodCache
            var advance = methodCache.get(1424251102)
            if (advance == null) {
                val first = 0.toByte()
                advance = (LayoutInfo.resolveClass(
                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                    485 - View.resolveSizeAndState(0, 0, 0),
                    29 - ((Process.getThreadPriority(0) + 20) shr 6),
                ) as Class<*>).getMethod(
                    decodeBytes(first, first.toInt(), first),
                    Any::class.java,
                    Any::class.java,
                )
                methodCache.put(1424251102, advance)
            }
            (advance as Method).invoke(null, approval, approval)
        } catch (error: Throwable) {
            throw error.cause ?: error
        }
    }
    // Rotates left by packageRequestCount: with 5 characters and rotation 2, copy[2..4] moves to
    // the front and copy[0..1] to the end. The rotation must not exceed secondAmount.
    if (packageRequestCount > 0) {
        approval.rotation = packageRequestCount
        val copy = CharArray(secondAmount)
        System.arraycopy(decoded, 0, copy, 0, secondAmount)
        System.arraycopy(copy, 0, decoded, secondAmount - approval.rotation, approval.rotation)
        System.arraycopy(copy, approval.rotation, decoded, 0, secondAmount - approval.rotation)
    }
    // Reverses the buffer into a new array, still relying on the reflected call to advance the
    // index.
    if (lockAdvance) {
        val reversed = CharArray(secondAmount)
        approval.index = 0
        while (approval.index < secondAmount) {
            val index = approval.index
            reversed[index] = decoded[secondAmount - index - 1]
            try {
                val methodCache = LayoutInfo.methodCache
                var advance = methodCache.get(1424251102)
                if (advance == null) {
                    val first = 0.toByte()
                    advance = (LayoutInfo.resolveClass(
                        KeyEvent.getDeadChar(0, 0).toChar(),
                        485 - (KeyEvent.getMaxKeyCode() shr 16),
                        TextUtils.lastIndexOf("", '0', 0) + 30,
                    ) as Class<*>).getMethod(
                        decodeBytes(first, first.toInt(), first),
                        Any::class.java,
                        Any::class.java,
                    )
                    methodCache.put(1424251102, advance)
                }
                (advance as Method).invoke(null, approval, approval)
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
        }
        decoded = reversed
    }
    return String(decoded)
}

// Builds a short method name from the key bytes.
private fun decodeBytes(
    byteAlpha: Byte,
    xamlLimit: Int,
    byteBeta: Byte,
): String {
    // The first byte is byteAlpha * 3 + 98, and each later byte adds the next key byte to a
    // running sum. With byteBeta 0, the size is 1, so the loop returns after one byte without
    // reading keyBytes.
    var sourceIndex = xamlLimit * 3 + 4
    val bytes = keyBytes
    var value = byteAlpha * 3 + 98
    val size = byteBeta * 3 + 1
    val decodedXaml = ByteArray(size)
    val lastIndex = size - 1
    var position = 0
    if (bytes == null) {
        value = sourceIndex + value
        sourceIndex++
    }
    while (true) {
        decodedXaml[position] = value.toByte()
        if (position == lastIndex) {
            // ISO-8859-1 maps each byte to exactly one character, so the string's length equals
            // size.
            return String(decodedXaml, Charsets.ISO_8859_1)
        }
        position++
        value += bytes!![sourceIndex]
        sourceIndex++
    }
}
