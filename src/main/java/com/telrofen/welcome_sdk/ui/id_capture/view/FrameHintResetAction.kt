package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.MutableState

/**
 * Stores the first of the two reported values in the FillTheFrameHint state.
 *
 * @param progress state held by FillTheFrameHint
 */
internal class FrameHintResetAction(
    private val progress: MutableState<Float>,
) : (Float, Float) -> Unit {

    // Only the first value is used; the second one is ignored.
    override fun invoke(
        left: Float,
        right: Float,
    ) {
        // This handles the pair the same way as FrameHintProgressAction: left is forwarded and
        // right is dropped.
        setFillTheFrameHintValue(progress, left)
    }
}
