package app.di

import card.viewmodel.IdentityValidationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds IdentityValidationViewModel from the scope, each argument resolved by its type; parameters are not used. */
object IdentityValidationViewModelDefinition : Function2<Scope, ParametersHolder, IdentityValidationViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IdentityValidationViewModel = IdentityValidationViewModel(scope.get())
}
