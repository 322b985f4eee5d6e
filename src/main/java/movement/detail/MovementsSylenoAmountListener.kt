package movement.detail

import com.zennetra.android_app.presentation.ui.movements.syleno.MovementsSylenoFragment

/**
 * Keeps the edit button's enabled state in step with each amount the fragment receives.
 */
class MovementsSylenoAmountListener(private val fragment: MovementsSylenoFragment) :
    (Double?) -> Unit {
    override fun invoke(data: Double?) {
        // The button is only usable for a non-zero amount
        val buttonActive = data != 0.0
        fragment.binding.editButton.isEnabled =
            buttonActive
    }
}
