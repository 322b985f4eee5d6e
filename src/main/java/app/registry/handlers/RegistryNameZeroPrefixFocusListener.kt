/*
 * Completes the day field when it loses focus, so a single digit day becomes two digits.
 */
package app.registry.handlers

import android.view.View
import com.zennetra.android_app.presentation.ui.registry.RegistryNameFragment

class RegistryNameZeroPrefixFocusListener(val fragment: RegistryNameFragment)
    : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            val dayInputText = fragment.binding.dayInput.text
            // Pads a single digit with a leading zero
            if (dayInputText != null && dayInputText.length == 1) {
                val dayInputValue = "0${fragment.binding.dayInput.text}"
                fragment.binding.dayInput.setText(dayInputValue)
            }
        }
    }
}
