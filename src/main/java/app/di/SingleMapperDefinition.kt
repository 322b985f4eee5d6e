/*
 * Supplies a TradingChartHolder built around the TradingChartService resolved without a qualifier,
 * ignoring any parameters.
 */
package app.di

import app.data.storage.TradingChartService
import domain.crypto.TradingChartHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleMapperDefinition : Function2<Scope, ParametersHolder, TradingChartHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TradingChartHolder {
        return TradingChartHolder(
            scope.get<TradingChartService>(null, null)
        )
    }
}
