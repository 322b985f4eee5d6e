package com.telrofen.welcome_sdk.ui.id_capture.view

import r0.h1_2

import x.b_2
import x.o_2

private class CameraCaptureFrameStateLambda(private val state: h1_2) : Function1<b_2<Float, o_2>, Unit> {
    public override fun invoke(animatable: b_2<Float, o_2>) {
        setCaptureFrameStateValue(state, animatable.d())
    }
}
