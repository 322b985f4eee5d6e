package onboarding

import app.data.storage.TradingProfileService

/**
 * Source of the birth-country lookup of the onboarding forms: holds the trading profile service
 * the countries are read from. A factory, so each screen gets its own copy.
 */
class BirthCountryLookupSource(val profileService: TradingProfileService)
