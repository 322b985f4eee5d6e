package app.di

import app.viewmodel.trading2.FavStockCatalogSource
import profile.FavoriteStocksStore
import profile.WatchlistRepository
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates a [FavStockCatalogSource] from a [WatchlistRepository] and a [FavoriteStocksStore]. */
object FavStockCatalogSourceDefinition : Lambda<Any?>(2), Function2<tt.a_2, qt.a_2, Any?> {
    /**
     * Parameter names and requested types cross over. clusterMarketRepository takes the
     * WatchlistRepository request, and watchlistRepository takes the FavoriteStocksStore request.
     */
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): Any {
        return FavStockCatalogSource(
            clusterMarketRepository = scope.b(
                null,
                Reflection.getOrCreateKotlinClass(WatchlistRepository::class.java),
                null
            ),
            watchlistRepository = scope.b(
                null,
                Reflection.getOrCreateKotlinClass(FavoriteStocksStore::class.java),
                null
            )
        )
    }
}
