/*
 * Wraps a Kotlin Function1 so it can serve as both an RxJava Consumer and an RxJava Function, with
 * kind choosing which static helper receives the function and the value. accept has seven branches
 * across UI, upload and repository classes, while apply has three, all in repository classes. The
 * same kind can therefore mean unrelated things in the two methods: kind 1 hands the value to the
 * upload job service in accept but to the face-match repository in apply.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.commons.VideoUploadJobService;
import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieActivity;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload.VideoUploadPresenter;
import com.telrofen.welcome_sdk.ui.captcha.CaptchaActivity;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoPresenter;

import kotlin.jvm.functions.Function1;

public final class SwitchConsumerFunction implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {

    public final int kind;
    public final Function1 function;

    public SwitchConsumerFunction(Function1 function1, int kind) {
        this.kind = kind;
        this.function = function1;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                DelayedOnboardingHandler.invokeCallback(this.function, obj);
                break;
            case 1:
                VideoUploadJobService.invokeConsumer(this.function, obj);
                break;
            case 2:
                HapticFeedbackUtils.Companion.invokeAction(this.function, obj);
                break;
            case 3:
                VideoSelfieActivity.invokeAction(this.function, obj);
                break;
            case 4:
                VideoUploadPresenter.invokeRestart(this.function, obj);
                break;
            case 5:
                CaptchaActivity.invokeAction(this.function, obj);
                break;
            // Kind 6 and any unlisted kind end up here.
            default:
                IdInfoPresenter.invokeCallback(this.function, obj);
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return DelayedOnboardingRepository.invokeTransform(this.function, obj);
            case 1:
                return FaceMatchModuleRepository.invokeTransform(this.function, obj);
            // Kind 2 and every value other than 0 and 1, including 3 to 6, reach the selfie-scan
            // repository.
            default:
                return SelfieScanModuleRepository.invokeTransform(this.function, obj);
        }
    }
}
