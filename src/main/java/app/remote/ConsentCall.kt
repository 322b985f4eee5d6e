/*
 * Saves acceptance of terms and conditions through the trading API, sending the app version and
 * coordinates, and returns Completed only when the server confirms success.
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.SuccessResponse
import com.zennetra.android_app.domain.entities.Outcome
import retrofit2.Response

internal class ConsentCall(
    private val api: RemoteTradingRepository,
    private val versionApp: String,
    private val latitude: String,
    private val longitude: String
) : ApiDataSource<SuccessResponse, Outcome.Completed>() {
    /**
     * Fixed to true, so this call can only record consent, never withdraw it.
     */
    private val consent = true

    override suspend fun fetchResponse(): Response<SuccessResponse> {
        return api.tradingApi.saveTermsAndConditions(
            mapOf(
                "consent" to consent,
                "version_app" to versionApp,
                "latitude" to latitude,
                "longitude" to longitude
            )
        )
    }

    override fun onSuccess(response: SuccessResponse?): Outcome<Outcome.Completed> {
        // A false or absent success flag returns the server's message when one is present,
        // otherwise the generic fallback text.
        return if (response?.success == true) {
            Outcome.Completed
        } else {
            Outcome.Error(response?.message ?: "No se puede completar la acción")
        }
    }
}
