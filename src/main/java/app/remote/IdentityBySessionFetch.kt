/*
 * Sends the same identity validation request with only session_id in the map, so no kind is sent.
 * The result is the response's step value, or null handed to toOutcome when the body is null.
 */
package app.remote

import com.zennetra.android_app.data.utils.api.response.identity.IdentityResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.toOutcome
import api.ApiDataSource
import retrofit2.Response

class IdentityBySessionFetch(
    private val api: UserRepositoryImpl,
    private val sessionId: String
): ApiDataSource<IdentityResponse, Any?>() {

    override suspend fun fetchResponse(): Response<IdentityResponse> {
        return api.remoteApi.validateIdentity(mapOf("session_id" to sessionId))
    }

    override fun onSuccess(response: IdentityResponse?): Outcome<*> {
        return response?.step.toOutcome(null)
    }
}
