/*
 * Koin definition that builds a SaveAddressUseCase whose repository argument is the scope's
 * UserService.
 */
package app.di

import app.identity.SaveAddressUseCase
import app.data.storage.UserService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SaveAddressUseCaseDefinition: Scope.(ParametersHolder) -> SaveAddressUseCase = {
    SaveAddressUseCase(
        repository = get<UserService>()
    )
}
