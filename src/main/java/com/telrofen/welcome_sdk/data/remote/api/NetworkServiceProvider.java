package com.telrofen.welcome_sdk.data.remote.api;

import okhttp3.logging.HttpLoggingInterceptor;

/** Builds the pieces the SDK's HTTP clients share. */
public final class NetworkServiceProvider {
    private NetworkServiceProvider() {
    }

    /**
     * Logs each request line and response status through Timber; headers and bodies carry
     * tokens and images, so they stay out of the log.
     */
    public static HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> timber.log.Timber.d(message));
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    /** The interceptor the SDK's API clients add when logging is on; same as createLoggingInterceptor. */
    public static HttpLoggingInterceptor createInterceptor() {
        return createLoggingInterceptor();
    }

    /** The service the coroutine data source was initialized with. */
    public static NetworkService getNetworkService() {
        return com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource.INSTANCE.getService();
    }
}
