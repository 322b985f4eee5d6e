/*
 * Backs a screen where the user picks one of their custom stock lists or follows a company. Each
 * public call starts a coroutine in viewModelScope and reports through the public MutableLiveData
 * fields and the loadState inherited from BaseViewModel2. Loading the lists always goes on to
 * fetch followed companies, so one call fills both fields. Following and adding are handed to
 * SetFollowingContinuation and AddToCustomListContinuation, which read this class's use cases and
 * write its LiveData directly.
 */
package app.viewmodel.liststock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.listStock.GetAllListStockData
import com.zennetra.android_app.domain.entities.trading.CompanyFollow
import com.zennetra.android_app.utils.UiState2
import app.identity.holders.RefBoxAlpha
import app.identity.holders.RefBoxEcho
import app.domain.repository.RefreshUseCase
import app.domain.repository.MenuUseCase
import app.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch

class AddListStockChooserViewModel(
    val listStockUseCase: RefBoxEcho,
    val customListUseCase: RefBoxAlpha,
    val followingUseCase: RefreshUseCase,
    val followUseCase: MenuUseCase,
) : BaseViewModel2() {

    val customListsData = MutableLiveData<List<GetAllListStockData>>()
    val addCompleteData = MutableLiveData<Boolean>()
    val followingCompaniesData = MutableLiveData<List<CompanyFollow>>()
    val followCompleteData = MutableLiveData<Boolean>()

    fun loadAllCustomListStock() {
        viewModelScope.launch {
            when (val response = listStockUseCase.value.getAllListStocks()) {
                is Outcome.Success -> {
                    // On success loadState becomes Empty before the lists are posted, so observers
                    // see loading end first.
                    loadState.setValue(UiState2.Empty)
                    customListsData.setValue(response.data)
                }
                is Outcome.Error -> {
                    loadState.setValue(UiState2.Error(response.message, true))
                }
                else -> {}
            }
            // Reached after either branch, so an Empty or Error state set above is replaced by
            // null straight away.
            loadState.setValue(null)
            // Runs in the same coroutine after the lists call, whether or not it succeeded.
            getFollowingCompanies()
        }

    }



    /**
     * Calls setValue, so it must run on the main thread; unlike the list load, an error here is
     * not reset to null.
     */
    suspend fun getFollowingCompanies() {
        when (val response = followingUseCase.repository.getCompanyFollows()) {
            is Outcome.Success -> {
                followingCompaniesData.setValue(response.value)
            }
            is Outcome.Error -> loadState.setValue(UiState2.Error(response.message, true))
            else -> {}
        }


    }


    /** Follows or unfollows the company (see SetFollowingContinuation). */
    fun setFollowing(companyId: String, setFollowing: Boolean) {
        viewModelScope.launch { SetFollowingContinuation(this@AddListStockChooserViewModel, companyId, setFollowing).setFollowing() }
    }

    /** Adds the given companies to the custom list listId; missing ids are skipped. */
    fun addToCustomList(listId: Int, stockIds: List<String?>) {
        // An empty list, for example from all-null input, is still sent to the use case.
        viewModelScope.launch { AddToCustomListContinuation(this@AddListStockChooserViewModel, listId, stockIds.filterNotNull()).addToCustomList() }
    }
}
