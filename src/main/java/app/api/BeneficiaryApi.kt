/*
 * Declares one Retrofit GET that lists all beneficiaries from the path AccountApi writes with POST
 * and PUT.
 */
package app.api

import com.zennetra.android_app.data.utils.api.response.syleno.GetAllBeneficiaryResponse
import retrofit2.Response
import retrofit2.http.GET

interface BeneficiaryApi {
    @GET("/api/v4/cb/beneficiary/")
    suspend fun getAllBeneficiaries(): Response<GetAllBeneficiaryResponse>
}
