/*
 * Builds user-consent presenters for the dependency graph from two providers, one for the
 * repository and one for the consent view. get calls createPresenter, which reads both providers
 * and passes the values to newInstance, which calls the presenter's constructor. The factory keeps
 * no presenter, so each get builds a new one.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class UserConsentPresenter_Factory implements Provider {
    // Obfuscation counters; their parity selects the branches below.
    private static int branchState = 0;
    private static int branchCounter = 1;
    /**
     * Queried once per presenter built; the same holds for the view provider below.
     */
    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
    private final Provider<UserConsentContract.View> viewProvider;

    public UserConsentPresenter_Factory(Provider<IncodeWelcomeRepository> repositoryProvider, Provider<UserConsentContract.View> viewProvider) {
        this.mIncodeWelcomeRepositoryProvider = repositoryProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Only stores the two providers; neither is read until get or createPresenter runs.
     */
    public static UserConsentPresenter_Factory create(Provider<IncodeWelcomeRepository> repositoryProvider, Provider<UserConsentContract.View> viewProvider) {
        UserConsentPresenter_Factory userConsentPresenter_Factory = new UserConsentPresenter_Factory(repositoryProvider, viewProvider);
        int i = branchCounter + 41;
        branchState = i % 128;
        if (i % 2 != 0) {
            try {
                int i2 = 50 / 0;
                return userConsentPresenter_Factory;
            } catch (Throwable th) {
                throw th;
            }
        }
        return userConsentPresenter_Factory;
    }

    /**
     * Static so a presenter can be built from already-resolved values without going through the
     * providers.
     */
    public static UserConsentPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, UserConsentContract.View view) {
        UserConsentPresenter userConsentPresenter = new UserConsentPresenter(incodeWelcomeRepository, view);
        int i = branchCounter + 69;
        branchState = i % 128;
        if (i % 2 == 0) {
            return userConsentPresenter;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Object get() {
        int i = branchState + 35;
        branchCounter = i % 128;
        int i2 = i % 2;
        // get returns Object because the class implements Provider without a type argument; the
        // value is always the presenter built by createPresenter.
        UserConsentPresenter createPresenter = createPresenter();
        int i3 = branchState + 105;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        return createPresenter;
    }

    public final UserConsentPresenter createPresenter() {
        int i = branchState + 57;
        branchCounter = i % 128;
        int i2 = i % 2;
        // Java evaluates arguments left to right, so the repository provider is read before the
        // view provider on every call.
        UserConsentPresenter newInstance = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        int i3 = branchCounter + 3;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return newInstance;
    }
}
