/*
 * Hides the soft keyboard when the keyboard's search action fires.
 */
package app.trading.chart

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zennetra.android_app.presentation.ui.trading.SearchCompaniesActivity
import com.zennetra.android_app.utils.AndroidUiUtils

class SearchEditorDoneListener(private val activity: SearchCompaniesActivity) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            AndroidUiUtils.hideKeyboard(activity)
        }

        // Returns true for every action, not only search, so no editor action falls through to
        // default handling.
        return true
    }
}
