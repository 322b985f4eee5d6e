/*
 * An RxJava Function that captures two objects at construction. When applied, it passes them with
 * the incoming item to one of three static mapping methods chosen by the tag, and returns that
 * method's result.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

/** Applies the mapping selected by {@code tag} using two captured values. */
public final class TaggedTripleFunction implements io.reactivex.functions.Function {
    public final int tag;

    public final Object first;

    public final Object second;

    public TaggedTripleFunction(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object obj) {
        // Each branch casts first, second and the item to its own types, so all three must match
        // the tag. Tag 0 needs IncodeWelcome, SessionConfig and ResponseOnboardingStart, and tag 1
        // needs IncodeWelcomeRepository, IdProcessResult and ResponseOnboardingStart. Any other
        // tag needs BaseValidationPresenter, DocumentType and ResponseSuccess. A mismatch throws
        // ClassCastException.
        switch (this.tag) {
            case 0:
                return IncodeWelcome.mapOnboardingStart((IncodeWelcome) this.first, (SessionConfig) this.second, (ResponseOnboardingStart) obj);
            case 1:
                return IncodeWelcomeRepository.mapOnboardingStart((IncodeWelcomeRepository) this.first, (IdProcessResult) this.second, (ResponseOnboardingStart) obj);
            default:
                return BaseValidationPresenter.mapValidationResponse((BaseValidationPresenter) this.first, (DocumentType) this.second, (ResponseSuccess) obj);
        }
    }
}
