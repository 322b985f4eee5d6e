package app.di

import app.data.storage.TradingService
import app.domain.repository.TradingCache
import kotlin.jvm.internal.Reflection

/**
 * Built the same way as ThemeRepository: the TradingService request fills tradingDao, and
 * parameters is not read.
 */
object TradingCacheDefinition : Function2<tt.a_2, qt.a_2, TradingCache> {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): TradingCache {
        return TradingCache(tradingDao = scope.b(
            null,
            Reflection.getOrCreateKotlinClass(
            TradingService::class.java
        ),
            null))
    }
}
