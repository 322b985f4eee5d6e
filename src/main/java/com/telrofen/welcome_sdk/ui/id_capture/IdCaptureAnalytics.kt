package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ScreenName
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
