/*
 * Reacts to movement events by showing, at most once per stored preference flag, a monthly-limit
 * bottom sheet. Its message depends on whether the event was a success or an error.
 */
package app.evdalix.callbacks

import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.inside.newHome.accountCompanyInvest.AccountCompanyInvestFragment
import app.payment.MovementsUiEvent as ViewStateMovementsSyleno
import com.zennetra.android_app.utils.getPrefBoolean
import com.zennetra.android_app.utils.putPrefBoolean
import app.evdalix.showSimpleBottomSheet

// Shows the monthly limit bottom sheet only the first time
internal class SetViewStateDepositsReference(private val receiver: AccountCompanyInvestFragment) : (ViewStateMovementsSyleno) -> Unit {
    override fun invoke(it: ViewStateMovementsSyleno) {
        // The flag is read and written under the same file and key. Once any non-loading event
        // stores true, later events skip this whole block.
        if (it !is ViewStateMovementsSyleno.LoadingEvent && !getPrefBoolean(receiver.requireContext(), "flinkpreferences-theme", "showMonthlyLimit")) {
            // A LoadingEvent leaves the flag unset, so the one-time showing waits for a result.
            putPrefBoolean(receiver.requireContext(), "flinkpreferences-theme", "showMonthlyLimit", true)
            // The flag is written before either sheet appears, so the first result, success or
            // error, decides which message is shown.
            when (it) {
                is ViewStateMovementsSyleno.LoadingEvent -> {}
                is ViewStateMovementsSyleno.SuccessEvent -> {
                    receiver.showSimpleBottomSheet(
                        titleResId = R.string.syleno_limit_month,
                        messageResId = R.string.syleno_limit_bottom_message,
                        checkBoxCloseVisible = true,
                        cancelable = true
                    )
                }
                is ViewStateMovementsSyleno.ErrorEvent -> {
                    receiver.showSimpleBottomSheet(
                        titleResId = R.string.syleno_limit_month,
                        messageResId = R.string.syleno_error_limit_bottom_message,
                        checkBoxCloseVisible = true,
                        cancelable = true
                    )
                }
            }
        }
    }
}
