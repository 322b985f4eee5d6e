/*
 * Asks the terms fragment to recompute its Next button on each change, ignoring the checked value
 * passed in.
 */
package app.registry.handlers

import android.widget.CompoundButton
import com.zennetra.android_app.presentation.ui.registry.RegistryTermsFragment

class RegistryTermsToggleListener(val fragment: RegistryTermsFragment)
    : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton?, checked: Boolean) = fragment.updateNextButton()
}
