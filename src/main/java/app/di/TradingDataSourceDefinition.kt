package app.di

import app.data.storage.TradingService
import app.domain.repository.TradingDataSource
import kotlin.jvm.internal.Reflection

/**
 * Declares TradingDataSource as its result type, so the value is not typed as Any?.
 */
object TradingDataSourceDefinition : Function2<tt.a_2, qt.a_2, TradingDataSource> {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): TradingDataSource {
        return TradingDataSource(tradingDao = scope.b(
            null,
            Reflection.getOrCreateKotlinClass(
            TradingService::class.java
        ),
            null))
    }
}
