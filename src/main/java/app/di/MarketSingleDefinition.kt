package app.di

/**
 * MarketRepository is also requested first by TradeViewModelDefinition through its KClass.
 */
object MarketSingleDefinition : Function2<tt.a_2, qt.a_2, app.data.repository.MarketRepository> {
    override fun invoke(s: tt.a_2, p: qt.a_2): app.data.repository.MarketRepository = app.data.repository.MarketRepository(s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.storage.TradingProfileService::class.java), null))
}
