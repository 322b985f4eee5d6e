package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.identity.IdentityResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.TradingUtils

class IdentityRequest(val remote: UserRepositoryImpl, val hardwareId: String, val sessionId: String) : ApiDataSource() {
    override suspend fun fetchResponse(): Any {
        // The identity call takes both ids as one map keyed hardware_id and session_id.
        return remote.api.validateIdentity(mapOf("hardware_id" to hardwareId, "session_id" to sessionId))
    }
    override fun onSuccess(any: Any): Outcome {
        // Only the step field reaches the Outcome.
        val casted: IdentityResponse? = any as IdentityResponse?
        return TradingUtils.toOutcome<Any>(casted?.step, null)
    }
}
