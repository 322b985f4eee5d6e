package com.telrofen.welcome_sdk.commons.modules;

/**
 * Factory for the logging interceptor. It needs only the module, and every get() calls
 * providesLoggingInterceptor again.
 */
public final class NetworkModule_ProvidesLoggingInterceptorFactory
        implements hq.a_2<os.a_2> {
    private final NetworkModule module;

    public NetworkModule_ProvidesLoggingInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public os.a_2 get() {
        return createInstance();
    }

    public static NetworkModule_ProvidesLoggingInterceptorFactory create(NetworkModule module) {
        return new NetworkModule_ProvidesLoggingInterceptorFactory(module);
    }

    public static os.a_2 providesLoggingInterceptor(NetworkModule instance) {
        os.a_2 loggingInterceptor = instance.providesLoggingInterceptor();
        b7.b_2.D(loggingInterceptor);
        return loggingInterceptor;
    }

    public os.a_2 createInstance() {
        return providesLoggingInterceptor(module);
    }
}
