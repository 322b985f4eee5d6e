/*
 * Holds the catalog data holder and the catalog LiveData that CatalogsLoadJob writes, with each
 * state wrapped in ConsumableValue.
 */
package app.viewmodel.trading

import androidx.lifecycle.MutableLiveData
import app.domain.repository.FetchAdiDataHolder
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2

class NewDataUserViewModel(val catalogsUseCase: FetchAdiDataHolder) : BaseViewModel2() {
    val catalogsState = MutableLiveData<ConsumableValue<UiState2>>()
}
