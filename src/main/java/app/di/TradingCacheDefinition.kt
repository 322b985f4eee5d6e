/*
 * Koin factory producing a TradingCache wired to the scope's unqualified TradingService.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.data.storage.TradingService
import app.domain.repository.TradingCache
import kotlin.jvm.internal.Reflection

/**
 * Implements Function2 alone, without the Lambda base, and returns TradingCache as its declared
 * type.
 */
object TradingCacheDefinition : Function2<Scope, ParametersHolder, TradingCache> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TradingCache {
        return TradingCache(tradingDao = scope.get(
            Reflection.getOrCreateKotlinClass(
            TradingService::class.java
        ),
            null))
    }
}
