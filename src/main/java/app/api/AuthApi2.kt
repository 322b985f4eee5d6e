/*
 * Declares the Retrofit endpoints used before and around sign-in: email and tag checks,
 * registration, ID and CURP lookups, login, recovery and two-factor steps. Each suspend call
 * returns a Response for the caller to check. getProfile and changeMail take the Authorization
 * header as an argument, so the caller supplies the token for those two calls per request.
 */
package app.api

import com.zennetra.android_app.data.utils.api.request.LoginRequest
import com.zennetra.android_app.data.utils.api.request.RegistryRequest
import com.zennetra.android_app.data.utils.api.response.SimpleResponse
import com.zennetra.android_app.data.utils.api.response.SuccessResponse
import com.zennetra.android_app.data.utils.api.response.registry.CurpResponse
import com.zennetra.android_app.data.utils.api.response.registry.TermsWeBullResponse
import com.zennetra.android_app.data.utils.api.response.user.UserInfoResponse
import com.zennetra.android_app.data.utils.api.response.user.UserProfileResponse
import com.zennetra.android_app.data.utils.api.response.user.UserRegisterResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApi2 {
    @GET("api/v2/users/check_mail")
    suspend fun checkMail(@Query("email") email: String): Response<SimpleResponse>

    @POST("api/v4/users/register/")
    suspend fun register(
        @Body
        request: RegistryRequest
    ): Response<UserRegisterResponse>

    @POST("api/v2/users/verify_id/")
    suspend fun verifyId(
        @Body
        request: Map<String, String>
    ): Response<SimpleResponse>

    @GET("api/v1/me/")
    suspend fun getProfile(@Header("Authorization") authorization: String): Response<UserProfileResponse>

    @POST("api/v2/users/change_mail/")
    suspend fun changeMail(
        @Header("Authorization") authorization: String,
        @Body request: Map<String, String>
    ): Response<SimpleResponse>

    /**
     * deviceId is nullable, and Retrofit omits a header whose value is null, so a null ID sends
     * the request without any DEVICE-ID header.
     */
    @POST("api/v4/users/login_touch/")
    suspend fun loginTouch(
        @Body
        request: Map<String, String?>,
        @Header("DEVICE-ID") deviceId: String?
    ): Response<UserInfoResponse>

    @POST("api/v4/users/login/")
    suspend fun login(
        @Body request: LoginRequest,
        @Header("DEVICE-ID") deviceId: String?
    ): Response<UserInfoResponse>

    /**
     * The query key is the annotation string, not the Kotlin parameter name.
     */
    @GET("api/v2/users/validate_flinker_tag/")
    suspend fun validateFlinkerTag(@Query("flinker_tag") flinker_tag: String): Response<SimpleResponse>

    @GET("api/v1/wb/agreement/list")
    suspend fun getWeBullAgreements(): Response<TermsWeBullResponse>

    /**
     * The leading slash resolves this path from the host root, not under the base URL's path.
     */
    @POST("/api/v2/incode/curp/search/")
    suspend fun searchCurp(
        @Body
        request: Map<String, String>
    ): Response<CurpResponse>

    @POST("api/v4/users/recover/")
    suspend fun recoverAccount(
        @Body
        request: Map<String, String>,
    ): Response<SimpleResponse>

    @POST("api/v2/auth/register/complete/2fa/")
    suspend fun completeRegistration2fa(@Body request: Map<String, String>): Response<SimpleResponse>

    @POST("api/v4/auth/validate/code/phone/2fa/")
    suspend fun validatePhoneCode2fa(@Body request: Map<String, String>): Response<SuccessResponse>

}
