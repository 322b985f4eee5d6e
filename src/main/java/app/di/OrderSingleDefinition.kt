package app.di

/**
 * Produces BadgeService over TradingProfileService; the argument p is never read here.
 */
object OrderSingleDefinition : Function2<tt.a_2, qt.a_2, app.data.repository.BadgeService> {
    override fun invoke(s: tt.a_2, p: qt.a_2): app.data.repository.BadgeService = app.data.repository.BadgeService(s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.TradingProfileService::class.java), null))
}
