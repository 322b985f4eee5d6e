/*
 * Fills the presenter field of an already created MachineLearningConsentActivity through Dagger's
 * MembersInjector. injectMembers takes one presenter from the stored provider and hands it to
 * injectPresenter, which writes the field directly.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MachineLearningConsentActivity_MembersInjector implements MembersInjector<MachineLearningConsentActivity> {
    private final Provider<MachineLearningConsentPresenter> presenterProvider;

    public MachineLearningConsentActivity_MembersInjector(Provider<MachineLearningConsentPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MachineLearningConsentActivity> create(Provider<MachineLearningConsentPresenter> presenterProvider) {
        return new MachineLearningConsentActivity_MembersInjector(presenterProvider);
    }

    /**
     * Assigns the activity's package-visible field with whatever presenter is passed, without
     * touching a provider, so code in this package can set the field without going through the
     * injector.
     */
    public static void injectPresenter(MachineLearningConsentActivity machineLearningConsentActivity, MachineLearningConsentPresenter machineLearningConsentPresenter) {
        machineLearningConsentActivity.presenter = machineLearningConsentPresenter;
    }

    /**
     * Each call gets a new value from presenterProvider, so calling it twice on one activity may
     * replace its presenter with a different object.
     */
    public void injectMembers(MachineLearningConsentActivity machineLearningConsentActivity) {
        injectPresenter(machineLearningConsentActivity, this.presenterProvider.get());
    }
}
