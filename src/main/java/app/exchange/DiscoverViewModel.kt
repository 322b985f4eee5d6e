package app.exchange

import androidx.lifecycle.f0_2
import app.domain.models.IneUseCase
import app.domain.usecase.HeaderHolder
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.inside.SeekerItem
import com.zennetra.android_app.domain.entities.user.AccountStatus

/**
 * headerHolder is only a constructor parameter, not a property. favoritesUseCase is read by the
 * getFavorites extension.
 */
class DiscoverViewModel(
    headerHolder: HeaderHolder,
    val favoritesUseCase: IneUseCase
) : BaseViewModel2() {
    val favoritesLiveData = f0_2<List<SeekerItem>>()
    val accountStatusLiveData = f0_2<AccountStatus>()
}
