package app.di

/**
 * Builds AddressPlacesFormViewModel from six s.b calls. SessionRepository and
 * UpdateAccountJobUseCase are also requested by TradeViewModelDefinition. p is never read, and
 * arguments evaluate left to right.
 */
object LoginViewModelDefinition : Function2<tt.a_2, qt.a_2, app.viewmodel.trading2.AddressPlacesFormViewModel> {
    override fun invoke(s: tt.a_2, p: qt.a_2): app.viewmodel.trading2.AddressPlacesFormViewModel = app.viewmodel.trading2.AddressPlacesFormViewModel(
        s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(address.ClientHolder::class.java), null),
        s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(address.ZipCodeLookup::class.java), null),
        s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.CacheService::class.java), null),
        s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.usecase.ConnectionProvider::class.java), null),
        s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.SessionRepository::class.java), null),
        s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.usecase.UpdateAccountJobUseCase::class.java), null),
    )
}
