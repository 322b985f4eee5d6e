/*
 * Builds GeolocationPresenter instances following Dagger's factory layout, from two providers: one
 * for the IncodeWelcomeRepository and one for the geolocation view. get calls createPresenter,
 * which pulls a value from each provider and passes both to the static newInstance, where the
 * presenter constructor runs. No presenter is cached, so every get call queries both providers and
 * constructs a new presenter.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class GeolocationPresenter_Factory implements Provider {
    private static int counter = 0;
    private static int slot = 1;
    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
    private final Provider<GeolocationContract.View> viewProvider;

    /**
     * Both providers are stored without being called, so the repository and the view are resolved
     * at get time rather than when the factory is built.
     */
    public GeolocationPresenter_Factory(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider, Provider<GeolocationContract.View> viewProvider) {
        this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    public static GeolocationPresenter_Factory create(Provider<IncodeWelcomeRepository> repositoryProvider, Provider<GeolocationContract.View> viewProvider) {
        GeolocationPresenter_Factory factory = new GeolocationPresenter_Factory(repositoryProvider, viewProvider);
        int next = counter + 119;
        slot = next % 128;
        int parity = next % 2;
        return factory;
    }

    /**
     * Builds a presenter directly from values that are already resolved. It passes the repository
     * and the view straight to the constructor, with no providers involved.
     */
    public static GeolocationPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, GeolocationContract.View view) {
        GeolocationPresenter geolocationPresenter = new GeolocationPresenter(incodeWelcomeRepository, view);
        int next = counter + 27;
        slot = next % 128;
        if (next % 2 != 0) {
            return geolocationPresenter;
        }
        throw null;
    }

    @Override
    public final Object get() {
        int first = slot + 1;
        counter = first % 128;
        if (first % 2 == 0) {
            GeolocationPresenter presenter = createPresenter();
            int second = counter + 121;
            slot = second % 128;
            if (second % 2 != 0) {
                return presenter;
            }
            throw null;
        }
        createPresenter();
        throw null;
    }

    public final GeolocationPresenter createPresenter() {
        int first = counter + 41;
        slot = first % 128;
        if (first % 2 != 0) {
            // Java evaluates arguments left to right, so the repository provider is called before
            // the view provider. If the first call throws, the view provider is never asked.
            GeolocationPresenter presenter = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
            int second = counter + 57;
            slot = second % 128;
            if (second % 2 != 0) {
                return presenter;
            }
            int unused = 8 / 0;
            return presenter;
        }
        newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        throw null;
    }
}
