/*
 * Wraps a Kotlin Function1 as an RxJava Consumer, sending the wrapped function and each accepted
 * value to one of five static helpers that an int fixed at construction selects. accept returns
 * nothing, so any outcome rests with the chosen helper.
 */
package com.telrofen.welcome_sdk.commons.utils;

import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload.VideoUploadPresenter;
import com.telrofen.welcome_sdk.ui.captcha.CaptchaActivity;
import com.telrofen.welcome_sdk.ui.custom_watchlist.CustomWatchlistPresenter;
import com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationActivity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class MultiConsumerSwitch implements Consumer {
    /**
     * Passed on unchanged to whichever helper kind selects.
     */
    public final Function1 function;
    // Selects which target the call is forwarded to
    public final int kind;

    public MultiConsumerSwitch(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        // Each case returns right after its call, so exactly one helper runs per value; kind 4 and
        // every unmatched value reach GovernmentValidationActivity.acceptWith.
        switch (kind) {
            case 0:
                HapticFeedbackUtils.Companion.invokeDirectAlt(function, obj);
                return;
            case 1:
                VideoUploadPresenter.invokeCancel(function, obj);
                return;
            case 2:
                CaptchaActivity.acceptWith(function, obj);
                return;
            case 3:
                CustomWatchlistPresenter.runFunction(function, obj);
                return;
            default:
                GovernmentValidationActivity.acceptWith(function, obj);
                return;
        }
    }
}
