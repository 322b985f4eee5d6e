/*
 * Supplies the VideoConferenceService through the Provider interface. create() wraps a module and
 * a Retrofit provider. get() goes through provideService(), which pulls a Retrofit and passes it
 * to the static providesVideoConferenceService. That static method has the module build the
 * service and checks it is non-null. Two static counters shared by all instances are stepped along
 * the way. Only create() writes flowOffset, and every other method derives flowCounter from
 * flowOffset, so flowOffset holds steady between create() calls.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory implements Provider {
    // Counters whose parity picks the branches taken below
    private static int flowCounter = 0;
    private static int flowOffset = 1;
    /**
     * Module asked for the service on each provideService call.
     */
    private final RetrofitRestApiModule module;
    /**
     * A Retrofit is requested from this provider on each provideService call rather than being
     * kept here.
     */
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> retrofitProvider) {
        try {
            this.module = retrofitRestApiModule;
            this.retrofitProvider = retrofitProvider;
        } catch (Throwable th3) {
            throw th3;
        }
    }

    public static RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory create(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> retrofitProvider) {
        boolean z;
        try {
            RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory retrofitRestApiModule_ProvidesVideoConferenceServiceFactory = new RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory(retrofitRestApiModule, retrofitProvider);
            // Worked case: with flowCounter at its initial 0, i is 111. That is odd, so z becomes
            // true and the new factory is returned. flowOffset is left at 111 for the methods
            // below.
            int i = flowCounter + 111;
            flowOffset = i % 128;
            int i2 = i % 2;
            if (i2 == 0) {
                z = false;
            } else {
                z = true;
            }
            if (z) {
                return retrofitRestApiModule_ProvidesVideoConferenceServiceFactory;
            }
            int i3 = 13 / 0;
            return retrofitRestApiModule_ProvidesVideoConferenceServiceFactory;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static VideoConferenceService providesVideoConferenceService(RetrofitRestApiModule retrofitRestApiModule, Retrofit retrofit) {
        boolean z;
        try {
            // With flowOffset at 111 after create, i is 174 and i2 is 0, so z stays false and the
            // checked service is returned.
            int i = flowOffset + 63;
            flowCounter = i % 128;
            int i2 = i % 2;
            VideoConferenceService providesVideoConferenceService = retrofitRestApiModule.providesVideoConferenceService(retrofit);
            // The module call and Preconditions.checkNotNullFromProvides both run before the parity decides the outcome.
            Preconditions.checkNotNullFromProvides(providesVideoConferenceService);
            if (i2 == 0) {
                z = false;
            } else {
                z = true;
            }
            if (z) {
                throw null;
            }
            return providesVideoConferenceService;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Object get() {
        boolean z;
        try {
            // With flowOffset at 111, i is 178, which is even, so the first branch is taken;
            // provideService does not change flowOffset.
            int i = flowOffset + 67;
            flowCounter = i % 128;
            VideoConferenceService provideService;
            if (!(i % 2 != 0)) {
                provideService = provideService();
            } else {
                provideService = provideService();
                int i3 = 20 / 0;
            }
            // Continuing the example, i2 is 111 + 93 = 204, which is even, so z is true and the
            // service is returned.
            int i2 = flowOffset + 93;
            flowCounter = i2 % 128;
            if (i2 % 2 == 0) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                return provideService;
            }
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final VideoConferenceService provideService() {
        try {
            // The counters are stepped before and after the service is built. The service itself
            // comes only from the module and the freshly fetched Retrofit.
            int i = flowOffset + 41;
            flowCounter = i % 128;
            int i2 = i % 2;
            VideoConferenceService providesVideoConferenceService = providesVideoConferenceService(this.module, this.retrofitProvider.get());
            try {
                int i3 = flowOffset + 101;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                return providesVideoConferenceService;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Throwable th2) {
            throw th2;
        }
    }
}
