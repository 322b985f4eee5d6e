/*
 * Requests a verification code for a phone number by delegating to api.service.verifyCode with the
 * country's lada and code.
 */
package viewmodel.login

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.authentication.PhoneCountry
import com.zennetra.android_app.domain.entities.authentication.VerificationType
import app.viewmodel.validation.BasePhoneViewModel
import app.domain.usecase.VerificationHolder
import verification.PhoneRepository
import verification.CountryRepository

class VerificationSender(
    phoneCountryRepository: PhoneRepository,
    countryRepository: CountryRepository,
    private val api: VerificationHolder
) : BasePhoneViewModel(phoneCountryRepository, countryRepository) {
    override suspend fun requestCode(phone: String, country: PhoneCountry?, expectedResponse: VerificationType): Outcome<Int?> {
        // A null country, or a null lada or code, is sent as an empty string rather than null.
        return api.service.verifyCode(country?.lada.orEmpty(), country?.code.orEmpty(), phone, expectedResponse)
    }
}
