/*
 * Serves getProcessStatus by running a SearchFlinkersCall for one page of results. The call takes
 * query first, then page and pageSize, so the arguments are reordered.
 */
package app.remote

import app.api.SearchFlinkersApi
import app.data.storage.ProcessStatusService
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.inside.Flinker

class SearchFlinkersService(val api: SearchFlinkersApi) : ProcessStatusService {
    override suspend fun getProcessStatus(page: Int,pageSize: Int, query: String): Outcome<List<Flinker>?> {
        return SearchFlinkersCall(this, query, page,pageSize).consume()
    }
}
