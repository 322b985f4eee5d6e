package com.telrofen.welcome_sdk.commons.services

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.Data
import com.telrofen.welcome_sdk.SyncDelayedOnboardingHandler
import timber.log.Timber

/**
 * Background job that sends the delayed onboardings stored on the device: it runs the sync of
 * [SyncDelayedOnboardingHandler] and reports the synced and total counts, or hands the error to the
 * failure mapper.
 */
class SyncDelayedOnboardingWorker(
    context: Context,
    params: WorkerParameters,
) : Worker(context, params) {

    override fun doWork(): Result = try {
        val (synced, total) = SyncDelayedOnboardingHandler().sync()
            .doOnSuccess { onSyncFinished() }
            .blockingGet()
        Result.success(Data.Builder().putInt(KEY_SYNCED_COUNT, synced).putInt(KEY_TOTAL_COUNT, total).build())
    } catch (e: Exception) {
        `SyncDelayedOnboardingWorker$createWork$1$2`.mapFailure(listOf(id), e)
    }

    companion object {
        /** Output data of the work: how many stored onboardings were synced, out of how many. */
        const val KEY_SYNCED_COUNT = "synced_count"
        const val KEY_TOTAL_COUNT = "total_count"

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
