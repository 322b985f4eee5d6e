/*
 * Declares Retrofit suspend calls for the funding account: five GET reads and one POST that sends
 * a registration body. Each call returns the raw Retrofit Response, so an HTTP error status
 * arrives as a response that callers must check, along with a possibly null body, while network
 * failures still throw.
 */
package app.api

import com.zennetra.android_app.data.utils.api.request.syleno.RegisterClabeRequest
import com.zennetra.android_app.data.utils.api.response.SimpleResponse
import com.zennetra.android_app.data.utils.api.response.movements.BalanceResponse
import com.zennetra.android_app.data.utils.api.response.syleno.AccountInfoResponse
import com.zennetra.android_app.data.utils.api.response.syleno.BanksResponse
import com.zennetra.android_app.data.utils.api.response.syleno.ContractStatusResponse
import com.zennetra.android_app.data.utils.api.response.syleno.FoundingClabeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Funding account (CLABE) endpoints of FoundingClabeRepository and its call classes.
 */
interface FoundingClabeApi {
    /**
     * Paths have no leading slash, so Retrofit resolves them under the base URL's own path.
     */
    @GET("api/v4/cb/founding/clabe/")
    suspend fun getFoundingClabe(): Response<FoundingClabeResponse>

    @GET("api/v4/cb/account/information/")
    suspend fun getAccountInfo(): Response<AccountInfoResponse>

    @GET("api/v4/cb/balance/")
    suspend fun getBalance(): Response<BalanceResponse>

    @GET("api/v4/cb/banks/")
    suspend fun getBanks(): Response<BanksResponse>

    @GET("api/v4/cb/contract/status/")
    suspend fun getContractStatus(): Response<ContractStatusResponse>

    /**
     * This is the only call with a body; the Retrofit instance's converter serializes the request.
     */
    @POST("api/v4/cb/clabe/register/")
    suspend fun registerClabe(@Body request: RegisterClabeRequest): Response<SimpleResponse>
}
