package com.telrofen.welcome_sdk.ui.id_capture.view

import b7.j_2
import kotlin.jvm.internal.Lambda
import vq.Function0

/*
 * Reads the current value of the captured animation state.
 */
internal class TransitionToBackIdInnerLambda(
    private val progress: j_2,
) : Lambda<Float>(0), Function0<Float> {
    /**
     * The value is read on each call, not captured when this is created.
     */
    override fun invoke(): Float = progress.value
}
