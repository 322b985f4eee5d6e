/*
 * Passes code and strCo to verifyIdentity and returns its outcome as is, and on success the
 * returned Int is also stored via setNotificationLevel before the caller gets it.
 */
package app.domain.models

import com.zennetra.android_app.domain.entities.Outcome
import app.data.storage.UserService

//Send Conference Validation Use Case
class SendConferenceValidationUseCase(private val repository: UserService) {
    suspend fun sendConferenceValidation(code: String, strCo: String): Outcome<Int> {
        return repository.verifyIdentity(code, strCo)
            .also { outcome ->
                if (outcome is Outcome.Success) {
                    repository.setNotificationLevel(outcome.data)
                }
            }
    }
}
