package app.di

/**
 * Builds GetCompanyAnalystRating over TradingService, one of several definitions here with that
 * single argument type.
 */
object CompanyAnalystRatingSingleDefinition : Function2<tt.a_2, qt.a_2, com.zennetra.android_app.domain.entities.trading.GetCompanyAnalystRating> {
    override fun invoke(s: tt.a_2, p: qt.a_2): com.zennetra.android_app.domain.entities.trading.GetCompanyAnalystRating = com.zennetra.android_app.domain.entities.trading.GetCompanyAnalystRating(s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.TradingService::class.java), null))
}
