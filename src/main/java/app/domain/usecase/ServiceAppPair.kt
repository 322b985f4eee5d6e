package app.domain.usecase

import app.data.storage.RegistrationService
import app.data.storage.UserService
import com.zennetra.android_app.domain.entities.Outcome

/**
 * Both services stay private; callers cannot reach them through this object.
 */
class ServiceAppPair(
    private val service: RegistrationService,
    private val app: UserService
) {
    /** Sends a confirmation code to [email], authorised with the user's access token. */
    suspend fun sendEmailCode(email: String): Outcome<*> =
        when (val token = app.getAccessToken()) {
            is Outcome.Success -> service.sendEmailCode(token.data, email)
            else -> token
        }
}
