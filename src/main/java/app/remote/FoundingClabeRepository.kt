/*
 * Implements FoundingClabeService over a FoundingClabeApi. The api is a public property, so
 * AccountInfoQuery and ClabeRegistration issue their calls through it.
 */
package app.remote

import api.ApiDataSource
import app.api.FoundingClabeApi
import app.data.storage.FoundingClabeService
import com.zennetra.android_app.data.utils.api.response.syleno.FoundingClabeResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.syleno.FoundingClabe
import com.zennetra.android_app.utils.toOutcome
import retrofit2.Response

class FoundingClabeRepository(
    val api: FoundingClabeApi
) : FoundingClabeService {

    /**
     * Builds a BalanceCall with this repository and returns the result of consuming it.
     */
    override suspend fun submitFoundingClabeRequest() = BalanceCall(this).consume()

    /**
     * Each call creates a fresh anonymous ApiDataSource and consumes it at once, so nothing from
     * an earlier call is kept.
     */
    override suspend fun getFoundingClabe(): Outcome<FoundingClabe> = object : ApiDataSource<FoundingClabeResponse, FoundingClabe>() {
        override suspend fun fetchResponse(): Response<FoundingClabeResponse> {
            return api.getFoundingClabe()
        }

        override fun onSuccess(response: FoundingClabeResponse?): Outcome<FoundingClabe> {
            // A null body reaches toOutcome as null, with "Sin datos" passed as the message.
            return response?.let {
                FoundingClabe(
                    it.success,
                    it.message,
                    it.beneficiary,
                    it.clabe,
                    it.bankCode,
                    it.bankName,
                    it.limitTitle)
            }.toOutcome("Sin datos")
        }
    }.consume()
}
