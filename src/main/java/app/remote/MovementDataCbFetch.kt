/*
 * Fetches one page of movements for a date range from the export endpoint, reaching it through the
 * repository's public api. MovementsRepositoryImpl.getMovementsExport builds one per call;
 * onSuccess converts the body with toMovementDataCb, and a null body passes null to toOutcome.
 */
package app.remote

import com.zennetra.android_app.data.utils.api.response.movements.MovementDataResponseCb
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.toOutcome
import api.ApiDataSource
import retrofit2.Response

class MovementDataCbFetch(
    private val repository: MovementsRepositoryImpl,
    val pageNumber: Int,
    val pageSize: Int,
    val startDate: String,
    val endDate: String,
): ApiDataSource<MovementDataResponseCb, Any?>() {

    override suspend fun fetchResponse(): Response<MovementDataResponseCb> {
        return repository.api.getMovementsExport(pageNumber, pageSize, startDate, endDate)
    }

    override fun onSuccess(response: MovementDataResponseCb?): Outcome<*> {
        return response?.toMovementDataCb().toOutcome(null)
    }

}
