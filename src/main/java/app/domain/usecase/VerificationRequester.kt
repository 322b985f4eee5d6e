/*
 * Forwards a phone verification request to the service, splitting the country into its lada and
 * code.
 */
package app.domain.usecase

import app.data.storage.VerificationService
import com.zennetra.android_app.domain.entities.authentication.PhoneCountry
import com.zennetra.android_app.domain.entities.authentication.VerificationType

class VerificationRequester(val service: VerificationService) {

    /**
     * A null country sends empty strings for both lada and code, and the phone number is passed
     * unchecked.
     */
    suspend fun requestVerification(
        phoneNumber: String,
        country: PhoneCountry?,
        type: VerificationType,
    ) = service.verifyCode(country?.lada ?: "", country?.code ?: "", phoneNumber, type)

}
