/*
 * Synchronizes one stored process-id entity: syncFunction asks the repository for the process id
 * and turns qualifying errors into an ERROR result, while saveFunction stores a result through the
 * module repository under the entity's processId. The sync status is fixed at construction, and
 * both functions wait until their returned Rx type is subscribed before touching a repository.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id

import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.Completable
import io.reactivex.Single

class ProcessIdSynchronizer(
    private val repository: IncodeWelcomeRepository,
    private val moduleRepository: ProcessIdModuleRepository,
    private val entity: ProcessIdEntity,
) : EntitySynchronizer<Any> {

    // Read once when the synchronizer is created.
    private val synced: Boolean = entity.isSynced
    override fun isSynced(): Boolean = synced

    /**
     * Deferring builds a new repository request on each subscription, so a retry repeats the call
     * instead of replaying an earlier result.
     */
    override fun syncFunction(): Single<out IdProcessResult> = Single.defer { observeProcessIds(this) }

    /**
     * The cast runs when saveFunction is called, not on subscription, so a response that is not an
     * IdProcessResult throws ClassCastException at once.
     */
    override fun saveFunction(response: Any): Completable = deferSave(response as IdProcessResult)

    private fun deferSave(response: IdProcessResult): Completable =
        Completable.defer { saveResult(response) }

    /**
     * Every save for this synchronizer uses the same tag, the entity's processId.
     */
    private fun saveResult(response: IdProcessResult) = moduleRepository.saveProcess(
        idProcessResult = response,
        tag = entity.processId,
    )

    companion object {
        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun invokeResult(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /** Maps a value through the Kotlin callback it came with. */
        @JvmStatic
        fun mapWithCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic fun observeProcessIds(
            processIds: ProcessIdSynchronizer,
        ): Single<IdProcessResult> {
            return processIds.repository.processId(false)
                .map {
                    // Only the first component of each emission is kept; firstOrError then takes
                    // one value, or fails with NoSuchElementException if the stream completes
                    // empty, and that error also goes through the handler below.
                    it.first
                }
                .firstOrError()
                .onErrorResumeNext { error ->
                    // Bad requests and matching error codes complete with an ERROR result instead of failing.
                    if (error.isBadRequestError() ||
                        ErrorUtils.shouldReturnErrorResult(
                            ErrorUtils.getErrorCode(
                                arrayOf<Any>(error),
                                -167512038,
                                167512038,
                                System.currentTimeMillis().toInt(),
                            ) as Int,
                        )
                    ) {
                        Single.just(
                            IdProcessResult(
                                resultCode = ResultCode.ERROR,
                                data = null,
                            ),
                        )
                    } else {
                        // Errors that match neither check reach the subscriber unchanged.
                        Single.error<IdProcessResult>(error)
                    }
                }
        }
    }

}
