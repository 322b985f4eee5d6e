/*
 * Implements VerificationService over two API clients: authService carries the phone-code and
 * phone-check endpoints, and verificationService carries the code request used by
 * EncryptCodeAction. Two flows are built inline as anonymous ApiDataSource objects. The others
 * hand this repository to standalone call classes, which reach back into its public fields. Each
 * method builds one call and returns the Outcome from consume(). verifyCode yields the response id
 * as an Int, and submitVerification takes an Int id alongside the entered code.
 */
package app.remote

import api.ApiDataSource
import app.api.AuthApi
import app.api.FlinkApiService
import app.data.storage.VerificationService
import app.remote.addPlusPrefix
import com.zennetra.android_app.data.utils.api.response.SuccessResponse
import com.zennetra.android_app.data.utils.api.response.authentication.VerificationCodeResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.authentication.PhoneCountry
import com.zennetra.android_app.domain.entities.authentication.VerificationType
import com.zennetra.android_app.utils.toOutcome
import retrofit2.Response

class AuthRepositoryImpl(
    val authService: AuthApi,
    val verificationService: FlinkApiService
) : VerificationService {

    /**
     * A null phone or key becomes an empty string here, so EncryptCodeAction always receives
     * non-null values.
     */
    override suspend fun requestVerificationCode(phone: String?, key: String?): Outcome<String> {
        return EncryptCodeAction(this, phone.orEmpty(), key.orEmpty()).consume()
    }

    override suspend fun verifyCode(
        countryCode: String,
        countryIsoCode: String,
        phone: String,
        verificationType: VerificationType
    ): Outcome<Int> {
        return object : ApiDataSource<VerificationCodeResponse, Int>() {
            override suspend fun fetchResponse(): Response<VerificationCodeResponse> {
                // The country code is passed through addPlusPrefix, and the channel comes from the
                // id of the chosen VerificationType.
                return authService.requestPhoneCode(
                    mapOf(
                        "phone" to phone,
                        "country_iso_code" to countryIsoCode,
                        "country_code" to countryCode.addPlusPrefix(),
                        "channel" to verificationType.id
                    )
                )
            }

            override fun onSuccess(response: VerificationCodeResponse?): Outcome<Int> {
                // A missing body and a missing id both reach toOutcome as null, together with the
                // invalid-number message.
                return response?.id.toOutcome("El número es inválido")
            }
        }.consume()
    }

    override suspend fun submitVerification(
        id: Int,
        code: String,
        countryCode: String,
        countryIsoCode: String,
        phone: String
    ): Outcome<Outcome.Completed> {
        return object : ApiDataSource<SuccessResponse, Outcome.Completed>() {
            override suspend fun fetchResponse(): Response<SuccessResponse> {
                // The Int id is sent as text, next to the same phone fields that verifyCode sends,
                // plus the entered code.
                return authService.validatePhoneCode(
                    mapOf(
                        "id" to id.toString(),
                        "country_iso_code" to countryIsoCode,
                        "country_code" to countryCode.addPlusPrefix(),
                        "phone" to phone,
                        "code" to code
                    )
                )
            }

            override fun onSuccess(response: SuccessResponse?): Outcome<Outcome.Completed> {
                // Only an explicit success of true completes; false, a missing flag or a null body
                // all map to the incorrect-code error, whatever message the server sent.
                return if (response?.success == true) {
                    Outcome.Completed
                } else {
                    Outcome.Error("El código es incorrecto")
                }
            }
        }.consume()
    }

    override suspend fun findPhoneNumber(phone: String): Outcome<Outcome.Completed> {
        return ContinueCheckCall(this, phone).consume()
    }

    override suspend fun confirmVerification(): Outcome<List<PhoneCountry>?> {
        return GetPhoneCountriesRequest(this).consume()
    }
}
