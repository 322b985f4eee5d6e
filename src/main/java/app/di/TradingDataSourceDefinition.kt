/*
 * Creates a TradingDataSource for Koin, binding its tradingDao argument to the TradingService
 * found in the scope.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.data.storage.TradingService
import app.domain.repository.TradingDataSource
import kotlin.jvm.internal.Reflection

object TradingDataSourceDefinition : Function2<Scope, ParametersHolder, TradingDataSource> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TradingDataSource {
        // Koin throws here if the scope cannot supply a TradingService; parameters are not used.
        return TradingDataSource(tradingDao = scope.get(
            Reflection.getOrCreateKotlinClass(
            TradingService::class.java
        ),
            null))
    }
}
