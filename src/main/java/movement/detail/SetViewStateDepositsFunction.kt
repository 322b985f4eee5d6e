/*
 * Reacts to movements UI events for a MovementsSylenoFragment by showing a monthly-limit bottom
 * sheet at most once, tracked by the boolean preference showMonthlyLimit. The first non-loading
 * event that finds the flag false writes true before any sheet shows, then picks the message by
 * event type. Every later event finds the flag set and does nothing.
 */
package movement.detail

import com.zennetra.android_app.presentation.ui.movements.syleno.MovementsSylenoFragment
import app.payment.MovementsUiEvent as ViewStateMovementsSyleno
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.showSimpleBottomSheet
import com.zennetra.android_app.R

class SetViewStateDepositsFunction(
    private val receiver: MovementsSylenoFragment
) : (ViewStateMovementsSyleno) -> Unit {

    override fun invoke(event: ViewStateMovementsSyleno) {
        val pageId = MovementsSylenoFragment.Companion.pageId
        // The monthly limit sheet is shown only once per installation
        if (event !is ViewStateMovementsSyleno.LoadingEvent && !AndroidUiUtils.getPrefBoolean(
                receiver.requireContext(),
                "flinkpreferences-theme",
                "showMonthlyLimit"
            )
        ) {
            // A loading event leaves the flag unset, so the single showing waits for a result.
            AndroidUiUtils.putPrefBoolean(
                receiver.requireContext(),
                "flinkpreferences-theme",
                "showMonthlyLimit",
                true
            )
            // Any non-loading event other than success or error also gets here with the flag
            // already written, so it uses up the single showing with no sheet.
            if (event !is ViewStateMovementsSyleno.LoadingEvent) {
                if (event is ViewStateMovementsSyleno.SuccessEvent) {
                    receiver.showSimpleBottomSheet(
                        R.string.movements_monthly_limit_title, R.string.movements_monthly_limit_message, true, null, false
                    )
                } else if (event is ViewStateMovementsSyleno.ErrorEvent) {
                    // Same title as the success case, with the error text in place of the limit
                    // message.
                    receiver.showSimpleBottomSheet(
                        R.string.movements_monthly_limit_title, R.string.movements_monthly_limit_error, true, null, false
                    )
                }
            }
        }
    }
}
