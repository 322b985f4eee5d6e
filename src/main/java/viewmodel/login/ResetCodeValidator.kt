/*
 * Submits an SMS verification code: it rejects codes that are too short, then reads the refresh
 * token and device id from session.handler and passes them with the phone details to
 * session.service. Any missing value ends the call with an error Outcome instead of a request.
 */
package viewmodel.login

import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.presentation.App
import app.format.digitsOnly
import app.viewmodel.validation.BasePhoneVerificationViewModel
import app.domain.usecase.ServiceHandlerPair
import verification.VerificationRepository
import verification.VerificationApi

class ResetCodeValidator(
    accountUseCase: VerificationRepository,
    verificationService: VerificationApi,
    private val session: ServiceHandlerPair
) : BasePhoneVerificationViewModel(accountUseCase, verificationService) {

    override suspend fun submitCode(
        reason: Int,
        code: String,
        countryLada: String,
        countryCode: String,
        phone: String
    ): Outcome<*> {
        var result: Outcome<*>
        val SMS_VERIFICATION_CODE_LENGTH = 4
        // Length is counted on code.digitsOnly(), so a code whose digitsOnly form has 3 characters
        // gets a FORMAT error and one with 4 or more goes on; the unmodified code is what gets
        // sent.
        if (code.digitsOnly().length < SMS_VERIFICATION_CODE_LENGTH) {
            result = Outcome.Error(
                App.getStringResource(R.string.sms_invalid_code),
                Outcome.Error.Type.FORMAT
            )
        } else {
            var codeVerifierLiveData = session.handler.getRefreshToken()
            // Only the LiveData's current value is read; if it is null, as when nothing has been
            // set yet, the call ends with the log-in-again error.
            var codeVerifier = codeVerifierLiveData.value as String?
            if (codeVerifier == null) {
                result = Outcome.Error(App.getStringResource(R.string.login_error_login_again))
            } else {
                var guidLiveData = session.handler.getDeviceId()
                var guid = guidLiveData.value as String?
                if (guid == null) {
                    result = Outcome.Error(App.getStringResource(R.string.login_error_login_again))
                } else {
                    result = session.service.submitVerification(
                        reason,
                        code,
                        countryLada,
                        countryCode,
                        phone,
                        codeVerifier,
                        guid
                    )
                }
            }
        }
        return result
    }
}
