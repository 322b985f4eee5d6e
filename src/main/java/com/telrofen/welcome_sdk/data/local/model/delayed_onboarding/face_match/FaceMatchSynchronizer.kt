/*
 * Turns one stored face-match entity into an EntitySynchronizer: syncFunction asks the welcome
 * repository to process the face for the entity's scanRefId and wraps the answer, and saveFunction
 * passes that wrapped result with the entity id to the face-match repository. Both calls are
 * deferred, so no work starts until a subscriber arrives.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseProcessFace
import io.reactivex.Completable
import io.reactivex.Single

class FaceMatchSynchronizer(
    private val welcomeRepository: IncodeWelcomeRepository,
    private val faceMatchRepository: FaceMatchModuleRepository,
    private val entity: FaceMatchEntity
) : EntitySynchronizer<WrappedResponseProcessFace> {

    /**
     * Read once when the synchronizer is built, so isSynced reports shouldSync as it was then.
     */
    private val synced: Boolean = entity.shouldSync

    override fun isSynced(): Boolean = synced

    override fun syncFunction(): Single<out WrappedResponseProcessFace> {
        return Single.defer {
            welcomeRepository.processFace(entity.scanRefId, false).map { face: ResponseProcessFace ->
                WrappedResponseProcessFace(face)
            }.onErrorResumeNext { error: Throwable ->
                // A bad request is kept as a wrapped result instead of failing the sync
                if (error.isBadRequestError()) {
                    Single.just(WrappedResponseProcessFace(error = error))
                } else {
                    // Any other error fails the Single and reaches the caller unchanged.
                    Single.error(error)
                }
            }
        }
    }

    override fun saveFunction(t: WrappedResponseProcessFace): Completable {
        // Deferring makes the removal run anew on each subscription rather than when saveFunction
        // is called.
        return Completable.defer { faceMatchRepository.removeSuspiciousWarningsFace(t, entity.id) }
    }

    companion object {
        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun invokeFaceFunction(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Identical to invokeFaceFunction: applies function to value and returns its result.
         */
        @JvmStatic
        fun mapWithCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
    }
}
