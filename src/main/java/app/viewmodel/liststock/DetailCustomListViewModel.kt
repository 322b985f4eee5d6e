package app.viewmodel.liststock

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import app.domain.repository.MenuUseCase
import app.domain.repository.RefreshUseCase
import app.identity.holders.RefBoxCharlie
import app.identity.holders.RefBoxDelta
import app.identity.holders.RefBoxFoxtrot
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.listStock.DetailListStockData
import com.zennetra.android_app.domain.entities.trading.CompanyFollow
import androidx.lifecycle.viewModelScope

/**
 * Shared by fetchFollowingCompanies and setFollowing, which drive loadState and the LiveData
 * below.
 */
class DetailCustomListViewModel(
    val customListRepository: RefBoxFoxtrot,
    val followRepository: RefBoxDelta,
    val companyRepository: RefBoxCharlie,
    val listStockUseCase: RefreshUseCase,
    val followUseCase: MenuUseCase,
) : BaseViewModel2() {
    val detailData = MutableLiveData<DetailListStockData>()
    val loading = MutableLiveData<Boolean>()
    val followingState = MutableLiveData<Pair<Int, Boolean>>()
    val followingCompanies = MutableLiveData<List<CompanyFollow>>()
    /**
     * Pair of list position and flag; setFollowing sends true then false on success, false alone
     * on failure.
     */
    val followingStatus = MutableLiveData<Pair<Int, Boolean>>()


    /** Loads the followed companies into followingCompanies. */
    fun getFollowingCompanies() {
        viewModelScope.launch { fetchFollowingCompanies(this@DetailCustomListViewModel) }
    }

    /** Loads one custom list into detailData. */
    fun getDetailCustomList(listId: Int) {
        viewModelScope.launch { GetDetailCustomListContinuation(this@DetailCustomListViewModel, listId).getDetailCustomList() }
    }

    /** Deletes the custom list; loading turns true once it is gone. */
    fun deleteList(listId: Int) {
        viewModelScope.launch { DeleteCustomListContinuation(this@DetailCustomListViewModel, listId).deleteCustomList() }
    }

    /** The delete question was declined: any state shown for it is cleared. */
    fun dismissDialog() {
        loadState.value = null
    }
}
