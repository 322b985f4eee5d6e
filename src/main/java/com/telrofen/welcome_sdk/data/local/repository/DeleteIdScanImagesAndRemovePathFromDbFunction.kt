/*
 * Clears both image paths of a stored ID scan and saves the row back, callable as a Kotlin
 * function or as an RxJava mapper.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import io.reactivex.CompletableSource
import kotlin.jvm.functions.Function1

internal class DeleteIdScanImagesAndRemovePathFromDbFunction(private val repository: DelayedOnboardingRepository) :
    Function1<IdScanEntity, CompletableSource>, io.reactivex.functions.Function<IdScanEntity, CompletableSource> {
    override operator fun invoke(idScanEntity: IdScanEntity): CompletableSource {
        // Front and back paths are nulled in one copy, so a single update writes both, and every
        // other field keeps its value from the given entity.
        return repository.database.idScanDao()
            .update(idScanEntity.copy(
                frontImagePath = null,
                backImagePath = null
            ))
    }

    /** The same deletion, as the RxJava function flatMapCompletable takes. */
    override fun apply(entity: IdScanEntity): CompletableSource = invoke(entity)
}
