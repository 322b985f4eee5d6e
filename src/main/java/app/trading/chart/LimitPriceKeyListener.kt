/*
 * Handles keys the same way as LimitPriceDisplayKeyListener, but for the buy amount: digits go
 * through appendAmountDigit, and delete trims buyAmountBuffer and shows getBuyAmount() again. Only
 * key-up events act.
 */
package app.trading.chart

import android.view.KeyEvent
import android.view.View
import com.zennetra.android_app.presentation.ui.trading.SetLimitPriceActivity

class LimitPriceKeyListener(val activity: SetLimitPriceActivity) : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP) {
            when (keyCode) {
                // Digit keys leave any redraw to appendAmountDigit; this listener itself redraws
                // only after delete.
                KeyEvent.KEYCODE_0 -> activity.appendAmountDigit("0")
                KeyEvent.KEYCODE_1 -> activity.appendAmountDigit("1")
                KeyEvent.KEYCODE_2 -> activity.appendAmountDigit("2")
                KeyEvent.KEYCODE_3 -> activity.appendAmountDigit("3")
                KeyEvent.KEYCODE_4 -> activity.appendAmountDigit("4")
                KeyEvent.KEYCODE_5 -> activity.appendAmountDigit("5")
                KeyEvent.KEYCODE_6 -> activity.appendAmountDigit("6")
                KeyEvent.KEYCODE_7 -> activity.appendAmountDigit("7")
                KeyEvent.KEYCODE_8 -> activity.appendAmountDigit("8")
                KeyEvent.KEYCODE_9 -> activity.appendAmountDigit("9")
                KeyEvent.KEYCODE_DEL -> {
                    val buffer = activity.buyAmountBuffer
                    // Both branches redraw, so delete on an empty buffer still refreshes the shown
                    // amount.
                    if (buffer.length > 0) {
                        buffer.deleteCharAt(buffer.length - 1)
                        activity.binding.setPriceValue(activity.getBuyAmount())
                    } else {
                        activity.binding.setPriceValue(activity.getBuyAmount())
                    }
                }
            }
        }
        // Returning false lets the view handle the key as well.
        return false
    }
}
