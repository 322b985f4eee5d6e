/*
 * Keyboard action listener for the get-money fragment: on the Done action it clears focus from the
 * fragment's goEditText and hides the keyboard.
 */
package account

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zennetra.android_app.presentation.ui.syleno.configs.AccountGetmoneyFragment
import com.zennetra.android_app.utils.hideKeyboard

internal class EditorActionListener(
    private val fragment: AccountGetmoneyFragment
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean =
        with(fragment) {
            // True marks Done as handled; any other action returns false, so the default handling
            // still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.goEditText.clearFocus()
                hideKeyboard()
                true
            } else {
                false
            }
        }
}
