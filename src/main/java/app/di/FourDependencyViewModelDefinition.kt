package app.di

/**
 * Builds ActualOccupationViewModel from four s.b calls, each given the KClass of one parameter
 * type; p is never read, and arguments evaluate left to right.
 */
object FourDependencyViewModelDefinition : Function2<tt.a_2, qt.a_2, app.viewmodel.trading2.ActualOccupationViewModel> {
    override fun invoke(s: tt.a_2, p: qt.a_2): app.viewmodel.trading2.ActualOccupationViewModel = app.viewmodel.trading2.ActualOccupationViewModel(
        s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.AccountRepository::class.java), null),
        s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.TransactionRepository::class.java), null),
        s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.repository.FetchAdiDataHolder::class.java), null),
        s.b(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.usecase.UpdateAccountJobUseCase::class.java), null),
    )
}
