/*
 * Runs a company search when the keyboard's search action fires, passing the trimmed input text
 * and true to the search view model.
 */
package app.trading.chart

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zennetra.android_app.presentation.ui.trading.SearchCompaniesActivity
import com.zennetra.android_app.utils.trimmedText

class SearchEditorActionListener(private val activity: SearchCompaniesActivity) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.searchViewModel.search(
                activity.binding.searchInput.trimmedText(),
                true
            )
            // Returning true consumes the search action; any other action returns false, so the
            // system handles it as usual.
            return true
        }

        return false
    }
}
