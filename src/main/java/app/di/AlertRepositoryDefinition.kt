/*
 * Koin definition function that builds an AlertRepository from the TradingProfileService held by
 * the calling scope.
 */
package app.di

import app.data.repository.AlertRepository
import app.data.storage.TradingProfileService
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AlertRepositoryDefinition : Lambda<AlertRepository>(2), Function2<Scope, ParametersHolder, AlertRepository> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): AlertRepository {
        // Scope.get throws if no TradingProfileService definition is reachable from this scope, so
        // no AlertRepository is created then.
        return AlertRepository(p1.get<TradingProfileService>())
    }
}
