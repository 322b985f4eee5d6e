/*
 * Carries the settings of one onboarding session as immutable fields that are filled only through
 * the nested Builder. A caller chains the Builder's setters in any order, then calls build, which
 * passes the builder to the private constructor to copy each field into a new instance. Neither
 * the setters nor build check their input, so any setting left unset reads back as null, or false
 * for the encryption flag.
 */
package com.telrofen.welcome_sdk;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The settings of one onboarding session on the server: which flow it follows and which interview
 * or external user it belongs to.
 */
@Keep
public class SessionConfig {
    private final String interviewId;
    private final String configurationId;
    private final String queueName;
    /**
     * Holds the same list object the caller passed to the builder, not a copy, so later changes to
     * that list also show through the getter.
     */
    private final List<OnboardingValidationModule> validationModuleList;
    private final String externalId;
    private final String externalCustomerId;
    private final String externalToken;
    private final String region;
    private final boolean e2eEncryptionEnabled;

    /**
     * Private so that instances come only from Builder.build; it reads the builder's fields once,
     * so setter calls made afterwards do not reach this instance.
     */
    private SessionConfig(Builder builder) {
        this.interviewId = builder.interviewId;
        this.configurationId = builder.configurationId;
        this.queueName = builder.queueName;
        this.validationModuleList = builder.validationModuleList;
        this.externalId = builder.externalId;
        this.externalCustomerId = builder.externalCustomerId;
        this.externalToken = builder.externalToken;
        this.region = builder.region;
        this.e2eEncryptionEnabled = builder.e2eEncryptionEnabled;
    }

    public String getInterviewId() {
        return interviewId;
    }

    public String getConfigurationId() {
        return configurationId;
    }

    public String getQueueName() {
        return queueName;
    }

    public List<OnboardingValidationModule> getValidationModuleList() {
        return validationModuleList;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getExternalCustomerId() {
        return externalCustomerId;
    }

    public String getExternalToken() {
        return externalToken;
    }

    public String getRegion() {
        return region;
    }

    public boolean isE2eEncryptionEnabled() {
        return e2eEncryptionEnabled;
    }

    @Override
    public String toString() {
        // Leaves out externalCustomerId, externalToken and the encryption flag; it prints only the
        // interview, configuration, queue, module list, external id and region, with the string
        // values in quotes.
        return "SessionConfig{interviewId='" + interviewId + "', configurationId='" + configurationId
                + "', queueName='" + queueName + "', validationModuleList=" + validationModuleList
                + ", externalId='" + externalId + "', region='" + region + "'}";
    }

    @Keep
    public static class Builder {
        private String interviewId;
        private String configurationId;
        private String queueName;
        private List<OnboardingValidationModule> validationModuleList;
        private String externalId;
        private String externalCustomerId;
        private String externalToken;
        private String region;
        /**
         * Starts false, so end-to-end encryption stays off unless setE2eEncryptionEnabled(true) is
         * called.
         */
        private boolean e2eEncryptionEnabled;

        /**
         * Each setter overwrites any earlier value and returns this builder so calls can be
         * chained; the last call to the same setter wins.
         */
        public Builder setInterviewId(String interviewId) {
            this.interviewId = interviewId;
            return this;
        }

        public Builder setConfigurationId(String configurationId) {
            this.configurationId = configurationId;
            return this;
        }

        public Builder setQueueName(String queueName) {
            this.queueName = queueName;
            return this;
        }

        public Builder setValidationModuleList(List<OnboardingValidationModule> validationModuleList) {
            this.validationModuleList = validationModuleList;
            return this;
        }

        public Builder setExternalId(String externalId) {
            this.externalId = externalId;
            return this;
        }

        public Builder setExternalCustomerId(String externalCustomerId) {
            this.externalCustomerId = externalCustomerId;
            return this;
        }

        public Builder setExternalToken(String externalToken) {
            this.externalToken = externalToken;
            return this;
        }

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setE2eEncryptionEnabled(boolean e2eEncryptionEnabled) {
            this.e2eEncryptionEnabled = e2eEncryptionEnabled;
            return this;
        }

        /**
         * Can be called more than once, and each call makes a separate instance from the builder's
         * values at that moment: calling build, then setRegion, then build again gives two configs
         * with different regions.
         */
        public SessionConfig build() {
            return new SessionConfig(this);
        }
    }
}
