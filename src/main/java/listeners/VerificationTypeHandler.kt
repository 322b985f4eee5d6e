/*
 * Maps a radio-button id to SMS or CALL, stores it as the fragment's verification type, and at
 * once asks the fragment's view model to request a code using the phone number, country code and
 * reason. Any id other than rbSms or rbCall is ignored.
 */
package listeners

import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.authentication.VerificationType
import com.zennetra.android_app.presentation.ui.base.BasePhoneVerificationFragment

/**
 * Handler for verification type selection
 */
class VerificationTypeHandler(val fragment: BasePhoneVerificationFragment) :
    (Int) -> Unit {
    override fun invoke(id: Int) {
        when (id) {
            R.id.rbSms -> {
                // The type is stored first because the request below reads it back from the
                // fragment.
                fragment.verificationType = VerificationType.SMS
                fragment.verificationViewModel().requestCode(
                    fragment.phoneNumber(),
                    fragment.countryCode(),
                    fragment.verificationReason(),
                    fragment.verificationType
                )
            }
            R.id.rbCall -> {
                fragment.verificationType = VerificationType.CALL
                fragment.verificationViewModel().requestCode(
                    fragment.phoneNumber(),
                    fragment.countryCode(),
                    fragment.verificationReason(),
                    fragment.verificationType
                )
            }
        }
    }
}
