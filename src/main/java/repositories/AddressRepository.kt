package repositories

import app.data.storage.TradingProfileService

/** Keeps the user's address with the trading profile. */
class AddressRepository(val service: TradingProfileService)
