package app.di

/**
 * NotificationRepository is also requested by WatchlistViewModelDefinition through this same
 * KClass.
 */
object NotificationSingleDefinition : Function2<tt.a_2, qt.a_2, app.data.repository.NotificationRepository> {
    override fun invoke(s: tt.a_2, p: qt.a_2): app.data.repository.NotificationRepository = app.data.repository.NotificationRepository(s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.TradingProfileService::class.java), null))
}
