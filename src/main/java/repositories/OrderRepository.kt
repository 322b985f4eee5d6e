package repositories

import app.data.storage.TradingProfileService

/** Keeps the user's stock orders with the trading profile. */
class OrderRepository(val service: TradingProfileService)
