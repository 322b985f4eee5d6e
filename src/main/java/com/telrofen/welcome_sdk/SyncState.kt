package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository
import io.reactivex.Completable

/** The end of a delayed-onboarding sync run: the files of the synced captures are deleted. */
class SyncState(private val repository: DelayedOnboardingRepository) {
    fun finish(): Completable = repository.cleanupSyncedFiles()
}
