/*
 * Supplies the MachineLearningConsentContract.View that MachineLearningConsentPresenterModule
 * provides, as a javax.inject Provider. get delegates to the static
 * provideMachineLearningConsentView, which asks the module for the view and checks it is not null
 * before returning it.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory implements Provider {
    private final MachineLearningConsentPresenterModule module;

    public MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory(MachineLearningConsentPresenterModule machineLearningConsentPresenterModule) {
        this.module = machineLearningConsentPresenterModule;
    }

    public static MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory create(MachineLearningConsentPresenterModule machineLearningConsentPresenterModule) {
        return new MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory(machineLearningConsentPresenterModule);
    }

    /**
     * The static form lets callers use the module without a factory object. If the module returns
     * null, checkNotNullFromProvides throws, so a null view never reaches the presenter.
     */
    public static MachineLearningConsentContract.View provideMachineLearningConsentView(MachineLearningConsentPresenterModule machineLearningConsentPresenterModule) {
        MachineLearningConsentContract.View view = machineLearningConsentPresenterModule.provideMachineLearningConsentView();
        // The module's view passes through Preconditions.checkNotNullFromProvides before it is
        // handed out.
        Preconditions.checkNotNullFromProvides(view);
        return view;
    }

    /**
     * Nothing is cached, so every get asks the module again, and the module decides whether the
     * same view comes back.
     */
    @Override
    public MachineLearningConsentContract.View get() {
        return provideMachineLearningConsentView(this.module);
    }
}
