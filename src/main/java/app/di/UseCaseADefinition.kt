/*
 * Builds a UseCaseA backed by the TradingRepository resolved from the scope; caller parameters go
 * unused.
 */
package app.di

import app.data.storage.TradingRepository
import app.domain.repository.UseCaseA
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val UseCaseADefinition: Function2<Scope, ParametersHolder, UseCaseA> get() = {  scope, _ ->
     UseCaseA(
        repository = (scope.get<TradingRepository>())
     )
}
