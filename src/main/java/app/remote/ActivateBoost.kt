/*
 * Activates one boost by sending its id under boost_id through the session API and turning the
 * reply's nested boost detail into a Boost.
 */
package app.remote

import retrofit2.Response
import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.BoostInfoResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.boost.Boost
import com.zennetra.android_app.utils.toOutcome

class ActivateBoost(
    private val repository: SessionRepositoryImpl,
    private val boostId: String,
) : ApiDataSource<BoostInfoResponse, Boost>() {

    override suspend fun fetchResponse(): Response<BoostInfoResponse> {
        val body = mapOf("boost_id" to boostId)
        return repository.api.activateBoost(body)
    }

    override fun onSuccess(data: BoostInfoResponse?): Outcome<Boost> {
        // A null at any level of data.boost.detail yields null, which is passed to toOutcome with
        // the failure message.
        val boost = data?.boost?.detail?.toBoost()
        return boost.toOutcome("No se pudo activar el Boost")
    }
}
