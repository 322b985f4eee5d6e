/*
 * Moves the capture state back to its Init form by calling Init on the current state.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

import kotlin.jvm.internal.Lambda

internal object HandleHelpLetsScanClickLambda : Lambda<CaptureUiState>(1), (CaptureUiState) -> CaptureUiState {

    /**
     * with puts the CaptureUiState companion in scope so that Init resolves on state; its result
     * becomes the new state.
     */
    override fun invoke(state: CaptureUiState): CaptureUiState =
        with(CaptureUiState) { state.Init() }
}
