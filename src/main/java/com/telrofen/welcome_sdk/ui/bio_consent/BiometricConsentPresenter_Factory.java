/*
 * Acts as a Dagger factory that builds a new BiometricConsentPresenter from a repository provider
 * and a view provider. get calls createPresenter, which fetches one value from each provider and
 * passes them to newInstance, where the constructor runs. A new presenter is built on every
 * request, and no instance is kept here. The static newInstance can also build a presenter
 * directly from values the caller already holds, bypassing both providers.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class BiometricConsentPresenter_Factory implements Provider {
    private static int offset = 1;
    private static int sequence;

    /**
     * Queried once for each presenter that createPresenter builds.
     */
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    /**
     * Supplies the view handed to each new presenter. Each build calls get on it once.
     */
    private final Provider<BiometricConsentContract.View> viewProvider;

    public BiometricConsentPresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<BiometricConsentContract.View> provider2) {
        this.incodeWelcomeRepositoryProvider = provider;
        this.viewProvider = provider2;
    }

    /**
     * Only stores the two providers. Neither provider is called until a presenter is requested.
     */
    public static BiometricConsentPresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<BiometricConsentContract.View> provider2) {
        BiometricConsentPresenter_Factory biometricConsentPresenter_Factory = new BiometricConsentPresenter_Factory(provider, provider2);
        int p = sequence + 77;
        offset = p % 128;
        int i = p % 2;
        return biometricConsentPresenter_Factory;
    }

    /**
     * Builds the presenter directly from ready values. The arguments are passed to the constructor
     * in the order (repository, view).
     */
    public static BiometricConsentPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, BiometricConsentContract.View view) {
        BiometricConsentPresenter biometricConsentPresenter = new BiometricConsentPresenter(incodeWelcomeRepository, view);
        int p = offset + 31;
        sequence = p % 128;
        int i = p % 2;
        return biometricConsentPresenter;
    }

    /**
     * Returns the new presenter as Object because the class implements the raw Provider type.
     */
    @Override // hq.Provider
    public final Object get() {
        int p = offset + 75;
        sequence = p % 128;
        int i = p % 2;

        BiometricConsentPresenter createPresenter = createPresenter();
        int p2 = sequence + 67;
        offset = p2 % 128;
        int i2 = p2 % 2;
        return createPresenter;
    }

    /**
     * Typed construction path behind get.
     */
    public final BiometricConsentPresenter createPresenter() {
        int p = offset + 79;
        sequence = p % 128;

        if (p % 2 == 0) {
            // Java evaluates arguments from left to right, so the repository provider is called
            // before the view provider. Any side effects of the two lookups happen in that order.
            BiometricConsentPresenter newInstance = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
            int p2 = offset + 65;
            sequence = p2 % 128;
            boolean even = true;
            if (p2 % 2 != 0) {
                even = false;
            }
            if (even) {
                return newInstance;
            }

            int i = 7 / 0;
            return newInstance;
        }

        newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        throw null;
    }
}
