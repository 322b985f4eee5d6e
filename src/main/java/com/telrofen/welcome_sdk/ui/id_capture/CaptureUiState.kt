package com.telrofen.welcome_sdk.ui.id_capture

import androidx.annotation.StringRes
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * What the id capture screen shows. Every step of the capture is a [Screen]; the named builders in the
 * companion ([HelpScreen], [TakingPhoto], [ErrorBlurryId] …) turn the previous state into the next one and
 * keep what they do not change (document type, capture frame), so the view model only says where to go.
 */
data class CaptureUiState(
    val screen: Screen = Screen.INIT,
    val captureFrameSpec: CaptureFrameSpec = CaptureFrameSpec.from(),
    val bottomButton: BottomButton? = null,
    /** Countdown shown while the photo is taken; null when none runs. */
    val counterValue: Int? = null,
    val flash: Boolean = false,
    /** The hint of the manual capture and fill-the-frame screens is shown. */
    val showHint: Boolean = false,
    val presentableError: IdCapturePresentableError? = null,
    /** Title and progress of the analyzing screen (see [AnalyzingDocumentModel]). */
    @param:StringRes val analyzingTitleResId: Int? = null,
    val analyzingProgress: Float = 0f,
    val previous: Screen? = null,
) {

    enum class Screen {
        INIT,
        HELP,
        TAKE_PHOTO_MANUALLY,
        TAKING_PHOTO,
        TAKING_PHOTO_FLASH,
        ERROR_FILL_THE_FRAME,
        ERROR_MISALIGNED_ID,
        ERROR_BLURRY_ID,
        ERROR_GLARE_ID,
        ERROR_TOO_DARK,
        ERROR_THERE_WAS_A_PROBLEM,
        SHOW_THE_BACK_OF_YOUR_ID,
        ANALYZING_DOCUMENT,
        SUCCESSFULLY_PROCESSED_CONTINUE,
    }

    /** The button under the capture frame. */
    sealed class BottomButton(@param:StringRes val textResId: Int) {
        object Capture : BottomButton(R.string.onboard_sdk_id_capture_lets_scan)
        object Retry : BottomButton(R.string.onboard_sdk_id_capture_error_title)
        object Home : BottomButton(R.string.onboard_sdk_btn_cancel)
    }

    /**
     * Size of the capture frame: which document it frames, whether it stands upright, and the share of the
     * screen width it takes ([multiplier]).
     */
    data class CaptureFrameSpec(
        val documentType: DocumentType,
        val vertical: Boolean,
        val multiplier: Float,
    ) {
        companion object {
            private const val ID_MULTIPLIER = 0.9f
            private const val PASSPORT_MULTIPLIER = 0.95f
            private const val VERTICAL_MULTIPLIER = 0.75f

            fun from(documentType: DocumentType = DocumentType.FRONT_ID, vertical: Boolean = false): CaptureFrameSpec {
                val multiplier = when {
                    vertical -> VERTICAL_MULTIPLIER
                    documentType == DocumentType.PASSPORT -> PASSPORT_MULTIPLIER
                    else -> ID_MULTIPLIER
                }
                return CaptureFrameSpec(documentType, vertical, multiplier)
            }
        }
    }

    companion object {
        /** Countdown start of [TakingPhoto]: the screen counts down to 1, then the photo is taken. */
        const val DEFAULT_COUNTER = 4

        private fun CaptureUiState.next(screen: Screen): CaptureUiState =
            copy(screen = screen, previous = this.screen, counterValue = null, flash = false, presentableError = null)

        /** Back to the start of the capture, keeping the document that is scanned. */
        fun CaptureUiState.Init(captureFrameSpec: CaptureFrameSpec = this.captureFrameSpec): CaptureUiState =
            CaptureUiState(captureFrameSpec = captureFrameSpec, previous = screen)

        fun CaptureUiState.TakePhotoManually(captureFrameSpec: CaptureFrameSpec): CaptureUiState =
            TakePhotoManually(this, captureFrameSpec)

        fun withCaptureFrameSpec(state: CaptureUiState, captureFrameSpec: CaptureFrameSpec): CaptureUiState =
            state.copy(captureFrameSpec = captureFrameSpec)

        fun HelpScreen(parent: CaptureUiState): CaptureUiState = parent.next(Screen.HELP).copy(bottomButton = null)

        /** Leaves the help screen; [bottomButton] is the capture button in manual capture mode. */
        fun CloseHelpScreen(parent: CaptureUiState, bottomButton: BottomButton?): CaptureUiState =
            parent.next(Screen.INIT).copy(bottomButton = bottomButton)

        fun TakePhotoManually(
            parent: CaptureUiState,
            captureFrameSpec: CaptureFrameSpec = parent.captureFrameSpec,
            showHint: Boolean = true,
        ): CaptureUiState = parent.next(Screen.TAKE_PHOTO_MANUALLY)
            .copy(captureFrameSpec = captureFrameSpec, showHint = showHint, bottomButton = BottomButton.Capture)

        fun TakingPhoto(parent: CaptureUiState, counterValue: Int = DEFAULT_COUNTER): CaptureUiState =
            parent.next(Screen.TAKING_PHOTO).copy(counterValue = counterValue, bottomButton = null)

        fun TakingPhotoFlash(parent: CaptureUiState): CaptureUiState =
            parent.next(Screen.TAKING_PHOTO_FLASH).copy(flash = true, bottomButton = null)

        fun ErrorFillTheFrame(parent: CaptureUiState, showHint: Boolean): CaptureUiState =
            parent.next(Screen.ERROR_FILL_THE_FRAME).copy(showHint = showHint)

        fun ErrorMisalignedId(parent: CaptureUiState): CaptureUiState = parent.next(Screen.ERROR_MISALIGNED_ID)

        fun ErrorBlurryId(parent: CaptureUiState): CaptureUiState = parent.next(Screen.ERROR_BLURRY_ID)

        fun ErrorGlareId(parent: CaptureUiState): CaptureUiState = parent.next(Screen.ERROR_GLARE_ID)

        fun ErrorTooDark(parent: CaptureUiState): CaptureUiState = parent.next(Screen.ERROR_TOO_DARK)

        /** A failed upload or check: the error's text and button, in the given frame. */
        fun ErrorThereWasAProblem(
            parent: CaptureUiState,
            presentableError: IdCapturePresentableError,
            captureFrameSpec: CaptureFrameSpec = parent.captureFrameSpec,
        ): CaptureUiState = parent.next(Screen.ERROR_THERE_WAS_A_PROBLEM).copy(
            presentableError = presentableError,
            captureFrameSpec = captureFrameSpec,
            bottomButton = presentableError.actionButton,
        )

        /** The front side is done: the frame turns to the back of the id. */
        fun ShowTheBackOfYourId(parent: CaptureUiState): CaptureUiState =
            parent.next(Screen.SHOW_THE_BACK_OF_YOUR_ID).copy(
                captureFrameSpec = CaptureFrameSpec.from(DocumentType.BACK_ID, parent.captureFrameSpec.vertical),
                bottomButton = null,
            )

        fun AnalyzingDocument(
            parent: CaptureUiState,
            documentType: DocumentType = parent.captureFrameSpec.documentType,
        ): CaptureUiState = parent.next(Screen.ANALYZING_DOCUMENT).copy(
            captureFrameSpec = parent.captureFrameSpec.copy(documentType = documentType),
            analyzingTitleResId = if (documentType == DocumentType.PASSPORT) R.string.onboard_sdk_id_capture_intro_title_passport
                else R.string.onboard_sdk_id_capture_tutorial_title,
            analyzingProgress = 0f,
            bottomButton = null,
        )

        fun SuccessfullyProcessedContinue(parent: CaptureUiState): CaptureUiState =
            parent.next(Screen.SUCCESSFULLY_PROCESSED_CONTINUE).copy(
                analyzingProgress = 1f,
                bottomButton = null,
            )
    }
}
