/*
 * Maps any capture UI state to a misaligned-ID error state that wraps the previous state.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object MisalignedIdErrorMapper : (CaptureUiState) -> CaptureUiState {
    override fun invoke(prev: CaptureUiState): CaptureUiState = CaptureUiState.ErrorMisalignedId(prev)
}
