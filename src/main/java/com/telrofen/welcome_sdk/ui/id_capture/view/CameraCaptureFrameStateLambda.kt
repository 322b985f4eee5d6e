/*
 * Copies each frame of a Float Animatable into a MutableState<Float>: as the per-frame block, it
 * reads animatable.value and writes it through setCaptureFrameStateValue.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.MutableState

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

private class CameraCaptureFrameStateLambda(private val state: MutableState<Float>) : Function1<Animatable<Float, AnimationVector1D>, Unit> {
    public override fun invoke(animatable: Animatable<Float, AnimationVector1D>) {
        setCaptureFrameStateValue(state, animatable.value)
    }
}

/** Passes each animation frame's value on to the capture frame's state unchanged. */
private fun setCaptureFrameStateValue(state: MutableState<Float>, value: Float) {
    // Writing the MutableState makes Compose readers of it recompose with each new frame value.
    state.value = value
}
