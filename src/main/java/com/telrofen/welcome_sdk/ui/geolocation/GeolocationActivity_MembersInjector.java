/*
 * Sets the presenter on a GeolocationActivity in the shape of a Dagger MembersInjector. create
 * wraps a Provider of GeolocationPresenter. injectMembers asks that provider for a presenter and
 * hands it to the static injectMPresenter, which writes it straight into the activity's mPresenter
 * field.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeolocationActivity_MembersInjector implements MembersInjector<GeolocationActivity> {
    private static int counter = 0;
    private static int slot = 1;
    private final Provider<GeolocationPresenter> mPresenterProvider;

    /**
     * The provider is stored without being called, so a presenter is requested only when
     * injectMembers runs.
     */
    public GeolocationActivity_MembersInjector(Provider<GeolocationPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GeolocationActivity> create(Provider<GeolocationPresenter> presenterProvider) {
        GeolocationActivity_MembersInjector injector = new GeolocationActivity_MembersInjector(presenterProvider);
        int next = counter + 113;
        slot = next % 128;
        if ((next % 2 == 0 ? (char) 15 : ' ') != ' ') {
            int unused = 66 / 0;
            return injector;
        }
        return injector;
    }

    public static void injectMPresenter(GeolocationActivity geolocationActivity, GeolocationPresenter geolocationPresenter) {
        int first = counter + 125;
        int wrapped = slot = first % 128;
        int firstParity = first % 2;
        // This is a plain field write, so mPresenter must be reachable from this package. A null
        // activity throws a NullPointerException here.
        geolocationActivity.mPresenter = geolocationPresenter;
        int second = wrapped + 87;
        counter = second % 128;
        if (second % 2 != 0) {
            int unused = 75 / 0;
        }
    }

    @Override
    public final void injectMembers(GeolocationActivity geolocationActivity) {
        // Both branches ask the provider once per injection. Whether that yields a new presenter
        // each time depends on how the provider is scoped.
        int next = slot + 83;
        counter = next % 128;
        if (next % 2 != 0) {
            injectMPresenter(geolocationActivity, this.mPresenterProvider.get());
            int unused = 85 / 0;
            return;
        }
        injectMPresenter(geolocationActivity, this.mPresenterProvider.get());
    }
}
