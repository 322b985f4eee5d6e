package app.di

/**
 * Builds WatchlistRepository over TradingProfileService; the argument p is never read.
 */
object WatchlistSingleDefinition : Function2<tt.a_2, qt.a_2, app.data.repository.WatchlistRepository> {
    override fun invoke(s: tt.a_2, p: qt.a_2): app.data.repository.WatchlistRepository = app.data.repository.WatchlistRepository(s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.TradingProfileService::class.java), null))
}
