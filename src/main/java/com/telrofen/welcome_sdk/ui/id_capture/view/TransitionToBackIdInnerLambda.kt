package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

/*
 * Reads the current value of the captured animation state.
 */
internal class TransitionToBackIdInnerLambda(
    private val progress: State<Float>,
) : Lambda<Float>(0), Function0<Float> {
    /**
     * The value is read on each call, not captured when this is created.
     */
    override fun invoke(): Float = progress.value
}
