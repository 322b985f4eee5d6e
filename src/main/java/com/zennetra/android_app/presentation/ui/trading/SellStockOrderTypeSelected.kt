/*
 * Reacts to a choice in the sell screen's order-type bottom sheet by updating that activity's
 * state. Every call first resets the order data and clears the buying flag. Market, full and
 * fractional sells are handled in place. Limit and stop orders are tracked and sent to the limit
 * price screen with the current amount, company, price and the reset order data.
 */
package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.domain.entities.trading.DataOrderType
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.domain.entities.trading.OrderTypeOptions
import com.zennetra.android_app.presentation.ui.trading.bottomSheet.OptionsOrderTypeBottomSheet

internal class SellStockOrderTypeSelected(
    private val activity: SellStockActivity,
    private val sheet: OptionsOrderTypeBottomSheet,
) : Function1<OrderTypeOptions, Unit> {

    override fun invoke(orderTypeOption: OrderTypeOptions) {
        // The reset comes before the branch, so limit and stop orders open the price screen with
        // default data of "0" and empty fields.
        activity.dataOrder = DataOrderType("0", "", "", "")

        when (orderTypeOption) {
            // A market order only records the option; orderType and the fee view text keep their
            // previous values.
            OrderTypeOptions.MARKET_ORDER -> {
                activity.orderTypeOption = orderTypeOption
                activity.binding.isBuying = false
            }
            // The option is not stored here, so orderTypeOption keeps its previous value while the
            // price screen is open.
            OrderTypeOptions.LIMIT_ORDER -> {
                activity.binding.isBuying = false
                activity.component.track("limit_order", null)
                SetLimitPriceActivity.start(
                    activity.stockAmount,
                    activity,
                    activity.companyDetail,
                    activity.dataOrder,
                    OrderType.SELL_LIMIT_ORDER,
                    activity.stockPrice,
                )
            }
            // Full and fractional sells use the same steps: a SELL order type, the option's title
            // in the fee view, and setupKeyboard called after the option and type are stored.
            OrderTypeOptions.SELL_FULL_ORDER -> {
                activity.binding.isBuying = false
                activity.orderType = OrderType.SELL
                activity.orderTypeOption = orderTypeOption
                activity.binding.feeView.setText(sheet.getString(orderTypeOption.title))
                activity.setupKeyboard()
            }
            OrderTypeOptions.SELL_FRACTIONAL_ORDER -> {
                activity.binding.isBuying = false
                activity.orderTypeOption = orderTypeOption
                activity.orderType = OrderType.SELL
                activity.binding.feeView.setText(sheet.getString(orderTypeOption.title))
                activity.setupKeyboard()
            }
            // Same as the limit branch, but with a stop order type and its own tracking event.
            OrderTypeOptions.STOP_ORDER -> {
                activity.binding.isBuying = false
                activity.component.track("stop_order", null)
                SetLimitPriceActivity.start(
                    activity.stockAmount,
                    activity,
                    activity.companyDetail,
                    activity.dataOrder,
                    OrderType.SELL_STOP_ORDER,
                    activity.stockPrice,
                )
            }
            else -> Unit
        }
    }
}
