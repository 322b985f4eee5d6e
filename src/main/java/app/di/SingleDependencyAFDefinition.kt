/*
 * Builds a SingleDependencyAF whose account is the TradingRepository resolved from the scope;
 * parameters go unused.
 */
package app.di

import app.data.storage.TradingRepository
import app.domain.repository.SingleDependencyAF
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SingleDependencyAFDefinition: Function2<Scope, ParametersHolder, SingleDependencyAF> get() = {  scope, _ ->
     SingleDependencyAF(
        account = (scope.get<TradingRepository>())
     )
}
