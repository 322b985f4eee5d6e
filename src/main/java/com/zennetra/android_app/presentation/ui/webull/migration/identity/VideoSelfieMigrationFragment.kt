/*
 * Runs the video-selfie step of the migration identity flow. As soon as the views are set up, an
 * OnboardingSession starts at level "VIDEO_SELFIE" with the email the form view model has saved.
 * The outcome arrives on identityViewModel.resultState. Success leads either to the terms activity
 * or back to the steps list, and a validation failure opens an error dialog. Loading feedback
 * comes from a process dialog kept in the shared MarketAndDialogState.processDialog field.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.identity

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.utils.MarketAndDialogState
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.presentation.ui.webull.migration.terms.MigrationTermsWeBullActivity
import com.zennetra.android_app.utils.NoOpIntentSetup
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.observeLiveData
import app.ui.binding.EmptyBindingBase
import app.migration.identity.OpenSupportChatLambda
import app.migration.identity.SelfieResultHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import verification.OnboardingSession
import app.identity2.FormResult
import app.identity2.IdentityFormViewModel
import viewmodel.IdentityViewModel

class VideoSelfieMigrationFragment : BaseFragment<EmptyBindingBase>(R.layout.fragment_video_selfie) {

    private val videoSelfieViewModel: IdentityFormViewModel by viewModel()
    val identityViewModel: IdentityViewModel by viewModel()

    override fun setupViews() {
        observeLiveData(identityViewModel.resultState) {
            if (it is FormResult.OnSuccessUnit) {
                val map = hashMapOf("kyc_video" to "Agregado")
                analyticsTracking.logEvent("kyc_video", map)
                analyticsLogger.track("kyc_video", map)
                dismissDialog()
                // The flow leaves for terms only when all three flags are false. For example,
                // pending=false with poaCompleted=true sends the user back to the steps list
                // instead.
                if (!identityViewModel.pending && !MigrationIdentityTutorialFragment.poaCompleted && !MigrationIdentityTutorialFragment.ineCompleted) {
                    // finish() does not destroy the activity at once, so requireContext() and
                    // startActivity still work on the lines after it.
                    requireActivity().finish()
                    val context = requireContext()
                    val intent = Intent(context, MigrationTermsWeBullActivity::class.java)
                    NoOpIntentSetup.invoke(intent)
                    startActivity(intent)
                } else findNavController()
                    .navigate(R.id.action_videoSelfieStepFragment_to_stepsListFragment, null, null)
            } else if (it is FormResult.OnFailValidation) {
                val map = hashMapOf("kyc_video" to "Rechazado")
                analyticsTracking.logEvent("kyc_video", map)
                analyticsLogger.track("kyc_video", map)
                dismissDialog()
                // Unlike the proof-of-address screen, this dialog offers retry and is shown on
                // childFragmentManager.
                ErrorSupportDialog.Factory.newInstance(
                    message = it.message,
                    showRetryButton = true
                ).run {
                    // The continue action is set to OpenSupportChatLambda built from the dialog
                    // itself, before the dialog is shown.
                    onContinueAction = OpenSupportChatLambda(this)
                    show(this@VideoSelfieMigrationFragment.childFragmentManager, "errorSupportDialog")
                }
            }
        }

        observeLiveData(identityViewModel.viewState) {
            it.consume()?.run {
                when {
                    // The dialog is reached through the static MarketAndDialogState, so another
                    // screen that also uses processDialog can close it.
                    this is UiState2.Loading -> MarketAndDialogState.showProcessDialog(
                        childFragmentManager,
                        message = getString(R.string.loading_dialog_content)
                    )

                    // Any other state closes the shared loading dialog
                    this is UiState2.Empty -> {
                        // dismissAllowingStateLoss avoids IllegalStateException after state is
                        // saved. Setting the field to null afterwards makes a second non-Loading
                        // state a no-op through the safe call.
                        MarketAndDialogState.processDialog?.dismissAllowingStateLoss()
                        MarketAndDialogState.processDialog = null
                    }
                    this is UiState2.Error -> {
                        MarketAndDialogState.processDialog?.dismissAllowingStateLoss()
                        MarketAndDialogState.processDialog = null
                    }

                    else -> {
                        MarketAndDialogState.processDialog?.dismissAllowingStateLoss()
                        MarketAndDialogState.processDialog = null
                    }
                }
            }
        }

        // These events and the session start run on every setupViews call, so the capture begins
        // with no tap from the user.
        analyticsTracking.logEvent("solicitud_selfie", null)
        analyticsLogger.track("solicitud_selfie", null)
        videoSelfieViewModel.run {
            // Inside videoSelfieViewModel.run, savedEmail is read from that view model, while
            // this@VideoSelfieMigrationFragment is needed to pass the fragment rather than the
            // view model.
            OnboardingSession(
                requireActivity() as AppCompatActivity,
                SelfieResultHandler(this@VideoSelfieMigrationFragment)
            ).startSession(
                mail = savedEmail,
                level = "VIDEO_SELFIE"
            )
        }
    }
}
