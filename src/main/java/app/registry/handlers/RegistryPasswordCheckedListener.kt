/*
 * Sets the form's validity to match the checkbox.
 */
package app.registry.handlers

import android.widget.CompoundButton
import com.zennetra.android_app.presentation.ui.registry.RegistryPasswordFragment

class RegistryPasswordCheckedListener(val fragment: RegistryPasswordFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton?, checked: Boolean) {
        // The value is read from binding.checkBox, not from the button passed in.
        fragment.viewModel.isFormValid.value = fragment.binding.checkBox.isChecked
    }
}
