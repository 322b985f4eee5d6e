/*
 * Completes the month field when it loses focus, so a single typed digit becomes a two-digit
 * month.
 */
package app.registry.handlers

import android.view.View
import com.zennetra.android_app.presentation.ui.registry.RegistryNameFragment

class RegistryNameSecondFieldFocusListener(val fragment: RegistryNameFragment)
    : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Gaining focus does nothing.
        if (!hasFocus) {
            val monthInputText = fragment.binding.monthInput.text
            // Pads a single digit with a leading zero
            if (monthInputText != null && monthInputText.length == 1) {
                val monthInputValue = "0${fragment.binding.monthInput.text}"
                fragment.binding.monthInput.setText(monthInputValue)
            }
        }
    }
}
