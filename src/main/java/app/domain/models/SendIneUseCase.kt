/*
 * Sends code and ine through verifyOtp and returns that outcome unchanged, and on success the
 * returned Int is first saved via setNotificationLevel.
 */
package app.domain.models

import com.zennetra.android_app.domain.entities.Outcome
import app.data.storage.UserService

//Send Ine Use Case
class SendIneUseCase(private val repository: UserService) {
    suspend fun sendIne(code: String, ine: String): Outcome<Int> {
        return repository.verifyOtp(code, ine)
            .also { outcome ->
                if (outcome is Outcome.Success) {
                    repository.setNotificationLevel(outcome.data)
                }
            }
    }

}
