/*
 * Creates a TradingProfileStore for Koin from the scope's default TradingProfileService.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.data.storage.TradingProfileService
import profile.TradingProfileStore
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

object TradingProfileStoreDefinition : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The service is passed as tradingProfileDao; parameters are ignored and an unresolvable
        // service makes Koin throw.
        return TradingProfileStore(tradingProfileDao = scope.get(
            Reflection.getOrCreateKotlinClass(TradingProfileService::class.java),
            null
        ))
    }
}
