/*
 * Koin definition for LayoutRepository; it wires the repository's tradingDao argument to the
 * scope's TradingService and returns it as Any.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.data.storage.TradingService
import app.domain.repository.LayoutRepository
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates a [LayoutRepository] from the scope's [TradingService]. */
object LayoutRepositoryDefinition : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The lookup occurs on every invoke, and an unresolvable TradingService makes Koin throw
        // here.
        return LayoutRepository(tradingDao = scope.get(
            Reflection.getOrCreateKotlinClass(TradingService::class.java),
            null
        ))
    }
}
