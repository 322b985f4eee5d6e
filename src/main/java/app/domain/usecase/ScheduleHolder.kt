package app.domain.usecase

import app.data.storage.TradingProfileService

/**
 * Only exposes its TradingProfileService and adds no state or logic.
 */
class ScheduleHolder(val service: TradingProfileService)
