/*
 * Fetches one page of movements, chosen by pageNumber and pageSize, and turns the body into
 * movement data in an outcome typed as Any.
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.movements.MovementDataResponseCb
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.TradingUtils
import com.zennetra.android_app.data.utils.api.response.movements.MovementDataResponse
import retrofit2.Response

class MovementDataRequest(val remote: MovementsRepositoryImpl, val pageNumber: Int,val  pageSize: Int): ApiDataSource<MovementDataResponse, Any>() {
    override suspend fun fetchResponse(): Response<MovementDataResponse> {
        return remote.api.getMovementsPage(pageNumber,pageSize)
    }

    override fun onSuccess(any: MovementDataResponse?): Outcome<Any> {
        val casted: MovementDataResponse? = any
        // toMovementData runs only on a non-null body; otherwise null goes to
        // TradingUtils.toOutcome, with no message.
        return TradingUtils.toOutcome<Any>(casted?.toMovementData(), null)
    }


}
