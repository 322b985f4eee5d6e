/*
 * Supplies the DownloadProgressInterceptor, which the network module builds from a ProgressState
 * PublishSubject. The subject comes from a separate provider, so this factory depends on the bus
 * factory or on whatever provider is wired in its place. Each get resolves the subject, calls the
 * module method with it and checks that the result is not null.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

public final class NetworkModule_ProvidesDownloadProgressInterceptorFactory
        implements javax.inject.Provider<DownloadProgressInterceptor> {
    private final NetworkModule module;

    /**
     * Resolved on every createInstance call rather than at construction, so the subject is
     * obtained only when an interceptor is built.
     */
    private final javax.inject.Provider<io.reactivex.subjects.PublishSubject<ProgressState>> downloadProgressBusProvider;

    public NetworkModule_ProvidesDownloadProgressInterceptorFactory(
            NetworkModule module,
            javax.inject.Provider<io.reactivex.subjects.PublishSubject<ProgressState>> downloadProgressBusProvider) {
        this.module = module;
        this.downloadProgressBusProvider = downloadProgressBusProvider;
    }

    @Override
    public DownloadProgressInterceptor get() {
        return createInstance();
    }

    public static NetworkModule_ProvidesDownloadProgressInterceptorFactory create(
            NetworkModule module,
            javax.inject.Provider<io.reactivex.subjects.PublishSubject<ProgressState>> downloadProgressBusProvider) {
        return new NetworkModule_ProvidesDownloadProgressInterceptorFactory(module, downloadProgressBusProvider);
    }

    public static DownloadProgressInterceptor providesDownloadProgressInterceptor(
            NetworkModule instance, io.reactivex.subjects.PublishSubject<ProgressState> downloadProgressBus) {
        DownloadProgressInterceptor interceptor = instance.providesDownloadProgressInterceptor(
                downloadProgressBus);
        // Throws a NullPointerException if the module returns a null interceptor, so callers never
        // receive null.
        dagger.internal.Preconditions.checkNotNullFromProvides(interceptor);
        return interceptor;
    }

    public DownloadProgressInterceptor createInstance() {
        return providesDownloadProgressInterceptor(
                module, downloadProgressBusProvider.get());
    }
}
