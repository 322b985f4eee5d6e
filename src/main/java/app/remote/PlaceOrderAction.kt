/*
 * Builds the order form for a stock order, submits it with setStockOrder, then maps the reply to a
 * SuccessOrder outcome. The order type decides which numeric constructor fields are sent and under
 * which keys. It also decides whether each value goes raw, truncated, or through formatAmount or
 * formatQuantity; fields a type does not use are ignored. Every request ends with the company,
 * token and coordinates, and only a reply with success set to true yields a SuccessOrder.
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.trading.SuccessOrderResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.domain.entities.trading.SuccessOrder
import com.zennetra.android_app.utils.toOutcome
import retrofit2.Response
import numbers.formatAmount
import numbers.formatQuantity

internal class PlaceOrderAction(
    private val type: OrderType,
    private val amountDollar: Double,
    private val amount: Double,
    private val targetPrice: Double,
    private val quantity: Double,
    private val expirationDate: String,
    private val fractional: Boolean,
    private val company: String,
    private val token: String,
    private val latitude: String,
    private val longitude: String,
    private val api: RemoteTradingRepository
) : ApiDataSource<SuccessOrderResponse, SuccessOrder>() {
    override suspend fun fetchResponse(): Response<SuccessOrderResponse> {
        // Every order starts with the type's id and its type value under ord_type; the per-type
        // keys below are added to these.
        var map = mutableMapOf<String, Any?>(Pair("type", type.id), Pair("ord_type", type.type))
        when (type) {
            OrderType.BUY_AMOUNT -> {
                map["amount_dollar"] = amountDollar
            }
            OrderType.BUY_STOCK -> {
                // amountDollar is sent under quantity, truncated by toInt, so 3.7 becomes 3;
                // RECURRENT_STOCK_INVEST below does the same.
                map["quantity"] = amountDollar.toInt()
            }
            OrderType.SELL -> {
                // SELL sends amountDollar as quantity without truncation, so a value such as 0.25
                // passes through unchanged.
                map["quantity"] = amountDollar
            }
            OrderType.RECURRENT_INVEST -> {
                // Recurrent investing sends the formatted value under amount instead of
                // amount_dollar.
                map["amount"] = amountDollar.formatAmount()
            }
            OrderType.RECURRENT_STOCK_INVEST -> {
                map["quantity"] = amountDollar.toInt()
            }
            OrderType.BUY_LIMIT_ORDER -> {
                // Limit orders send all values raw, with GTC (good-till-cancelled) as the time in
                // force.
                map["amount_dollar"] = amountDollar
                map["amount"] = amount
                map["target_price"] = targetPrice
                map["quantity"] = quantity
                map["expiration_date"] = expirationDate
                map["time_in_force"] = "GTC"
            }
            OrderType.SELL_LIMIT_ORDER -> {
                map["amount_dollar"] = amountDollar
                map["amount"] = amount
                map["target_price"] = targetPrice
                map["quantity"] = quantity
                map["expiration_date"] = expirationDate
                map["time_in_force"] = "GTC"
            }
            OrderType.BUY_MARKET_IF_TOUCHED -> {
                // Market-if-touched buys send formatted amounts and no quantity; the sell variant
                // below sends a formatted quantity and no amounts.
                map["amount_dollar"] = amountDollar.formatAmount()
                map["amount"] = amount.formatAmount()
                map["target_price"] = targetPrice.formatAmount()
                map["expiration_date"] = expirationDate
                map["time_in_force"] = "GTC"
            }
            OrderType.SELL_MARKET_IF_TOUCHED -> {
                map["target_price"] = targetPrice.formatAmount()
                map["quantity"] = quantity.formatQuantity()
                map["expiration_date"] = expirationDate
                map["time_in_force"] = "GTC"
            }
            OrderType.BUY_STOP_ORDER -> {
                map["quantity"] = quantity
                map["target_price"] = targetPrice
                map["expiration_date"] = expirationDate
                map["time_in_force"] = "GTC"
                // The dollar and amount fields are added only when fractional is false; a
                // fractional stop buy sends only quantity, target price and expiry.
                if (!fractional) {
                    map["amount_dollar"] = amountDollar
                    map["amount"] = amount
                }
            }
            OrderType.SELL_STOP_ORDER -> {
                map["target_price"] = targetPrice
                map["quantity"] = quantity
                map["expiration_date"] = expirationDate
                map["time_in_force"] = "GTC"
            }
            else -> {}
        }
        // Types without a branch arrive here carrying only type and ord_type, then receive these
        // shared fields.
        map["company"] = company
        map["token"] = token
        map["latitude"] = latitude
        map["longitude"] = longitude
        return api.tradingApi.setStockOrder(map)
    }

    override fun onSuccess(response: SuccessOrderResponse?): Outcome<SuccessOrder> {
        val msg = response?.message ?: "¡Intenta otra vez! en caso de volver a presentar problema contacta a soporte"
        // Only an explicit success of true builds a SuccessOrder from the reply's own fields;
        // false or a null body returns an Error with the server message or the fallback text.
        val outcome = if (response?.success == true) {
            SuccessOrder(response.success, response.message, response.orderId).toOutcome(null)
        } else {
            Outcome.Error(msg)
        }

        return outcome
    }
}
