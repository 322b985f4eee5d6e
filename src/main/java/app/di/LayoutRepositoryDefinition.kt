package app.di

import app.data.storage.TradingService
import app.domain.repository.LayoutRepository
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates a [LayoutRepository] from the scope's [TradingService]. */
object LayoutRepositoryDefinition : Lambda<Any?>(2), Function2<tt.a_2, qt.a_2, Any?> {
    /**
     * LayoutRepository is built from the TradingService request. PortfolioSessionStateDefinition
     * requests LayoutRepository for its chartRepository argument.
     */
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): Any {
        return LayoutRepository(tradingDao = scope.b(
            null,
            Reflection.getOrCreateKotlinClass(TradingService::class.java),
            null
        ))
    }
}
