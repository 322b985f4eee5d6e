/*
 * Stores each ContractStatus it receives into the fragment's contractStatus property, replacing
 * any value held before.
 */
package movement.detail

import com.zennetra.android_app.domain.entities.syleno.ContractStatus
import com.zennetra.android_app.presentation.ui.movements.syleno.MovementsSylenoFragment

class MovementsSylenoContractStatusFunction(private val fragment: MovementsSylenoFragment) :
    (ContractStatus) -> Unit {
    override fun invoke(data: ContractStatus) {
        fragment.contractStatus = data

    }
}
