/*
 * Shows three consent checkboxes with linked legal texts and lets the user continue onboarding
 * once the required boxes are ticked. Continue calls the view model's loadStatus and, unless
 * marcoRequired is set, sendTerms. Four LiveData streams drive the rest: stepperEvent shows or
 * clears a progress dialog, events asks for the onboarding step on an Empty state, onBoardingStep
 * posts the position on EventBus and routes to the next screen or closes the activity, and
 * stepStatus decides whether the Marco box is needed. The host must be IdentityV2Activity, whose
 * hideMenu flag is flipped once in setupViews and flipped back in onDestroy.
 */
package com.zennetra.android_app.presentation.ui.identity.termscacao

import com.zennetra.android_app.presentation.ui.base.getBinding
import androidx.navigation.fragment.findNavController
import app.ui.binding.CheckboxGroupBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.user.OnBoardingStatusSyleno
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.identity.IdentityV2Activity
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.presentation.ui.trading.registry.NewDataUserTradingActivity
import com.zennetra.android_app.presentation.ui.web.WebViewActivity
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.Event
import com.zennetra.android_app.utils.UiState2 as ProcessStep
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.setClickableSpans
import com.zennetra.android_app.utils.showAcceptDialog
import app.finance.PositionHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.greenrobot.eventbus.EventBus
import viewmodel.ShowContractViewModel

class ShowTermsCacaoFragment : BaseFragment<CheckboxGroupBinding>(R.layout.checkbox_group) {

    private val viewModel: ShowContractViewModel by viewModel()

    /**
     * True when stepStatus reports AdiStep. Then the Marco checkbox is hidden, the Continue button
     * needs only the other two boxes, and Continue skips sendTerms. It starts false, so until
     * stepStatus emits, all three boxes are required.
     */
    private var marcoRequired: Boolean = false

    /**
     * Records that this fragment instance has already flipped the activity's hideMenu, so the
     * single flip in onDestroy restores it.
     */
    private var menuToggled: Boolean = false

    override fun setupViews() {
        val activity = requireActivity() as IdentityV2Activity
        // hideMenu is flipped rather than set, and onDestroy flips it back. It is flipped only on
        // the first setupViews of this fragment, so a recreated view does not flip it again.
        if (!menuToggled) {
            activity.hideMenu = !activity.hideMenu
            menuToggled = true
        }
        activity.setToolbarDefaults(activity.hideMenu)
        activity.invalidateOptionsMenu()

        val binding: CheckboxGroupBinding = getBinding()

        // Continue gets its click listener only inside these checked-change handlers, so until the
        // first toggle this fragment sets no listener on the button. Each later toggle replaces
        // the listener with an identical one.
        binding.cbSignature.setOnCheckedChangeListener { _, _ ->
            updateSubmitState()
            binding.btnContinue.setOnClickListener {
                viewModel.loadStatus()
                if (!marcoRequired) {
                    viewModel.sendTerms()
                }
            }
        }
        binding.cbFramework.setOnCheckedChangeListener { _, _ ->
            updateSubmitState()
            binding.btnContinue.setOnClickListener {
                viewModel.loadStatus()
                if (!marcoRequired) {
                    viewModel.sendTerms()
                }
            }
        }
        binding.cbMarco.setOnCheckedChangeListener { _, _ ->
            updateSubmitState()
            binding.btnContinue.setOnClickListener {
                viewModel.loadStatus()
                if (!marcoRequired) {
                    viewModel.sendTerms()
                }
            }
        }

        // Each Triple holds the text, whether that text is a link, and the action to run on a tap.
        // Plain pieces pass null as the action. The trailing spaces separate the concatenated
        // pieces.
        binding.textCopySignature.setClickableSpans(
            arrayListOf(
                Triple(
                    getString(R.string.wording_white_data_privacy) + " ", false, null
                ),
                Triple(
                    getString(R.string.wording_green_data_privacy) + " ", true
                ) {
                    WebViewActivity.UrlLauncher.open(
                        requireActivity(),
                        "https://portal.example/legales"
                    )
                },
                Triple(
                    getString(R.string.wording_white_contract_id) + " ", false, null
                ),
                Triple(
                    getString(R.string.wording_green_contract_id) + " ", true
                ) {
                    WebViewActivity.UrlLauncher.open(
                        requireActivity(),
                        "https://legal.drivewealth.com/customer-account-agreement"
                    )
                },
                Triple(
                    getString(R.string.wording_white_privacy_identifier), false, null
                )
            )
        )

        binding.textCopyFramework.setClickableSpans(
            arrayListOf(
                Triple(
                    getString(R.string.wording_white_framework) + " ", false, null
                ),
                Triple(
                    getString(R.string.wording_green_framework) + " ", true
                ) {
                    WebViewActivity.UrlLauncher.open(
                        requireActivity(),
                        "https://portal.example/politicas"
                    )
                },
                Triple(
                    getString(R.string.wording_white_data_controller) + " ", false, null
                ))
        )

        binding.textCopyMarco.setClickableSpans(
            arrayListOf(
                Triple(
                    getString(R.string.wording_white_data_privacy_marco) + " ", false, null
                ),
                Triple(
                    getString(R.string.wording_green_data_privacy_marco) + " ", true
                ) {

                    WebViewActivity.UrlLauncher.open(
                        requireActivity(),
                        "https://docs.google.com/viewer?url=https://portal.example/documents/Marco_General_de_Actuaci%C3%B3n.pdf"
                    )
                }
            )
        )

        // The observers below are registered after this call. LiveData hands its latest value to a
        // newly active observer, so a value set by this call is still delivered.
        viewModel.checkValidStep()


        observeLiveData(viewModel.stepperEvent, ::stepper)

        observeLiveData(viewModel.events, ::setTermsState)

        observeLiveData(viewModel.onBoardingStep, ::setStepperState)

        observeLiveData(viewModel.stepStatus, ::validMarcoGeneralByStep)

        // Sets the starting enabled state. With nothing checked, the button starts disabled.
        updateSubmitState()
    }

    /**
     * For example, with marcoRequired true, checking signature and framework enables the button
     * whatever cbMarco holds; with it false, all three must be checked. It reads the live checkbox
     * state, so it must run while the binding exists.
     */
    private fun updateSubmitState() {
        val binding: CheckboxGroupBinding = getBinding()
        if (marcoRequired) {
            binding.btnContinue.isEnabled = binding.cbSignature.isChecked && binding.cbFramework.isChecked
        } else {
            binding.btnContinue.isEnabled =
                binding.cbSignature.isChecked && binding.cbFramework.isChecked && binding.cbMarco.isChecked
        }
    }

    private fun stepper(event: Event<ProcessStep>) {
        // A null from consume ends the call. Loading shows the child dialog, an Error swaps it for
        // an error alert whose action finishes the activity, and every other state just dismisses
        // it.
        when (val uiState = event.consume() ?: return) {
            is ProcessStep.Loading -> showChildDialog(null)
            is ProcessStep.Error -> {
                dismissDialog()
                showAcceptDialog(
                    msg = uiState.message,
                    typeDialog = SimpleAlertDialog.AlertType.ERROR,
                    action = { requireActivity().finish() })
            }
            else -> {
                dismissDialog()
            }
        }
    }

    private fun setTermsState(uiState: ProcessStep) {
        // Only Empty triggers a fetch of the onboarding step; other states are ignored here.
        if (uiState is ProcessStep.Empty)
            viewModel.fetchOnBoardingStep()
    }

    private fun setStepperState(status: Int) {
        dismissDialog()
        // The status is posted for every value before routing, including values that end up
        // finishing the activity.
        EventBus.getDefault().post(PositionHolder(status))
        when (status) {
            OnBoardingStatusSyleno.AdiStep.status -> {
                // Debe empezar otra activity
                requireActivity().finish()
                // finish only schedules the activity's end, so requireContext still returns a
                // context for starting the next screen.
                NewDataUserTradingActivity.Launcher.start(requireContext(), 6)
            }

            OnBoardingStatusSyleno.SignatureAdiStep.status -> findNavController().navigate(
                R.id.action_showContractFragment_to_firmaAdiFragment
            )

            OnBoardingStatusSyleno.ContractSignedSylenoStep.status -> {
                findNavController().navigate(
                    R.id.action_showContractFragment_to_firmaSylenoFragment
                )
            }

            // The support dialog's continue action only dismisses it, which leaves the user on
            // this screen.
            OnBoardingStatusSyleno.CbRejected.status -> {
                // Si es rechazado CB, mostrar mensaje de error
                ErrorSupportDialog.Factory.newInstance(
                    getString(R.string.identity_contact_support),
                    true
                ).apply {
                    onContinueAction = { dismiss() }

                }.show(childFragmentManager, "errorSupportDialog")
            }

            else -> {
                // Any status not matched above closes the whole activity.
                requireActivity().finish()
            }
        }
    }
    /**
     * Hiding is one-way: a later non-AdiStep value clears marcoRequired but leaves the Marco views
     * hidden. It does not re-run updateSubmitState, so the button's enabled state catches up only
     * on the next checkbox toggle.
     */
    private fun validMarcoGeneralByStep(intValue: Int) {
        if (intValue == OnBoardingStatusSyleno.AdiStep.status) {
            marcoRequired = true
            getBinding().cbMarco.hide()
            getBinding().textCopyMarco.hide()
        } else {
            marcoRequired = false
        }
    }

    /**
     * Undoes the flip made in setupViews. It runs once per fragment instance, matching the single
     * flip guarded by menuToggled.
     */
    override fun onDestroy() {
        super.onDestroy()
        val activity = requireActivity() as IdentityV2Activity
        activity.hideMenu = !activity.hideMenu
        activity.setToolbarDefaults(activity.hideMenu)
        activity.invalidateOptionsMenu()
    }

    /** The checkboxes' revalidation, under the name the merged checked-change listener uses. */
    internal fun validateTerms() = updateSubmitState()

    /** Continue as a checkbox toggle sets it: loads the status and sends the terms unless Marco is required. */
    class TermsCacaoClickListener(private val fragment: ShowTermsCacaoFragment) : (android.view.View) -> Unit {
        override fun invoke(view: android.view.View) {
            // As a nested class in the same file, it can read the fragment's private viewModel and
            // marcoRequired. It reads marcoRequired at click time, not when the listener is built.
            fragment.viewModel.loadStatus()
            if (!fragment.marcoRequired) {
                fragment.viewModel.sendTerms()
            }
        }
    }
}
