/*
 * Submits the phone-verification step: submitCode takes the code from the firstName argument,
 * rejects it when it is shorter than 4 characters after digitsOnly, requires a stored refresh
 * token and device id, then passes every field with both to submitPersonalInfo. A successful
 * submission posts a PHONE DocumentRequest on the EventBus.
 */
package presentation.viewmodel.profile

import app.domain.usecase.PairHolder
import app.finance.DocumentRequest
import app.finance.DocumentType
import app.format.digitsOnly
import app.viewmodel.validation.BasePhoneVerificationViewModel
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.presentation.App
import verification.VerificationApi
import verification.VerificationRepository

class ConfirmPhoneViewModel(
    verificationRepository: VerificationRepository,
    verificationApi: VerificationApi,
    private val repository: PairHolder
) : BasePhoneVerificationViewModel(verificationRepository, verificationApi) {

    override suspend fun submitCode(
        type: Int,
        firstName: String,
        lastName: String,
        birthdate: String,
        rfc: String
    ): Outcome<*> {
        val code = digitsOnly(firstName)
        // Validate code enter against expected input
        val outcome: Outcome<*> = if (code.length < 4) {
            Outcome.Error(
                App.getString(R.string.enter_valid_access_code_error),
                Outcome.Error.Type.FORMAT
            )
        } else {
            // component1 of the PairHolder gives the handler that supplies the refresh token and
            // device id; a missing value of either yields the same not-registered error, so
            // submitPersonalInfo is never called without both.
            val (handler) = repository
            val token = handler.getRefreshToken().value
            if (token == null) {
                Outcome.Error(App.getString(R.string.user_not_registered_error))
            } else {
                val service = handler.getDeviceId().value
                if (service == null) {
                    Outcome.Error(App.getString(R.string.user_not_registered_error))
                } else {
                    repository.repository.submitPersonalInfo(type, firstName, lastName, birthdate, rfc, token, service)
                }
            }
        }
        if (outcome is Outcome.Success) {
            org.greenrobot.eventbus.EventBus.getDefault().post(DocumentRequest(DocumentType.PHONE))
        }
        return outcome
    }
}
