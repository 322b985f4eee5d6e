/*
 * Koin definition that resolves TradingChartService from the scope and wraps it in a new
 * ServiceWrapperA, ignoring supplied parameters.
 */
package app.di

import app.data.storage.TradingChartService
import domain.crypto.ServiceWrapperA
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsDefinition : Function2<Scope, ParametersHolder, ServiceWrapperA> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ServiceWrapperA {
        val chartData = p1.get<TradingChartService>()
        val chartChartData = ServiceWrapperA(chartData)
        return chartChartData
    }

}
