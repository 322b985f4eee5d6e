/*
 * Wraps a Kotlin Function1 as an RxJava Consumer and forwards every accepted value, with the
 * function, to a static invokeCallback-style helper on one of several screen classes. The case
 * number given at construction picks the helper. Neither the function nor the value is touched
 * here before the hand-off, so any conversion of the value happens in the chosen helper.
 */
package com.telrofen.welcome_sdk.ui.camera;

import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;
import com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationActivity;
import com.telrofen.welcome_sdk.ui.ml_consent.MachineLearningConsentPresenter;
import com.telrofen.welcome_sdk.ui.phone_number.PhoneNumberPresenter;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialDocumentScanActivity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class CameraConsumerSwitch implements Consumer {
    public final int _type;
    public final Function1 method;

    /**
     * The argument order here is function first, case number second. This is the reverse of the
     * other switch classes in this package, which take the number first, so check the order when
     * adding a call site.
     */
    public CameraConsumerSwitch(Function1 function1, int type) {
        this._type = type;
        this.method = function1;
    }

    @Override
    public final void accept(Object arg) {
        int _type = this._type;
        Function1 function1 = method;
        // Any number outside 0 to 5 lands in the default branch, which hands off to
        // TutorialDocumentScanActivity.
        switch(_type) {
            case 0:
                CameraFragment.invokeCallback(function1, arg);
                return;
            case 1:
                VideoRecordingFragment.invokeCallback((Function1<Object, Object>) function1, arg);
                return;
            case 2:
                VideoStreamingManager.invokeCallback(function1, arg);
                return;
            case 3:
                GovernmentValidationActivity.invokeCallback((Function1<Object, Object>) function1, arg);
                return;
            case 4:
                MachineLearningConsentPresenter.invokeCallback(function1, arg);
                return;
            case 5:
                PhoneNumberPresenter.invokeCallback(function1, arg);
                return;
            default:
                TutorialDocumentScanActivity.invokeFunctionLambdaSafe(function1, arg);
                return;
        }
    }
}
