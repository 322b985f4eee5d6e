package verification

import com.zennetra.android_app.domain.entities.authentication.VerificationType
import com.zennetra.android_app.presentation.ui.base.BasePhoneVerificationFragment

/**
 * Listener of the sheet of ways to get the verification code: the chosen option (0: SMS, 1: call)
 * becomes the screen's verification type, and the options request is over.
 */
class PhoneOptionsListener(private val fragment: BasePhoneVerificationFragment) : (Int) -> Unit {
    override fun invoke(option: Int) {
        fragment.verificationType = if (option == 1) VerificationType.CALL else VerificationType.SMS
        fragment.optionsRequested = false
    }
}
