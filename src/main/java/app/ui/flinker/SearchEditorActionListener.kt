/*
 * Runs a search from the keyboard's search action, using the trimmed text of the activity's search
 * field.
 */
package app.ui.flinker

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zennetra.android_app.presentation.ui.inside.flinker.SearchFlinkersActivity
import com.zennetra.android_app.utils.trimmedText

class SearchEditorActionListener(private val activity: SearchFlinkersActivity) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning true consumes only the search action; any other action returns false and falls
        // through to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val query = activity.binding.search.trimmedText()
            activity.viewModel.search(query, true)
            return true
        }
        return false
    }
}
