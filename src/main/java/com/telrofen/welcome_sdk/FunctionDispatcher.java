/*
 * Lets a Kotlin Function1 act as an RxJava mapping Function. Apply passes the function and the
 * upstream value to one static helper picked by the kind fixed at construction and returns that
 * helper's result downstream. Kinds 0 to 5 each reach a distinct helper among synchronizers,
 * repositories and utilities, and any other value goes to ApproveActivity.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.analytics.ExternalEventTracker;
import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanSynchronizer;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;
import com.telrofen.welcome_sdk.ui.approve.ApproveActivity;

import kotlin.jvm.functions.Function1;

public final class FunctionDispatcher implements io.reactivex.functions.Function {
    public final int kind;
    public final Function1 function;

    public FunctionDispatcher(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                return SyncDelayedOnboardingHandler.invokePair(function, o);
            case 1:
                return ExternalEventTracker.applyFunction(function, o);
            case 2:
                return HapticFeedbackUtils.Companion.callSkipping(function, o);
            case 3:
                return DocumentScanSynchronizer.applyScanFunction(function, o);
            case 4:
                return DelayedOnboardingRepository.applyFunction(function, o);
            case 5:
                return IdScanModuleRepository.applyFunction(function, o);
            default:
                return ApproveActivity.applyFunction(function, o);
        }
    }
}
