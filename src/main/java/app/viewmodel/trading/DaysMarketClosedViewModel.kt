/*
 * Exposes a writable LiveData of a nullable DaysMarketClosed that starts empty; nothing in this
 * class sets it.
 */
package app.viewmodel.trading

import androidx.lifecycle.MutableLiveData
import app.domain.repository.ListRepository
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.trading.DaysMarketClosed

class DaysMarketClosedViewModel(internal val repository: ListRepository) : BaseViewModel2() {

    val daysMarketClosed : MutableLiveData<DaysMarketClosed?> = MutableLiveData()
}
