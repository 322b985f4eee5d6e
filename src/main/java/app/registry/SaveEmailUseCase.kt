/*
 * Validates an email locally and asks the registration gateway whether it is available. The email
 * is stored through setLastNameUpdate only when the gateway reports Completed.
 */
package app.registry

import com.zennetra.android_app.domain.entities.Outcome
import app.domain.usecase.EmailValidator
import app.data.storage.RegistrationService
import app.data.storage.UserProfileService

class SaveEmailUseCase(
    private val gateway: RegistrationService,
    private val store: UserProfileService
) {
    suspend fun saveEmail(email: String): Outcome<*> {
        val validation = EmailValidator.validateEmail(email)
        // A local validation error returns before any gateway call is made.
        if (validation is Outcome.Error) {
            return validation
        }
        val outcome = gateway.checkEmailAvailable(email)
        if (outcome is Outcome.Completed) {
            store.setLastNameUpdate(email)
        }
        return outcome
    }
}
