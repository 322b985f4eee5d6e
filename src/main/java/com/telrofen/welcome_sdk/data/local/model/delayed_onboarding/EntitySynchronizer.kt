package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import io.reactivex.Completable
import io.reactivex.Single

interface EntitySynchronizer<SyncResult : Any> {
    fun isSynced(): Boolean

    fun saveFunction(result: SyncResult): Completable

    // Completes at once when already synced, otherwise fetches and saves the result.
    fun sync(): Completable {
        return if (isSynced()) {
            Completable.complete()
        } else {
            this.syncFunction().flatMapCompletable { saveFunction(it) }
        }
    }

    fun syncFunction(): Single<out SyncResult>
}
