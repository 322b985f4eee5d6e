/*
 * Toggles the view-all-movements control from a process step: disabled while loading, enabled
 * again on an empty or error result.
 */
package app.evdalix

import com.zennetra.android_app.presentation.ui.inside.newHome.evdaLix.EvdaLixFragment
import com.zennetra.android_app.utils.UiState2 as ProcessStep
import com.zennetra.android_app.utils.disableView
import com.zennetra.android_app.utils.enableView

internal class ProcessStepHandler(private val receiver: EvdaLixFragment) : (ProcessStep) -> Unit {
    override fun invoke(step: ProcessStep) {
        // Any other step type leaves the control as it is.
        if (step is ProcessStep.Loading) {
            receiver.binding.viewAllMovements.disableView(false)
        } else if(step is ProcessStep.Empty){
            receiver.binding.viewAllMovements.enableView()
        }else if(step is ProcessStep.Error){
            receiver.binding.viewAllMovements.enableView()
        }
    }
}
