package app.di

import app.api.MarketApi
import app.api.TradingApi
import app.movement.ContractRepository
import app.prefs.TradingInfoStore
import app.prefs.UserDataTradingStore
import app.remote.RemoteTradingRepository
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates a [RemoteTradingRepository] from five scoped dependencies. */
object RemoteTradingRepositoryDefinition : Lambda<Any?>(2), Function2<tt.a_2, qt.a_2, Any?> {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): Any {
        // Each argument is requested by its KClass. bannerAdRepository receives the
        // UserDataTradingStore request, because the class argument decides this, not the parameter
        // name.
        return RemoteTradingRepository(
            tradingProfileLocalStore = scope.b(null, Reflection.getOrCreateKotlinClass(TradingInfoStore::class.java), null),
            tradingApi = scope.b(null, Reflection.getOrCreateKotlinClass(TradingApi::class.java), null),
            contractRepository = scope.b(null, Reflection.getOrCreateKotlinClass(ContractRepository::class.java), null),
            marketApi = scope.b(null, Reflection.getOrCreateKotlinClass(MarketApi::class.java), null),
            bannerAdRepository = scope.b(null, Reflection.getOrCreateKotlinClass(UserDataTradingStore::class.java), null))
    }
}
