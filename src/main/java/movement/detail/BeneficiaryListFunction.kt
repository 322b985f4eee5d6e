/*
 * A list callback bound to a MovementsSylenoFragment; its invoke reads the companion pageId and
 * ignores the list.
 */
package movement.detail

import com.zennetra.android_app.presentation.ui.movements.syleno.MovementsSylenoFragment

class BeneficiaryListFunction(
    private val receiver: MovementsSylenoFragment
) : (List<*>) -> Unit {

    override fun invoke(list: List<*>) {
        val pageId = MovementsSylenoFragment.Companion.pageId
    }
}
