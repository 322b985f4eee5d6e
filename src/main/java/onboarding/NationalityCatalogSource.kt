package onboarding

import app.data.storage.TradingProfileService

/**
 * Source of the nationality catalog of the onboarding forms: holds the trading profile service
 * the catalog is read from. A factory, so each screen gets its own copy.
 */
class NationalityCatalogSource(val profileService: TradingProfileService)
