package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;

/**
 * Each get builds a new repository. Nothing here caches, so sharing one instance is the caller's
 * concern.
 */
public final class IncodeWelcomeRepository_Factory implements hq.a_2 {
    private final hq.a_2<LocalDataSource> localDataSourceProvider;
    private final hq.a_2<RemoteDataSource> remoteDataSourceProvider;

    public IncodeWelcomeRepository_Factory(hq.a_2<LocalDataSource> localProvider, hq.a_2<RemoteDataSource> remoteProvider) {
        this.localDataSourceProvider = localProvider;
        this.remoteDataSourceProvider = remoteProvider;
    }

    @Override // hq.a_2
    public final Object get() {
        return createRepository();
    }

    public IncodeWelcomeRepository createRepository() {
        // Both providers are queried on every call, local first, then remote.
        return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
    }

    public static IncodeWelcomeRepository_Factory create(hq.a_2<LocalDataSource> localProvider, hq.a_2<RemoteDataSource> remoteProvider) {
        IncodeWelcomeRepository_Factory instance = new IncodeWelcomeRepository_Factory(localProvider, remoteProvider);
        return instance;
    }

    /**
     * Builds straight from the given sources without going through any provider.
     */
    public static IncodeWelcomeRepository newInstance(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        IncodeWelcomeRepository instance = new IncodeWelcomeRepository(localDataSource, remoteDataSource);
        return instance;
    }
}
