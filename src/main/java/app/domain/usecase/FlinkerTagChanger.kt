/*
 * Changes the email-based tag in three gated steps: local validation, a registration-service
 * submit, then a repository submit, stopping at the first step that does not pass.
 */
package app.domain.usecase

import app.data.storage.stepNumber
import app.data.storage.RegistrationService
import app.data.storage.UserService
import com.zennetra.android_app.domain.entities.Outcome

class FlinkerTagChanger(
    val service: RegistrationService,
    val repository: UserService,
) {

    suspend fun changeTag(
        email: String,
    ): Outcome<*> {
        val outcome = EmailValidator.validate(email)

        if (outcome is Outcome.Error) {
            return outcome
        }

        val outcome1 = service.submitSignature(
            email,
        )

        // Only Completed goes on, so a Success or Error from this call is returned unchanged.
        if (outcome1 !is Outcome.Completed) {
            return outcome1
        }

        val outcome2 = repository.submitTaxForm(email)

        if (outcome2 is Outcome.Completed) {
            // With no stored step the default 1 gives selectLanguage(0), and a stored 3 gives
            // selectLanguage(2).
            val step = repository.stepNumber.value ?: 1
            repository.selectLanguage(step - 1)
        }

        return outcome2
    }

}
