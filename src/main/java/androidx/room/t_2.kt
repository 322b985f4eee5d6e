/*
 * Dispatches a posted action on the integer a, casting b to the type that branch expects, so one
 * Runnable class serves several unrelated callbacks. A b of the wrong type throws
 * ClassCastException. Branch 2 performs a background job with false. Branch 3 calls a static hook
 * on a tutorial activity. Branch 4 launches a contract task in the fragment's view-model scope.
 */
package androidx.room



import background.BackgroundJob
import contract.ContractViewModelTask
import coroutines.CoroutineContexts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import com.telrofen.welcome_sdk.ui.tutorial.TutorialPassportActivity
import com.zennetra.android_app.presentation.ui.identity.contract.ShowContractFragment

import launchers.LaunchingComponent
import androidx.lifecycle.viewModelScope

class t_2(@JvmField val a: Int, @JvmField val b: Any?) : Runnable {

    override fun run() {
        when (a) {
            // 1 was WorkManager's ConstraintTrackingWorker setup (a library internal)
            0 -> {
                java.util.Objects.requireNonNull(b)
                // the lambda's receiver is null here, so this branch always throws
                throw NullPointerException()
            }
            2->{
                var instance = this.b as BackgroundJob
               instance.perform(false)
            }
            3->{
                var instance = this.b as TutorialPassportActivity
                TutorialPassportActivity.onPostedAction(instance)
            }
            4->{
                var instance = this.b as ShowContractFragment
                val viewModel = instance.viewModel
                viewModel.viewModelScope.launch(block = ContractViewModelTask(viewModel, null))
            }
            else->{
                var instance = this.b as LaunchingComponent
                // Values of a other than 0 to 4 end here. A new CoroutineScope is built on each
                // run, so this job is tied to no lifecycle and nothing here cancels it.
                CoroutineScope(CoroutineContexts.dispatcher).launch(block = LaunchingComponent.LaunchBlock(instance, null))
            }
        }
    }

}
