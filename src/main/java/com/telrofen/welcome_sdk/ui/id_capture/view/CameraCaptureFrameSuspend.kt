package com.telrofen.welcome_sdk.ui.id_capture.view

import gr.e0_2

import i1.f_2

import r0.h1_2

import x.b1_2
import x.b_2
import x.o_2

internal class CameraCaptureFrameSuspend(private val animatable: b_2<Float, o_2>, private val targetValue: Long, private val animationSpec: b1_2<Float>, private val state: h1_2) {
    // Animates towards the target, passing each frame's value on to the frame state.
    public suspend operator fun invoke(scope: e0_2) {
        b_2.c(animatable, f_2.d(targetValue), animationSpec, CameraCaptureFrameFloatLambda(state), 4)
    }
}
