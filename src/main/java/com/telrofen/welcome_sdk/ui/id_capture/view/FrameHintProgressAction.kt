package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.MutableState

/**
 * Stores the first of the two reported values in the FillTheFrameHint state.
 *
 * @param progress state held by FillTheFrameHint
 */
internal class FrameHintProgressAction(
    private val progress: MutableState<Float>,
) : (Float, Float) -> Unit {

    // Only the first value is used; the second one is ignored.
    override fun invoke(
        left: Float,
        right: Float,
    ) {
        // Every call targets the progress state given at construction, and right never reaches it.
        setFillTheFrameHintValue(progress, left)
    }
}
