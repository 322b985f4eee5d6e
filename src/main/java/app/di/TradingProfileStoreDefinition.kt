package app.di

import app.data.storage.TradingProfileService
import profile.TradingProfileStore
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/**
 * Builds a TradingProfileStore around the TradingProfileService request. Lambda(2) matches the
 * two-argument invoke.
 */
object TradingProfileStoreDefinition : Lambda<Any?>(2), Function2<tt.a_2, qt.a_2, Any?> {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): Any {
        return TradingProfileStore(tradingProfileDao = scope.b(
            null,
            Reflection.getOrCreateKotlinClass(TradingProfileService::class.java),
            null
        ))
    }
}
