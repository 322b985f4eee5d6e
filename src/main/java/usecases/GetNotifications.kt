package usecases

import interactor.NotificationRepository

/** Reads the trading notifications. */
class GetNotifications(val repository: NotificationRepository)
