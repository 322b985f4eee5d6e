package app.viewmodel.trading

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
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

    /** Back to the first page, so the next load replaces the list. */
    fun resetPages() {
        page = 1
    }

    /** Runs a page load under the name the scroll listener calls it by. */
    fun execute(launcher: () -> Unit) = loadNotifications(launcher)

    /** Runs a page load under the name the pull-to-refresh callback calls it by. */
    fun load(launcher: () -> Unit) = loadNotifications(launcher)

    /** Whether the first page came back with no notifications. */
    val emptyLiveData: LiveData<Boolean> =
        notificationsLiveData.map { it.first == 1 && it.second.isEmpty() }

    /** Pull-to-refresh: back to the first page. */
    fun refresh() = resetPages()

    /** The onboarding state source, for the notifications screen. */
    internal val paginationQuery: BalanceLimitQuery
        get() = paginationUseCase
}
