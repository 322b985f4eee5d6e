/*
 * Pairs a RegistrationService with a UserService so both travel together.
 */
package app.domain.usecase

import app.data.storage.RegistrationService
import app.data.storage.UserService

class UserAuthHolder(
    val authRepository: RegistrationService,
    val session: UserService
)
