/*
 * Clears the front image path of a stored document scan and saves the row back, as one object that
 * works both as a Kotlin function and as an RxJava mapper.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import io.reactivex.CompletableSource
import kotlin.jvm.functions.Function1

internal class DeleteDocumentsRemovePathFromDbFunction(private val repository: DelayedOnboardingRepository) :
    Function1<DocumentScanEntity, CompletableSource>, io.reactivex.functions.Function<DocumentScanEntity, CompletableSource> {
    override operator fun invoke(entity: DocumentScanEntity): CompletableSource {
        // copy keeps every other field of the entity, so the update rewrites the row with only the
        // front path set to null.
        return repository.database.documentScanDao().update(
            entity.copy(
                frontLocalImagePath = null
            ))
    }

    /** The same deletion, as the RxJava function flatMapCompletable takes. */
    override fun apply(entity: DocumentScanEntity): CompletableSource = invoke(entity)
}
