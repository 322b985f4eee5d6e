/*
 * Rebuilds the capture UI state's frame spec and keeps the current vertical setting, returning a
 * new state from CaptureUiState.withCaptureFrameSpec. The parity of a shared counter chooses
 * between model.documentType and the default document type.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import kotlin.jvm.internal.Lambda

internal class CaptureFrameSpecUpdater(private val model: IdCaptureViewModel) : Lambda<CaptureUiState>(1), Function1<CaptureUiState, CaptureUiState> {
    override fun invoke(p1: CaptureUiState): CaptureUiState {
        secondaryCounter = (primaryCounter + 47) % 128
        val step = secondaryCounter + 1
        primaryCounter = step % 128
        val spec = if (step % 2 != 0) {
            CaptureUiState.CaptureFrameSpec.from(model.documentType, p1.captureFrameSpec.vertical)
        } else {
            // Here the document type falls back to its default.
            CaptureUiState.CaptureFrameSpec.from(vertical = p1.captureFrameSpec.vertical)
        }
        val updated = CaptureUiState.withCaptureFrameSpec(p1, spec)
        secondaryCounter = (primaryCounter + 11) % 128
        primaryCounter = (secondaryCounter + 5) % 128
        return updated
    }

    companion object {
        /**
         * Shared by all instances and kept in 0..127 by the % 128 updates.
         */
        private var primaryCounter = 1
        private var secondaryCounter = 0
    }
}
