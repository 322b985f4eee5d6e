/*
 * Adapts one Kotlin Function1 callback to RxJava's Consumer and Function interfaces, sending the
 * callback and each value to a static helper chosen by kind. accept chooses among five helpers and
 * apply among six. Both methods read the same kind, so a single instance reaches a different
 * helper in each role. The callback is stored as given and passed on to the helpers, which decide
 * what to do with it.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.analytics.ExternalEventTracker;
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanSynchronizer;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;
import com.telrofen.welcome_sdk.ui.approve.ApproveActivity;
import com.telrofen.welcome_sdk.ui.document_scan.SelectDocumentSourceActivity;
import com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationActivity;
import com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationPresenter;
import com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchPresenter;

import kotlin.jvm.functions.Function1;

public final class Function1ConsumerDispatcher implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {

    public final int kind;
    public final Function1 callback;

    /**
     * Arguments come as callback then kind, the reverse of the field order.
     */
    public Function1ConsumerDispatcher(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void accept(Object value) {
        // Kind 4, and any kind above 3 or below 0, reaches GovernmentValidationActivity.
        switch (kind) {
            case 0:
                DelayedOnboardingHandler.invokeMain(callback, value);
                break;
            case 1:
                VideoRecordingStatus.invokeCallback(callback, value);
                break;
            case 2:
                // Casting to Function1<Object, Object> only changes the generic view; because of
                // type erasure it adds no runtime check.
                ApproveActivity.invokeCallback((kotlin.jvm.functions.Function1<Object, Object>) callback, value);
                break;
            case 3:
                SelectDocumentSourceActivity.invokeCallback(callback, value);
                break;
            default:
                GovernmentValidationActivity.invokeCallback((kotlin.jvm.functions.Function1<Object, Object>) callback, value);
                break;
        }
    }

    @Override
    public Object apply(Object value) {
        // Unlike accept, apply has an explicit case 4, and its default reaches FaceMatchPresenter
        // for kind 5 and above or any negative kind.
        switch (kind) {
            case 0:
                return SyncDelayedOnboardingHandler.invokeSession(callback, value);
            case 1:
                return ExternalEventTracker.applyCallback(callback, value);
            case 2:
                return DocumentScanSynchronizer.applyFunctionResult(callback, value);
            case 3:
                return IdScanModuleRepository.applyCallback(callback, value);
            case 4:
                return GovernmentValidationPresenter.applyForInteger(callback, value);
            default:
                return FaceMatchPresenter.invokeWithScheduler(callback, value);
        }
    }
}
