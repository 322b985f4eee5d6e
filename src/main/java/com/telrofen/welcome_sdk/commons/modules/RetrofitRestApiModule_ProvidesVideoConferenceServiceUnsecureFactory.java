/*
 * Supplies the unsecured VideoConferenceService through the Provider interface. get() calls
 * provideService(), which fetches a Retrofit and hands it to the static
 * providesVideoConferenceServiceUnsecure. That static method has the module build the service and
 * checks it is non-null. Unlike the sibling factories, each method here writes both static
 * counters in turn, so their values cycle across calls. From the starting state, one create() and
 * one get() leave flowOffset back at 1 and flowCounter at 28.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory implements Provider {
    // Counters whose parity picks the branches taken below
    private static int flowOffset = 1;
    private static int flowCounter = 0;
    /**
     * Module used for every service build; set once in the constructor.
     */
    private final RetrofitRestApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> retrofitProvider) {
        try {
            this.module = retrofitRestApiModule;
            this.retrofitProvider = retrofitProvider;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    public static RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory create(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> retrofitProvider) {
        try {
            RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory retrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory = new RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory(retrofitRestApiModule, retrofitProvider);
            // create has no parity branch: with flowCounter at 0, flowOffset becomes 39 and the
            // factory is always returned.
            int i = flowCounter + 39;
            flowOffset = i % 128;
            int i2 = i % 2;
            return retrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static VideoConferenceService providesVideoConferenceServiceUnsecure(RetrofitRestApiModule retrofitRestApiModule, Retrofit retrofit) {
        boolean z;
        try {
            // z is fixed here but only acted on after the module call and Preconditions.checkNotNullFromProvides, so those
            // two always run first.
            int i = flowCounter + 61;
            flowOffset = i % 128;
            if (i % 2 != 0) {
                z = false;
            } else {
                z = true;
            }
            VideoConferenceService providesVideoConferenceServiceUnsecure = retrofitRestApiModule.providesVideoConferenceServiceUnsecure(retrofit);
            Preconditions.checkNotNullFromProvides(providesVideoConferenceServiceUnsecure);
            if (z) {
                int i2 = 30 / 0;
            }
            return providesVideoConferenceServiceUnsecure;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Object get() {
        try {
            // First get after create: flowOffset 39 plus 13 gives flowCounter 52.
            int i = flowOffset + 13;
            flowCounter = i % 128;
            int i2 = i % 2;
            VideoConferenceService provideService = provideService();
            // Continuing the example, flowCounter is 28 on return from provideService, so
            // flowOffset becomes 129 % 128 = 1, its starting value.
            int i3 = flowCounter + 101;
            flowOffset = i3 % 128;
            int i4 = i3 % 2;
            return provideService;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final VideoConferenceService provideService() {
        boolean z;
        try {
            // With flowCounter at 52, i is 95. That is odd, so z is true, the else branch builds
            // the service, and flowOffset is set to 95 before the static helper overwrites it.
            int i = flowCounter + 43;
            flowOffset = i % 128;
            if (!(i % 2 == 0)) {
                z = true;
            } else {
                z = false;
            }
            VideoConferenceService providesVideoConferenceServiceUnsecure;
            if (!z) {
                providesVideoConferenceServiceUnsecure = providesVideoConferenceServiceUnsecure(this.module, this.retrofitProvider.get());
                try {
                    int i2 = 82 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                providesVideoConferenceServiceUnsecure = providesVideoConferenceServiceUnsecure(this.module, this.retrofitProvider.get());
            }
            try {
                // flowOffset is 113 here after the helper, so flowCounter becomes 156 % 128 = 28.
                int i3 = flowOffset + 43;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                return providesVideoConferenceServiceUnsecure;
            } catch (Throwable th2) {
                throw th2;
            }
        } catch (Throwable th3) {
            throw th3;
        }
    }
}
