package usecases

import repositories.OrderRepository

/** Reads the user's pending stock orders. */
class GetPendingOrders(val repository: OrderRepository)
