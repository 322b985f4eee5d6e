/*
 * Shows a one-time monthly-limit bottom sheet when the first non-loading deposits result arrives,
 * with a success or error message under the same title. Whether it was shown is kept in a boolean
 * preference read and written through the fragment's context.
 */
package app.evdalix

import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.inside.newHome.evdaLix.EvdaLixFragment
import app.payment.MovementsUiEvent as ViewStateMovementsSyleno
import com.zennetra.android_app.utils.getPrefBoolean
import com.zennetra.android_app.utils.putPrefBoolean
import app.evdalix.showSimpleBottomSheet

internal class ViewStateDepositsHandler(private val receiver: EvdaLixFragment) : (ViewStateMovementsSyleno) -> Unit {
    override fun invoke(state: ViewStateMovementsSyleno) {
        // The monthly limit sheet is shown only once
        if (state !is ViewStateMovementsSyleno.LoadingEvent && !receiver.requireContext().getPrefBoolean("flinkpreferences-theme", "showMonthlyLimit")) {
            // A LoadingEvent leaves the flag unset, so the one-time display waits for a result.
            receiver.requireContext().putPrefBoolean("flinkpreferences-theme", "showMonthlyLimit", true)
            // The flag is written before the sheet is shown, so every later event, including an
            // error arriving after a success, finds it set and shows nothing.
            when (state) {
                is ViewStateMovementsSyleno.LoadingEvent -> {
                }

                is ViewStateMovementsSyleno.SuccessEvent -> {
                    // Success and error differ only in the message resource; neither sheet gets a
                    // button callback.
                    receiver.showSimpleBottomSheet(
                        titleRes = R.string.characteristics_salary_salary_message,
                        messageRes = R.string.characteristics_salary_salary_description,
                        clickButton = null)
                }

                is ViewStateMovementsSyleno.ErrorEvent -> {
                    receiver.showSimpleBottomSheet(
                        titleRes = R.string.characteristics_salary_salary_message,
                        messageRes = R.string.characteristics_salary_salary_error,
                        clickButton = null)
                }
            }
        }
    }
}
