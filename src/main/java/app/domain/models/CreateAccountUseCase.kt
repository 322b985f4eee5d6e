/*
 * Saves profile data through the UserService, then turns the returned path into a signing URL with
 * location and clevertap_id query parameters.
 */
package app.domain.models

import com.zennetra.android_app.domain.entities.Outcome
import app.data.storage.UserService

class CreateAccountUseCase(
    private val repository: UserService
) {
    suspend fun createAccount(lat: String, lng: String, clevertap_id: String,profileData:String
    ): Outcome<String> {
        return when (val outcome = repository.updateProfile(profileData)) {
            is Outcome.Success -> {
                val url: String = outcome.data
                // The path goes right after the fixed host and port, so path "abc", lat "1", lng
                // "2" gives "abc?lat=1&lng=2&clevertap_id=..." after the slash.
                Outcome.Success(
                    "https://signing.example:65287/$url?lat=$lat&lng=$lng&clevertap_id=$clevertap_id"
                )
            }

            else -> {
                // Any non-Success outcome is taken to be an Error, and the cast throws for any
                // other subtype.
                Outcome.Error((outcome as Outcome.Error).message)
            }

        }
    }
}
