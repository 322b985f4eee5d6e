package usecases

import repositories.OrderRepository

/** Reads the detail of one stock order. */
class GetOrderDetail(val repository: OrderRepository)
