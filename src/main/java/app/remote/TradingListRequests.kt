/*
 * Wraps two trading API calls as ApiDataSource subclasses. Each one builds its request from its
 * constructor values in fetchResponse and turns the body into an Outcome in onSuccess. One call
 * deletes notifications and completes without data; the other maps one page of followed companies
 * into domain items.
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.SuccessResponse
import com.zennetra.android_app.data.utils.api.response.trading.PortafolioFollowResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.CompanyFollow
import com.zennetra.android_app.utils.toOutcome
import retrofit2.Response

/** Deletes the notifications whose ids are given. */
class CompaniesListRequest(
    private val notifications: List<String>,
    private val repository: RemoteTradingRepository
) : ApiDataSource<SuccessResponse, Nothing>() {

    override suspend fun fetchResponse(): Response<SuccessResponse> =
        repository.api.deleteNotifications(mapOf("notifications" to notifications))

    override fun onSuccess(value: SuccessResponse?): Outcome<Nothing> = Outcome.Completed
}

/** One page of the followed companies, with whether another page follows. */
class CompanyFollowRequest(
    private val repository: RemoteTradingRepository,
    private val page: Int,
    private val pageSize: Int = 20
) : ApiDataSource<PortafolioFollowResponse, Pair<List<CompanyFollow>, Boolean>>() {

    override suspend fun fetchResponse(): Response<PortafolioFollowResponse> =
        repository.api.getFollowList(page, pageSize)

    override fun onSuccess(value: PortafolioFollowResponse?): Outcome<Pair<List<CompanyFollow>, Boolean>> {
        // A null body, or a body with no data or no follow list, gives Error "Sin datos" rather
        // than an empty page.
        val follows = value?.data?.followList ?: return Outcome.Error("Sin datos")
        val companies = follows.map {
            CompanyFollow(
                symbol = it.symbol,
                id = it.id,
                logoUrl = it.image,
                name = it.name,
                percentage = it.percent,
                price = it.price
            )
        }
        // The flag is true whenever the body's next is non-null, whatever the size of the list on
        // this page.
        return (companies to (value.next != null)).toOutcome()
    }
}
