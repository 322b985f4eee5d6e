package datasource

import app.data.storage.TradingProfileService

/** Reads the user's trading data kept with the trading profile. */
class SessionRepository(val service: TradingProfileService) {
    /** The same service, under the name the address form's coroutines read it by. */
    val repository: TradingProfileService get() = service
}
