package app.di

/**
 * Builds TradingRegistryViewModel; UpdateAccountJobUseCase is requested last, as in the
 * ActualOccupation and AddressPlacesForm definitions, and SessionRepository is shared with the
 * latter.
 */
object TradeViewModelDefinition : Function2<tt.a_2, qt.a_2, app.viewmodel.trading2.TradingRegistryViewModel> {
    override fun invoke(s: tt.a_2, p: qt.a_2): app.viewmodel.trading2.TradingRegistryViewModel = app.viewmodel.trading2.TradingRegistryViewModel(
        s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.MarketRepository::class.java), null),
        s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.PriceRepository::class.java), null),
        s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.SessionRepository::class.java), null),
        s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.usecase.UpdateAccountJobUseCase::class.java), null),
    )
}
