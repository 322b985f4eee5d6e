/*
 * Maps each document type to the validation phase that scans it.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase

internal fun DocumentType.toValidationPhase(): ValidationPhase {
    // Any type other than BACK_ID or PASSPORT, through the else branch, yields SCAN_ID_FRONT.
    return when (this) {
        DocumentType.BACK_ID -> ValidationPhase.SCAN_ID_BACK
        DocumentType.PASSPORT -> ValidationPhase.SCAN_PASSPORT
        else -> ValidationPhase.SCAN_ID_FRONT
    }
}
