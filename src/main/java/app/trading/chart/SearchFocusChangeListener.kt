/*
 * Restyles the search box on focus changes: while the input is focused the hint is removed and the
 * focused background is shown; otherwise both come back.
 */
package app.trading.chart

import android.view.View
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.trading.SearchCompaniesActivity
import androidx.core.content.ContextCompat

class SearchFocusChangeListener(private val activity: SearchCompaniesActivity) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Reads the input's own focus state rather than the hasFocus argument, so the styling
        // follows searchInput whichever view reported the change.
        if (activity.binding.searchInput.hasFocus()) {
            activity.binding.searchLayout.hint = null
            activity.binding.searchLayout.boxBackgroundColor =
                ContextCompat.getColor(activity, R.color.search_background_focused)
        } else {
            activity.binding.searchLayout.hint = activity.getString(R.string.search_input_hint)
            activity.binding.searchLayout.boxBackgroundColor =
                ContextCompat.getColor(activity, R.color.search_background)
        }
    }
}
