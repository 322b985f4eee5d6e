package usecases

import repositories.OrderRepository

/** Places a sell order for a stock. */
class SellStock(val repository: OrderRepository)
