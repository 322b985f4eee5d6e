package app.di

import app.data.storage.TradingProfileService
import profile.FavoriteStocksStore
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates a [FavoriteStocksStore] from the scope's [TradingProfileService]. */
object FavoriteStocksStoreDefinition : Lambda<Any?>(2), Function2<tt.a_2, qt.a_2, Any?> {
    /**
     * The TradingProfileService request is passed as db. The parameters argument is never read.
     */
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): Any {
        return FavoriteStocksStore(db = scope.b(
            null,
            Reflection.getOrCreateKotlinClass(TradingProfileService::class.java),
            null
        ))
    }
}
