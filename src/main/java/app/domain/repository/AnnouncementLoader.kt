package app.domain.repository

import app.data.storage.TradingService

/** Holds the trading service for the screens that show the trading announcements. */
class AnnouncementLoader(val service: TradingService)
