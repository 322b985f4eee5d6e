package interactor

import app.data.storage.TradingProfileService

/** Keeps the answer to whether the user works for a broker or stock exchange. */
class SwitchRepository(val service: TradingProfileService)
