/*
 * Sends a code through changePassword, and on success stores the returned Int via
 * setNotificationLevel before returning it in a new Success.
 */
package app.domain.models

import com.zennetra.android_app.domain.entities.Outcome
import app.data.storage.UserService

//Send Address Use Case
class SendAddressUseCase(private val repository: UserService) {
    suspend fun sendAddressInCode(code: String): Outcome<Int> {
        return when (val outcome = repository.changePassword(code)) {
            is Outcome.Success -> {
                repository.setNotificationLevel(outcome.data)
                Outcome.Success(outcome.data)
            }

            else -> {
                // The cast assumes every non-Success outcome is an Error, and it throws otherwise.
                Outcome.Error((outcome as Outcome.Error).message)
            }
        }
    }
}
