package app.di

import app.data.storage.TradingService
import app.domain.repository.MainRepository
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates a [MainRepository] from the scope's [TradingService]. */
object MainRepositoryDefinition : Lambda<Any?>(2), Function2<tt.a_2, qt.a_2, Any?> {
    /**
     * The parameters argument is never read, so the TradingService request is the only input here.
     */
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): Any {
        return MainRepository(tradingRepository = scope.b(
            null,
            Reflection.getOrCreateKotlinClass(TradingService::class.java),
            null
        ))
    }
}
