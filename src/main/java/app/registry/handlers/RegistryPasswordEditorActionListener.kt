/*
 * Takes focus away from the password field when the keyboard's Done action is pressed.
 */
package app.registry.handlers

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zennetra.android_app.presentation.ui.registry.RegistryPasswordFragment

class RegistryPasswordEditorActionListener(val fragment: RegistryPasswordFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) fragment.binding.passwordInput.clearFocus()
        // False is always returned, so the action is not reported as consumed and the default
        // handling still runs.
        return false
    }
}
