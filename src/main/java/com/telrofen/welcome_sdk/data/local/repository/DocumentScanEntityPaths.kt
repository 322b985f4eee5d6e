package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity

/*
 * The document file of a stored document scan. In this version of DocumentScanEntity the file path
 * is the label (column 2 of document_scan, bound by DocumentScanDao_Impl from the first text).
 */

/** The path of the scanned document file. */
internal val DocumentScanEntity.filePath: String?
    get() = getLabel()

/** A copy with the document file path replaced; every other field is kept. */
internal fun DocumentScanEntity.copy(frontLocalImagePath: String?): DocumentScanEntity =
    DocumentScanEntity(getTimestamp(), frontLocalImagePath, getDocumentType(), getNote(), isFlag(), isEnabled())
