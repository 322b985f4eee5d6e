package app.di

import app.card.usecase.AccountServiceHolder
import app.card.usecase.CardRepositoryHolder
import card.viewmodel.CardPickerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Produces CardPickerViewModel; the CardRepositoryHolder it needs can itself be built by
 * SingleConfigDefinition from PhysicalCardService.
 */
object LoginViewModelDefinition : Function2<Scope, ParametersHolder, CardPickerViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardPickerViewModel {
        return CardPickerViewModel(
            scope.get<CardRepositoryHolder>(null, null),
            scope.get<AccountServiceHolder>(null, null)
        )
    }
}
