/*
 * Rebuilds the document size constraint from the current capture frame spec and writes it into the
 * given state.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.camera.analysis.document.DocumentAnalyzer
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal suspend fun updateDocumentSizeConstraint(
    captureState: State<CaptureUiState>,
    constraint: MutableState<DocumentAnalyzer.DocumentSizeConstraint>,
) {
    val multiplier = captureState.value.captureFrameSpec.multiplier

    // Only the multiplier follows the capture state; both bounds stay fixed.
    constraint.value = DocumentAnalyzer.DocumentSizeConstraint(0.73f, 0.98f, multiplier)
}
