package onboarding

import androidx.lifecycle.ViewModel
import app.data.storage.TradingProfileService

/**
 * Country question of the onboarding: holds the trading profile service the countries come from.
 */
class CountryViewModel(val profileService: TradingProfileService) : ViewModel()
