package app.di

/**
 * Builds HistoryRepository over TradingProfileService; the p argument is never read.
 */
object HistorySingleDefinition : Function2<tt.a_2, qt.a_2, app.data.repository.HistoryRepository> {
    override fun invoke(s: tt.a_2, p: qt.a_2): app.data.repository.HistoryRepository = app.data.repository.HistoryRepository(s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.TradingProfileService::class.java), null))
}
