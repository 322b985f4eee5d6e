package com.telrofen.welcome_sdk.modules;

/**
 * Asks the user for the consent to use the data for machine learning.
 */
public class MachineLearningConsent extends BaseModule {
    public enum ConsentType {
        US, GENERAL;

        /**
         * The constant the server's name stands for, compared without case and underscores
         * ("userInput", "USER_INPUT"); an unknown or missing name gives US, the module's default.
         */
        public static ConsentType fromString(String value) {
            if (value != null) {
                String wanted = value.replace("_", "").trim();
                for (ConsentType type : values()) {
                    if (type.name().replace("_", "").equalsIgnoreCase(wanted)) {
                        return type;
                    }
                }
            }
            return US;
        }

        /** The name the consent server knows the type by. */
        public String getType() {
            return name();
        }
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
