package card.viewmodel

import androidx.lifecycle.MutableLiveData
import app.card.usecase.AccountServiceHolder
import app.domain.usecase.PhysicalCardRequester
import com.zennetra.android_app.utils.UiState2

/**
 * The physical card option screen's view model: the card option and the request of the physical
 * card that [RequestPhysicalCardAction] runs.
 */
class PhysicalCardViewModel(
    val accountServiceHolder: AccountServiceHolder,
    val physicalCardRequester: PhysicalCardRequester
) : PhysicalCardDetailsViewModel(accountServiceHolder, physicalCardRequester) {

    /** The progress of the request: the loadState that RequestPhysicalCardAction sets. */
    val uiState: MutableLiveData<UiState2?>
        get() = loadState
}
