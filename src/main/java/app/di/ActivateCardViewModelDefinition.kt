/*
 * Builds an ActivateCardViewModel by resolving its CardRepositoryHolder from the Koin scope; the
 * parameters holder is ignored, and each invocation constructs a new view model.
 */
package app.di

import app.card.usecase.CardRepositoryHolder
import card.viewmodel.ActivateCardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ActivateCardViewModelDefinition : Function2<Scope, ParametersHolder, ActivateCardViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ActivateCardViewModel = ActivateCardViewModel(repository = scope.get<CardRepositoryHolder>())
}
