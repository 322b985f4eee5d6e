/*
 * Koin definition function that builds a NewsRepository from the TradingProfileService resolved in
 * the calling scope.
 */
package app.di

import app.data.repository.NewsRepository
import app.data.storage.TradingProfileService
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NewsRepositoryDefinition : Lambda<NewsRepository>(2), Function2<Scope, ParametersHolder, NewsRepository> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): NewsRepository {
        // The repository is created on every invoke; caching, if any, comes from how Koin
        // registers this function.
        return NewsRepository(p1.get<TradingProfileService>())
    }
}
