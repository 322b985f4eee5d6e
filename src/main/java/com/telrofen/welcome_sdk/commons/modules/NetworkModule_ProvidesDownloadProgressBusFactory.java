/*
 * Supplies the RxJava PublishSubject that carries download ProgressState values, taken from the
 * network module. The factory needs only the module. Each get goes through createInstance and the
 * static providesDownloadProgressBus, which throws a NullPointerException if the module returns
 * null.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.ProgressState;

public final class NetworkModule_ProvidesDownloadProgressBusFactory
        implements javax.inject.Provider<io.reactivex.subjects.PublishSubject<ProgressState>> {
    private final NetworkModule module;

    public NetworkModule_ProvidesDownloadProgressBusFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<ProgressState> get() {
        return createInstance();
    }

    public static NetworkModule_ProvidesDownloadProgressBusFactory create(NetworkModule module) {
        return new NetworkModule_ProvidesDownloadProgressBusFactory(module);
    }

    public static io.reactivex.subjects.PublishSubject<ProgressState> providesDownloadProgressBus(NetworkModule instance) {
        io.reactivex.subjects.PublishSubject<ProgressState> downloadProgressBus = instance.providesDownloadProgressBus();
        dagger.internal.Preconditions.checkNotNullFromProvides(downloadProgressBus);
        return downloadProgressBus;
    }

    public io.reactivex.subjects.PublishSubject<ProgressState> createInstance() {
        // The module method runs on every call, so whether all users share one subject depends on
        // that method or on the scope around this factory.
        return providesDownloadProgressBus(module);
    }
}
