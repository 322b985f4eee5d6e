package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.ProgressState;

/**
 * Factory for the download progress bus. It needs no dependencies beyond the module, and each
 * get() calls providesDownloadProgressBus again.
 */
public final class NetworkModule_ProvidesDownloadProgressBusFactory
        implements hq.a_2<ap.b_2<ProgressState>> {
    private final NetworkModule module;

    public NetworkModule_ProvidesDownloadProgressBusFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public ap.b_2<ProgressState> get() {
        return createInstance();
    }

    public static NetworkModule_ProvidesDownloadProgressBusFactory create(NetworkModule module) {
        return new NetworkModule_ProvidesDownloadProgressBusFactory(module);
    }

    public static ap.b_2<ProgressState> providesDownloadProgressBus(NetworkModule instance) {
        ap.b_2<ProgressState> downloadProgressBus = instance.providesDownloadProgressBus();
        b7.b_2.D(downloadProgressBus);
        return downloadProgressBus;
    }

    public ap.b_2<ProgressState> createInstance() {
        return providesDownloadProgressBus(module);
    }
}
