package app.domain.usecase

import app.data.storage.TradingProfileService

/**
 * Only exposes its TradingProfileService and adds no state or logic.
 */
class ScheduleHolder(val service: TradingProfileService) {
    /** The same service, under the name the current job view model reads it by. */
    val repository: TradingProfileService get() = service
}
