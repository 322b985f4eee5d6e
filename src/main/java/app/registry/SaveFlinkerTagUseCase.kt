/*
 * Validates a tag with EmailValidator.validateTag and submits it through submitSignature. The tag
 * is stored through setMiddleName only on a Completed outcome.
 */
package app.registry

import com.zennetra.android_app.domain.entities.Outcome
import app.domain.usecase.EmailValidator
import app.data.storage.RegistrationService
import app.data.storage.UserProfileService

class SaveFlinkerTagUseCase(
    private val gateway: RegistrationService,
    private val store: UserProfileService
) {
    suspend fun saveFlinkerTag(tag: String): Outcome<*> {
        val validation = EmailValidator.validateTag(tag)
        // Format errors return early, so the gateway never receives a tag that fails validateTag.
        if (validation is Outcome.Error) {
            return validation
        }
        val outcome = gateway.submitSignature(tag)
        if (outcome is Outcome.Completed) {
            store.setMiddleName(tag)
        }
        return outcome
    }
}
