/*
 * Sends five address fields through updateBankDetails and returns its outcome unchanged, and on
 * success the returned Int is first stored via setNotificationLevel.
 */
package app.domain.models

import com.zennetra.android_app.domain.entities.Outcome
import app.data.storage.UserService

//Send Tax Information Use Case
class SendTaxInformationUseCase(private val repository: UserService) {
    suspend fun sendTaxInformation(
        street: String,
        externalNumber: String,
        hasInternal: Boolean,
        internalNumber: String,
        zipCode: String
    ): Outcome<Int> {
        // internalNumber is forwarded as given even when hasInternal is false, because this method
        // does not clear it.
        return repository.updateBankDetails(
            street,
            externalNumber,
            hasInternal,
            internalNumber,
            zipCode
        ).also { outcome ->
            if (outcome is Outcome.Success) {
                repository.setNotificationLevel(outcome.data)
            }
        }
    }

}
