package com.telrofen.welcome_sdk.commons.services

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.telrofen.welcome_sdk.DelayedOnboardingHandler
import timber.log.Timber

/**
 * Background job that sends the delayed onboardings stored on the device: it runs the pending
 * sync of [DelayedOnboardingHandler] and reports success, or hands the error to the failure mapper.
 */
class SyncDelayedOnboardingWorker(
    context: Context,
    params: WorkerParameters,
) : Worker(context, params) {

    override fun doWork(): Result = try {
        DelayedOnboardingHandler.getInstance().processPendingOnboardings()
            .doOnComplete { onSyncFinished() }
            .blockingAwait()
        Result.success()
    } catch (e: Exception) {
        `SyncDelayedOnboardingWorker$createWork$1$2`.mapFailure(listOf(id), e)
    }

    companion object {
        /** Completion action of the sync. */
        @JvmStatic
        fun onSyncFinished() {
            Timber.d("Delayed onboarding sync finished")
        }

        // Bridge the Rx dispatchers call: hands the value to the function.
        @JvmStatic
        fun invokeFunction(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
    }
}
