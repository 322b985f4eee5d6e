/*
 * Intent callback that marks the intent as bank configuration and adds the edit-mode flag fixed at
 * construction.
 */
package app.evdalix

import android.content.Intent

internal class BankConfigIntentInitializer(private val editMode: Boolean) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("BANK_CONFIG", true)
        intent.putExtra("ARGS_EDIT_MODE", editMode)
    }
}
