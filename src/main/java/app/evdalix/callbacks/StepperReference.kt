/*
 * Reacts to each ProcessStep by changing only the all-movements view. Empty and Error both
 * re-enable it.
 */
package app.evdalix.callbacks

import com.zennetra.android_app.presentation.ui.inside.newHome.accountCompanyInvest.AccountCompanyInvestFragment
import com.zennetra.android_app.utils.UiState2 as ProcessStep
import com.zennetra.android_app.utils.disableView
import com.zennetra.android_app.utils.enableView

// Disables the movements button while loading, enables it otherwise
internal class StepperReference(private val receiver: AccountCompanyInvestFragment) : (ProcessStep) -> Unit {
    override fun invoke(it: ProcessStep) {
        // Steps other than Loading, Empty and Error leave the view unchanged, so it keeps whatever
        // state the last matching step set.
        if (it is ProcessStep.Loading) {
            receiver.binding.allMovements.disableView(false)
        } else if (it is ProcessStep.Empty) {
            receiver.binding.allMovements.enableView()
        } else if (it is ProcessStep.Error) {
            receiver.binding.allMovements.enableView()
        }
    }
}
