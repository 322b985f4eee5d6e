/*
 * Builds a CloseHelpScreen state that wraps the current state, adding a Capture bottom button only
 * when the view model reports manual capture mode.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

import kotlin.jvm.internal.Lambda

internal class HandleCloseClickLambda(
    private val model: IdCaptureViewModel
) : Lambda<CaptureUiState>(1), (CaptureUiState) -> CaptureUiState {

    /**
     * Outside manual capture mode, takeIf yields null, so null is passed in place of a bottom
     * button.
     */
    override fun invoke(state: CaptureUiState): CaptureUiState =
        CaptureUiState.CloseHelpScreen(
            state,
            CaptureUiState.BottomButton.Capture.takeIf { model.isManualCaptureMode }
        )
}
