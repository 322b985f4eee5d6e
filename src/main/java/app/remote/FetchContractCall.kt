/*
 * Asks the server for the URL of the contract named by contractId. The response's url is passed to
 * toOutcome as the result, and that url is null when the body is missing.
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.identity.ContractSylenoResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.toOutcome
import retrofit2.Response

class FetchContractCall(
    private val repository: UserRepositoryImpl,
    private val contractId: String
) : ApiDataSource<ContractSylenoResponse, Any?>() {

    override suspend fun fetchResponse(): Response<ContractSylenoResponse> =
        repository.remoteApi.getContractUrl(contractId)

    override fun onSuccess(response: ContractSylenoResponse?): Outcome<Any?> {
        // The ?. keeps a missing body from throwing, so url is simply null in that case.
        val url = response?.url
        return url.toOutcome(null)
    }
}
