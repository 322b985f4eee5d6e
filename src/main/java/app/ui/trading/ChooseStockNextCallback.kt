/*
 * Handles the next button by announcing the current onboarding step on the default EventBus and
 * then routing on that step. The signature step opens IdentityV2Activity. The no-CLABE and blocked
 * steps show an error dialog that leads to support chat. Every other step, including a missing
 * step, simply closes the activity.
 */
package app.ui.trading

import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.user.OnBoardingStatusSyleno
import com.zennetra.android_app.presentation.ui.identity.IdentityV2Activity
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.presentation.ui.trading.registry.ChooseStockTradingFragment
import app.finance.PositionHolder
import org.greenrobot.eventbus.EventBus

class ChooseStockNextCallback(private val fragment: ChooseStockTradingFragment) : () -> Unit {
    override fun invoke() {
        // Posted on every path before the branch; a missing adiData or step is sent as 0.
        EventBus.getDefault()
            .post(PositionHolder(fragment.adiData?.step ?: 0))

        val step = fragment.adiData?.step
        // When adiData or its step is null, step matches none of the statuses below, so control
        // reaches finish.
        if (step == OnBoardingStatusSyleno.SignatureAdiStep.status) {

            IdentityV2Activity.start(
                fragment.requireContext(),
                fragment.adiData?.step ?: 0
            )
        } else if (step == OnBoardingStatusSyleno.ClabeNotGenerate.status || step == OnBoardingStatusSyleno.UserBlocked.status) {
            // The dialog is shown on the child fragment manager under the tag
            // "errorSupportDialog".
            ErrorSupportDialog
                .newInstance(
                    message = fragment.getString(R.string.error_generic_desc),
                    isError = true
                )
                .apply {
                    // Continuing from the dialog opens the public support chat through
                    // ErrorSupportChatCallback.
                    this.onContinueAction = ErrorSupportChatCallback(this)
                }.show(
                    this@ChooseStockNextCallback.fragment.childFragmentManager,
                    "errorSupportDialog"
                )
            // Returning here keeps the hosting activity alive, so the dialog stays visible.
            return
        }

        // The activity finishes on every branch except the dialog one.
        this.fragment.requireActivity().finish()
    }
}
