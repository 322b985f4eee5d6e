/*
 * Builds IncodeWelcomeRepository instances from two injected providers, one for the local and one
 * for the remote data source. get and createRepository pull from both providers on every call and
 * construct a new repository, while newInstance takes the data sources directly.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import javax.inject.Provider;

public final class IncodeWelcomeRepository_Factory implements Provider {
    private final Provider<LocalDataSource> localDataSourceProvider;
    private final Provider<RemoteDataSource> remoteDataSourceProvider;

    public IncodeWelcomeRepository_Factory(Provider<LocalDataSource> localProvider, Provider<RemoteDataSource> remoteProvider) {
        this.localDataSourceProvider = localProvider;
        this.remoteDataSourceProvider = remoteProvider;
    }

    @Override // Provider
    public final Object get() {
        // The raw Provider type makes get return Object; createRepository gives the same result
        // typed.
        return createRepository();
    }

    public IncodeWelcomeRepository createRepository() {
        // Arguments are evaluated left to right, so the local provider is always asked before the
        // remote one.
        return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
    }

    public static IncodeWelcomeRepository_Factory create(Provider<LocalDataSource> localProvider, Provider<RemoteDataSource> remoteProvider) {
        IncodeWelcomeRepository_Factory instance = new IncodeWelcomeRepository_Factory(localProvider, remoteProvider);
        return instance;
    }

    public static IncodeWelcomeRepository newInstance(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        IncodeWelcomeRepository instance = new IncodeWelcomeRepository(localDataSource, remoteDataSource);
        return instance;
    }
}
