/*
 * Shows a contract PDF, lets the user accept the terms, and sends the user onward based on the
 * onboarding outcome. setupViews wires the checkbox, asks the view model for the contract, starts
 * an OnboardingSession, and builds the page list and PDFViewerHelper before observing four
 * LiveData streams. The base64 text that arrives on message is saved to a file and handed to the
 * helper, whose onLoaded or onError callback closes the loader. Every handler shares the process
 * dialog held in MarketAndDialogState, dismissing it and then nulling it so that later handlers
 * find nothing left to close.
 */
package com.zennetra.android_app.presentation.ui.identity.contract

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.PdfZoomBinding
import com.zennetra.android_app.utils.MarketAndDialogState
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.user.OnBoardingStatusSyleno
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.presentation.ui.inside.InsideActivity
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.ContractFiles
import com.zennetra.android_app.utils.Event
import com.zennetra.android_app.utils.NoOpIntentAction2
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.showAcceptDialog
import ui.contract.ContractCheckedListener
import ui.contract.ContractDismissAction
import ui.contract.InterviewLoadCallback
import ui.contract.OpenPublicChatActionA
import ui.contract.OpenPublicChatActionB
import ui.contract.OpenPublicChatActionC
import ui.contract.OpenPublicChatActionD
import app.finance.TermsAcceptedEvent
import app.identity2.FormState
import app.identity2.ShowContractViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.pdf.PDFViewerHelper
import app.pdf.PageAdapter
import org.greenrobot.eventbus.EventBus
import verification.OnboardingSession
import java.io.File
import androidx.core.os.bundleOf

class ShowContractFragment : BaseFragment<PdfZoomBinding>(R.layout.pdf_zoom), PDFViewerHelper.Callback {

    val viewModel: ShowContractViewModel by viewModel()

    /**
     * DEFAULT_STATE is 0, so this is true, and the catch-all branch of stepper leaves the loader
     * open for onLoaded or onError to close.
     */
    var autoHideLoader = DEFAULT_STATE == 0

    /**
     * Nullable and created in setupViews, so callers reach it through ?. and do nothing before it
     * exists.
     */
    var pdfPresenter: PDFViewerHelper? = null
    /**
     * Assigned in setupViews before it is set on the RecyclerView, so reading it before setupViews
     * runs throws.
     */
    private lateinit var adapter: PageAdapter

    override fun setupViews() {
        with(binding) {
            termsCheckBox.setOnCheckedChangeListener(ContractCheckedListener(this, this@ShowContractFragment))
            // The confirm button starts in the same state as the checkbox, so it is disabled
            // unless the box is already checked.
            confirmButton.isEnabled = termsCheckBox.isChecked

        }
        viewModel.showContract()

        val session = OnboardingSession(requireActivity() as AppCompatActivity, InterviewLoadCallback(this))
        session.initSession(viewModel.userId)
        with(binding.pdfView) {
            layoutManager = LinearLayoutManager(requireContext())
            // Qualified because, inside with(pdfView), a bare adapter means the RecyclerView's
            // property and not this field.
            this@ShowContractFragment.adapter = PageAdapter(ContractDismissAction(this@ShowContractFragment))
            setEnableScale(true)
            // Here the bare name is RecyclerView.adapter, which takes the field created two lines
            // above.
            adapter = this@ShowContractFragment.adapter
        }
        // The fragment is the helper's callback, so the load result comes back through onLoaded or
        // onError.
        pdfPresenter = PDFViewerHelper(requireContext(), lifecycleScope, binding.pdfView).apply {
            callback = this@ShowContractFragment
        }

        with(viewModel) {
            // message delivers the contract as base64 text, which showContract writes to disk
            // before display.
            observeLiveData(this@ShowContractFragment, message, this@ShowContractFragment::showContract)
            observeLiveData(this@ShowContractFragment, stepperState, ::stepper)
            observeLiveData(this@ShowContractFragment, contractState, ::setViewState)
            observeLiveData(this@ShowContractFragment, onBoardingStep, ::setStepperState)
        }
    }

    private fun showContract(base64: String) {
        requireActivity().let { activity ->
            val autoHide = DEFAULT_STATE == 1

            // With DEFAULT_STATE at 0 the last argument is false. A null return from
            // saveBase64File skips display entirely, and no loader is shown.
            ContractFiles.saveBase64File(activity, "contract.pdf", base64, autoHide)?.let { file ->
                val f = File(file.absolutePath)
                if (f.exists()) {
                    // The loader is shown before loading starts, so the helper's callbacks have a
                    // dialog to close.
                    showChildDialog(null)

                    pdfPresenter?.loadPdf(f)
                }
            }
        }
    }

    private fun stepper(event: Event<UiState2>) {
        // Acts only when consume() returns a state, and ignores the event otherwise.
        event.consume()?.let {
            when (it) {
                is UiState2.Loading -> {
                    showChildDialog(null)
                }

                is UiState2.Error ->{
                    Log.d("contract-error", "Stepper?")
                    // Dismisses without a state check so it is allowed after onSaveInstanceState.
                    // Clearing the reference makes later ?. dismiss calls do nothing.
                    MarketAndDialogState.processDialog?.dismissAllowingStateLoss()
                    MarketAndDialogState.processDialog = null
                    dismissDialog()
                    // A document-generation error dialog whose continue action is
                    // OpenPublicChatActionD.
                    ErrorSupportDialog.newInstance(getString(R.string.error_generate_document), isGenerateError = true).apply {
                        onContinueAction = OpenPublicChatActionD(this)
                    }.show(childFragmentManager, "errorSupportDialog")
                }
                else -> {
                    MarketAndDialogState.processDialog?.dismissAllowingStateLoss()
                    MarketAndDialogState.processDialog = null
                    if (!autoHideLoader) {
                        dismissDialog()
                    }
                }
            }
        }
    }

    override fun onLoaded() {
        dismissDialog()
    }

    override fun onError() {
        dismissDialog()
        showAcceptDialog(
            this,
            getString(R.string.txt_label_pdf_download_error),
            alertType = SimpleAlertDialog.AlertType.ERROR
        )
    }

    private fun setViewState(event: Event<FormState>){
        event.consume()?.let {
            when (it){
                is FormState.Idle -> {
                    // Idle logs "Aprobado" to both trackers under the same key, then closes the
                    // process dialog three seconds later.
                    val approvedParams = bundleOf("kyc_firma_adi" to "Aprobado")
                    analyticsTracker.logEvent("kyc_firma_adi", approvedParams)
                    eventsTracker.logEvent("kyc_firma_adi", approvedParams)
                    // Posted on the root view, so the dismissal runs on the main thread after 3000
                    // ms.
                    binding.root.postDelayed({
                        MarketAndDialogState.processDialog?.dismissAllowingStateLoss()
                        MarketAndDialogState.processDialog = null
                    }, 3000)
                }

                is FormState.Submitting -> {
                    // Submitting uses the same 3000 ms delayed dismissal but logs nothing.
                    binding.root.postDelayed({
                        MarketAndDialogState.processDialog?.dismissAllowingStateLoss()
                        MarketAndDialogState.processDialog = null
                    }, 3000)
                }
                is FormState.Completed -> {
                    // Completed closes the dialog at once, logs "Rechazado", and shows the
                    // generation error dialog.
                    MarketAndDialogState.processDialog?.dismissAllowingStateLoss()
                    MarketAndDialogState.processDialog = null
                    val rejectedParams = bundleOf("kyc_firma_adi" to "Rechazado")
                    analyticsTracker.logEvent("kyc_firma_adi", rejectedParams)
                    eventsTracker.logEvent("kyc_firma_adi", rejectedParams)
                    ErrorSupportDialog.newInstance(getString(R.string.error_generate_document), isGenerateError = true).apply {
                        onContinueAction = OpenPublicChatActionC(this)
                    }.show(childFragmentManager, "errorSupportDialog")
                }
            }
        }

    }

    /**
     * The process dialog is cleared first in every case. The signed-contract status opens the
     * congrats screen, CbRejected shows an error dialog, and any other value leaves for
     * InsideActivity.
     */
    private fun setStepperState(sylenoStep: Int){
        MarketAndDialogState.processDialog?.dismissAllowingStateLoss()
        MarketAndDialogState.processDialog = null
        when(sylenoStep){
            //contract signed step
            OnBoardingStatusSyleno.ContractSignedSylenoStep.status -> {
                findNavController().navigate(R.id.action_showContractFragment_to_congratsPopUpFragment)
            }
            OnBoardingStatusSyleno.CbRejected.status -> {
                ErrorSupportDialog.newInstance(getString(R.string.error_generate_document), isGenerateError = true).apply {
                    onContinueAction = OpenPublicChatActionB(this)
                }.show(childFragmentManager, "errorSupportDialog")
            }
            else -> {
                // Posted before the activity finishes, so subscribers get it while the flow is
                // still alive.
                EventBus.getDefault().post(TermsAcceptedEvent())
                val activity = requireActivity()
                val intent = Intent(activity, InsideActivity::class.java)
                // CLEAR_TOP removes the activities above InsideActivity if that activity is
                // already in the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                NoOpIntentAction2.invoke(intent)
                activity.startActivity(intent)
                // Finishing stops the back button from returning to the contract screen.
                activity.finish()
            }
        }
    }
    /**
     * Shows the process dialog in the activity's fragment manager, which is shared beyond this
     * fragment. It then requests the signed contract when selectedContract is non-empty, and
     * otherwise shows a missing-session error. sendIncodeTermsValid is called in both cases.
     */
    class SignClickHandler(private val fragment: ShowContractFragment) : (View) -> Unit {
        override fun invoke(v: View) {
            MarketAndDialogState.showProcessDialog(
                fragment.requireActivity().supportFragmentManager,
                message = fragment.getString(R.string.please_wait_title)
            )
            if (fragment.viewModel.selectedContract.isNotEmpty()) {
                fragment.viewModel.showSignedContract(fragment.viewModel.selectedContract)
            } else {
                ErrorSupportDialog.newInstance(isMissingSession = true).apply {
                    onContinueAction = OpenPublicChatActionA(this)
                }.show(fragment.childFragmentManager, "errorSupportDialog")
            }
            fragment.viewModel.sendIncodeTermsValid()
        }
    }

    /** [SignClickHandler] under the name the terms checkbox listener sets on the confirm button. */
    class ContractClickHandler(fragment: ShowContractFragment) : (View) -> Unit by SignClickHandler(fragment)

    companion object {
        /**
         * Compared with 0 for autoHideLoader and with 1 for autoHide, so at 0 the first is true
         * and the second false.
         */
        const val DEFAULT_STATE = 0
    }
}
