/*
 * Wraps one Function1 so it can serve both as an RxJava Predicate and as a Consumer. test ignores
 * kind and always delegates to Passport.matches. accept chooses one of seven static callbacks by
 * kind. Both methods pass the same stored function with the incoming item, so a single instance
 * can filter and then consume within one stream.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import com.telrofen.welcome_sdk.ui.camera.id_validation.ProcessIdPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Passport;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload.VideoUploadPresenter;
import com.telrofen.welcome_sdk.ui.captcha.CaptchaActivity;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCPresenter;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistPresenter;
import com.telrofen.welcome_sdk.ui.phone_number.OtpPresenter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class BiometricConsentDispatcher implements Consumer, Predicate {

    /**
     * Used only by accept; test never reads it.
     */
    public final int kind;
    public final Function1 function;

    public BiometricConsentDispatcher(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    /**
     * The result of Passport.matches is returned unchanged, so whether an item passes the filter
     * depends entirely on that method and the stored function.
     */
    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        boolean matches;
        matches = Passport.matches(this.function, obj);

        return matches;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        Function1 function1 = this.function;
        // There is no case 2, so kind 2, like any other unlisted value, ends up at
        // OtpPresenter.handleOtp. Example: kind 5 calls EKYCPresenter.consume(function, item).
        switch (i) {
            case 0:
                BiometricConsentPresenter.invokeQuietly(function1, obj);
                return;
            case 1:
                ProcessIdPresenter.invokeTracked(function1, obj);
                return;
            case 3:
                VideoUploadPresenter.invokeDispatch(function1, obj);
                return;
            case 4:
                CaptchaActivity.onCaptchaCallback(function1, obj);
                return;
            case 5:
                EKYCPresenter.consume(function1, obj);
                return;
            case 6:
                GlobalWatchlistPresenter.invokeFunction(function1, obj);
                return;
            // Reached for kind 2, kind 7 and higher, and negative kinds.
            default:
                OtpPresenter.handleOtp(function1, obj);
                return;
        }
    }
}
