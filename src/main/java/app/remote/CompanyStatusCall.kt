/*
 * Follows or unfollows a company on the trading API, as chosen by the useGroup flag, and turns the
 * SuccessResponse into Completed or an Error.
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.SuccessResponse
import com.zennetra.android_app.domain.entities.Outcome
import retrofit2.Response

internal class CompanyStatusCall(
    private val useGroup: Boolean,
    private val api: RemoteTradingRepository,
    private val companyName: String
) : ApiDataSource<SuccessResponse, Outcome.Completed>() {
    override suspend fun fetchResponse(): Response<SuccessResponse> {
        // true calls followStock and false calls unFollowStock; both send only the company name,
        // under the key company.
        return if (useGroup) api.tradingApi.followStock(mapOf("company" to companyName))
            else api.tradingApi.unFollowStock(mapOf("company" to companyName))
    }

    override fun onSuccess(response: SuccessResponse?): Outcome<Outcome.Completed> {
        return if (response?.success == true) Outcome.Completed else Outcome.Error(response?.message ?: "No se puede completar la acción")
    }
}
