/*
 * Builds a PresenterImpl whose model is the TradingRepository resolved from the scope; parameters
 * go unused.
 */
package app.di

import app.data.storage.TradingRepository
import app.domain.repository.PresenterImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PresenterImplDefinition: Function2<Scope, ParametersHolder, PresenterImpl> get() = {  scope, _ ->
     PresenterImpl(
        model = (scope.get<TradingRepository>())
     )
}
