/*
 * Exposes the SDK repository and the location services as one component, and supplies Default,
 * which wires them once in its constructor from a BaseComponent. The repository joins a remote
 * source, built from secure and unsecure Retrofit instances, with a local source over shared
 * preferences and the database. The getters only return the stored fields, so each call yields the
 * same instances.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.modules.GeolocationModule;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

/**
 * The repository of the SDK and the location services built on the base component.
 */
public interface IncodeWelcomeRepositoryComponent {
    IncodeWelcomeRepository getIncodeRepository();

    GeolocationManager getGeolocationManager();

    LocationFetcher getILocationFetcher();

    /**
     * Builds each dependency once, from the modules, the way the base component does.
     */
    final class Default implements IncodeWelcomeRepositoryComponent {
        private final IncodeWelcomeRepository incodeRepository;
        private final LocationFetcher locationFetcher;
        private final GeolocationManager geolocationManager;

        /**
         * Any exception from the base component or a module propagates out of the constructor, and
         * no component is created.
         */
        public Default(BaseComponent baseComponent, Application application, boolean enableLogging) {
            RetrofitRestApiModule restApiModule = new RetrofitRestApiModule();
            // Each Retrofit instance, secure and unsecure, is read twice and feeds two services,
            // onboarding and video conference; enableLogging reaches only the module that builds
            // the remote source.
            RemoteDataSource remoteDataSource = new IncodeWelcomeRepositoryModule(enableLogging).provideRemoteDataSource(
                    restApiModule.providesSmileToOnboardService(baseComponent.getRetrofitApi()),
                    restApiModule.providesVideoConferenceService(baseComponent.getRetrofitApi()),
                    restApiModule.providesSmileToOnboardServiceUnsecure(baseComponent.getRetrofitApiUnsecure()),
                    restApiModule.providesVideoConferenceServiceUnsecure(baseComponent.getRetrofitApiUnsecure()));
            LocalDataSource localDataSource = new LocalDataSource(application, baseComponent.getSharedPreferences(),
                    baseComponent.getDatabase());
            this.incodeRepository = new IncodeWelcomeRepository(localDataSource, remoteDataSource);
            GeolocationModule geolocationModule = new GeolocationModule();
            this.locationFetcher = geolocationModule.providesILocationFetcher(application);
            // Order matters: the manager takes the fetcher assigned on the line before, so both
            // getters hand out one shared fetcher.
            this.geolocationManager = geolocationModule.providesGeolocationManager(application, locationFetcher);
        }

        @Override
        public IncodeWelcomeRepository getIncodeRepository() {
            return incodeRepository;
        }

        @Override
        public GeolocationManager getGeolocationManager() {
            return geolocationManager;
        }

        @Override
        public LocationFetcher getILocationFetcher() {
            return locationFetcher;
        }
    }
}
