/*
 * Runs an identity check screen from consent through document capture to its result. Tapping the
 * primary button sends consent through kycViewModel, and its consentResult stream decides whether
 * to ask for media-read permission or show a support dialog. Granting the permission starts an
 * OnboardingSession for viewModel.country. The identity result observed from viewModel.resultState
 * either navigates on to the terms flow or reports a failed validation. Loading feedback uses the
 * process dialog shared through MarketAndDialogState, plus the fragment's own child dialog.
 */
package com.zennetra.android_app.presentation.ui.identity.identitytutorial

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.utils.MarketAndDialogState
import com.zennetra.android_app.R
import app.ui.binding.ButtonTextBinding
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import app.identity2.ConcentViewModel
import app.identity2.SendConcentAction
import com.zennetra.android_app.presentation.viewmodel.identity.IdentityViewModel
import app.identity2.FormResult as IdentityViewState
import com.zennetra.android_app.presentation.views.SimpleAlertDialog.AlertType2
import com.zennetra.android_app.utils.Event
import com.zennetra.android_app.utils.UiState2 as ProcessStep
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.setTextWithLinks
import com.zennetra.android_app.utils.showResourceAcceptDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.identity.tutorial.IneResultHandler
import app.identity.tutorial.OpenPublicChatAction
import app.identity.tutorial.OpenSupportChatAction
import app.identity.tutorial.RequestMediaPermissionAction
import verification.OnboardingSession

class IdentityTutorialFragment : BaseFragment<ButtonTextBinding>(R.layout.button_text) {

    /**
     * Feeds the process-dialog events and the final identity result, and supplies the country
     * passed to the onboarding session.
     */
    val viewModel: IdentityViewModel by viewModel()
    internal val kycViewModel: ConcentViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
    }

    override fun setupViews() {
        // The consent's outcome arrives through the consentResult observer.
        binding.primaryButton.setOnClickListener { kycViewModel.runWithLoading(SendConcentAction(kycViewModel)) }

        // stateEvents arrives wrapped in Event, so only viewState consumes its value; the other
        // two streams deliver plain states.
        observeLiveData(viewModel.stateEvents, ::viewState)
        observeLiveData(viewModel.resultState, ::identityState)
        observeLiveData(kycViewModel.consentResult, ::stepConcent)
        binding.txtAddress.setTextWithLinks(R.string.str_legal_consent_message)
    }

    private fun viewState(event: Event<ProcessStep>) {
        // A null from consume ends the handler and leaves the dialog as it is.
        val state = event.consume() ?: return
        when (state) {
            is ProcessStep.Loading -> {
                MarketAndDialogState.showProcessDialog(childFragmentManager)
            }
            is ProcessStep.Empty -> {
                // Close the shared loading dialog, if one is shown
                MarketAndDialogState.processDialog?.dismissAllowingStateLoss()
                // Clearing the shared reference after dismissing means a later dismissal is a
                // no-op. Error and every other state below close the dialog the same way.
                MarketAndDialogState.processDialog = null
            }
            is ProcessStep.Error -> {
                MarketAndDialogState.processDialog?.dismissAllowingStateLoss()
                MarketAndDialogState.processDialog = null
            }
            else -> {
                MarketAndDialogState.processDialog?.dismissAllowingStateLoss()
                MarketAndDialogState.processDialog = null
            }
        }
    }

    private fun identityState(state: IdentityViewState) {
        when (state) {
            is IdentityViewState.OnSuccessUnit -> {
                dismissDialog()
                // The event name "kyc_ine" carries the outcome as its value: "Aprobado" here,
                // "Rechazado" on failure. Both trackers receive the same map.
                val payload2 = HashMap<String, Any>().apply {
                    put("kyc_ine", "Aprobado")
                }
                analyticsTracker.trackEvent("kyc_ine", payload2)
                eventTracker.trackEvent("kyc_ine", payload2)
                val view = (requireActivity() as AppCompatActivity).supportActionBar
                view?.show()
                // Navigation passes no arguments and no navigation options.
                val bundle = null
                findNavController().navigate(R.id.action_identityTutorialFlow_to_termsFragmentFlow, bundle, null)
            }
            is IdentityViewState.OnFailValidation -> {
                dismissDialog()
                val payload2 = HashMap<String, Any>().apply {
                    put("kyc_ine", "Rechazado")
                }
                analyticsTracker.trackEvent("kyc_ine", payload2)
                eventTracker.trackEvent("kyc_ine", payload2)
                val v = state.message
                // Shows the validation message. Its continue action opens the public chat, whereas
                // the consent error in stepConcent opens the support chat.
                ErrorSupportDialog.Factory.newInstance(v, closeDialog = true).run {
                    onContinueAction = OpenPublicChatAction(this)
                    show(childFragmentManager, "errorSupportDialog")
                }
            }
            else ->{
                // Any other result only closes the child dialog.
                dismissDialog()
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires. It is launched later, from stepConcent.
     */
    val permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted->
            if(isGranted){
                analyticsTracker.trackEvent("Inicio_kyc_ine", null)
                eventTracker.trackEvent("Inicio_kyc_ine", null)
                // The session is built on the hosting activity and started for viewModel.country.
                // The child dialog is shown right after.
                val mSession = OnboardingSession(requireActivity() as AppCompatActivity, IneResultHandler(this))
                mSession.startSession(viewModel.country)
                showChildDialog(null)
            }
            else{
                // On denial the dialog is closed, and an accept dialog offers
                // RequestMediaPermissionAction to ask again.
                dismissDialog()
                showResourceAcceptDialog(
                    messageResource = R.string.str_grand_permissions,
                    alertType = AlertType2.ALERT,
                    action = RequestMediaPermissionAction(this)
                )
            }
    }

    private fun stepConcent(state : ProcessStep) {
        when(state) {
            is ProcessStep.Loading ->{
                showChildDialog(null)
            }
            is ProcessStep.Empty ->{
                // Only the Empty state leads to the permission prompt; Loading and Error never
                // launch it.
                permissionLauncher.launch(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Manifest.permission.READ_MEDIA_IMAGES
                    } else {
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    }
                )
            }
            is ProcessStep.Error ->{
                dismissDialog()
                val v = state.message
                ErrorSupportDialog.Factory.newInstance(v, closeDialog = true).run {
                    onContinueAction = OpenSupportChatAction(this)
                    show(childFragmentManager, "errorSupportDialog")
                }
            }
            else ->{}
        }
    }

}
