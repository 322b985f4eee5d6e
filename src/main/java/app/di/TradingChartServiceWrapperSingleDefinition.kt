package app.di

import domain.crypto.TradingChartServiceWrapper
import qt.ParametersHolder
import tt.Scope
import vq.Function2

object TradingChartServiceWrapperSingleDefinition : Function2<Scope, ParametersHolder, TradingChartServiceWrapper> {
    /**
     * Wraps the tradingChartService found by type in the scope; params stay unused.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): TradingChartServiceWrapper =
        TradingChartServiceWrapper(tradingChartService = scope.get())
}
