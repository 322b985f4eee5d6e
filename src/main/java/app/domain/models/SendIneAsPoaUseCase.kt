/*
 * Sends code and ine through resetPassword, and on success saves the returned Int via
 * setNotificationLevel, then wraps that same value in a fresh Success.
 */
package app.domain.models

import com.zennetra.android_app.domain.entities.Outcome
import app.data.storage.UserService

//Send Ine as Poa Use Case
class SendIneAsPoaUseCase(private val repository: UserService) {
    suspend fun sendIneAsPoa(code: String, ine: String): Outcome<Int> {
        return when (val outcome = repository.resetPassword(code, ine)) {
            is Outcome.Success -> {
                repository.setNotificationLevel(outcome.data)
                Outcome.Success(outcome.data)
            }

            else -> {
                // The cast treats every non-Success outcome as an Error, so any other subtype
                // throws here.
                Outcome.Error((outcome as Outcome.Error).message)
            }
        }
    }
}
