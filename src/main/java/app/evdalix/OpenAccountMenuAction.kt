/*
 * Opens the account menu screen from the fragment with bank-config extras; the string argument is
 * ignored, and the no-argument overload passes an empty string.
 */
package app.evdalix

import android.content.Intent
import com.zennetra.android_app.presentation.ui.inside.newHome.evdaLix.EvdaLixFragment
import com.zennetra.android_app.presentation.ui.syleno.AccountMenuActivity

internal class OpenAccountMenuAction(private val fragment: EvdaLixFragment) : (String) -> Unit {
    override fun invoke(_unused: String) {
        // Edit mode is true only when the stored withdrawal account exists and has a non-empty
        // clabe.
        fragment.startActivity(
            Intent(fragment.requireContext(), AccountMenuActivity::class.java).also(
                BankConfigIntentInitializer(!fragment.withdrawalAccount?.clabe.isNullOrEmpty())
            )
        )
    }

    /** Runs the action without a value, as the rejection sheet's callback does. */
    operator fun invoke() = invoke("")
}
