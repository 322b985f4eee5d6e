package app.evdalix.callbacks

import android.content.Intent

// Marks the intent as a bank configuration request and passes the edit mode
internal class BankConfigIntentInitializer(private val editMode: Boolean) : (Intent) -> Unit {
    /**
     * Both extras are written onto the given intent in place, and nothing is returned.
     */
    override fun invoke(it: Intent) {
        it.putExtra("BANK_CONFIG", true)
        it.putExtra("ARGS_EDIT_MODE", editMode)
    }
}
