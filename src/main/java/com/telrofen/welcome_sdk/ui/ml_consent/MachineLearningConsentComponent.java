package com.telrofen.welcome_sdk.ui.ml_consent;

/** Gives the MachineLearningConsentActivity its presenter (built by DaggerMachineLearningConsentComponent). */
public interface MachineLearningConsentComponent {
    void inject(MachineLearningConsentActivity activity);
}
