package com.telrofen.welcome_sdk.ui.id_capture.event

/**
 * User-driven events from the ID-scan tutorial and document-selection
 * screens.
 *
 * [DocumentSelectionUiEventInit] is a sealed sub-hierarchy holding the
 * two document-type choices.
 */
sealed interface InitIdCaptureUiEvent {
    /** Tutorial accepted. */
    object ContinueFromTutorial : InitIdCaptureUiEvent

    /** Permission was granted. */
    object PermissionGranted : InitIdCaptureUiEvent

    /**
     * Sub-hierarchy for the document-selection screen's two outgoing
     * events.
     */
    sealed class DocumentSelectionUiEventInit : InitIdCaptureUiEvent {
        /** Passport selected. */
        object PassportSelected : DocumentSelectionUiEventInit()

        /** Identity card selected. */
        object IdentityCardSelected : DocumentSelectionUiEventInit()
    }
}
