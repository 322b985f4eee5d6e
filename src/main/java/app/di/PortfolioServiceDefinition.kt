package app.di

import app.data.storage.TradingService
import app.domain.repository.PortfolioService
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates a [PortfolioService] from the scope's [TradingService]. */
object PortfolioServiceDefinition : Lambda<Any?>(2), Function2<tt.a_2, qt.a_2, Any?> {
    /**
     * The TradingService request fills tradingDao. The parameters passed to invoke are never read.
     */
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): Any {
        return PortfolioService(tradingDao = scope.b(
            null,
            Reflection.getOrCreateKotlinClass(TradingService::class.java),
            null
        ))
    }
}
