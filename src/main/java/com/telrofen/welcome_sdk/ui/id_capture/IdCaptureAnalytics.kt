package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.commons.utils.EventUtilsWrapper
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent
import timber.log.Timber
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * Invokes [change] with [old] when the two flags differ.
 */
private fun isChanged(
    old: Boolean,
    new: Boolean,
    change: (Boolean) -> Unit,
) {
    if (old != new) {
        change(old)
    }
}

/**
 * Reports the previously shown info model once it is replaced or cleared; nothing fires while none
 * was shown.
 */
private fun isShown(
    old: InfoModel?,
    new: InfoModel?,
    change: (InfoModel) -> Unit,
) {
    if (old != null && old != new) {
        change(old)
    }
}

private fun isShown(
    old: SuggestionBoxModel?,
    new: SuggestionBoxModel?,
    change: (SuggestionBoxModel) -> Unit,
) {
    // Same rule for suggestion boxes: a null old value never reports, and the callback receives
    // the outgoing box.
    if (old != null) {
        if (old != new) {
            change(old)
        }
    }
}

/**
 * Invokes [change] only when [old] is set and [new] is not.
 */
private fun isShown(
    old: Boolean,
    new: Boolean,
    change: () -> Unit,
) {
    if (!old) return
    if (new) return

    change()
}

/**
 * Maps the captured document type to its capture screen name; any other type
 * falls back to VALIDATION.
 */
private fun DocumentType.toScreenName(): ScreenName = when (this) {
    DocumentType.FRONT_ID -> ScreenName.FRONT_ID_CAMERA_CAPTURE
    DocumentType.PASSPORT -> ScreenName.PASSPORT_CAMERA_CAPTURE
    DocumentType.BACK_ID -> ScreenName.BACK_ID_CAMERA_CAPTURE
    else -> ScreenName.VALIDATION
}

/**
 * Reports what happens on the id capture screen: the screen shown for the side being captured,
 * the help screen opened and closed, and the first detection of a document in the frame.
 */
class IdCaptureAnalytics(
    private val eventUtils: EventUtilsWrapper,
    private val screenNameHolder: ScreenNameHolder,
) {

    /** The side being captured; the events name it. */
    var documentType: DocumentType = DocumentType.FRONT_ID
        private set

    /** The capture of [type] starts: its screen becomes the current one. */
    fun onDocumentTypeChanged(type: DocumentType) {
        documentType = type
        screenNameHolder.updateScreenName(type.toScreenName())
    }

    /** A document was first found in the frame. */
    fun sendCaptureFrameDetected(event: DocumentAnalysisEvent.BoundsDetected) {
        Timber.d("%s", event.captureInfo)
        when (documentType) {
            DocumentType.FRONT_ID, DocumentType.PASSPORT -> eventUtils.sendEvent(Event.FRONT_ID_DETECTED)
            DocumentType.BACK_ID -> eventUtils.sendEvent(Event.BACK_ID_DETECTED)
            else -> Unit
        }
    }

    /** Compares the screen state before and after a change and reports the help screen opened or closed. */
    fun onUiStateChanged(old: CaptureUiState, new: CaptureUiState) {
        isChanged(old.screen == CaptureUiState.Screen.HELP, new.screen == CaptureUiState.Screen.HELP) { wasHelp ->
            eventUtils.sendEvent(if (wasHelp) closeHelpEvent() else helpEvent())
        }
        if (old.captureFrameSpec.documentType != new.captureFrameSpec.documentType) {
            onDocumentTypeChanged(new.captureFrameSpec.documentType)
        }
    }

    /**
     * The camera permission screens have no interview event of their own (their screen names are
     * set by the permission view model); the choice is only logged.
     */
    fun handlePermissionOnboardingEvent(event: PermissionOnboardingEvent) {
        Timber.d("%s", event)
    }

    private fun helpEvent(): Event = when (documentType) {
        DocumentType.FRONT_ID -> Event.NEED_HELP_FRONT_ID
        DocumentType.BACK_ID -> Event.NEED_HELP_BACK_ID
        else -> Event.NEED_HELP_DOCUMENT_VALIDATION
    }

    private fun closeHelpEvent(): Event = when (documentType) {
        DocumentType.FRONT_ID -> Event.CLOSE_NEED_HELP_FRONT_ID
        DocumentType.BACK_ID -> Event.CLOSE_NEED_HELP_BACK_ID
        else -> Event.CLOSE_NEED_HELP_DOCUMENT_VALIDATION
    }
}
