/*
 * Builds a ChangePinViewModel whose pin source is the scope's CardDataHolder and whose pin
 * validator is the CardRepositoryHolder, both looked up without a qualifier.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val ChangePinViewModelDefinition: (Scope, ParametersHolder) -> card.viewmodel.ChangePinViewModel = { scope, _ ->
    card.viewmodel.ChangePinViewModel(
        pinSource = scope.get(app.card.usecase.CardDataHolder::class, null),
        pinValidator = scope.get(app.card.usecase.CardRepositoryHolder::class, null)
    )
}
