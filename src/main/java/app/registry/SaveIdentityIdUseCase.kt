/*
 * Checks an identity id's length and reads the stored name parts and birth date. It sends these
 * with the id to submitPersonalDetails and saves the id through setFirstName once the gateway
 * reports Completed.
 */
package app.registry

import app.format.isNotBlank
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.presentation.App
import app.data.storage.RegistrationService
import app.data.storage.UserProfileService

class SaveIdentityIdUseCase(
    private val gateway: RegistrationService,
    private val store: UserProfileService
) {
    suspend fun saveIdentityId(identityId: String): Outcome<*> {
        // Only ids of exactly 18 characters pass, so a 17- or 19-character id returns a FORMAT
        // error without reading the store.
        if (identityId.length != 18) {
            return Outcome.Error(
                App.getString(R.string.identity_not_valid),
                Outcome.Error.Type.FORMAT
            )
        }
        val name = store.getName().value
            ?: return Outcome.Error(App.getString(R.string.error_on_update_information))
        val birthDate = store.getBirthDate().value
            ?: return Outcome.Error(App.getString(R.string.error_on_update_information))
        // The stored name needs at least three parts, and a blank third part is sent as null.
        val outcome = gateway.submitPersonalDetails(
            identityId,
            name[0],
            name[1],
            name[2].takeIf { isNotBlank(it) },
            birthDate
        )
        if (outcome is Outcome.Completed) {
            store.setFirstName(identityId)
        }
        return outcome
    }
}
