package app.di

/**
 * Builds RefreshUseCase over TradingService; the argument p is never read here.
 */
object RefreshSingleDefinition : Function2<tt.a_2, qt.a_2, app.domain.repository.RefreshUseCase> {
    override fun invoke(s: tt.a_2, p: qt.a_2): app.domain.repository.RefreshUseCase = app.domain.repository.RefreshUseCase(s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.TradingService::class.java), null))
}
