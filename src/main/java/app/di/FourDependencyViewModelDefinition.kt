package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds ActualOccupationViewModel from four s.get calls, each given the KClass of one parameter
 * type; p is never read, and arguments evaluate left to right.
 */
object FourDependencyViewModelDefinition : Function2<Scope, ParametersHolder, app.viewmodel.trading2.ActualOccupationViewModel> {
    override fun invoke(s: Scope, p: ParametersHolder): app.viewmodel.trading2.ActualOccupationViewModel = app.viewmodel.trading2.ActualOccupationViewModel(
        s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.AccountRepository::class.java), null),
        s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.TransactionRepository::class.java), null),
        s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.repository.FetchAdiDataHolder::class.java), null),
        s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.domain.usecase.UpdateAccountJobUseCase::class.java), null),
    )
}
