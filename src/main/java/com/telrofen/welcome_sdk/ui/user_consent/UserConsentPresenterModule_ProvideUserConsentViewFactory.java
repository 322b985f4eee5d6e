/*
 * Adapts the module's view provider method to a Provider for the dependency graph. get calls
 * provideView, which passes the stored module to the static provideUserConsentView. That method
 * asks the module for its view and checks it is not null before returning it. The module is fixed
 * when the factory is built, and the factory itself keeps no other state.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserConsentPresenterModule_ProvideUserConsentViewFactory implements Provider {
    // Obfuscation counters; their parity selects the branches below.
    private static int branchState = 1;
    private static int branchCounter = 0;
    /**
     * The module whose view this factory returns; it is set once, so every get call reads from the
     * same module.
     */
    private final UserConsentPresenterModule module;

    public UserConsentPresenterModule_ProvideUserConsentViewFactory(UserConsentPresenterModule userConsentPresenterModule) {
        this.module = userConsentPresenterModule;
    }

    /**
     * Only wraps the module; the module is not asked for its view until get or provideView runs.
     */
    public static UserConsentPresenterModule_ProvideUserConsentViewFactory create(UserConsentPresenterModule userConsentPresenterModule) {
        UserConsentPresenterModule_ProvideUserConsentViewFactory userConsentPresenterModule_ProvideUserConsentViewFactory = new UserConsentPresenterModule_ProvideUserConsentViewFactory(userConsentPresenterModule);
        int i = branchState + 25;
        branchCounter = i % 128;
        int i2 = i % 2;
        return userConsentPresenterModule_ProvideUserConsentViewFactory;
    }

    /**
     * Static so callers can get the view from a module without building a factory instance.
     */
    public static UserConsentContract.View provideUserConsentView(UserConsentPresenterModule userConsentPresenterModule) {
        int i = branchCounter + 117;
        branchState = i % 128;
        boolean z = i % 2 != 0;
        UserConsentContract.View provideUserConsentView = userConsentPresenterModule.provideUserConsentView();
        // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns
        // null, so a null view fails here rather than later in a consumer.
        Preconditions.checkNotNullFromProvides(provideUserConsentView);
        if (z) {
            int i2 = branchState + 7;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
            return provideUserConsentView;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Provider is implemented without a type argument, so this returns Object. The value is the same
     * view that provideView yields.
     */
    @Override
    public final Object get() {
        int i = branchCounter + 59;
        branchState = i % 128;
        int i2 = i % 2;
        UserConsentContract.View provideView = provideView();
        int i3 = branchState + 85;
        branchCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return provideView;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Delegates to the static method with this factory's module, so both entry points run the same
     * null check.
     */
    public final UserConsentContract.View provideView() {
        int i = branchState + 109;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            return provideUserConsentView(this.module);
        }
        provideUserConsentView(this.module);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
