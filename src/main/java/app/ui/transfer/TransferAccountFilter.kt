/*
 * Filters the accounts shown by TransferAccountAdapter by case-insensitive substring matching on
 * each entry's account and name. performFiltering builds the result from the full adapter.items on
 * the worker thread that android.widget.Filter uses. publishResults then copies that result into
 * adapter.accounts and redraws.
 */
package app.ui.transfer

import android.widget.Filter
import app.format.isNotBlank
import com.zennetra.android_app.domain.entities.transfer.TransferAccount
import java.util.Locale

/**
 * Narrows adapter.accounts to the entries whose lowercased account or name contains
 * the typed text. adapter.items is left whole.
 */
class TransferAccountFilter(private val adapter: TransferAccountAdapter) : Filter() {

    override fun performFiltering(prefix: CharSequence?): FilterResults {
        // Lowercasing both sides with Locale.ROOT makes the match ignore case regardless of the
        // device locale; for example, "Ann" becomes "ann" and matches the name "ANNA".
        val prefixString = prefix.toString().lowercase(Locale.ROOT)
        return FilterResults()
                .apply {
                    values = if (!prefixString.isNotBlank()) {
                        // Blank text passes every item on, which restores the full list.
                        adapter.items
                    } else {
                        val suggestions = ArrayList<TransferAccount>()
                        adapter.items.forEach { item ->
                            if (item.account.lowercase(Locale.ROOT).contains(prefixString, false)
                                    || item.name.lowercase(Locale.ROOT).contains(prefixString, false)) {
                                suggestions.add(item)
                            }
                        }
                        suggestions
                    }
                }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        with(adapter) {
            accounts.clear()
            // Replacing the contents of accounts, rather than items, keeps the full set available
            // for the next filter pass.
            accounts.addAll(results?.values as MutableList<TransferAccount>)
            notifyDataSetChanged()
        }
    }
}
