/*
 * Sends the acceptance of a list of agreement ids with the device location and maps the reply to
 * an AcceptCryptoTerms outcome, with fetchResponse building the request and onSuccess converting
 * the parsed body.
 */
package app.remote

import retrofit2.Response
import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.crypto.AcceptCryptoTermsResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.crypto.AcceptCryptoTerms
import com.zennetra.android_app.utils.asOutcome

class AcceptCryptoTermsCall(
    private val latitude: String,
    private val longitude: String,
    private val agreementIds: List<String>,
    private val api : CryptoRepository
) : ApiDataSource<AcceptCryptoTermsResponse, AcceptCryptoTerms>() {

    override suspend fun fetchResponse(): Response<AcceptCryptoTermsResponse> {
        // linkedMapOf keeps the keys in insertion order; kind and version_app are fixed values,
        // and the rest come from the constructor.
        val params = linkedMapOf(
            "kind" to "wbf",
            "version_app" to "5.6.0",
            "latitude" to latitude,
            "longitude" to longitude,
            "agreement_ids" to agreementIds
        )
        return api.api.acceptCryptoTerms(params)
    }

    override fun onSuccess(data: AcceptCryptoTermsResponse?): Outcome<AcceptCryptoTerms> {
        // A body whose success is false is also treated as an error, and its message is used when
        // present; only a null body falls back to the fixed retry text.
        return if (data != null && data.success) {
            data.let { AcceptCryptoTerms(it.success, data.message, data.url) }.asOutcome()
        } else {
            Outcome.Error(data?.message ?: "¡Intenta otra vez! en caso de volver a presentar problema contacta a soporte")
        }
    }
}
