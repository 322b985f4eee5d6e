/*
 * Holds the discover screen's favorites list and account status as LiveData; getFavorites fills
 * favoritesLiveData through favoritesUseCase. headerHolder is only a constructor parameter, not a
 * stored property.
 */
package app.exchange

import androidx.lifecycle.MutableLiveData
import app.domain.models.IneUseCase
import app.domain.usecase.HeaderHolder
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.inside.SeekerItem
import com.zennetra.android_app.domain.entities.user.AccountStatus

class DiscoverViewModel(
    headerHolder: HeaderHolder,
    val favoritesUseCase: IneUseCase
) : BaseViewModel2() {
    val favoritesLiveData = MutableLiveData<List<SeekerItem>>()
    val accountStatusLiveData = MutableLiveData<AccountStatus>()
}
