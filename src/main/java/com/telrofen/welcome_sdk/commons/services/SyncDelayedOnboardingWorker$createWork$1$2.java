package com.telrofen.welcome_sdk.commons.services;

import androidx.work.ListenableWorker;

import java.util.List;

/** Error step of SyncDelayedOnboardingWorker's work: logs the error and fails the job. */
public final class SyncDelayedOnboardingWorker$createWork$1$2 {
    private SyncDelayedOnboardingWorker$createWork$1$2() {
    }

    /** pendingWorkIds names the work that was running; the job ends as failed either way. */
    public static ListenableWorker.Result mapFailure(List pendingWorkIds, Throwable throwable) {
        timber.log.Timber.e(throwable, "Delayed onboarding sync failed for %s", pendingWorkIds);
        return ListenableWorker.Result.failure();
    }
}
