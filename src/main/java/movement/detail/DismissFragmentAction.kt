/*
 * Dismisses the given NewMovementDetailsSylenoFragment when invoked; it takes no arguments.
 */
package movement.detail

import com.zennetra.android_app.presentation.ui.movements.syleno.NewMovementDetailsSylenoFragment

class DismissFragmentAction(
    val fragment: NewMovementDetailsSylenoFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.dismiss()
    }
}
