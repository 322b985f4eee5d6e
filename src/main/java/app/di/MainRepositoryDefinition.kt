/*
 * Koin factory that returns a MainRepository built around the scope's TradingService.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.data.storage.TradingService
import app.domain.repository.MainRepository
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates a [MainRepository] from the scope's [TradingService]. */
object MainRepositoryDefinition : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The TradingService goes to the tradingRepository argument; the lookup has no qualifier
        // and ignores any injection parameters.
        return MainRepository(tradingRepository = scope.get(
            Reflection.getOrCreateKotlinClass(TradingService::class.java),
            null
        ))
    }
}
