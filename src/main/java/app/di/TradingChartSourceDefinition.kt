/*
 * Builds a TradingChartSource over the scope's TradingChartService. Both chart definitions resolve
 * the same type, so each receives whatever instance the scope returns for it.
 */
package app.di

import app.data.storage.TradingChartService
import domain.crypto.TradingChartSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TradingChartSourceDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TradingChartSource = TradingChartSource(service = scope.get<TradingChartService>())
}
