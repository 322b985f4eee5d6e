package app.di

/**
 * Builds QuoteLoader over TradingService; p is ignored, as in most definitions here.
 */
object QuoteLoaderSingleDefinition : Function2<tt.a_2, qt.a_2, app.domain.repository.QuoteLoader> {
    override fun invoke(s: tt.a_2, p: qt.a_2): app.domain.repository.QuoteLoader = app.domain.repository.QuoteLoader(s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.TradingService::class.java), null))
}
