/*
 * Validates an identity session by posting the hardware and session ids through
 * UserRepositoryImpl's remote api, and returns the step number from the response.
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.identity.IdentityResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.toOutcome
import retrofit2.Response

class VerifySessionCall(
    private val usersRepository: UserRepositoryImpl,
    private val hardwareId: String,
    private val sessionId: String,
) : ApiDataSource<IdentityResponse, Int>() {
    override suspend fun fetchResponse(): Response<IdentityResponse> =
        usersRepository.remoteApi.validateIdentity(
            mapOf(
                "hardware_id" to hardwareId,
                "session_id" to sessionId,
            ),
        )

    /**
     * A missing body or step is handed to toOutcome with no message.
     */
    override fun onSuccess(data: IdentityResponse?): Outcome<Int> =
        data?.step.toOutcome(null)
}
