package com.zennetra.android_app.presentation.ui.identity.createaccount

import com.google.android.gms.internal.clearcut.w2_2
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.user.OnBoardingStatusSyleno
import com.zennetra.android_app.presentation.ui.general.ErrorOnBoardingStepDialog
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import app.support.ErrorDialogChatLauncher
import app.support.StepStatusRunnable
import app.finance.TermsAcceptedEvent
import org.greenrobot.eventbus.EventBus

/**
 * Maps an onboarding step number to a dialog or a refresh.
 */
internal class StepperStateHandler(private val fragment: CreateAccountSylenoFragment) : Function1<Int, Unit> {
    override fun invoke(step: Int) {
        // The dialog held in w2_2.c is dismissed and released before the new state is handled.
        w2_2.c?.dismissAllowingStateLoss()
        w2_2.c = null
        // Steps from SignatureCBStep to DepositStep, inclusive, are in progress. Anything outside
        // that range gets its own handling below.
        if (step < OnBoardingStatusSyleno.SignatureCBStep.status || step > OnBoardingStatusSyleno.DepositStep.status) {
            if (step == OnBoardingStatusSyleno.ClabeNotGenerate.status || step == OnBoardingStatusSyleno.UserBlocked.status) {
                val fragmentManager = fragment.requireActivity().supportFragmentManager
                // w2_2.c holds at most one dialog, so the old one is closed before the new
                // one is stored.
                w2_2.c?.dismissAllowingStateLoss()
                w2_2.c = null
                if (fragmentManager != null) {
                    // show() throws once the activity state is saved. The error is printed, and
                    // w2_2.c stays null.
                    try {
                        val dialog = ErrorOnBoardingStepDialog()
                        dialog.show(fragmentManager, "progress_dimension_dialog")
                        w2_2.c = dialog
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else if (step == OnBoardingStatusSyleno.CbRejected.status) {
                // CB rejection: the support dialog's continue button opens the chat.
                val rejectionDialog = ErrorSupportDialog.Factory.newInstance(
                    message = fragment.getString(R.string.contact_communication_support_message),
                    shouldNavigateToChat = true
                )
                rejectionDialog.onContinueAction = ErrorDialogChatLauncher(rejectionDialog)
                rejectionDialog.show(fragment.childFragmentManager, "errorSupportDialog")
            } else {
                // Any other out-of-range step posts TermsAcceptedEvent and refreshes the stepper.
                EventBus.getDefault().post(TermsAcceptedEvent())
                fragment.scheduleRefresh()
            }
        } else {
            // In-range step: StepStatusRunnable runs after 500 ms, and a refresh is queued 100 ms
            // out.
            fragment.binding.root.postDelayed(StepStatusRunnable(step), 500L)
            fragment.scheduleRefresh()
        }
    }
}
