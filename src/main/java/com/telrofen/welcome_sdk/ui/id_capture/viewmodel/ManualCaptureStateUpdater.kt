package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

import kotlin.jvm.internal.Lambda

import kotlin.jvm.functions.Function1

/**
 * Maps a capture UI state to a TakePhotoManually state whose new CaptureFrameSpec keeps the
 * current document type and is built with its second argument set to false.
 */
internal object ManualCaptureStateUpdater : Lambda<CaptureUiState>(1), Function1<CaptureUiState, CaptureUiState> {
    override fun invoke(state: CaptureUiState): CaptureUiState {
        return with(CaptureUiState) {
            state.TakePhotoManually(
                CaptureUiState.CaptureFrameSpec.from(
                    state.captureFrameSpec.documentType,
                    false
                )
            )
        }
    }
}
