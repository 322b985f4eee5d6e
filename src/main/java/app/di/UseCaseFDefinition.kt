/*
 * Builds a UseCaseF, handing the scope's TradingRepository to repository; caller parameters are
 * ignored.
 */
package app.di

import app.data.storage.TradingRepository
import app.domain.repository.UseCaseF
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val UseCaseFDefinition: Function2<Scope, ParametersHolder, UseCaseF> get() = {  scope, _ ->
     UseCaseF(
        repository = (scope.get<TradingRepository>())
     )
}
