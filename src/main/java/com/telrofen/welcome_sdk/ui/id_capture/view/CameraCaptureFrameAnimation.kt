/*
 * Runs a spring animation on a progress value and copies each frame's progress into a shared scale
 * state read by the capture frame, returning once the animation ends.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.animateCameraCaptureFrame(
    zoomProgress: Animatable<Float, AnimationVector1D>,
    durationMillis: Long,
    easing: SpringSpec<Float>,
    frameScale: MutableState<Float>,
) {
    zoomProgress.animateTo(
        targetValue = androidx.compose.ui.util.unpackFloat2(durationMillis),
        animationSpec = easing,
    ) {
        // Linear map: progress 0 gives scale 1.0, 1 gives 1.05.
        frameScale.value = 1f + value * 0.05f
    }
}
