/*
 * Sends a transfer to another user identified by tag, posting token, concept, amount and location
 * through the transfer api. The response is mapped to the same triple form used for bank
 * transfers, or to the message about not being able to run the transfer.
 */
package app.remote

import java.util.Date
import api.ApiDataSource
import formatting.NumberFormatter
import com.zennetra.android_app.data.utils.api.response.SuccessTransferResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.toOutcome
import app.remote.isNotBlank
import retrofit2.Response

class SendTransferCall(
    private val service: TransferRepositoryImpl,
    private val token: String,
    private val concept: String,
    private val flinkerTag: String,
    private val favoriteFlinkerTag: String,
    private val amount: Double,
    private val latitude: String,
    private val longitude: String,
) : ApiDataSource<SuccessTransferResponse, Triple<String, String, Date?>>() {
    override suspend fun fetchResponse(): Response<SuccessTransferResponse> =
        service.api.setFlinkersByTag(
            mapOf(
                "token" to token,
                "concept" to concept,
                "flinker_tag" to
                    if (flinkerTag.isNotBlank()) {
                        flinkerTag
                    } else {
                        favoriteFlinkerTag
                    },
                "amount" to NumberFormatter.formatAmount(amount),
                "latitude" to latitude,
                "longitude" to longitude,
            ),
        )

    override fun onSuccess(data: SuccessTransferResponse?) =
        data?.toTriple().toOutcome("No se puede ejecutar la transferencia")
}
