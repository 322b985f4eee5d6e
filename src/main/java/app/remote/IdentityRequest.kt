/*
 * Sends hardwareId and sessionId as a two-entry map to the identity validation call and reduces
 * the reply to its integer step.
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.identity.IdentityResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.toOutcome
import retrofit2.Response

class IdentityRequest(val remote: UserRepositoryImpl, val hardwareId: String, val sessionId: String) : ApiDataSource<IdentityResponse, Int>() {
    override suspend fun fetchResponse(): Response<IdentityResponse> {
        return remote.api.validateIdentity(mapOf("hardware_id" to hardwareId, "session_id" to sessionId))
    }
    /**
     * A null body and a null step both reach toOutcome as null, and the message passed is also
     * null.
     */
    override fun onSuccess(any: IdentityResponse?): Outcome<Int> {
        val casted: IdentityResponse? = any as IdentityResponse?
        return casted?.step.toOutcome(null)
    }
}
