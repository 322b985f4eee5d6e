/*
 * Handles a view click by calling either the biometric consent submit handler or the EKYC submit
 * handler, depending on kind. The two stored objects are cast at click time to the types the
 * chosen handler needs.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import android.view.View;

import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityBiometricConsentBinding;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityEkycBinding;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCActivity;

public final class BiometricConsentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object binding;
    public final Object activity;

    /**
     * The meaning of the two objects changes with kind. For kind 0, obj is the consent binding and
     * obj2 is the BiometricConsentActivity. For any other kind, obj must be the EKYCActivity and
     * obj2 the EKYC binding.
     */
    public BiometricConsentClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.binding = obj;
        this.activity = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.activity;
        Object obj2 = this.binding;
        switch (i) {
            case 0:
                BiometricConsentActivity.onSubmitClick((OnboardSdkActivityBiometricConsentBinding) obj2, (BiometricConsentActivity) obj, view);
                return;
            // In this branch the field named binding is cast to EKYCActivity and the field named
            // activity is cast to the EKYC binding, which is the reverse of case 0.
            default:
                EKYCActivity.onSubmitClicked((EKYCActivity) obj2, (OnboardSdkActivityEkycBinding) obj, view);
                return;
        }
    }
}
