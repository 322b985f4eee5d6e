/*
 * Callback that stores each received contract status on the fragment, replacing the previous one,
 * so later reads see the latest.
 */
package app.evdalix

import com.zennetra.android_app.domain.entities.syleno.ContractStatus
import com.zennetra.android_app.presentation.ui.inside.newHome.evdaLix.EvdaLixFragment

internal class ContractStatusHandler(private val receiver: EvdaLixFragment) : (ContractStatus) -> Unit {
    override fun invoke(status: ContractStatus) {
        receiver.contractStatus = status
    }
}
