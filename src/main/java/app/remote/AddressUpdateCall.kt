/*
 * Sends an address registration request through the repository's remote API and reduces the
 * returned identity response to its step number.
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.request.identity.AddressRequest
import com.zennetra.android_app.data.utils.api.response.identity.IdentityResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.toOutcome

class AddressUpdateCall(private val repository: UserRepositoryImpl, private val request: AddressRequest) : ApiDataSource<IdentityResponse, Int?>() {
    override suspend fun fetchResponse() =
        repository.remoteApi.registerAddress(request)

    override fun onSuccess(response: IdentityResponse?): Outcome<Int?> =
        response?.step.toOutcome(null)
}
