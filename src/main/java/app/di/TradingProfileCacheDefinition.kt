/*
 * Koin definition that returns a TradingProfileCache typed as Any, built with one dependency
 * resolved from the scope.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.data.storage.TradingProfileService
import profile.TradingProfileCache
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/** Creates a [TradingProfileCache] from the scope's [TradingProfileService]. */
object TradingProfileCacheDefinition : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The TradingProfileService becomes the db argument; it is requested with a null qualifier
        // and injection parameters are ignored.
        return TradingProfileCache(db = scope.get(
            Reflection.getOrCreateKotlinClass(TradingProfileService::class.java),
            null
        ))
    }
}
