/*
 * Supplies an OkHttp HttpLoggingInterceptor from the network module and needs no other
 * dependencies. get calls createInstance, which calls the static providesLoggingInterceptor; that
 * method invokes the module and throws a NullPointerException on a null result.
 */
package com.telrofen.welcome_sdk.commons.modules;

public final class NetworkModule_ProvidesLoggingInterceptorFactory
        implements javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> {
    private final NetworkModule module;

    public NetworkModule_ProvidesLoggingInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public okhttp3.logging.HttpLoggingInterceptor get() {
        return createInstance();
    }

    public static NetworkModule_ProvidesLoggingInterceptorFactory create(NetworkModule module) {
        return new NetworkModule_ProvidesLoggingInterceptorFactory(module);
    }

    public static okhttp3.logging.HttpLoggingInterceptor providesLoggingInterceptor(NetworkModule instance) {
        // The module method sets the logging level and any other setup; this factory adds only the
        // null check.
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = instance.providesLoggingInterceptor();
        dagger.internal.Preconditions.checkNotNullFromProvides(loggingInterceptor);
        return loggingInterceptor;
    }

    public okhttp3.logging.HttpLoggingInterceptor createInstance() {
        return providesLoggingInterceptor(module);
    }
}
