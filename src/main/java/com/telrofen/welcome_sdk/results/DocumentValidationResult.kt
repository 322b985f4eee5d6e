package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class DocumentValidationResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error) {
    override fun toString(): String =
        "DocumentValidationResult{resultCode=$resultCode}"

    /** MIME type of the uploaded document file. */
    @JvmField
    var mimeType: String? = null

    /** Local path of the captured document. */
    @JvmField
    var documentPath: String? = null

    /** Type of the document the result belongs to. */
    var documentType: com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType? = null
        private set

    /** OCR data read from the document, when the server processed it. */
    var ocrData: com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData? = null
        private set

    /** Medical document data, when the document was a medical document. */
    var medicalDoc: com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc? = null
        private set

    fun setResult(
        type: com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType,
        data: com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData?
    ) {
        documentType = type
        ocrData = data
    }

    fun setResult(
        type: com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType,
        doc: com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc?
    ) {
        documentType = type
        medicalDoc = doc
    }
}
