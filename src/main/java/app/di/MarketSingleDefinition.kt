/*
 * Creates a MarketRepository around the TradingProfileService registered in the Koin scope.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object MarketSingleDefinition : Function2<Scope, ParametersHolder, app.data.repository.MarketRepository> {
    /**
     * The lookup has no qualifier, and p is not read, so the repository depends only on the
     * scope's binding.
     */
    override fun invoke(s: Scope, p: ParametersHolder): app.data.repository.MarketRepository = app.data.repository.MarketRepository(s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.TradingProfileService::class.java), null))
}
