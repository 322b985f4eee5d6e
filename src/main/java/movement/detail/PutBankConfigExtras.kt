/*
 * Adds two extras to a given Intent: "BANK_CONFIG" set to true and "ARGS_EDIT_MODE" set to
 * editMode.
 */
package movement.detail

import android.content.Intent

class PutBankConfigExtras(
    val editMode: Boolean,
) : (Intent) -> Unit {
    override fun invoke(activity: Intent) {
        activity.run{
            putExtra("BANK_CONFIG", true)
            putExtra("ARGS_EDIT_MODE", editMode)
        }
    }
}
