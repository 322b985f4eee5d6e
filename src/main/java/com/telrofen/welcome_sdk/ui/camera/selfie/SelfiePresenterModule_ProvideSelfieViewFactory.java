/*
 * Supplies the selfie view for dependency injection by asking the module for it on every get call,
 * with no caching here.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfiePresenterModule_ProvideSelfieViewFactory implements Provider {
    private final SelfiePresenterModule module;

    public SelfiePresenterModule_ProvideSelfieViewFactory(SelfiePresenterModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return provideView();
    }

    public final SelfieContract.View provideView() {
        return provideSelfieView(module);
    }

    public static SelfiePresenterModule_ProvideSelfieViewFactory create(SelfiePresenterModule module) {
        return new SelfiePresenterModule_ProvideSelfieViewFactory(module);
    }

    public static SelfieContract.View provideSelfieView(SelfiePresenterModule instance) {
        SelfieContract.View view = instance.provideSelfieView();
        // Throws NullPointerException if the module returned null, so callers of get never receive
        // a null view.
        Preconditions.checkNotNull(view);
        return view;
    }
}
