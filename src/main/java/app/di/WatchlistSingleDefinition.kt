/*
 * Constructs a WatchlistRepository over the scope's default TradingProfileService binding.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object WatchlistSingleDefinition : Function2<Scope, ParametersHolder, app.data.repository.WatchlistRepository> {
    /**
     * The lookup passes a null qualifier, and p is never read, so only the scope's registration
     * shapes the result.
     */
    override fun invoke(s: Scope, p: ParametersHolder): app.data.repository.WatchlistRepository = app.data.repository.WatchlistRepository(s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.TradingProfileService::class.java), null))
}
