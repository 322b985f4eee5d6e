package app.api

import com.zennetra.android_app.data.utils.api.response.crypto.AcceptCryptoTermsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CryptoApi {
    /**
     * The body mixes string values with the "agreement_ids" list.
     */
    @POST("api/v1/crypto/terms/accept/")
    suspend fun acceptCryptoTerms(
        @Body body: Map<String, @JvmSuppressWildcards Any>,
    ): Response<AcceptCryptoTermsResponse>
}
