/*
 * Wraps the OrderType that an order request is about.
 */
package app.finance

import com.zennetra.android_app.domain.entities.trading.OrderType

class OrderRequest(type: OrderType) {
    val orderType = type
}
