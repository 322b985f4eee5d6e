package interactor

import app.data.storage.TradingProfileService

/** Keeps the answer to whether the user is a politically exposed person. */
class MarkRepository(val service: TradingProfileService)
