/*
 * A no-argument callback that asks the fragment's view model to refresh the source behind its
 * movements list.
 */
package movement.detail

import com.zennetra.android_app.presentation.ui.movements.syleno.MovementsSylenoFragment

class RefreshFragmentAction(
    val fragment: MovementsSylenoFragment
) : () -> Unit {

    override fun invoke() {
        val pageId = MovementsSylenoFragment.Companion.pageId
        fragment.getViewModel().movements.source.refresh()
    }
}
