/*
 * Submits a terms-consent request through the user repository's remote API, carrying the platform
 * name and the given coordinates, and returns Completed whenever onSuccess is reached, without
 * reading the response body.
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.request.syleno.ConcentTermsRequest
import com.zennetra.android_app.data.utils.api.response.SuccessResponse
import com.zennetra.android_app.domain.entities.Outcome
import retrofit2.Response

internal class AcceptTermsCall(
    private val repository: UserRepositoryImpl,
    private val latitude: String,
    private val longitude: String
) : ApiDataSource<SuccessResponse, Outcome.Completed>() {
    private val platform = "android"

    override suspend fun fetchResponse(): Response<SuccessResponse> {
        // Both leading flags of ConcentTermsRequest are fixed to true, so this call can only
        // record acceptance.
        return repository.remoteApi.submitTermsConsent(
            ConcentTermsRequest(
                true, true, platform, latitude, longitude
            )
        )
    }

    override fun onSuccess(response: SuccessResponse?): Outcome<Outcome.Completed> {
        return Outcome.Completed
    }
}
