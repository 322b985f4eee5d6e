package usecases

import repositories.OrderNotificationRepository

/** Reads the order notifications. */
class GetNotificationOrders(val repository: OrderNotificationRepository)
