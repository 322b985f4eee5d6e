/*
 * Builds a SingleDependencyI with the scope's TradingRepository as account;
 * RecurrentTradeViewModelDefinition resolves SingleDependencyI from the scope.
 */
package app.di

import app.data.storage.TradingRepository
import app.domain.repository.SingleDependencyI
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SingleDependencyIDefinition: Function2<Scope, ParametersHolder, SingleDependencyI> get() = {  scope, _ ->
     SingleDependencyI(
        account = (scope.get<TradingRepository>())
     )
}
