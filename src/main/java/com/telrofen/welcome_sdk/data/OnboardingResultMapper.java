/*
 * Maps one emitted response using a single object bound at construction. For id 0 the bound object
 * is the repository and the input an onboarding-start response; for any other id the bound object
 * is a File and the input a success response. The types are checked only by the casts in apply.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormPresenter;

import java.io.File;
import io.reactivex.functions.Function;

public final class OnboardingResultMapper implements Function {
    public final int classId;
    public final Object value;

    public OnboardingResultMapper(int i, Object value) {
        this.classId = i;
        this.value = value;
    }

    @Override // Function
    public final Object apply(Object input) {
        int i = this.classId;
        Object bound = this.value;
        switch (i) {
            case 0:
                return IncodeWelcomeRepository.dispatchOnboardingStart((IncodeWelcomeRepository) bound, (ResponseOnboardingStart) input);
            default:
                // The File bound at construction goes back to the presenter together with the
                // upload's success response.
                return SignatureFormPresenter.onSignatureUploaded((File) bound, (ResponseSuccess) input);
        }
    }
}
