/*
 * Acts as a Dagger Provider for the BiometricConsentContract.View that a
 * BiometricConsentPresenterModule supplies. get calls getView, which passes the stored module to
 * the static provideBiometricConsentView. That method asks the module for the view and rejects a
 * null result. Because nothing is cached here, each get calls the module method again, and it is
 * the module that decides whether the same view comes back each time.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory implements Provider {
    private static int lastIndex;
    private static int offset = 1;

    /**
     * Source of the view. It is set once in the constructor and then read on every request.
     */
    private final BiometricConsentPresenterModule module;

    public BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory(BiometricConsentPresenterModule biometricConsentPresenterModule) {
        this.module = biometricConsentPresenterModule;
    }

    /**
     * Wraps the given module in a new provider. The module is not called until get or getView
     * runs.
     */
    public static BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory create(BiometricConsentPresenterModule biometricConsentPresenterModule) {
        BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory provideBiometricConsentViewFactory = new BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory(biometricConsentPresenterModule);
        int p = offset + 109;
        lastIndex = p % 128;
        boolean even = true;
        if (p % 2 != 0) {
            even = false;
        }

        if (even) {
            return provideBiometricConsentViewFactory;
        }

        int i = 99 / 0;
        return provideBiometricConsentViewFactory;
    }

    /**
     * The static entry point, usable without a factory instance. It returns exactly what the
     * module's provideBiometricConsentView returns once the null check has passed.
     */
    public static BiometricConsentContract.View provideBiometricConsentView(BiometricConsentPresenterModule biometricConsentPresenterModule) {
        int p = offset + 29;
        lastIndex = p % 128;
        int i = p % 2;
        BiometricConsentContract.View result = biometricConsentPresenterModule.provideBiometricConsentView();
        // Dagger's checkNotNullFromProvides throws NullPointerException when the module returns
        // null, so a null view never reaches an injection site.
        Preconditions.checkNotNullFromProvides(result);
        int p2 = offset + 3;
        lastIndex = p2 % 128;
        boolean even = true;
        if (p2 % 2 != 0) {
            even = false;
        }
        if (even) {
            return result;
        }

        throw null;
    }

    /**
     * Returns the view as Object because this class implements the raw Provider type. Callers have
     * to cast the result to BiometricConsentContract.View.
     */
    @Override // hq.Provider
    public final Object get() {
        int p = offset + 35;
        lastIndex = p % 128;
        int i = p % 2;
        BiometricConsentContract.View result = getView();
        int p2 = lastIndex + 89;
        offset = p2 % 128;
        boolean odd = true;
        if (p2 % 2 == 0) {
            odd = false;
        }
        if (odd) {
            return result;
        }

        int i2 = 69 / 0;
        return result;
    }

    /**
     * Typed form of get. It delegates to the static method using this factory's module.
     */
    public final BiometricConsentContract.View getView() {
        int p = lastIndex + 91;
        offset = p % 128;
        int i = p % 2;
        BiometricConsentContract.View biometricConsentView = provideBiometricConsentView(this.module);
        int p2 = lastIndex + 25;
        offset = p2 % 128;
        int i2 = p2 % 2;
        return biometricConsentView;
    }
}
