/*
 * Submits a consent request through service.remoteApi.submitTermsCondition and reports
 * Outcome.Completed for any successful response, ignoring its body. The request always carries
 * consent = true and soDevice = "android"; the constructor's userId is sent as versionApp and
 * signature as modelDevice.
 */
package app.remote

import api.ApiDataSource
import retrofit2.Response
import com.zennetra.android_app.data.utils.api.request.syleno.ConcentRequest
import com.zennetra.android_app.data.utils.api.response.SuccessResponse
import com.zennetra.android_app.domain.entities.Outcome

class ConcentCall(private val service: AuthService, private val userId: String, private val signature: String) : ApiDataSource<SuccessResponse, Unit>() {
    private val accepted = true
    private val platform = "android"

    override suspend fun fetchResponse(): Response<SuccessResponse> {
        val request = ConcentRequest(
            consent = accepted,
            soDevice = platform,
            versionApp = userId,
            modelDevice = signature
        )
        return service.remoteApi.submitTermsCondition(request)
    }

    override fun onSuccess(data: SuccessResponse?): Outcome<Unit> {
        return Outcome.Completed
    }
}
