/*
 * Runs the identity-tutorial step of the migration: it loads the saved address and the current
 * step from the view model, and the step decides which hints are visible or which screen to jump
 * to. The action button asks for the camera permission, and a grant logs a start event, then
 * navigateByFlowType either navigates to the selfie or address screens or starts an
 * OnboardingSession scan. The scan outcome returns through resultState. On success it goes on to
 * the video selfie, and on a failed validation it shows an error dialog. flowType is written by
 * the stepState observer and read by navigateByFlowType, so the button acts on the last step
 * received.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.identity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import app.ui.binding.AbstractCheckBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.presentation.ui.webull.migration.terms.MigrationTermsWeBullActivity
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.Event
import com.zennetra.android_app.utils.UiState2 as ProcessStep
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.observeLiveDataNonNull
import com.zennetra.android_app.utils.setTextWithLinks
import com.zennetra.android_app.utils.showResourceAcceptDialog
import app.identity2.AddressFlinkViewModel
import app.identity2.FormResult as IdentityViewState
import app.migration.identity.IdentityProcessCallback
import migration.IneCheckedListener
import app.migration.identity.OpenSupportChatFragmentAction
import app.migration.identity.RequestMediaPermissionAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import verification.OnboardingSession

class MigrationIdentityTutorialFragment : BaseFragment<AbstractCheckBinding>(R.layout.fragment_migration_identity_tutorial) {

    val viewModel: AddressFlinkViewModel by viewModel()
    /**
     * Holds the last id delivered by stepState. Until the first step arrives it keeps this initial
     * value, and if that matches none of the ids in navigateByFlowType, pressing the button starts
     * the onboarding session.
     */
    private var flowType = 1108

    /** [windowMetrics] (Firebase Analytics), the tracker the capture events are logged to. */
    private val firebaseAnalytics: callbacks.ScreenInfo
        get() = windowMetrics

    /** Shows the loading dialog while the capture result or the step is on its way. */
    private fun resourceLoadingDialog() = showChildDialog(null)

    /**
     * These flags live in the companion, so they are shared across instances and outlive the view.
     * setupViews clears both. The POA branches of the stepState observer set poaCompleted, and
     * navigateByFlowType reads both for WEBULL_CONFIRM_POA.
     */
    companion object {
        var ineCompleted = false
        var poaCompleted = false
    }

    /**
     * Registered when the fragment is constructed, as registerForActivityResult requires it before
     * the fragment starts. The same event name is logged to both trackers. A denial instead clears
     * any dialog and shows a warning whose action is RequestMediaPermissionAction.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                firebaseAnalytics.logEvent("Inicio_kyc_ine", null)
                eventLogger.logEvent("Inicio_kyc_ine", null)
                navigateByFlowType()
                // This dialog stays up until viewState, identityState or onStepState receives a
                // non-loading state and dismisses it.
                resourceLoadingDialog()
            } else {
                dismissDialog()
                val permissionActionListener = RequestMediaPermissionAction(this)
                showResourceAcceptDialog(
                    this,
                    R.string.migration_warning__allow_camera,
                    SimpleAlertDialog.AlertType.ALERT,
                    permissionActionListener
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hides the host's action bar for this screen; identityState shows it again only on a
        // successful capture.
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
    }

    /**
     * Resets the shared flags, then attaches every observer before fetchAddress and
     * fetchCurrentStep run, so the fetched results reach observers that are already registered.
     */
    override fun setupViews() {
        ineCompleted = false
        poaCompleted = false
        (requireActivity() as MigrationIdentityTutorialActivity).binding.toolbar.visibility = View.GONE

        binding.actionButton.setOnClickListener {
            checkPermissionsLaunch()
        }

        viewModel.apply {
            observeLiveData(viewLifecycleOwner, viewState, ::viewState)
            observeLiveData(viewLifecycleOwner, resultState, ::identityState)
            observeLiveDataNonNull(viewLifecycleOwner, infoState, ::onStepState)
        }

        binding.txtAddress.setTextWithLinks(R.string.migration_address__tutorial_info)

        viewModel.addressState.observe(viewLifecycleOwner) {
            binding.checkBox.text = getString(R.string.migration_address__tutorial_address_flink, it.street)
        }

        // As an example, WEBULL_INE_POA shows the subtitle and address text, hides the checkbox
        // and sets poaCompleted. The navigating and closing branches only act once a step arrives.
        viewModel.stepState.observe(viewLifecycleOwner){
            flowType = it
            when (flowType){
                FlowTypeAccount.WEBULL_INE.id->{
                    binding.subtitleText.visibility = View.VISIBLE
                    binding.txtAddress.visibility = View.VISIBLE
                    binding.checkBox.visibility = View.VISIBLE
                }
                FlowTypeAccount.WEBULL_INE_POA.id->{
                    binding.subtitleText.visibility = View.VISIBLE
                    binding.txtAddress.visibility = View.VISIBLE
                    binding.checkBox.visibility = View.GONE
                    poaCompleted = true
                }
                FlowTypeAccount.WEBULL_VIDEO_SELFIE.id->{
                    findNavController().navigate(R.id.action_identityTutorialFragment_to_videoSelfieIntroFragment)
                }
                FlowTypeAccount.WEBULL_CONFIRM_POA.id->{
                    binding.subtitleText.visibility = View.GONE
                    binding.txtAddress.visibility = View.VISIBLE
                    binding.checkBox.visibility = View.VISIBLE
                }
                FlowTypeAccount.WEBULL_POA.id->{
                    binding.subtitleText.visibility = View.GONE
                    binding.txtAddress.visibility = View.VISIBLE
                    binding.checkBox.visibility = View.GONE
                    poaCompleted = true
                }
                FlowTypeAccount.WEBULL_TERMS.id->{
                    requireActivity().finish()
                    startActivity(Intent(requireContext(), MigrationTermsWeBullActivity::class.java))
                }
                else ->{
                    requireActivity().finish()
                }
            }
        }

        binding.checkBox.setOnCheckedChangeListener(IneCheckedListener())

        viewModel.fetchAddress()

        viewModel.fetchCurrentStep()
    }

    /**
     * Acts only when consume() yields a state, so a re-delivered event does not reopen or close
     * the dialog twice.
     */
    private fun viewState(state: Event<ProcessStep?>) {
        state.consume()?.let {
            when (it) {
                is ProcessStep.Loading -> resourceLoadingDialog()
                else -> dismissDialog()
            }
        }
    }

    /**
     * Both outcomes close the loading dialog and log kyc_ine to both trackers, with a parameter
     * value that differs between approval and rejection.
     */
    private fun identityState(state: IdentityViewState) {
        when (state) {
            is IdentityViewState.OnSuccessUnit -> {
                dismissDialog()
                val eventParams = HashMap<String, Any>().apply {
                    put("kyc_ine", "Aprobado")
                }
                firebaseAnalytics.logEvent("kyc_ine", eventParams)
                eventLogger.logEvent("kyc_ine", eventParams)

                (requireActivity() as AppCompatActivity).supportActionBar?.show()
                findNavController().navigate(R.id.action_identityTutorialFragment_to_videoSelfieIntroFragment)
            }
            is IdentityViewState.OnFailValidation -> {
                dismissDialog()
                val eventParams = HashMap<String, Any>().apply {
                    put("kyc_ine", "Rechazado")
                }
                firebaseAnalytics.logEvent("kyc_ine", eventParams)
                eventLogger.logEvent("kyc_ine", eventParams)

                when {
                    // The dialog is chosen by text in the message. A message containing "vencida"
                    // or "intentar" gets a retry button, and any other message gets a support
                    // button that opens the support chat.
                    state.message.contains("vencida") || state.message.contains("intentar") -> {
                        val dialog = ErrorSupportDialog.newInstance(state.message, showRetryButton = true)
                        dialog.show(this.childFragmentManager, "errorSupportDialog")
                    }

                    else -> {
                        val dialog = ErrorSupportDialog.newInstance(state.message, showSupportButton = true).apply {
                                onContinueAction = OpenSupportChatFragmentAction(this)
                            }
                        dialog.show(this.childFragmentManager, "errorSupportDialog")
                    }
                }
            }
            else -> dismissDialog()
        }
    }

    private fun onStepState(step: ProcessStep) {
        when (step) {
            is ProcessStep.Loading -> resourceLoadingDialog()
            else -> dismissDialog()
        }
    }

    private fun checkPermissionsLaunch() {
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * Sends the granted-permission tap to a screen based on flowType. The video-selfie and POA
     * steps move within the nav graph, and every other id starts a scan.
     */
    private fun navigateByFlowType(){
        when (flowType){
            FlowTypeAccount.WEBULL_VIDEO_SELFIE.id ->{
                findNavController().navigate(R.id.action_identityTutorialFragment_to_videoSelfieIntroFragment)
            }
            FlowTypeAccount.WEBULL_CONFIRM_POA.id->{
                // When either shared flag is set, the flow goes to the address screen. When
                // neither is set, the activity closes and the terms activity opens.
                if (poaCompleted || ineCompleted){
                    findNavController().navigate(R.id.action_identityTutorialFragment_to_addressFlinkFragment)
                }else{
                    requireActivity().finish()
                    startActivity(Intent(requireContext(), MigrationTermsWeBullActivity::class.java))
                }
            }
            FlowTypeAccount.WEBULL_POA.id->{
                findNavController().navigate(R.id.action_identityTutorialFragment_to_addressFlinkFragment)
            }
            else ->{
                // Starts the scan for the view model's country. Its result reaches this fragment
                // through IdentityProcessCallback, and the loading dialog shown after this call
                // covers the wait.
                OnboardingSession(requireActivity() as AppCompatActivity, IdentityProcessCallback(this))
                    .startSession(
                        country = viewModel.country,
                        processType = "SCAN_ID;PROCESS_ID;SCORE_SILENT",
                        flinkIdType = 2,
                    )
            }
        }
    }

    /** The continue button as the SDK's shared click listener runs it: the camera permission is asked, then the step goes on. */
    internal fun continueMigration() {
        checkPermissionsLaunch()
    }
}
