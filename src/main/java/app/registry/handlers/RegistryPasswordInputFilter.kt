package app.registry.handlers

import android.text.InputFilter
import android.text.Spanned
import com.zennetra.android_app.presentation.ui.registry.RegistryPasswordFragment

class RegistryPasswordInputFilter(val fragment: RegistryPasswordFragment) : InputFilter {
    // Keeps the input if any of its characters is allowed, otherwise drops it
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        (start until end).forEach { index ->
            if (fragment.allowedChars.contains(source[index])) return null
        }
        // Example: pasting "a#" when only 'a' is allowed keeps both characters. An empty result
        // drops the whole insertion.
        return ""
    }
}
