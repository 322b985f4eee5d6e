/*
 * Sends the body string to validateFlinkerTag on the repository's api. Any response that reaches
 * onSuccess is reported as Completed, and the returned contents are never read.
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.SimpleResponse
import com.zennetra.android_app.domain.entities.Outcome
import retrofit2.Response

class ChangeCardStatusCall(private val repository: UsersRepositoryImpl, private val body: String) : ApiDataSource<SimpleResponse, Any?>() {

    override suspend fun fetchResponse(): Response<SimpleResponse> =
        repository.api.validateFlinkerTag(body)

    override fun onSuccess(response: SimpleResponse?): Outcome<Any?> =
        Outcome.Completed
}
