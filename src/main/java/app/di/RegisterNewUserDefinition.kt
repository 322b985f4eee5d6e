/*
 * Koin definition that wires RegisterNewUser to four storage services resolved from the scope.
 */
package app.di

import app.domain.usecase.RegisterNewUser
import app.data.storage.RegistrationService
import app.data.storage.SessionStatusService
import app.data.storage.UserProfileService
import app.data.storage.UserService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Named arguments fix each binding: UserProfileService as registrationForm, SessionStatusService
 * as formInputs, RegistrationService as userRepository and UserService as sessionStore.
 */
val RegisterNewUserDefinition: Scope.(ParametersHolder) -> RegisterNewUser = {
    RegisterNewUser(
        registrationForm = get<UserProfileService>(),
        formInputs = get<SessionStatusService>(),
        userRepository = get<RegistrationService>(),
        sessionStore = get<UserService>()
    )
}
