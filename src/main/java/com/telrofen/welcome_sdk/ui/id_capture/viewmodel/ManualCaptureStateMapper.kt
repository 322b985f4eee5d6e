package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

/**
 * Mapper that transforms a state into a TakePhotoManually state
 */
internal class ManualCaptureStateMapper : (CaptureUiState) -> CaptureUiState {
    override fun invoke(current: CaptureUiState): CaptureUiState {
        return CaptureUiState.TakePhotoManually(
            current,
            current.captureFrameSpec,
            false
        )
    }
}
