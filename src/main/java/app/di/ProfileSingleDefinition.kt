package app.di

/**
 * Builds ProfileRepository over TradingProfileService; the argument p is never read.
 */
object ProfileSingleDefinition : Function2<tt.a_2, qt.a_2, app.data.repository.ProfileRepository> {
    override fun invoke(s: tt.a_2, p: qt.a_2): app.data.repository.ProfileRepository = app.data.repository.ProfileRepository(s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.TradingProfileService::class.java), null))
}
