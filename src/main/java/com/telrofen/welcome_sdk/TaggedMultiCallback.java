/*
 * Lets a single class play RxJava Consumer, Function and Predicate for a Kotlin Function1, with an
 * int tag choosing the target. accept and apply each switch on the tag and forward the function
 * and item to a static helper on a presenter, repository, synchronizer or utility class. test
 * ignores the tag. Tags are read separately in each method, so tag 2 reaches
 * ReferredToExecutivePresenter in accept but DocumentScanModuleRepository in apply.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchSynchronizer;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;
import com.telrofen.welcome_sdk.ui.BaseModulePresenter;
import com.telrofen.welcome_sdk.ui.antifraud.AntifraudPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ReferredToExecutivePresenter;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.PublisherWrapper;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBPresenter;
import com.telrofen.welcome_sdk.ui.email_address.EmailAddressPresenter;
import com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationActivity;
import com.telrofen.welcome_sdk.ui.ml_consent.MachineLearningConsentPresenter;
import com.telrofen.welcome_sdk.ui.user_consent.UserConsentPresenter;

import kotlin.jvm.functions.Function1;

/** Routes each call to the handler selected by {@code tag}. */
public final class TaggedMultiCallback implements io.reactivex.functions.Function, io.reactivex.functions.Consumer, io.reactivex.functions.Predicate {
    public final int tag;

    public final Function1 function;

    public TaggedMultiCallback(Function1 function, int tag) {
        this.tag = tag;
        this.function = function;
    }

    @Override
    public void accept(Object obj) {
        // No branch handles tag 3 here. It falls to the UserConsentPresenter helper together with
        // tags 7 and up and any negative tag.
        switch (this.tag) {
            case 0:
                HapticFeedbackUtils.Companion.deliverToCallback(this.function, obj);
                return;
            case 1:
                AntifraudPresenter.invokeCallback(this.function, obj);
                return;
            case 2:
                ReferredToExecutivePresenter.invokeCallback(this.function, obj);
                return;
            case 4:
                EmailAddressPresenter.invokeCallback(this.function, obj);
                return;
            case 5:
                // This cast only narrows the generic type. It is unchecked and does nothing at
                // runtime.
                GovernmentValidationActivity.invokeCallback((kotlin.jvm.functions.Function1<Object, Object>) this.function, obj);
                return;
            case 6:
                MachineLearningConsentPresenter.invokeCallback(this.function, obj);
                return;
            default:
                UserConsentPresenter.invokeCallback(this.function, obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Tags 0 to 4 are explicit. Tag 5 and every other value map through EKYBPresenter.
        switch (this.tag) {
            case 0:
                return DelayedOnboardingHandler.mapWithCallback(this.function, obj);
            case 1:
                return FaceMatchSynchronizer.mapWithCallback(this.function, obj);
            case 2:
                return DocumentScanModuleRepository.mapWithCallback(this.function, obj);
            case 3:
                return ProcessIdModuleRepository.mapWithCallback(this.function, obj);
            case 4:
                return BaseModulePresenter.mapWithCallback(this.function, obj);
            default:
                return EKYBPresenter.mapWithCallback(this.function, obj);
        }
    }

    @Override
    public boolean test(Object obj) {
        // The same PublisherWrapper test runs for every tag.
        return PublisherWrapper.testWithCallback(this.function, obj);
    }
}
