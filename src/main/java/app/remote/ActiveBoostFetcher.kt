/*
 * Fetches the user's boost information and turns it into an Outcome. A missing boost is an Error,
 * an active boost yields its detail error converted by toOutcome, and an inactive boost counts as
 * Completed.
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.BoostInfoResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.toOutcome
import retrofit2.Response

/**
 * Clase que consume la información del Boost de un usuario
 */
class ActiveBoostFetcher(private val remoteRepository: UserRepositoryImpl) : ApiDataSource<BoostInfoResponse, Any?>() {

    override suspend fun fetchResponse(): Response<BoostInfoResponse> =
        remoteRepository.remoteApi.getBoostInfo()

    override fun onSuccess(response: BoostInfoResponse?): Outcome<Any?> {
        val boost = response?.boost

        // The null branch must come first so that the smart cast lets boost.active and
        // boost.detail be read without null checks.
        return when {
            boost == null ->
                Outcome.Error("Sin Boost activo")
            boost.active -> boost.detail.error.toOutcome(null)
            else -> Outcome.Completed
        }
    }
}
