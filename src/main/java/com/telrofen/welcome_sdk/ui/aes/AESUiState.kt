package com.telrofen.welcome_sdk.ui.aes

import android.net.Uri
import okhttp3.RequestBody

/** Everything the electronic signature (AES) screen shows. */
data class AESUiState(
    val aesScreenState: AESScreenState = AESScreenState.EmptyState,
    /** The documents to sign (or, after signing, the signed ones). */
    val pdfDocuments: List<DocumentState> = emptyList(),
    val isTermsAndConditionsChecked: Boolean = false,
    val isGenerateCertificateChecked: Boolean = false,
    val isLegalBindingChecked: Boolean = false,
    val uploadDocument: Boolean = false,
    /** After signing, the signed documents are fetched and shown instead of the success screen. */
    val downloadDocument: Boolean = false,
    /** The PDF the user picked to upload, if any. */
    val pdfToUpload: Uri? = null,
    val requestBody: RequestBody? = null,
    val uploadUrl: String? = null,
) {
    val documents: List<DocumentState>
        get() = pdfDocuments

    /** Signing needs every consent box ticked and at least one document. */
    val isContinueButtonEnabled: Boolean
        get() = isTermsAndConditionsChecked && isGenerateCertificateChecked && isLegalBindingChecked &&
            pdfDocuments.isNotEmpty()

    val isAesUploadContinueBtnEnabled: Boolean
        get() = pdfToUpload != null
}
