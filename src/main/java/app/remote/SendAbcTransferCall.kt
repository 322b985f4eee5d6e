/*
 * Sends a transfer to another bank. It collects the beneficiary, amount and location fields into a
 * form map, adds optional entries, and posts the map through the transfer api. The response
 * becomes a triple of two strings and an optional date, or the message about not being able to run
 * the transfer.
 */
package app.remote

import java.util.Date
import api.ApiDataSource
import formatting.NumberFormatter
import com.zennetra.android_app.data.utils.api.response.SuccessTransferResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.card.WalletProvider
import com.zennetra.android_app.utils.toOutcome
import retrofit2.Response

class SendAbcTransferCall(
    private val service: TransferRepositoryImpl,
    private val token: String,
    private val bankCode: String,
    private val concept: String,
    private val beneficiaryName: String,
    private val cardToTransfer: String,
    private val amount: Double,
    private val latitude: String,
    private val longitude: String,
    private val reference: String,
    private val provider: WalletProvider?,
    private val abcAuthToken: String,
) : ApiDataSource<SuccessTransferResponse, Triple<String, String, Date?>>() {
    /**
     * Favorite is always sent as false, and the amount goes through NumberFormatter.formatAmount
     * rather than being sent raw. The map is made mutable so the optional entries below can be
     * added.
     */
    override suspend fun fetchResponse(): Response<SuccessTransferResponse> {
        val params =
            mapOf(
                "token" to token,
                "bank" to bankCode,
                "concept" to concept,
                "beneficiary" to beneficiaryName,
                "account_number" to cardToTransfer,
                "favorite" to "false",
                "amount" to NumberFormatter.formatAmount(amount),
                "latitude" to latitude,
                "longitude" to longitude,
            ).toMutableMap()

        // An empty reference is left out of the map entirely rather than sent blank.
        if (reference.isNotEmpty()) {
            params["reference"] = reference
        }

        // The abc_token entry is added only for the ABC provider; a null or any other provider
        // sends none.
        if (provider == WalletProvider.ABC) {
            params["abc_token"] = abcAuthToken
        }

        return service.api.setOtherBanksTransfer(
            params,
        )
    }

    override fun onSuccess(data: SuccessTransferResponse?) =
        data?.toTriple().toOutcome("No se puede ejecutar la transferencia")
}
