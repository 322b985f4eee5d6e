/*
 * Fetches one page of flinker search results for query through service.api.searchFlinkers. Each
 * FlinkerResponse is mapped to a Flinker with the same name and flinkerTag.
 */
package app.remote

import android.util.Patterns
import api.ApiDataSource
import retrofit2.Response
import com.zennetra.android_app.data.utils.api.response.inside.FlinkerResponse
import com.zennetra.android_app.data.utils.api.response.inside.SearchFlinkersResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.inside.Flinker
import com.zennetra.android_app.utils.toOutcome

class SearchFlinkersCall(private val service: SearchFlinkersService,
                         private val query:String, private val page:Int, private val pageSize:Int) : ApiDataSource<SearchFlinkersResponse, List<Flinker>>() {
    override suspend fun fetchResponse(): Response<SearchFlinkersResponse> {
        return service.api.searchFlinkers(query, page, pageSize)
    }
    override fun onSuccess(data: SearchFlinkersResponse?): Outcome<List<Flinker>> {
        val flinkers = data?.results?.map { response: FlinkerResponse ->
            Flinker(
                name = response.name,
                flinkerTag = response.flinkerTag,
                profilePic = if (response.profilePic != null && Patterns.WEB_URL.matcher(response.profilePic).matches()) {
                    response.profilePic
                } else {
                    null
                }
            )
        }
        // A null response body or null results list gives the Sin datos error.
        return flinkers.toOutcome("Sin datos")
    }
}
