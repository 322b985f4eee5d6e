/*
 * Supplies Koin with a function that returns a new PortfolioService on each call, wired to a
 * TradingService from the scope.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.data.storage.TradingService
import app.domain.repository.PortfolioService
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates a [PortfolioService] from the scope's [TradingService]. */
object PortfolioServiceDefinition : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The dependency is bound to tradingDao and resolved with no qualifier, ignoring the
        // parameters.
        return PortfolioService(tradingDao = scope.get(
            Reflection.getOrCreateKotlinClass(TradingService::class.java),
            null
        ))
    }
}
