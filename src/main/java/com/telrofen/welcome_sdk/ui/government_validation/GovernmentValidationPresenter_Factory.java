/*
 * Builds a GovernmentValidationPresenter for Dagger from two providers, one for the repository and
 * one for the view. get delegates to getPresenter, which pulls one value from each provider and
 * hands both to newInstance, which calls the presenter constructor. The factory holds only the two
 * providers. Its static counters are shared across instances and kept in 0..127.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import javax.inject.Provider;

public final class GovernmentValidationPresenter_Factory implements Provider {
    // State for the opaque branch checks below.
    private static int branchState = 0;
    private static int branchCounter = 1;
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final Provider<GovernmentValidationContract.View> viewProvider;

    public GovernmentValidationPresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<GovernmentValidationContract.View> provider2) {
        this.incodeWelcomeRepositoryProvider = provider;
        this.viewProvider = provider2;
    }

    public static GovernmentValidationPresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<GovernmentValidationContract.View> provider2) {
        GovernmentValidationPresenter_Factory governmentValidationPresenter_Factory = new GovernmentValidationPresenter_Factory(provider, provider2);
        int i = branchState + 59;
        branchCounter = i % 128;
        int i2 = i % 2;
        return governmentValidationPresenter_Factory;
    }

    /**
     * Takes already-resolved dependencies, so code that holds a repository and a view can build a
     * presenter without any providers.
     */
    public static GovernmentValidationPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, GovernmentValidationContract.View view) {
        GovernmentValidationPresenter governmentValidationPresenter = new GovernmentValidationPresenter(incodeWelcomeRepository, view);
        // From branchCounter 1, i is 60 and branchState becomes 60, so the even sum takes the
        // plain return at the end.
        int i = branchCounter + 59;
        branchState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i2 = 68 / 0;
                return governmentValidationPresenter;
            } catch (Throwable th) {
                throw th;
            }
        }
        return governmentValidationPresenter;
    }

    @Override // hq.Provider
    public final Object get() {
        int i = branchState + 111;
        branchCounter = i % 128;
        // From branchState 0, i is 111 and branchCounter becomes 111, so the odd sum yields 0 and
        // getPresenter's result is returned directly.
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            return getPresenter();
        }
        getPresenter();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final GovernmentValidationPresenter getPresenter() {
        int i = branchState + 103;
        branchCounter = i % 128;
        int i2 = i % 2;
        // Each call fetches both dependencies again, repository first, and builds a separate
        // presenter; the factory caches nothing between calls.
        GovernmentValidationPresenter newInstance = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        int i3 = branchCounter + 21;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return newInstance;
    }
}
