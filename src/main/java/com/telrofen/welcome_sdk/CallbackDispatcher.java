/*
 * Adapts one Kotlin Function1 into both an RxJava Predicate and Consumer, where an int fixed at
 * construction picks which static helper gets the function and each consumed item. Filtering
 * ignores that int and always goes through SyncDelayedOnboardingHandler.checkPredicate, while
 * accept branches on it.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.commons.VideoUploadJobService;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.ui.approve.ApproveActivity;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationPresenter;
import com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchPresenter;
import com.telrofen.welcome_sdk.ui.tax_id_validation.ValidatingTaxIdPresenter;

import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher implements io.reactivex.functions.Predicate, io.reactivex.functions.Consumer {
    public final int index;
    public final Function1 callbacks;

    public CallbackDispatcher(Function1 callback, int call) {
        index = call;
        callbacks = callback;
    }

    @Override
    public final boolean test(Object obj) {
        return SyncDelayedOnboardingHandler.checkPredicate(callbacks, obj);
    }

    @Override
    public final void accept(Object componentSpecification) {
        int index = this.index;
        Function1 loggingBlock = this.callbacks;
        // Values 1 to 6 each select their own helper; 0, negatives and anything above 6 all fall
        // through to ValidatingTaxIdPresenter.applyValue, so a new branch needs a number not
        // already taken.
        switch (index) {
            case 1:
                VideoUploadJobService.invokeCallback(loggingBlock, componentSpecification);
                break;
            case 2:
                EventUtils.invokeCallback(loggingBlock, componentSpecification);
                break;
            case 3:
                // Only this branch casts the function to Function1<Object, Object> before passing
                // it on; the cast is unchecked, so it cannot fail at this point.
                ApproveActivity.invokeCallback((kotlin.jvm.functions.Function1<Object, Object>) loggingBlock, componentSpecification);
                break;
            case 4:
                VideoStreamingManager.invokeCallback(loggingBlock, componentSpecification);
                break;
            case 5:
                GeolocationPresenter.invokeBlock(loggingBlock, componentSpecification);
                break;
            case 6:
                FaceMatchPresenter.invokeAndIgnore(loggingBlock, componentSpecification);
                break;
            default:
                ValidatingTaxIdPresenter.applyValue(loggingBlock, componentSpecification);
                break;
        }
    }
}
