package app.di

/**
 * Produces LocaleRepository over TradingService; the argument p is never read here.
 */
object MarginSingleDefinition : Function2<tt.a_2, qt.a_2, app.domain.repository.LocaleRepository> {
    override fun invoke(s: tt.a_2, p: qt.a_2): app.domain.repository.LocaleRepository = app.domain.repository.LocaleRepository(s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.TradingService::class.java), null))
}
