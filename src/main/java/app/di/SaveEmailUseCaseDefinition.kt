/*
 * Koin definition for SaveEmailUseCase that resolves the unqualified RegistrationService as
 * gateway and the UserProfileService as store from the calling scope; the parameters are ignored.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.registry.SaveEmailUseCase
import app.data.storage.RegistrationService
import app.data.storage.UserProfileService

object SaveEmailUseCaseDefinition : (Scope, ParametersHolder) -> SaveEmailUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveEmailUseCase {
        return SaveEmailUseCase(
            gateway = scope.get(RegistrationService::class, null),
            store = scope.get(UserProfileService::class, null),
        )
    }
}
