/*
 * Ties the Next button of the WeBull terms screen to the checked state of the control.
 */
package app.registry.handlers

import android.widget.CompoundButton
import com.zennetra.android_app.presentation.ui.registry.RegistryTermsWeBullFragment
import com.zennetra.android_app.utils.disableButton
import com.zennetra.android_app.utils.enableButton

class RegistryTermsWeBullCheckedListener(val fragment: RegistryTermsWeBullFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton?, checked: Boolean) {
        // True enables the button and false disables it, so the button always matches the latest
        // toggle.
        if (checked) fragment.binding.next.enableButton()
        else fragment.binding.next.disableButton()
    }
}
