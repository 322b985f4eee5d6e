package app.viewmodel.trading

import androidx.lifecycle.MutableLiveData
import app.domain.models.ProfileUseCase
import app.domain.repository.ServiceHolderW
import app.domain.usecase.BalanceLimitQuery
import app.domain.usecase.ReferenceReader
import app.viewmodel.validation.WalletOnboardingViewModel
import com.zennetra.android_app.domain.entities.trading.Notification
import com.zennetra.android_app.utils.UiState2

/**
 * This keeps notification paging state on top of the wallet onboarding view model.
 */
class NotificationsViewModel(
    internal val notificationsUseCase: ReferenceReader,
    internal val notificationsRepository: ServiceHolderW,
    private val paginationUseCase: BalanceLimitQuery,
    profileUseCase: ProfileUseCase
) : WalletOnboardingViewModel(profileUseCase) {

    /**
     * Paging starts at page 1 with 15 items, the same defaults as the portfolio lists.
     */
    var page: Int = 1
    val notificationsLiveData = MutableLiveData<Pair<Int, List<Notification>>>()

    var pageSize: Int = 15
    val errorLiveData = MutableLiveData<String>()

    /** Loading, then Empty or Error for each notifications page; reset to null afterwards. */
    val uiStateLiveData = MutableLiveData<UiState2?>()

    /**
     * Starts a page load: posts Loading, then runs the launcher, which requests the page and
     * publishes Empty or Error.
     */
    fun loadNotifications(launcher: () -> Unit) {
        uiStateLiveData.value = UiState2.Loading(0)
        launcher()
    }
}
