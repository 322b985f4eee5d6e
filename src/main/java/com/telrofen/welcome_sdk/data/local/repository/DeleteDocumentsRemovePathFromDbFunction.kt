package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import do_.f_2
import vq.Function1

internal class DeleteDocumentsRemovePathFromDbFunction(private val repository: DelayedOnboardingRepository) :
    Function1<DocumentScanEntity, f_2> {
    override operator fun invoke(entity: DocumentScanEntity): f_2 {
        // Clears only the front image path; copy keeps every other field, so the row stays stored.
        return repository.database.documentScanDao().update(
            entity.copy(
                frontLocalImagePath = null
            ))
    }

}
