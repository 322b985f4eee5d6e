/*
 * Sends a prepared SignContractRequest through the user repository's signContractSyleno endpoint
 * and yields the step number from the identity response.
 */
package app.remote

import com.zennetra.android_app.data.utils.api.request.syleno.SignContractRequest
import com.zennetra.android_app.data.utils.api.response.identity.IdentityResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.toOutcome
import api.ApiDataSource
import retrofit2.Response

internal class SignContractCall(
    private val repository: UserRepositoryImpl,
    private val request: SignContractRequest
) : ApiDataSource<IdentityResponse, Int>() {
    override suspend fun fetchResponse(): Response<IdentityResponse> {
        return repository.remoteApi.signContractSyleno(request)
    }

    override fun onSuccess(response: IdentityResponse?): Outcome<Int> {
        // A null body or a null step reaches toOutcome as null, with no message of its own.
        return response?.step.toOutcome(null)
    }
}
