/*
 * Callback that asks the fragment's beneficiaries adapter to redraw only the row at the stored
 * position.
 */
package account

import com.zennetra.android_app.presentation.ui.syleno.configs.AccountBeneficiariesFragment

internal class AccountNotifyAction(
    private val fragment: AccountBeneficiariesFragment,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            beneficiariesAdapter.notifyItemChanged(position)
        }
    }
}
