/*
 * Callback that, when run, asks the beneficiaries fragment to remove the entry at the stored
 * position and then shows a dismissible bottom sheet confirming the deletion, whose accept button
 * does nothing.
 */
package account

import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.syleno.configs.AccountBeneficiariesFragment
import com.zennetra.android_app.utils.showBottomSheetWithButtons

internal class AccountDeleteAction(
    private val fragment: AccountBeneficiariesFragment,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            // Called before the sheet opens, so the confirmation follows the removal request.
            removeBeneficiary(position)
            showBottomSheetWithButtons(
                message = getString(R.string.config_accounts_delete_success_title),
                serverMessage = getString(R.string.config_accounts_delete_success_message),
                cancelable = true,
                onAccept = IgnoreStringAction
            )
        }
    }
}
