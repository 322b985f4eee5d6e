/*
 * Builds a TradingChartHolder over the TradingChartService from the scope, the same service type
 * that TradingChartSourceDefinition passes to TradingChartSource.
 */
package app.di

import app.data.storage.TradingChartService
import domain.crypto.TradingChartHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TradingChartHolderDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TradingChartHolder = TradingChartHolder(service = scope.get<TradingChartService>())
}
