/*
 * Callback run when an onboarding session reports back, with the session, whether it finished, and
 * an error message. The progress dialog is dismissed in every case. Only a finished session fills
 * the form from its validated address fields and starts sending the address through the screen's
 * view model under the session id.
 */
package app.address

import address.AddressBuilder
import androidx.lifecycle.viewModelScope
import app.identity2.ProofAddressViewModel
import app.identity2.SendAddressCoroutine
import com.zennetra.android_app.presentation.ui.identity.address.ProofAddressFragment
import com.zennetra.android_app.presentation.ui.base.getBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import verification.OnboardingSession

class CaptureAddressLambda(val fragment: ProofAddressFragment): Function3<OnboardingSession, Boolean, String, Unit> {
    override fun invoke(
        instance: OnboardingSession,
        sessionFinished: Boolean,
        msgError: String
    ) {
        val input = fragment.lifecycleScope
        // launchWhenResumed holds the block until the fragment is resumed, so the dialog, binding
        // and view model are touched only while it is resumed.
        input.launchWhenResumed {
            fragment.dismissDialog()
            if (sessionFinished) {
                // With no validation result, every field below is null and the address is built
                // from those nulls.
                val addFields = instance.validationResult?.addressFields
                val address = AddressBuilder.createAddress(
                    addFields?.postalCode,
                    addFields?.state,
                    addFields?.city,
                    addFields?.colony,
                    addFields?.street
                )
                fragment.getBinding().setAddress(address)
                val viewModel = fragment.getViewModel<ProofAddressViewModel>()
                val interviewId = instance.sessionId
                viewModel.viewModelScope.launch( block = SendAddressCoroutine(viewModel, interviewId, null))
            }
        }
    }
}
