/*
 * Koin definition assembling a FavStockCatalogSource from two scope lookups, both unqualified,
 * with the parameters ignored.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.viewmodel.trading2.FavStockCatalogSource
import profile.FavoriteStocksStore
import profile.WatchlistRepository
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates a [FavStockCatalogSource] from a [WatchlistRepository] and a [FavoriteStocksStore]. */
object FavStockCatalogSourceDefinition : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The pairing is favStockService receiving the WatchlistRepository and watchlistRepository
        // receiving the FavoriteStocksStore; the lookups run in this order and either failing
        // aborts construction.
        return FavStockCatalogSource(
            favStockService = scope.get(
                Reflection.getOrCreateKotlinClass(WatchlistRepository::class.java),
                null
            ),
            watchlistRepository = scope.get(
                Reflection.getOrCreateKotlinClass(FavoriteStocksStore::class.java),
                null
            )
        )
    }
}
