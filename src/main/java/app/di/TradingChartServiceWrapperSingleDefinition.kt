/*
 * Koin definition that constructs a TradingChartServiceWrapper each time it runs, passing it a
 * tradingChartService resolved by type from the scope.
 */
package app.di

import domain.crypto.TradingChartServiceWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TradingChartServiceWrapperSingleDefinition : Function2<Scope, ParametersHolder, TradingChartServiceWrapper> {
    override fun invoke(scope: Scope, params: ParametersHolder): TradingChartServiceWrapper =
        TradingChartServiceWrapper(tradingChartService = scope.get())
}
