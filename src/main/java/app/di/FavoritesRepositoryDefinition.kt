/*
 * Koin definition function that builds a FavoritesRepository wrapping the TradingService available
 * in the calling scope.
 */
package app.di

import app.data.repository.FavoritesRepository
import app.data.storage.TradingService
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FavoritesRepositoryDefinition : Lambda<FavoritesRepository>(2), Function2<Scope, ParametersHolder, FavoritesRepository> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): FavoritesRepository {
        // Lookup failure for TradingService surfaces as a Scope.get exception rather than a null
        // repository.
        return FavoritesRepository(p1.get<TradingService>())
    }
}
