/*
 * Takes an AccountInfo and hands it to the fragment's data binding so the bound views show that
 * account, which requires the fragment's binding to be an AbstractAccountInfoBinding.
 */
package movement.detail

import com.zennetra.android_app.domain.entities.user.AccountInfo
import com.zennetra.android_app.presentation.ui.movements.syleno.MovementsSylenoFragment
import com.zennetra.android_app.presentation.ui.base.getBinding
import app.ui.binding.AbstractAccountInfoBinding

class NewInvestmentAccountFunction(
    private val receiver: MovementsSylenoFragment
) : (AccountInfo) -> Unit {

    override fun invoke(accountInfo: AccountInfo) {
        val pageId = MovementsSylenoFragment.Companion.pageId
        val binding = receiver.getBinding()
        // The as cast throws ClassCastException if the binding is of any other type.
        val binding2 = binding as AbstractAccountInfoBinding
        binding2.setAccountInfo(accountInfo)
    }
}
