package app.di

import app.registry.SaveEmailUseCase
import app.data.storage.RegistrationService
import app.data.storage.UserProfileService

object SaveEmailUseCaseDefinition : (tt.a_2, qt.a_2) -> SaveEmailUseCase {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): SaveEmailUseCase {
        // Takes UserProfileService, not the UserService used by most other definitions in this
        // package.
        return SaveEmailUseCase(
            registrationService = scope.b(null, RegistrationService::class, null),
            userService = scope.b(null, UserProfileService::class, null),
        )
    }
}
