/*
 * Drives the email-change check: checkEmailRemotely validates the email with EmailValidator and,
 * unless that gives an Error, sends a code through authRepository.sendEmailCode with the session's
 * userEmailLiveData value as its first argument; checkFormat returns validator.wrap's result cast
 * to Outcome<Boolean>.
 */
package presentation.viewmodel.profile

import app.domain.usecase.EmailValidator
import app.domain.usecase.UserAuthHolder
import app.registry.ResultWrapper
import app.viewmodel.validation.BaseEmailViewModel
import com.zennetra.android_app.domain.entities.Outcome

class EmailViewModel(
    private val phoneRepository: UserAuthHolder,
    private val validator: ResultWrapper
) : BaseEmailViewModel() {

    override suspend fun checkEmailRemotely(email: String): Outcome<*> {
        var outcome: Outcome<*> = EmailValidator.validate(email)
        if (outcome !is Outcome.Error) {
            val phoneNumber = phoneRepository.session.userEmailLiveData.value.toString()
            outcome = phoneRepository.authRepository.sendEmailCode(phoneNumber, email)
        }
        return outcome
    }

    override fun checkFormat(email: String): Outcome<Boolean> {
        @Suppress("UNCHECKED_CAST")
        return validator.wrap(email) as Outcome<Boolean>
    }
}
