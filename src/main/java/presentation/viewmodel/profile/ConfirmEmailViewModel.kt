package presentation.viewmodel.profile

import androidx.lifecycle.MutableLiveData
import app.domain.usecase.CardHolder
import app.domain.usecase.ServiceAppPair
import app.viewmodel.BaseViewModel
import com.zennetra.android_app.utils.UiState2 as UiState

/**
 * Only repository2 is stored; repository is an unstored constructor parameter.
 */
class ConfirmEmailViewModel(
    repository: CardHolder,
    val repository2: ServiceAppPair
) : BaseViewModel() {

    val statusLiveData = MutableLiveData<UiState>()
}
