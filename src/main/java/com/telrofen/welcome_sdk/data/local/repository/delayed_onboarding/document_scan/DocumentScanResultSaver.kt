/*
 * Writes an altered copy of a document-scan entity back through the database's document-scan DAO
 * and returns the resulting Completable. invoke delegates to updateEntity, which builds the copy
 * with copyWithDefaults and passes it to update, while two shared companion counters advance
 * modulo 128 on each call and pick which copy arguments are used.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import io.reactivex.Completable
import io.reactivex.CompletableSource
import kotlin.jvm.internal.Lambda

/**
 * Function form, so the saver can be passed wherever a DocumentScanEntity-to-CompletableSource function is
 * expected.
 */
internal class DocumentScanResultSaver(private val repository: DocumentScanModuleRepository) :
    Lambda<CompletableSource>(1), Function1<DocumentScanEntity, CompletableSource> {

    private fun updateEntity(entity: DocumentScanEntity): CompletableSource {
        // With dispatchCounter at 0 the sum is 93, which is odd, so the else branch runs and the
        // copy gets true instead of false in its seventh slot.
        val counter = dispatchCounter + 93
        cipherCounter = counter % 128
        val dao: DocumentScanDao
        val updated: Any?
        if (counter % 2 == 0) {
            dao = repository.database.documentScanDao
            updated = DocumentScanEntity.copyWithDefaults(
                arrayOf<Any?>(entity, 0L, null, null, null, false, false, 28),
                -605052282, 605052282, 28
            )
        } else {
            dao = repository.database.documentScanDao
            updated = DocumentScanEntity.copyWithDefaults(
                arrayOf<Any?>(entity, 0L, null, null, null, false, true, 31),
                -605052282, 605052282, 31
            )
        }
        val completable: Completable = dao.update(updated as DocumentScanEntity)
        // With dispatchCounter still 0 this gives 91, which is odd, so the update's Completable is
        // returned.
        val check = dispatchCounter + 91
        cipherCounter = check % 128
        if (check % 2 != 0) {
            return completable
        }
        throw NullPointerException()
    }

    override fun invoke(entity: DocumentScanEntity): CompletableSource {
        var counter = dispatchCounter + 101
        cipherCounter = counter % 128
        val result = updateEntity(entity)
        // After the update, cipherCounter is folded back into dispatchCounter, so the branches the
        // next call takes depend on this one.
        counter = cipherCounter + 69
        dispatchCounter = counter % 128
        return result
    }

    companion object {
        // Counters used only for control-flow branching
        private var cipherCounter = 1

        private var dispatchCounter = 0
    }
}
