/*
 * Pushes received movements into the fragment's adapter, then refreshes the binding state.
 */
package app.evdalix.callbacks

import com.zennetra.android_app.presentation.ui.inside.newHome.accountCompanyInvest.AccountCompanyInvestFragment

internal class SetMovementsReference(private val receiver: AccountCompanyInvestFragment) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        // Only MovementCB items reach the adapter; other elements are dropped.
        receiver.movementAdapterLazy.value.updateItems(it.filterIsInstance<com.zennetra.android_app.domain.entities.movement.MovementCB>())
        it.isEmpty()
        receiver.binding.refreshState()
    }
}
