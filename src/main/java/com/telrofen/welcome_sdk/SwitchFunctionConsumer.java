/*
 * Wraps a Kotlin Function1 as both an RxJava Consumer and an RxJava Function, passing the function
 * and the value to a static method chosen by kind. accept covers seven targets and apply four, so
 * the kind numbers only partly line up: kind 3 means the passport action in accept and, like all
 * kinds from 3 up, the passport mapper in apply.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieActivity;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Passport;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload.VideoUploadPresenter;
import com.telrofen.welcome_sdk.ui.captcha.CaptchaActivity;
import com.telrofen.welcome_sdk.ui.phone_number.OtpPresenter;

import kotlin.jvm.functions.Function1;

public final class SwitchFunctionConsumer implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {

    public final int kind;
    /**
     * This class never calls the function itself; it only hands it to the chosen helper along with
     * the value.
     */
    public final Function1 function;

    public SwitchFunctionConsumer(Function1 function1, int kind) {
        this.kind = kind;
        this.function = function1;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                DelayedOnboardingHandler.dispatchConsumer(this.function, obj);
                break;
            case 1:
                HapticFeedbackUtils.Companion.invokeDirectCheck(this.function, obj);
                break;
            case 2:
                VideoSelfieActivity.invokeConsumer(this.function, obj);
                break;
            case 3:
                Passport.invokeAction(this.function, obj);
                break;
            case 4:
                VideoUploadPresenter.invokeChecked(this.function, obj);
                break;
            case 5:
                CaptchaActivity.invokeConsumer(this.function, obj);
                break;
            // Kind 6 and any unlisted value reach the OTP presenter.
            default:
                OtpPresenter.invokeAction(this.function, obj);
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return DelayedOnboardingRepository.invokeMapper(this.function, obj);
            case 1:
                return FaceMatchModuleRepository.invokeMapper(this.function, obj);
            case 2:
                return SelfieScanModuleRepository.invokeMapper(this.function, obj);
            // Kinds 3 and above, as well as negative kinds, reach the passport mapper.
            default:
                return Passport.invokeMapper(this.function, obj);
        }
    }
}
