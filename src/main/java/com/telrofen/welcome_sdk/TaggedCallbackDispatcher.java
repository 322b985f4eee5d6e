/*
 * Pairs a Kotlin Function1 with an int tag so one class can act as an RxJava Consumer or Function.
 * accept and apply each switch on the tag and delegate the function plus the received item to a
 * static helper on the class that tag refers to. Tag numbering is separate in each method. For
 * example, tag 1 reaches VideoUploadPresenter in accept but ExternalEventTracker in apply.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.analytics.ExternalEventTracker;
import com.telrofen.welcome_sdk.commons.RxLifecycleObserver;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload.VideoUploadPresenter;
import com.telrofen.welcome_sdk.ui.captcha.CaptchaActivity;
import com.telrofen.welcome_sdk.ui.custom_watchlist.CustomWatchlistPresenter;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistPresenter;
import com.telrofen.welcome_sdk.ui.phone_number.OtpPresenter;
import com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchPresenter;

import kotlin.jvm.functions.Function1;

/** Routes each call to the handler selected by {@code tag}. */
public final class TaggedCallbackDispatcher implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {
    public final int tag;

    public final Function1 function;

    public TaggedCallbackDispatcher(Function1 function, int tag) {
        this.tag = tag;
        this.function = function;
    }

    @Override
    public void accept(Object obj) {
        // Tags 0 to 4 are explicit. Anything else, including negatives, goes to OtpPresenter's
        // deliverToCallback rather than the invokeCallback helper other classes use.
        switch (this.tag) {
            case 0:
                RxLifecycleObserver.invokeCallback(this.function, obj);
                return;
            case 1:
                VideoUploadPresenter.deliverToCallback(this.function, obj);
                return;
            case 2:
                CaptchaActivity.deliverToCallback(this.function, obj);
                return;
            case 3:
                CustomWatchlistPresenter.invokeCallback(this.function, obj);
                return;
            case 4:
                GlobalWatchlistPresenter.invokeCallback(this.function, obj);
                return;
            default:
                OtpPresenter.deliverToCallback(this.function, obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Only tags 0 and 1 are explicit. Every other tag maps through FaceMatchPresenter.
        switch (this.tag) {
            case 0:
                return SyncDelayedOnboardingHandler.transformWithCallback(this.function, obj);
            case 1:
                return ExternalEventTracker.mapWithCallback(this.function, obj);
            default:
                return FaceMatchPresenter.mapWithCallback(this.function, obj);
        }
    }
}
