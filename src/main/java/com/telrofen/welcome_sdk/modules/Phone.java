/*
 * Configuration for the phone-number step, registered under PHONE. OTP verification is off unless
 * the nested Builder enables it, and each build call copies the flag into a new module.
 */
package com.telrofen.welcome_sdk.modules;

/**
 * Asks the user for the phone number.
 */
public class Phone extends BaseModule {
    private boolean otpVerificationEnabled;

    public Phone() {
        super(Modules.PHONE);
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

        public final Phone build() {
            Phone module = new Phone();
            module.otpVerificationEnabled = otpVerificationEnabled;
            return module;
        }
    }
}
