/*
 * Turns a failure into the ID capture error state, built inside updateUiState from the current UI
 * state so the previous state and capture frame carry over.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCapturePresentableError

internal fun IdCaptureViewModel.showErrorState(e: Throwable) {
    updateUiState { state ->
        val presentableError: IdCapturePresentableError = e as? IdCapturePresentableError ?: IdCapturePresentableError.from(e)
        CaptureUiState.ErrorThereWasAProblem(
            state,
            presentableError,
            state.captureFrameSpec.copy(
                // The condensed layout uses a smaller capture frame
                multiplier = if (shouldUseCondenseLayout) 0.85f else state.captureFrameSpec.multiplier
            )
        )
    }
}
