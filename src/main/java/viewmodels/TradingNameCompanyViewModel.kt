package viewmodels

import androidx.lifecycle.MutableLiveData
import app.viewmodel.ResultViewModel
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2

/**
 * Trading registry step where the user types the company's name; the screen moves on with its
 * own button and listens here for the step's results.
 */
class TradingNameCompanyViewModel : ResultViewModel() {

    /** Empty when the step is done, Error with the message otherwise. */
    val events: MutableLiveData<ConsumableValue<UiState2>>
        get() = resultEvents
}
