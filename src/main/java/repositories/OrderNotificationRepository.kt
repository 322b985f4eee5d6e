package repositories

import app.data.storage.TradingProfileService

/** Keeps the order notifications with the trading profile. */
class OrderNotificationRepository(val service: TradingProfileService)
