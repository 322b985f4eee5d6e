package repositories

import app.data.storage.TradingProfileService

/** Keeps the trading announcements with the trading profile. */
class AnnouncementRepository(val service: TradingProfileService)
