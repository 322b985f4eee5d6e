/*
 * Builds a DiscoverViewModel from three scope lookups: discoverRepository, companyRepository and
 * limitReader. Each is matched by its constructor parameter's declared type.
 */
package app.di

import app.viewmodel.trading.DiscoverViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DiscoverViewModelDefinition: Function2<Scope, ParametersHolder, DiscoverViewModel>
    get() = {
            scope, parametersHolder ->
        DiscoverViewModel(
            discoverRepository = scope.get(),
            companyRepository = scope.get(),
            limitReader = scope.get(),
        )
    }
