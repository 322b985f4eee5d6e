/*
 * Tracks whether the quantity field is being edited: on focus it sets editingAmount, expands the
 * bottom sheet and turns the text white; on losing focus it clears the flag and restores the
 * general_primary text color.
 */
package app.trading.chart

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.trading.SetLimitPriceActivity
import androidx.core.content.ContextCompat

class SetLimitPriceFocusListener(private val bottomSheet: BottomSheetBehavior<*>, private val activity: SetLimitPriceActivity): View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            activity.editingAmount = true
            // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully while editing.
            bottomSheet.setState(3)
            activity.binding.quantityInput.setTextColor(
                ContextCompat.getColor(activity, R.color.white)
            )
        } else {
            activity.editingAmount = false
            activity.binding.quantityInput.setTextColor(
                ContextCompat.getColor(activity, R.color.general_primary)
            )
        }
    }
}
