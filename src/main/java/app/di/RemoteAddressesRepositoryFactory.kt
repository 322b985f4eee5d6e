/*
 * Supplies Koin with a RemoteAddressesRepository from the scope's AddressRemoteApi and Android
 * Context; the Context must itself be registered, or the lookup throws.
 */
package app.di

import android.content.Context
import app.remote.RemoteAddressesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.AddressRemoteApi

object RemoteAddressesRepositoryFactory : (Scope, ParametersHolder) -> RemoteAddressesRepository {
    final override fun invoke(p1: Scope, p2: ParametersHolder): RemoteAddressesRepository = RemoteAddressesRepository(p1.get<AddressRemoteApi>(null, null), p1.get<Context>(null, null));
}
