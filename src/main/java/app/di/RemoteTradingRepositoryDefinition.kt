/*
 * Koin definition that constructs a RemoteTradingRepository, fetching each constructor argument
 * from the scope by class with no qualifier and never reading the injection parameters.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.api.MarketApi
import app.api.TradingApi
import app.movement.ContractRepository
import app.prefs.TradingInfoStore
import app.prefs.UserDataTradingStore
import app.remote.RemoteTradingRepository
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates a [RemoteTradingRepository] from five scoped dependencies. */
object RemoteTradingRepositoryDefinition : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Resolution order follows the argument list: TradingInfoStore, TradingApi,
        // ContractRepository as portfolioGraphCache, MarketApi, then UserDataTradingStore as
        // catalogPreferences; a missing binding for any of them makes Koin throw before the
        // repository exists.
        return RemoteTradingRepository(
            preferences = scope.get(Reflection.getOrCreateKotlinClass(TradingInfoStore::class.java), null),
            api = scope.get(Reflection.getOrCreateKotlinClass(TradingApi::class.java), null),
            portfolioGraphCache = scope.get(Reflection.getOrCreateKotlinClass(ContractRepository::class.java), null),
            marketApi = scope.get(Reflection.getOrCreateKotlinClass(MarketApi::class.java), null),
            catalogPreferences = scope.get(Reflection.getOrCreateKotlinClass(UserDataTradingStore::class.java), null))
    }
}
