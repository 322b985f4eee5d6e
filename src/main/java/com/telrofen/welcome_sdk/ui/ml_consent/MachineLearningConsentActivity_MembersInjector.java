package com.telrofen.welcome_sdk.ui.ml_consent;

import hq.a_2;

import xn.b_2;

public final class MachineLearningConsentActivity_MembersInjector implements b_2<MachineLearningConsentActivity> {
    private final a_2<MachineLearningConsentPresenter> presenterProvider;

    public MachineLearningConsentActivity_MembersInjector(a_2<MachineLearningConsentPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static b_2<MachineLearningConsentActivity> create(a_2<MachineLearningConsentPresenter> presenterProvider) {
        return new MachineLearningConsentActivity_MembersInjector(presenterProvider);
    }

    public static void injectPresenter(MachineLearningConsentActivity machineLearningConsentActivity, MachineLearningConsentPresenter machineLearningConsentPresenter) {
        // Writes the field directly, so presenter must stay visible from this package. A presenter
        // set earlier is overwritten.
        machineLearningConsentActivity.presenter = machineLearningConsentPresenter;
    }

    public void injectMembers(MachineLearningConsentActivity machineLearningConsentActivity) {
        // The presenter is fetched from presenterProvider each time injection runs, not when this
        // injector is constructed.
        injectPresenter(machineLearningConsentActivity, this.presenterProvider.get());
    }
}
