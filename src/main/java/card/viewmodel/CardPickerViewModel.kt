package card.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch
import card.viewmodel.loadInfo as loadOptions
import androidx.lifecycle.MutableLiveData
import app.card.usecase.AccountServiceHolder
import app.card.usecase.PhysicalCardOptionsHolder
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.card.PhysicalCardOption

class CardPickerViewModel(
    internal val optionsRepository: PhysicalCardOptionsHolder,
    internal val settingsRepository: AccountServiceHolder
) : BaseViewModel2() {
    /**
     * Posted only by a successful loadInfo and left unset until the first success.
     */
    val cardOptions = MutableLiveData<List<PhysicalCardOption>>()


    /** The load progress as the picker screen shows it: loadState without its idle null. */
    val state: LiveData<UiState2> = MediatorLiveData<UiState2>().apply {
        addSource(loadState) { if (it != null) value = it }
    }

    /** Loads the card options in the background; the result comes in cardOptions and state. */
    fun loadInfo() {
        viewModelScope.launch { loadOptions() }
    }
}
