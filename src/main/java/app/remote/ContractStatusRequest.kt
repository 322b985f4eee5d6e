package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.syleno.ContractStatusResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.syleno.ContractStatus
import com.zennetra.android_app.utils.TradingUtils

class ContractStatusRequest(val remote: FoundingClabeRepository): ApiDataSource() {
    override suspend fun fetchResponse(): Any {
        return remote.api.getContractStatus()
    }

    override fun onSuccess(any: Any): Outcome {
        // A response of another type throws ClassCastException here; a null one gives null data
        // with the message "Sin datos".
        val casted: ContractStatusResponse? = any as ContractStatusResponse?
        // Missing response values become empty strings
        return TradingUtils.toOutcome<Any>(
            if (casted != null) ContractStatus(casted.status ?: "", casted.message ?: "") else null,
            message = "Sin datos")
    }
}
