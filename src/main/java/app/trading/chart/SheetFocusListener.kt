/*
 * Ties the price field's focus to a bottom sheet. Gaining focus sets the sheet to state 3 and
 * colours the text with the accent colour. Losing focus turns the text white and leaves the sheet
 * as it is.
 */
package app.trading.chart

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.trading.SetLimitPriceActivity

class SheetFocusListener(
    val sheetBehavior: BottomSheetBehavior<*>,
    val activity: SetLimitPriceActivity
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            sheetBehavior.setState(3)
            activity.binding.priceInput.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent))
        } else {
            activity.binding.priceInput.setTextColor(ContextCompat.getColor(activity, R.color.white))
        }
    }
}
