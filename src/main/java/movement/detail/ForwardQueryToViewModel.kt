/*
 * Forwards each query string unchanged to the onQueryChanged method of the fragment's view model.
 */
package movement.detail

import com.zennetra.android_app.presentation.ui.movements.syleno.MovementsSylenoFragment

class ForwardQueryToViewModel(
    val fragment: MovementsSylenoFragment,
) : (String) -> Unit {
    override fun invoke(query: String) {
        fragment.viewModel.onQueryChanged(query)
    }
}
