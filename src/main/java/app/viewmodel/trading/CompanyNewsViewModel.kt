package app.viewmodel.trading

import app.viewmodel.BaseViewModel2
import app.domain.repository.ServiceHolderZ
import androidx.lifecycle.MutableLiveData
import com.zennetra.android_app.domain.entities.trading.CompanyNews
import com.zennetra.android_app.utils.UiState2

class CompanyNewsViewModel(val companyNewsUseCase: ServiceHolderZ) : BaseViewModel2() {

    val companyNewsLiveData = MutableLiveData<Pair<Int, List<CompanyNews>>>()
    val newsListLiveData = MutableLiveData<List<CompanyNews>>()
    val messageLiveData = MutableLiveData<UiState2>()

    /**
     * Pages count from 1, not 0. Both page and pageSize are mutable, so callers can advance or
     * resize paging.
     */
    var page = 1
    var pageSize = 15

    /** Runs a news page request (the action posts its own loading state). */
    fun performAction(action: () -> Unit) = action()

    /** Loads the news through the given action (the first page or a refresh). */
    fun loadCompanyNews(action: () -> Unit) = action()

    /** Runs a further page request built by the list's scroll listener. */
    fun execute(action: () -> Unit) = action()
}
