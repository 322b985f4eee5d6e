/*
 * Builds FetchAdiData from the scope, with TradingRepository as adiRepository and
 * TradingProfileService as tradingInfoRepository.
 */
package app.di

import app.data.storage.TradingProfileService
import app.data.storage.TradingRepository
import app.domain.repository.FetchAdiData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Lookups run only when the returned function is invoked, not when the property is read.
 */
val FetchAdiDataDefinition: Function2<Scope, ParametersHolder, FetchAdiData> get() = {  scope, _ ->
     FetchAdiData(
        adiRepository = (scope.get<TradingRepository>()),
        tradingInfoRepository = (scope.get<TradingProfileService>())
     )
}
