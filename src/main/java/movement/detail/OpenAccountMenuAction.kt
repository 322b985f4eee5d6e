/*
 * String callback that opens AccountMenuActivity from the movements fragment. It hands
 * PutBankConfigExtras a flag telling whether a withdrawal account with a non-empty clabe exists.
 */
package movement.detail

import android.content.Intent
import com.zennetra.android_app.presentation.ui.movements.syleno.MovementsSylenoFragment
import com.zennetra.android_app.presentation.ui.syleno.AccountMenuActivity

internal class OpenAccountMenuAction(
    private val fragment: MovementsSylenoFragment,
) : (String) -> Unit {
    /**
     * The string argument is ignored. A null account or a null or empty clabe makes the flag
     * false.
     */
    override fun invoke(it: String) {
        val hasWithdrawalAccount = !fragment.withdrawalAccount?.clabe.isNullOrEmpty()
        Intent(fragment.requireContext(), AccountMenuActivity::class.java)
            .apply(
                PutBankConfigExtras(hasWithdrawalAccount),
            ).also(fragment::startActivity)
    }
}
