package app.di

import app.data.storage.TradingService
import app.domain.repository.ChartRepository
import kotlin.jvm.internal.Reflection

/**
 * Unlike the Lambda-based definitions, this one declares ChartRepository as its result type
 * instead of Any?.
 */
object ChartRepositoryDefinition : Function2<tt.a_2, qt.a_2, ChartRepository> {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): ChartRepository {
        return ChartRepository(tradingDao = scope.b(
            null,
            Reflection.getOrCreateKotlinClass(
            TradingService::class.java
        ),
            null))
    }
}
