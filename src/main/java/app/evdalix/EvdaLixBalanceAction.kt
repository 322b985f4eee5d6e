/*
 * Enables the fragment's edit button unless the amount is exactly 0.0; a null amount also enables
 * it.
 */
package app.evdalix

import com.zennetra.android_app.presentation.ui.inside.newHome.evdaLix.EvdaLixFragment

internal class EvdaLixBalanceAction(private val receiver: EvdaLixFragment) : (Double?) -> Unit {
    override fun invoke(amount: Double?) {
        receiver.binding.editButton.isEnabled = amount != .0
    }
}
