package app.registry.handlers

import android.text.InputFilter
import android.text.Spanned
import com.zennetra.android_app.presentation.ui.registry.RegistryPasswordFragment

class RegistryPasswordInputFilter(val fragment: RegistryPasswordFragment) : InputFilter {
    // Keeps only the allowed characters of the input, dropping the rest
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        (start until end).forEach { index ->
            if (fragment.allowedChars.contains(source[index])) kept.append(source[index])
        }
        // Example: pasting "a#" when only 'a' is allowed keeps only 'a'. An empty result
        // drops the whole insertion.
        return if (kept.length == end - start) null else kept
    }
}
