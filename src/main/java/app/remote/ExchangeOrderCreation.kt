/*
 * Sends an exchange order made of the direction, the formatted amount, a token and coordinates
 * through submitWithdrawal. It turns the reply into a SuccessOrder only when the reply's success
 * flag is true.
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.trading.SuccessOrderResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.ExchangeCurrencyType
import com.zennetra.android_app.domain.entities.trading.SuccessOrder
import com.zennetra.android_app.utils.toOutcome
import numbers.formatAmount as format

class ExchangeOrderCreation(
    private val type: ExchangeCurrencyType,
    private val amount: Double,
    private val token: String,
    private val latitude: String,
    private val longitude: String,
    private val repository: UserRepositoryImpl,
) : ApiDataSource<SuccessOrderResponse, SuccessOrder?>() {

    /**
     * The amount goes out as the string produced by the aliased formatAmount, and the direction as
     * the string held in type.type.
     */
    override suspend fun fetchResponse() = repository.remoteApi.submitWithdrawal(linkedMapOf(
        "direction" to type.type,
        "amount" to amount.format(),
        "token" to token,
        "latitude" to latitude,
        "longitude" to longitude,
    ))

    /**
     * A null response or a null or false success flag falls to the else branch. That branch uses
     * the server's message when present, otherwise a fixed retry-or-contact-support text.
     */
    override fun onSuccess(response: SuccessOrderResponse?) = when (response?.success) {
        // Reaching this branch means success is true, so the response is non-null here.
        true -> SuccessOrder(response.success, response.message, response.orderId).toOutcome()
        else -> Outcome.Error(response?.message
            ?: "¡Intenta otra vez! en caso de volver a presentar problema contacta a soporte")
    }
}
