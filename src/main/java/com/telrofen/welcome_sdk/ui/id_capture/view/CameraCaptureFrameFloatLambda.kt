package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.MutableState

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal class CameraCaptureFrameFloatLambda(private val state: MutableState<Float>) : Function1<Animatable<Float, AnimationVector1D>, Unit> {
    public override fun invoke(animatable: Animatable<Float, AnimationVector1D>) {
        setCaptureFrameAnimatedValue(state, animatable.value)
    }
}

/** Scales the capture frame by up to 5 % as the zoom progress runs from 0 to 1. */
internal fun setCaptureFrameAnimatedValue(state: MutableState<Float>, progress: Float) {
    state.value = 1f + progress * 0.05f
}
