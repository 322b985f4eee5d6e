package card.viewmodel

import androidx.lifecycle.MutableLiveData
import app.card.usecase.AccountServiceHolder
import app.card.usecase.PhysicalCardOptionsHolder
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.card.PhysicalCardOption

class CardPickerViewModel(
    internal val optionsRepository: PhysicalCardOptionsHolder,
    private val settingsRepository: AccountServiceHolder
) : BaseViewModel2() {
    /**
     * Posted only by a successful loadInfo and left unset until the first success.
     */
    val cardOptions = MutableLiveData<List<PhysicalCardOption>>()


}
