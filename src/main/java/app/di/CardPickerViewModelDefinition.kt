/*
 * Koin definition that builds the card picker view model from two scope lookups without
 * qualifiers; the passed parameters are never read.
 */
package app.di

import app.card.usecase.AccountServiceHolder
import app.card.usecase.PhysicalCardOptionsHolder
import card.viewmodel.CardPickerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Produces CardPickerViewModel from the PhysicalCardOptionsHolder and AccountServiceHolder
 * bindings.
 */
object CardPickerViewModelDefinition : Function2<Scope, ParametersHolder, CardPickerViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardPickerViewModel {
        // The options holder is resolved first and the account service holder second, the same
        // positional order the constructor declares.
        return CardPickerViewModel(
            scope.get<PhysicalCardOptionsHolder>(null, null),
            scope.get<AccountServiceHolder>(null, null)
        )
    }
}
