/*
 * Adapts a Kotlin Function1 for RxJava's Consumer and for Google Play services' OnSuccessListener;
 * each callback passes the function and the value to a static helper chosen by kind. Kind affects
 * only accept: onSuccess goes through the location fetcher whatever kind was given. The
 * constructor takes the function first and the kind second.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.commons.ui.WaveformAnimationView;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Passport;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload.VideoUploadPresenter;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBPresenter;
import com.telrofen.welcome_sdk.ui.geolocation.impl.GoogleLocationFetcherImpl;
import com.telrofen.welcome_sdk.ui.phone_number.OtpPresenter;

import kotlin.jvm.functions.Function1;

public final class SwitchConsumer implements io.reactivex.functions.Consumer, com.google.android.gms.tasks.OnSuccessListener {
    public final int kind;
    public final Function1 function;

    public SwitchConsumer(Function1 function1, int kind) {
        this.kind = kind;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                DelayedOnboardingHandler.invokeSuccess(this.function, obj);
                break;
            case 1:
                WaveformAnimationView.invokeWith(this.function, obj);
                break;
            case 2:
                Passport.invokeConsumer(this.function, obj);
                break;
            case 3:
                VideoRecordingFragment.invokeConsumer(this.function, obj);
                break;
            case 4:
                VideoUploadPresenter.invokeComplete(this.function, obj);
                break;
            case 5:
                EKYBPresenter.invokeSafely(this.function, obj);
                break;
            // Kind 6, any higher value and negative values all reach the OTP presenter.
            default:
                OtpPresenter.invokeConsumer(this.function, obj);
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        GoogleLocationFetcherImpl.invokeFunction(this.function, obj);
    }
}
