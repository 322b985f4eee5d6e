package app.di

import app.data.storage.TradingService
import app.domain.repository.ThemeRepository
import kotlin.jvm.internal.Reflection

/**
 * The result is typed as ThemeRepository, and its tradingDao comes from the TradingService
 * request.
 */
object ThemeRepositoryDefinition : Function2<tt.a_2, qt.a_2, ThemeRepository> {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): ThemeRepository {
        return ThemeRepository(tradingDao = scope.b(
            null,
            Reflection.getOrCreateKotlinClass(
            TradingService::class.java
        ),
            null))
    }
}
