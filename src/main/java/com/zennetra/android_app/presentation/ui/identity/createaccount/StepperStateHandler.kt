/*
 * Reacts to each onboarding step number. It first closes any dialog stored in
 * MarketAndDialogState.processDialog, then compares the step with OnBoardingStatusSyleno statuses.
 * A step from SignatureCBStep through DepositStep schedules a status task and a refresh. Outside
 * that range, it may show an error dialog for ClabeNotGenerate or UserBlocked, or a support dialog
 * for CbRejected. Any other step posts TermsAcceptedEvent and refreshes.
 */
package com.zennetra.android_app.presentation.ui.identity.createaccount

import com.zennetra.android_app.utils.MarketAndDialogState
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.user.OnBoardingStatusSyleno
import com.zennetra.android_app.presentation.ui.general.ErrorOnBoardingStepDialog
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import app.support.ErrorDialogChatLauncher
import app.support.StepStatusRunnable
import app.finance.TermsAcceptedEvent
import org.greenrobot.eventbus.EventBus

internal class StepperStateHandler(private val fragment: CreateAccountSylenoFragment) : Function1<Int, Unit> {
    override fun invoke(step: Int) {
        // The dialog held in MarketAndDialogState.processDialog is dismissed and released before
        // the new state is handled.
        MarketAndDialogState.processDialog?.dismissAllowingStateLoss()
        MarketAndDialogState.processDialog = null
        // Both bounds are inclusive: a step equal to DepositStep.status takes the else branch at
        // the end, not this one.
        if (step < OnBoardingStatusSyleno.SignatureCBStep.status || step > OnBoardingStatusSyleno.DepositStep.status) {
            // Either status leads to the same error dialog, shown in the activity's fragment
            // manager and stored in shared state.
            if (step == OnBoardingStatusSyleno.ClabeNotGenerate.status || step == OnBoardingStatusSyleno.UserBlocked.status) {
                val fragmentManager = fragment.requireActivity().supportFragmentManager
                // MarketAndDialogState.processDialog holds at most one dialog, so the old one is
                // closed before the new one is stored.
                MarketAndDialogState.processDialog?.dismissAllowingStateLoss()
                MarketAndDialogState.processDialog = null
                if (fragmentManager != null) {
                    // show() throws once the activity state is saved. The error is printed, and
                    // MarketAndDialogState.processDialog stays null.
                    try {
                        val dialog = ErrorOnBoardingStepDialog()
                        dialog.show(fragmentManager, "progress_dimension_dialog")
                        MarketAndDialogState.processDialog = dialog
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else if (step == OnBoardingStatusSyleno.CbRejected.status) {
                val rejectionDialog = ErrorSupportDialog.Factory.newInstance(
                    message = fragment.getString(R.string.contact_communication_support_message),
                    shouldNavigateToChat = true
                )
                // The continue action is bound to this dialog instance, which
                // ErrorDialogChatLauncher receives.
                rejectionDialog.onContinueAction = ErrorDialogChatLauncher(rejectionDialog)
                rejectionDialog.show(fragment.childFragmentManager, "errorSupportDialog")
            } else {
                // Out-of-range steps with no dedicated dialog end the same way as an accepted
                // contract.
                EventBus.getDefault().post(TermsAcceptedEvent())
                fragment.scheduleRefresh()
            }
        } else {
            // StepStatusRunnable gets the step after 500 ms, while the refresh is scheduled after
            // 100 ms.
            fragment.binding.root.postDelayed(StepStatusRunnable(step), 500L)
            fragment.scheduleRefresh()
        }
    }
}
