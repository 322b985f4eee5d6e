package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.results.PhoneNumberResult;
import com.telrofen.welcome_sdk.results.TaxIdValidationResult;

public final class PhoneResultConsumer implements y3.a_2 {

    public final int kind;
    public final Object target;

    public PhoneResultConsumer(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 expects an OnboardingListener target and a PhoneNumberResult; any other kind
        // expects a y3.a_2 target and a TaxIdValidationResult.
        switch (this.kind) {
            case 0:
                ((IncodeWelcome.OnboardingListener) this.target).onAddPhoneCompleted((PhoneNumberResult) obj);
                break;
            default:
                IncodeWelcome.forwardTaxIdValidationResult((y3.a_2) this.target, (TaxIdValidationResult) obj);
                break;
        }
    }
}
