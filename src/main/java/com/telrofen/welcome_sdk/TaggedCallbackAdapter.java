/*
 * Bundles one Kotlin Function1 with an int tag so a single class can serve as an RxJava Consumer,
 * Function or Predicate. Each interface method switches on the tag. It then passes the function
 * and the incoming item to a static helper on the class that tag selects, and returns that
 * helper's result. Tag and function are set once in the constructor. The same tag number selects
 * different helpers in accept and apply, so the tag only has meaning for the method the instance
 * is used through.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.commons.BackgroundActionHelper;
import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanSynchronizer;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdSynchronizer;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;
import com.telrofen.welcome_sdk.ui.bio_consent.BiometricConsentPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ProcessIdPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload.VideoUploadPresenter;
import com.telrofen.welcome_sdk.ui.captcha.CaptchaActivity;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCPresenter;
import com.telrofen.welcome_sdk.ui.phone_number.OtpPresenter;

import kotlin.jvm.functions.Function1;

/** Routes each call to the handler selected by {@code tag}. */
public final class TaggedCallbackAdapter implements io.reactivex.functions.Function, io.reactivex.functions.Predicate, io.reactivex.functions.Consumer {
    public final int tag;

    public final Function1 function;

    public TaggedCallbackAdapter(Function1 function, int tag) {
        this.tag = tag;
        this.function = function;
    }

    @Override
    public void accept(Object obj) {
        // Tags 1 to 6 select specific helpers. Tag 0, any tag above 6 and any negative tag fall to
        // OtpPresenter's invokeCallback.
        switch (this.tag) {
            case 1:
                HapticFeedbackUtils.Companion.invokeCallback(this.function, obj);
                return;
            case 2:
                BiometricConsentPresenter.invokeCallback(this.function, obj);
                return;
            case 3:
                ProcessIdPresenter.invokeCallback(this.function, obj);
                return;
            case 4:
                VideoUploadPresenter.invokeCallback(this.function, obj);
                return;
            case 5:
                CaptchaActivity.invokeCallback(this.function, obj);
                return;
            case 6:
                EKYCPresenter.invokeCallback(this.function, obj);
                return;
            default:
                OtpPresenter.invokeCallback(this.function, obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Tags 0 to 2 are explicit. Every other tag, including negatives, maps through
        // IdScanModuleRepository.
        switch (this.tag) {
            case 0:
                return SyncDelayedOnboardingHandler.mapWithCallback(this.function, obj);
            case 1:
                return DocumentScanSynchronizer.mapWithCallback(this.function, obj);
            case 2:
                return ProcessIdSynchronizer.mapWithCallback(this.function, obj);
            default:
                return IdScanModuleRepository.mapWithCallback(this.function, obj);
        }
    }

    @Override
    public boolean test(Object obj) {
        // The tag is not consulted here, so every instance tests through BackgroundActionHelper.
        return BackgroundActionHelper.testWithCallback(this.function, obj);
    }
}
