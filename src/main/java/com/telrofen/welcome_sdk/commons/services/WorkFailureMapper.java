/*
 * An RxJava Function that maps an error: apply casts its input to Throwable and hands it, with the
 * list given to the constructor, to mapFailure.
 */
package com.telrofen.welcome_sdk.commons.services;

import io.reactivex.functions.Function;

import java.util.List;

public final class WorkFailureMapper implements Function {
    public final List pendingWorkIds;

    public WorkFailureMapper(List pendingWorkIds) {
        this.pendingWorkIds = pendingWorkIds;
    }

    @Override // functions.Function
    public final Object apply(Object obj) {
        return SyncDelayedOnboardingWorker$createWork$1$2.mapFailure(this.pendingWorkIds, (Throwable) obj);
    }
}
