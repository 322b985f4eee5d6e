package app.ui.transfer

import android.widget.Filter
import app.format.isNotBlank
import com.zennetra.android_app.domain.entities.transfer.TransferAccount
import er.w_2
import java.util.Locale

/**
 * Narrows adapter.accounts to the entries whose lowercased account or name passes w_2.q against
 * the typed text. adapter.items is left whole.
 */
class TransferAccountFilter(private val adapter: TransferAccountAdapter) : Filter() {

    override fun performFiltering(prefix: CharSequence?): FilterResults {
        val prefixString = prefix.toString()
        return FilterResults()
                .apply {
                    // Blank text returns every item unchanged.
                    values = if (!prefixString.isNotBlank()) {
                        adapter.items
                    } else {
                        val suggestions = ArrayList<TransferAccount>()
                        adapter.items.forEach { item ->
                            if (w_2.q(item.account.lowercase(Locale.ROOT), prefixString, false)
                                    || w_2.q(item.name.lowercase(Locale.ROOT), prefixString, false)) {
                                suggestions.add(item)
                            }
                        }
                        suggestions
                    }
                }
    }

    /**
     * Filter calls this on the main thread, after performFiltering has run on a worker thread.
     */
    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        with(adapter) {
            accounts.clear()
            accounts.addAll(results?.values as MutableList<TransferAccount>)
            notifyDataSetChanged()
        }
    }
}
