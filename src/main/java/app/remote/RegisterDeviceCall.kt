/*
 * Registers a phone number and device for two-factor use through the user repository's
 * changePhone2fa endpoint, then updates the phone on the locally stored profile. The request
 * carries the device model from Build.MODEL and a fixed android type, and the success path ignores
 * the response body.
 */
package app.remote

import android.os.Build
import api.ApiDataSource
import app.remote.addPlusPrefix
import com.zennetra.android_app.data.utils.api.response.SimpleResponse
import com.zennetra.android_app.domain.entities.Outcome
import retrofit2.Response

internal class RegisterDeviceCall(
    private val repository: UserRepositoryImpl,
    private val countryCode: String,
    private val phoneNumber: String,
    private val authyCode: String,
    private val registrationId: String,
    private val deviceId: String,
    private val countryIsoCode: String,
    private val twoFactorId: Int
) : ApiDataSource<SimpleResponse, Outcome.Completed>() {
    override suspend fun fetchResponse(): Response<SimpleResponse> {
        // Every value is a string: twoFactorId is converted with toString, and the country code
        // goes through addPlusPrefix.
        return repository.remoteApi.changePhone2fa(
            mapOf(
                "country_code" to countryCode.addPlusPrefix(),
                "number" to phoneNumber,
                "authy_code" to authyCode,
                "name" to Build.MODEL,
                "registration_id" to registrationId,
                "device_id" to deviceId,
                "type" to "android",
                "country_iso_code" to countryIsoCode,
                "two_factor_id" to twoFactorId.toString()
            )
        )
    }

    override fun onSuccess(response: SimpleResponse?): Outcome<Outcome.Completed> {
        val localProfile = repository.localStore.getProfile()

        // The stored phone is the plain concatenation of the constructor arguments, not the
        // addPlusPrefix form sent above; with no saved profile nothing is written, and the call
        // still completes.
        localProfile?.let {
            it.phone = countryCode + phoneNumber
            repository.localStore.saveProfile(it)
        }

        return Outcome.Completed
    }
}
