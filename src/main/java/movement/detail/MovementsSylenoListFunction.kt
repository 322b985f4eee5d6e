/*
 * Pushes a received movement list into the fragment's adapter and then resets the fragment
 * binding's state.
 */
package movement.detail

import com.zennetra.android_app.domain.entities.movement.MovementCB
import com.zennetra.android_app.presentation.ui.movements.syleno.MovementsSylenoFragment

class MovementsSylenoListFunction(private val fragment: MovementsSylenoFragment) : (List<MovementCB>?) -> Unit {
    override fun invoke(movementsDetail: List<MovementCB>?) {
        val adapter = fragment.adapter
        // orEmpty turns a null list into an empty one, so the adapter always gets a list.
        adapter.updateItems(movementsDetail.orEmpty())
        val binding = fragment.binding
        movementsDetail.isNullOrEmpty()
        binding.resetState()
    }

}
