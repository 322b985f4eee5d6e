package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.camera.analysis.document.DocumentAnalyzer
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import r0.k1_2
import r0.l3_2

/**
 * The two bounds are fixed, and only the multiplier follows captureFrameSpec. It is read once per
 * call, so later frame changes need another call.
 */
internal suspend fun updateDocumentSizeConstraint(
    captureState: l3_2<CaptureUiState>,
    constraint: k1_2<DocumentAnalyzer.DocumentSizeConstraint>,
) {
    val multiplier = captureState.value.captureFrameSpec.multiplier

    constraint.value = DocumentAnalyzer.DocumentSizeConstraint(0.73f, 0.98f, multiplier)
}
