package app.di

import app.data.storage.TradingProfileService
import profile.TradingProfileCache
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates a [TradingProfileCache] from the scope's [TradingProfileService]. */
object TradingProfileCacheDefinition : Lambda<Any?>(2), Function2<tt.a_2, qt.a_2, Any?> {
    /**
     * The TradingProfileService request is passed as db, and nothing else is taken from the scope.
     */
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): Any {
        return TradingProfileCache(db = scope.b(
            null,
            Reflection.getOrCreateKotlinClass(TradingProfileService::class.java),
            null
        ))
    }
}
