/*
 * Requests the contract status from the remote API and turns the reply body into a ContractStatus
 * outcome. fetchResponse makes the call through remote.api, onSuccess maps the body, and fetch
 * hands off to the inherited consume().
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.syleno.ContractStatusResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.syleno.ContractStatus
import com.zennetra.android_app.utils.toOutcome
import retrofit2.Response

class ContractStatusRequest(val remote: FoundingClabeRepository): ApiDataSource<ContractStatusResponse, ContractStatus>() {
    override suspend fun fetchResponse(): Response<ContractStatusResponse> {
        return remote.api.getContractStatus()
    }

    /**
     * A null body becomes a null value, which toOutcome receives along with the given message
     * string.
     */
    override fun onSuccess(any: ContractStatusResponse?): Outcome<ContractStatus> {
        val casted: ContractStatusResponse? = any as ContractStatusResponse?
        // Missing response values become empty strings
        return (
            if (casted != null) ContractStatus(casted.clabeStatus ?: "", casted.nameStatus ?: "") else null
            ).toOutcome("Sin datos")
    }

    /** The contract status, under the name the account screens call it by. */
    suspend fun fetch(): Outcome<ContractStatus> = consume()
}
