package viewmodels

import androidx.lifecycle.MutableLiveData
import app.data.storage.TradingProfileService
import app.viewmodel.ResultViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2

/**
 * Trading registry question on how often the user invests each month: the options come from the
 * frequency catalogue and the chosen id is kept with the trading profile.
 */
class TradingMonthInvestFrequencyViewModel(
    private val profileService: TradingProfileService
) : ResultViewModel() {

    val countries = MutableLiveData<List<Country>>()

    /** Empty once the answer is saved, Error with the message when a step fails. */
    val events: MutableLiveData<ConsumableValue<UiState2>>
        get() = resultEvents

    fun loadCountries() {
        when (val outcome = profileService.getTradingFrequencies()) {
            is Outcome.Success -> countries.value = outcome.data
            is Outcome.Error -> resultEvents.value = ConsumableValue(UiState2.Error(outcome.message, true))
            else -> {}
        }
    }

    fun saveAnswer(id: String) {
        profileService.setInvestmentMonthlyFrequency(id)
        resultEvents.value = ConsumableValue(UiState2.Empty)
    }
}
