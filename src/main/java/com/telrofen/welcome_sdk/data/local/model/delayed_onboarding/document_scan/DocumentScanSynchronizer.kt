package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanSynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseDocumentScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import com.telrofen.welcome_sdk.data.remote.beans.IResponseDocumentScan
import com.telrofen.welcome_sdk.data.local.repository.filePath

internal class DocumentScanSynchronizer(
    private val repository: IncodeWelcomeRepository,
    private val moduleRepository: DocumentScanModuleRepository,
    private val entity: DocumentScanEntity
) : EntitySynchronizer<Any> {
    /**
     * Captured once at construction, so isSynced() keeps reporting the entity's state at that
     * moment even if the entity changes later.
     */
    private val synced: Boolean = entity.isSynced

    override fun isSynced(): Boolean = synced

    override fun saveFunction(successfulSyncData: Any): Completable {
        // Callers must pass a WrappedResponseDocumentScan; any other type throws
        // ClassCastException here.
        return uploadScan(successfulSyncData as WrappedResponseDocumentScan)
    }

    override fun syncFunction(): Single<out WrappedResponseDocumentScan> {
        // Deferred so the file check and upload run on each subscription, not when syncFunction()
        // is called.
        return Single.defer {
            val documentId = entity.filePath
            // A null or empty path, or a file no longer on disk, skips the upload entirely.
            if (IdScanSynchronizer.existingFile(documentId) != null
            ) {
                repository.sendDocumentScan(
                    entity.getDocumentType(),
                    File(documentId),
                    entity.token,
                    null,
                    0
                ).singleOrError()
                    .flatMap { responseSuccess ->
                        if (responseSuccess.isSuccess) {
                            // Only these two types need a follow-up call after upload; every other
                            // type keeps a null second value.
                            when (entity.getDocumentType()) {
                                DocumentType.ADDRESS_STATEMENT -> processAddressDocument(
                                    responseSuccess
                                )

                                DocumentType.MEDICAL_DOC -> processMedicalDocument(
                                    responseSuccess
                                )

                                else -> Single.just(
                                    WrappedResponseDocumentScan(
                                        Pair(
                                            responseSuccess,
                                            NoDocumentScanData
                                        ), null
                                    )
                                )
                            }
                        } else {
                            // An unsuccessful upload response is still emitted as a value, with no
                            // follow-up processing.
                            Single.just(
                                WrappedResponseDocumentScan(
                                    Pair(
                                        responseSuccess,
                                        NoDocumentScanData
                                    ), null
                                )
                            )
                        }
                    }
                    // Bad requests and codes accepted by ErrorUtils end up as a wrapped error;
                    // any other error fails the sync.
                    .onErrorResumeNext { throwable: Throwable ->
                        if (throwable.isBadRequestError || ErrorUtils.isRetryableCode(
                                ErrorUtils
                                    .errorCodeOf(throwable)
                            )
                        ) {
                            // These errors are emitted as data rather than failing the stream, so
                            // the caller can inspect the throwable. Failures from the follow-up
                            // calls above reach this handler too.
                            Single.just(
                                WrappedResponseDocumentScan(
                                    null,
                                    throwable
                                )
                            )
                        } else {
                            Single.error(throwable)
                        }
                    }
            } else {
                // A missing file becomes a wrapped MissingFileException instead of an error
                // signal.
                Single.just(
                    WrappedResponseDocumentScan(
                        null,
                        MissingFileException()
                    )
                )
            }
        }
    }

    /**
     * Process the address document
     * after the document is uploaded. It asks the repository to process
     * the address statement and then fetches the OCR data.
     *
     * Once done, it returns a [WrappedResponseDocumentScan] that contains the uploaded document's response and OCR data.
     *
     * @param responseSuccess The response from the document upload
     * @return A single that emits a [WrappedResponseDocumentScan] containing the uploaded document's response and OCR data
     */
    private fun processAddressDocument(
        responseSuccess: ResponseSuccess
    ): Single<WrappedResponseDocumentScan> {
        // OCR data is fetched only after processing succeeds, using repository.token rather than
        // the entity's token.
        return repository.processAddressStatement()
            .singleOrError()
            .flatMap {
                repository.fetchOCRData(repository.token)
                    .singleOrError()
            }
            .map { responseOcrData ->
                WrappedResponseDocumentScan(
                    Pair(responseSuccess, responseOcrData),
                    null
                )
            }
    }

    /**
     * Process the medical document
     * after the document is uploaded. It asks the repository to process
     * the medical document and wraps its response.
     *
     * @param responseSuccess The response from the document upload
     * @return A single that emits a [WrappedResponseDocumentScan] containing the uploaded document's response and the processed medical document
     */
    private fun processMedicalDocument(
        responseSuccess: ResponseSuccess
    ): Single<WrappedResponseDocumentScan> {
        return repository.processMedicalDoc()
            .singleOrError()
            .map { responseMedicalDoc ->
                WrappedResponseDocumentScan(
                    Pair(responseSuccess, responseMedicalDoc),
                    null
                )
            }
    }

    /**
     * Saves the scan data through the module repository.
     */
    private fun uploadScan(wrappedResponseDocumentScan: WrappedResponseDocumentScan): Completable {
        // Deferred so the save starts on subscription, not when uploadScan() is called.
        return Completable.defer {
            moduleRepository.saveDocumentScan(
                entity.scanId,
                entity.getDocumentType(),
                wrappedResponseDocumentScan
            )
        }
    }

    companion object {
        /** Body of the deferred sync that DocumentScanCallable kind 0 runs. */
        @JvmStatic
        fun syncScan(synchronizer: DocumentScanSynchronizer): Any = synchronizer.syncFunction()

        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun applyFunction(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyFunctionResult(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyScanFunction(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyScanMapping(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /** Maps a value through the Kotlin callback it came with. */
        @JvmStatic
        fun mapWithCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
    }
}

/** The payload of an upload that needs no follow-up call: there is no document data to keep. */
private object NoDocumentScanData : IResponseDocumentScan

/** A scan is synced once its upload result was stored. */
private val DocumentScanEntity.isSynced: Boolean
    get() = isEnabled()

/** The document name the upload is sent with. */
private val DocumentScanEntity.token: String?
    get() = getNote()

/** The row id of the scan (its timestamp column). */
private val DocumentScanEntity.scanId: Long
    get() = getTimestamp()

