/*
 * Koin definition that builds a PortfolioSessionState by resolving three unqualified dependencies
 * from the calling scope; the ParametersHolder is left unused.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.domain.repository.LayoutRepository
import app.domain.repository.MetricsRepository
import app.domain.repository.PortfolioService
import app.viewmodel.trading.PortfolioSessionState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates a [PortfolioSessionState] from [PortfolioService], [LayoutRepository] and [MetricsRepository]. */
object PortfolioSessionStateDefinition : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Lookups run in argument order: PortfolioService for portfolioUseCase, LayoutRepository
        // for filterUseCase, MetricsRepository for stocksUseCase; the first that Koin cannot
        // resolve throws and stops construction.
        return PortfolioSessionState(
            portfolioUseCase = scope.get(
                Reflection.getOrCreateKotlinClass(PortfolioService::class.java),
                null
            ),
            filterUseCase = scope.get(
                Reflection.getOrCreateKotlinClass(LayoutRepository::class.java),
                null
            ),
            stocksUseCase = scope.get(
                Reflection.getOrCreateKotlinClass(MetricsRepository::class.java),
                null
            )
        )
    }
}
