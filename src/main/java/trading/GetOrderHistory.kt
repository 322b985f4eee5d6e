package trading

import repositories.OrderRepository

/** Reads the user's past orders. */
class GetOrderHistory(val repository: OrderRepository)
