/*
 * Koin definition function that builds a PortfolioRepository around the TradingProfileService
 * resolved from the calling scope.
 */
package app.di

import app.data.repository.PortfolioRepository
import app.data.storage.TradingProfileService
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PortfolioRepositoryDefinition : Lambda<PortfolioRepository>(2), Function2<Scope, ParametersHolder, PortfolioRepository> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): PortfolioRepository {
        // Resolution failure for TradingProfileService propagates as an exception from Scope.get,
        // so no partially built repository is returned.
        return PortfolioRepository(p1.get<TradingProfileService>())
    }
}
