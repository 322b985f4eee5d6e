/*
 * Supplies Koin with a factory function for TradingProfileLookup; each call resolves the
 * dependency anew, since the object holds no reference of its own.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.data.storage.TradingProfileService
import profile.TradingProfileLookup
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates a [TradingProfileLookup] from the scope's [TradingProfileService]. */
object TradingProfileLookupDefinition : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // TradingProfileService is bound to tradingProfileDao, with no qualifier and no use of
        // parameters.
        return TradingProfileLookup(tradingProfileDao = scope.get(
            Reflection.getOrCreateKotlinClass(TradingProfileService::class.java),
            null
        ))
    }
}
