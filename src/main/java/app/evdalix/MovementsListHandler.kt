/*
 * Passes only the MovementCB items of the list, dropping nulls and other types, to the chart
 * renderer, then resets the binding's state.
 */
package app.evdalix

import com.zennetra.android_app.presentation.ui.inside.newHome.evdaLix.EvdaLixFragment

internal class MovementsListHandler(private val receiver: EvdaLixFragment) : (List<Any?>) -> Unit {
    override fun invoke(movements: List<Any?>) {
        receiver.chartRenderer.updateItems(movements.filterIsInstance<com.zennetra.android_app.domain.entities.movement.MovementCB>())
        receiver.binding.resetState()
    }
}
