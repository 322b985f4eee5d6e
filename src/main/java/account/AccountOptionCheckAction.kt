/*
 * Navigates to the get-money screen and ignores its string argument; edit mode is on only when the
 * withdrawal account has a non-empty clabe.
 */
package account

import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.presentation.ui.syleno.configs.AccountOptionFragment

internal class AccountOptionCheckAction(private val fragment: AccountOptionFragment) :
    (String) -> Unit {
    override fun invoke(value: String) {
        with(fragment) {
            // A null account or a null clabe both give false.
            val isEdit = withdrawalAccount?.clabe.orEmpty().isNotEmpty()
            fragment.findNavController().navigate(
                GetmoneyNavAction(isEdit, false)
            )
        }
    }
}
