package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.movements.MovementDataResponseCb
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.TradingUtils

class MovementDataRequest(val remote: MovementsRepositoryImpl, val pageNumber: Int,val  pageSize: Int): ApiDataSource() {
    override suspend fun fetchResponse(): Any {
        // pageNumber and pageSize go to the API unchanged; no range check is made here.
        return remote.api.getMovementsPage(pageNumber,pageSize)
    }

    override fun onSuccess(any: Any): Outcome {
        // A response of any other type throws ClassCastException here.
        val casted: MovementDataResponseCb? = any as MovementDataResponseCb?
        return TradingUtils.toOutcome<Any>(casted?.toMovementDataCb(), null)
    }


}
