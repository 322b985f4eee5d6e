/*
 * Fetches the boost catalogue from the session API and converts each list entry with toBoost,
 * giving a list of Boost entities.
 */
package app.remote

import retrofit2.Response
import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.BoostListResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.boost.Boost
import com.zennetra.android_app.utils.toOutcome

class ListBoosts(
    private val repository: SessionRepositoryImpl
) : ApiDataSource<BoostListResponse, List<Boost>>() {

    override suspend fun fetchResponse(): Response<BoostListResponse> {
        return repository.api.getBoosts()
    }

    override fun onSuccess(data: BoostListResponse?): Outcome<List<Boost>> {
        val list = data?.list
        // A null response, a null list and an empty list all become an Error, so an empty list
        // never reaches toOutcome.
        if (list.isNullOrEmpty()) {
            return Outcome.Error("No hay Boosts disponibles")
        }
        val boosts = list.map { it.toBoost() }
        return boosts.toOutcome(null)
    }
}
