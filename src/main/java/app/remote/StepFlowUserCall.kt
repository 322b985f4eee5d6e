/*
 * Fetches the user's current step through the repository's remoteApi and maps the reply to a
 * StepFlowUser holding its step and flowType.
 */
package app.remote

import retrofit2.Response
import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.identity.IdentityResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.user.StepFlowUser
import com.zennetra.android_app.utils.asOutcome

internal class StepFlowUserCall(private val repository: AuthService,) : ApiDataSource<IdentityResponse, StepFlowUser>() {
    override suspend fun fetchResponse(): Response<IdentityResponse> = repository.remoteApi.getStep()
    /**
     * A null body passes null to asOutcome, which is given no custom message here.
     */
    override fun onSuccess(data: IdentityResponse?): Outcome<StepFlowUser> =
        (data?.let { StepFlowUser(it.step, it.flowType) }).asOutcome()
}
