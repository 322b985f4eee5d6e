package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * The stored outcome of one delayed document scan: whether the upload was accepted, the fields read from
 * the document, the extended OCR fields and the error message of a failed upload.
 */
class DocumentScanResultEntity(
    val id: Long,
    val sessionId: Long,
    val isValid: Boolean,
    val documentType: DocumentType?,
    val fields: Map<String, String?>,
    val extendedFields: Map<String, String>,
    val error: String?
) {

    /** A failed scan: no fields, only the error message. */
    constructor(sessionId: Long, documentType: DocumentType?, error: String?) :
        this(0L, sessionId, false, documentType, emptyMap(), emptyMap(), error)

    companion object {
        /** Selector of [access] whose member is [error]. */
        private const val ERROR = 0

        /** Selector of [access] whose member is [extendedFields]. */
        private const val EXTENDED_FIELDS = 1

        /** Member chosen by [first] + [second]; args[0] is the entity. */
        @JvmStatic
        fun access(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? {
            val entity = args[0] as DocumentScanResultEntity
            return when (first + second) {
                ERROR -> entity.error
                EXTENDED_FIELDS -> entity.extendedFields
                else -> throw IllegalArgumentException("Unknown member " + (first + second))
            }
        }
    }
}
