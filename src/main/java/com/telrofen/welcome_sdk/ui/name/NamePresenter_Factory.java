/*
 * Builds NamePresenter instances from two providers, one for the IncodeWelcomeRepository and one
 * for the NameContract.View. get delegates to get_2, which fetches a repository and then a view on
 * each call and passes them to newInstance. newInstance is the one place in this factory that
 * calls the NamePresenter constructor. No instance is stored, so a successful get builds a new
 * presenter.
 */
package com.telrofen.welcome_sdk.ui.name;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class NamePresenter_Factory implements Provider {
    private static int sequence = 0;

    private static int guard = 1;
    /**
     * Both providers are queried on every get_2, repository first because Java evaluates arguments
     * left to right; if the repository provider throws, the view is never requested.
     */
    private final Provider<IncodeWelcomeRepository> repositoryProvider;
    private final Provider<NameContract.View> viewProvider;

    public NamePresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<NameContract.View> provider2) {
        this.repositoryProvider = provider;
        this.viewProvider = provider2;
    }

    public static NamePresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<NameContract.View> provider2) {
        NamePresenter_Factory namePresenter_Factory = new NamePresenter_Factory(provider, provider2);
        int i11 = guard + 121;
        sequence = i11 % 128;
        int i12 = i11 % 2;
        return namePresenter_Factory;
    }

    /**
     * Static, so code that already holds a repository and a view can build a presenter without
     * creating a factory.
     */
    public static NamePresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, NameContract.View view) {
        NamePresenter namePresenter = new NamePresenter(incodeWelcomeRepository, view);
        int blurAmount = guard + 85;
        sequence = blurAmount % 128;
        if (!(blurAmount % 2 == 0)) {
            int i11 = 11 / 0;
            return namePresenter;
        }
        return namePresenter;
    }

    @Override // inject.Provider
    public final Object get() {
        int i11 = guard + 83;
        sequence = i11 % 128;
        int i12 = i11 % 2;
        if (i12 != 0) {
            get_2();
            throw null;
        }
        NamePresenter namePresenter = get_2();
        int i14 = guard + 105;
        sequence = i14 % 128;
        int i15 = i14 % 2;
        return namePresenter;
    }

    public final NamePresenter get_2() {
        int i11 = guard + 11;
        sequence = i11 % 128;
        int i12 = i11 % 2;
        if (i12 != 0) {
            newInstance(this.repositoryProvider.get(), this.viewProvider.get());
            throw null;
        }
        NamePresenter namePresenter = newInstance(this.repositoryProvider.get(), this.viewProvider.get());
        int i13 = sequence + 87;
        guard = i13 % 128;
        int i14 = i13 % 2;
        return namePresenter;
    }
}
