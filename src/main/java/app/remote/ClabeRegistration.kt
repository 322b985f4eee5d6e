/*
 * Posts a RegisterClabeRequest through the repository's api and returns Outcome.Completed from
 * onSuccess whatever the body holds, including a null body.
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.request.syleno.RegisterClabeRequest
import com.zennetra.android_app.data.utils.api.response.SimpleResponse
import com.zennetra.android_app.domain.entities.Outcome

class ClabeRegistration(
    private val repository: FoundingClabeRepository,
    private val request: RegisterClabeRequest,
) : ApiDataSource<SimpleResponse, Unit>() {

    override suspend fun fetchResponse() = repository.api.registerClabe(request)

    override fun onSuccess(response: SimpleResponse?) = Outcome.Completed
}
