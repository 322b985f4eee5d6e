/*
 * Fills the presenter field of a BiometricConsentActivity using a Dagger Provider. injectMembers
 * asks presenterProvider for a presenter at the moment of injection and passes it to the static
 * injectPresenter, which writes it straight into the activity's field. Nothing is fetched or
 * stored when the injector is built; it only holds the provider.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BiometricConsentActivity_MembersInjector implements MembersInjector<BiometricConsentActivity> {
    private static int sequence = 1;
    private static int offset;

    /**
     * Queried once for each injectMembers call. Whether successive calls yield the same presenter
     * depends on how the provider is bound.
     */
    private final Provider<BiometricConsentPresenter> presenterProvider;

    public BiometricConsentActivity_MembersInjector(Provider<BiometricConsentPresenter> provider) {
        this.presenterProvider = provider;
    }

    /**
     * Only wraps the given provider in a new injector. The provider is not called here.
     */
    public static MembersInjector<BiometricConsentActivity> create(Provider<BiometricConsentPresenter> provider) {
        MembersInjector<BiometricConsentActivity> obj = new BiometricConsentActivity_MembersInjector(provider);
        int p = sequence + 13;
        offset = p % 128;
        int i = p % 2;
        return obj;
    }

    /**
     * Assigns directly to the activity's presenter field, so that field has to be accessible from
     * this package, which means it cannot be private.
     */
    public static void injectPresenter(BiometricConsentActivity biometricConsentActivity, BiometricConsentPresenter biometricConsentPresenter) {
        int p = sequence + 71;
        offset = p % 128;
        boolean even = true;
        if ((p % 2 != 0 ? (char) 17 : '9') == 17) {
            biometricConsentActivity.presenter = biometricConsentPresenter;
            throw null;
        }

        biometricConsentActivity.presenter = biometricConsentPresenter;
        int p2 = offset + 95;
        sequence = p2 % 128;
        if (p2 % 2 != 0) even = false;
        if (even) {
            int i = 44 / 0;
        }
    }

    /**
     * Resolves the presenter at injection time rather than at construction, so the activity gets
     * whatever instance the provider supplies at that moment.
     */
    @Override // xn.MembersInjector
    public final void injectMembers(BiometricConsentActivity biometricConsentActivity) {
        int p = sequence + 123;
        offset = p % 128;
        if ((p % 2 != 0 ? '4' : 'X') != 'X') {
            injectPresenter(biometricConsentActivity, this.presenterProvider.get());
            int i = 75 / 0;
        } else {
            injectPresenter(biometricConsentActivity, this.presenterProvider.get());
        }
    }
}
