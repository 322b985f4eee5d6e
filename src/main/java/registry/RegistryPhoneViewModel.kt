/*
 * Phone registration step. It first asks the verification service to send a code to the full
 * number. Unless that request fails, it passes the number to the phone validation use case, and
 * that Outcome becomes the result.
 */
package registry

import app.data.CountryRepository
import app.data.PhoneRepository
import app.data.VerificationService
import app.registry.PhoneValidationUseCase
import app.viewmodel.validation.BasePhoneViewModel
import com.telrofen.welcome_sdk.StringTemplateOutline
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.authentication.PhoneCountry
import com.zennetra.android_app.domain.entities.authentication.VerificationType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RegistryPhoneViewModel @Inject constructor(
    phoneRepository: PhoneRepository,
    countryRepository: CountryRepository,
    private val verificationService: VerificationService,
    private val verificationUseCase: PhoneValidationUseCase,
) : BasePhoneViewModel(phoneRepository, countryRepository) {

    /**
     * The number sent is the country's lada with its first character dropped, joined with
     * phoneNumber by StringTemplateOutline.concat. With no country, the first part passed is null.
     */
    override suspend fun requestCode(
        phoneNumber: String,
        country: PhoneCountry?,
        verificationType: VerificationType
    ): Outcome<Int> =
        verificationService.service.sendPhoneCode(
            StringTemplateOutline.concat(
                country?.lada?.drop(1),
                phoneNumber
            )
        ).run {
            // Completed and Success are handled the same way; an Error is rebuilt carrying only
            // its message.
            when(this) {
                is Outcome.Completed, is Outcome.Success ->
                    verificationUseCase.validatePhone(phoneNumber, country, verificationType)
                is Outcome.Error -> Outcome.Error(message = message)
            }
        }
}
