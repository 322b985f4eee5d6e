package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import do_.f_2
import vq.Function1

internal class DeleteIdScanImagesAndRemovePathFromDbFunction(private val repository: DelayedOnboardingRepository) :
    Function1<IdScanEntity, f_2> {
    override operator fun invoke(idScanEntity: IdScanEntity): f_2 {
        // Front and back paths are cleared in a single update; every other field of the row is
        // kept.
        return repository.database.idScanDao()
            .update(idScanEntity.copy(
                frontImagePath = null,
                backImagePath = null
            ))
    }

}
