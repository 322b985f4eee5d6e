/*
 * Supplies Koin with an OccupationRepositoryImpl over the AddressRemoteApi resolved from the
 * calling scope; lookup parameters are not used.
 */
package app.di

import app.remote.OccupationRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.AddressRemoteApi

object OccupationRepositoryFactory : (Scope, ParametersHolder) -> OccupationRepositoryImpl {
    final override fun invoke(p1: Scope, p2: ParametersHolder): OccupationRepositoryImpl = OccupationRepositoryImpl(p1.get<AddressRemoteApi>(null, null));
}
