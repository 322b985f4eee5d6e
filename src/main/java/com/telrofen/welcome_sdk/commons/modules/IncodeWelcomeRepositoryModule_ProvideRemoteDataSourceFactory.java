/*
 * Supplies a RemoteDataSource on demand by pulling the four service dependencies from their
 * providers and passing them, with the module instance, to the module's provider method. Both get
 * and createInstance go through the static provideRemoteDataSource, which callers that already
 * hold the services can also use directly. Nothing is cached here: each get asks every provider
 * again and calls the module method again, so any reuse must come from the providers or the scope
 * around this factory.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

public final class IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory
        implements javax.inject.Provider<RemoteDataSource> {
    /**
     * Holds the logging flag that ends up in each data source built here.
     */
    private final IncodeWelcomeRepositoryModule module;

    private final javax.inject.Provider<SmileToOnboardService> smileToOnboardServiceProvider;

    private final javax.inject.Provider<VideoConferenceService> videoConferenceServiceProvider;

    /**
     * Same service type as the first provider; the two differ only in which constructor slot they
     * fill.
     */
    private final javax.inject.Provider<SmileToOnboardService> smileToOnboardServiceUnsecuredProvider;

    private final javax.inject.Provider<VideoConferenceService> videoConferenceServiceUnsecuredProvider;

    public IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory(
            IncodeWelcomeRepositoryModule module,
            javax.inject.Provider<SmileToOnboardService> smileToOnboardServiceProvider,
            javax.inject.Provider<VideoConferenceService> videoConferenceServiceProvider,
            javax.inject.Provider<SmileToOnboardService> smileToOnboardServiceUnsecuredProvider,
            javax.inject.Provider<VideoConferenceService> videoConferenceServiceUnsecuredProvider) {
        this.module = module;
        this.smileToOnboardServiceProvider = smileToOnboardServiceProvider;
        this.videoConferenceServiceProvider = videoConferenceServiceProvider;
        this.smileToOnboardServiceUnsecuredProvider = smileToOnboardServiceUnsecuredProvider;
        this.videoConferenceServiceUnsecuredProvider = videoConferenceServiceUnsecuredProvider;
    }

    @Override
    public RemoteDataSource get() {
        return createInstance();
    }

    /**
     * Static entry point equivalent to the constructor; it does no checks on its arguments.
     */
    public static IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory create(
            IncodeWelcomeRepositoryModule module,
            javax.inject.Provider<SmileToOnboardService> smileToOnboardServiceProvider,
            javax.inject.Provider<VideoConferenceService> videoConferenceServiceProvider,
            javax.inject.Provider<SmileToOnboardService> smileToOnboardServiceUnsecuredProvider,
            javax.inject.Provider<VideoConferenceService> videoConferenceServiceUnsecuredProvider) {
        return new IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory(
                module,
                smileToOnboardServiceProvider,
                videoConferenceServiceProvider,
                smileToOnboardServiceUnsecuredProvider,
                videoConferenceServiceUnsecuredProvider);
    }

    public static RemoteDataSource provideRemoteDataSource(
            IncodeWelcomeRepositoryModule instance,
            SmileToOnboardService smileToOnboardService,
            VideoConferenceService videoConferenceService,
            SmileToOnboardService smileToOnboardServiceUnsecured,
            VideoConferenceService videoConferenceServiceUnsecured) {
        RemoteDataSource remoteDataSource = instance.provideRemoteDataSource(
                smileToOnboardService,
                videoConferenceService,
                smileToOnboardServiceUnsecured,
                videoConferenceServiceUnsecured);
        // Throws a NullPointerException if the module method returned null, so callers never
        // receive a null data source.
        dagger.internal.Preconditions.checkNotNullFromProvides(remoteDataSource);
        return remoteDataSource;
    }

    public RemoteDataSource createInstance() {
        // Java evaluates arguments left to right, so the providers are asked in this order:
        // secured onboarding service, secured video service, then the two unsecured ones. A
        // provider that throws stops the build before the later providers run.
        return provideRemoteDataSource(
                module,
                smileToOnboardServiceProvider.get(),
                videoConferenceServiceProvider.get(),
                smileToOnboardServiceUnsecuredProvider.get(),
                videoConferenceServiceUnsecuredProvider.get());
    }
}
