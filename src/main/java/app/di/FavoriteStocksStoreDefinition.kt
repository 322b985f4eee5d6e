/*
 * Supplies Koin with a factory for FavoriteStocksStore whose db argument is taken from the scope.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.data.storage.TradingProfileService
import profile.FavoriteStocksStore
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates a [FavoriteStocksStore] from the scope's [TradingProfileService]. */
object FavoriteStocksStoreDefinition : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // TradingProfileService is looked up with a null qualifier, so only the default binding
        // for that type is used.
        return FavoriteStocksStore(db = scope.get(
            Reflection.getOrCreateKotlinClass(TradingProfileService::class.java),
            null
        ))
    }
}
