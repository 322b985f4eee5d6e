package com.telrofen.welcome_sdk.modules;

/**
 * Asks the user for the consent to use the data for machine learning.
 */
public class MachineLearningConsent extends BaseModule {
    public enum ConsentType {
        US, GENERAL
    }

    private ConsentType consentType = ConsentType.US;

    public MachineLearningConsent() {
        super(Modules.ML_CONSENT);
    }

    public final ConsentType getConsentType() {
        return consentType;
    }

    public static final class Builder {
        private ConsentType consentType = ConsentType.US;

        public final Builder setConsentType(ConsentType consentType) {
            this.consentType = consentType;
            return this;
        }

        public final MachineLearningConsent build() {
            MachineLearningConsent module = new MachineLearningConsent();
            module.consentType = consentType;
            return module;
        }
    }
}
