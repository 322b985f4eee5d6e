package app.viewmodel.trading2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.ListLiquidAssetsRepository
import app.data.StoreC
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.UiState2

/**
 * Liquid assets question of the trading registry: the options the screen fetches from
 * [repository], and the save of the chosen one through [store].
 */
class CountryViewModel(
    val repository: ListLiquidAssetsRepository,
    val store: StoreC
) : ViewModel() {

    /** The options, as the screen's adapter takes them. */
    val countryList = MutableLiveData<MutableList<Any>>()

    /** Errors of loading the options, each delivered once. */
    val errorState = MutableLiveData<ConsumableValue<UiState>>()

    /** The store the chosen option is saved through. */
    val liquidAssetsRepository: StoreC
        get() = store

    /** Success once the choice is saved, Error with the message otherwise. */
    val saveLiquidAssetsState = MutableLiveData<ConsumableValue<UiState2>>()
}
