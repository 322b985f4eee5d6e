package app.viewmodel.crypto

import androidx.lifecycle.MutableLiveData
import app.viewmodel.BaseViewModel2
import domain.crypto.TradingStatsService

/**
 * Exposes nothing publicly. The stats holder is private to this class.
 */
class TradingStatsViewModel(dependency: TradingStatsService) : BaseViewModel2() {

    private val stats = MutableLiveData<Any>()

    /** The load state, under the name the discover screen observes it by. */
    val getState get() = loadState
}
