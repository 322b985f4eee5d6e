/*
 * Turns hardware key presses into edits of the activity's limit price buffer. Digit keys append
 * their digit through appendLimitDigit. Delete drops the last character and redraws the price
 * field. Only key-up events act, so each press changes the buffer once.
 */
package app.trading.chart

import android.view.KeyEvent
import android.view.View
import app.format.formatLimitPrice
import app.format.formatMarketIfTouchedPrice
import app.format.formatStopPrice
import app.ui.text.buildPriceSpannable
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.presentation.ui.trading.SetLimitPriceActivity

class LimitPriceDisplayKeyListener(val activity: SetLimitPriceActivity) : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP) {
            when (keyCode) {
                KeyEvent.KEYCODE_0 -> activity.appendLimitDigit("0")
                KeyEvent.KEYCODE_1 -> activity.appendLimitDigit("1")
                KeyEvent.KEYCODE_2 -> activity.appendLimitDigit("2")
                KeyEvent.KEYCODE_3 -> activity.appendLimitDigit("3")
                KeyEvent.KEYCODE_4 -> activity.appendLimitDigit("4")
                KeyEvent.KEYCODE_5 -> activity.appendLimitDigit("5")
                KeyEvent.KEYCODE_6 -> activity.appendLimitDigit("6")
                KeyEvent.KEYCODE_7 -> activity.appendLimitDigit("7")
                KeyEvent.KEYCODE_8 -> activity.appendLimitDigit("8")
                KeyEvent.KEYCODE_9 -> activity.appendLimitDigit("9")
                // Delete on an empty buffer removes nothing but still redraws the field.
                KeyEvent.KEYCODE_DEL -> {
                    val limitBuffer = activity.limitBuffer
                    val buffer = limitBuffer.length
                    if (buffer > 0) {
                        limitBuffer.deleteCharAt(limitBuffer.length - 1)
                    }
                    val orderType = activity.orderType
                    // The order type picks which price and format the field shows. Buy
                    // market-if-touched uses its own format, drawn as a spannable with 0.7f. Sell
                    // stop and sell market-if-touched use the stop format. Every other type uses
                    // the limit format.
                    when (orderType) {
                        OrderType.BUY_MARKET_IF_TOUCHED -> {
                            val formattedValue = formatMarketIfTouchedPrice(
                                activity.getMarketIfTouchedPrice()
                            )
                            activity.binding.priceInput.setText(buildPriceSpannable(formattedValue, 0.7f, false))
                        }

                        OrderType.SELL_STOP_ORDER, OrderType.SELL_MARKET_IF_TOUCHED -> {
                            activity.binding.priceInput.setText(formatStopPrice(
                                activity.getStopPrice()
                            ))
                        }

                        else -> {
                            activity.binding.priceInput.setText(formatLimitPrice(
                                activity.getLimitPrice()
                            ))
                        }
                    }
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view's own key handling still runs.
        return false
    }
}
