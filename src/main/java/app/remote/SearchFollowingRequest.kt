/*
 * Loads the first page of the top-search endpoint with an empty query and maps each returned
 * company into a CompanyDetail, so only pageSize changes between instances.
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.trading.SearchFollowingResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.CompanyDetail
import com.zennetra.android_app.utils.toOutcome

class SearchFollowingRequest(
    private val repository: RemoteTradingRepository,
    private val pageSize: Int
) : ApiDataSource<SearchFollowingResponse, List<CompanyDetail>?>() {
    /**
     * Both are fixed, and no member changes them, so every instance asks for page 1 with no search
     * text.
     */
    private val query = ""
    private val page = 1

    override suspend fun fetchResponse() = repository.api.getSearchTop(query, page, pageSize)

    /**
     * Each company's fields are copied across one to one, except that a null image becomes an
     * empty logoUrl.
     */
    override fun onSuccess(input: SearchFollowingResponse?): Outcome<List<CompanyDetail>?> {
        val response = input as SearchFollowingResponse?
        val list = response?.companies?.map { company ->
            CompanyDetail(
                symbol = company.symbol,
                id = company.id,
                name = company.name,
                title = company.title,
                logoUrl = company.image ?: "",
                _textColor = company.textColor,
                _backgroundColor = company.backgroundColor,
                following = company.isFollowing,
                description = company.description
            )
        }
        // A null response or companies field leaves list null, which toOutcome receives with the
        // message "Sin datos".
        return list.toOutcome("Sin datos")
    }
}
