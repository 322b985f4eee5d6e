/*
 * Combines a Kotlin Function1 and an int tag into an RxJava Consumer and Predicate. accept routes
 * the function and the item to a static helper chosen by the tag. test uses the same
 * SyncDelayedOnboardingHandler helper whatever the tag.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.ui.approve.ApproveActivity;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBPresenter;
import com.telrofen.welcome_sdk.ui.tax_id_validation.ValidatingTaxIdPresenter;

import kotlin.jvm.functions.Function1;

/** Routes each call to the handler selected by {@code tag}. */
public final class TaggedConsumerPredicate implements io.reactivex.functions.Consumer, io.reactivex.functions.Predicate {
    public final int tag;

    public final Function1 function;

    public TaggedConsumerPredicate(Function1 function, int tag) {
        this.tag = tag;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // No branch handles tag 1, so it reaches ValidatingTaxIdPresenter along with every tag
        // other than 0, 2, 3 and 4. The tag-2 cast to Function1<Object, Object> only narrows the
        // generic type and adds no runtime check.
        switch (this.tag) {
            case 0:
                DelayedOnboardingHandler.invokeCallback(this.function, obj);
                return;
            case 2:
                ApproveActivity.invokeCallback((Function1<Object, Object>) this.function, obj);
                return;
            case 3:
                VideoStreamingManager.invokeCallback(this.function, obj);
                return;
            case 4:
                EKYBPresenter.invokeCallback(this.function, obj);
                return;
            default:
                ValidatingTaxIdPresenter.invokeCallback(this.function, obj);
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        // The result is whatever the helper's test returns for this function and item.
        return SyncDelayedOnboardingHandler.testWithCallback(this.function, obj);
    }
}
