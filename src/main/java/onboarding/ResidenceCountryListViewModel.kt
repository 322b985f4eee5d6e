package onboarding

import androidx.lifecycle.ViewModel
import app.data.storage.TradingProfileService

/**
 * Residence-country list of the onboarding: holds the trading profile service the list comes
 * from.
 */
class ResidenceCountryListViewModel(val profileService: TradingProfileService) : ViewModel()
