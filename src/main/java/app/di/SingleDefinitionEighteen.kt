/*
 * Builds a TradingChartServiceWrapper, passing traceD as whatever the scope resolves for that
 * parameter's type. The ParametersHolder is not read.
 */
package app.di

import cryptoservice.TradingChartServiceWrapper
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleDefinitionEighteen :
    Lambda<TradingChartServiceWrapper>(2),
    Function2<Scope, ParametersHolder, TradingChartServiceWrapper> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): TradingChartServiceWrapper = TradingChartServiceWrapper(traceD = scope.get())
}
