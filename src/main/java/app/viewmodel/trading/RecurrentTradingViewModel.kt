package app.viewmodel.trading

import androidx.lifecycle.MutableLiveData
import app.domain.repository.SingleDependencyB
import app.domain.repository.SingleDependencyI
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.trading.RecurrentTrading
import com.zennetra.android_app.utils.UiState2

/**
 * messageState here holds a plain UiState2, with no ConsumableValue wrapper.
 */
class RecurrentTradingViewModel(val repository: SingleDependencyI,
                                val useCase: SingleDependencyB): BaseViewModel2() {
    val messageState = MutableLiveData<UiState2>()
    val loadingState = MutableLiveData<Boolean>()
    /**
     * Holds only the latest value set.
     */
    val recurrentTrading = MutableLiveData<RecurrentTrading>()
}
