/*
 * Asks the terms fragment to recompute its Next button whenever this switch changes, ignoring the
 * new checked value.
 */
package app.registry.handlers

import android.widget.CompoundButton
import com.zennetra.android_app.presentation.ui.registry.RegistryTermsFragment

class RegistryTermsSwitchListener(val fragment: RegistryTermsFragment)
    : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton?, checked: Boolean) = fragment.updateNextButton()
}
