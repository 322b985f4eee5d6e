/*
 * Koin definition that creates a CryptoRepository, taking a CryptoApi as api and a MarketApi as
 * chartService from the scope.
 */
package app.di

import app.remote.CryptoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.CryptoApi
import app.api.MarketApi

val CryptoRepositoryDefinition: Scope.(ParametersHolder) -> CryptoRepository = {
    CryptoRepository(
        api = get<CryptoApi>(),
        chartService = get<MarketApi>()
    )
}
