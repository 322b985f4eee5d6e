/*
 * Koin definition building a ThemeService with the scope's TradingProfileService as
 * tradingProfileDao.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.data.storage.TradingProfileService
import profile.ThemeService
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

object ThemeServiceDefinition : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The lookup uses no qualifier and the injection parameters are ignored, so only the
        // default binding matters.
        return ThemeService(tradingProfileDao = scope.get(
            Reflection.getOrCreateKotlinClass(TradingProfileService::class.java),
            null
        ))
    }
}
