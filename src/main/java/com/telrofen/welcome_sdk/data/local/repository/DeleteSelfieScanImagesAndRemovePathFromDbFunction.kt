package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import do_.f_2
import vq.Function1

internal class DeleteSelfieScanImagesAndRemovePathFromDbFunction(private val repository: DelayedOnboardingRepository) :
    Function1<SelfieScanEntity, f_2> {
    override operator fun invoke(entity: SelfieScanEntity): f_2 {
        // Only the selfie path is set to null; the rest of the entity is written back unchanged.
        return repository.database.selfieScanDao()
            .update(entity.copy(selfieImagePath = null))
    }

}
