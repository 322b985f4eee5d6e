package app.di

import card.viewmodel.AddressInNumberViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds AddressInNumberViewModel from the scope, each argument resolved by its type; parameters are not used. */
object AddressInNumberViewModelDefinition : Function2<Scope, ParametersHolder, AddressInNumberViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddressInNumberViewModel = AddressInNumberViewModel(scope.get(), scope.get())
}
