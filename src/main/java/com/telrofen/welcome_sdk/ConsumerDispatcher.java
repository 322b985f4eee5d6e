/*
 * Wraps a Kotlin Function1 so it can be handed to RxJava either as a Consumer or as a Function.
 * The kind fixed at construction chooses which static helper receives the function and the emitted
 * value. The same kind number selects unrelated helpers in accept and apply, so an instance is
 * meaningful only for the interface its creator intended.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.commons.VideoUploadJobService;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanSynchronizer;
import com.telrofen.welcome_sdk.ui.approve.ApproveActivity;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBPresenter;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationPresenter;
import com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchPresenter;

import kotlin.jvm.functions.Function1;

public final class ConsumerDispatcher implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {
    public final int kind;
    public final Function1 function;

    /**
     * Arguments come as function then kind, the reverse of the target-holding dispatchers in this
     * package.
     */
    public ConsumerDispatcher(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void accept(Object t) {
        // Kinds 0 to 5 each have their own helper, and any other value, negatives included, falls
        // to FaceMatchPresenter.
        switch (kind) {
            case 0:
                VideoUploadJobService.acceptFunction(function, t);
                break;
            case 1:
                EventUtils.acceptFunction(function, t);
                break;
            case 2:
                ApproveActivity.acceptFunction(function, t);
                break;
            case 3:
                VideoRecordingFragment.acceptFunction(function, t);
                break;
            case 4:
                EKYBPresenter.invokeUnit(function, t);
                break;
            case 5:
                GeolocationPresenter.invokeCallback(function, t);
                break;
            default:
                FaceMatchPresenter.invokeVoid(function, t);
                break;
        }
    }

    @Override
    public Object apply(Object t) {
        // Kinds 0 to 2 go to their own mapping helpers and every other value goes to
        // SelfieScanSynchronizer. Whatever that helper returns becomes the next value in the
        // RxJava chain.
        switch (kind) {
            case 0:
                return DelayedOnboardingHandler.mapResult(function, t);
            case 1:
                return SyncDelayedOnboardingHandler.invokeDelayed(function, t);
            case 2:
                return VideoUploadJobService.applyFunction(function, t);
            default:
                return SelfieScanSynchronizer.applyFunction(function, t);
        }
    }
}
