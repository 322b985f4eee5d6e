/*
 * Configures the email step with the single otpVerificationEnabled flag, false unless the builder
 * sets it; build copies the flag into a new module and isOtpVerificationEnabled reads it back.
 */
package com.telrofen.welcome_sdk.modules;

/**
 * Asks the user for the email address.
 */
public class Email extends BaseModule {
    private boolean otpVerificationEnabled;

    public Email() {
        super(Modules.EMAIL);
    }

    public final boolean isOtpVerificationEnabled() {
        return otpVerificationEnabled;
    }

    public static final class Builder {
        private boolean otpVerificationEnabled;

        public final Builder setOtpVerificationEnabled(boolean otpVerificationEnabled) {
            this.otpVerificationEnabled = otpVerificationEnabled;
            return this;
        }

        public final Email build() {
            Email module = new Email();
            module.otpVerificationEnabled = otpVerificationEnabled;
            return module;
        }
    }
}
