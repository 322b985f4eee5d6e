/*
 * Creates a ThemeRepository for Koin from the TradingService resolved in the given scope.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.data.storage.TradingService
import app.domain.repository.ThemeRepository
import kotlin.jvm.internal.Reflection

/**
 * Declares ThemeRepository as the Function2 result type instead of Any?, so callers of invoke get
 * it typed.
 */
object ThemeRepositoryDefinition : Function2<Scope, ParametersHolder, ThemeRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ThemeRepository {
        return ThemeRepository(tradingDao = scope.get(
            Reflection.getOrCreateKotlinClass(
            TradingService::class.java
        ),
            null))
    }
}
