/*
 * Declares the Retrofit endpoints for a signed-in account: balances, profile, identity and address
 * checks, tax data, contracts, beneficiaries, consents, statements, notifications and credential
 * changes. Retrofit builds the implementation, and each suspend call makes one HTTP request and
 * returns a Response that wraps the decoded body. HTTP error statuses are left for the caller to
 * check. Paths that start with "/" resolve from the host root, and the others resolve against the
 * base URL's path, so the two forms reach the same place only when the base URL has no path.
 * Several paths pair a read method with a write method and differ only in HTTP verb.
 */
package app.api

import com.zennetra.android_app.data.utils.api.request.identity.AddressRequest
import com.zennetra.android_app.data.utils.api.request.syleno.BeneficiariesRequest
import com.zennetra.android_app.data.utils.api.request.syleno.ConcentRequest
import com.zennetra.android_app.data.utils.api.request.syleno.ConcentTermsRequest
import com.zennetra.android_app.data.utils.api.request.syleno.ConsentGeolocationRequest
import com.zennetra.android_app.data.utils.api.request.syleno.ConsentMarcoGeneralRequest
import com.zennetra.android_app.data.utils.api.request.syleno.SignContractRequest
import com.zennetra.android_app.data.utils.api.request.webull.GetStatementFileRequest
import com.zennetra.android_app.data.utils.api.request.webull.GetStatementsRequest
import com.zennetra.android_app.data.utils.api.request.webull.MiraTorRequest
import com.zennetra.android_app.data.utils.api.response.BaseResponse
import com.zennetra.android_app.data.utils.api.response.BoostInfoResponse
import com.zennetra.android_app.data.utils.api.response.SimpleResponse
import com.zennetra.android_app.data.utils.api.response.SuccessResponse
import com.zennetra.android_app.data.utils.api.response.identity.AddressResponse
import com.zennetra.android_app.data.utils.api.response.identity.BlacklistResponse
import com.zennetra.android_app.data.utils.api.response.identity.ContractSylenoResponse
import com.zennetra.android_app.data.utils.api.response.identity.EmailVerificationStatusResponse
import com.zennetra.android_app.data.utils.api.response.identity.EmailVerifyServiceResponse
import com.zennetra.android_app.data.utils.api.response.identity.IdentityResponse
import com.zennetra.android_app.data.utils.api.response.identity.IneAsPoaResponse
import com.zennetra.android_app.data.utils.api.response.trading.HistoricalData
import com.zennetra.android_app.data.utils.api.response.trading.SuccessOrderResponse
import com.zennetra.android_app.data.utils.api.response.user.BalancesWeBullResponse
import com.zennetra.android_app.data.utils.api.response.user.ContractUnsignedResponse
import com.zennetra.android_app.data.utils.api.response.user.GetAddressFlinkResponse
import com.zennetra.android_app.data.utils.api.response.user.GetContractSignedResponse
import com.zennetra.android_app.data.utils.api.response.user.GetContractUnsignedResponse
import com.zennetra.android_app.data.utils.api.response.user.GetCountriesResponse
import com.zennetra.android_app.data.utils.api.response.user.GetHomeInfoResponse
import com.zennetra.android_app.data.utils.api.response.user.GetOnBoardingStatusDataResponse
import com.zennetra.android_app.data.utils.api.response.user.GetRegimesResponse
import com.zennetra.android_app.data.utils.api.response.user.GetTaxInfoResponse
import com.zennetra.android_app.data.utils.api.response.user.GetMiraTorResponse
import com.zennetra.android_app.data.utils.api.response.user.SuccessAccountUpdateResponse
import com.zennetra.android_app.data.utils.api.response.user.UserProfileResponse
import com.zennetra.android_app.data.utils.api.response.webull.GetStatementFileResponse
import com.zennetra.android_app.data.utils.api.response.webull.GetStatementsNodesResponse
import com.zennetra.android_app.data.utils.api.response.webull.GetStatementsResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The interface holds no state; a non-2xx reply comes back as a value with isSuccessful false and
 * the error body filled in, while network and conversion failures are thrown into the calling
 * coroutine.
 */
interface AccountApi {
    @GET("api/v1/wb/balances/")
    suspend fun getBalances(): Response<BalancesWeBullResponse>

    @GET("api/v1/wb/trusted-contact/")
    suspend fun getMiraTor(): Response<GetMiraTorResponse>

    /**
     * Shares its path with getMiraTor; the HTTP verb alone selects reading or replacing the
     * record.
     */
    @PUT("api/v1/wb/trusted-contact/")
    suspend fun updateMiraTor(
        @Body
        request: MiraTorRequest
    ): Response<SuccessResponse>

    @Multipart
    @PUT("api/v1/me/")
    suspend fun updateProfile(
        @Part
        request: MultipartBody.Part
    ): Response<UserProfileResponse>

    /**
     * The body is a plain string map, so key names are not checked at compile time and reach the
     * server exactly as spelled.
     */
    @POST("/api/v4/incode/identity/validate/")
    suspend fun validateIdentity(
        @Body
        request: Map<String, String>
    ): Response<IdentityResponse>

    /**
     * The response is the generic BaseResponse of AddressResponse; Retrofit reads this full
     * parameterized type from the signature and hands it to the converter.
     */
    @GET("/api/v4/incode/proof/address/information/")
    suspend fun getAddressProofInformation(): Response<BaseResponse<AddressResponse>>

    @GET("/api/v4/incode/contract/unsigned/")
    suspend fun getUnsignedContract(): Response<ContractUnsignedResponse>

    /**
     * Same path as addBeneficiary (POST) and BeneficiaryApi's GET; PUT and POST on one URL are
     * different server actions, so picking the other verb changes what happens.
     */
    @PUT("/api/v4/cb/beneficiary/")
    suspend fun updateBeneficiary(
        @Body
        request: BeneficiariesRequest
    ): Response<SuccessResponse>

    @POST("/api/v4/incode/proof/address/validate/")
    suspend fun validateAddressProof(
        @Body
        request: Map<String, String>
    ): Response<IdentityResponse>

    @GET("/api/v4/trading/tax/countries/")
    suspend fun getTaxCountries(): Response<GetCountriesResponse>

    @GET("/api/v4/trading/tax/regimes/")
    suspend fun getTaxRegimes(): Response<GetRegimesResponse>

    /**
     * Values are nullable; whether a null entry is sent as JSON null or dropped depends on the
     * converter's null handling, not on this declaration.
     */
    @POST("/api/v4/trading/tax/information/")
    suspend fun submitTaxInformation(
        @Body
        request: Map<String, String?>
    ): Response<IdentityResponse>

    @GET("/api/v4/trading/tax/information/")
    suspend fun getTaxInformation(): Response<GetTaxInfoResponse>

    /**
     * A v2 path with its own response type; getUnsignedContract reads the v4 path and decodes to
     * ContractUnsignedResponse.
     */
    @GET("/api/v2/incode/contract/unsigned/")
    suspend fun getUnsignedContractV2(): Response<GetContractUnsignedResponse>

    @GET("/api/v2/incode/contract/signed/?type=2")
    suspend fun getSignedContract(): Response<GetContractSignedResponse>

    @GET("/api/v1/incode/poa/choices/")
    suspend fun getPoaChoices(): Response<IneAsPoaResponse>

    /**
     * POST with no body parameter: Retrofit attaches an empty request body.
     */
    @POST("/api/v4/compliance/blacklists/search/")
    suspend fun searchBlacklists(): Response<BlacklistResponse>

    @POST("api/v2/users/update_flinker_tag/")
    suspend fun updateFlinkerTag(
        @Body
        request: Map<String, String>
    ): Response<SimpleResponse>

    @PATCH("api/v1/ia/account/update/")
    suspend fun updateIaAccount(
        @Body
        request: Map<String, @JvmSuppressWildcards Any>
    ): Response<SuccessAccountUpdateResponse>

    /**
     * iaKey is URL-encoded into the query string under the name given in the annotation.
     */
    @GET("api/v2/users/user/onboarding/status/")
    suspend fun getOnBoardingStatus(
        @Query("iaKey")
        iaKey: String
    ): Response<GetOnBoardingStatusDataResponse>

    @POST("/api/v4/cb/beneficiary/")
    suspend fun addBeneficiary(
        @Body
        request: BeneficiariesRequest
    ): Response<SuccessResponse>

    @GET("/api/v4/cb/get_contract_url/")
    suspend fun getContractUrl(
        @Query("kind")
        kind: String
    ): Response<ContractSylenoResponse>

    @GET("api/v4/users/home/")
    suspend fun getHomeInfo(): Response<GetHomeInfoResponse>

    @GET("api/v2/boosts/my_boost")
    suspend fun getBoostInfo(): Response<BoostInfoResponse>

    /**
     * The nullable type argument makes explicit that body() may be null, for example on a 2xx
     * reply with no content.
     */
    @GET("api/v4/users/home/graph/")
    suspend fun getHomeGraph(): Response<HistoricalData?>

    /**
     * The order fields go out as a string map, so amounts must be formatted as strings by the
     * caller.
     */
    @POST("api/v1/wb/withdrawal/")
    suspend fun submitWithdrawal(@Body order: Map<String, String>): Response<SuccessOrderResponse>

    @GET("api/v4/users/address/information/")
    suspend fun getAddressInformation(): Response<GetAddressFlinkResponse>

    /**
     * updateAddress and registerAddress send the same AddressRequest to different paths and decode
     * different response types.
     */
    @PUT("api/v4/users/address/update/")
    suspend fun updateAddress(@Body request: AddressRequest): Response<SuccessAccountUpdateResponse>

    @PUT("/api/v4/users/register/address/")
    suspend fun registerAddress(@Body request: AddressRequest): Response<IdentityResponse>

    @GET("/api/v4/users/step/")
    suspend fun getStep(): Response<IdentityResponse>

    /**
     * Same path as getStep; the wildcard suppression explained at updateIaAccount lets the values
     * mix types.
     */
    @PUT("/api/v4/users/step/")
    suspend fun updateStep(@Body request: Map<String, @JvmSuppressWildcards Any>): Response<IdentityResponse>

    @POST("/api/v4/users/geolocation/terms/conditions/")
    suspend fun submitGeolocationConsent(
        @Body request: ConsentGeolocationRequest
    ): Response<SuccessResponse>

    @POST("/api/v4/users/terms/conditions/consent/")
    suspend fun submitTermsConsent(
        @Body request: ConcentTermsRequest
    ): Response<SuccessResponse>

    /**
     * Unlike the neighbouring consent calls, this path has no leading slash and resolves under the
     * base URL's path.
     */
    @POST("api/v4/incode/identity/verification/consent/")
    suspend fun submitIdentityConsent(
        @Body request: ConcentRequest
    ): Response<SuccessResponse>

    @POST("/api/v4/incode/identity/verification/terms/condition/")
    suspend fun submitTermsCondition(
        @Body request: ConcentRequest
    ): Response<SuccessResponse>

    @POST("/api/v4/users/general/framework/consent/")
    suspend fun submitGeneralConsent(
        @Body request: ConsentMarcoGeneralRequest
    ): Response<SuccessResponse>

    /**
     * The reply is a bare JSON array of strings with no wrapper object.
     */
    @GET("api/v2/accounts/favorites/")
    suspend fun getFavorites(): Response<List<String>>

    @POST("api/v2/accounts/notifications/")
    suspend fun updateNotifications(
        @Body
        request: Map<String, String>
    ): Response<SimpleResponse>

    /**
     * Same path as updateNotifications, but this call decodes string-to-boolean values, while the
     * POST sends string values.
     */
    @GET("api/v2/accounts/notifications/")
    suspend fun getNotifications(): Response<Map<String, Boolean>>

    /**
     * requestStatements (POST) and getStatementsNodes (GET) share this path without a trailing
     * slash; only the verb tells them apart.
     */
    @POST("api/v4/users/statements")
    suspend fun requestStatements(
        @Body request: GetStatementsRequest
    ): Response<GetStatementsResponse>

    @GET("api/v4/users/statements")
    suspend fun getStatementsNodes(
    ): Response<GetStatementsNodesResponse>

    @POST("api/v4/users/statements/file")
    suspend fun requestStatementFile(
        @Body request: GetStatementFileRequest
    ): Response<GetStatementFileResponse>

    @POST("api/v4/incode/sign/contract/adi/")
    suspend fun signContractSyleno(
        @Body request: SignContractRequest
    ): Response<IdentityResponse>

    @POST("api/v4/users/email-verification/send/")
    suspend fun sendEmailVerification(
    ): Response<EmailVerifyServiceResponse>

    @GET("api/v4/users/email-verification/status/")
    suspend fun getEmailVerificationStatus(
    ): Response<EmailVerificationStatusResponse>

    @POST("api/v2/users/address/")
    suspend fun submitAddress(
        @Body
        request: Map<String, String>
    ): Response<Map<String, String>>

    @POST("/api/v4/incode/video/conference/validate/")
    suspend fun validateVideoConference(
        @Body
        request: Map<String, String>
    ): Response<IdentityResponse>

    @POST("api/v4/incode/docs/update/")
    suspend fun updateIncodeDocs(
        @Body
        request: Map<String, String>
    ): Response<SuccessAccountUpdateResponse>

    @POST("api/v1/users/reset/")
    suspend fun resetUser(
        @Body
        request: Map<String, String>
    ): Response<SimpleResponse>

    /**
     * No body parameter, so the POST goes out with an empty body.
     */
    @POST("api/v2/users/logout/")
    suspend fun logout(): Response<SimpleResponse>

    @POST("api/v2/users/change/phone/2fa/")
    suspend fun changePhone2fa(
        @Body
        request: Map<String, String>
    ): Response<SimpleResponse>

    /**
     * The password change of the settings, which declares no endpoint of its own: it goes beside
     * the account's other changes (change_mail, change/phone).
     */
    @POST("api/v2/users/change_password/")
    suspend fun changePassword(
        @Body
        request: Map<String, String>
    ): Response<SimpleResponse>
}
