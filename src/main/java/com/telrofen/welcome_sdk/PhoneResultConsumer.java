/*
 * An androidx Consumer that routes a result to a captured target, either by calling the onboarding
 * listener's phone-number callback directly or by passing a nested Consumer and a tax-id
 * validation result to a static IncodeWelcome helper.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.results.PhoneNumberResult;
import com.telrofen.welcome_sdk.results.TaxIdValidationResult;

public final class PhoneResultConsumer implements androidx.core.util.Consumer {

    public final int kind;
    /**
     * Its type must match kind; a mismatch shows up as ClassCastException on the first accept, not
     * at construction.
     */
    public final Object target;

    public PhoneResultConsumer(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 expects an OnboardingListener target and a PhoneNumberResult; any other kind
        // expects a androidx.core.util.Consumer target and a TaxIdValidationResult.
        switch (this.kind) {
            case 0:
                ((IncodeWelcome.OnboardingListener) this.target).onAddPhoneCompleted((PhoneNumberResult) obj);
                break;
            default:
                IncodeWelcome.forwardTaxIdValidationResult((androidx.core.util.Consumer) this.target, (TaxIdValidationResult) obj);
                break;
        }
    }
}
