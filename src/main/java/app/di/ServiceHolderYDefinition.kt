/*
 * Builds a ServiceHolderY, passing the scope's TradingRepository as teamViewRepository; caller
 * parameters are not read.
 */
package app.di

import app.data.storage.TradingRepository
import app.domain.repository.ServiceHolderY
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ServiceHolderYDefinition: Function2<Scope, ParametersHolder, ServiceHolderY> get() = {  scope, _ ->
     ServiceHolderY(
        teamViewRepository = (scope.get<TradingRepository>())
     )
}
