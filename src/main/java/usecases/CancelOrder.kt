package usecases

import repositories.OrderRepository

/** Cancels one of the user's stock orders. */
class CancelOrder(val repository: OrderRepository)
