/*
 * Calls service.remoteApi.logout with no arguments and reports Outcome.Completed for any
 * successful response, ignoring the returned SimpleResponse. Nothing here overrides error
 * handling.
 */
package app.remote

import api.ApiDataSource
import retrofit2.Response
import com.zennetra.android_app.data.utils.api.response.SimpleResponse
import com.zennetra.android_app.domain.entities.Outcome

class SimpleRequestCall(private val service: AuthService) : ApiDataSource<SimpleResponse, Outcome.Completed>() {
    override suspend fun fetchResponse(): Response<SimpleResponse> {
        return service.remoteApi.logout()
    }
    override fun onSuccess(data: SimpleResponse?): Outcome<Outcome.Completed> {
        return Outcome.Completed
    }
}
