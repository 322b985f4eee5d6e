/*
 * Handles the result of a proof-of-address onboarding session for MigrationPOAFragment. Once the
 * fragment has started, it dismisses the progress dialog. On success it fills the bound address
 * from the session's validation fields and starts the proof-of-address flow with the session id
 * and token. On failure it shows an error dialog that offers support chat.
 */
package app.migration.identity

import com.zennetra.android_app.utils.LifecycleLaunchers
import address.createAddress
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.presentation.ui.webull.migration.identity.MigrationPOAFragment
import verification.OnboardingSession

class PoaCaptureCallback(private val fragment: MigrationPOAFragment) : (OnboardingSession, Boolean, String) -> Unit {
    override fun invoke(instance: OnboardingSession, response: Boolean, msgError: String) {
        LifecycleLaunchers.scopeOf(fragment).launchWhenStarted {
            fragment.dismissDialog()
            when {
                response -> {
                    val validationResult = instance.validationResult
                    // The ?. chain passes null for every field to createAddress when the
                    // validation result or its address fields are missing.
                    val addresFields = validationResult?.addressFields
                    fragment.binding.address = createAddress(
                        zipCode = addresFields?.postalCode,
                        stat = addresFields?.state,
                        location = addresFields?.city,
                        colony = addresFields?.colony,
                        street = addresFields?.street
                    )
                    fragment.identityViewModel.startFlow("PROOF_OF_ADDRESS", instance.sessionId, instance.sessionToken)
                }
                else -> {
                    // msgError is ignored here, so every failure shows the generic dialog,
                    // cancellations included.
                    val dialog = ErrorSupportDialog.newInstance(showSupportChat = true)
                    dialog.onContinueAction = OpenSupportChatFragmentAction(dialog)
                    dialog.show(fragment.childFragmentManager, "errorSupportDialog")
                }
            }
        }
    }
}
