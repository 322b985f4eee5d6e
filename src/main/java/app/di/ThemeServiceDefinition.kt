package app.di

import app.data.storage.TradingProfileService
import profile.ThemeService
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/**
 * Builds a ThemeService whose tradingProfileDao comes from the TradingProfileService request. The
 * parameters argument is unused.
 */
object ThemeServiceDefinition : Lambda<Any?>(2), Function2<tt.a_2, qt.a_2, Any?> {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): Any {
        return ThemeService(tradingProfileDao = scope.b(
            null,
            Reflection.getOrCreateKotlinClass(TradingProfileService::class.java),
            null
        ))
    }
}
