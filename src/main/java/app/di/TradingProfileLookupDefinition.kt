package app.di

import app.data.storage.TradingProfileService
import profile.TradingProfileLookup
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates a [TradingProfileLookup] from the scope's [TradingProfileService]. */
object TradingProfileLookupDefinition : Lambda<Any?>(2), Function2<tt.a_2, qt.a_2, Any?> {
    /**
     * The TradingProfileService request becomes tradingProfileDao. The same class also feeds
     * several other profile definitions in this package.
     */
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): Any {
        return TradingProfileLookup(tradingProfileDao = scope.b(
            null,
            Reflection.getOrCreateKotlinClass(TradingProfileService::class.java),
            null
        ))
    }
}
