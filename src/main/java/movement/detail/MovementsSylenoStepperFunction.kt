/*
 * Maps each process step to the enabled state of the fragment's view-all-movements control, so the
 * control is disabled while loading and enabled again otherwise.
 */
package movement.detail

import com.zennetra.android_app.presentation.ui.movements.syleno.MovementsSylenoFragment
import com.zennetra.android_app.utils.UiState2 as ProcessStep
import com.zennetra.android_app.utils.disableView
import com.zennetra.android_app.utils.enableView

class MovementsSylenoStepperFunction(private val fragment: MovementsSylenoFragment) :
    (ProcessStep) -> Unit {
    override fun invoke(data: ProcessStep) {
        // Every listed step except Loading re-enables the control, so success, empty, idle and
        // both error kinds all return it to usable.
        when (data) {
            is ProcessStep.Loading -> fragment.binding.viewAllMovements.disableView(false)
            ProcessStep.Success, ProcessStep.Empty, ProcessStep.Idle, is ProcessStep.PreconditionsError -> fragment.binding.viewAllMovements.enableView()
            is ProcessStep.Error -> fragment.binding.viewAllMovements.enableView()
        }
    }
}
