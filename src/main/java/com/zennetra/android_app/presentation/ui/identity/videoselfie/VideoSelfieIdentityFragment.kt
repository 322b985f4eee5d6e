/*
 * Runs the video selfie identity step and routes the user once the result arrives. Setup
 * subscribes to two view models: one for identity step results and one for the proof-of-address
 * selection. It then logs a request event to both trackers, starts an OnboardingSession with the
 * saved email, and asks for the proof-of-address choices. setIdentityState handles results. On
 * success it logs "Agregado" and navigates according to the last selection flag. On failed
 * validation it logs "Rechazado" and shows an ErrorSupportDialog.
 */
package com.zennetra.android_app.presentation.ui.identity.videoselfie

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import app.ui.binding.EmptyBindingBase
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import app.identity2.IdentityFormViewModel
import app.identity2.FormResult as IdentityViewState
import com.zennetra.android_app.utils.observeLiveData
import app.exchange.HomeViewModel
import app.support.ErrorDialogChatLauncher
import identity.signature.SignatureResultHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import verification.OnboardingSession

class VideoSelfieIdentityFragment : BaseFragment<EmptyBindingBase>(R.layout.view_empty) {
    private val selfieViewModel: IdentityFormViewModel by viewModel()
    private val poaViewModel: HomeViewModel by viewModel()
    /**
     * Holds the most recent value from poaSelectedLiveData and is read only when a success result
     * arrives, so whichever value was delivered last picks the destination; it stays false if none
     * was delivered.
     */
    private var poaSelected = false

    override fun setupViews() {
        observeLiveData( liveData = selfieViewModel.stepLiveData, function = ::setIdentityState)
        observeLiveData( liveData = poaViewModel.poaSelectedLiveData, function = ::selectPoaAction)

        analyticsTracker.logEvent("solicitud_selfie", null)
        eventTracker.logEvent("solicitud_selfie", null)

        // The hosting activity is cast to AppCompatActivity, so this throws ClassCastException if
        // the fragment is hosted by any other activity type.
        val session = OnboardingSession (requireActivity() as AppCompatActivity, SignatureResultHandler(this))
            // REQUEST_CODE is 2 and "VIDEO_SELFIE" names the session type passed along with the
            // saved email.
            session.startSession(selfieViewModel.savedEmail, "VIDEO_SELFIE", REQUEST_CODE)

        poaViewModel.loadPoaChoices()
    }


    private fun setIdentityState(state: IdentityViewState) {
        // Only success and failed validation are handled; every other state falls into the empty
        // else branch and is ignored.
        when (state) {
            is IdentityViewState.OnSuccessUnit -> {
                val labels = hashMapOf("kyc_video" to "Agregado")
                analyticsTracker.logEvent("kyc_video", labels)
                eventTracker.logEvent("kyc_video", labels)
                dismissDialog()
                // Example: if poaSelectedLiveData last emitted true, success goes to
                // fragment_poa_identity; if it emitted false or never emitted, success goes to
                // fragment_final.
                if (poaSelected) {
                    findNavController()
                        .navigate(R.id.fragment_poa_identity)
                } else {
                    findNavController()
                        .navigate(R.id.fragment_final)
                }


            }

            is IdentityViewState.OnFailValidation -> {
                val labels = hashMapOf("kyc_video" to "Rechazado")
                analyticsTracker.logEvent("kyc_video", labels)
                eventTracker.logEvent("kyc_video", labels)
                dismissDialog()
                val errorDialog = ErrorSupportDialog.newInstance(
                    message = state.message,
                    isShowContinueAction = true
                )
                // The continue action is assigned after construction because newInstance only
                // takes the message and the flag that shows the continue button.
                errorDialog.onContinueAction = ErrorDialogChatLauncher(errorDialog)
                errorDialog.show(childFragmentManager, "errorSupportDialog")
            }

            else -> {}
        }
    }

    private fun selectPoaAction(isSelected: Boolean) {
        this.poaSelected = isSelected
    }

    companion object {
        private const val REQUEST_CODE = 2
    }

}
