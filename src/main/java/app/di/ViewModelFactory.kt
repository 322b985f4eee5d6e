/*
 * Koin definition creating an AddressLookupViewModel with zipCodeLookup and loaderHolder, both
 * resolved by type from the calling scope; parameters go unused.
 */
package app.di

import app.presentation.account.AddressLookupViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelFactory : Function2<Scope, ParametersHolder, AddressLookupViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): AddressLookupViewModel =
        AddressLookupViewModel(
            zipCodeLookup = scope.get(),
            loaderHolder = scope.get()
        )
}
