package tradinghandlers

import android.content.DialogInterface

/**
 * Dismiss listener of the expiry date picker. The chosen date arrives through onDateSet; closing
 * the dialog needs no follow-up, so nothing is done here.
 */
class DatePickerDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
    }
}
