/*
 * Saves the currency, amount and service list through the trading chart service and returns its
 * Outcome, accepting a success only when its data carries a url.
 */
package domain.crypto

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.crypto.AcceptCryptoTerms
import app.data.storage.TradingChartService

class SendAcceptCryptoTerms(
    private val service: TradingChartService
) {
    suspend operator fun invoke(currency: String, amount: String, services: List<String>): Outcome<AcceptCryptoTerms> {
        val baseResponse = service.saveTradingChartSettings(currency, amount, services)
        return when (baseResponse) {
            is Outcome.Success -> {
                val termsResponse = baseResponse.data
                val url = termsResponse.url
                // A success without a url becomes an Error, so callers that get a Success can rely
                // on url being set.
                if (url != null) {
                    baseResponse
                } else {
                    Outcome.Error("falla al consultar url")
                }
            }

            is Outcome.Error -> baseResponse
            else -> Outcome.Error("falla al mandar terminos")
        }
    }
}
