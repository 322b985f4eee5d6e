/*
 * Clears the selfie image path of a stored selfie scan and saves the row back, callable as a
 * Kotlin function or as an RxJava mapper.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import io.reactivex.CompletableSource
import kotlin.jvm.functions.Function1

internal class DeleteSelfieScanImagesAndRemovePathFromDbFunction(private val repository: DelayedOnboardingRepository) :
    Function1<SelfieScanEntity, CompletableSource>, io.reactivex.functions.Function<SelfieScanEntity, CompletableSource> {
    override operator fun invoke(entity: SelfieScanEntity): CompletableSource {
        // The copy changes only selfieImagePath, so the update writes back the rest of the entity
        // as it was passed in.
        return repository.database.selfieScanDao()
            .update(entity.copy(selfieImagePath = null))
    }

    /** The same deletion, as the RxJava function flatMapCompletable takes. */
    override fun apply(entity: SelfieScanEntity): CompletableSource = invoke(entity)
}
