/*
 * Builds a CountryLookupViewModel. It resolves catalogSource and then searchSource from the scope,
 * each by its declared parameter type.
 */
package app.di

import app.viewmodel.trading2.CountryLookupViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CountryLookupViewModelDefinition: Function2<Scope, ParametersHolder, CountryLookupViewModel>
    get() = {
            scope, parametersHolder ->
        CountryLookupViewModel(
            catalogSource = scope.get(),
            searchSource = scope.get(),
        )
    }
