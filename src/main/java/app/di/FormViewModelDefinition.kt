/*
 * Builds a RegistryCountryViewModel from four dependencies resolved in the Koin scope and ignores
 * the parameters holder. Each get uses no qualifier, so a type with only a qualified definition
 * fails with an exception.
 */
package app.di

import app.registry.AuthSessionHolder
import app.registry.SearchCurpUseCase
import app.registry.SexStoreHolder
import app.registry.UserSessionHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registry.RegistryCountryViewModel

object FormViewModelDefinition : Function2<Scope, ParametersHolder, RegistryCountryViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RegistryCountryViewModel {
        // The UserSessionHolder here is the app.registry type, not the app.domain.usecase type of
        // the same name that SessionViewModelDefinition resolves.
        return RegistryCountryViewModel(
            scope.get<UserSessionHolder>(null, null),
            scope.get<SexStoreHolder>(null, null),
            scope.get<AuthSessionHolder>(null, null),
            scope.get<SearchCurpUseCase>(null, null)
        )
    }
}
