/*
 * Suspends while a Float Animatable runs to a target packed in a Long, turning each frame into a
 * capture-frame scale in a MutableState.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import kotlinx.coroutines.CoroutineScope

import androidx.compose.ui.geometry.Size

import androidx.compose.runtime.MutableState

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal class CameraCaptureFrameSuspend(private val animatable: Animatable<Float, AnimationVector1D>, private val targetValue: Long, private val animationSpec: AnimationSpec<Float>, private val state: MutableState<Float>) {
    // Animates towards the target, passing each frame's value on to the frame state.
    public suspend operator fun invoke(scope: CoroutineScope) {
        // The block stores 1 + value × 0.05 rather than the raw value, e.g. 0.5 gives 1.025.
        animatable.animateTo(androidx.compose.ui.util.unpackFloat1(targetValue), animationSpec, block = CameraCaptureFrameFloatLambda(state))
    }
}
