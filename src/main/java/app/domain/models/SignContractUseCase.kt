/*
 * Wraps the session string in a SignContractRequest, sends it through signContract and returns
 * that outcome as is, and on success the returned Int is first saved via setNotificationLevel.
 */
package app.domain.models

import com.zennetra.android_app.data.utils.api.request.syleno.SignContractRequest
import com.zennetra.android_app.domain.entities.Outcome
import app.data.storage.UserService

//Contract Signing Use Case
class SignContractUseCase(private val repository: UserService) {
    suspend fun signContract(session: String): Outcome<Int> {
        val request = SignContractRequest(session)
        return repository.signContract(request)
            .also { outcome ->
                if (outcome is Outcome.Success) {
                    repository.setNotificationLevel(outcome.data)
                }
            }
    }

}
