/*
 * Filters the transfer record list as the user types in the search field, and hides the period
 * header and pager while a query is active.
 */
package app.transfer2

import android.text.Editable
import android.text.TextWatcher
import com.zennetra.android_app.presentation.ui.transfer.TransfersRecordsActivity
import java.util.Locale

class RecordSearchWatcher(private val activity: TransfersRecordsActivity) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Non-empty text keeps records whose beneficiary or concept contains the query, ignoring case
     * under the default locale; for example, "SHOP" matches the concept "coffee shop".
     * filteredList is the same object as the activity's filteredRecords, so clearing and adding to
     * it change the activity's list directly. Empty text restores every record and shows the
     * header and pager again.
     */
    override fun afterTextChanged(s: Editable?) {
        val isNotEmpty = s.toString().isNotEmpty()
        with(activity) {
            if (isNotEmpty) {
                val searchString = s.toString()
                var filteredList = filteredRecords
                filteredList.clear()
                for (i in transferRecords.indices) {
                    val beneficiary = transferRecords[i].beneficiary
                    val concept = transferRecords[i].concept

                    if (beneficiary.lowercase(Locale.getDefault()).contains(searchString.lowercase(Locale.getDefault())) || concept.lowercase(Locale.getDefault())
                            .contains(searchString.lowercase(Locale.getDefault()))
                    ) filteredList.add(transferRecords[i])
                }

                recordsAdapter.updateItems(filteredList)
                with(getBinding()) {
                    textView.visibility = android.view.View.INVISIBLE
                    viewPager.visibility = android.view.View.INVISIBLE
                }
            } else {
                filteredRecords.clear()
                filteredRecords.addAll(activity.transferRecords)
                recordsAdapter.updateItems(filteredRecords)
                with(getBinding()) {
                    textView.visibility = android.view.View.VISIBLE
                    viewPager.visibility = android.view.View.VISIBLE
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
