/*
 * Supplies the unsecured SmileToOnboardService through the Provider interface. create() builds a
 * factory that holds the module and a Retrofit provider. get() calls provideService(), which
 * fetches a Retrofit and passes it to the static providesSmileToOnboardServiceUnsecure. That
 * static method asks the module for the service and checks that it is non-null. Each method except
 * the constructor also updates two static counters shared by all instances: a constant is added to
 * one counter and the sum modulo 128 is stored in the other.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory implements Provider {
    // Counters whose parity picks the branches taken below
    private static int flowCounter = 0;
    private static int flowOffset = 1;
    /**
     * Module whose providesSmileToOnboardServiceUnsecure builds the service; kept for the
     * factory's lifetime.
     */
    private final RetrofitRestApiModule module;
    /**
     * Asked for a Retrofit on each provideService call; nothing is cached in this class.
     */
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> retrofitProvider) {
        try {
            this.module = retrofitRestApiModule;
            this.retrofitProvider = retrofitProvider;
        } catch (Throwable th3) {
            throw th3;
        }
    }

    public static RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory create(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> retrofitProvider) {
        try {
            RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory retrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory = new RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory(retrofitRestApiModule, retrofitProvider);
            // Worked case: if flowOffset still holds its initial 1, i is 100, flowCounter becomes
            // 100, and the even check returns the new factory.
            int i = flowOffset + 99;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                return retrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory;
            }
            int i2 = 99 / 0;
            return retrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Static, so callers that already hold a module and a Retrofit can build the service without a
     * factory instance.
     */
    public static SmileToOnboardService providesSmileToOnboardServiceUnsecure(RetrofitRestApiModule retrofitRestApiModule, Retrofit retrofit) {
        try {
            int i = flowCounter + 43;
            flowOffset = i % 128;
            int i2 = i % 2;
            SmileToOnboardService providesSmileToOnboardServiceUnsecure = retrofitRestApiModule.providesSmileToOnboardServiceUnsecure(retrofit);
            // The module's result goes through Preconditions.checkNotNullFromProvides before any branch can return it.
            Preconditions.checkNotNullFromProvides(providesSmileToOnboardServiceUnsecure);
            try {
                int i3 = flowCounter + 113;
                flowOffset = i3 % 128;
                // Continuing the example, with flowCounter at 100, i3 is 213, which is odd, so the
                // checked service is returned.
                if (i3 % 2 != 0) {
                    return providesSmileToOnboardServiceUnsecure;
                }
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * The object returned is exactly the one provideService produced; the counter steps around
     * that call change only the shared static state seen by later calls.
     */
    @Override
    public final Object get() {
        try {
            int i = flowCounter + 65;
            flowOffset = i % 128;
            int i2 = i % 2;
            SmileToOnboardService provideService = provideService();
            int i3 = flowOffset + 119;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            return provideService;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final SmileToOnboardService provideService() {
        try {
            // The Retrofit is taken from the provider before the static helper runs, so a failure
            // inside the provider surfaces here, before the module is asked for anything.
            int i = flowOffset + 61;
            flowCounter = i % 128;
            int i2 = i % 2;
            SmileToOnboardService providesSmileToOnboardServiceUnsecure = providesSmileToOnboardServiceUnsecure(this.module, this.retrofitProvider.get());
            try {
                int i3 = flowCounter + 91;
                flowOffset = i3 % 128;
                int i4 = i3 % 2;
                return providesSmileToOnboardServiceUnsecure;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Throwable th2) {
            throw th2;
        }
    }
}
