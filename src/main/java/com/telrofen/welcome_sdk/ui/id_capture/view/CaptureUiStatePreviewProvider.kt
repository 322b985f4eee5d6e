/*
 * Supplies a fixed list of ID-capture screen states to Compose previews, so each one can be
 * rendered without a camera or a live capture flow. Every entry is a CaptureUiState variant that
 * wraps a parent state, usually a default CaptureUiState(). The last two entries nest an
 * AnalyzingDocument parent, which previews states that follow analysis.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCapturePresentableError

import kotlin.sequences.Sequence


import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class CaptureUiStatePreviewProvider : PreviewParameterProvider<CaptureUiState> {
    /**
     * The spread operator passes the array's 18 states, indexed 0 to 17 by the inline markers, to
     * sequenceOf as varargs. The list is built once when the provider is created. Adding or
     * reordering entries shifts those markers. Entry 16 gets its error from
     * IdCapturePresentableError.from on a bare IllegalStateException, and its frame spec from
     * FRONT_ID.
     */
    override val values: Sequence<CaptureUiState> = sequenceOf(*
        arrayOf(
            /* 0 */
            CaptureUiState(),

            /* 1 */
            CaptureUiState.HelpScreen(parent = CaptureUiState()),

            /* 2 */
            CaptureUiState.TakePhotoManually(parent = CaptureUiState()),

            /* 3 */
            CaptureUiState.ErrorFillTheFrame(parent = CaptureUiState(), false),

            /* 4 */
            CaptureUiState.ErrorMisalignedId(parent = CaptureUiState()),

            /* 5 */
            CaptureUiState.ErrorBlurryId(parent = CaptureUiState()),

            /* 6 */
            CaptureUiState.ErrorGlareId(parent = CaptureUiState()),

            /* 7 */
            CaptureUiState.TakingPhoto(parent = CaptureUiState()),

            /* 8 */
            CaptureUiState.TakingPhoto(counterValue = 3, parent = CaptureUiState()),

            /* 9 */
            CaptureUiState.TakingPhoto(counterValue = 2, parent = CaptureUiState()),

            /* 10 */
            CaptureUiState.TakingPhoto(counterValue = 1, parent = CaptureUiState()),

            /* 11 */
            CaptureUiState.TakingPhotoFlash(parent = CaptureUiState()),

            /* 12 */
            CaptureUiState.ShowTheBackOfYourId(parent = CaptureUiState()),

            /* 13 */
            CaptureUiState.AnalyzingDocument(parent = CaptureUiState()),

            /* 14 */
            CaptureUiState.AnalyzingDocument(
                documentType = DocumentType.BACK_ID,
                parent = CaptureUiState(),
            ),

            /* 15 */
            CaptureUiState.AnalyzingDocument(
                documentType = DocumentType.PASSPORT,
                parent = CaptureUiState(),
            ),

            /* 16 */
            CaptureUiState.ErrorThereWasAProblem(
                parent = CaptureUiState.AnalyzingDocument(parent = CaptureUiState()),
                presentableError = IdCapturePresentableError.Companion.from(IllegalStateException()),
                captureFrameSpec = CaptureUiState.CaptureFrameSpec.Companion.from(DocumentType.FRONT_ID, true)
            ),

            /* 17 */
            CaptureUiState.SuccessfullyProcessedContinue(
                parent = CaptureUiState.AnalyzingDocument(parent = CaptureUiState()),
            ),
        )
    )
}
