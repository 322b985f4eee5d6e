/*
 * Registers one ConnectionProvider for the whole container, wired to the TradingService resolved
 * from that container.
 */
package app.di

import app.domain.usecase.ConnectionProvider
import app.data.storage.TradingService
import org.koin.core.module.Module

val ConnectionProviderDefinition: Module.() -> Unit = {
    single {
        val tradingService: TradingService = get()
        ConnectionProvider(tradingService)
    }
}
