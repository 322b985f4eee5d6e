/*
 * Builds a RegistryBirthDateViewModel whose birthDateUseCase is the scope's unqualified
 * BirthDateStoreHolder; parameters are ignored.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val RegistryBirthDateViewModelDefinition: (Scope, ParametersHolder) -> registry.RegistryBirthDateViewModel = { scope, _ ->
    registry.RegistryBirthDateViewModel(
        birthDateUseCase = scope.get(app.registry.BirthDateStoreHolder::class, null)
    )
}
