/*
 * Builds a PreviewOrderUseCase backed by the TradingRepository resolved from the Koin scope;
 * caller parameters are ignored.
 */
package app.di

import app.data.storage.TradingRepository
import app.domain.repository.PreviewOrderUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PreviewOrderUseCaseDefinition: Function2<Scope, ParametersHolder, PreviewOrderUseCase> get() = {  scope, _ ->
     PreviewOrderUseCase(
        repository = (scope.get<TradingRepository>())
     )
}
