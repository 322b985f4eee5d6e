/*
 * Registers one TradingChartServiceWrapper around the resolved TradingChartService, keyed by the
 * wrapper's concrete class.
 */
package app.di

import app.data.storage.TradingChartService
import domain.crypto.TradingChartServiceWrapper
import org.koin.core.module.Module

val TradingChartServiceWrapperDefinition: Module.() -> Unit = {
    single {
        val tradingChartService: TradingChartService = get()
        TradingChartServiceWrapper(tradingChartService)
    }
}
