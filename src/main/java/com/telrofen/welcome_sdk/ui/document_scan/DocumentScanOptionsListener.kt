package com.telrofen.welcome_sdk.ui.document_scan

/** What the document source sheet ([BottomSheetDocumentValidationOptions]) reports to its host. */
interface DocumentScanOptionsListener {
    /** Pick the document from the photo library. */
    fun onBtnPhotoLibrary()

    /** Take a photo of the document with the camera. */
    fun onBtnTakePhoto()

    /** Browse the files for the document. */
    fun onBtnBrowse()
}
