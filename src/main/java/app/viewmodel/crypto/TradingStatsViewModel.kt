package app.viewmodel.crypto

import androidx.lifecycle.f0_2
import app.viewmodel.BaseViewModel2
import domain.crypto.TradingStatsService

/**
 * Exposes nothing publicly. The stats holder is private to this class.
 */
class TradingStatsViewModel(dependency: TradingStatsService) : BaseViewModel2() {

    private val stats = f0_2<Any>()

}
