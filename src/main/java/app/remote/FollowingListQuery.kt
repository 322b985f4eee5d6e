/*
 * Requests one page of followed companies for a search query and maps each company into an
 * ItemFollowing. The resulting list is wrapped with the response's permission, market and paging
 * fields into a Following, and a null body becomes an error instead.
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.trading.FollowingResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.Following
import com.zennetra.android_app.domain.entities.trading.ItemFollowing
import com.zennetra.android_app.utils.toOutcome

class FollowingListQuery(
    private val repository: RemoteTradingRepository,
    private val query: String,
    private val page: Int,
    private val pageSize: Int,
) : ApiDataSource<FollowingResponse, Following?>() {

    override suspend fun fetchResponse() = repository.api.getFollowing(query, page, pageSize)

    /**
     * Only a null body is an error. A body with no companies still succeeds.
     */
    override fun onSuccess(response: FollowingResponse?) = when {
        response == null -> Outcome.Error("Sin datos")
        else -> buildList {
            // A null companies list leaves the built list empty, so the result is a Following with
            // zero items.
            response.companies?.forEach {
                add(
                    ItemFollowing(
                        it.id,
                        it.symbol,
                        it.name,
                        it.image.orEmpty(),
                        it.description,
                        it.textColor.orEmpty(),
                        it.backgroundColor.orEmpty(),
                        it.isFollowing,
                        it.isHasPossession,
                    )
                )
            }
        }.let {
            // The paging values totalRows, next and previous are copied straight from the
            // response, so callers page using the server's own links.
            Following(
                it,
                response.isAllowed,
                response.isMarketOpen,
                response.totalRows,
                response.next,
                response.previous
            )
        }.toOutcome()
    }
}
