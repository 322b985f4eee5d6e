/*
 * Requests a phone verification code only after the number passes a format check: requestCode
 * builds the prefixed number, checks it with phoneValidator's service, and on Completed or Success
 * forwards the unprefixed phone, country and type to verifier.requestVerification.
 */
package presentation.viewmodel.profile

import app.domain.usecase.VerificationRequester
import app.viewmodel.validation.BasePhoneViewModel
import com.telrofen.welcome_sdk.StringTemplateOutline
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.authentication.PhoneCountry
import com.zennetra.android_app.domain.entities.authentication.VerificationType
import verification.CountryRepository
import verification.PhoneRepository
import verification.PhoneValidator

class ChangePhoneViewModel(
    phoneRepository: PhoneRepository,
    countryRepository: CountryRepository,
    private val phoneValidator: PhoneValidator,
    private val verifier: VerificationRequester
) : BasePhoneViewModel(phoneRepository, countryRepository){

    override suspend fun requestCode(
        phone: String,
        country: PhoneCountry?,
        type: VerificationType
    ): Outcome<Int> {
        // drop(1) removes the first character of the country's lada, so "+52" becomes "52"; with
        // no country the safe call yields null.
        val phoneWithLada = StringTemplateOutline.concat(country?.lada?.drop(1), phone)
        val validPhoneOutcome = phoneValidator.service.checkPhone(phoneWithLada)
        return when (validPhoneOutcome) {
            is Outcome.Completed -> {
                verifier.requestVerification(phone, country, type)
            }
            is Outcome.Success -> {
                verifier.requestVerification(phone, country, type)
            }
            is Outcome.Error -> {
                // The error is rebuilt from its message alone, so the type of the validation error
                // is not passed on.
                Outcome.Error(validPhoneOutcome.message)
            }
        }
    }

}
