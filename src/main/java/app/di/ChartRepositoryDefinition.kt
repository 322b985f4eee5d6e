/*
 * Creates a ChartRepository for Koin from the scope's default TradingService.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.data.storage.TradingService
import app.domain.repository.ChartRepository
import kotlin.jvm.internal.Reflection

/**
 * Implements Function2 directly with ChartRepository as the declared result type, so invoke
 * returns a typed value rather than Any?.
 */
object ChartRepositoryDefinition : Function2<Scope, ParametersHolder, ChartRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChartRepository {
        return ChartRepository(tradingDao = scope.get(
            Reflection.getOrCreateKotlinClass(
            TradingService::class.java
        ),
            null))
    }
}
